package app.market.tab;

class LoadMoreListener implements com.aspsine.irecyclerview.c.b_2 {
    final ExchangeFragment fragment;

    LoadMoreListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // Hands the adapter's current last key to the presenter's loadData.
        this.fragment.presenter.loadData(this.fragment.adapter.getLastKey());
    }
}
