/*
 * Builds the personal page. initWidgets finds the views, attaches a MinePresenter that loads
 * TradeInfo items, refreshes the account header and version line, and then binds click listeners,
 * in that order because each later step reads the views found first. checkLanguageChange redraws
 * the header at start and whenever EventBus delivers an EventHelper or UserInfoUpdatedEvent.
 * Loaded items come back through showItems and are appended as rows to the top container.
 * onDestroy undoes the EventBus registration and detaches the presenter, so late results are
 * dropped.
 */
package com.briviria.android.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AuthPrefs;
import app.prefs.VersionRemind;
import app.resource.drawable.CalendarLayoutResources;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import base.BaseActivity;
import app.event.model.EventHelper;
import app.model.TradeInfo;
import app.util2.CollectionUtils;
import app.util2.DensityUtils;
import app.statusbar.StatusBarUtil;
import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.mine.edit.event.UserInfoUpdatedEvent;
import com.briviria.android.ui.main.mine.item.SettingItemView;
import com.briviria.android.ui.main.mine.list.MineFeedView;
import com.briviria.android.ui.main.mine.presenter.MinePresenter;
import com.brivotec.ui.widgets.CircleImageView;

import java.util.List;

public class MineActivity extends BaseActivity implements MineFeedView {

    /**
     * Created in initPresenter; stays null if initWidgets never ran, which onDestroy checks.
     */
    private MinePresenter minePresenter;
    /**
     * View fields stay null until initWidgets looks them up, so calling checkLanguageChange or
     * bindClicks earlier would throw NullPointerException.
     */
    private LinearLayout walletLayout;
    private LinearLayout settingLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout versionLayout;
    private ImageView backView;
    private LinearLayout topLayout;
    private Button loginButton;
    private CircleImageView avatarView;
    private TextView versionText;
    private TextView nameText;

    /**
     * Every listener keeps the activity so that a tap can start another screen or finish this one.
     */
    private void bindClicks() {
        this.backView.setOnClickListener(new ExitClickListener(MineActivity.this));
        this.walletLayout.setOnClickListener(new WalletClickListener(MineActivity.this));
        this.settingLayout.setOnClickListener(new SettingClickListener(MineActivity.this));
        this.loginButton.setOnClickListener(new LoginClickListener(MineActivity.this));
        this.avatarView.setOnClickListener(new AvatarClickListener(this));
        this.versionLayout.setOnClickListener(new VersionClickListener(this));
        this.feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
    }

    private void initPresenter() {
        this.minePresenter = new MinePresenter();
        this.minePresenter.attach(this, this);
        this.minePresenter.loadData();
    }

    private void showVersion() {
        // Prefer the reported version name, fall back to the installed one
        String version = VersionRemind.getInstance().getVersionInfo().title;
        if (version == null) {
            version = DensityUtils.getVersionName(MineActivity.this);
        }

        // Only with a pending update does the line use the reported version, or the installed name
        // when the title is null, plus the update tip; a title of 2.1 gives V2.1 followed by the
        // tip.
        if (VersionRemind.getInstance().hasNewVersion()) {
            String updateTip = getString(StringRes.has_version_update);
            this.versionText.setText("V" + version + updateTip);
            this.versionText.setTextColor(ContextCompat.getColor(this, ColorRes.cm_color_FF3921));
        } else {
            // Without an update the installed version name is shown, whatever the reported title
            // holds.
            this.versionText.setText("V" + DensityUtils.getVersionName(MineActivity.this));
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MineActivity.class);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the avatar, button label, name and version from AuthPrefs on each call, so repeated
     * event calls only overwrite the same views.
     */
    public void checkLanguageChange() {
        if (AuthPrefs.getInstance().isNonAndroidUser()) {
            // Glide loads the stored avatar and falls back to the default drawable if loading
            // fails.
            Glide.with(MineActivity.this)
                    .load(AuthPrefs.getInstance().getAuthInfo().avatar)
                    .error(DrawableRes.avatar_default)
                    .into(this.avatarView);
            this.loginButton.setText(getString(StringRes.mine_page));
            this.nameText.setVisibility(View.VISIBLE);
            this.nameText.setText(AuthPrefs.getInstance().getAuthInfo().name);

        } else {
            // Otherwise the header resets to the default avatar and login label, and the name is
            // hidden with GONE so it takes no space.
            this.avatarView.setImageResource(DrawableRes.avatar_default);
            this.loginButton.setText(StringRes.go_login);
            this.nameText.setVisibility(View.GONE);
        }

        showVersion();
    }

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.mine_layout;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls matched.
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes.cm_color_408EF5));
        EventBus.getDefault().register(this);

        // Views must be found before the three calls below, which all read them.
        this.avatarView = this.findViewById(ViewIds.iv_avatar);
        this.backView = this.findViewById(ViewIds.iv_back);
        this.loginButton = this.findViewById(ViewIds.btn_login);
        this.topLayout = this.findViewById(ViewIds.ll_top_container);
        this.walletLayout = this.findViewById(ViewIds.ll_mine_wallet);
        this.settingLayout = this.findViewById(ViewIds.ll_setting);
        this.feedbackLayout = this.findViewById(ViewIds.ll_user_feedback);
        this.versionLayout = this.findViewById(ViewIds.ll_version_check);
        this.versionText = this.findViewById(ViewIds.tv_version);
        this.nameText = this.findViewById(ViewIds.tv_name);

        // Loading starts before the header is drawn; its result arrives later through
        // MineDataCallback and showItems.
        this.initPresenter();
        this.checkLanguageChange();
        this.bindClicks();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops checkLanguageChange from running on a destroyed activity, and
        // detaching makes MineDataCallback skip showItems.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (this.minePresenter != null) {
            this.minePresenter.detach();
        }
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread and matches them by parameter
     * type, so this method and the overload below each receive only their own event.
     */
    public void onEventMainThread(EventHelper event) {
        this.checkLanguageChange();
    }

    @Override
    public void showItems(List<TradeInfo> items) {
        // Empty results add nothing; a non-empty list appends rows to topLayout on each call and
        // leaves earlier rows in place.
        if (CollectionUtils.isNotEmpty(items)) {
            SettingItemView.addItems(this.topLayout, items);
        }
    }

    public void onEventMainThread(UserInfoUpdatedEvent event) {
        this.checkLanguageChange();
    }
}
