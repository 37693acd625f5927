/*
 * A news item parsed by Gson, with a title, a description, an image string and a link string. It
 * has no setters, so the values stay as parsed.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class News implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("newsLink")
    private String newsLink;

    public News() {
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getNewsLink() {
        return newsLink;
    }

}
