/*
 * Displays a pull-to-refresh header: a fore image whose rotation, alpha and scale follow the pull
 * percentage, and a back image that spins while refreshing. The refresh host calls onMove during a
 * drag, onRelease and onRefresh to start the spin, and onReset to stop it. The spinning flag ties
 * these together: it stops onMove from driving the fore image, makes startSpin run once per cycle,
 * and lets onAttachedToWindow resume a spin cut off by detachment.
 */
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

public class DefaultRefreshHeaderView extends RelativeLayout implements RefreshTrigger {
    private ImageView backImage;
    private TextView statusText;
    private ImageView foreImage;
    private Animation spinAnimation;

    /**
     * Set only by startSpin and cleared by onReset or onAttachedToWindow; while true, onMove
     * leaves the fore image alone and repeat startSpin calls do nothing.
     */
    private boolean spinning = false;

    public DefaultRefreshHeaderView(Context context) {
        this(context, null);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the children into this layout first, so the findViewById lookups below can find
        // them.
        inflate(context, R.layout.ptr_default_refresh_header_content_layout, this);

        // Eight dp converted with the system density, e.g. 16 px at density 2.0.
        final int padding = dpToPx(8);
        setPadding(padding, padding, padding, padding);

        foreImage = (ImageView) findViewById(R.id.imageView_fore);
        backImage = (ImageView) findViewById(R.id.imageView_back);
        statusText = (TextView) findViewById(R.id.textView);


        spinAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.ptr_refresh_circle_rotate);
        // Stays hidden until startSpin shows it for the spin.
        backImage.setVisibility(View.INVISIBLE);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
    }

    private void startSpin() {
        if (spinning) {
            return;
        }
        spinning = true;
        // Puts the fore image back to no rotation and full alpha and scale, since onMove stops
        // updating it while spinning.
        setForeImage(0, 1, 1, 1);
        backImage.setVisibility(View.VISIBLE);
        backImage.startAnimation(spinAnimation);
    }

    private static int dpToPx(float dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest, e.g. 8 dp at density 1.33 gives 10.64 +
        // 0.5 = 11.14, so 11 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStatusChanged(boolean isUnderTouch, int status, int lastStatus) {
        // Sets the pull-to-refresh text whatever the status values are.
        statusText.setText(R.string.ptr_pulltorefresh);
    }

    @Override
    public void onMove(boolean isUnderTouch, boolean isPullingDown, int status, float percent) {
        // Out-of-range percents are ignored. At 0.25 the image is turned -270 degrees at a quarter
        // of its alpha and size, and at 1 it is upright at full size.
        if (percent >= 0 && percent <= 1.0 && !spinning) {
            setForeImage((1 - percent) * -360, percent, percent, percent);
        }
        // Status 0 runs the full reset, which also clears spinning.
        if (status == 0) {
            onReset();
        }
    }

    @Override
    public boolean isAnimating() {
        // False if the animation never started.
        return spinAnimation != null && spinAnimation.hasStarted() && !spinAnimation.hasEnded();
    }

    @Override
    public void onRefresh() {
        statusText.setText(R.string.refreshing);
        startSpin();
    }

    @Override
    public void onRelease() {
        // The spin starts on release, so the later onRefresh call only changes the text; the
        // spinning guard keeps the animation from restarting.
        statusText.setText(R.string.ptr_release_to_refresh);
        startSpin();
    }

    @Override
    public void onReset() {
        // Cleared first so that the next startSpin is not turned away by its guard.
        spinning = false;
        spinAnimation.cancel();
        statusText.setText(R.string.ptr_pulltorefresh);
        backImage.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // restart the animation that was running before the view was detached
        if (backImage != null && backImage.isShown() && spinning) {
            // Cleared first, or startSpin() would return at once and never restart the spin.
            spinning = false;
            startSpin();
        }
    }

    /**
     * All four properties are set together, so no earlier pull state is left on the image.
     */
    private void setForeImage(float rotation, float alpha, float scaleX, float scaleY) {
        foreImage.setRotation(rotation);
        foreImage.setAlpha(alpha);
        foreImage.setScaleX(scaleX);
        foreImage.setScaleY(scaleY);
    }
}
