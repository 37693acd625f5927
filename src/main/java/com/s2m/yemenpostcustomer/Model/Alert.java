/*
 * Carries one alert message decoded by Gson from JSON keys that match the tagged fields. The
 * getters and setters store and return values unchecked. The readed flag and readedDate sit beside
 * the alert's own date, and the class implements Serializable so an instance can be written with
 * Java serialization.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Alert implements Serializable {

    @SerializedName("alertType")
    private String alertType;
    /**
     * date and readedDate are plain Strings with no default, so each is null when its key is
     * absent. The class parses neither, so their format is whatever the JSON carried.
     */
    @SerializedName("date")
    private String date;
    /**
     * iden and readed are primitives, so a missing key leaves 0 and false rather than null, and no
     * setter can store null in them.
     */
    @SerializedName("iden")
    private int iden;
    @SerializedName("messageTxt")
    private String messageTxt;
    @SerializedName("messageType")
    private String messageType;
    @SerializedName("readed")
    private boolean readed;
    @SerializedName("readedDate")
    private String readedDate;
    /**
     * These two fields have no @SerializedName tag, unlike every field above, so they are set only through
     * their setters.
     */
    private String adapteDate="";
    private String type="";

    public String getAdapteDate() {
        return adapteDate;
    }

    public String getAlertType() {
        return alertType;
    }

    public String getDate() {
        return date;
    }

    public int getIden() {
        return iden;
    }

    public String getMessageTxt() {
        return messageTxt;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getReadedDate() {
        return readedDate;
    }

    public String getType() {
        return type;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setAdapteDate(String adapteDate) {
        this.adapteDate = adapteDate;
    }

    public void setAlertType(String alertType) {
        this.alertType = alertType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIden(int iden) {
        this.iden = iden;
    }

    public void setMessageTxt(String messageTxt) {
        this.messageTxt = messageTxt;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public void setReadedDate(String readedDate) {
        this.readedDate = readedDate;
    }

    public void setType(String type) {
        this.type = type;
    }
}
