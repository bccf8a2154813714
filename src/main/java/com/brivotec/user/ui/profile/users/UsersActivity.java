/*
 * Hosts one user-list fragment, chosen by the page_type and user_id extras of the launching
 * Intent; the back button finishes the activity.
 */
package com.brivotec.user.ui.profile.users;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;
import app.resource.drawable.ViewIds;
import app.resource.drawable.CalendarLayoutResources;
import com.brivotec.ui.activity.BaseCallbackActivity;

public class UsersActivity extends BaseCallbackActivity {
    protected TextView titleView;

    @Override
    protected int getContentLayout() {
        return CalendarLayoutResources.user_core_fragment_container;
    }

    @Override
    protected void initWidgets() {
        View backButton = findViewById(ViewIds.back_button);
        // The layout may have no back button, so the listener is set only when the view exists.
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener(this));
        }

        this.titleView = (TextView) findViewById(ViewIds.title_textview);

        Intent intent = getIntent();
        String userId = intent.getStringExtra("user_id");
        // Defaults to 0, which FragmentFactory maps to no fragment, so the activity then closes.
        int pageType = intent.getIntExtra("page_type", 0);

        // Must run after titleView is found, because the factory sets the title text on it.
        Fragment fragment = FragmentFactory.createFragment(pageType, userId, titleView);
        if (fragment == null) {
            finish();
            return;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(ViewIds.fragment_container_id, fragment);
        fragmentTransaction.commit();

        // This hook for subclasses is reached only when a fragment was added.
        onContentReady();
    }

    protected void onContentReady() {}
}
