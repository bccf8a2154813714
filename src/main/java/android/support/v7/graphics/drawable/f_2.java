/*
 * Picks one child drawable by view state: each child is stored with a state spec in a_2.J at the
 * same index, and onStateChange selects the first child whose spec matches the current state,
 * retrying with the wild-card state when none does. a(AttributeSet) turns an item's XML attributes
 * into such a spec. The a_2 constant state can be shared between drawables, and mutate() gives
 * this drawable its own copy of the specs.
 */
package android.support.v7.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

class f_2 extends DrawableContainer
{
  private f_2.a_2 n;
  private boolean o;

  /**
   * Copies the given state bound to this drawable, then selects the child for the current state so
   * the drawable starts with a correct choice.
   */
  f_2(f_2.a_2 paramStateListState, Resources paramResources)
  {
    setConstantState(new f_2.a_2(paramStateListState, this, paramResources));
    onStateChange(getState());
  }

  public void applyTheme(Resources.Theme paramTheme)
  {
    super.applyTheme(paramTheme);
    onStateChange(getState());
  }

  /**
   * The o flag makes the spec copy happen once per drawable; later calls return at once.
   */
  public Drawable mutate()
  {
    if (!this.o)
    {
      super.mutate();
      if (this == this)
      {
        this.n.mutate();
        this.o = true;
      }
    }
    return this;
  }

  protected boolean onStateChange(int[] paramArrayOfInt)
  {
    boolean bool = super.onStateChange(paramArrayOfInt);
    int i = this.n.a(paramArrayOfInt);
    if (i < 0)
      i = this.n.a(StateSet.WILD_CARD);
    return selectDrawable(i) | bool;
  }

  int[] a(AttributeSet paramAttributeSet)
  {
    int i = paramAttributeSet.getAttributeCount();
    int[] arrayOfInt = new int[i];
    int j = 0;
    for (int k = 0; k < i; k++)
    {
      int m = paramAttributeSet.getAttributeNameResource(k);
      if ((m == 0) || (m == android.R.attr.id) || (m == android.R.attr.drawable))
        continue;
      // Example: state_pressed="true" and state_enabled="false" give [pressed, -enabled]; an
      // attribute with resource id 0 was skipped above because 0 cannot carry a sign.
      arrayOfInt[(j++)] = (paramAttributeSet.getAttributeBooleanValue(k, false) ? m : -m);
    }
    return StateSet.trimStateSet(arrayOfInt, j);
  }

  f_2(f_2.a_2 paramStateListState)
  {
    if (paramStateListState != null)
      setConstantState(paramStateListState);
  }

  f_2.a_2 cloneConstantState()
  {
    return new f_2.a_2(this.n, this, null);
  }

  protected void setConstantState(DrawableContainer.DrawableContainerState paramState)
  {
    super.setConstantState(paramState);
    if ((paramState instanceof f_2.a_2))
      this.n = ((f_2.a_2)paramState);
  }

  public boolean isStateful()
  {
    return true;
  }

  static class a_2 extends DrawableContainer.DrawableContainerState
  {
    int[][] J;

    /**
     * Shares the source's J array until mutate() copies it.
     */
    a_2(f_2.a_2 paramStateListState, f_2 paramStateListDrawable, Resources paramResources)
    {
      super(paramStateListState, paramStateListDrawable, paramResources);
      if (paramStateListState != null)
        this.J = paramStateListState.J;
      else
        this.J = new int[getCapacity()][];
    }

    int a(int[] paramArrayOfInt, Drawable paramDrawable)
    {
      int i = addChild(paramDrawable);
      // Spec and child share the index addChild returned, and growArray keeps J as long as the
      // child capacity.
      this.J[i] = paramArrayOfInt;
      return i;
    }

    void mutate()
    {
      int[][] arrayOfInt1 = new int[this.J.length][];
      for (int i = this.J.length - 1; i >= 0; i--)
        arrayOfInt1[i] = (this.J[i] != null ? (int[])this.J[i].clone() : null);
      this.J = arrayOfInt1;
    }

    public Drawable newDrawable()
    {
      return new f_2(this, null);
    }

    public Drawable newDrawable(Resources paramResources)
    {
      return new f_2(this, paramResources);
    }

    int a(int[] paramArrayOfInt)
    {
      int[][] arrayOfInt = this.J;
      int i = getChildCount();
      // Linear scan, so child order decides overlaps: the first matching spec wins, and -1 means
      // none matched.
      for (int j = 0; j < i; j++)
        if (StateSet.stateSetMatches(arrayOfInt[j], paramArrayOfInt))
          return j;
      return -1;
    }

    public void growArray(int paramInt1, int paramInt2)
    {
      super.growArray(paramInt1, paramInt2);
      int[][] arrayOfInt = new int[paramInt2][];
      System.arraycopy(this.J, 0, arrayOfInt, 0, paramInt1);
      this.J = arrayOfInt;
    }
  }
}
