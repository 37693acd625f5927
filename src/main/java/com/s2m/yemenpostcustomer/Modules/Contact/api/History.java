package com.s2m.yemenpostcustomer.Modules.Contact.api;

import json.JsonField;

/**
 * One contact request from getBoRequestHistory. Every field is text; the adapter reads
 * submissionDate as epoch milliseconds and shows the raw text when it is not a number.
 */
public class History {

    @JsonField("requestNumber")
    private String requestNumber;

    /**
     * The adapter compares this with "Open", ignoring case, to choose the icon colour.
     */
    @JsonField("status")
    private String status;

    @JsonField("subject")
    private String subject;

    @JsonField("submissionDate")
    private String submissionDate;

    @JsonField("type")
    private String type;

    @JsonField("message")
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
