/*
 * Shows a bottom comment box with a character counter and a publish button. CommentTextWatcher
 * updates the counter and forwards trimmed text on each edit, and CommentSubmitClickListener sends
 * non-blank trimmed text through CommentListener. Both helpers read the package-private views and
 * listener.
 */
package com.briviria.android.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.CategoryItem;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.DrawableRes;
import app.ui.res.StyleRes;
import app.resource.drawable.ViewIds;

public class CommentInputDialog extends Dialog {

    public interface CommentListener {
        void onTextChanged(String text);

        void onSubmit(String text);
    }

    /**
     * Package-private, together with countView and listener, so that the watcher and the submit
     * listener can use them.
     */
    EditText inputView;
    TextView countView;
    private TextView publishView;
    private LinearLayout publishContainer;
    CommentListener listener;
    private CategoryItem mentionUser;

    public CommentInputDialog(Context context, CommentListener commentChangeListener) {
        super(context, StyleRes.comment_input_style);
        // The content is set in the constructor, so the views exist before show and setMentionUser
        // can be called at any time.
        setContentView(CalendarLayoutResources.comment_input_layout);
        inputView = (EditText) findViewById(ViewIds.et_comment);
        countView = (TextView) findViewById(ViewIds.tv_text_count);
        publishView = (TextView) findViewById(ViewIds.tv_publish_comment);
        publishContainer = (LinearLayout) findViewById(ViewIds.ll_publish_container);
        // Forces the publish row visible, whatever the layout default is.
        publishContainer.setVisibility(View.VISIBLE);
        listener = commentChangeListener;

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawableResource(DrawableRes.transparent_bg);
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The watcher is attached here, so text set before the first show does not update the
        // counter.
        inputView.addTextChangedListener(new CommentTextWatcher(this));
        publishView.setOnClickListener(new CommentSubmitClickListener(this));
        inputView.requestFocus();
    }

    /**
     * Shows the dialog first, which runs onCreate and attaches the watcher, and then sets the
     * text. That way the counter and listener see the initial text.
     */
    public void showWithText(String text) {
        super.show();
        inputView.setText(text);
    }

    public CategoryItem getMentionUser() {
        return mentionUser;
    }

    /**
     * null clears the hint; otherwise mentionUser.author must be non-null.
     */
    public void setMentionUser(CategoryItem mentionUser) {
        this.mentionUser = mentionUser;
        if (mentionUser == null) {
            inputView.setHint("");
        } else {
            // For example, an author named Ana gives the hint "@Ana".
            inputView.setHint("@" + mentionUser.author.name);
        }
    }
}
