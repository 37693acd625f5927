/*
 * Gson model for one request-history entry, with every field kept as a string.
 * ContactRequestHistoryAdapter binds status, submissionDate, type, subject and message. It does
 * not read requestNumber.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.google.gson.annotations.SerializedName;

public class History {

    @SerializedName("requestNumber")
    private String requestNumber;

    /**
     * The adapter compares this case-insensitively with "Open" and shows a green icon on a match,
     * red otherwise.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("subject")
    private String subject;

    /**
     * Parsed as epoch milliseconds text: for example, "0" shows as 1970-01-01, while non-numeric
     * text is shown unchanged.
     */
    @SerializedName("submissionDate")
    private String submissionDate;

    @SerializedName("type")
    private String type;

    @SerializedName("message")
    private String message;

    public String getRequestNumber() {
        return requestNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
