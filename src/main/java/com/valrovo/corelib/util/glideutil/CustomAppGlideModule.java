/*
 * Glide application module that sends GlideUrl image loads through OkHttp. registerComponents
 * builds a client that carries ImageInterceptor and puts an OkHttp loader in place of the
 * GlideUrl-to-InputStream loaders.
 */
package com.valrovo.corelib.util.glideutil;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import image.ImageInterceptor;

import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import com.bumptech.glide.load.model.GlideUrl;

import okhttp3.OkHttpClient;

@GlideModule
public class CustomAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {
        // A new client is built for this registration, so its interceptors and settings are
        // separate from any other OkHttp client.
        OkHttpClient.Builder clientBuild = new OkHttpClient.Builder();
        clientBuild.addInterceptor(new ImageInterceptor());

        // 注册 GlideUrl 的加载器
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuild.build()));
    }

    /**
     * Returning false stops Glide from also reading modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
