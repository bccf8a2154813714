package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Plays the phone for the app under Robolectric: starts the launcher activity, starts each activity
 * the app asks for, finishes and resumes them as a task would, hands a finished activity's result
 * to the one that asked for it, answers permission requests as the user does, and taps, types,
 * holds, scrolls and presses back on the screen (activities, dialogs and popup windows alike).
 */
public class PhoneHost {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> task = new ArrayDeque<>();
    private final List<String> notes = new ArrayList<>();
    /** For each activity started for a result: who asked, and with which request. */
    private final Map<Activity, IntentForResult> requests = new HashMap<>();
    private final Map<Activity, Activity> callers = new HashMap<>();
    private Activity otherAppCaller;
    private Intent otherAppRequest;
    private Activity permissionCaller;
    private Intent permissionRequest;
    private int toastsSeen;

    /** Starts the activity that the manifest names for MAIN and LAUNCHER. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        start(new IntentForResult(main, -1), null);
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

    /** Adds what the host saw to the next report. */
    public void note(String note) {
        notes.add(note);
    }

    /**
     * Clicks the view, or, as a finger would, its nearest clickable parent when it is not clickable
     * itself. A disabled one takes the tap and does nothing.
     */
    public void tap(String idName) {
        click(find(idName));
    }

    /** Taps the shown view whose text is TEXT ("TEXT#2": the third one shown). */
    public void press(String textAndIndex) {
        String text = textAndIndex;
        int index = 0;
        int hash = textAndIndex.lastIndexOf('#');
        if (hash > 0 && textAndIndex.substring(hash + 1).matches("\\d+")) {
            text = textAndIndex.substring(0, hash);
            index = Integer.parseInt(textAndIndex.substring(hash + 1));
        }
        List<View> matches = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            collectByText(roots.get(i), text, matches);
        }
        if (matches.size() <= index) {
            throw new IllegalArgumentException("no shown view with text " + textAndIndex + " on " + resumed());
        }
        click(matches.get(index));
    }

    private void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {
            view.performClick();
        } else {
            notes.add("the view is disabled: the tap does nothing");
        }
        settle();
    }

    /** Gives the field focus, as a finger on it does, then types the text. */
    public void type(String idName, String text) {
        View field = find(idName);
        field.requestFocus();
        if (resumed() != null && field.getRootView() == resumed().getWindow().getDecorView()) {
            // Robolectric's activity answers getCurrentFocus() only with what it is told.
            shadowOf(resumed()).setCurrentFocus(field);
        }
        ((TextView) field).setText(text);
        settle();
    }

    /** Touches the view down, lets the time pass, and lets go. */
    public void hold(String idName, long ms) {
        View view = find(idName);
        float[] at = pointOn(view, 0.5f);
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, at[0], at[1]);
        waitMs(ms);
        touch(view, MotionEvent.ACTION_UP, down, at[0], at[1]);
        settle();
    }

    /** Swipes the list (or what scrolls it) up until it can go no further, so its end shows. */
    public void scroll(String idName) {
        View view = find(idName);
        for (int swipe = 0; swipe < 40 && (swipe == 0 || scrollsDown(view)); swipe++) {
            long down = SystemClock.uptimeMillis();
            float[] from = pointOn(view, 0.8f);
            touch(view, MotionEvent.ACTION_DOWN, down, from[0], from[1]);
            for (int step = 1; step <= 10; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                float[] to = pointOn(view, 0.8f - step * 0.06f);
                touch(view, MotionEvent.ACTION_MOVE, down, to[0], to[1]);
            }
            float[] end = pointOn(view, 0.2f);
            touch(view, MotionEvent.ACTION_UP, down, end[0], end[1]);
            waitMs(400);
        }
    }

    private static boolean scrollsDown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.canScrollVertically(1)) {
                return true;
            }
        }
        return false;
    }

    /** A point on the shown part of the view, at that fraction of its height, in its window. */
    private static float[] pointOn(View view, float fraction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect shown = new Rect();
        view.getLocalVisibleRect(shown);
        // The visible rect counts the view's own scroll; its place in the window does not.
        return new float[] {at[0] + shown.centerX() - view.getScrollX(),
                at[1] + shown.top - view.getScrollY() + shown.height() * fraction};
    }

    /** One touch event, handed to the window the view is in, as the screen does. */
    private static void touch(View view, int action, long downTime, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Answers the permission request on screen: granted (allow) or denied. */
    public void answerPermissions(boolean allow) {
        if (permissionRequest == null) {
            throw new IllegalStateException("no permission request on screen");
        }
        String[] names = permissionRequest.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        Intent answer = new Intent(permissionRequest)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Activity caller = permissionCaller;
        Intent request = permissionRequest;
        permissionCaller = null;
        permissionRequest = null;
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, answer);
        settle();
    }

    /**
     * Puts the picture on the phone as taking a photo does: into the DCIM folder and the media
     * store. Gives the file on the phone. DCIM is a folder of the external storage, as on a phone
     * (Robolectric puts its public folders elsewhere).
     */
    public File photo(File picture) throws IOException {
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File onPhone = new File(dcim, picture.getName());
        Files.copy(picture.toPath(), onPhone.toPath(), StandardCopyOption.REPLACE_EXISTING);
        PhoneMediaStore.add(onPhone);
        return onPhone;
    }

    /** Opens a screen by its class, as another program or am start does. */
    public void open(String className, Map<String, Object> extras) {
        Intent intent = new Intent().setClassName(app, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        for (Map.Entry<String, Object> extra : extras.entrySet()) {
            if (extra.getValue() instanceof Integer) {
                intent.putExtra(extra.getKey(), (Integer) extra.getValue());
            } else {
                intent.putExtra(extra.getKey(), (String) extra.getValue());
            }
        }
        app.startActivity(intent);
        settle();
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> takeToasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        List<String> out = new ArrayList<>();
        for (Toast toast : shown.subList(Math.min(toastsSeen, shown.size()), shown.size())) {
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null) {
                List<String> texts = new ArrayList<>();
                collectTexts(toast.getView(), texts);
                text = String.join(" ", texts);
            }
            out.add(text);
        }
        toastsSeen = shown.size();
        return out;
    }

    /** Presses back: the dialog or popup on top takes it first, else the resumed activity. */
    public void back() {
        List<View> roots = roots();
        Activity top = resumed();
        if (otherAppRequest != null) {
            leaveOtherApp(Activity.RESULT_CANCELED, null);
            return;
        } else if (roots.size() > 1) {
            View window = roots.get(roots.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top != null) {
            top.onBackPressed();
        }
        settle();
    }

    /** The intent of another app that was started for a result and is still open, else null. */
    public Intent otherApp() {
        return otherAppRequest;
    }

    /** Comes back from the other app with its result, as Android hands it to the one that asked. */
    public void leaveOtherApp(int resultCode, Intent data) {
        Activity caller = otherAppCaller;
        Intent request = otherAppRequest;
        otherAppCaller = null;
        otherAppRequest = null;
        shadowOf(caller).receiveResult(request, resultCode, data);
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

    /**
     * The texts shown on screen: the resumed activity's, then those of the dialogs and popups on
     * top.
     */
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
        // Drawn once before, as the phone's frames up to now were: view animations that ended by now
        // end there (a removed view that was animating is then no longer drawn).
        Canvas before = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        for (View window : roots()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(window == root ? 0 : at[0], window == root ? 0 : at[1]);
            // The frame's time, which the phone's ViewRootImpl sets before each draw.
            ReflectionHelpers.setField(ReflectionHelpers.getField(window, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            dropClearedDisappearing(window);
            window.draw(before);
            window.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Lets go of removed views whose animation Robolectric's animation runner ended and cleared off
     * screen: a phone's draw sees the end and drops them (ViewGroup.finishAnimatingView), but with no
     * animation left they would be drawn for good. Those a layout transition still holds stay.
     */
    private static void dropClearedDisappearing(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        List<View> disappearing = ReflectionHelpers.getField(view, "mDisappearingChildren");
        List<View> transitioning = ReflectionHelpers.getField(view, "mTransitioningViews");
        for (View child : disappearing == null ? List.<View>of() : new ArrayList<>(disappearing)) {
            if (child.getAnimation() == null && (transitioning == null || !transitioning.contains(child))) {
                ReflectionHelpers.callInstanceMethod(ViewGroup.class, view, "finishAnimatingView",
                        ClassParameter.from(View.class, child), ClassParameter.from(Animation.class, null));
            }
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            dropClearedDisappearing(((ViewGroup) view).getChildAt(i));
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
        // Those in sight (not paged or scrolled away) come first, as a finger finds them.
        matches.sort(Comparator.comparing(view -> !view.getGlobalVisibleRect(new Rect())));
        if (id == 0 || matches.size() <= index) {
            throw new IllegalArgumentException("no shown view with id " + idName + " on " + resumed());
        }
        return matches.get(index);
    }

    /**
     * The resumed activity's window, then the dialogs and popup windows on top of it, lowest first
     * (those a closed activity left behind are not on screen).
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (resumed() != null) {
            roots.add(resumed().getWindow().getDecorView());
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context owner = window.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper
                    && ((ContextWrapper) owner).getBaseContext() != null) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (window.isShown() && (!(owner instanceof Activity) || owner == resumed())
                    && window.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) window.getLayoutParams()).type
                            != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                roots.add(window);
            }
        }
        return roots;
    }

    private static void collectByText(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectByText(group.getChildAt(i), text, out);
            }
        }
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
        if (view.getVisibility() != View.VISIBLE) {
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
        // Those asked for since the last look were all asked, in order, by the activity then on
        // top that is not finishing (one that finishes may hand its answer on to the one below).
        Deque<IntentForResult> asked = new ArrayDeque<>();
        while (shadowOf(app).getNextStartedActivity() != null) {
            asked.push(shadowOf(app).getNextStartedActivityForResult());
        }
        Activity caller = null;
        for (ActivityController<? extends Activity> open : task) {
            if (caller == null && !open.get().isFinishing()) {
                caller = open.get();
            }
        }
        for (IntentForResult next : asked) {
            start(next, caller);
            changed = true;
        }
        // One that finished below the top (as a splash screen that started the next one) is
        // already stopped: it goes at once, before the one above it can uncover it.
        for (ActivityController<? extends Activity> open : new ArrayList<>(task)) {
            if (open != task.peek() && open.get().isFinishing()) {
                task.remove(open);
                open.destroy();
                handBackResult(open.get());
                changed = true;
            }
        }
        while (!task.isEmpty() && task.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = task.pop();
            done.pause().stop().destroy();
            handBackResult(done.get());
            if (!task.isEmpty()) {
                task.peek().restart().resume().visible();
            }
            changed = true;
        }
        return changed;
    }

    /** Hands a finished activity's result to the one that asked for it, while that one lives. */
    private void handBackResult(Activity done) {
        IntentForResult request = requests.remove(done);
        Activity asker = callers.remove(done);
        if (request != null && !asker.isDestroyed()) {
            shadowOf(asker).receiveResult(request.intent,
                    shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    private void start(IntentForResult started, Activity caller) {
        Intent intent = started.intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            permissionCaller = caller;
            permissionRequest = intent;
            notes.add("asks for permissions " + Arrays.toString(intent.getStringArrayExtra(
                    PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + ": answer with allow or deny");
            return;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                notes.add("an intent for another app: " + intent);
                if (started.requestCode >= 0 && caller != null) {
                    otherAppCaller = caller;
                    otherAppRequest = intent;
                    notes.add("the other app is open until back, which returns no result");
                }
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
        if (started.requestCode >= 0 && caller != null) {
            requests.put(task.peek().get(), started);
            callers.put(task.peek().get(), caller);
        }
    }
}
