/*
 * RiseFallCard for the board that uses the rise/fall list layout and a BoardFavoriteAdapter, is
 * not trackable and caps its stock list at five entries.
 */
package market.overview.board;

import app.resource.drawable.CalendarLayoutResources;
import app.dashboard.cards.RiseFallCard;
import app.market.trending.adapter.FavoriteAdapter;
import app.board.attitude.BoardFavoriteAdapter;
import app.model.StockSection;

public class RiseFallBoardFragment extends RiseFallCard {

    public static RiseFallCard newInstance(StockSection data) {
        RiseFallBoardFragment fragment = new RiseFallBoardFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return CalendarLayoutResources.board_rise_fall_list;
    }

    /**
     * The cap is five despite the method name. For example, eight stocks become entries 0 to 4
     * through subList, which is a view of the old list, and lists of five or fewer are left alone.
     */
    @Override
    protected void trimToThree() {
        // keep at most five entries
        if (((StockSection) this.data).stocks.size() > 5) {
            ((StockSection) this.data).stocks = ((StockSection) this.data).stocks.subList(0, 5);
        }
    }

    @Override
    protected FavoriteAdapter createAdapter() {
        return new BoardFavoriteAdapter();
    }

    @Override
    public boolean isTrackable() {
        return false;
    }
}
