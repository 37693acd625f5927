/*
 * Holds the decoded reply to a favorites request: Gson fills the favorite list, response code and
 * description from the JSON keys in the annotations, and callers read them through the getters.
 */
package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.s2m.yemenpostcustomer.Model.FavoriteItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetFavoriteResponse implements Serializable {

	@SerializedName("favoriteList")
	private List<FavoriteItem> favoriteList;

	@SerializedName("responseCode")
	private String responseCode;

	@SerializedName("responseDescription")
	private String responseDescription;

	/**
	 * No-argument constructor. Fields stay null until Gson or the setters fill them, so
	 * getFavoriteList returns null when the reply has no favoriteList key.
	 */
	public GetFavoriteResponse() {
	}

	public List<FavoriteItem> getFavoriteList() {
		return favoriteList;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseDescription() {
		return responseDescription;
	}

	public void setFavoriteList(List<FavoriteItem> favList) {
		this.favoriteList = favList;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setResponseDescription(String responseDescription) {
		this.responseDescription = responseDescription;
	}
}
