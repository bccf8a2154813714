/*
 * A mutable holder that wraps one CategoryItem in a public data field.
 */
package app.market.model;

import app.model.CategoryItem;

public class CoinDataBox {
    public CategoryItem data;

    public CoinDataBox(CategoryItem data) {
        this.data = data;
    }
}
