/*
 * Bottom-anchored share panel that shows one tappable row for each platform registered in
 * ShareManager. Builder checks that there is something to share, then fills shareContent and
 * callback and shows the fragment. initContent wires the cancel view and adds the rows. A row tap
 * runs PlatformClickListener, which calls the platform's share. ShareCallbackProxy then forwards
 * the result to callback and closes the panel on success. Both fields are shared state that the
 * listeners and proxy read later, so they must be set before a row is tapped.
 */
package app.share.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.share.ShareContent;
import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import app.share.ShareManager;
import app.share.SharePlatform;
import app.ui.res.StyleRes;
import app.share.callback.ShareCallback;
import app.ui.fragment.BaseBottomSheetFragment;
import app.util2.DensityUtils;

import java.io.File;
import java.util.Map;

public class ShareDialogFragment extends BaseBottomSheetFragment {

    /**
     * Read by PlatformClickListener when a row is tapped; it stays null unless setShareContent was
     * called.
     */
    protected ShareContent shareContent;
    protected ShareCallback callback;

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // The cancel view is wired before rows are added; neither step depends on the other.
        findView(ViewIds.share_cancel).setOnClickListener(new DismissClickListener(this));
        addPlatformViews();
    }

    @Override
    protected int getLayoutRes() {
        return CalendarLayoutResources.share_layout_bottom_panel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is the Dialog built in onCreateDialog; its window can be null, hence the
        // check. The settings make it span the full width, take its content's height, sit at the
        // bottom and dim what lies behind it.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            // Dim amount runs from 0 (no dimming) to 1 (fully dark), so 0.5 darkens the screen
            // behind by half.
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Dialog gets a theme from StyleRes so it uses that style rather than the default
        // dialog look.
        return new Dialog(getActivity(), StyleRes.sharesdk_dialog_fragment_theme);
    }

    protected void addPlatformViews() {
        ViewGroup container = (ViewGroup) findView(ViewIds.share_platforms_container);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Rows appear in the map's key iteration order, so that order sets the row order on
        // screen. A key mapped to null gets no row.
        Map<String, SharePlatform> platforms = ShareManager.getInstance().getPlatforms();
        for (String platformName : platforms.keySet()) {
            // Inflating with attachToRoot false gives the item the container's layout params
            // without adding it; bindPlatformItem adds it once it is filled in.
            View platformItem = layoutInflater.inflate(CalendarLayoutResources.share_platform_item, container, false);
            SharePlatform platform = platforms.get(platformName);
            if (platform != null) {
                bindPlatformItem(container, platformName, platformItem, platform);
            }
        }
    }

    protected void bindPlatformItem(ViewGroup container, String platformName, View platformItem, SharePlatform platform) {
        ImageView icon = (ImageView) platformItem.findViewById(ViewIds.share_platform_icon_iv);
        icon.setImageResource(platform.getIconRes());
        // The match is exact and case-sensitive. Only the key "Whatsapp" gets 2dp of padding on
        // each side, converted to pixels by DensityUtils, which shrinks its icon inside the same
        // view.
        if (platformName.equals("Whatsapp")) {
            int padding = DensityUtils.dpToPx(2.0F);
            icon.setPadding(padding, padding, padding, padding);
        }

        TextView name = (TextView) platformItem.findViewById(ViewIds.share_platform_name_tv);
        // The label is the map key, not a name taken from the platform object.
        name.setText(platformName);
        container.addView(platformItem);
        // The listener holds this fragment so a tap reads its fields as they are at that moment.
        platformItem.setOnClickListener(new PlatformClickListener(this, platform));
    }

    /**
     * Fluent setter that returns this, so Builder can chain it with setCallback and show.
     */
    public ShareDialogFragment setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public ShareDialogFragment setCallback(ShareCallback shareCallback) {
        this.callback = shareCallback;
        return this;
    }

    /**
     * Collects text and callback and builds, fills and shows the fragment in one call.
     */
    public static final class Builder {
        private String text;
        private File file;
        private ShareCallback callback;

        public Builder() {
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setCallback(ShareCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * TextUtils.isEmpty is true for null or a zero-length string. For example, text "" with
         * file null and a callback set leads to onFailure("", -1, ...) and returns a dialog that
         * was never shown. Otherwise the content and callback are set and the fragment is shown
         * under the tag "ShareDialogFragment", which FragmentManager can later use to find it.
         */
        public ShareDialogFragment show(FragmentManager fragmentManager) {
            ShareDialogFragment dialog = new ShareDialogFragment();

            if (TextUtils.isEmpty(text)) {
                if (file == null || !file.exists()) {
                    if (callback != null) {
                        callback.onFailure("", -1, "Share text and share media are empty");
                        return dialog;
                    }
                }
            }

            dialog.setShareContent(new ShareContent(text, file))
                .setCallback(callback)
                .show(fragmentManager, "ShareDialogFragment");
            return dialog;
        }
    }
}
