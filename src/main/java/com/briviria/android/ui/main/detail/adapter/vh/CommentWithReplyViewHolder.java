/*
 * Extends the comment row with a quote of the parent comment, shown as "@name:text" with the
 * parent's relative time. Disclose-channel parents get a generated nickname in place of their
 * name.
 */
package com.briviria.android.ui.main.detail.adapter.vh;

import android.view.View;
import android.widget.TextView;

import app.resource.drawable.ViewIds;
import app.util.DateUtils;
import app.model.FeedItem;

import com.briviria.android.ui.main.disclose.nickname.NicknameGenerator;

public class CommentWithReplyViewHolder extends CommentViewHolder {
    private TextView mUserAndContentTv;
    private TextView mPublishTimeTv;

    public CommentWithReplyViewHolder(View itemView) {
        super(itemView);

        mUserAndContentTv = (TextView) findViewById(ViewIds.tv_reply_user_and_comment);
        mPublishTimeTv = (TextView) findViewById(ViewIds.tv_reply_comment_time);
    }

    @Override
    public void attachItem(final FeedItem item, int position) {
        // The shared comment fields bind first; this layout needs item.parent to be non-null.
        super.attachItem(item, position);
        if (item.channel.equals("discloses")) {
            mUserAndContentTv.setText("@"+ NicknameGenerator.nicknameFor(item.parent.author.userId) + ":" +item.parent.title);
        } else {
            // A parent whose author name is N and whose title is T shows as "@N:T".
            mUserAndContentTv.setText("@"+item.parent.author.name + ":" + item.parent.title);
        }

        mPublishTimeTv.setText(DateUtils.formatRelativeString(item.parent.summary));
    }
}
