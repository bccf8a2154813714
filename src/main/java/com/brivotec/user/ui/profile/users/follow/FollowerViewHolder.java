/*
 * Binds one follower row. The constructor connects a FollowButton to the row with the source tag
 * and finds the avatar and name views. attachItem binds the follow button, sets a 10 dp right
 * margin, then fills in the avatar and name.
 */
package com.brivotec.user.ui.profile.users.follow;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.resource.DrawableIds;
import app.resource.drawable.ViewIds;
import app.user.model.User;
import app.util2.DensityUtils;
import app.ui.adapter.holder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.brivotec.user.ui.profile.users.FollowPresenter;
import de.hdodenhof.circleimageview.CircleImageView;

public class FollowerViewHolder extends BaseViewHolder<User> {

    protected CircleImageView avatarView;
    protected TextView nameView;
    protected FollowButton followController = new FollowButton();

    public FollowerViewHolder(View itemView, String source) {
        super(itemView);
        this.followController.attachView(itemView, source);
        avatarView = (CircleImageView) findViewById(ViewIds.iv_user_avatar);
        nameView = (TextView) findViewById(ViewIds.user_name_tv);
    }

    protected int itemMargin = 0;

    @Override
    public void attachItem(User item, int position) {
        super.attachItem(item, position);
        followController.bindUser(item, position);
        // The dp-to-px conversion runs once per holder and is reused on later binds.
        if (itemMargin == 0) {
            itemMargin = DensityUtils.dpToPx(10.0F);
        }
        // The cast requires the item view to be laid out in a RecyclerView.
        RecyclerView.LayoutParams rp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        rp.rightMargin = itemMargin;
        itemView.setLayoutParams(rp);
        bindUser(item);
    }

    protected void bindUser(User user) {
        if (user != null) {
            // An empty avatar value, or the literal text "null", skips image loading altogether.
            if (avatarView != null && !TextUtils.isEmpty(user.avatar) && !"null".equalsIgnoreCase(user.avatar)) {
                int placeholder;
                // The placeholder, shown while loading and on error, follows the user's gender
                // check.
                if (user.isGirl()) {
                    placeholder = DrawableIds.icon_female;
                } else {
                    placeholder = DrawableIds.icon_male;
                }
                Glide.with(getContext()).load(user.avatar)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(avatarView);
            }
            if (nameView != null) {
                nameView.setText(user.name.trim());
            }
        }
    }

    /**
     * Exposes the presenter of this row's follow button.
     */
    public FollowPresenter getPresenter() {
        return followController.getPresenter();
    }
}
