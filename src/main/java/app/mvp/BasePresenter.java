/*
 * Links a presenter to its view and context through weak references, so holding the presenter does
 * not keep either alive. attach must run before getView or getContext return anything, and both
 * return null after detach or once the referent is collected.
 */
package app.mvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 管理Presenter(业务逻辑层)和View(视图层)的通信连接
 */
public abstract class BasePresenter<T extends ApiResult> {
    protected WeakReference<T> mViewRef;
    protected WeakReference<Context> mContextRef;

    public void attach(Context context, T view) {
        mContextRef = new WeakReference<>(context);
        mViewRef = new WeakReference<>(view);
    }

    public void detach() {
        if (mContextRef != null) {
            mContextRef.clear();
        }
        if (mViewRef != null) {
            mViewRef.clear();
        }
    }

    public Context getContext() {
        return mContextRef != null ? mContextRef.get() : null;
    }

    public String getString(int resId) {
        Context context = getContext();
        if (context != null) {
            return context.getString(resId);
        } else {
            // With no live context, an empty string is returned instead of null.
            return "";
        }
    }

    public T getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    public boolean isAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }
}
