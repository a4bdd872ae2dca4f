package com.welrirel.sgl;

import com.app.framework.BaseApp;

/**
 * The application. BaseApp keeps the running instance for the static helpers (App.getContext());
 * the start-up work (ad SDK, configuration, domains, downloads) is done by RSplashActivity.
 */
public class App extends BaseApp {
}
