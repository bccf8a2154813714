package com.briviria.android.ui.main.detail.intent;

import android.content.Intent;

import app.model.Post;
import push.message.PushItem;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class ArticleIntentParser implements IntentParser {
    @Override
    public Post parse(Intent intent) {
        // An intent that names a post (feed id or push item) is read; otherwise the sticky Post
        // that start/startWithScroll stored is used, and the intent only when none is stored.
        boolean named = intent.hasExtra("feed_id") || intent.hasExtra("key_push_item");
        Post post = named ? null : EventBus.getDefault().getStickyEvent(Post.class);
        if (post == null) {
            post = new Post();
            // The id comes from the feed extra, or else from the payload of a push item
            String id = "";
            // Any failure here, such as no push item, a payload that is not JSON or no article_id,
            // is only logged. The id then keeps its last value, which is null when the feed extra
            // was absent.
            try {
                id = intent.getStringExtra("feed_id");
                if (id == null) {
                    PushItem item = intent.getParcelableExtra("key_push_item");
                    String json = (String) item.data.get("payload");
                    JSONObject payload = new JSONObject(json);
                    id = payload.getString("article_id");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            post.id = id;
        }
        return post;
    }
}
