/*
 * Immutable row of FileNameTagsTable with an id, a tag name and a nullable selection flag. equals
 * and hashCode compare all three fields by value.
 */
package com.example.cameragpsvideo.roomdatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of FileNameTagsTable. The field tagName maps to the column TagName, and the constructor
 * parameter of the same name fills it.
 */
@Entity(tableName = "FileNameTagsTable")
public final class RoomDatabaseFileNameTagsEntity {
    @PrimaryKey(autoGenerate = true)
    public final int id;
    @ColumnInfo(name = "TagName")
    public final String tagName;
    @ColumnInfo(name = "selectionCheck")
    public final Boolean selectionCheck;

    public RoomDatabaseFileNameTagsEntity(int id, String tagName, Boolean selectionCheck) {
        this.id = id;
        this.tagName = tagName;
        this.selectionCheck = selectionCheck;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomDatabaseFileNameTagsEntity)) {
            return false;
        }
        RoomDatabaseFileNameTagsEntity roomDatabaseFileNameTagsEntity = (RoomDatabaseFileNameTagsEntity) other;
        // The comparisons are null-safe, so two rows whose tagName is null both match on that
        // field.
        return this.id == roomDatabaseFileNameTagsEntity.id && Intrinsics.areEqual(this.tagName, roomDatabaseFileNameTagsEntity.tagName) && Intrinsics.areEqual(this.selectionCheck, roomDatabaseFileNameTagsEntity.selectionCheck);
    }

    @Override
    public int hashCode() {
        // Uses the same scheme of multiplying by 31 with null counted as 0. For id 2, a null
        // tagName and FALSE: 2*31*31 + 1237 = 3159.
        int idHash = this.id * 31;
        String name = this.tagName;
        int checkHash = 0;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        Boolean check = this.selectionCheck;
        if (check != null) {
            checkHash = check.hashCode();
        }
        return nameHash + checkHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomDatabaseFileNameTagsEntity(id=");
        sb.append(this.id);
        // Prints the label tagNames= for the single tagName field.
        sb.append(", tagNames=");
        sb.append(this.tagName);
        sb.append(", check=");
        sb.append(this.selectionCheck);
        sb.append(')');
        return sb.toString();
    }
}
