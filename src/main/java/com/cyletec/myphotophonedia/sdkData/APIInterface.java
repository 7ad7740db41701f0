/*
 * Declares the one call that fetches the whole remote config, parsed as an SdkMainModel.
 */
package com.cyletec.myphotophonedia.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("getAppData.php")
    Call<SdkMainModel> doGetListResources();
}
