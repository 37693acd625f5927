/*
 * Declares the Retrofit endpoints that load the top-up operator and service catalogue and that buy
 * a voucher, each a POST taking a header map and a prebuilt request body.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.api;

import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.AirTimeTopUpResponse;
import com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model.PurchaseVoucherResponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AirTimeTopUpApi {
    /**
     * Returns a Call that has not yet run, whose JSON reply Retrofit converts into
     * AirTimeTopUpResponse.
     */
    @POST("references/getMnosListTest")
    Call<AirTimeTopUpResponse> getMnosList(
            @HeaderMap() Map<String, String> headers,
            @Body()RequestBody getAirTime
            );


    @POST("financial/purchaseVoucher")
    Call<PurchaseVoucherResponse> purchaseVoucher(
            @HeaderMap() Map<String, String> headers,
            @Body()RequestBody purchaseVoucher
            );

}
