package app.feed.store;

import f.a.m;
import f.a.q;
import f.a.r;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface FeedApi {

    /**
     * read_tag is the id of the last held item when paging, or null for the first page;
     * FeedManager always sends count 10.
     */
    @f.a.e_2("v1/feeds/")
    @f.a.i("Content-ArticleType: application/json")
    f.b_2<ResponseBody> getFeeds(@r("user_id") String user_id,
                                 @r("category") String category,
                                 @r("read_tag") String read_tag,
                                 @r("count") int count);


    /**
     * Same paging as getFeeds but without a user id; FeedManager passes the category symbol
     * without lowercasing it.
     */
    @f.a.e_2("v1/feeds_new/")
    @f.a.i("Content-ArticleType: application/json")
    f.b_2<ResponseBody> getNewFeeds(@r("category") String category,
                                    @r("read_tag") String read_tag,
                                    @r("count") int count);

    /**
     * feeds_source selects the collection; deleteFeedRemote fills it from FeedTableResolver with
     * "discloses" or "feeds".
     */
    @f.a.e_2("v1/{feeds_source}/{feed_id}/")
    @f.a.i("Content-ArticleType: application/json")
    f.b_2<ResponseBody> getFeedDetail(@q("feeds_source") String feeds_source,
                                      @q("feed_id") String feed_id);

    @m("v1/{feeds_source}/{feed_id}/likes/")
    f.b_2<ResponseBody> likeFeed(@q("feeds_source") String feeds_source,
                                 @q("feed_id") String feed_id);

    @m("v1/{feeds_source}/{feed_id}/dislikes/")
    f.b_2<ResponseBody> dislikeFeed(@q("feeds_source") String feeds_source,
                                    @q("feed_id") String feed_id);


    /**
     * Shares its path with likeFeed and differs only in its annotation.
     */
    @f.a.b_2("v1/{feeds_source}/{feed_id}/likes/")
    f.b_2<ResponseBody> unlikeFeed(@q("feeds_source") String feeds_source,
                                   @q("feed_id") String feed_id);

    @f.a.b_2("v1/{feeds_source}/{feed_id}/")
    f.b_2<ResponseBody> deleteFeed(@q("feeds_source") String feeds_source,
                                   @q("feed_id") String feed_id);

    /**
     * Body is built by FeedManager.discloseFeed with title, user_name and an images array.
     */
    @m("v1/discloses/")
    f.b_2<ResponseBody> discloseFeed(@f.a.a_2 RequestBody raw);

    /**
     * Body carries a "reasons" array and a "content" string.
     */
    @m("v1/{feeds_source}/{feed_id}/reports/")
    f.b_2<ResponseBody> reportFeed(@q("feeds_source") String feeds_source,
                                   @q("feed_id") String feed_id,
                                   @f.a.a_2 RequestBody raw);

    /**
     * Page size is 10 from FeedManager; read_tag is null unless loading more.
     */
    @f.a.e_2("v1/discloses/")
    f.b_2<ResponseBody> getDisclosures(@r("user_id") String user_id,
                                       @r("read_tag") String read_tag,
                                       @r("count") int count);
}
