/*
 * Base Fragment with the same content flow as the bottom-sheet base: the final onCreateView
 * inflates getLayoutRes() without attaching it, stores it as container, then runs initContent and
 * onContentReady; onDestroyView unbinds views first.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.ViewUnbinder;

public abstract class BaseFragment extends Fragment {

    protected ViewGroup container;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = (ViewGroup) createContentView(inflater, container);
        initContent(savedInstanceState);
        onContentReady();
        return this.container;
    }

    @Override
    public void onDestroyView() {
        ViewUnbinder.unbind(this);
        super.onDestroyView();
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    protected abstract int getLayoutRes();

    protected abstract void initContent(Bundle savedInstanceState);

    protected void onContentReady() {
    }

    protected <T extends View> T findView(int id) {
        // Returns null until onCreateView has stored container.
        if (container == null) {
            return null;
        }
        return container.findViewById(id);
    }


    @Override
    public Context getContext() {
        return getActivity();
    }



}
