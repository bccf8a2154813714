package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the phone for the app under Robolectric: starts the launcher activity, starts each activity
 * the app asks for, finishes and resumes them as a task would, and taps, types and presses back on
 * the screen by view id name.
 */
public class PhoneHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
    private final List<String> notes = new ArrayList<>();

    /** Starts the activity that the manifest names for MAIN and LAUNCHER. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        start(main);
        settle();
        return resumed();
    }

    public Activity resumed() {
        return task.isEmpty() ? null : task.peek().get();
    }

    /** What the host saw since the last call: activities it could not start, intents for other apps. */
    public List<String> takeNotes() {
        List<String> out = new ArrayList<>(notes);
        notes.clear();
        return out;
    }

    /** Clicks the view, or, as a finger would, its nearest clickable parent when it is not clickable itself. */
    public void tap(String idName) {
        View view = find(idName);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
        settle();
    }

    public void back() {
        Activity top = resumed();
        if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    /** Lets the given time pass, on the app's main-thread clock and for its worker threads alike. */
    public void waitMs(long ms) {
        for (long passed = 0; passed < ms; passed += 10) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            follow();
        }
        settle();
    }

    /** The texts shown on screen: the resumed activity's, then those of any dialog on top. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, out);
        }
        return out;
    }

    public void screenshot(File file) throws IOException {
        View root = resumed().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().draw(canvas);
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The view with that id name; "name#2" is the third shown one. Dialogs on top are searched
     * first.
     */
    public View find(String idName) {
        String name = idName;
        int index = 0;
        int hash = idName.indexOf('#');
        if (hash > 0) {
            name = idName.substring(0, hash);
            index = Integer.parseInt(idName.substring(hash + 1));
        }
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> matches = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collectById(roots.get(i), id, matches);
        }
        if (id == 0 || matches.size() <= index) {
            throw new IllegalArgumentException("no shown view with id " + idName + " on " + resumed());
        }
        return matches.get(index);
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (resumed() != null) {
            roots.add(resumed().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static void collectById(View view, int id, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectById(group.getChildAt(i), id, out);
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    /** Runs what is due on the main thread and follows the activities it starts and finishes. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) {
                return;
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            changed = true;
        }
        while (!task.isEmpty() && task.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = task.pop();
            done.pause().stop().destroy();
            if (!task.isEmpty()) {
                task.peek().restart().resume().visible();
            }
            changed = true;
        }
        return changed;
    }

    private void start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                notes.add("an intent for another app: " + intent);
                return;
            }
            component = new ComponentName(app, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            notes.add("not in the build yet, so not started: " + component.getClassName());
            return;
        }
        if (!task.isEmpty()) {
            task.peek().pause().stop();
        }
        task.push(Robolectric.buildActivity(type, intent).setup());
    }
}
