/*
 * Copies a crash log's text to the system clipboard from the viewer dialog's Copy button, shows a
 * toast for either outcome and then closes the dialog.
 */
package app.crash.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivotec.utils.app.AppContextHolder;

class CopyLogListener implements DialogInterface.OnClickListener {

    final CrashHandler crashHandler;

    final String content;

    final Context context;

    CopyLogListener(CrashHandler crashHandler, String content, Context context) {
        this.crashHandler = crashHandler;
        this.content = content;
        this.context = context;
    }

    /**
     * Null or empty content only shows a toast and leaves the clipboard untouched; both branches
     * end by dismissing the dialog.
     */
    public void onClick(DialogInterface dialog, int which) {

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "没有可复制的内容", Toast.LENGTH_SHORT).show();
        } else {
            AppContextHolder.getContext();
            // The clipboard service is taken from the context passed in at construction.
            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        }

        dialog.dismiss();
    }
}
