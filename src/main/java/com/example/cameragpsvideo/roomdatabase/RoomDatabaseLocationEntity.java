/*
 * Immutable row of LocationTable: a titled point with latitude, longitude, address parts and a
 * nullable selection flag. It defines no equals or hashCode, so two instances compare by identity
 * even when their fields are equal.
 */
package com.example.cameragpsvideo.roomdatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LocationTable")
public final class RoomDatabaseLocationEntity {

    @PrimaryKey(autoGenerate = true)
    public final int id;

    @ColumnInfo(name = "title")
    public final String title;

    /**
     * Primitive doubles make latitude and longitude NOT NULL columns, unlike the nullable text
     * fields.
     */
    @ColumnInfo(name = "latitude")
    public final double latitude;

    @ColumnInfo(name = "longitude")
    public final double longitude;

    @ColumnInfo(name = "address")
    public final String address;

    @ColumnInfo(name = "cityName")
    public final String cityName;

    @ColumnInfo(name = "stateName")
    public final String stateName;

    @ColumnInfo(name = "countryName")
    public final String countryName;

    /**
     * A Boolean is stored as a nullable INTEGER, so null, true and false are three distinct stored
     * states.
     */
    @ColumnInfo(name = "selectionCheck")
    public final Boolean selectionCheck;

    public RoomDatabaseLocationEntity(
        int id,
        String title,
        double latitude,
        double longitude,
        String address,
        String cityName,
        String stateName,
        String countryName,
        Boolean selectionCheck
    ) {
        this.id = id;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.cityName = cityName;
        this.stateName = stateName;
        this.countryName = countryName;
        this.selectionCheck = selectionCheck;
    }
}
