/*
 * Runs as one Robolectric test at a 360×640 dp size. It launches the app through PhoneHost and
 * reports step 0. Each step is dispatched by its prefix to PhoneHost, PhonePush or PhoneReact, and
 * then reported. An unknown step throws and ends the run.
 */
package host;

import android.app.Activity;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as the phone would, then plays the steps in the system property steps,
 * separated by ';' (the README's table lists them). After each step it prints the resumed activity,
 * the toasts shown and the texts on screen, and writes a screenshot to target/screens/. The backend
 * is the one at backend.url, else a stand-in started here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        System.out.println("backend: " + System.getProperty("backend.url"));
        PhoneHost phone = new PhoneHost();
        phone.launch();
        report(phone, 0, "start");
        // With no property set, the default "" splits into [""], which the empty check skips, so
        // only the start report prints.
        String[] steps = System.getProperty("steps", "").split(";");
        for (int i = 0; i < steps.length; i++) {
            String step = steps[i].trim();
            if (step.isEmpty()) {
                continue;
            }
            // Everything after the first '=' is the argument, so "type=f:a=b" gives "f:a=b". Steps
            // without '=' get "".
            String arg = step.contains("=") ? step.substring(step.indexOf('=') + 1) : "";
            if (step.startsWith("tap=")) {
                phone.tap(arg);
            } else if (step.startsWith("type=")) {
                // The type and hold steps need ID:VALUE; without a ':', substring(0, -1) throws.
                phone.type(arg.substring(0, arg.indexOf(':')), arg.substring(arg.indexOf(':') + 1));
            } else if (step.startsWith("press=")) {
                phone.press(arg);
            } else if (step.startsWith("hold=")) {
                phone.hold(arg.substring(0, arg.indexOf(':')), Long.parseLong(arg.substring(arg.indexOf(':') + 1)));
            } else if (step.startsWith("scroll=")) {
                phone.scroll(arg);
            } else if (step.equals("allow") || step.equals("deny")) {
                phone.answerPermissions(step.equals("allow"));
            } else if (step.startsWith("photo=")) {
                System.out.println("   on the phone: " + phone.photo(new File(arg)));
            } else if (step.startsWith("open=")) {
                // "open=Cls:a=1" opens Cls with extras {a="1"}, while "open=Cls" passes no extras.
                phone.open(arg.contains(":") ? arg.substring(0, arg.indexOf(':')) : arg, extras(arg));
            } else if (step.startsWith("push=")) {
                // Settling after delivery lets the service's posted work run before the report
                // reads the shade.
                PhonePush.deliver(PhonePush.data(arg));
                phone.settle();
            } else if (step.startsWith("notification=")) {
                PhonePush.tap(Integer.parseInt(arg));
                phone.settle();
            } else if (step.startsWith("rn=")) {
                PhoneReact.call(phone, arg);
            } else if (step.equals("back")) {
                phone.back();
            } else if (step.startsWith("wait=")) {
                phone.waitMs(Long.parseLong(arg));
            } else {
                throw new IllegalArgumentException("unknown step: " + step);
            }
            // The step number is i + 1, so skipped empty entries leave gaps. For "tap=a;;back",
            // the reports and screenshots are numbered 1 and 3.
            report(phone, i + 1, step);
        }
    }

    /** The extras after CLASS: in key=value,key:int=N form. */
    private static Map<String, Object> extras(String arg) {
        // "Cls:t=x,n:int=5" gives {t="x", n=5}, with the four-character ":int" suffix cut off.
        // Values cannot contain ',', and a pair without '=' throws.
        Map<String, Object> extras = new LinkedHashMap<>();
        if (arg.contains(":")) {
            for (String pair : arg.substring(arg.indexOf(':') + 1).split(",")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                if (key.endsWith(":int")) {
                    extras.put(key.substring(0, key.length() - 4), Integer.valueOf(value));
                } else {
                    extras.put(key, value);
                }
            }
        }
        return extras;
    }

    /**
     * Notes, toasts and the shade print before the resumed activity and texts. The screenshot is
     * only taken when an activity is resumed.
     */
    private static void report(PhoneHost phone, int number, String step) throws Exception {
        Activity resumed = phone.resumed();
        System.out.println("== step " + number + ": " + step);
        for (String note : phone.takeNotes()) {
            System.out.println("   host: " + note);
        }
        for (String toast : phone.takeToasts()) {
            System.out.println("   toast: " + toast);
        }
        PhonePush.describeShade().forEach(shown -> System.out.println("   notification " + shown));
        System.out.println("   resumed: " + (resumed != null ? resumed.getClass().getName() : "(none)"));
        List<String> texts = phone.texts();
        System.out.println("   texts: " + texts);
        if (resumed != null) {
            // The number is padded to two digits: step 3 writes 03.png, and step 100 writes
            // 100.png.
            File shot = new File("target/screens/" + String.format("%02d", number) + ".png");
            phone.screenshot(shot);
            System.out.println("   screenshot: " + shot);
        }
    }
}
