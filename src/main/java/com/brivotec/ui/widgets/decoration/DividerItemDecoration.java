/*
 * RecyclerView decoration that reserves space after each item and paints a divider drawable into
 * it. The divider goes below items when the orientation is VERTICAL and to their right when it is
 * HORIZONTAL. getItemOffsets makes the gap and onDraw fills it, choosing the drawing method by
 * orientation. Nothing is drawn when there are no more children than minChildCount.
 */
package com.brivotec.ui.widgets.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import app.ui.res.DrawableIds;

/**
 * RecyclerView 的分割线装饰，支持横向和纵向列表。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	public DividerItemDecoration(Context context, int orientation) {
		this(orientation, context.getResources().getDrawable(DrawableIds.ui_recycler_diviver));
	}

	protected int orientation;
	protected final Rect bounds = new Rect();
	protected Drawable divider;
	/**
	 * With the default of 1, a list showing a single child gets no dividers drawn.
	 */
	protected int minChildCount = 1;   //最少child才绘制分割线

	/**
	 * Number of trailing children that drawHorizontalDividers skips; drawVerticalDividers does not
	 * read it.
	 */
	protected int footerCount = 1;

	public DividerItemDecoration(int orientation, Drawable divider) {
		this.divider = divider;
		setOrientation(orientation);
	}

	public void setOrientation(int orientation) {
		// Any value other than the two LinearLayoutManager constants is rejected with
		// IllegalArgumentException.
		if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
			throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
		}
		this.orientation = orientation;
	}

	/**
	 *	绘制分割线
	 */
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (parent == null || parent.getChildCount() <= minChildCount || parent.getLayoutManager() == null || divider == null) {
			return;
		}
		if (orientation == LinearLayoutManager.VERTICAL) {
			drawHorizontalDividers(c, parent);
		} else {
			drawVerticalDividers(c, parent);
		}
	}


	protected void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
		canvas.save();
		final int top;
		final int bottom;
		// With clipToPadding, dividers span only the padded area and the canvas is clipped to it.
		// The save and restore around the loop undo that clip.
		if (parent.getClipToPadding()) {
			top = parent.getPaddingTop();
			bottom = parent.getHeight() - parent.getPaddingBottom();
			canvas.clipRect(parent.getPaddingLeft(), top,
					parent.getWidth() - parent.getPaddingRight(), bottom);
		} else {
			top = 0;
			bottom = parent.getHeight();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);

			// The divider fills the rightmost intrinsic-width strip of the decorated bounds, which
			// is the gap getItemOffsets reserved. Adding the rounded translation keeps it with an
			// item that has been moved by translation.
			final int rightEdge = bounds.right + Math.round(child.getTranslationX());
			final int leftEdge = rightEdge - divider.getIntrinsicWidth();
			divider.setBounds(leftEdge, top, rightEdge, bottom);
			divider.draw(canvas);
		}
		canvas.restore();
	}

	protected void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
		canvas.save();
		final int left;
		final int right;
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, parent.getPaddingTop(), right,
					parent.getHeight() - parent.getPaddingBottom());
		} else {
			left = 0;
			right = parent.getWidth();
		}

		final int childCount = parent.getChildCount();
		Log.e("", "### child count : " + childCount);
		// Stops footerCount children early. With 5 children and footerCount 1, the last attached
		// child gets no divider drawn, while getItemOffsets still reserves its gap.
		for (int i = 0; i < childCount - footerCount; i++) {
			final View child = parent.getChildAt(i);
			parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);

			// Example: decorated bottom 300 and translationY 10.4 give bottomEdge 310, and a
			// divider 2 pixels high gives topEdge 308.
			final int bottomEdge = bounds.bottom + Math.round(child.getTranslationY());
			final int topEdge = bottomEdge - divider.getIntrinsicHeight();
			divider.setBounds(left, topEdge, right, bottomEdge);
			divider.draw(canvas);
		}
		canvas.restore();
	}

	/**
	 *  为每一项留出分割线的位置：纵向列表偏移分割线高度，横向列表偏移分割线宽度。
	 */
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Without a divider no space is reserved. Otherwise every item, the last included, gets a
		// bottom gap of the divider's intrinsic height or a right gap of its intrinsic width.
		if (divider == null) {
			outRect.set(0, 0, 0, 0);
			return;
		}
		if (orientation == LinearLayoutManager.VERTICAL) {
			outRect.set(0, 0, 0, divider.getIntrinsicHeight());
		} else {
			outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
		}
	}
}
