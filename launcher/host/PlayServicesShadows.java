package host;

import java.util.Collection;
import java.util.Map;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.shadows.gms.Shadows;
import org.robolectric.util.inject.Supersedes;

/**
 * Robolectric's own Play services shadows (shadows-playservices 4.12.2, the newest served) under
 * Robolectric 4.18.1, in place of their own provider, whose reset() 4.18.1 no longer calls (it
 * calls reset(ClassTracker), which 4.12.2 lacks): the same shadows and packages, and their reset.
 */
@Supersedes(Shadows.class)
public class PlayServicesShadows implements ShadowProvider {

    private final Shadows shadows = new Shadows();

    @Override
    public void reset(ClassTracker tracker) {
        shadows.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return shadows.getProvidedPackageNames();
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return shadows.getShadows();
    }
}
