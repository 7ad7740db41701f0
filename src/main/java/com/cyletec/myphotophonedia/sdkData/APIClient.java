/*
 * Each call builds a new Retrofit whose relative paths resolve under the base address; Gson maps
 * response bodies onto the model classes.
 */
package com.cyletec.myphotophonedia.sdkData;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the remote config server.
 */
public class APIClient {

    /**
     * Retrofit rejects a base address that lacks the trailing slash.
     */
    private static final String BASE_URL = "http://config.example/api/";

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
