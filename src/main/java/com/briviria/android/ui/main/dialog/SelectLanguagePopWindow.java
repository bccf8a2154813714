/*
 * Shows a small focusable popup with a radio group of language choices. setLanguage maps a code to
 * a radio button, and languageCode maps a button back to a code. LanguageCheckListener links the
 * two: each check change reports the code and closes the popup.
 */
package com.briviria.android.ui.main.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ViewIds;

public class SelectLanguagePopWindow extends PopupWindow {
    /**
     * Package-private so that LanguageCheckListener can call it.
     */
    LanguageListener listener;
    private RadioGroup languageGroup;

    public interface LanguageListener {
        void onLanguageSelected(String language);
    }

    public void setOnLanguageSelectedListener(LanguageListener listener) {
        this.listener = listener;
    }

    public SelectLanguagePopWindow(Context context) {
        super(context);
        View root = LayoutInflater.from(context)
                .inflate(CalendarLayoutResources.select_language_pop_window_layout, null, false);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background is set, so the focusable popup can close on a touch outside.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languageGroup = (RadioGroup) root.findViewById(ViewIds.rg_language);
        languageGroup.setOnCheckedChangeListener(new LanguageCheckListener(this));
    }

    /**
     * Matching ignores case, so "EN" checks English. Any code other than en or ko falls back to
     * auto, and a null language throws NullPointerException.
     */
    public void setLanguage(String language) {
        if (language.equalsIgnoreCase("en")) {
            languageGroup.check(ViewIds.rb_en);
        } else if (language.equalsIgnoreCase("ko")) {
            languageGroup.check(ViewIds.rb_ko);
        } else {
            languageGroup.check(ViewIds.rb_auto);
        }
    }

    /**
     * Every id other than the English and Korean buttons, including the auto button, maps to
     * "Auto".
     */
    String languageCode(int id) {
        if (id == ViewIds.rb_en) {
            return "en";
        } else if (id == ViewIds.rb_ko) {
            return "ko";
        } else {
            return "Auto";
        }
    }
}
