/*
 * A list adapter for rank items that inflates the attitude item layout and sets each item's width
 * so that two items fit across the screen.
 */
package app.market.trending.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.DensityUtils;
import app.ui.adapter.BaseListAdapter;
import app.resource.drawable.CalendarLayoutResources;
import app.market.trending.holder.AttitudeHolder;
import app.model.RankItem;

public class AttitudeAdapter extends BaseListAdapter<RankItem, AttitudeHolder> {

    @Override
    public AttitudeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(CalendarLayoutResources.card_attitude_item_layout, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is (screen − 2×48dp − 15dp) / 2 with integer division; a 1080px screen at 3px per
        // dp gives (1080 − 288 − 45) / 2 = 373px.
        params.width = (DensityUtils.getScreenWidth() - DensityUtils.dpToPx(48) * 2 -
                DensityUtils.dpToPx(15)) / 2;
        view.setLayoutParams(params);
        return new AttitudeHolder(view);
    }
}
