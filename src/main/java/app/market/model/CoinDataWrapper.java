/*
 * A mutable holder that wraps one CategoryItem in a public data field.
 */
package app.market.model;

import app.model.CategoryItem;

public class CoinDataWrapper {
    public CategoryItem data;

    public CoinDataWrapper(CategoryItem data) {
        this.data = data;
    }
}
