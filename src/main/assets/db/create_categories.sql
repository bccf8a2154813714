-- Feed categories (CategoryDao); column order is the order CategoryDao.readRow reads.
CREATE TABLE IF NOT EXISTS categories (
    cid TEXT PRIMARY KEY NOT NULL,
    name TEXT,
    _order INTEGER DEFAULT 0
);
