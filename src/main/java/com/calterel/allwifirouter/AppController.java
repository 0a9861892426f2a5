/*
 * Keeps one video caching proxy per process, created on the first getProxy call and storing files
 * in a video-cache folder under the external cache directory. The cast in getProxy needs the
 * manifest to name this class as the application.
 */
package com.calterel.allwifirouter;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class AppController extends Application {
    private HttpProxyCacheServer proxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        AppController app = (AppController) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(this.getExternalCacheDir(), "video-cache"))
                .build();
    }
}
