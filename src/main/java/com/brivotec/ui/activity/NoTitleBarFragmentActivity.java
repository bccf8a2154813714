/*
 * Hosts one fragment whose class arrives in the launching intent. During onCreate, initWidgets
 * creates that fragment and adds it to the container in the fragment layout. It also replaces the
 * base status bar colour with a colour resource.
 */
package com.brivotec.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import app.resource.drawable.ColorRes;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.ViewIds;
import app.statusbar.StatusBarUtil;

public class NoTitleBarFragmentActivity extends BaseCallbackActivity {
    protected Class fragmentClass;

    @Override
    protected void applyStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(ColorRes.ui_status_bar_color));
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.ui_fragment_layout;
    }

    protected Fragment createFragment() {
        Fragment fragment = null;
        try {
            // The "fragment_class" extra must hold a Class whose type is a Fragment subclass.
            fragmentClass = (Class) getIntent().getSerializableExtra("fragment_class");
            if (fragmentClass != null) {
                // newInstance needs an accessible no-argument constructor; any failure is caught
                // below and leaves the result null.
                fragment = (Fragment) fragmentClass.newInstance();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return fragment;
    }

    @Override
    protected void initWidgets() {
        Fragment fragment = createFragment();
        if (fragment == null) {
            // A missing or uncreatable fragment stops onCreate with this exception.
            throw new IllegalArgumentException("fragment create exception !!! ");
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The container id must exist in the layout given by getContentLayout.
        transaction.add(ViewIds.fragment_container, fragment);
        transaction.commit();
    }
}
