// Stand-in backend (stubs/server): multipart/form-data parsing and safe unzipping for the stand-in
// server's upload endpoint.
package com.velvovan.idphotobeautyedition.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.imageio.ImageIO;

final class Multipart {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))", Pattern.CASE_INSENSITIVE);
    // Content-Disposition parameters, each after a ";":  form-data; name="file0"; filename="a.png"
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final long MAX_UNZIPPED = 50L * 1024 * 1024;

    static final class Part {
        String name, filename, contentType = "";
        byte[] data;
    }

    private Multipart() {
    }

    /** The parts of a multipart body; IllegalArgumentException when it is not one. */
    static List<Part> parse(byte[] body, String contentType) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || !m.find()) {
            throw new IllegalArgumentException("not multipart");
        }
        byte[] delimiter = ("--" + (m.group(1) != null ? m.group(1) : m.group(2))).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new IllegalArgumentException("no boundary in body");
        while (true) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) throw new IllegalArgumentException("unterminated part");
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) throw new IllegalArgumentException("bad part headers");
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                if (key.equals("content-disposition")) {
                    Matcher n = NAME.matcher(value);
                    if (n.find()) part.name = n.group(1);
                    Matcher f = FILENAME.matcher(value);
                    if (f.find()) part.filename = f.group(1);
                } else if (key.equals("content-type")) {
                    part.contentType = value;
                }
            }
            int dataEnd = Math.max(headerEnd + 4, next - 2); // the CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, dataEnd);
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    /** A text part's value; a JSON string value (as Gson writes a String part) is unquoted. */
    static String textValue(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.startsWith("\"")) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonPrimitive()) return e.getAsString();
            } catch (RuntimeException ignored) {
                // not JSON: keep the text
            }
        }
        return text;
    }

    /**
     * Adds the images of a file part to images (name -> bytes): the part itself when it is an
     * image, or the image entries of a zip. Throws IllegalArgumentException with the reply message
     * when the part is neither, or when a zip entry points outside the upload.
     */
    static void collectImages(Part part, Map<String, byte[]> images) {
        String lower = part.filename.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".zip") || part.contentType.toLowerCase(Locale.ROOT).contains("zip")) {
            int before = images.size();
            long total = 0;
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(part.data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    String name = entry.getName().replace('\\', '/');
                    if (name.startsWith("/") || name.contains(":") || ("/" + name + "/").contains("/../")) {
                        throw new IllegalArgumentException("压缩包含有非法路径: " + name);
                    }
                    if (entry.isDirectory()) continue;
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[16384];
                    int n;
                    while ((n = zip.read(buffer)) > 0) {
                        total += n;
                        if (total > MAX_UNZIPPED) throw new IllegalArgumentException("压缩包过大");
                        out.write(buffer, 0, n);
                    }
                    if (isImage(out.toByteArray())) images.put(uniqueName(name, images), out.toByteArray());
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("压缩包无法解压");
            }
            if (images.size() == before) throw new IllegalArgumentException("压缩包中没有图片");
        } else {
            if (!isImage(part.data)) throw new IllegalArgumentException("文件不是图片: " + part.filename);
            images.put(uniqueName(part.filename, images), part.data);
        }
    }

    private static boolean isImage(byte[] data) {
        try {
            return data.length > 0 && ImageIO.read(new ByteArrayInputStream(data)) != null;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** The base name with only safe characters, made unique among the names so far. */
    private static String uniqueName(String path, Map<String, byte[]> taken) {
        String base = path.substring(path.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (base.isEmpty() || base.startsWith(".")) base = "photo" + base;
        String name = base;
        for (int i = 1; taken.containsKey(name); i++) name = i + "_" + base;
        return name;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
