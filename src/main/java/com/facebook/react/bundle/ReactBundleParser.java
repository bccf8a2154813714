/*
 * Turns a JSON description into ReactBundle objects: the optional "common" entry comes first, then
 * the usable entries of the "bundles" array in array order. Each entry goes through parseBundle,
 * which keeps only objects carrying the bundle-name key and converts the whole object into launch
 * options.
 */
package com.facebook.react.bundle;

import com.facebook.internal.BundleJSONConverter;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReactBundleParser {
    public static List<ReactBundle> parse(JSONObject jsonObject) {
        // A null input yields an immutable empty list, while any other input yields a mutable
        // LinkedList.
        if (jsonObject == null) {
            return Collections.emptyList();
        }

        List<ReactBundle> result = new LinkedList<>();
        //Common bundle might be empty
        ReactBundle commonBundle = parseBundle(jsonObject.optJSONObject("common"));
        if (commonBundle != null) {
            result.add(commonBundle);
        }

        JSONArray array = jsonObject.optJSONArray("bundles");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject returns null for entries that are not objects, and parseBundle
                // then drops them.
                ReactBundle bundle = parseBundle(array.optJSONObject(i));
                if (bundle != null) {
                    result.add(bundle);
                }
            }
        }

        return result;
    }

    public static ReactBundle parseBundle(JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(ReactBundle.ASSET_BUNDLE_NAME)) {
            return null;
        }
        String bundleName = jsonObject.optString(ReactBundle.ASSET_BUNDLE_NAME);
        // A missing module key gives an empty string here, not null.
        String moduleName = jsonObject.optString(ReactBundle.MODULE_NAME);

        ReactBundle bundle = ReactBundle.create(bundleName, moduleName);
        // If conversion throws, the bundle is still returned and keeps Bundle.EMPTY as its
        // options.
        try {
            bundle.setOptions(BundleJSONConverter.convertToBundle(jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bundle;
    }
}
