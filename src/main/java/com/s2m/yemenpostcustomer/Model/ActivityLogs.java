/*
 * Holds one activity-log entry as a plain value object. Gson fills the tagged fields from the JSON
 * keys of the same names, and Serializable lets the whole object be written with Java
 * serialization. The getters and setters only read and write fields, with no checks, so any value
 * is stored exactly as given, null included.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityLogs implements Serializable {


    /**
     * The String fields start as "". A key missing from the JSON therefore leaves an empty string
     * rather than null when Gson builds the object through the implicit no-argument constructor.
     */
    @SerializedName("operationCode")
    private String operationCode="";
    @SerializedName("operationDate")
    private Long operationDate;
    @SerializedName("operationDetail")
    private  String operationDetail="";
    @SerializedName("operationMemo")
    private  String operationMemo="";
    @SerializedName("operationConfirmStatus")
    private String operationConfirmStatus="";

    /**
     * type and adapteDate have no @SerializedName tag, unlike the fields above. Both start as "" rather than
     * null.
     */
    private String type="";
    private String adapteDate="";


    public String getAdapteDate() {
        return adapteDate;
    }

    public String getOperationCode() {
        return operationCode;
    }

    public String getOperationConfirmStatus() {
        return operationConfirmStatus;
    }

    public Long getOperationDate() {
        return operationDate;
    }

    public String getOperationDetail() {
        return operationDetail;
    }

    public String getOperationMemo() {
        return operationMemo;
    }

    public String getType() {
        return type;
    }

    public void setAdapteDate(String adapteDate) {
        this.adapteDate = adapteDate;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public void setOperationConfirmStatus(String operationConfirmStatus) {
        this.operationConfirmStatus = operationConfirmStatus;
    }

    public void setOperationDate(Long operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationDetail(String operationDetail) {
        this.operationDetail = operationDetail;
    }

    public void setOperationMemo(String operationMemo) {
        this.operationMemo = operationMemo;
    }

    public void setType(String type) {
        this.type = type;
    }



}
