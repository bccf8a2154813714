package com.aspsine.irecyclerview.header;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.R;

/**
 * Pull-to-refresh header: the front image rotates, fades and grows with the pull, the back image
 * spins while refreshing, and the text shows the state.
 */
public class DefaultRefreshHeaderView extends RelativeLayout implements a_2 {
    private ImageView a;
    private TextView c;
    private ImageView b;
    private Animation d;

    /**
     * Set while the back image spins; it stops repeated refresh or release calls from restarting
     * the animation and stops pull progress from moving the front image.
     */
    private boolean e = false;

    public DefaultRefreshHeaderView(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.ptr_default_refresh_header_content_layout, this);

        // 8 dp in pixels for the screen's density.
        final int padding = a(8);
        setPadding(padding, padding, padding, padding);

        b = (ImageView) findViewById(R.id.imageView_fore);
        a = (ImageView) findViewById(R.id.imageView_back);
        c = (TextView) findViewById(R.id.textView);


        d = AnimationUtils.loadAnimation(getContext(), R.anim.ptr_refresh_circle_rotate);
        a.setVisibility(View.INVISIBLE);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    private void e() {
        if (e) {
            return;
        }
        e = true;
        // The front image goes upright, opaque and full size while the spin runs.
        a(0, 1, 1, 1);
        a.setVisibility(View.VISIBLE);
        a.startAnimation(d);
    }

    private static int a(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Uses the system display metrics and rounds to the nearest pixel: at density 1.5, 3 dp
        // gives (int)(4.5 + 0.5) = 5.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void b() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void a(boolean isUnderTouch, int status, int lastStatus) {
        c.setText(R.string.ptr_pulltorefresh);
    }

    @Override
    public void a(boolean isUnderTouch, boolean isPullingDown, int status, float percent) {
        // Only percent values from 0 to 1 are used, and only when no spin is running. At 0.25 the
        // front image is at -270 degrees with alpha and scale 0.25; at 1 it is at 0 degrees and
        // full size.
        if (percent >= 0 && percent <= 1.0 && !e) {
            a((1 - percent) * -360, percent, percent, percent);
        }
        // Status 0 puts the header back to idle.
        if (status == 0) {
            d();
        }
    }

    @Override
    public boolean a() {
        // True only after the animation has started and before it ends.
        return d != null && d.hasStarted() && !d.hasEnded();
    }

    @Override
    public void onRefresh() {
        c.setText(R.string.refreshing);
        e();
    }

    @Override
    public void c() {
        c.setText(R.string.ptr_release_to_refresh);
        e();
    }

    @Override
    public void d() {
        // Clearing the flag lets the next refresh start the spin again.
        e = false;
        d.cancel();
        c.setText(R.string.ptr_pulltorefresh);
        a.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // restart the animation that was running before the view was detached
        if (a != null && a.isShown() && e) {
            // Cleared first, or e() would return at once and never restart the spin.
            e = false;
            e();
        }
    }

    private void a(float rotation, float alpha, float scaleX, float scaleY) {
        b.setRotation(rotation);
        b.setAlpha(alpha);
        b.setScaleX(scaleX);
        b.setScaleY(scaleY);
    }
}
