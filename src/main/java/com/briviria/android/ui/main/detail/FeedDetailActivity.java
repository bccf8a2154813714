/*
 * Detail screen for one post, with its comment list, comment input and like, share and report
 * actions. initWidgets looks up the views and starts a DetailPresenter that loads the post from
 * the intent. onFeedLoaded stores the post, requests comments and calls onFeedReady, which binds
 * listeners and counters. Presenter callbacks update the adapter, the counter views and the shared
 * Post, and counter changes are announced as NativeEvents on EventBus. Package-private fields are
 * shared with the listener classes in this package, and subclasses override the template methods
 * for layout, adapter, user names and feed type.
 */
package com.briviria.android.ui.main.detail;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.AnalyticsLogger;
import app.event.model.NativeEvent;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.video.player.PlayerManager;
import app.model.FeedItem;
import app.model.Option;
import app.model.Post;
import app.share.ShareManager;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.statusbar.StatusBarUtil;
import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.briviria.android.ui.main.detail.adapter.CommentAdapter;
import com.briviria.android.ui.main.detail.keyboard.KeyboardHeightObserver;
import com.briviria.android.ui.main.detail.presenter.DetailPresenter;
import com.briviria.android.ui.main.detail.intent.ArticleIntentParser;
import com.briviria.android.ui.main.detail.view.DetailView;
import com.briviria.android.ui.main.main.MainActivity;
import com.briviria.android.ui.main.main.startup.LaunchFlags;

import java.lang.ref.WeakReference;
import java.util.List;

public class FeedDetailActivity extends BaseActivity implements DetailView {

    /**
     * Delayed refresh of adapter row 1 that holds the adapter weakly, so a task still queued after
     * the adapter is collected does nothing.
     */
    static class NotifyAdapterTask implements Runnable {
        private WeakReference<CommentAdapter> adapterRef;

        public NotifyAdapterTask(WeakReference<CommentAdapter> adapterRef) {
            this.adapterRef = adapterRef;
        }

        @Override
        public void run() {
            if(adapterRef != null && adapterRef.get() !=null) {
                adapterRef.get().notifyItemChanged(1);
            }
        }
    }

    /**
     * Delayed scroll that puts row 1, the first row after the post content, flush with the top
     * (offset 0); the layout manager is held weakly.
     */
    static class ScrollToCommentsTask implements Runnable {

        private WeakReference<LinearLayoutManager> layoutManagerRef;

        public ScrollToCommentsTask(WeakReference<LinearLayoutManager> layoutManagerRef) {
            this.layoutManagerRef = layoutManagerRef;
        }

        @Override
        public void run() {
            if(layoutManagerRef != null && layoutManagerRef.get() != null) {
                layoutManagerRef.get().scrollToPositionWithOffset(1,0);
            }
        }
    }
    private ImageView backButton;
    protected TextView titleText;
    private ImageView settingsButton;

    protected EndlessRecyclerView commentList;
    EditText commentInput;
    private ImageView likeIcon;
    private TextView commentCountView;
    private TextView publishCommentView;
    LinearLayout commentUserLayout;
    private FrameLayout commentCountContainer;
    private FrameLayout likeContainer;
    private FrameLayout shareContainer;
    TextView shareCountView;
    private TextView likeCountView;
    TextView textCountView;
    private LinearLayout publishContainer;
    private FrameLayout titleBarContainer;
    private LinearLayout loadingView;

    /**
     * Null until onFeedLoaded receives a non-null post; the listeners from bindEvents are attached
     * only after that.
     */
    protected Post feed;
    DetailPresenter presenter;

    /**
     * This field initializer runs during construction, so an overriding createAdapter runs before
     * the subclass's own fields are initialized.
     */
    CommentAdapter adapter = createAdapter();

    /**
     * Delayed tasks are queued on this handler so that onDestroy can remove them all at once.
     */
    Handler handler = new Handler();

    /**
     * Taken when the activity object is built, and used in onDestroy to log the seconds spent on
     * the screen.
     */
    private long startTime = System.currentTimeMillis();



    /**
     * Needs feed, presenter and every widget, which is why it runs only from onFeedReady. Each
     * counter is made visible only when positive, and a zero count leaves the view as the layout
     * set it.
     */
    private void bindEvents() {
        backButton.setOnClickListener(new BackClickListener(this));
        settingsButton.setOnClickListener(new ReportClickListener(this));

        adapter.setPresenter(presenter);
        adapter.setFeed(feed);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setAdapter(adapter);


        commentList.setOnLoadMoreListener(new LoadMoreListener(this));

        int comments = feed.comments;
        if (comments > 0) {
            commentCountView.setText(String.valueOf(comments));
            commentCountView.setVisibility(View.VISIBLE);
        }

        boolean liked = feed.liked;
        // Below, feed.shares is shown in likeCountView and feed.reads in shareCountView, the same
        // pairing used by onLikeChanged and ShareResultCallback.
        likeIcon.setImageResource(liked ? DrawableRes.icon_like_small : DrawableRes.icon_unlike_small);

        int shares = feed.shares;
        if (shares > 0) {
            likeCountView.setText(String.valueOf(shares));
            likeCountView.setVisibility(View.VISIBLE);
        }

        int reads = feed.reads;
        if(reads > 0) {
            shareCountView.setText(String.valueOf(reads));
            shareCountView.setVisibility(View.VISIBLE);
        }

        // Keyboard show and hide events reach setInputExpanded through InputStateListener.
        KeyboardHeightObserver.observeKeyboard(this, new InputStateListener(this));

        publishCommentView.setOnClickListener(new SendCommentListener(this));
        likeContainer.setOnClickListener(new LikeClickListener(this));
        commentCountContainer.setOnClickListener(new ScrollToCommentsListener(this));
        commentInput.addTextChangedListener(new ContentLengthWatcher(this));
        commentInput.setOnTouchListener(new CommentInputTouchListener(this));
        shareContainer.setOnClickListener(new ShareClickListener(this));

    }

    /**
     * Runs once per loaded post; the analytics event name depends on getFeedType, "discloses"
     * giving the disclose counter and anything else the feed counter.
     */
    private void onFeedReady() {
        bindEvents();
        checkLanguageChange();

        String feedType = getFeedType();
        NativeEvent event = new NativeEvent(feed, feedType.equals("discloses") ? "disclose/disclose_view_count_add" : "feed/feed_view_count_add");
        feed.likes++;
        EventBus.getDefault().post(event);
    }




    /**
     * When LaunchFlags reports the main screen as not visible, it is started first, so finishing
     * here returns to it.
     */
    final void goBack() {
        if (!LaunchFlags.mainVisible) {
            MainActivity.start(this);
        }
        finish();
    }



    /**
     * The parser is set before loadFeedFromIntent, which uses it; onFeedLoaded may follow from
     * this call.
     */
    private void initPresenter() {
        presenter = new DetailPresenter();
        presenter.attach(this, this);
        presenter.setFeedParser(new ArticleIntentParser());
        presenter.loadFeedFromIntent(getFeedType(), getIntent());
    }


    /**
     * All item animation durations are set to zero, so the many notifyItemChanged calls redraw
     * rows without animation.
     */
    private void disableItemAnimations() {
        RecyclerView.ItemAnimator itemAnimator = commentList.getItemAnimator();
        itemAnimator.setAddDuration(0L);
        itemAnimator.setChangeDuration(0L);
        itemAnimator.setMoveDuration(0L);
        itemAnimator.setRemoveDuration(0L);
    }

    @Override
    public Post getFeed() {
        return feed;
    }

    @Override
    protected void applyStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
    }

    /**
     * Base behavior fetches content blocks only when the post has none; the result arrives in
     * onContentLoaded.
     */
    protected void checkLanguageChange() {
        if (CollectionUtils.isEmpty(feed.options)) {
            presenter.loadContentBlocks(feed.content);
        }
    }
    protected CommentAdapter createAdapter() {
        return new CommentAdapter();
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_feed_detail;
    }

    /**
     * The view lookups come after super.initWidgets, and initPresenter comes last because
     * presenter callbacks use these views. The loading view stays shown until onFeedLoaded gets a
     * non-null post.
     */
    @Override
    protected void initWidgets() {
        super.initWidgets();
        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        applyStatusBarColor();

        titleBarContainer = (FrameLayout) findViewById(ViewIds.fl_title_bar_container);
        titleBarContainer.setBackgroundColor(ContextCompat.getColor(this, ColorRes.cm_color_408EF5));

        backButton = (ImageView)findViewById(ViewIds.iv_back);
        backButton.setImageResource(DrawableRes.icon_back_white);
        titleText = (TextView)findViewById(ViewIds.tv_title);
        titleText.setTextColor(ContextCompat.getColor(this, ColorRes.durban_White));
        settingsButton = (ImageView)findViewById(ViewIds.iv_right);
        settingsButton.setImageResource(DrawableRes.icon_setting_white);
        commentList = (EndlessRecyclerView) findViewById(ViewIds.rv_comment);
        commentList.setLoadMoreFooterView(new DefaultFooterView(this));
        disableItemAnimations();
        commentInput = (EditText) findViewById(ViewIds.et_comment_input);
        shareContainer = (FrameLayout) findViewById(ViewIds.fl_share);
        shareCountView = (TextView) findViewById(ViewIds.tv_share_count);
        commentInput.setFocusable(true);
        commentInput.setFocusableInTouchMode(true);
        likeIcon = (ImageView) findViewById(ViewIds.iv_like);
        commentCountView = (TextView) findViewById(ViewIds.tv_comment_count);
        publishCommentView = (TextView) findViewById(ViewIds.tv_publish_comment);
        commentUserLayout = (LinearLayout) findViewById(ViewIds.ll_comment_user);
        commentCountContainer = (FrameLayout) findViewById(ViewIds.fl_comment_count);
        likeContainer = (FrameLayout) findViewById(ViewIds.fl_comment_like);
        likeCountView = (TextView) findViewById(ViewIds.tv_like_count);
        textCountView = (TextView) findViewById(ViewIds.tv_text_count);
        publishContainer = (LinearLayout) findViewById(ViewIds.ll_publish_container);

        loadingView = (LinearLayout) findViewById(ViewIds.ll_loading);
        loadingView.setVisibility(View.VISIBLE);

        initPresenter();
    }

    /**
     * Every activity result is also forwarded to ShareManager.
     */
    @Override
    protected void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        ShareManager.getInstance().onActivityResult(i,j, intent);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video; only when no video is full screen does it run the
        // normal back handling and goBack.
        if (PlayerManager.getInstance().isFullScreen()) {
            PlayerManager.getInstance().exitFullScreen();
        } else {
            super.onBackPressed();
            goBack();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing queued tasks and detaching the presenter keeps later callbacks off a destroyed
        // screen.
        super.onDestroy();
        if(this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        if(this.presenter != null) {
            this.presenter.detach();
        }

        // Read time is logged unless the post's page is 4. For example, a start at 10000 ms and an
        // end at 73500 ms give 63500 / 1000 = 63 seconds, since integer division truncates.
        if(this.feed != null && this.feed.page != 4) {
            Bundle bundle = new Bundle();
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime)/1000;
            bundle.putInt("time", (int) costTime);
            AnalyticsLogger.getInstance().logEvent("read_time", bundle);
        }

    }

    /**
     * An empty first page sets feed.checked, which the post and delete handlers also switch along
     * with row 1. Row 1 is refreshed after 500 ms. With scroll_comment_key set, the scroll to row
     * 1 runs at 400 ms, before that refresh.
     */
    @Override
    public void onCommentsLoaded(List<FeedItem> items) {
        commentList.loadMoreComplete();
        if (CollectionUtils.isNotEmpty(items)) {
            adapter.appendItems(items);
        } else {
            feed.checked = true;
        }

        handler.postDelayed(new NotifyAdapterTask(new WeakReference<>(adapter)), 500);

        if(getIntent().getBooleanExtra("scroll_comment_key", false)) {
            handler.postDelayed(new ScrollToCommentsTask(new WeakReference<>(((LinearLayoutManager)commentList.getLayoutManager()))), 400);
        }
    }

    /**
     * Load-more result; an empty page only ends the footer's loading state and leaves feed.checked
     * unchanged.
     */
    @Override
    public void onHotCommentsLoaded(List<FeedItem> items) {
        commentList.loadMoreComplete();
        if(CollectionUtils.isNotEmpty(items)) {
            adapter.appendItems(items);
        }

    }

    @Override
    public void onContentLoaded(List<Option> options) {
        if (CollectionUtils.isNotEmpty(options)) {
            // runOnUiThread lets this callback arrive on any thread, and an empty list keeps the
            // current content blocks.
            runOnUiThread(new CommentsUpdater(this, options));
        }
    }

    /**
     * Same as start but sets scroll_comment_key, so the list jumps to the comments after the first
     * page loads.
     */
    public static void startWithScroll(Context context, Post feed) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra("scroll_comment_key", true);
        EventBus.getDefault().postSticky(feed);
        context.startActivity(intent);
    }

    /**
     * height is in dp; DensityUtils.dp turns it into pixels before it is applied.
     */
    private void setInputHeight(int height) {
        ViewGroup.LayoutParams layoutParams = commentInput.getLayoutParams();
        layoutParams.height = DensityUtils.dp(this, height);
        commentInput.setLayoutParams(layoutParams);
    }

    @Override
    public CommentAdapter getAdapter() {
        return adapter;
    }

    protected String getUserName(FeedItem feedItem) {
        return feedItem.author.name;
    }



    /**
     * The post is handed over as a sticky EventBus event, not an intent extra.
     */
    public static void start(Context context, Post feed) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        EventBus.getDefault().postSticky(feed);
        context.startActivity(intent);
    }

    /**
     * Clears the input and its reply-target tag, then raises and shows the comment count and hides
     * the keyboard. It then inserts the new comment and scrolls to row 1. For example, a count of
     * 2 becomes 3 and the counter shows "3".
     */
    @Override
    public void onCommentPosted(FeedItem item) {
        commentInput.setTag(null);
        commentInput.setHint("");
        commentInput.setText("");

        String feedType = getFeedType();
        NativeEvent event = new NativeEvent(feed, feedType.equals("discloses") ? "disclose/disclose_comment_count_add" : "feed/feed_comment_count_add");
        feed.comments++;
        EventBus.getDefault().post(event);

        commentCountView.setText(String.valueOf(feed.comments));
        commentCountView.setVisibility(View.VISIBLE);
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        adapter.addComment(item);
        commentList.scrollToPosition(1);
        // A post marked checked after an empty comment load gets row 1 redrawn now that a comment
        // exists.
        if (feed.checked) {
            feed.checked = false;
            adapter.notifyItemChanged(1);
        }
        Bundle commentBundle = new Bundle();
        commentBundle.putString("feed_type", feed.target.symbol);
        commentBundle.putString("feed_id", feed.id);
        commentBundle.putString("user_id", feed.author.userId);
        AnalyticsLogger.getInstance().logEvent("submit_comment", commentBundle);
    }

    /**
     * Needs feed to be set, since it reads feed.target.symbol.
     */
    @Override
    public String getPageName() {
        return feed.target.symbol + "_detail";
    }

    /**
     * Starts with only a feed_id extra and no sticky post, leaving the post lookup to the
     * presenter's intent parsing.
     */
    public static void startById(Context context, String feedId) {
        Intent intent = new Intent(context, FeedDetailActivity.class);
        intent.putExtra("feed_id", feedId);
        context.startActivity(intent);
    }

    /**
     * The replied-to comment is kept in the input's tag; SendCommentListener passes it to
     * postComment and onCommentPosted clears it.
     */
    @Override
    public void onReplyComment(FeedItem item) {
        commentInput.requestFocus();
        commentInput.setHint("@" + getUserName(item));
        commentInput.setTag(item);
        ((InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(commentInput, 0);

        Bundle bundle = new Bundle();
        bundle.putString("feed_type", feed.target.symbol);
        bundle.putString("pos", "reply");
        AnalyticsLogger.getInstance().logEvent("open_comment_input", bundle);
    }

    /**
     * Reverse of onCommentPosted: for example, a count going from 1 to 0 sets the text "0" and
     * hides the counter. When the adapter has no items left, the post is marked checked and row 1
     * is redrawn.
     */
    @Override
    public void onCommentDeleted(FeedItem item) {
        adapter.removeComment(item);

        String feedType = getFeedType();
        NativeEvent event = new NativeEvent(feed, feedType.equals("discloses") ? "disclose/disclose_comment_count_minus" : "feed/feed_comment_count_minus");
        feed.comments--;
        EventBus.getDefault().post(event);

        commentCountView.setText(String.valueOf(feed.comments));

        if(feed.comments <= 0) {
            commentCountView.setVisibility(View.INVISIBLE);
        }
        if(adapter.getItems().size() == 0) {
            feed.checked = true;
            adapter.notifyItemChanged(1);
        }

        Bundle commentBundle = new Bundle();
        commentBundle.putString("feed_type", feed.target.symbol);
        commentBundle.putString("feed_id", feed.id);
        commentBundle.putString("user_id", feed.author.userId);
        AnalyticsLogger.getInstance().logEvent("submit_delete_comment", commentBundle);
    }

    /**
     * The icon reads this.feed.liked while the count reads the passed post's shares; a count of 0
     * or less hides the number.
     */
    @Override
    public void onLikeChanged(Post feed) {
        likeIcon.setImageResource(this.feed.liked ? DrawableRes.icon_like_small : DrawableRes.icon_unlike_small);

        if(feed.shares <= 0) {
            likeCountView.setVisibility(View.INVISIBLE);
        } else {
            likeCountView.setVisibility(View.VISIBLE);
            likeCountView.setText(String.valueOf(feed.shares));
        }


    }

    /**
     * A null post returns early, leaving the loading view shown and no listeners bound. Comments
     * are requested before onFeedReady binds the views.
     */
    @Override
    public void onFeedLoaded(Post feed) {
        if(feed == null) {
            return;
        }

        this.loadingView.setVisibility(View.GONE);
        this.feed = feed;
        presenter.loadComments(getFeedType(), feed.id);
        onFeedReady();
    }

    /**
     * true hides the comment, like and share buttons, shows the publish row and grows the input
     * from 33 to 75 dp; false reverses all of it.
     */
    void setInputExpanded(boolean val) {
        commentCountContainer.setVisibility(val ? View.GONE : View.VISIBLE);
        likeContainer.setVisibility(val ? View.GONE : View.VISIBLE);
        shareContainer.setVisibility(val ? View.GONE : View.VISIBLE);
        publishContainer.setVisibility(val ? View.VISIBLE : View.GONE);
        commentInput.setBackgroundResource(val ? DrawableRes.comment_input_focus_bg : DrawableRes.comment_input_unfocus_bg);
        setInputHeight(val ? 75 : 33);
    }


    /**
     * DiscloseDetailActivity returns "discloses" instead; the value is passed to presenter
     * requests and chooses analytics event names.
     */
    protected String getFeedType() {
        return "feeds";
    }
}
