package com.jess.arms.integration;

/**
 * Stand-in for MVPArms's IRepositoryManager: hands out the app's Retrofit services.
 */
public interface IRepositoryManager {
    /** The Retrofit service for the class, created once and then reused. */
    <T> T obtainRetrofitService(Class<T> service);
}
