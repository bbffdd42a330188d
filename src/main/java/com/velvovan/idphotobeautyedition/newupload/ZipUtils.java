/*
 * Packs a file or folder tree into a zip archive and unpacks a zip archive into a folder,
 * reporting each outcome through OnZipCallback. zip opens the output stream and hands it to the
 * recursive compress, which adds one entry per file and, when structure is kept, one per empty
 * folder. unzip walks the archive's entries in order and writes each one under the target folder.
 * The callback runs on the caller's thread and may fire more than once per call: false for each
 * failure, and true once on success.
 */
package com.velvovan.idphotobeautyedition.newupload;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * 压缩工具类
 *
 */
public class ZipUtils {

    /**
     * Size of the chunk compress reads from each source file; it does not limit file size, because
     * files are copied in pieces of up to this many bytes.
     */
    private static final int BUFFER_SIZE = 2048;

    /**
     * 文件的压缩的方法
     *
     * @param sourceFile
     *            文件或者文件夹的对象
     * @param sourceRelativePath
     *            sourceFile相对于最顶层目录的相对路径
     * @param zos
     *            输送流对象
     */
    private static void compress(File sourceFile, ZipOutputStream zos,
                                 String sourceRelativePath, boolean KeepDirStructure) throws Exception {
        byte[] buf = new byte[BUFFER_SIZE];
        // 判断当前的sourceFile对象是文件还是文件夹
        if (sourceFile.isFile()) {
            // 创建一个ZipEntry对象
            ZipEntry zipEntry = new ZipEntry(sourceRelativePath);
            // The entry name is the path built by the callers, so zipping folder photos that holds
            // a/b.jpg with structure kept gives photos/a/b.jpg. A name already used in this
            // archive makes ZipOutputStream throw ZipException, which zip reports as false.
            zos.putNextEntry(zipEntry);
            // 读取sourceFile中的内容编写到zip文件中
            try (FileInputStream in = new FileInputStream(sourceFile)) {
                int len;
                while ((len = in.read(buf)) != -1) {
                    zos.write(buf, 0, len);
                }
                zos.closeEntry();
            }
        } else {
            // 获取文件下的内容
            File[] listFiles = sourceFile.listFiles();
            // 判断该文件夹下是否有文件
            if (listFiles == null || listFiles.length == 0) {
                // 需要保留原来的文件结构时,需要对空文件夹进行处理
                if (KeepDirStructure) {
                    // 空文件夹的处理
                    zos.putNextEntry(new ZipEntry(sourceRelativePath + "/"));
                    // 没有文件，不需要文件的copy
                    zos.closeEntry();
                }
            } else {
                // 不为空文件夹的处理
                for (File file : listFiles) {
                    // 判断是否需要保留原来的文件结构
                    if (KeepDirStructure) {
                        // 注意：file.getName()前面需要带上父文件夹的名字加一斜杠,
                        // 不然最后压缩包中就不能保留原来的文件结构,即：所有文件都跑到压缩包根目录下了
                        compress(file, zos, sourceRelativePath + "/" + file.getName(),
                                KeepDirStructure);
                    } else {
                        // Without kept structure every file goes to the archive root under its
                        // bare name, so same-named files from different folders collide, and empty
                        // folders are left out.
                        compress(file, zos, file.getName(), KeepDirStructure);
                    }
                }
            }
        }
    }

    /**
     * 解压
     *
     * @param zipFile       待解压的文件
     * @param descDir       解压后存放的目录
     * @param onZipCallback 解压回调
     */
    public static void unzip(File zipFile, File descDir, OnZipCallback onZipCallback) {
        // The callback can fire more than once: false for each failed entry, and true at the end
        // only when no entry failed.
        boolean entryFailed = false;
        //先指定压缩档的位置和档名，建立FileInputStream对象
        try (FileInputStream fileInputStream = new FileInputStream(zipFile);
             ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream))) {
            ZipEntry zipEntry;
            byte[] buffer = new byte[4 * 1024];
            //读取下一个ZIP档案资料
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                try {
                    //建立压缩档里面单一档案资料的档名
                    String fileName = zipEntry.getName();
                    File file = new File(descDir, fileName);
                    // 拒绝解压到目标目录之外的条目
                    if (!file.getCanonicalPath().startsWith(descDir.getCanonicalPath() + File.separator)) {
                        // Both paths are canonical, so names with .. that resolve outside descDir
                        // fail here. The added separator stops a sibling such as out2 from passing
                        // for out. The exception only marks this one entry as failed.
                        throw new IOException("Entry is outside of the target dir: " + fileName);
                    }
                    // Folder entries (names ending in "/") become folders, with nothing to write.
                    if (zipEntry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    //建立这个档案资料所在的目录
                    File parentFile = new File(file.getParent());
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    //建立档案资料
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    //配合BufferedOutputStream提升写入档案资料的效率
                    try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 4 * 1024)) {
                        int read;
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // each loop copies one entry; the length 4 * 1024 matches the buffer's
                        // size.
                        while ((read = zipInputStream.read(buffer, 0, 1024 * 4)) != -1) {
                            bufferedOutputStream.write(buffer, 0, read);
                        }
                        bufferedOutputStream.flush();
                    }
                } catch (Exception e) {
                    // A failed entry is recorded and reported, and the loop then moves on to the
                    // next entry instead of stopping.
                    entryFailed = true;
                    if (onZipCallback != null) {
                        onZipCallback.onZip(false);
                    }
                }
            }
            // True is reported only after every entry has been extracted; a failure opening the
            // archive skips this and reports false instead.
            if (onZipCallback != null && !entryFailed) {
                onZipCallback.onZip(true);
            }
        } catch (Exception e) {
            // Reached when the archive cannot be opened or reading the next entry fails; entries
            // already written stay on disk.
            if (onZipCallback != null) {
                onZipCallback.onZip(false);
            }
        }
    }

    /**
     * 压缩文件的方法
     *
     * @param sourceFile        文件或文件夹的路径
     * @param targetSaveFile    指定压缩包的输出位置
     * @param onZipCallback     压缩回调
     */
    public static void zip(File sourceFile, File targetSaveFile, boolean KeepSourceFileDir,
                           OnZipCallback onZipCallback) {

        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        // compressed marks that compress returned normally, so the finally block can tell success
        // apart from a failure already reported in catch.
        boolean compressed = false;
        try {
            // 定义FileOutputStream对象
            fos = new FileOutputStream(targetSaveFile);
            zos = new ZipOutputStream(fos);
            // 获取最顶层目录的名字
            String sourceRelativePath = sourceFile.getName();
            // 调用compress的方法
            compress(sourceFile, zos, sourceRelativePath, KeepSourceFileDir);
            compressed = true;
        } catch (Exception e) {
            // Covers a target that cannot be opened as well as any failure while compressing; in
            // the first case zos is still null, so finally does nothing.
            if (onZipCallback != null) {
                onZipCallback.onZip(false);
            }
        } finally {
            // After a failure in compress this only closes the stream; false was reported already.
            if (zos != null) {
                try {
                    // close writes the archive's central directory, so true is sent only after it
                    // succeeds; an IOException here reports false even when compression finished.
                    zos.close();
                    if (onZipCallback != null && compressed) {
                        onZipCallback.onZip(true);
                    }
                } catch (IOException e) {
                    if (onZipCallback != null) {
                        onZipCallback.onZip(false);
                    }
                }

            }
        }
    }

    public interface OnZipCallback{

        void onZip(boolean success);

    }

}
