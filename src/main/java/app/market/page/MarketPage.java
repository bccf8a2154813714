/*
 * Exposes a page of KLinePoint candles with its first and last entries.
 */
package app.market.page;

import app.model.KLinePoint;

import java.util.List;

public interface MarketPage {
	List<KLinePoint> getItems();

	KLinePoint getFirst();

	KLinePoint getLast();
}
