/*
 * Repository for FeedPosition records whose storage engine is the impressions table.
 */
package app.feed.impression;

import app.model.FeedPosition;

import com.simple.database.operation.Repository;

public class ImpressionDao extends Repository<FeedPosition> {
    public ImpressionDao() {
        engine = new ImpressionTable();
    }
}
