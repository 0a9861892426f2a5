package com.calterel.allwifirouter.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    /**
     * The SDK document's path under APIClient.BASE_URL; SplashActivity's Volley request reads it
     * too.
     */
    String DISPLAY_RECORD = "Displayrecord.php?PackageName=com.calterel.allwifirouter&&DAId=25";

    @GET(DISPLAY_RECORD)
    Call<SdkMainModel> doGetListResources();
}
