/*
 * Binds one calendar event row and adds or removes a matching device calendar event. attachItem
 * fills the views, hides the coin icon, coin row or news title when its text is empty, picks the
 * selected or remind icon from item.added, and installs click listeners. toggleCalendar, reached
 * through those listeners, goes to addToCalendar or removeFromCalendar. These write through
 * CalendarProvider, update the icon, tell the presenter and flip item.added.
 */
package com.briviria.android.ui.main.calendar.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.ToastUtils;
import app.ui.adapter.holder.BaseViewHolder;
import app.resource.drawable.DrawableRes;
import app.resource.drawable.StringRes;
import app.resource.drawable.ViewIds;
import app.model.CalendarEvent;

import com.bumptech.glide.Glide;
import com.briviria.android.ui.main.calendar.presenter.CalendarPresenter;
import com.briviria.android.ui.main.calendar.provider.CalendarProvider;

public class CalendarItemHolder extends BaseViewHolder<CalendarEvent> {
    private LinearLayout coinLayout;
    private ImageView coinIcon;
    private TextView titleView;
    private ImageView calendarIcon;
    private TextView coinNameView;
    private TextView newsTitleView;

    /**
     * Presenter told of each add and remove; it is set only in the constructor.
     */
    private CalendarPresenter listener;

    /**
     * Set by attachItem and read by toggleCalendar and both click listeners at tap time, so an
     * item must be attached before any tap.
     */
    CalendarEvent item;

    public CalendarItemHolder(View itemView, CalendarPresenter presenter) {
        super(itemView);
        this.listener = presenter;
        coinLayout = (LinearLayout) findViewById(ViewIds.ll_coin);
        coinIcon = (ImageView) findViewById(ViewIds.iv_coin);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        calendarIcon = (ImageView) findViewById(ViewIds.iv_add_calendar);
        coinNameView = (TextView) findViewById(ViewIds.tv_coin_name);
        newsTitleView = (TextView) findViewById(ViewIds.tv_news_title);
    }

    /**
     * Deletes the device event added for this item, matched by its title and start time.
     */
    private void removeFromCalendar() {
        // removeEvents reports nothing, so the icon, toast, presenter call and flag below change
        // even when no device event was found or deleted.
        CalendarProvider.removeEvents(getContext(), item.title, item.timestamp * 1000L);
        calendarIcon.setImageResource(DrawableRes.icon_remind);
        ToastUtils.showShort(getContext(), StringRes.cm_delete);
        listener.removeEvent(item);
        item.added = false;
    }

    final void toggleCalendar() {
        // item.added alone decides the direction, so it has to match the device calendar; removal
        // always clears it, while adding sets it only on success.
        if (item.added) {
            removeFromCalendar();
        } else {
            addToCalendar();
        }
    }

    @Override
    public void attachItem(CalendarEvent item, int position) {
        super.attachItem(item, position);
        this.item = item;

        titleView.setText(item.title);

        if (TextUtils.isEmpty(item.coinIcon)) {
            coinIcon.setVisibility(View.GONE);
        } else {
            coinIcon.setVisibility(View.VISIBLE);
            // Glide shows the placeholder while loading and also when the load fails.
            Glide.with(getContext())
                    .load(item.coinIcon)
                    .centerCrop()
                    .placeholder(DrawableRes.icon_placeholder)
                    .error(DrawableRes.icon_placeholder)
                    .into(coinIcon);
        }

        if (TextUtils.isEmpty(item.coin)) {
            coinLayout.setVisibility(View.GONE);
        } else {
            coinNameView.setText(item.coin);
            coinLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.newsTitle)) {
            newsTitleView.setVisibility(View.GONE);
        } else {
            newsTitleView.setText(item.newsTitle);
            newsTitleView.setVisibility(View.VISIBLE);
        }

        if (item.added) {
            calendarIcon.setImageResource(DrawableRes.icon_selected);
        } else {
            calendarIcon.setImageResource(DrawableRes.icon_remind);
        }

        // Both listeners keep this holder and read item only when tapped; new ones are set on
        // every bind, replacing the previous pair.
        calendarIcon.setOnClickListener(new AddClickListener(this));
        newsTitleView.setOnClickListener(new DetailClickListener(this));
    }

    private void addToCalendar() {
        // item.timestamp is in seconds and the provider expects milliseconds, e.g. 1,500,000,000
        // becomes 1,500,000,000,000. Nothing changes unless addEvent returns true.
        if (CalendarProvider.addEvent(getContext(), item.title, item.newsTitle, item.timestamp * 1000L)) {
            ToastUtils.showShort(getContext(), StringRes.add_calendar_success);
            calendarIcon.setImageResource(DrawableRes.icon_selected);
            listener.addEvent(item);
            item.added = true;
        }
    }
}
