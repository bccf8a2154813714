/*
 * Base DialogFragment shown as a bottom sheet. The final onCreateView inflates the subclass layout
 * without attaching it, stores it as container, then calls initContent and onContentReady in that
 * order. Once the activity is created, the dialog window is placed at the bottom with a
 * transparent background, the bottom-dialog animation style and no dimming, and the content is
 * stretched to the screen width. onDestroyView unbinds views before the superclass tears down.
 */
package app.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.res.StyleRes;
import app.util2.ViewUnbinder;

public abstract class BaseBottomSheetFragment extends DialogFragment {

    protected ViewGroup container;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) createContentView(inflater, container);
        initContent(savedInstanceState);
        onContentReady();
        return this.container;
    }

    @Override
    public void onDestroyView() {
        ViewUnbinder.unbind(this);
        super.onDestroyView();
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    protected abstract void initContent(Bundle savedInstanceState);

    protected void onContentReady() {
    }

    protected <T extends View> T findView(int id) {
        // Returns null until onCreateView has stored container.
        if (container == null) {
            return null;
        }
        return container.findViewById(id);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            ViewGroup.LayoutParams lp = container.getLayoutParams();
            // Content width becomes the full display width in pixels.
            lp.width = getResources().getDisplayMetrics().widthPixels;
            container.setLayoutParams(lp);

            window.setGravity(Gravity.BOTTOM); // 设置窗口显示在底部
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setWindowAnimations(StyleRes.UI_BottomDialog_Animation);//设置显示动画
            window.setDimAmount(0);//对话框窗口矩形以外的是否变暗
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }



}
