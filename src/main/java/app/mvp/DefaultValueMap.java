package app.mvp;

import java.util.HashMap;

/**
 * The value a proxied view method returns for each primitive return type.
 */
class DefaultValueMap extends HashMap<Class<?>, Object> {

    DefaultValueMap() {
        put(boolean.class, false);
        put(byte.class, (byte) 0);
        put(short.class, (short) 0);
        put(int.class, 0);
        put(long.class, 0L);
        put(float.class, 0f);
        put(double.class, 0d);
        put(char.class, '\0');
    }
}
