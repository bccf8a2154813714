package com.briviria.android.ui.main.login.area;

import com.briviria.android.ui.main.dialog.AreaPickerDialog;
import com.briviria.android.ui.main.login.TelLoginView;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Builds the country list off the main thread. onAreasLoaded runs on this worker thread, and only
 * if the view is still reachable.
 */
public class CountryLoader extends Thread {
    private WeakReference<TelLoginView> view;

    public CountryLoader(WeakReference<TelLoginView> view) {
        this.view = view;
    }


    @Override
    public void run() {
        super.run();
        List<AreaPickerDialog.Area> areas = CountryCodes.getCountries();

        TelLoginView target = view != null ? view.get() : null;
        if (target != null) {
            target.onAreasLoaded(areas);
        }
    }
}
