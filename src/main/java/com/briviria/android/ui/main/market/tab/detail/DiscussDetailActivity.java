/*
 * Shows one discussion with its author, text, like state and replies, and lets the user reply. The
 * discussion arrives as a sticky EventBus event posted by start, and the pair key comes as an
 * intent extra, so start is the way to open this screen. initWidgets looks up the views, attaches
 * both presenters, then fills the views and sets the listeners. Like and reply results come back
 * through updateLike and showTicker, which redraw the screen and post the changed discussion as a
 * CoinDataWrapper.
 */
package com.briviria.android.ui.main.market.tab.detail;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.market.model.CoinDataWrapper;
import app.util.DateUtils;
import app.model.CategoryItem;
import app.model.KLinePoint;
import app.model.Stock;
import app.statusbar.StatusBarUtil;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.dialog.CommentInputDialog;
import com.briviria.android.ui.main.market.tab.detail.discuss.adapter.CommentAdapter;
import com.briviria.android.ui.main.market.tab.detail.adapter.KLineDataAdapter;
import com.briviria.android.ui.main.market.tab.detail.discuss.item.CommentLikePresenter;
import com.briviria.android.ui.main.market.tab.detail.discuss.item.CommentLikeView;
import com.briviria.android.ui.main.market.tab.detail.view.MarketDetailView;
import com.brivotec.ui.widgets.CircleImageView;

import java.util.List;

public class DiscussDetailActivity extends BaseActivity implements CommentLikeView, MarketDetailView {

    /**
     * The discussion on screen, taken from the sticky CategoryItem event. updateLike acts only
     * when its argument equals this object.
     */
    CategoryItem discussion;
    String pairs;

    /**
     * Created on the first reply request and reused after that.
     */
    CommentInputDialog commentDialog;
    CommentLikePresenter attitudePresenter = new CommentLikePresenter();
    MarketDiscussPresenter replyPresenter = new MarketDiscussPresenter();

    private ImageView backButton;
    private TextView titleView;

    private CircleImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;

    private TextView replyView;
    private TextView likeView;
    private RecyclerView discussList;
    private CommentAdapter commentAdapter = new CommentAdapter();

    private TextView publishView;
    private View dividerView;

    EditText commentInput;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_discuss_detail;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        setupStatusBar();

        this.pairs = getIntent().getStringExtra("pairs_key");
        // Returns the last CategoryItem posted sticky. If none was posted, this is null and later
        // reads such as discussion.id throw.
        this.discussion = EventBus.getDefault().getStickyEvent(CategoryItem.class);

        backButton = (ImageView) this.findViewById(ViewIds.iv_back);
        titleView = (TextView) this.findViewById(ViewIds.tv_title);
        avatarView = (CircleImageView) this.findViewById(ViewIds.iv_avatar);
        nameView = (TextView) this.findViewById(ViewIds.tv_name);
        timeView = (TextView) this.findViewById(ViewIds.tv_time);
        replyView = (TextView) this.findViewById(ViewIds.tv_reply_comment);
        likeView = (TextView) this.findViewById(ViewIds.tv_like_comment);
        contentView = (TextView) this.findViewById(ViewIds.tv_content);
        discussList = (RecyclerView) this.findViewById(ViewIds.rv_discuss);
        dividerView = this.findViewById(ViewIds.view_divider);
        dividerView.setVisibility(View.GONE);
        publishView = (TextView) this.findViewById(ViewIds.tv_publish);
        commentInput = (EditText) findViewById(ViewIds.et_comment);

        backButton.setImageResource(DrawableRes.icon_back_black);
        titleView.setText(this.getString(StringRes.all_comments));

        attachPresenters();
        checkLanguageChange();

        // Logs a refresh event with the pair key and the discussion id each time the screen is set
        // up.
        Bundle bundle = new Bundle();
        bundle.putString("pairs", pairs);
        bundle.putString("discussion_id", discussion.id);
        AnalyticsLogger.getInstance().logEvent("discuss_detail_refresh", bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (replyPresenter != null) {
            replyPresenter.detach();
        }

        if (attitudePresenter != null) {
            attitudePresenter.detach();
        }
    }

    /**
     * Fills the header from the discussion, binds the existing replies to the list, and sets the
     * back, reply, input, like and publish listeners, each holding this activity. It reads
     * discussion fields, so discussion must already be set.
     */
    private void checkLanguageChange() {
        // Passing the same object makes the equality check pass, so the initial like count and
        // colour are drawn and a CoinDataWrapper is posted.
        updateLike(this.discussion);

        backButton.setOnClickListener(new FinishClickListener(DiscussDetailActivity.this));

        Glide.with(this).load(discussion.author.avatar)
                .error(DrawableRes.avatar_default).into(avatarView);
        nameView.setText(discussion.author.name);
        timeView.setText(DateUtils.formatRelativeString(discussion.summary));
        contentView.setText(discussion.title);
        discussList.setAdapter(commentAdapter);
        discussList.setLayoutManager(new LinearLayoutManager(this));

        commentAdapter.appendItems(discussion.children);

        replyView.setOnClickListener(new ReplyClickListener(DiscussDetailActivity.this));
        commentInput.setOnClickListener(new InputClickListener(DiscussDetailActivity.this));

        likeView.setOnClickListener(new ActionClickListener(DiscussDetailActivity.this));
        publishView.setOnClickListener(new SubmitClickListener(DiscussDetailActivity.this));
    }

    private void attachPresenters() {
        attitudePresenter.attach(this, this);
        replyPresenter.attach(this, this);
    }

    /**
     * Each call sets the user being replied to and opens the dialog with the inline field's
     * trimmed text, so a draft typed in the field carries over.
     */
    void showCommentDialog(CategoryItem parent) {
        if (commentDialog == null) {
            commentDialog = new CommentInputDialog(DiscussDetailActivity.this, new DialogCallbackListener(DiscussDetailActivity.this));
        }
        commentDialog.setMentionUser(parent);
        commentDialog.showWithText(commentInput.getText().toString().trim());
    }

    /**
     * Only logs the input-opening event with the pair key and the given position; it shows
     * nothing.
     */
    final void openCommentInput(String pos) {
        Bundle bundle = new Bundle();
        bundle.putString("pairs", pairs);
        bundle.putString("pos", pos);
        AnalyticsLogger.getInstance().logEvent("open_discussion_input", bundle);
    }

    /**
     * The item is posted sticky before the activity starts so initWidgets can read it. A sticky
     * event stays on the bus, and the next sticky CategoryItem replaces it.
     */
    public static void start(Context context, CategoryItem item, String pairs) {
        Intent intent = new Intent(context, DiscussDetailActivity.class);
        intent.putExtra("pairs_key", pairs);
        EventBus.getDefault().postSticky(item);
        context.startActivity(intent);
    }

    @Override
    public KLineDataAdapter getPresenter() {
        return null;
    }

    @Override
    public void showQuote(CategoryItem item) {

    }

    @Override
    public void showDetail(Stock stock) {

    }

    @Override
    public void showRecords(List<KLinePoint> realPrices) {

    }

    @Override
    public void showMarkets(List<KLinePoint> realPrices) {

    }

    /**
     * Acts only for the discussion on screen, compared with equals. sortOrder is shown as the like
     * count; for example, 12 shows "12". A true read flag gives text colour cm_color_408EF5, and
     * otherwise cm_color_666666.
     */
    @Override
    public void updateLike(CategoryItem sort) {
        if (discussion.equals(sort)) {
            likeView.setText(String.valueOf(sort.sortOrder));
            if (sort.read) {
                likeView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.icon_unlike_small, 0, 0, 0);
                likeView.setTextColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
            } else {
                likeView.setCompoundDrawablesWithIntrinsicBounds(DrawableRes.icon_unlike_small, 0, 0, 0);
                likeView.setTextColor(ContextCompat.getColor(this, ColorRes.cm_color_666666));
            }

            // Posts the updated discussion on the default bus for any CoinDataWrapper subscriber.
            EventBus.getDefault().post(new CoinDataWrapper(sort));
        }
    }

    /**
     * A null reply leaves the screen unchanged. Otherwise the reply goes first in both the
     * discussion's children and the adapter, the list scrolls to show it, the input is cleared,
     * and the updated discussion is posted.
     */
    @Override
    public void showTicker(CategoryItem sort, CategoryItem reply) {
        if (reply != null) {
            sort.children.add(0, reply);
            commentAdapter.prependItem(reply);
            discussList.scrollToPosition(0);
            commentInput.setText("");
            EventBus.getDefault().post(new CoinDataWrapper(sort));
        }
    }
}
