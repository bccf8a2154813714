/*
 * Reuses the parent attitude adapter but builds each row from a board-specific layout and wraps it
 * in an AttitudeHolder.
 */
package app.board.attitude;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.market.trending.adapter.AttitudeAdapter;
import app.market.trending.holder.AttitudeHolder;
import app.resource.drawable.CalendarLayoutResources;

public class BoardAttitudeAdapter extends AttitudeAdapter {
    @Override
    public AttitudeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; with false the row is not attached to
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(CalendarLayoutResources.board_attitude_item_layout, parent, false);
        return new AttitudeHolder(view);
    }
}
