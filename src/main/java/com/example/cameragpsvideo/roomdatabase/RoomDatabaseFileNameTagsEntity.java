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
    /**
     * An id of 0 lets Room assign a fresh id on insert.
     */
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
        return this.id == roomDatabaseFileNameTagsEntity.id && Intrinsics.areEqual(this.tagName, roomDatabaseFileNameTagsEntity.tagName) && Intrinsics.areEqual(this.selectionCheck, roomDatabaseFileNameTagsEntity.selectionCheck);
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        String str = this.tagName;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.selectionCheck;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        return hashCode + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomDatabaseFileNameTagsEntity(id=");
        sb.append(this.id);
        // tagName is printed under the label "tagNames", and selectionCheck under "check".
        sb.append(", tagNames=");
        sb.append((Object) this.tagName);
        sb.append(", check=");
        sb.append(this.selectionCheck);
        sb.append(')');
        return sb.toString();
    }
}
