/*
 * Parses a call text into a module name, a method name and text arguments, then finds that native
 * module in the current React context. It picks the public method with that name that carries
 * @ReactMethod, checking that the number of arguments the script passes matches. Each text
 * argument is converted to its parameter's type, and Promise and Callback parameters get objects
 * that write what they receive into the PhoneHost's notes. The method is then invoked
 * reflectively. Lookup failures become notes rather than exceptions, and phone.settle runs once a
 * method lookup has been tried.
 */
package host;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.RuntimeEnvironment;

/**
 * The phone's part of a React Native page, whose JavaScript engine can't run here: calls a native
 * module method of the running React instance by the names the page's script uses, with its
 * arguments as the bridge hands them over, and notes what the promise or callback it is given
 * receives. An unknown module or method, or a wrong argument count, is noted as the bridge reports
 * it to the script.
 */
public final class PhoneReact {

    private PhoneReact() {
    }

    /**
     * Calls MODULE.METHOD:ARG,ARG; an ARG is text, a number or boolean where the parameter takes
     * one, {JSON} for a map or [JSON] for an array. A Promise or Callback parameter gets one that
     * notes what it receives.
     */
    public static void call(PhoneHost phone, String call) throws JSONException, IllegalAccessException {
        // Without ':' the whole text is the name and there are no arguments. "M.m:" yields one
        // empty argument, because split("") returns [""].
        String name = call.contains(":") ? call.substring(0, call.indexOf(':')) : call;
        List<String> args = call.contains(":") ? split(call.substring(call.indexOf(':') + 1)) : new ArrayList<>();
        // The application must implement ReactApplication, or this cast throws ClassCastException.
        ReactContext react = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
                .getReactInstanceManager().getCurrentReactContext();
        // Returns before settle, so a call made before any page starts only leaves this note.
        if (react == null) {
            phone.note("no React Native page has started: nothing calls " + name);
            return;
        }
        // The last dot separates the names, so "a.b.c" gives module "a.b" and method "c". With no
        // dot, both module and method are the whole name.
        int dot = name.lastIndexOf('.');
        String moduleName = dot > 0 ? name.substring(0, dot) : name;
        String methodName = name.substring(dot + 1);
        NativeModule module = react.getNativeModule(moduleName);
        if (module == null) {
            phone.note("no native module " + moduleName + " is registered");
            return;
        }
        Method method = null;
        int expected = -1;
        // Overloads with the same name are all scanned until one matches the count. If none
        // matches, the count reported is that of the last candidate in getMethods' order.
        for (Method candidate : module.getClass().getMethods()) {
            if (candidate.getName().equals(methodName) && candidate.isAnnotationPresent(ReactMethod.class)) {
                expected = scriptArguments(candidate);
                method = candidate;
                if (expected == args.size()) {
                    break;
                }
            }
        }
        if (method == null) {
            phone.note("native module " + moduleName + " has no method " + methodName);
        } else if (expected != args.size()) {
            phone.note(name + " got " + args.size() + " arguments, expected " + expected);
        } else {
            invoke(phone, name, module, method, args);
        }
        // Runs after any of the three outcomes above, but not after the early returns.
        phone.settle();
    }

    private static void invoke(PhoneHost phone, String name, NativeModule module, Method method, List<String> args)
            throws JSONException, IllegalAccessException {
        // Promise and Callback parameters take nothing from the iterator, so text arguments fill
        // the other parameters in order. The count check in call guarantees next() never runs out.
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        Iterator<String> given = args.iterator();
        for (int i = 0; i < types.length; i++) {
            if (types[i] == Promise.class) {
                values[i] = (Promise) value -> phone.note(name + " promise resolved: " + value);
            } else if (types[i] == Callback.class) {
                values[i] = (Callback) got -> phone.note(name + " callback got " + Arrays.toString(got));
            } else {
                values[i] = convert(given.next(), types[i]);
            }
        }
        // Unwraps the method's own exception as the cause. IllegalAccessException is passed up
        // unchanged.
        try {
            method.invoke(module, values);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(name + " threw", e.getCause());
        }
    }

    /** The arguments the script passes: every parameter but a Promise and a Callback. */
    private static int scriptArguments(Method method) {
        // For example, (ReadableMap, Promise) counts 1, and (String, int, Callback) counts 2.
        int count = 0;
        for (Class<?> type : method.getParameterTypes()) {
            if (type != Promise.class && type != Callback.class) {
                count++;
            }
        }
        return count;
    }

    private static Object convert(String text, Class<?> type) throws JSONException {
        // Maps and arrays are parsed as JSON. Booleans are true only for "true", ignoring case.
        // Integers parse as double and truncate, so "3.9" gives 3 and "1e2" gives 100. Any other
        // type gets the raw text, quotes included.
        if (ReadableMap.class.isAssignableFrom(type)) {
            return Arguments.makeNativeMap(plain(new JSONObject(text)));
        } else if (ReadableArray.class.isAssignableFrom(type)) {
            return JavaOnlyArray.from(plain(new JSONArray(text)));
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (type == int.class || type == Integer.class) {
            return (int) Double.parseDouble(text);
        } else if (type == double.class || type == Double.class) {
            return Double.parseDouble(text);
        } else if (type == float.class || type == Float.class) {
            return (float) Double.parseDouble(text);
        }
        return text;
    }

    /**
     * Key order is not kept, since a HashMap holds the entries.
     */
    private static Map<String, Object> plain(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }

    private static List<Object> plain(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(plain(array.get(i)));
        }
        return list;
    }

    /**
     * JSONObject.NULL becomes null. Strings, numbers and booleans pass through unchanged.
     */
    private static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return plain((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return plain((JSONArray) value);
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** The arguments split at the commas outside braces, brackets and quotes. */
    private static List<String> split(String args) {
        // A '"' toggles quoting, and inside quotes braces, brackets and commas do not count. For
        // example, {"a":[1,2]},"x,y",3 splits into three pieces. Empty input gives one empty
        // string, and a trailing comma gives a trailing empty argument.
        List<String> out = new ArrayList<>();
        int depth = 0;
        int from = 0;
        boolean quoted = false;
        for (int i = 0; i < args.length(); i++) {
            char c = args.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (!quoted && (c == '{' || c == '[')) {
                depth++;
            } else if (!quoted && (c == '}' || c == ']')) {
                depth--;
            } else if (!quoted && depth == 0 && c == ',') {
                out.add(args.substring(from, i));
                from = i + 1;
            }
        }
        out.add(args.substring(from));
        return out;
    }
}
