/*
 * Opens the share dialog for the holder's current post. The dialog text is the post title and the
 * presenter's share URL, separated by a space, and FeedShareCallback handles the result.
 */
package app.feed.ui.item;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.share.dialog.ShareDialogFragment;

class ShareClickListener implements View.OnClickListener {
    final FeedViewHolder holder;

    ShareClickListener(FeedViewHolder feedViewHolder) {
        this.holder = feedViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens before the first attachItem, while mFeed is still null.
        if (this.holder.mFeed != null) {
            ShareDialogFragment.Builder builder2 = new ShareDialogFragment.Builder();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.holder.mFeed.title);
            stringBuilder.append(" ");
            stringBuilder.append(this.holder.mActionPresenter.getDraft(this.holder.mFeed.id));
            builder2.setText(stringBuilder.toString());
            builder2.setCallback(new FeedShareCallback(this));
            // The holder's context must be an AppCompatActivity, or this cast throws a
            // ClassCastException.
            builder2.show(((AppCompatActivity) this.holder.getContext()).getSupportFragmentManager());
        }
    }
}
