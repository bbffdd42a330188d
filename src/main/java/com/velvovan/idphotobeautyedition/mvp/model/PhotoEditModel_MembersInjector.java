/*
 * Injects mGson and mApplication into an existing PhotoEditModel. injectMembers draws one value
 * from each provider and routes it through the static setters. PhotoEditModel_Factory calls those
 * setters directly after it constructs a model.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoEditModel_MembersInjector implements MembersInjector<PhotoEditModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PhotoEditModel_MembersInjector(Provider<Gson> mGsonProvider,
                                          Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PhotoEditModel> create(Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new PhotoEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PhotoEditModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Static, so the factory can set the field without holding an injector. It assigns directly
     * and stores null as given.
     */
    public static void injectMGson(PhotoEditModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(PhotoEditModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
