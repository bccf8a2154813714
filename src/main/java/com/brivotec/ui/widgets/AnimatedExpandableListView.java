/*
 * Lets a group open or close with a height animation instead of jumping. While a group animates,
 * the adapter reports one child, a DummyView that holds the real child views it has measured and
 * draws them, and a HeightAnimation grows or shrinks that row. The per-group flags live in
 * GroupInfo, which the adapter creates on demand. The expand and collapse calls set those flags,
 * and rebinding the rows starts the animation. Adapters that do not extend ExpandableAdapter get
 * plain expand and collapse.
 */
package com.brivotec.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * An ExpandableListView whose groups can open and close with an animation: while a group animates,
 * its children are drawn by one placeholder row (DummyView) whose height grows or shrinks. Its
 * adapter must extend {@link ExpandableAdapter}.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * This is the animation length in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * These are the states stored in a DummyView's tag, so a row that is bound again mid-animation
     * does not restart its animation.
     */
    static final int STATE_IDLE = 0;
    static final int STATE_EXPANDING = 1;
    static final int STATE_COLLAPSING = 2;

    private ExpandableAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type leaves this null, and the animated calls then fall back to the
        // plain expand and collapse.
        this.adapter = adapter instanceof ExpandableAdapter ? (ExpandableAdapter) adapter : null;
    }

    public boolean expandGroupWithAnimation(int groupPos) {
        if (adapter != null) {
            // The flags are set before expandGroup() so that the list's next rebind sees a single
            // dummy child and starts the growing animation.
            GroupInfo info = adapter.getGroupInfo(groupPos);
            info.animating = true;
            info.expanding = true;
            info.expandedGroup = groupPos;
        }
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        // A group that is already closed, or a list without an ExpandableAdapter, is collapsed
        // directly.
        if (adapter == null || !isGroupExpanded(groupPos)) {
            return collapseGroup(groupPos);
        }
        // No child row of a group whose header is the last one laid out gets built, so no
        // animation would ever close it: it closes at once.
        if (getFlatListPosition(getPackedPositionForGroup(groupPos)) >= getLastVisiblePosition()) {
            return collapseGroup(groupPos);
        }
        GroupInfo info = adapter.getGroupInfo(groupPos);
        info.animating = true;
        info.expanding = false;
        // The rebind turns this group's children into one collapsing dummy row.
        adapter.notifyDataSetChanged();
        // the group closes when the animation ends (CollapseAnimationListener)
        return true;
    }

    /** Animation state of one group. */
    static class GroupInfo {
        boolean animating;
        boolean expanding;
        /** The group shown open, -1 once it has closed. */
        int expandedGroup = -1;
    }

    public abstract static class ExpandableAdapter extends BaseExpandableListAdapter {
        /**
         * The info is keyed by group position and is never removed, so a group's flags follow its
         * position rather than its data.
         */
        private final SparseArray<GroupInfo> groupInfo = new SparseArray<>();

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild,
                                              View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        GroupInfo getGroupInfo(int groupPosition) {
            GroupInfo info = groupInfo.get(groupPosition);
            if (info == null) {
                info = new GroupInfo();
                groupInfo.put(groupPosition, info);
            }
            return info;
        }

        /** Ends the animation of a group: its real children are shown again. */
        void updateGroupState(int groupPosition) {
            getGroupInfo(groupPosition).animating = false;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            // An animating group reports exactly one child, the dummy row. Subclasses supply their
            // real counts through getRealChildrenCount().
            return getGroupInfo(groupPosition).animating ? 1 : getRealChildrenCount(groupPosition);
        }

        @Override
        public int getChildTypeCount() {
            // Type 0 is a real child and type 1 is the dummy, so the list recycles DummyViews only
            // into dummy rows.
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            return getGroupInfo(groupPosition).animating ? 1 : 0;
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            GroupInfo info = getGroupInfo(groupPosition);
            if (!info.animating) {
                return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            }
            DummyView dummy = convertView instanceof DummyView ? (DummyView) convertView : new DummyView(parent.getContext());
            if (dummy.getLayoutParams() == null) {
                // HeightAnimation writes into the layout params, so they must exist. A height of 0
                // also keeps the row collapsed before the first frame.
                dummy.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
            dummy.clearViews();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int totalHeight = 0;
            int count = getRealChildrenCount(groupPosition);
            // Children are built only until they fill the list's height. For example, with 100px
            // rows and a 250px list, three children are added (totals 100, 200, 300) and the loop
            // stops.
            for (int i = 0; i < count && totalHeight < parent.getHeight(); i++) {
                View child = getRealChildView(groupPosition, i, i == count - 1, null, parent);
                child.measure(widthSpec, heightSpec);
                totalHeight += child.getMeasuredHeight();
                dummy.addFakeView(child);
            }
            Object tag = dummy.getTag();
            int state = tag instanceof Integer ? (Integer) tag : STATE_IDLE;
            // If the tag already shows the same direction, the running animation is kept and no
            // new one is started.
            if (info.expanding && state != STATE_EXPANDING) {
                Animation animation = new HeightAnimation(dummy, 0, totalHeight);
                animation.setAnimationListener(new ExpandAnimationListener(this, groupPosition, dummy));
                dummy.setTag(STATE_EXPANDING);
                dummy.startAnimation(animation);
            } else if (!info.expanding && state != STATE_COLLAPSING) {
                Animation animation = new HeightAnimation(dummy, totalHeight, 0);
                animation.setAnimationListener(new CollapseAnimationListener(this, groupPosition,
                        (ExpandableListView) parent, info, dummy));
                dummy.setTag(STATE_COLLAPSING);
                dummy.startAnimation(animation);
            }
            return dummy;
        }
    }

    /** One row drawing the children of an animating group, clipped to its own height. */
    static class DummyView extends View {
        private final List<View> views = new ArrayList<>();

        DummyView(Context context) {
            super(context);
        }

        void addFakeView(View child) {
            // These children are never attached to a parent, so they are laid out here at their
            // measured size or they would draw nothing.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            views.add(child);
        }

        void clearViews() {
            views.clear();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            // The clip hides whatever lies past the row's current animated height, and each
            // translate stacks the next child under the previous one.
            canvas.clipRect(0, 0, getWidth(), getHeight());
            for (View child : views) {
                child.draw(canvas);
                canvas.translate(0, child.getMeasuredHeight());
            }
            canvas.restore();
        }
    }

    private static class HeightAnimation extends Animation {
        private final View view;
        private final int startHeight;
        private final int endHeight;

        HeightAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            setDuration(ANIMATION_DURATION);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // The height moves linearly between the two ends. For example, going from 0 to 300 at
            // interpolatedTime 0.5 gives 150.
            view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            view.requestLayout();
        }
    }
}
