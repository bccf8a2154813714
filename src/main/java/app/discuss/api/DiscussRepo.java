/*
 * Discussion calls are built through getApi() and enqueued asynchronously, with the response
 * handed to a request object that parses it and reports to the listener. Lists go through
 * CategoryItemListRequest, and new posts and replies through CategoryItemRequest. Delete, like and
 * unlike go through BooleanRequest. Every method returns at once, and results arrive only through
 * the listener.
 */
package app.discuss.api;

import app.feed.request.BooleanRequest;
import app.feed.request.CategoryItemListRequest;
import app.feed.request.CategoryItemRequest;
import app.model.CategoryItem;
import app.net.RestApiBase;
import app.http.callback.BooleanResultCallback;
import app.http.callback.ResultListener;
import app.util2.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class DiscussRepo extends RestApiBase<DiscussApi> {

	public void loadCoinDiscussions(String coinType, ResultListener<List<CategoryItem>> listener) {
		// Passing null leaves read_tag out of the request.
		loadCoinDiscussionsByTag(coinType, null, listener);
	}

	public void loadCoinDiscussionsByTag(String coinType, String readTag, ResultListener<List<CategoryItem>> listener) {
		// Each request asks for a fixed batch of 10 discussions.
		Call<ResponseBody> call = getApi().getCoinDiscussions(coinType, readTag, 10);
		call.enqueue(new CategoryItemListRequest(listener));
	}

	public void deleteDiscussion(String discussId, BooleanResultCallback listener) {
		Call<ResponseBody> call = getApi().deleteDiscussion(discussId);
		call.enqueue(new BooleanRequest(listener));
	}

	public void likeDiscussion(String discussId, BooleanResultCallback listener) {
		Call<ResponseBody> call = getApi().likeDiscussion(discussId);
		call.enqueue(new BooleanRequest(listener));
	}

	public void unlikeDiscussion(String discussId, BooleanResultCallback listener) {
		Call<ResponseBody> call = getApi().unlikeDiscussion(discussId);
		call.enqueue(new BooleanRequest(listener));
	}

	public void postCoinDiscussion(String coinType, String content, ResultListener<CategoryItem> listener) {
		JsonUtils.Builder builder = JsonUtils.builder();
		builder.put("content", content);
		// The JSON body carries only "content"; the target coin or discussion travels in the path.
		RequestBody body = toJsonBody(builder.build());
		Call<ResponseBody> call = getApi().postCoinDiscussion(coinType, body);
		call.enqueue(new CategoryItemRequest(listener));
	}

	public void postReply(String discussId, String content, ResultListener<CategoryItem> listener) {
		JsonUtils.Builder builder = JsonUtils.builder();
		builder.put("content", content);
		RequestBody body = toJsonBody(builder.build());
		Call<ResponseBody> call = getApi().postReply(discussId, body);
		call.enqueue(new CategoryItemRequest(listener));
	}
}
