/*
 * PopupWindow subclass adding no behaviour; both constructors only pass through to PopupWindow's
 * matching constructors.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.widget.PopupWindow;

public class RelativePopupWindow extends PopupWindow
{
    public RelativePopupWindow()
    {
        super();
    }

    public RelativePopupWindow(Context context)
    {
        super(context);
    }
}
