-- Cached feeds (FeedDao); column order is the order FeedDao.toFeed reads (0 to 17).
CREATE TABLE IF NOT EXISTS feeds (
    feed_id TEXT PRIMARY KEY NOT NULL,
    author_id TEXT,
    cate_id TEXT,
    title TEXT,
    content TEXT,
    feed_type INTEGER DEFAULT 0,
    publish_time TEXT,
    cover_url TEXT,
    source_url TEXT,
    view_count INTEGER DEFAULT 0,
    like_count INTEGER DEFAULT 0,
    dislike_count INTEGER DEFAULT 0,
    comment_count INTEGER DEFAULT 0,
    group_index INTEGER DEFAULT 0,
    inner_index INTEGER DEFAULT 0,
    liked INTEGER DEFAULT 0,
    isSticky INTEGER DEFAULT 0,
    share_count INTEGER DEFAULT 0
);

CREATE INDEX IF NOT EXISTS feeds_cate_id ON feeds (cate_id, group_index, inner_index);
