package app.mvp;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * Builds View proxies that ignore every call, from the generic View type of a Presenter.
 */
final class ViewProxyFactory {

    private static final InvocationHandler viewHandler = new ViewInvocationHandler();

    /**
     * Returns null only for a null presenter. A presenter without a matching View interface makes
     * findViewInterface throw IllegalArgumentException.
     */
    public static <T extends ApiResult> T createProxy(Object presenter) {
        // find the interface of the View the Presenter serves (needed for proxying)
        Class<T> viewInterface = findViewInterface(presenter);
        if (viewInterface != null) {
            // create a Proxy class using the interface, which returns default values for every method call
            return (T) Proxy.newProxyInstance(viewInterface.getClassLoader(), new Class<?>[] { viewInterface }, viewHandler);
        } else {
            return null;
        }
    }

    /**
     * Gets the interface of the View that the given Presenter serves, i.e. the first generic type argument
     * of its (parameterized) superclasses that is an interface extending {@link ApiResult}.
     *
     * @param presenter A Presenter instance the find which type of View it serves.
     * @param <V>       The type of the View which the given Presenter serves.
     * @return The View interface that the given Presenter serves, or null if the presenter is null.
     */
    private static <V extends ApiResult> Class<V> findViewInterface(Object presenter) {
        if (presenter == null) {
            return null;
        }

        try {
            Class<?> presenterClass = presenter.getClass();
            Class<V> result = null;
            // The search moves up the class chain until some parameterized superclass has an
            // interface argument extending ApiResult.
            while (result == null) {
                // first, get the generic superclass of the current class
                Type genericSuperclass = presenterClass.getGenericSuperclass();

                // in case of an inheritance tree, we want to traverse to the parent class until we have a
                // parametrized superclass available
                while (!(genericSuperclass instanceof ParameterizedType)) {
                    // If no parameterized superclass is left, this walks past Object to null and
                    // throws. The catch below turns that into IllegalArgumentException.
                    presenterClass = presenterClass.getSuperclass();
                    genericSuperclass = presenterClass.getGenericSuperclass();
                }

                // the list of generic type arguments for this parameterized Type
                Type[] genericTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();

                for (int i = 0; i < genericTypeArguments.length; i++) {
                    // A type variable or wildcard argument yields null here, so the isInterface
                    // call fails and ends the whole search with IllegalArgumentException.
                    Class<?> clazz = toClass(genericTypeArguments[i]);

                    // The first matching argument wins. For Presenter<String, MyView>, String is
                    // skipped and MyView is returned.
                    if (clazz.isInterface() && implementsMvpView(clazz)) {
                        result = (Class<V>) clazz;
                        break;
                    }
                }

                // traverse to the super class of this class for the next iteration, possibly the next
                // inheritance level, when a ParameterizedType is found
                presenterClass = presenterClass.getSuperclass();
            }

            // Never null here, because the loop only exits once result is set.
            return result;
        } catch (Throwable t) {
            // something went wrong, just throw an exception including some helpful message
            throw new IllegalArgumentException(
                    "The generic type <V extends MvpView> must be "
                            + "the first generic type argument of class "
                            + presenter.getClass().getSimpleName()
                            + " (per convention). Otherwise we can't determine which type of View "
                            + "this Presenter coordinates.",
                    t);
        }
    }

    /**
     * Try to convert a Type to a Class. A plain Class is cast directly; for a ParameterizedType its raw
     * type is used; otherwise null is returned.
     */
    private static Class<?> toClass(final Type type) {
        Class result;

        try {
            // This works for a plain Class. For a parameterized argument such as List<String>, the
            // cast fails and the raw type List is used.
            result = (Class) type;
        } catch (Exception e) {
            e.printStackTrace();
            // not a plain Class: fall back to the raw type of a parameterized type
            result = type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : null;
        }

        return result;
    }


    /**
     * Checks if the given class is {@link ApiResult} or extends it, directly or indirectly. This is
     * done by a recursive method call over its interfaces.
     *
     * @param clazz The Class to inspect.
     * @return true if the class is or extends ApiResult, false otherwise.
     */
    private static boolean implementsMvpView(final Class<?> clazz) {
        // 判断是否是ApiResult或其子接口
        if (clazz.equals(ApiResult.class)) {
            return true;
        } else {
            // This recursion ends because interface hierarchies cannot be cyclic. Callers pass
            // only interfaces, whose getInterfaces lists the direct superinterfaces.
            Class<?>[] interfaces = clazz.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                if (implementsMvpView(interfaces[i])) {
                    return true; // return immediately as one of the interfaces is of the ApiResult type.
                }
            }
            return false;
        }
    }

    /**
     * An {@link InvocationHandler} which handles all method invocations and returns immediately with the
     * default value for the method's return type.
     */
    static class ViewInvocationHandler implements InvocationHandler {
        /**
         * Return types absent from this map get null. For a primitive return type, that null makes
         * the proxy call throw NullPointerException.
         */
        private static final Map<Class<?>, Object> defaultValues;
        static {
            defaultValues = Collections.unmodifiableMap(new DefaultValueMap());
        }

        /**
         * Gets the default value registered for the given class, or null if there is none.
         */
        @SuppressWarnings("unchecked")
        public static <T> T getDefaultValue(Class<T> clazz) {
            return (T) defaultValues.get(clazz);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Every proxied call is logged with an empty tag.
            Log.e("", "### MvpViewInvocationHandler invoke -> " + method.getName());
            return getDefaultValue(method.getReturnType());
        }
    }
}
