/*
 * Immutable row of foldersLocationTable holding a name, a file location and a nullable selection
 * flag. Value equality and hashing cover all four fields, so rows compare by content.
 */
package com.example.cameragpsvideo.roomdatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "foldersLocationTable")
public final class RoomDatabaseEntity {
    /**
     * An id of 0 on insert lets Room treat the field as unset, so SQLite assigns the next number.
     */
    @PrimaryKey(autoGenerate = true)
    public final int id;
    @ColumnInfo(name = "locationName")
    public final String locationName;
    @ColumnInfo(name = "fileLocation")
    public final String fileLocation;
    @ColumnInfo(name = "selectionCheck")
    public final Boolean selectionCheck;

    /**
     * The locationAddress argument is stored in fileLocation, and so ends up in the fileLocation
     * column.
     */
    public RoomDatabaseEntity(int id, String locationName, String locationAddress, Boolean selectionCheck) {
        this.id = id;
        this.locationName = locationName;
        this.fileLocation = locationAddress;
        this.selectionCheck = selectionCheck;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomDatabaseEntity)) {
            return false;
        }
        RoomDatabaseEntity roomDatabaseEntity = (RoomDatabaseEntity) other;
        // Compares every field null-safely, so two distinct objects with equal values are equal.
        return this.id == roomDatabaseEntity.id && Intrinsics.areEqual(this.locationName, roomDatabaseEntity.locationName) && Intrinsics.areEqual(this.fileLocation, roomDatabaseEntity.fileLocation) && Intrinsics.areEqual(this.selectionCheck, roomDatabaseEntity.selectionCheck);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, with null counting as 0.
        // For id 1, null strings and selectionCheck TRUE: ((31*31)*31) + 1231 = 31022.
        int idHash = this.id * 31;
        String name = this.locationName;
        int checkHash = 0;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String location = this.fileLocation;
        int locationHash = (nameHash + (location == null ? 0 : location.hashCode())) * 31;
        Boolean check = this.selectionCheck;
        if (check != null) {
            checkHash = check.hashCode();
        }
        return locationHash + checkHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomDatabaseEntity(id=");
        sb.append(this.id);
        sb.append(", locationName=");
        sb.append(this.locationName);
        sb.append(", fileLocation=");
        sb.append(this.fileLocation);
        // The label printed is check= even though the field is selectionCheck.
        sb.append(", check=");
        sb.append(this.selectionCheck);
        sb.append(')');
        return sb.toString();
    }
}
