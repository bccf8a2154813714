package app.core.common.event;

/**
 * Posted once the user picked another app language, so the main screen rebuilds in it.
 */
public class LanguageChangedEvent {
}
