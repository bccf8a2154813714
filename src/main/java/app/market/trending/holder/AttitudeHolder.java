/*
 * Binds a RankItem to an attitude row, showing its url field in the author view and its
 * description in the content view.
 */
package app.market.trending.holder;

import android.view.View;
import android.widget.TextView;

import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.ViewIds;
import app.model.RankItem;

public class AttitudeHolder extends BaseViewHolder<RankItem> {
    /**
     * Field initializers run after the super constructor returns, so findViewById already sees the
     * inflated view.
     */
    private TextView author = (TextView) findViewById(ViewIds.tv_author);
    private TextView content = (TextView) findViewById(ViewIds.tv_content);

    public AttitudeHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(RankItem item, int position) {
        super.attachItem(item, position);
        author.setText(item.url);
        content.setText(item.description);
    }
}
