/*
 * Holds a customer profile that Gson maps from JSON, with each key bound to its field by
 * @SerializedName, and answers queries over the user's equipment list. All the equipment helpers
 * walk equipmentList. Four static predicates test one Equipment by type, ignoring case, and the
 * "active" ones also require status 1. The instance methods filter, search or test the list with
 * them. hideWalletBalance is the only method beyond the plain setters that changes state, and it
 * writes into the Equipment objects themselves. Every equipment method needs equipmentList to be
 * non-null, because each loops over it directly.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cloneable lets clone() call Object.clone without throwing CloneNotSupportedException. Java
 * serialization of a User also needs every object it references to be serializable at runtime, or
 * it fails with NotSerializableException.
 */
public class User implements Serializable, Cloneable {

    /**
     * The two identifiers come from separate keys: id is a string, and idUser is a boxed Long that
     * stays null when its key is absent.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("idUser")
    private Long idUser;

    @SerializedName("login")
    private String login;

    @SerializedName("type")
    private String type;

    @SerializedName("email")
    private String email;

    @SerializedName("deviceStatus")
    private String deviceStatus;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("fourthName")
    private String fourthName;

    @SerializedName("city")
    private String city;

    /**
     * This is a boxed Boolean, so an absent key leaves it null, and unboxing the getter's result
     * in a condition would then throw NullPointerException.
     */
    @SerializedName("pinEntryIndicator")
    private Boolean pinEntryIndicator;

    @SerializedName("addAdr1")
    private String addAdr1;

    @SerializedName("addAdr2")
    private String addAdr2;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("phone")
    private String phone;

    @SerializedName("photoUrl")
    private String photoUrl;

    @SerializedName("secretQuestion")
    private SecretQuestion secretQuestion;

    @SerializedName("secretQuestionList")
    private List<SecretQuestion> secretQuestionList;

    @SerializedName("language")
    private String language;

    /**
     * This is a primitive int, so a missing key leaves it at 0 rather than null.
     */
    @SerializedName("attempCounter")
    private int attempCounter;

    @SerializedName("defaultAccount")
    private String defaultAccount;

    @SerializedName("defaultCurrency")
    private String defaultCurrency;

    /**
     * The @SerializedName key is spelled "equipementList" while the field is equipmentList. Renaming either
     * one breaks the pairing.
     */
    @SerializedName("equipementList")
    private List<Equipment> equipmentList;

    /**
     * Like the Boolean indicators, this Double and pullNotifPeriodicity are null when absent, so
     * check them before doing arithmetic.
     */
    @SerializedName("tokenLifetime")
    private Double tokenLifetime;

    @SerializedName("pullNotifPeriodicity")
    private Double pullNotifPeriodicity;

    @SerializedName("firstLoginInd")
    private Boolean firstLoginInd;

    @SerializedName("terminalNumber")
    private String terminalNumber;

    @SerializedName("nbrUnreadALerts")
    private String nbrUnreadALerts;

    @SerializedName("multipleWalletIndicator")
    private String multipleWalletIndicator;

    /**
     * Gson builds User through its no-arg constructor, so when this key is absent the field keeps
     * this empty list instead of becoming null. The list fields without an initializer stay null
     * in that case.
     */
    @SerializedName("institutionCurrencies")
    private List<InstitutionCurrency> institutionCurrencies = new ArrayList<InstitutionCurrency>();

    @SerializedName("beneficiaryList")
    private List<Beneficiary> beneficiaryList;

    /**
     * This has the same empty-list default as institutionCurrencies when the key is missing.
     */
    @SerializedName("services")
    private List<String> services = new ArrayList<>();

    @SerializedName("profileCurrencies")
    private List<ProfileCurrency> profileCurrencies;

    /**
     * Compares the type case-insensitively, so "wallet" matches "WALLET". A null equipment, or a
     * null result from getType(), throws NullPointerException. matchesEquipmentType performs the
     * identical test.
     */
    public static boolean isEquipmentOfType(String equipmentType, Equipment equipment) {
        return equipment.getType().equalsIgnoreCase(equipmentType);
    }

    public static boolean matchesEquipmentType(String equipmentType, Equipment equipment) {
        return equipment.getType().equalsIgnoreCase(equipmentType);
    }

    /**
     * Both conditions must hold: status equal to 1 and a matching type, ignoring case. The status
     * check runs first, so an inactive equipment never reaches getType().
     * matchesActiveEquipmentType applies the same test.
     */
    public static boolean isActiveEquipmentOfType(String equipmentType, Equipment equipment) {
        return equipment.getStatus() == 1 && equipment.getType().equalsIgnoreCase(equipmentType);
    }

    public static boolean matchesActiveEquipmentType(String equipmentType, Equipment equipment) {
        return equipment.getStatus() == 1 && equipment.getType().equalsIgnoreCase(equipmentType);
    }

    /**
     * Object.clone copies field references only, so the copy shares equipmentList and its
     * Equipment objects with the original. Calling hideWalletBalance on either one therefore
     * affects both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Returns a new list in the order of equipmentList. For example, given [WALLET status 1,
     * WALLET status 0, an entry of another type] and the argument "wallet", it returns only the
     * first entry. When nothing matches it returns an empty list, never null.
     */
    public List<Equipment> getActiveEquipementByType(String equipmentType) {
        List<Equipment> result = new ArrayList<>();
        for (Equipment equipment : this.equipmentList) {
            if (matchesActiveEquipmentType(equipmentType, equipment)) {
                result.add(equipment);
            }
        }
        return result;
    }

    public String getAddAdr1() {
        return this.addAdr1;
    }

    public String getAddAdr2() {
        return this.addAdr2;
    }

    public int getAttempCounter() {
        return this.attempCounter;
    }

    public List<Beneficiary> getBeneficiaryList() {
        return this.beneficiaryList;
    }

    public String getCity() {
        return this.city;
    }

    public String getDefaultAccount() {
        return this.defaultAccount;
    }

    public String getDefaultCurrency() {
        return this.defaultCurrency;
    }

    public String getDeviceStatus() {
        return this.deviceStatus;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Works like getActiveEquipementByType but ignores status, so the same example input returns
     * both WALLET entries.
     */
    public List<Equipment> getEquipementByType(String equipmentType) {
        List<Equipment> result = new ArrayList<>();
        for (Equipment equipment : this.equipmentList) {
            if (matchesEquipmentType(equipmentType, equipment)) {
                result.add(equipment);
            }
        }
        return result;
    }

    /**
     * Returns the first equipment whose id equals equipmentId exactly, which is case-sensitive, or
     * null when none matches, so callers must check for null. Every entry checked before a match
     * must return a non-null id.
     */
    public Equipment getEquipmentById(final String equipmentId) {
        for (Equipment equipment : this.equipmentList) {
            if (equipment.getId().equals(equipmentId)) {
                return equipment;
            }
        }
        return null;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this user.
     */
    public List<Equipment> getEquipmentList() {
        return this.equipmentList;
    }

    public Boolean getFirstLoginInd() {
        return this.firstLoginInd;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getFourthName() {
        return this.fourthName;
    }

    public String getId() {
        return this.id;
    }

    public Long getIdUser() {
        return this.idUser;
    }

    public List<InstitutionCurrency> getInstitutionCurrencies() {
        return this.institutionCurrencies;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getLogin() {
        return this.login;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getMultipleWalletIndicator() {
        return this.multipleWalletIndicator;
    }

    public String getNationality() {
        return this.nationality;
    }

    public String getNbrUnreadALerts() {
        return this.nbrUnreadALerts;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public Boolean getPinEntryIndicator() {
        return this.pinEntryIndicator;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public List<ProfileCurrency> getProfileCurrencies() {
        return this.profileCurrencies;
    }

    public Double getPullNotifPeriodicity() {
        return this.pullNotifPeriodicity;
    }

    public SecretQuestion getSecretQuestion() {
        return this.secretQuestion;
    }

    public List<SecretQuestion> getSecretQuestionList() {
        return this.secretQuestionList;
    }

    public List<String> getServices() {
        return this.services;
    }

    public String getTerminalNumber() {
        return this.terminalNumber;
    }

    public Double getTokenLifetime() {
        return this.tokenLifetime;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Collects every match and then tests for a non-empty result, so it scans the whole list even
     * after a hit. It gives the same answer as !getActiveEquipementByType(type).isEmpty().
     */
    public boolean hasActiveEquipementByType(String equipmentType) {
        List<Equipment> result = new ArrayList<>();
        for (Equipment equipment : this.equipmentList) {
            if (isActiveEquipmentOfType(equipmentType, equipment)) {
                result.add(equipment);
            }
        }
        return !result.isEmpty();
    }

    /**
     * Same approach as hasActiveEquipementByType, without the status condition.
     */
    public boolean hasEquipementByType(String equipmentType) {
        List<Equipment> result = new ArrayList<>();
        for (Equipment equipment : this.equipmentList) {
            if (isEquipmentOfType(equipmentType, equipment)) {
                result.add(equipment);
            }
        }
        return !result.isEmpty();
    }

    /**
     * Matches "WALLET" case-sensitively with equals, unlike the type filters, so an equipment
     * typed "wallet" keeps its balance shown. It changes the Equipment objects in place, so every
     * holder of this list, clones included, sees the change.
     */
    public void hideWalletBalance() {
        for (Equipment equipment : this.equipmentList) {
            if (equipment.getType().equals("WALLET")) {
                equipment.setShowBalance(false);
            }
        }
    }

    public void setAddAdr1(String addAdr1) {
        this.addAdr1 = addAdr1;
    }

    public void setAddAdr2(String addAdr2) {
        this.addAdr2 = addAdr2;
    }

    public void setAttempCounter(int attempCounter) {
        this.attempCounter = attempCounter;
    }

    public void setBeneficiaryList(List<Beneficiary> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the given list as is. Passing null makes every equipment method throw
     * NullPointerException.
     */
    public void setEquipmentList(List<Equipment> equipmentList) {
        this.equipmentList = equipmentList;
    }

    public void setFirstLoginInd(Boolean firstLoginInd) {
        this.firstLoginInd = firstLoginInd;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFourthName(String fourthName) {
        this.fourthName = fourthName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdUser(Long idUser) {
        this.idUser = idUser;
    }

    public void setInstitutionCurrencies(List<InstitutionCurrency> institutionCurrencies) {
        this.institutionCurrencies = institutionCurrencies;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setMultipleWalletIndicator(String multipleWalletIndicator) {
        this.multipleWalletIndicator = multipleWalletIndicator;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNbrUnreadALerts(String nbrUnreadALerts) {
        this.nbrUnreadALerts = nbrUnreadALerts;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPinEntryIndicator(Boolean pinEntryIndicator) {
        this.pinEntryIndicator = pinEntryIndicator;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProfileCurrencies(List<ProfileCurrency> profileCurrencies) {
        this.profileCurrencies = profileCurrencies;
    }

    public void setPullNotifPeriodicity(Double pullNotifPeriodicity) {
        this.pullNotifPeriodicity = pullNotifPeriodicity;
    }

    public void setSecretQuestion(SecretQuestion secretQuestion) {
        this.secretQuestion = secretQuestion;
    }

    public void setSecretQuestionList(List<SecretQuestion> secretQuestionList) {
        this.secretQuestionList = secretQuestionList;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setTokenLifetime(Double tokenLifetime) {
        this.tokenLifetime = tokenLifetime;
    }

    public void setType(String type) {
        this.type = type;
    }

}
