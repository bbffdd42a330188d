/*
 * File-system helpers: readability checks, recursive delete and size, human-readable sizes, unique
 * jpg names, a callback-based copy, a cache-size lookup and a media-scanner request. Recursive
 * delete and size both walk directories depth-first, handling children before the directory
 * itself. copyFile and scanFile report through callbacks instead of return values. copyFile calls
 * its callback synchronously on the caller's thread, while scanFile's result is posted to the main
 * thread.
 */
package com.velvovan.idphotobeautyedition.app.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.velvovan.idphotobeautyedition.app.callback.StringCallback;
import com.velvovan.idphotobeautyedition.app.callback.StringResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public class FileUtils {

    /**
     * 判断文件是否可读
     */
    public static boolean isReadableFile(File file) {
        return file != null && file.exists() && file.isFile() && file.canRead();
    }

    /**
     * 删除本地文件支持多级文件夹递归删除
     */
    public static long deleteFileTree(File file) {
        if (file == null) return 0;
        long ret = 0;
        //判断是文件还是文件夹
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File subFile : files) {
                ret += deleteFileTree(subFile);
            }
        }
        // Children are deleted first because File.delete fails on a non-empty directory; the
        // result counts deleted entries, so a folder holding two files returns 3 when all three
        // deletions succeed.
        ret += file.delete() ? 1 : 0;
        return ret;
    }

    /**
     * 计算文件大小，支持多级文件夹递归
     */
    public static long calculateSize(File file) {
        // 基础条件判断
        if (file == null) return 0;
        long ret = 0;
        // 判断当前是文件夹，还是文件
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File subFile : files) {
                ret += calculateSize(subFile);
            }
        } else {
            // Missing or unreadable files add nothing rather than failing the whole walk.
            if (isReadableFile(file)) {
                ret += file.length();
            }
        }
        return ret;
    }

    /**
     * Picks the largest unit the size reaches, dividing by powers of 1024, and always prints two
     * decimals: 1536 becomes 1.50KB, 500 becomes 500.00B, 3145728 becomes 3.00MB.
     */
    public static String formatFileSize(long size) {
        final long gb1 = 1024L * 1024 * 1024;
        final long mb1 = 1024L * 1024;
        final long kb1 = 1024L;
        float num = size;
        String unit = "B";
        if (num >= gb1) {
            num /= gb1;
            unit = "GB";
        } else if (num >= mb1) {
            num /= mb1;
            unit = "MB";
        } else if (num >= kb1) {
            num /= kb1;
            unit = "KB";
        }

        // A fixed locale keeps the decimal separator a dot whatever the device language is.
        return String.format(Locale.CHINA, "%.2f", num) + unit;
    }


    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    /**
     * Tries name_1.jpg, name_2.jpg and so on inside dir, returning the first that does not exist
     * yet; the file itself is not created here.
     */
    public static File newUniqueJpgFile(File dir, String name) {
        int index = 1;
        while (true) {
            File file = new File(dir, name + "_" + index + ".jpg");
            if (!file.exists()) return file;

            ++index;
        }
    }

    /**
     * Will not overwrite: it fails if the source is not a readable file or the target already
     * exists, and on success the callback receives the copy path.
     */
    public static void copyFile(String location, String copy, StringResultCallback callback) {
        File file = new File(location);
        if (!FileUtils.isReadableFile(file)) {
            if (callback != null) {
                callback.onFailure("文件不存在");
            }
            return;
        }
        File outFile = new File(copy);
        if (outFile.exists()) {
            if (callback != null) {
                callback.onFailure("文件名重复");
            }
            return;
        }
        //核心文件复制
        try (FileInputStream fileInputStream = new FileInputStream(file);
             FileOutputStream fileOutputStream = new FileOutputStream(outFile)) {
            byte[] buffer = new byte[1024];
            while (true){
                // Copies in 1 KB chunks; read returns -1 at end of stream, and only len bytes of
                // each chunk are written because the last read may fill the buffer only partly.
                int len = fileInputStream.read(buffer);
                if (len == -1){
                    break;
                }
                fileOutputStream.write(buffer,0,len);
            }
            //刷新
            fileOutputStream.flush();
            if (callback != null) {
                callback.onSuccess(copy);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("出现异常");
            }
        }
    }

    public static File getExternalDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }

    public static long getExternalCacheSize(Context context) {
        long size = 0;
        // getExternalCacheDir returns null when external storage is unavailable, in which case the
        // size stays 0.
        File dir = context.getExternalCacheDir();
        if (dir != null) {
            size = FileUtils.calculateSize(dir);
        }
        return size;
    }

    public static void scanFile(Context context, String path, StringCallback listener) {
        // The scanner callback may arrive off the main thread, so the listener is posted to the
        // main looper to let it touch UI; it receives the scanned path, not the content URI.
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                (scannedPath, uri) -> {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onResult(scannedPath);
                        }
                    });
                });
    }
}
