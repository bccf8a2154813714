/*
 * A mutable holder that wraps one CategoryItem in a public data field.
 */
package app.market.model;

import app.model.CategoryItem;

public class CoinDataHolder {
    public CategoryItem data;

    public CoinDataHolder(CategoryItem data) {
        this.data = data;
    }
}
