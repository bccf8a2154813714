package com.brivotec.user.ui.feedback;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import com.brivotec.ui.activity.BaseCallbackActivity;

import java.util.ArrayList;
import java.util.List;

public class ReviewImageActivity extends BaseCallbackActivity {
    ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Index of the shown page, used by deleteCurrentImage and for the title.
     */
    int currentPosition = 0;
    int pendingPosition;

    TextView titleView;
    private ImageAdapter adapter;
    private ViewPager pager;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.user_core_activity_review_image;
    }

    @Override
    protected void initWidgets() {
        titleView = (TextView) findViewById(ViewIds.toolbar_title);
        loadImagePaths();

        // The title is set from the incoming position before the pager is built.
        titleView.setText(formatPageTitle(currentPosition, imagePaths.size()));

        pager = (ViewPager) findViewById(ViewIds.vp_fb_image);
        adapter = new ImageAdapter(this, imagePaths);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PagerListener(this));
        pager.setCurrentItem(currentPosition);
        findViewById(ViewIds.btn_delete).setOnClickListener(new ReviewBackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        setDeleteResult();
        super.onBackPressed();
    }

    final void deleteCurrentImage() {
        // The list and the adapter drop the same index, keeping their positions aligned.
        imagePaths.remove(currentPosition);
        adapter.removeItem(currentPosition);

        if (imagePaths.size() > 0) {
            // Steps back one page unless already at the first. Deleting index 1 of 3 shows index 0
            // with the title 1 / 2, and deleting index 0 stays at 0.
            if (currentPosition > 0) {
                currentPosition--;
            }
            pager.setCurrentItem(currentPosition);
            titleView.setText(formatPageTitle(currentPosition, imagePaths.size()));
        } else {
            setDeleteResult();
            finish();
        }
    }

    private void loadImagePaths() {
        imagePaths.clear();
        List<String> list = getIntent().getStringArrayListExtra("image_path");

        if (list != null) {
            for (String path : list) {
                if (!path.startsWith("file://")) {
                    path = "file://" + path;
                }
                imagePaths.add(path);
            }
        }

        // Defaults to the first page when the extra is absent.
        currentPosition = getIntent().getIntExtra("image_pos", 0);
    }

    private void setDeleteResult() {
        Intent intent = new Intent();
        // The result is always RESULT_OK, even when nothing was deleted, because the caller
        // compares list sizes.
        intent.putStringArrayListExtra("image_path", imagePaths);
        setResult(RESULT_OK, intent);
    }

    String formatPageTitle(int position, int total) {
        // Shows a one-based position: index 0 of 3 gives 1 / 3.
        return String.format("%d / %d", position + 1, total);
    }
}
