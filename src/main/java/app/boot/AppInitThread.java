/*
 * Runs the slower start-up work off the calling thread in a fixed order: the database builder, the
 * density helper, registration of the header provider, then the remote config fetch.
 */
package app.boot;

import android.app.Application;

import app.boot.firebase.FirebaseConfigurator;
import app.util2.DensityUtils;

import com.simple.database.Builder;

final class AppInitThread extends Thread {

    final Application application;

    AppInitThread(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        // 初始化数据库
        new Builder(this.application).a(1).a("briviria_prod.db").a();
        DensityUtils.init(this.application);

        AppBootstrap.startupInit();

        FirebaseConfigurator.initRemoteConfig(this.application);
    }
}
