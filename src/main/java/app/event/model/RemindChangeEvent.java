package app.event.model;

/**
 * Posted once an alert subscription was switched on or off, so the alert counters reload.
 */
public class RemindChangeEvent {
}
