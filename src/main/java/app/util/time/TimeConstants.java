package app.util.time;

/**
 * Base type of TimeUtils.
 */
public interface TimeConstants {
}
