/*
 * A place parsed by Gson: id, type, contact phone, entity name, city, extra info, two address
 * lines, coordinates and a distance value. There are no setters, so the values stay as parsed.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Location implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("entityName")
    private String entityName;

    @SerializedName("entityAddInfo")
    private String entityAddInfo;

    @SerializedName("entityCity")
    private String entityCity;

    @SerializedName("addr1")
    private String addr1;

    @SerializedName("addr2")
    private String addr2;

    /**
     * Latitude, longitude and distance are boxed Doubles that are null when absent, so callers
     * must check them before unboxing to double.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * The distance is taken from the JSON as given; nothing here works it out from the
     * coordinates.
     */
    @SerializedName("distance")
    private Double distance;

    public Location() {
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntityAddInfo() {
        return entityAddInfo;
    }

    public String getEntityCity() {
        return entityCity;
    }

    public String getAddr1() {
        return addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getDistance() {
        return distance;
    }

}
