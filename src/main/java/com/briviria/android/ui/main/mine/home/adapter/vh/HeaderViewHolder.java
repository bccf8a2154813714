/*
 * Binds the profile header at the top of a user's home feed from the Account given through
 * setUser. attachItem ignores its Post argument. When that account equals the signed-in one, it
 * also wires the edit-info link to the profile editor.
 */
package com.briviria.android.ui.main.mine.home.adapter.vh;

import android.view.View;
import android.widget.TextView;

import app.prefs.AuthPrefs;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.ViewIds;
import app.feed.ui.item.FeedViewHolder;
import app.model.Account;
import app.model.Post;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.mine.edit.UserInfoEditActivity;
import com.brivotec.ui.widgets.CircleImageView;

public class HeaderViewHolder extends FeedViewHolder {

    /**
     * Views are found once in the constructor and reused on every bind.
     */
    private CircleImageView mAvatarIv;
    private TextView mNameTv;
    private TextView mEditInfoTv;
    private Account mUser;


    public HeaderViewHolder(View itemView) {
        super(itemView);
        mAvatarIv = findViewById(ViewIds.iv_avatar);
        mNameTv = findViewById(ViewIds.tv_name);
        mEditInfoTv = findViewById(ViewIds.tv_edit_info);

    }

    public void setUser(Account account){
        this.mUser = account;
    }

    @Override
    public void attachItem(Post post, int position) {

        // setUser has to run before every bind, because this compare reads mUser. The equality
        // check is Account.equals against the account held in AuthPrefs.
        if (mUser.equals(AuthPrefs.getInstance().getAuthInfo())) {
            // The stored auth account replaces the passed one, so the name and avatar shown for
            // the signed-in user come from AuthPrefs. If the avatar fails to load, Glide shows
            // avatar_default.
            mUser = AuthPrefs.getInstance().getAuthInfo();
            Glide.with(getContext()).load(mUser.avatar).error(DrawableRes.avatar_default).into(mAvatarIv);
            mNameTv.setText(mUser.name);

            // Only the signed-in user's header gets this listener. The other branch leaves the
            // edit-info view untouched.
            mEditInfoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoEditActivity.start(getContext());
                }
            });

        } else {
            Glide.with(getContext()).load(mUser.avatar).error(DrawableRes.avatar_default).into(mAvatarIv);
            mNameTv.setText(mUser.name);
        }
    }
}
