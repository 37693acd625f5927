package com.s2m.yemenpostcustomer.Modules.QrCodePayment.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response body of the updateFavorite call: only the answer's code and description.
 */
public class UpdateFavoriteResponse implements Serializable {

	@SerializedName("responseCode")
	private String responseCode;

	@SerializedName("responseDescription")
	private String responseDescription;

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseDescription() {
		return responseDescription;
	}
}
