/*
 * Keeps the favorite adapter's behavior and only swaps in a board-specific item layout through
 * getLayoutId.
 */
package app.board.attitude;

import app.market.trending.adapter.FavoriteAdapter;
import app.resource.drawable.CalendarLayoutResources;

public class BoardFavoriteAdapter extends FavoriteAdapter {
    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_favorite_item_layout;
    }
}
