/*
 * Links a name to an Equipment. Gson parses the nested equipment object with Equipment's own keys,
 * and the setters let callers replace either value.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondaryCard implements Serializable {

    @SerializedName("name")
    private String name;

    /**
     * Null when the JSON has no equipment object.
     */
    @SerializedName("equipment")
    private Equipment equipment;

    public SecondaryCard() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

}
