/*
 * Gson-mapped body of the secret-question call: a response code, a description and the
 * SecretQuestion entries under the JSON key questionsList. Keys are bound through @SerializedName,
 * so a Java field can be renamed without affecting parsing, while changing an annotation string
 * changes which key is read.
 */
package com.s2m.yemenpostcustomer.Modules.ForgotPassword.api.models;

import com.google.gson.annotations.SerializedName;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;

import java.io.Serializable;
import java.util.List;

public class SecretQuestionResponse implements Serializable {

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseCode")
    private String responseCode;

    /**
     * Null when the key is absent from the JSON, because Gson leaves unmatched fields at their
     * default.
     */
    @SerializedName("questionsList")
    private List<SecretQuestion> questionsList;


    public void setQuestionsList(List<SecretQuestion> questionsList) {
        this.questionsList = questionsList;
    }

    public List<SecretQuestion> getQuestionsList() {
        return questionsList;
    }


    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public String getResponseDescription() {
        return responseDescription;
    }


    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseCode() {
        return responseCode;
    }


}
