/*
 * Builds a bottom action sheet from a list of labels, one full-width button per label, with
 * per-button text colours. A caller constructs it and then calls present, which builds the buttons
 * into the inflated container and shows the dialog. The label at index 0 becomes a separate button
 * at the bottom. Any other labels go into one grouped block above it. Each button reports its own
 * index through OnItemClickListener, using ActionSheetItemClickListener or
 * ActionSheetCancelListener, and both of these dismiss the sheet.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.ui.res.StyleRes;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;

import java.util.List;

public class ActionSheetDialog extends Dialog {


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private ViewGroup container;
    private String title;
    private List<String> labels;
    /**
     * Optional hex colour strings, read by position, so when set they need at least as many
     * entries as labels.
     */
    private List<String> colors;
    /**
     * Colour resource ids, read by position; when non-empty they take priority over colors.
     */
    private List<Integer> colorResIds;

    private static final int defaultTextColor = ColorRes.cm_color_408EF5;


    /**
     * This and the next constructor both take two Lists, which erase to the same type, so only the
     * argument order tells the two overloads apart.
     */
    public ActionSheetDialog(Context context, List<String> labels, List<String> colors) {
        this(context, null, labels, colors, null);
    }

    public ActionSheetDialog(List<String> labels, List<Integer> colorResIds, Context context) {
        this(context, null, labels, null, colorResIds);
    }


    /**
     * The container is inflated and set as content here, so addButtons can append views to it
     * before the dialog is shown.
     */
    public ActionSheetDialog(Context context, String title, List<String> labels, List<String> colors, List<Integer> colorResIds) {
        super(context, StyleRes.cm_bottom_dialog_style);
        container = (ViewGroup) LayoutInflater.from(context)
                .inflate(CalendarLayoutResources.action_sheet_layout, null, false);
        setContentView(container);
        this.title = title;
        this.labels = labels;
        this.colors = colors;
        this.colorResIds = colorResIds;
    }


    private void addButtons(OnItemClickListener listener) {
        if (!TextUtils.isEmpty(title)) {
        }
        // A single label gets no grouped block; only the standalone index-0 button is built.
        if (labels.size() > 1) {
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Margins are 15dp on each side and 10dp at the bottom, with none on top.
            layoutParams.setMargins(
                    DensityUtils.dip2px(getContext(), 15f),
                    0,
                    DensityUtils.dip2px(getContext(), 15f),
                    DensityUtils.dip2px(getContext(), 10f));
            buttons.setLayoutParams(layoutParams);
            buttons.setBackgroundResource(DrawableRes.cm_action_btn_bg);

            // Items other than the first are stacked in reverse order above the first one
            for (int i = labels.size() - 1; i >= 1; i--) {
                // With labels [A, B, C], the block holds C (reports 2) above B (reports 1), and A
                // (reports 0) sits below the block.
                Button button = createButton(i);
                button.setBackgroundResource(DrawableRes.action_sheet_btn_bg);
                buttons.addView(button);
                button.setOnClickListener(new ActionSheetItemClickListener(this, listener, i));
            }
            container.addView(buttons);
        }
        Button button = createButton(0);
        // The cast holds because createButton always sets LinearLayout.LayoutParams on the button.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        layoutParams.setMargins(
                DensityUtils.dip2px(getContext(), 15f),
                0,
                DensityUtils.dip2px(getContext(), 15f),
                DensityUtils.dip2px(getContext(), 10f));
        button.setBackgroundResource(DrawableRes.cm_action_btn_bg);
        button.setOnClickListener(new ActionSheetCancelListener(this, listener));
        container.addView(button);
    }

    /**
     * Picks the text colour by priority: a resource id from colorResIds, then a parsed string from
     * colors, then the default blue resource. Color.parseColor throws IllegalArgumentException for
     * a string it cannot read.
     */
    public Button createButton(int i) {
        String label = labels.get(i);
        Button button = new Button(getContext());
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(56f)));
        button.setTextSize(18f);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        if (CollectionUtils.isNotEmpty(colorResIds)) {
            button.setTextColor(ContextCompat.getColor(getContext(), colorResIds.get(i)));
        } else if (CollectionUtils.isNotEmpty(colors)) {
            button.setTextColor(Color.parseColor(colors.get(i)));
        } else {
            button.setTextColor(ContextCompat.getColor(getContext(), defaultTextColor));
        }
        return button;
    }

    /**
     * Nothing is built or shown when CollectionUtils reports labels as empty. Each call appends a
     * fresh set of buttons to the same container, so call it once per instance.
     */
    public void present(OnItemClickListener listener) {
        if (CollectionUtils.isNotEmpty(labels)) {
            addButtons(listener);
            show();
        }
    }


    /**
     * Stretches the window to full width and pins it to the screen bottom once it is attached.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
