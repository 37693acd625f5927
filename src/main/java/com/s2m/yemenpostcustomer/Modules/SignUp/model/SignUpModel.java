/*
 * Mutable state of the sign-up form that collects the customer's data across the sign-up screens:
 * customer type, names, phone and OTP, identity details, birth data, address, and the chosen city,
 * directorate and country. It also holds the captured selfie and identity-card images, both as
 * files and as bitmaps. The constructor sets customer type 2, sets most strings to "" and creates
 * fresh City, Directorat and Country objects. otp, gender and all image fields start null.
 * updateFromCustomerData prefills part of the form from a server CustomerData and leaves the other
 * fields untouched.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.model;

import android.graphics.Bitmap;

import com.s2m.yemenpostcustomer.Model.City;
import com.s2m.yemenpostcustomer.Model.Country;
import com.s2m.yemenpostcustomer.Model.Directorat;

import java.io.File;

/**
 * A plain holder with no validation. Callers such as SignUpFragment replace the whole instance to
 * start over, instead of clearing its fields.
 */
public class SignUpModel {
    private int customerType;
    private String title;
    private String phoneNumber;
    private String nationalID;
    /**
     * Not set by the constructor, so it stays null until setOtp is called.
     */
    private String otp;
    private String firstname;
    private String middleName;
    private String lastName;
    private String fourthName;
    /**
     * Unlike the other strings, gender gets no "" default in the constructor. It stays null until
     * setGender or updateFromCustomerData sets it.
     */
    private String gender;
    private String birthDate;
    private String birthPlace;
    private String email;
    private String identificationNumber;
    private String identificationType;
    /**
     * The constructor reassigns city, directorat and country after these field initializers run,
     * so each new model ends up with its own fresh objects.
     */
    private City city = new City();
    private String birthPlaceCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    public void setSelfieFile(File selfieFile) {
        this.selfieFile = selfieFile;
    }

    public File getSelfieFile() {
        return selfieFile;
    }

    public void setIdentityFrontFile(File identityFrontFile) {
        this.identityFrontFile = identityFrontFile;
    }

    public void setIdentityBackFile(File identityBackFile) {
        this.identityBackFile = identityBackFile;
    }

    public File getIdentityFrontFile() {
        return identityFrontFile;
    }

    public File getIdentityBackFile() {
        return identityBackFile;
    }

    /**
     * The image files and bitmaps have no defaults and stay null until the capture steps set them.
     * The model only holds references and never reads or recycles them.
     */
    private File selfieFile;
    private File identityFrontFile;
    private File identityBackFile;
    private Bitmap selfieBItmap;
    private Bitmap identityFrontBItmap;
    private Bitmap identityBackBItmap;

    public void setSelfieBItmap(Bitmap selfieBItmap) {
        this.selfieBItmap = selfieBItmap;
    }

    public void setIdentityFrontBItmap(Bitmap identityFrontBItmap) {
        this.identityFrontBItmap = identityFrontBItmap;
    }

    public void setIdentityBackBItmap(Bitmap identityBackBItmap) {
        this.identityBackBItmap = identityBackBItmap;
    }

    public Bitmap getSelfieBItmap() {
        return selfieBItmap;
    }

    public Bitmap getIdentityFrontBItmap() {
        return identityFrontBItmap;
    }

    public Bitmap getIdentityBackBItmap() {
        return identityBackBItmap;
    }



    public Directorat getDirectorat() {
        return directorat;
    }

    public void setDirectorat(Directorat directorat) {
        this.directorat = directorat;
    }

    private Directorat directorat = new Directorat();

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    private Country country = new Country();


    /**
     * Empty strings rather than nulls let screens show or append these fields without null checks.
     * This holds except for otp and gender.
     */
    public SignUpModel(){
        customerType=2;//by default customer type is 2

        title="";
        phoneNumber="";
        nationalID="";
        firstname="";
        middleName="";
        lastName="";
        fourthName="";
        birthDate="";
        birthPlace="";
        email="";
        identificationNumber="";
        identificationType="";
        city=new City();
        directorat=new Directorat();
        country=new Country();
        address="";
        birthPlaceCode="";

    }

    public String getBirthPlaceCode() {
        return birthPlaceCode;
    }

    public void setBirthPlaceCode(String birthPlaceCode) {
        this.birthPlaceCode = birthPlaceCode;
    }

    public int getCustomerType() {
        return customerType;
    }

    public void setCustomerType(int customerType) {
        this.customerType = customerType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNationalID() {
        return nationalID;
    }

    public void setNationalID(String nationalID) {
        this.nationalID = nationalID;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFourthName() {
        return fourthName;
    }

    public void setFourthName(String fourthName) {
        this.fourthName = fourthName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String birthPlace) {
        this.birthPlace = birthPlace;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public City getCity() {
        return city;
    }

    /**
     * Accepts null. updateFromCustomerData later calls city.setKey, so city must be non-null by
     * the time that method runs.
     */
    public void setCity(City city) {
        this.city = city;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
    /**
     * Requires a non-null customerData. Seven string fields are copied with null replaced by "".
     * Example: custMobile null sets phoneNumber to "" even if "+967771234567" was stored before.
     * middleName, fourthName, title, nationalID, birth place, identification fields, directorate
     * and country keep their current values.
     */
    public void updateFromCustomerData(CustomerData customerData){
        firstname = customerData.getCustEnFirstName() != null ? customerData.getCustEnFirstName() : "";
        lastName = customerData.getCustEnLastName() != null ? customerData.getCustEnLastName() : "";
        gender = customerData.getCustGender() != null ? customerData.getCustGender() : "";
        birthDate = customerData.getCustDOB() != null ? customerData.getCustDOB() : "";
        phoneNumber = customerData.getCustMobile() != null ? customerData.getCustMobile() : "";
        email = customerData.getCustEmail() != null ? customerData.getCustEmail() : "";
        // Updates the key on the existing City object in place instead of swapping it. Other city
        // attributes keep their earlier values, and the code is passed on even when it is null.
        city.setKey(customerData.getCityCode()) ;
        address = customerData.getAddr1() != null ? customerData.getAddr1() : "";
    }
}
