/*
 * Holds the JS bundle name and module name that identify a React Native entry point, plus a Bundle
 * of launch options handed to the app when it starts. Instances come only from the create
 * factories, and options can be replaced later through the chainable setOptions. Equality and
 * hashing use the two names alone, so two instances with the same names but different options
 * compare equal.
 */
package com.facebook.react.bundle;

import android.os.Bundle;

public class ReactBundle {
    /**
     * JSON key the parser reads for the bundle name; its presence decides whether a JSON entry
     * becomes a bundle at all.
     */
    static final String ASSET_BUNDLE_NAME = "bundleName_android";
    static final String MODULE_NAME = "moduleName";

    public final String moduleName;
    public final String bundleName;
    /**
     * Starts as Bundle.EMPTY, so an instance made without props still has a non-null options until
     * setOptions replaces it.
     */
    public Bundle options = Bundle.EMPTY;

    private ReactBundle(String bundleName, String moduleName) {
        this.moduleName = moduleName;
        this.bundleName = bundleName;
    }

    public static ReactBundle create(String bundleName, String moduleName) {
        return new ReactBundle(bundleName, moduleName);
    }

    public static ReactBundle create(String bundleName, String moduleName, Bundle props) {
        return new ReactBundle(bundleName, moduleName).setOptions(props);
    }

    public ReactBundle setOptions(Bundle options) {
        this.options = options;
        return this;
    }


    @Override
    public String toString() {
        return "LaunchOptions{"
                + "bundleName='" + bundleName + '\''
                + ", moduleName='" + moduleName + '\''
                + ", options=" + options
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || ReactBundle.class != o.getClass()) return false;

        ReactBundle bundle = (ReactBundle) o;

        if (bundleName != null ? !bundleName.equals(bundle.bundleName) : bundle.bundleName != null) {
            return false;
        }
        return moduleName != null ? moduleName.equals(bundle.moduleName) : bundle.moduleName == null;
    }

    @Override
    public int hashCode() {
        // A null name contributes 0; e.g. bundleName null and moduleName "a" gives 31*0 +
        // "a".hashCode() = 97.
        int result = bundleName != null ? bundleName.hashCode() : 0;
        result = 31 * result + (moduleName != null ? moduleName.hashCode() : 0);
        return result;
    }
}
