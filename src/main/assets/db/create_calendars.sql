-- Saved calendar events (CalendarTable); only the event id is stored.
CREATE TABLE IF NOT EXISTS calendars (
    event_id TEXT PRIMARY KEY NOT NULL
);
