/*
 * Builds the device, app and locale parameter map sent with API requests, keeping one static map
 * that later calls update in place and return.
 */
package app.params;

import android.content.Context;
import android.os.Build;

import app.util2.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CommonParams {

    private static Map<String, String> paramCache = new HashMap();

    public static Map<String, String> buildCommonParams(Context context) {
        // Only the first call finds the map empty, so these fixed values are read once; the
        // per-call entries below keep it non-empty afterwards.
        if (paramCache.size() == 0) {
            // os与系统版本
            paramCache.put("os", "android");
            paramCache.put("os_v", String.valueOf(Build.VERSION.SDK_INT));
            //程序版本
            paramCache.put("version", DensityUtils.getVersionName(context));
            paramCache.put("vcode", DensityUtils.getVersionCode(context));
            //手机信息
            paramCache.put("imsi", DensityUtils.getImsi(context));
            //Android_ID
            paramCache.put("android_id", DensityUtils.getAndroidId(context));
            try {
                // The model is URL-encoded, so "X 1" is stored as "X+1"; the brand below instead
                // turns "A B" into "A_B".
                paramCache.put("device", URLEncoder.encode(Build.MODEL, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            paramCache.put("brand", Build.BRAND.replace(" ", "_"));
        }

        // These entries are rewritten on every call, so network type, language and timezone
        // changes show up in the next request; did and imei carry the same device id.
        String deviceId = DensityUtils.getDeviceId(context);
        paramCache.put("did", deviceId);
        paramCache.put("imei", deviceId);

        //网络信息
        paramCache.put("ntype", DensityUtils.getNetworkType(context));

        paramCache.put("aid", DensityUtils.getAid(context));

        paramCache.put("lang", LanguageUtil.getSystemLanguage());

        paramCache.put("timezone", Calendar.getInstance().getTimeZone().getID());

        paramCache.put("app_lang", LanguageUtil.getAppLanguage());

        return paramCache;
    }
}
