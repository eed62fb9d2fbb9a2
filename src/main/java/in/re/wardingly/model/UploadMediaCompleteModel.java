/*
 * Describes one media item in one of two modes: an existing media URL, where isOldMedia is true,
 * or new content given as a File or as a name with raw bytes. getFileName prefers the File's name,
 * and isFile reports whether a File is present.
 */
package in.re.wardingly.model;

import java.io.File;

public class UploadMediaCompleteModel {
    private byte[] data;
    private File file;
    private String name;

    public boolean isOldMedia() {
        return isOldMedia;
    }

    public String getOldMediaUrl() {
        return oldMediaUrl;
    }

    private boolean isOldMedia;
    private String oldMediaUrl;

    public UploadMediaCompleteModel(String oldMediaUrl) {
        this.oldMediaUrl = oldMediaUrl;
        this.isOldMedia = true;
    }

    public UploadMediaCompleteModel(File file, String name, byte[] data) {
        this.file = file;
        this.name = name;
        this.data = data;
        this.isOldMedia = false;
    }

    /**
     * Sets only file; isOldMedia keeps its default of false, and name and data stay null.
     */
    public UploadMediaCompleteModel(File file) {
        this.file = file;
    }


    public File getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * For a file at photos/a.jpg this returns "a.jpg". An instance built from an old URL has
     * neither a file nor a name, so it returns null.
     */
    public String getFileName() {
        if (file != null) {
            return file.getName();
        } else {
            return name;
        }
    }

    public boolean isFile() {
        return this.file != null;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
