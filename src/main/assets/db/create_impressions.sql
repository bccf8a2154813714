-- Reported feed impressions (ImpressionTable); column order is the order fromCursor reads.
CREATE TABLE IF NOT EXISTS impressions (
    feed_id TEXT PRIMARY KEY NOT NULL,
    category TEXT,
    pos TEXT,
    refresh_date TEXT
);

CREATE INDEX IF NOT EXISTS impressions_category ON impressions (category);
