package com.calterel.allwifirouter.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    /**
     * The same document that SplashActivity's Volley request reads.
     */
    @GET("Displayrecord.php?PackageName=com.calterel.allwifirouter&&DAId=25")
    Call<SdkMainModel> doGetListResources();
}
