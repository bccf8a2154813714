package host;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The phone's own page turning for ViewAnimator (and so ViewFlipper), in place of Robolectric's
 * shadow, which keeps a page counter of its own that removeAllViews does not reset, so a flipper
 * rebuilt after a flip skipped a page. With no method of its own here, ViewAnimator's run as on a
 * phone, slides included.
 */
@Implements(ViewAnimator.class)
public class PhoneViewAnimator extends ShadowViewGroup {
}
