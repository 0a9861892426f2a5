package com.calterel.allwifirouter.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the SDK server. BASE_URL is the one setting for the server's
 * address; SplashActivity's Volley url is built from it too. The Java system property "sdk.url"
 * overrides it, e.g. -Dsdk.url=http://127.0.0.1:8000/ for the stand-in server.
 */
public class APIClient {

    public static final String BASE_URL = System.getProperty("sdk.url", "https://sdk.example/app_sdk/SDK-2/Web-services/");

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
