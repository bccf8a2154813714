package app.core.base.event;

import app.event.model.RemindChangeEvent;

/**
 * Posted on the event bus when the backend answers an alert toggle with the alert's new state; it
 * is a RemindChangeEvent, so the alert counters reload.
 */
public class AlertToggleFailedEvent extends RemindChangeEvent {
}
