/*
 * Base bar item that applies the shared active and inactive colours and creates its fragment
 * lazily. Subclasses supply createFragment, and getFragment then returns the same instance on
 * every switch, so a hidden fragment is reused.
 */
package app.main.tabs;

import android.support.v4.app.Fragment;

import app.resource.drawable.ColorRes;

import com.ashokvarma.bottomnavigation.BottomNavigationItem;

public abstract class TabItem extends BottomNavigationItem {
    private Fragment cachedFragment;

    protected TabItem(int iconRes, int nameRes) {
        super(iconRes, nameRes);

        setActiveColorResource(ColorRes.cm_color_408EF5);
        setInActiveColorResource(ColorRes.cm_color_666666);
    }

    public Fragment getFragment() {
        // A null from createFragment is not cached, so creation is tried again on the next call.
        if (cachedFragment == null) {
            cachedFragment = createFragment();
        }
        return cachedFragment;
    }

    protected abstract Fragment createFragment();
}
