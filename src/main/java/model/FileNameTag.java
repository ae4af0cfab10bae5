package model;

/**
 * One file-name tag row as the file-name screen lists it.
 */
public final class FileNameTag {
    public String tagName;
    public boolean selectionCheck;

    public FileNameTag(String tagName, boolean selectionCheck) {
        this.tagName = tagName;
        this.selectionCheck = selectionCheck;
    }
}
