package com.velvovan.idphotobeautyedition.newupload;

/**
 * One photo to upload for printing: a name (blank = the file's own name) and its local path.
 */
public class Picture {
    /**
     * The upload's file name. Its extension also chooses the part's content type.
     */
    private final String name;
    private final String path;

    public Picture(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
