-- Feed image URLs (ImageDao); one row per feed and URL.
CREATE TABLE IF NOT EXISTS images (
    feed_id TEXT NOT NULL,
    url TEXT NOT NULL,
    PRIMARY KEY (feed_id, url)
);
