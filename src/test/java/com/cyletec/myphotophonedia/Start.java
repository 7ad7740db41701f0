package com.cyletec.myphotophonedia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/**
 * The start, under Robolectric (the host here): serves the sample data from the stand-in server,
 * launches the manifest's MAIN / LAUNCHER activity with the app's Application, runs the main
 * looper past the 7 s splash and prints the screen it reached. Not part of the test run:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        HttpServer server = StandIn.serve(new File("stubs/data"));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Launched " + launcher.getSimpleName() + " in " + context.getClass().getSimpleName());
        StandIn.await(10_000, () -> !Const.crossPlatformData.isEmpty());
        System.out.println("Config served: " + Const.crossPlatformData.size() + " promoted apps, CF " + Const.CF);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(launcher.getSimpleName() + " finished: " + splash.isFinishing() + "; screen reached: "
                + (next == null ? "none" : next.getComponent().getShortClassName()));
        server.stop(0);
    }
}
