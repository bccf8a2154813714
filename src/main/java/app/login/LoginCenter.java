/*
 * Builder methods write straight into the singleton, so each one takes effect when it is called,
 * even if build is never reached or throws. Providers are kept in insertion order and looked up by
 * name, ignoring case. Starting login always goes through a CompleteProfileLauncher created on
 * first use. Opening the profile screen needs a starter supplied through the Builder.
 */
package app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.user.login.route.CompleteProfileLauncher;
import app.user.login.route.RouteListener;
import app.user.network.UserComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide provider registry. Builder fills it, and build checks that a repository factory
 * was set.
 */
public class LoginCenter {

    private static final LoginCenter instance = new LoginCenter();

    private final List<LoginProvider> providers = new ArrayList<>();
    private UserComponent repositoryFactory;
    /**
     * Nothing in this class assigns enabled after this, so isEnabled returns true and
     * LoginProvider's profile check always includes the empty-extraC test.
     */
    private boolean enabled = true;
    private RouteListener mainStarter;
    private RouteListener profileStarter;

    private LoginCenter() {
    }

    public List<LoginProvider> getProviders() {
        return this.providers;
    }

    public UserComponent getRepositoryFactory() {
        return this.repositoryFactory;
    }

    private LoginCenter requireRepositoryFactory() {
        if (this.repositoryFactory == null) {
            // Reached from Builder.build when no non-null factory was set.
            throw new IllegalArgumentException("Repository factory is null !");
        }

        return this;
    }

    public static LoginCenter getInstance() {
        return instance;
    }

    LoginCenter setRepositoryFactory(UserComponent repositoryFactory) {
        this.repositoryFactory = repositoryFactory;
        return this;
    }

    /**
     * Registers only non-null providers whose release() returns true. Duplicates are judged by
     * LoginProvider.equals (same class and same name), so a later provider of that kind is ignored
     * and the first one stays. Returns the singleton, which is the same object as this.
     */
    protected LoginCenter addProvider(LoginProvider provider) {
        if (provider != null && provider.release()) {
            if (!this.providers.contains(provider)) {
                this.providers.add(provider);
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the first registered provider whose name matches ignoring case, e.g. "SMS" finds a
     * provider named "sms". A null, empty or unknown name gives null.
     */
    public LoginProvider findProvider(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        for (LoginProvider conf : this.providers) {
            if (conf.getName().equalsIgnoreCase(name)) {
                return conf;
            }
        }

        return null;
    }

    /**
     * Creates a CompleteProfileLauncher on first use and reuses it afterwards. LoginProvider calls
     * this with a null bundle.
     */
    public void startLogin(Context activity, Bundle bundle) {
        if (mainStarter == null) {
            mainStarter = new CompleteProfileLauncher();
        }
        mainStarter.onLaunch(activity, bundle);
    }

    /**
     * Needs Builder.withProfileStarter to have been called first. Without it this only logs, and
     * nothing is launched.
     */
    public void startProfileActivity(Context activity, Bundle bundle) {
        if (profileStarter == null) {
            Log.e("", "### 请设置 profile activity starter (LoginCenter)");
            return;
        }
        profileStarter.onLaunch(activity, bundle);
    }

    public static class Builder {

        public Builder withRepositoryFactory(UserComponent factory) {
            LoginCenter.getInstance().setRepositoryFactory(factory);
            return this;
        }

        public Builder withProvider(LoginProvider provider) {
            LoginCenter.getInstance().addProvider(provider);
            return this;
        }

        public Builder withProfileStarter(RouteListener starter) {
            LoginCenter.getInstance().profileStarter = starter;
            return this;
        }

        /**
         * Throws IllegalArgumentException when no non-null factory has been set. Providers and
         * starters added before the call stay registered either way.
         */
        public LoginCenter build() {
            LoginCenter manger = LoginCenter.getInstance();
            manger.requireRepositoryFactory();
            return manger;
        }
    }
}
