package album;

import com.yanzhenjie.album.a_2;
import com.yanzhenjie.album.e_2;

import java.util.ArrayList;

/**
 * Passes the album's picked list unchanged to an AlbumHelper.ResultCallback.
 */
final class ResultCallbackAdapter implements a_2<ArrayList<e_2>> {

	final AlbumHelper.ResultCallback callback;

	ResultCallbackAdapter(AlbumHelper.ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void a(ArrayList<e_2> result) {
		callback.onResult(result);
	}
}
