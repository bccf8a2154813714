/*
 * Shows the first maxSize items of a list as square image views in a grid: one image takes one
 * column, two or four take two, and any other count takes three, so five images give three columns
 * and (5 + 2) / 3 = 2 rows. The adapter makes one view per slot, and those views are reused until
 * setAdapter clears them. With no adapter set, no views are added.
 */
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
/*
 * Stand-in for the NineGridImageView library (com.jaeger.ninegridimageview, not served): only the
 * members the app calls, doing the plain work (lays out up to maxSize images in a grid).
 */
public class NineGridImageView<T> extends ViewGroup {
    private int maxSize = 9;
    private int gap;
    private int columnCount;
    private int rowCount;
    private int gridSize;
    private List<T> imgDataList;
    private NineGridImageViewAdapter<T> adapter;
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (imgDataList != null && !imgDataList.isEmpty() && columnCount > 0) {
            gridSize = (totalWidth - gap * (columnCount - 1)) / columnCount;
            height = gridSize * rowCount + gap * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
        int spec = MeasureSpec.makeMeasureSpec(Math.max(gridSize, 0), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columnCount;
            int column = i % columnCount;
            int left = (gridSize + gap) * column + getPaddingLeft();
            int top = (gridSize + gap) * row + getPaddingTop();
            child.layout(left, top, left + gridSize, top + gridSize);
        }
    }

    public void setImagesData(List<T> list) {
        if (list == null || list.isEmpty()) {
            imgDataList = list;
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int count = Math.min(list.size(), maxSize);
        columnCount = count == 1 ? 1 : (count == 2 || count == 4) ? 2 : 3;
        rowCount = (count + columnCount - 1) / columnCount;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = getImageView(i);
            if (imageView == null) {
                break;
            }
            addView(imageView, generateDefaultLayoutParams());
        }
        imgDataList = list;
        for (int i = 0; i < getChildCount(); i++) {
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), (ImageView) getChildAt(i), list.get(i));
            }
        }
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        if (adapter == null) {
            return null;
        }
        final ImageView imageView = adapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.onItemImageClick(getContext(), imageView, position, imgDataList);
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setAdapter(NineGridImageViewAdapter adapter) {
        this.adapter = adapter;
        imageViews.clear();
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
}
