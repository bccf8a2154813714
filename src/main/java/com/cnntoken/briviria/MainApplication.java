package com.cnntoken.briviria;

import android.app.Application;

import app.boot.AppBootstrap;
import com.brivotec.utils.app.AppContextHolder;

/**
 * The Application the manifest names: it runs the code's own start-up.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.initialize(this);
        AppBootstrap.init(this);
    }
}
