/*
 * Shows a centered toast whose text sits in a custom layout. Overloads take a string resource or
 * text, with a long or short duration. Every overload except show returns quietly for a null
 * context, and int ids are resolved to strings first. createView takes a view out of viewCache
 * when one is stored under the type; otherwise it inflates the layout for that type.
 */
package app.util2;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.res.R;

public final class ToastUtils {

    private static final SparseArray<View> viewCache = new SparseArray<>();

    public static void showLong(Context context, int textId) {
        if (context == null) {
            return;
        }
        showLong(context, context.getResources().getString(textId));
    }

    public static void showShort(Context context, int textId) {
        if (context == null) {
            return;
        }
        showShort(context, context.getResources().getString(textId));
    }

    public static void showLong(Context context, String text) {
        if (context == null) {
            return;
        }
        show(context, text, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String text) {
        if (context == null) {
            return;
        }
        show(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Removing the cached view means one view is never given to two toasts. Type 2 picks the news
     * layout; type 1 and any other value pick the custom one.
     */
    private static View createView(Context context, int type) {
        View view = viewCache.get(type);
        if (view != null) {
            viewCache.remove(type);
        } else {
            switch (type) {
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.toast_custom_layout, null);
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.toast_news_fetched_layout, null);
                    break;
                default:
                    view = LayoutInflater.from(context).inflate(R.layout.toast_custom_layout, null);
                    break;
            }
        }

        return view;
    }

    public static void show(Context context, String text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);

        // Always type 1, so the layout must contain a TextView with id toast_tv, or the cast or
        // setText fails.
        View view = ToastUtils.createView(context, 1);
        TextView tv = (TextView) view.findViewById(R.id.toast_tv);
        tv.setText(text);

        toast.setView(view);
        toast.show();
    }
}
