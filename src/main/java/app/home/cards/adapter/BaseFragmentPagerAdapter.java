/*
 * Pager adapter that shows each list item as a fragment tagged with the item's generated id.
 * instantiateItem and destroyItem attach, add or detach fragments in one shared transaction, which
 * finishUpdate commits and runs at once. The page key is the IdentifiedItem, and isViewFromObject
 * matches it to its view by tag. setPrimaryItem moves menu visibility and the user-visible hint to
 * the current page's fragment.
 */
package app.home.cards.adapter;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentPagerAdapter<T> extends ListPagerAdapter<T> {
    protected FragmentManager fragmentManager;
    /**
     * Batched transaction shared by the page callbacks and by subclasses; it is null whenever
     * nothing is pending.
     */
    protected FragmentTransaction fragmentTransaction = null;
    private Fragment currentPrimary = null;

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    /**
     * Ids are unique within one adapter, so each item gets its own tag, such as
     * "android:switcher:3".
     */
    private static String makeFragmentName(long id) {
        return "android:switcher:" + id;
    }

    /**
     * Out-of-range positions give -1, and since ids start at 0, that tag matches none of this
     * adapter's fragments.
     */
    private long getItemId(int position) {
        long id = -1;
        if (getCount() > position) {
            id = getItem(position).id;
        }
        return id;
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }
        IdentifiedItem<T> item = (IdentifiedItem<T>)object;
        String name = makeFragmentName(item.id);
        Fragment fragment = fragmentManager.findFragmentByTag(name);

        // Detaching rather than removing keeps the fragment in the manager, so instantiateItem can
        // reattach it under the same tag.
        if (fragment != null) {
            fragmentTransaction.detach(fragment);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        FragmentTransaction ft = fragmentTransaction;
        if (ft != null) {
            // Pending transactions are executed at once, so the fragments' views already exist
            // when isViewFromObject looks them up.
            ft.commitAllowingStateLoss();
            fragmentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @SuppressLint("CommitTransaction")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }

        IdentifiedItem<T> item = getItem(position);
        String name = makeFragmentName(item.id);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            fragmentTransaction.attach(fragment);
        } else {
            fragment = createFragment(item.item, position);
            fragmentTransaction.add(container.getId(), fragment, makeFragmentName(item.id));
        }

        // Only the primary page's fragment keeps its menu and visible hint; new or reattached
        // pages start hidden.
        if (fragment != currentPrimary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return super.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Scans every fragment in the manager, and a view counts only if its fragment's tag
        // matches the item's id.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment == null) { continue; }
            View fragmentView = fragment.getView();
            if (fragmentView != null && fragmentView == view) {
                IdentifiedItem<T> item = (IdentifiedItem<T>)object;
                String name = makeFragmentName(item.id);
                if (name.equals(fragment.getTag())) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentName(getItemId(position)));
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                currentPrimary.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    public abstract Fragment createFragment(T data, int position);
}
