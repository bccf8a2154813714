-- Feed authors (AuthorDao); column order is the order AuthorDao.fromCursor reads.
CREATE TABLE IF NOT EXISTS authors (
    aid TEXT PRIMARY KEY NOT NULL,
    name TEXT,
    avatar TEXT,
    account_type TEXT,
    user_type TEXT,
    announcement TEXT
);
