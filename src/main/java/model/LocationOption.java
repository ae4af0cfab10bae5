package model;

/**
 * One save folder as the folder screen lists it; id is its foldersLocationTable row.
 */
public final class LocationOption {
    public final int id;
    public final String name;
    public final String path;
    public boolean checked;

    public LocationOption(int id, String name, String path, boolean checked) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.checked = checked;
    }
}
