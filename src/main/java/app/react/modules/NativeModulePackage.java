/*
 * Hands React Native the native modules and view managers registered on this package. Module
 * classes are added through chained addModule calls, and each is instantiated by reflection with
 * the ReactApplicationContext whenever React asks for modules, while view manager classes are
 * built through their no-argument constructor. A class that fails to instantiate is logged and
 * left out rather than aborting the whole list.
 */
package app.react.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.uimanager.ViewManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 创建原生模块的包
 */
public class NativeModulePackage implements ReactPackage {

    private final List<Class<? extends ReactContextBaseJavaModule>> moduleClasses = new ArrayList<>();
    private final List<Class<? extends ViewManager>> viewManagerClasses = new ArrayList<>();

    public <T extends ReactContextBaseJavaModule> NativeModulePackage addModule(Class<T> moduleClass) {
        // Null and duplicate classes are skipped, so each module class is instantiated at most
        // once per call.
        if (moduleClass != null && !moduleClasses.contains(moduleClass)) {
            moduleClasses.add(moduleClass);
        }

        // Returning this lets registrations chain.
        return this;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new LinkedList<>();

        for (int i = 0; i < moduleClasses.size(); i++) {
            NativeModule module = instantiateModule(moduleClasses.get(i), reactContext);
            if (module != null) {
                modules.add(module);
            }
        }

        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> viewManagers = new LinkedList<>();

        for (int i = 0; i < viewManagerClasses.size(); i++) {
            ViewManager viewManager = null;
            try {
                viewManager = viewManagerClasses.get(i).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (viewManager != null) {
                viewManagers.add(viewManager);
            }
        }

        return viewManagers;
    }

    private static <T extends ReactContextBaseJavaModule> NativeModule instantiateModule(Class<T> moduleClass,
                                                                                         ReactApplicationContext context) {
        NativeModule module = null;
        try {
            // The module class needs a public constructor taking ReactApplicationContext, since
            // getConstructor finds only public ones; otherwise the failure is logged and null is
            // returned.
            Constructor<T> constructor = moduleClass.getConstructor(ReactApplicationContext.class);
            constructor.setAccessible(true);
            module = constructor.newInstance(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return module;
    }
}
