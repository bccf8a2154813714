/*
 * Adapts the picker's Action callback to AlbumHelper.ResultCallback by forwarding the picked list
 * unchanged.
 */
package album;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;

final class ResultCallbackAdapter implements Action<ArrayList<AlbumFile>> {

	final AlbumHelper.ResultCallback callback;

	ResultCallbackAdapter(AlbumHelper.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onAction(ArrayList<AlbumFile> result) {
		callback.onResult(result);
	}
}
