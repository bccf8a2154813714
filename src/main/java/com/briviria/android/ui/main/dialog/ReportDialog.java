/*
 * Shows a bottom report form for a Post, with three fixed reason boxes, a fourth box that reveals
 * a free-text field, and a submit button. Boxes 1 to 3 call back into the dialog, while box 4, the
 * text field and submit use separate helper classes. All of them share the package-private views
 * and updateSubmitState. ReportSubmitClickListener reads the boxes, text, target and listener when
 * submitting.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Post;
import app.resource.drawable.CalendarLayoutResources;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;

import java.util.List;

public class ReportDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {

    public interface OnReportSubmitListener {
        void onReportSubmit(List<Integer> reasons, String other);
    }

    /**
     * listener and target are package-private for ReportSubmitClickListener.
     */
    OnReportSubmitListener listener;

    Post target;

    public ReportDialog(Context context, Post target, OnReportSubmitListener listener) {
        super(context, StyleRes.cm_bottom_dialog_style);
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    /**
     * Shared by boxes 1 to 3, because each of them only needs the submit state recomputed.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateSubmitState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after onCreate, so the package-private view fields are null until the
        // dialog is first shown.
        setContentView(CalendarLayoutResources.report_dialog_layout);
        bindViews();
    }

    private void bindViews() {
        closeView = (ImageView) findViewById(ViewIds.iv_close);
        reason1Box = (CheckBox) findViewById(ViewIds.cb_reason1);
        reason2Box = (CheckBox) findViewById(ViewIds.cb_reason2);
        reason3Box = (CheckBox) findViewById(ViewIds.cb_reason3);
        reason4Box = (CheckBox) findViewById(ViewIds.cb_reason4);
        otherReasonInput = (EditText) findViewById(ViewIds.et_other_reason);
        submitView = (TextView) findViewById(ViewIds.tv_submit);

        closeView.setOnClickListener(new ReportCloseListener(this));
        reason1Box.setOnCheckedChangeListener(this);
        reason2Box.setOnCheckedChangeListener(this);
        reason3Box.setOnCheckedChangeListener(this);
        reason4Box.setOnCheckedChangeListener(new OtherReasonCheckListener(this));
        otherReasonInput.addTextChangedListener(new OtherReasonTextWatcher(this));
        submitView.setOnClickListener(new ReportSubmitClickListener(this));
    }

    /**
     * Submit is enabled by any of boxes 1 to 3, or by non-blank text. Box 4 alone does not enable
     * it: ticking only box 4 leaves submit disabled until some text is typed.
     */
    final void updateSubmitState() {
        if (reason1Box.isChecked() || reason2Box.isChecked() || reason3Box.isChecked()
                || !TextUtils.isEmpty(otherReasonInput.getText().toString().trim())) {
            submitView.setEnabled(true);
        } else {
            submitView.setEnabled(false);
        }
    }

    /**
     * Assigned in bindViews.
     */
    private ImageView closeView;
    CheckBox reason1Box;
    CheckBox reason2Box;
    CheckBox reason3Box;
    CheckBox reason4Box;
    EditText otherReasonInput;
    private TextView submitView;

}
