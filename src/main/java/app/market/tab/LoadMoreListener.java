package app.market.tab;

class LoadMoreListener implements com.aspsine.irecyclerview.listener.OnLoadMoreListener {
    final ExchangeFragment fragment;

    LoadMoreListener(ExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the rows the adapter already holds.
        this.fragment.presenter.loadFrom(this.fragment.adapter.getItemCount());
    }
}
