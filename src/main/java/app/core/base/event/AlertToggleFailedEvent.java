package app.core.base.event;

/**
 * Posted on the event bus when the backend answers an alert toggle with the alert's new state.
 */
public class AlertToggleFailedEvent {
}
