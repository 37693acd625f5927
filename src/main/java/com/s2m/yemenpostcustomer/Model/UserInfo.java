/*
 * Mutable Gson model for credential data: phone, PIN and password, each with a confirmation copy,
 * plus a secret-question answer, the chosen SecretQuestion and a list of questions. Values go in
 * through setters and come out through getters. The class never compares a value with its
 * confirmation, so any match check is left to the caller. Unset fields stay null.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {

    @SerializedName("phone")
    private String phone;

    /**
     * PIN and password are held as plain Strings in memory and travel with the object whenever it
     * is serialized.
     */
    @SerializedName("pin")
    private String pin;

    @SerializedName("confirmPin")
    private String confirmPin;

    @SerializedName("password")
    private String password;

    @SerializedName("confirmPassword")
    private String confirmPassword;

    @SerializedName("answerQuestion")
    private String answerQuestion;

    @SerializedName("secretQuestion")
    private SecretQuestion secretQuestion;

    /**
     * The list reference is stored and returned as given, with no copy, so a change made through
     * either reference shows in both.
     */
    @SerializedName("questionsList")
    private List<SecretQuestion> questionsList;

    public UserInfo() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getAnswerQuestion() {
        return answerQuestion;
    }

    public void setAnswerQuestion(String answerQuestion) {
        this.answerQuestion = answerQuestion;
    }

    public SecretQuestion getSecretQuestion() {
        return secretQuestion;
    }

    public void setSecretQuestion(SecretQuestion secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public List<SecretQuestion> getQuestionsList() {
        return questionsList;
    }

    public void setQuestionsList(List<SecretQuestion> questionsList) {
        this.questionsList = questionsList;
    }

}
