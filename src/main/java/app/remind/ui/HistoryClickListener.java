/*
 * On click, opens the remind history screen from the hosting fragment's activity; unlike the four
 * setting buttons it logs no analytics event.
 */
package app.remind.ui;

import android.view.View;

import com.briviria.android.ui.main.remind.sub.RemindHistoryActivity;

/**
 * 主页提醒界面--提醒历史点击事件:用于跳转至提醒历史界面
 */
class HistoryClickListener implements View.OnClickListener {
    final RemindFragment fragment;

    HistoryClickListener(RemindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        RemindHistoryActivity.start(this.fragment.getActivity());
    }
}
