package push.listener;

/**
 * Supplies the push token to PushManager.
 */
public interface TokenProvider {
}
