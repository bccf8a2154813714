/*
 * Checks by reflection that every public static int field in the listed id tables holds the id of
 * the packaged resource with the same type and name. String resources must also be non-empty. Each
 * TABLES row pairs a resource type with the classes to check, and a class with no such fields
 * fails, so an emptied table cannot pass.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every field of the fixed-id tables must name the packaged resource that holds its value. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTablesTest {

    /**
     * The first entry of each row is the resource type; the rest are fully qualified names loaded
     * with Class.forName.
     */
    private static final String[][] TABLES = {
        {"drawable", "app.resource.drawable.DrawableRes", "app.resource.DrawableIds",
            "app.resource2.DrawableIds", "app.ui.res.DrawableIds", "app.share.ShareDrawableRes",
            "app.push.DrawableIds", "com.brivotec.user.ui.login.facebook.DrawableIds"},
        {"string", "app.resource.drawable.StringRes", "app.resource.StringResources",
            "app.resources.StringResources", "app.ui.res.StringRes", "app.push.StringIds",
            "com.github.jalvitra.klinechart.StringResourceIds"},
        {"id", "app.resource.drawable.ViewIds", "app.resource.ResourceIds", "app.resource2.ViewIds",
            "app.ui.res.ViewIds", "app.share.ViewIds"},
        {"integer", "app.resource.DimenResources"},
        {"raw", "app.resource2.PlayerIds"},
    };

    @Test
    public void everyFieldNamesItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (String[] group : TABLES) {
            String type = group[0];
            for (int i = 1; i < group.length; i++) {
                int fields = 0;
                for (Field f : Class.forName(group[i]).getFields()) {
                    // getFields yields only public fields; of these, only static int ones are
                    // checked.
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) {
                        continue;
                    }
                    String where = group[i] + "." + f.getName();
                    int id = f.getInt(null);
                    // getResourceName gives "package:type/name"; the part after the colon must be
                    // "<type>/<field>", e.g. field rv_coin in ViewIds must give "id/rv_coin".
                    String name = res.getResourceName(id);
                    assertEquals(where, type + "/" + f.getName(), name.substring(name.indexOf(':') + 1));
                    if (type.equals("string")) {
                        // String resources must also have a non-empty value.
                        assertFalse(where, res.getString(id).isEmpty());
                    }
                    fields++;
                }
                // Fails a class with no checked fields, naming the class.
                assertTrue(group[i] + " has no fields", fields > 0);
            }
        }
    }
}
