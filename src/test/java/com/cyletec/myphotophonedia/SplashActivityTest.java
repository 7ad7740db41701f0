/*
 * Robolectric tests of the splash screen's config load. The first serves a full answer and checks
 * where each part lands in Const, AllAdsKeyPlace.videoAds and AppPrefrence. It then launches again
 * with the server down and checks that the stored values are read back into SplashActivity's
 * statics. The second serves an empty folder, so the request gets an error answer, and checks that
 * nothing is stored. Both check that the screen moves on to SkipActivity after the same delay
 * whatever the answer.
 */
package com.cyletec.myphotophonedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyletec.myphotophonedia.AdsCode.AllAdsKeyPlace;
import com.cyletec.myphotophonedia.sdkData.AppPrefrence;
import com.cyletec.myphotophonedia.sdkData.CrossPlatformDatum;
import com.cyletec.myphotophonedia.sdkad.AppController;
import com.cyletec.myphotophonedia.sdkad.SkipActivity;
import com.cyletec.myphotophonedia.sdkad.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void clearStatics() {
        // These lists are static and outlive a test. Without clearing, their entries would carry
        // into the next test's size and order checks.
        Const.sdkAdData.clear();
        Const.crossPlatformData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void storesTheServedConfigAndMovesOnToSkip() throws Exception {
        server = StandIn.serve(new File("stubs/data"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits only on the video ad list; the checks below assume the rest of the answer has been
        // applied by then.
        StandIn.await(10_000, () -> AllAdsKeyPlace.videoAds.size() == 2);

        // One combined list holds the hotlinks first, then the cross-platform apps, then the
        // account apps, while sdkAdData holds only the first two hotlinks.
        assertEquals(Arrays.asList("Hotlink One", "Hotlink Two", "Hotlink Three", "Cross App", "Account App"),
                names(Const.crossPlatformData));
        assertEquals(Arrays.asList("Hotlink One", "Hotlink Two"), names(Const.sdkAdData));
        assertEquals("Video Two", AllAdsKeyPlace.videoAds.get(1).getAppName());
        assertEquals("cf-1", Const.CF);
        assertEquals("http://config.example/more-apps", Const.CURL);
        AppPrefrence pref = AppController.pref;
        assertEquals("on", pref.getonoff());
        // Nine stored values are compared in one list, so a mismatch shows every position at once.
        assertEquals(Arrays.asList("AM", "am-app-id", "am-interstitial", "am-native", "am-banner",
                        "fb-app-id", "fb-interstitial", "fb-native", "fb-native-banner"),
                Arrays.asList(pref.getAd_Priority(), pref.getAm_app_id(), pref.getAm_inter(), pref.getAm_native(),
                        pref.getAm_Banner(), pref.getFb_App_id(), pref.getFb_inter(), pref.getFb_Native(), pref.getFb_Banner()));
        assertMovesOnToSkip(splash);

        // The next launch reads what this one stored.
        server.stop(0);
        // Setup alone, with no waiting, is enough, because the stored values are read back during
        // creation.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The last two read "" because the first launch left those two keys unset, and an unset
        // key reads as empty.
        assertEquals(Arrays.asList("AM", "am-app-id", "am-interstitial", "am-native", "am-banner",
                        "fb-app-id", "fb-interstitial", "fb-native", "fb-native-banner", "", ""),
                Arrays.asList(SplashActivity.AD_Priority, SplashActivity.AM_App_ID, SplashActivity.am_Interstitial,
                        SplashActivity.am_naive, SplashActivity.am_banner, SplashActivity.FB_App_ID,
                        SplashActivity.facebook_Interstitial, SplashActivity.facebook_native,
                        SplashActivity.facebook_Banner_Native, SplashActivity.facebook_reward_video, SplashActivity.StartAppId));
    }

    @Test
    public void anErrorAnswerStoresNothingAndStillMovesOn() throws Exception {
        // The empty folder gives the server nothing to return for the config path, so the request
        // ends in an error answer.
        server = StandIn.serve(folder.newFolder());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits the full second, since nothing observable changes when the load fails.
        StandIn.await(1000, () -> false);

        // "" is what AppPrefrence returns for a key never stored, so these checks show nothing was
        // written.
        assertEquals("", AppController.pref.getonoff());
        assertEquals("", AppController.pref.getAm_app_id());
        assertTrue(Const.crossPlatformData.isEmpty());
        assertTrue(AllAdsKeyPlace.videoAds.isEmpty());
        assertMovesOnToSkip(splash);
    }

    private static void assertMovesOnToSkip(SplashActivity splash) {
        // Nothing may start after 6.9 s of main-looper time, and the next screen must start once
        // 0.1 s more has passed, which pins the hand-off between 6.9 s and 7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        // Peeking leaves the queue untouched, so the get below still finds the intent.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static List<String> names(List<CrossPlatformDatum> data) {
        List<String> names = new ArrayList<>();
        for (CrossPlatformDatum datum : data) {
            names.add(datum.getAppName());
        }
        return names;
    }
}
