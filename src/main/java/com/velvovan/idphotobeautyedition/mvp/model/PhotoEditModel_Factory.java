/*
 * Builds PhotoEditModel instances for Dagger. get() constructs a model through newInstance with
 * the repository manager, then sets mGson and mApplication through
 * PhotoEditModel_MembersInjector's static setters. Each get() call builds a new model and asks all
 * three providers again.
 */
package com.velvovan.idphotobeautyedition.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoEditModel_Factory implements Factory<PhotoEditModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public PhotoEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static PhotoEditModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PhotoEditModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Sits in the model's package so it can reach the package-private constructor. The model it
     * returns still has null mGson and mApplication.
     */
    public static PhotoEditModel newInstance(IRepositoryManager repositoryManager) {
        return new PhotoEditModel(repositoryManager);
    }

    @Override
    public PhotoEditModel get() {
        // Construction comes first, so the constructor must not read the two fields, which are
        // only set on the next two lines.
        PhotoEditModel instance = newInstance(repositoryManagerProvider.get());
        PhotoEditModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        PhotoEditModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
