/*
 * Boolean-result callback that runs the parent's failure handling first and then shows a short
 * network-error toast using the application context.
 */
package app.net.callback;

import app.http.callback.BooleanResultCallback;
import app.http.error.RequestError;
import app.resource.drawable.StringRes;
import app.util2.ToastUtils;
import com.brivotec.utils.app.AppContextHolder;

public class NetworkErrorCallback extends BooleanResultCallback {
    @Override
    protected void onFailure(RequestError error) {
        super.onFailure(error);
        ToastUtils.showShort(AppContextHolder.getContext(), StringRes.net_error);
    }
}
