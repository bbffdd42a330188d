package com.jess.arms.integration;

/**
 * Stand-in for MVPArms's AppManager; presenters receive it and call nothing on it.
 */
public class AppManager {
}
