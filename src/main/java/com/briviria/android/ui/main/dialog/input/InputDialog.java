/*
 * Edits one value of a PriceRange in the form chosen by a ValueFormat: the formatter sets the
 * field's input rules, shows info.min as the starting text and info.max as the hint, and converts
 * the confirmed text back. The confirm, cancel and clear listeners and the text watcher reach the
 * editor, listener, info and formatter through package-private fields, which are filled by the
 * constructor, onCreate and setListener.
 */
package com.briviria.android.ui.main.dialog.input;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;
import app.model.PriceRange;

import com.briviria.android.ui.main.dialog.input.format.ValueFormat;

public class InputDialog extends Dialog {

    private TextView titleView;
    EditText editText;
    ImageView deleteView;
    private TextView signView;
    private TextView confirmView;
    private TextView cancelView;

    ValueListener listener;
    PriceRange info;
    ValueFormat formatter;

    public InputDialog(Context context, PriceRange info, ValueFormat formatter) {
        super(context, StyleRes.cm_share_dialog_style);

        this.info = info;
        this.formatter = formatter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only here, so every view field stays null until the dialog is created.
        setContentView(CalendarLayoutResources.remind_edit_dialog_layout);

        titleView = findViewById(ViewIds.tv_title);
        editText = findViewById(ViewIds.et_edit);
        deleteView = findViewById(ViewIds.iv_delete);
        signView = findViewById(ViewIds.tv_sign);
        confirmView = findViewById(ViewIds.tv_confirm);
        cancelView = findViewById(ViewIds.tv_cancel);

        cancelView.setOnClickListener(new DismissClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));

        titleView.setText(info.code);
        // An empty name hides the sign label instead of showing blank text.
        if (TextUtils.isEmpty(info.name)) {
            signView.setVisibility(View.GONE);
        } else {
            signView.setText(info.name);
        }
        deleteView.setOnClickListener(new ClearClickListener(this));
        editText.addTextChangedListener(new InputTextWatcher(this));

        initInput();
    }

    private void initInput() {
        // The filters go on first, so the starting text set below passes through them as well.
        formatter.applyFilter(editText);

        editText.setHint(formatter.format(info.max));
        editText.setText(formatter.format(info.min));
        // Puts the cursor after the starting text.
        editText.setSelection(editText.getText().toString().length());
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed value: the parsed input, or info.max when the field was left blank.
     */
    public interface ValueListener {
        void onConfirm(double value);
    }

}
