/*
 * Colours the status bar and picks dark or light icons for it. From Lollipop the window's own bar
 * colour is set. On KitKat the bar goes translucent and a StatusBarView strip of status-bar height
 * is added to the decor view, reused on later calls, and the content's child groups are set to fit
 * system windows. Every colour first passes through blendColor. Icon darkness follows luminance
 * and is set by a platform flag from M, or by reflected MIUI or Flyme flags below it.
 */
package app.statusbar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.rom.RomUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * Alpha 0 keeps the red, green and blue channels as given and only forces full opacity.
     */
    public static void setStatusBarColor(Activity activity, int statusColor) {
        setStatusBarColorWithAlpha(activity, statusColor, 0);
    }

    private static StatusBarView createStatusBarView(Activity activity, int color, int alpha) {
        // 绘制一个和状态栏一样高的矩形
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(color, alpha));
        return statusBarView;
    }

    /**
     * 设置状态栏黑色字体图标，dark 为 false 时清除
     */
    private static void setLightStatusBar(Window window, boolean dark) {
        // Below M the ROM checks are tried in order, so at most one of the two reflected paths
        // runs, and other ROMs get no change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            if (dark) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        } else if (app.util.rom.RomUtils.isMiui()) {
            setMiuiStatusBarDarkMode(window, dark);
        } else if (app.util.rom.RomUtils.isFlyme()) {
            setMeizuStatusBarDarkIcon(window, dark);
        }

    }

    /**
     * 设置状态栏颜色，alpha 越大颜色越暗
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int statusColor, int alpha) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            // 直接在这里做对状态栏控制的代码
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect when system-bar backgrounds are drawn and
            // translucent status is off, hence the two flag calls first.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
            // Darkness is judged on the unblended colour: white has luminance 1.0, so isLightColor
            // returns false and dark icons are requested.
            setLightStatusBar(activity.getWindow(), !isLightColor(statusColor));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
            // Below Lollipop the bar has no colour setter, so a coloured view stands in for it;
            // icon darkness is left unchanged on this path.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup mContentView = (ViewGroup) activity.getWindow().getDecorView();
            int count = mContentView.getChildCount();
            // 已添加过状态栏视图时只修改颜色，避免重复添加
            if (count > 0 && mContentView.getChildAt(count - 1) instanceof StatusBarView) {
                mContentView.getChildAt(count - 1).setBackgroundColor(
                        blendColor(statusColor, alpha)
                );
            } else {
                StatusBarView mStatusBarView = createStatusBarView(activity, statusColor, alpha);
                mContentView.addView(mStatusBarView);
            }

            // Without this, content would start under the translucent bar and be hidden behind the
            // strip.
            setChildrenFitsSystemWindows(activity);
        }
    }


    /**
     * 设置MIUI状态栏字体图标为深色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean dark) {
        boolean result = false;
        String miuiVersion = RomUtils.cacheMiuiVersion();
        // For V10 the text after the V parses to 10; from 9 on, with M or later, the platform flag
        // is used and the method returns without the reflected MIUI call.
        if (!TextUtils.isEmpty(miuiVersion) && miuiVersion.startsWith("V")) {
            int version = Integer.parseInt(miuiVersion.substring(1));
            // On this path the light-status flag is set or cleared per dark, and other
            // visibility flags are kept. setLightStatusBar calls this method only below M, so only direct
            // callers reach this branch.
            if (version >= 9 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                int vis = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(dark ? vis | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        : vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = true;
                return result;
            }
        }
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // The MIUI class and setExtraFlags exist only on that ROM; elsewhere the lookup
                // throws, the trace is printed and false is returned.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Only direct ViewGroup children of the content view change; plain views and deeper
     * descendants keep their settings.
     */
    private static void setChildrenFitsSystemWindows(Activity activity) {
        final ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the name lookup returned 0, getDimensionPixelSize would throw
        // Resources.NotFoundException; the result is in pixels.
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Scales each channel by 1 - alpha/255, rounds it, and forces full opacity, dropping the input
     * alpha; 255 gives black. Example: 0x80FF8040 with alpha 51 gives a factor of 0.8, channels
     * 204, 102 and 51, so 0xFFCC6633.
     */
    private static int blendColor(int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;

        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 设置Flyme的状态栏黑色字体图标，dark 为 false 时清除
     */
    public static boolean setMeizuStatusBarDarkIcon(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                // Both fields are read by reflection because they exist only on Flyme builds. Only
                // the one bit changes in meizuFlags, and setAttributes pushes the edited params to
                // the window.
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 颜色亮度低于 0.5（深色）时返回 true
     */
    public static boolean isLightColor(int color) {
        // calculateLuminance runs from 0 to 1; mid grey 0xFF808080 gives about 0.22, so it counts
        // as dark and gets light icons.
        return ColorUtils.calculateLuminance(color) < 0.5;
    }

}
