/*
 * Disclose variant of the post detail screen, showing nicknames and avatars derived from user ids
 * instead of author names. It plugs into the base activity's template methods with its own layout,
 * adapter and feed type string. It also adds two widgets for the current user's avatar and
 * nickname. The type string "discloses" also selects the disclose analytics event names in the
 * base class.
 */
package com.briviria.android.ui.main.detail;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.feed.ui.item.AvatarSelector;
import app.model.FeedItem;
import app.model.Post;
import app.prefs.AuthPrefs;
import com.briviria.android.ui.main.detail.adapter.CommentAdapter;
import com.briviria.android.ui.main.detail.adapter.DiscloseCommentAdapter;
import com.briviria.android.ui.main.disclose.nickname.NicknameGenerator;
import com.brivotec.ui.widgets.CircleImageView;

public class DiscloseDetailActivity extends FeedDetailActivity {

    private TextView nameView;
    private CircleImageView avatarView;

    public static void start(Context context, Post post) {
        Intent intent = new Intent(context, DiscloseDetailActivity.class);
        // The post travels as a sticky EventBus event, not as an intent extra, and is posted
        // before startActivity.
        EventBus.getDefault().postSticky(post);
        context.startActivity(intent);
    }

    public static void startWithScroll(Context context, Post post) {
        Intent intent = new Intent(context, DiscloseDetailActivity.class);
        // This flag makes onCommentsLoaded schedule a scroll to row 1 once the first comment page
        // arrives.
        intent.putExtra("scroll_comment_key", true);
        EventBus.getDefault().postSticky(post);
        context.startActivity(intent);
    }

    @Override
    protected void checkLanguageChange() {
        // This override does not call super, so the base class's content-block loading is skipped
        // here. It only sets the title and the current user's avatar and nickname.
        titleText.setText(StringRes.cm_discloses_tab);

        avatarView.setImageResource(AvatarSelector.getAvatarRes(AuthPrefs.getInstance().getAuthInfo().userId));
        nameView.setText(NicknameGenerator.nicknameFor(AuthPrefs.getInstance().getAuthInfo().userId));
    }

    @Override
    protected CommentAdapter createAdapter() {
        return new DiscloseCommentAdapter();
    }

    @Override
    protected String getUserName(FeedItem feedItem) {
        return NicknameGenerator.nicknameFor(feedItem.author.userId);
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.activity_disclose_detail;
    }

    @Override
    protected void initWidgets() {
        avatarView = (CircleImageView) findViewById(ViewIds.iv_comment_avatar);
        nameView = (TextView)findViewById(ViewIds.tv_comment_name);

        // The own views are looked up before super.initWidgets, because the base method ends by
        // starting the presenter. That can reach onFeedReady and this class's checkLanguageChange,
        // which uses these fields.
        super.initWidgets();
    }


    @Override
    protected String getFeedType() {
        // The base class compares this string with equals("discloses") to choose event names, and
        // it is passed to presenter requests.
        return "discloses";
    }
}
