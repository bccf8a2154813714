/*
 * Supplies a marquee's items: subclasses build and fill item views from dataList, and the one
 * registered listener is told whenever setDatas or notifyDataChanged signals new data.
 */
package app.marquee;

import android.view.View;

import java.util.List;

public abstract class MarqueeAdapter<T> {
    protected List<T> dataList;
    private OnDataChangedListener listener;

    public MarqueeAdapter(List<T> datas) {
        this.dataList = datas;
        // Null is rejected only here; setDatas accepts null, which getCount then reports as zero
        // items.
        if (datas == null) {
            throw new RuntimeException("XMarqueeView datas is Null");
        }
    }

    public void setDatas(List<T> datas) {
        this.dataList = datas;
        notifyDataChanged();
    }

    public abstract View makeView(ViewHolder hodler);

    public abstract void updateView(View view, View view2, int i);

    public void notifyDataChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener){
        this.listener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
