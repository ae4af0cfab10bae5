package interfaces;

/**
 * Told the file name built from the selected tags whenever it changes.
 */
public interface TagNameChangeInterface {
    void setFileTagName(String fileName);
}
