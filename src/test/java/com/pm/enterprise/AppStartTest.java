/*
 * Starts the application under Robolectric and checks three things: the instance equals
 * EcmobileApp.application, each of the four storage paths exists as a directory, and ARouter
 * resolves "/newApp/ClockInActivity" to a class named ClockInActivity.
 */
package com.pm.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Job 1: the application starts as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithStorageFoldersAndRoutes() {
        EcmobileApp app = (EcmobileApp) RuntimeEnvironment.getApplication();
        assertSame(app, EcmobileApp.application);
        for (String dir : new String[]{EcmobileApp.APK_DOWNLOAD_DIR, EcmobileApp.APP_SD_DIR,
                EcmobileApp.POST_NOTE_IMG_DIR, EcmobileApp.LIVE_REPARE_IMG_DIR}) {
            assertTrue(dir, new File(dir).isDirectory());
        }
        Postcard postcard = ARouter.getInstance().build("/newApp/ClockInActivity");
        // Fills the postcard's destination from the router's tables, which the assertion on the
        // next line reads.
        LogisticsCenter.completion(postcard);
        assertEquals("ClockInActivity", postcard.getDestination().getSimpleName());
    }
}
