/*
 * Binds one Post into a feed row and wires its tap targets to the listeners in this package.
 * attachItem stores the post in mFeed, fills in the author, time, counts, pinned marker and title,
 * then attaches fresh listeners. Each holder owns a FeedPresenter attached to itself, so like
 * results come back through onLikeStatusChanged. The update methods ignore any post that does not
 * equal mFeed, so a result arriving after the row was rebound leaves it untouched. Subclasses add
 * the media area and call super.attachItem first.
 */
package app.feed.ui.item;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Post;
import app.resource.drawable.ColorRes;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.ui.adapter.holder.BaseViewHolder;
import app.util.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivotec.ui.widgets.CircleImageView;

public class FeedViewHolder extends BaseViewHolder<Post> implements FeedView {
    /**
     * Created per holder, so the like wait and the menu lists belong to this row alone.
     */
    protected FeedPresenter mActionPresenter = new FeedPresenter();
    /**
     * Field initializers run after the BaseViewHolder constructor, so these lookups can reach the
     * item view.
     */
    protected CircleImageView mAvatarIv = ((CircleImageView) findViewById(ViewIds.iv_avatar));
    protected TextView mAuthorNameTv = ((TextView) findViewById(ViewIds.tv_name));
    private TextView mCommentCountTv = ((TextView) findViewById(ViewIds.tv_comment_count));
    /**
     * The post last passed to attachItem. The comment and share listeners read it at click time.
     */
    protected Post mFeed;
    protected ImageView mMoreSettingIv = ((ImageView) findViewById(ViewIds.iv_setting));
    private TextView mShareCountTv = ((TextView) findViewById(ViewIds.tv_share_count));
    private TextView mTimeTv = ((TextView) findViewById(ViewIds.tv_time));
    private TextView mTitleTv = ((TextView) findViewById(ViewIds.tv_feed_title));
    private View mTopView = findViewById(ViewIds.view_top);
    private TextView mViewCountTv = ((TextView) findViewById(ViewIds.tv_view_count));
    private TextView mLikeCountTv = ((TextView) findViewById(ViewIds.tv_like_count));

    public FeedViewHolder(View view) {
        super(view);
        // Attaching lets LikeCallback reach this holder through presenter.getView().
        this.mActionPresenter.attach(getContext(), this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    final void updateShareButton(Post post) {
        // Shows post.reads, which FeedShareCallback raises before calling this method.
        if (post != null && post.equals(this.mFeed)) {
            this.mShareCountTv.setText(String.valueOf(post.reads));
        }
    }

    /**
     * The like and more listeners capture the bound post. The comment and share listeners read
     * mFeed when tapped.
     */
    protected void bindActionClickListener(Post post) {
        this.mLikeCountTv.setOnClickListener(new LikeClickListener(this, post));
        this.mMoreSettingIv.setOnClickListener(new MoreClickListener(this, post));
        this.mCommentCountTv.setOnClickListener(new CommentClickListener(this));
        this.mShareCountTv.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * Sets an explicit pixel height on the row's layout params. Setting the params again makes the
     * new height take effect.
     */
    protected void changeHeight(int i) {
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        layoutParams.height = i;
        this.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onLikeStatusChanged(Post post) {
        updateLikeButton(post);
    }

    /**
     * Loads the author's avatar, showing the default image while loading and on error. It then
     * makes both the avatar and the name open the author's home page.
     */
    protected void setAvatarSource(ImageView imageView, Post post) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(post.author.avatar).placeholder(DrawableRes.avatar_default)).error(DrawableRes.avatar_default)).centerCrop()).into(imageView);
        imageView.setOnClickListener(new AvatarClickListener(this, post));
        this.mAuthorNameTv.setOnClickListener(new AuthorClickListener(this, post));
    }

    protected void setUsername(TextView textView, String str) {
        // A null or empty name leaves the view's current text in place.
        if (textView != null && !TextUtils.isEmpty(str)) {
            textView.setText(str);
        }
    }

    protected void updateLikeButton(Post post) {
        if (post != null && post.equals(this.mFeed)) {
            // The like label shows post.shares, the field that LikeCallback changes by one. The
            // icon follows post.liked.
            this.mLikeCountTv.setText(String.valueOf(post.shares));
            this.mLikeCountTv.setCompoundDrawablesWithIntrinsicBounds(post.liked ? DrawableRes.icon_like : DrawableRes.icon_unlike, 0, 0, 0);
        }
    }

    @Override
    public void attachItem(Post post, int i) {
        super.attachItem(post, i);
        // mFeed must be set before the update calls below, which compare against it.
        this.mFeed = post;
        setAvatarSource(this.mAvatarIv, this.mFeed);
        setUsername(this.mAuthorNameTv, post.author.name);
        // The time label is formatted as relative time from post.url.
        this.mTimeTv.setText(DateUtils.formatRelativeString(post.url));
        this.mViewCountTv.setText(String.valueOf(post.likes));
        this.mCommentCountTv.setText(String.valueOf(post.comments));
        if (post.pinned) {
            this.mTopView.setVisibility(View.VISIBLE);
        } else {
            this.mTopView.setVisibility(View.GONE);
        }
        this.mTitleTv.setText(post.title);
        if (post.flag) {
            this.mTitleTv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_9EA6Af));
        } else {
            this.mTitleTv.setTextColor(ContextCompat.getColor(getContext(), ColorRes.cm_color_333333));
        }
        // Both updates pass because mFeed was just set to this post.
        updateLikeButton(this.mFeed);
        updateShareButton(this.mFeed);
        bindActionClickListener(post);
    }
}
