package com.briviria.android.ui.main.detail.intent;

import android.content.Intent;

import app.model.Post;
import push.message.PushItem;

import events.core.sticky.StickyEventStore;

import org.json.JSONObject;

public class ArticleIntentParser implements IntentParser {
    @Override
    public Post parse(Intent intent) {
        // A sticky Post takes precedence; the intent is read only when none is stored.
        Post post = StickyEventStore.getInstance().getSticky(Post.class);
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
                    String json = (String) item.extras.get("payload");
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
