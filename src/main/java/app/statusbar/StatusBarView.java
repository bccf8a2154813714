/*
 * A plain View subclass whose type lets StatusBarUtil recognise the KitKat strip it added.
 */
package app.statusbar;

import android.content.Context;
import android.view.View;

class StatusBarView extends View {
    StatusBarView(Context context) {
        super(context);
    }
}
