/*
 * Wraps one Drawable and forwards drawing, sizing, state, level, tint and hotspot calls to it,
 * using DrawableCompat for the calls that differ across API levels. The wrapper registers itself
 * as the child's callback, so invalidation and scheduling requests from the child are re-issued as
 * the wrapper's own and reach whatever host holds the wrapper. a(Drawable) swaps the child and
 * moves the callback, and the constructor goes through it too.
 */
package android.support.v7.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class e_2 extends Drawable
  implements Drawable.Callback
{
  /**
   * The wrapped child; every forwarding method dereferences it directly, so a child must be set
   * before the wrapper is used.
   */
  private Drawable a_5;

  public e_2(Drawable paramDrawable)
  {
    a(paramDrawable);
  }

  public Drawable a()
  {
    return this.a_5;
  }

  public void draw(Canvas paramCanvas)
  {
    this.a_5.draw(paramCanvas);
  }

  public int getChangingConfigurations()
  {
    return this.a_5.getChangingConfigurations();
  }

  public Drawable getCurrent()
  {
    return this.a_5.getCurrent();
  }

  public int getIntrinsicHeight()
  {
    return this.a_5.getIntrinsicHeight();
  }

  public int getIntrinsicWidth()
  {
    return this.a_5.getIntrinsicWidth();
  }

  public int getMinimumHeight()
  {
    return this.a_5.getMinimumHeight();
  }

  public int getMinimumWidth()
  {
    return this.a_5.getMinimumWidth();
  }

  public int getOpacity()
  {
    return this.a_5.getOpacity();
  }

  public boolean getPadding(Rect paramRect)
  {
    return this.a_5.getPadding(paramRect);
  }

  public int[] getState()
  {
    return this.a_5.getState();
  }

  public Region getTransparentRegion()
  {
    return this.a_5.getTransparentRegion();
  }

  /**
   * The child's own reference is ignored: any invalidation of the child becomes an invalidation of
   * the wrapper, which is what the wrapper's host is watching.
   */
  public void invalidateDrawable(Drawable paramDrawable)
  {
    invalidateSelf();
  }

  public boolean isAutoMirrored()
  {
    return DrawableCompat.isAutoMirrored(this.a_5);
  }

  public boolean isStateful()
  {
    return this.a_5.isStateful();
  }

  public void jumpToCurrentState()
  {
    DrawableCompat.jumpToCurrentState(this.a_5);
  }

  /**
   * Keeps the child's bounds identical to the wrapper's, so draw() paints the child over exactly
   * the wrapper's area.
   */
  protected void onBoundsChange(Rect paramRect)
  {
    this.a_5.setBounds(paramRect);
  }

  /**
   * Returns the child's result so Drawable.setLevel reports a needed redraw only when the child
   * changed.
   */
  protected boolean onLevelChange(int paramInt)
  {
    return this.a_5.setLevel(paramInt);
  }

  /**
   * Re-schedules through the wrapper's own callback, since the child's callback is the wrapper
   * rather than the host.
   */
  public void scheduleDrawable(Drawable paramDrawable, Runnable paramRunnable, long paramLong)
  {
    scheduleSelf(paramRunnable, paramLong);
  }

  public void setAlpha(int paramInt)
  {
    this.a_5.setAlpha(paramInt);
  }

  public void setAutoMirrored(boolean paramBoolean)
  {
    DrawableCompat.setAutoMirrored(this.a_5, paramBoolean);
  }

  public void setChangingConfigurations(int paramInt)
  {
    this.a_5.setChangingConfigurations(paramInt);
  }

  public void setColorFilter(ColorFilter paramColorFilter)
  {
    this.a_5.setColorFilter(paramColorFilter);
  }

  public void setDither(boolean paramBoolean)
  {
    this.a_5.setDither(paramBoolean);
  }

  public void setFilterBitmap(boolean paramBoolean)
  {
    this.a_5.setFilterBitmap(paramBoolean);
  }

  public void setHotspot(float paramFloat1, float paramFloat2)
  {
    DrawableCompat.setHotspot(this.a_5, paramFloat1, paramFloat2);
  }

  public void setHotspotBounds(int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    DrawableCompat.setHotspotBounds(this.a_5, paramInt1, paramInt2, paramInt3, paramInt4);
  }

  public boolean setState(int[] paramArrayOfInt)
  {
    return this.a_5.setState(paramArrayOfInt);
  }

  public void setTint(int paramInt)
  {
    DrawableCompat.setTint(this.a_5, paramInt);
  }

  public void setTintList(ColorStateList paramColorStateList)
  {
    DrawableCompat.setTintList(this.a_5, paramColorStateList);
  }

  public void setTintMode(PorterDuff.Mode paramMode)
  {
    DrawableCompat.setTintMode(this.a_5, paramMode);
  }

  public boolean setVisible(boolean paramBoolean1, boolean paramBoolean2)
  {
    return (super.setVisible(paramBoolean1, paramBoolean2)) || (this.a_5.setVisible(paramBoolean1, paramBoolean2));
  }

  public void unscheduleDrawable(Drawable paramDrawable, Runnable paramRunnable)
  {
    unscheduleSelf(paramRunnable);
  }

  /**
   * Clearing the old child's callback first stops a replaced drawable from still invalidating or
   * scheduling through this wrapper; a null argument leaves no child attached.
   */
  public void a(Drawable paramDrawable)
  {
    if (this.a_5 != null)
      this.a_5.setCallback(null);
    this.a_5 = paramDrawable;
    if (paramDrawable != null)
      paramDrawable.setCallback(this);
  }
}
