// Stand-in for React Native's com.facebook.react.bridge.CatalystInstanceImpl (the served
// react-native 0.20.1 lacks it and its engine is native): no engine runs here, so a script is
// only recorded by name, not read or run.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

/** Keeps the names of the scripts it was asked to load. */
public class CatalystInstanceImpl implements CatalystInstance {

    private final List<String> mLoadedScripts = new ArrayList<>();

    public void loadScriptFromAssets(AssetManager assetManager, String assetURL, boolean loadSynchronously) {
        mLoadedScripts.add(assetURL);
    }

    public List<String> getLoadedScripts() {
        return mLoadedScripts;
    }
}
