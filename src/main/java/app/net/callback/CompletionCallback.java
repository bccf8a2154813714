/*
 * Base completion listener that shows a short network-error toast whenever an error is reported
 * and does nothing else; subclasses call it before handling results.
 */
package app.net.callback;

import app.http.callback.ResultListener;
import app.http.error.RequestError;
import app.resource.drawable.StringRes;
import app.util2.ToastUtils;
import com.brivotec.utils.app.AppContextHolder;

public class CompletionCallback<D> implements ResultListener<D> {
    @Override
    public void onComplete(RequestError error, D result) {
        if (error != null) {
            ToastUtils.showShort(AppContextHolder.getContext(), StringRes.net_error);
        }
    }
}
