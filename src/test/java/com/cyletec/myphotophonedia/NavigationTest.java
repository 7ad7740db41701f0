/*
 * Robolectric test that walks every screen-to-screen link in one method. It builds each activity,
 * clicks its controls or calls onBackPressed, and reads the started intents from the shadow's
 * queue. Robolectric records started intents and does not launch them, so each step checks which
 * screen was requested and whether the source finished, not what the new screen shows.
 */
package com.cyletec.myphotophonedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyletec.myphotophonedia.Activity.FirstActivity;
import com.cyletec.myphotophonedia.CallerTune.RingtoneModuleActivity;
import com.cyletec.myphotophonedia.CallerTune.SetCallertuneActivity;
import com.cyletec.myphotophonedia.sdkad.ExitActivity;
import com.cyletec.myphotophonedia.sdkad.SkipActivity;
import com.cyletec.myphotophonedia.sdkad.Thankyou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void screensOpenEachOther() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        skip.findViewById(R.id.btn_start).performClick();
        assertStarted(skip, FirstActivity.class);
        assertTrue(skip.isFinishing());

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.btn_ringtones).performClick();
        assertStarted(first, RingtoneModuleActivity.class);
        // getNextStartedActivity removes the intent it returns, so the next assertStarted reads
        // this click's intent and not the ringtone one again.
        first.findViewById(R.id.btn_set_callertune).performClick();
        assertStarted(first, SetCallertuneActivity.class);
        first.onBackPressed();
        assertStarted(first, Thankyou.class);
        assertTrue(first.isFinishing());

        SetCallertuneActivity setCallertune = Robolectric.buildActivity(SetCallertuneActivity.class).setup().get();
        setCallertune.findViewById(R.id.tvBack).performClick();
        assertTrue(setCallertune.isFinishing());

        Thankyou thankyou = Robolectric.buildActivity(Thankyou.class).setup().get();
        // The rate control starts a view intent aimed at the store's details page for this
        // package, not at a screen of the app.
        thankyou.findViewById(R.id.linearstar).performClick();
        Intent rate = shadowOf(thankyou).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.cyletec.myphotophonedia", rate.getDataString());
        thankyou.onBackPressed();
        assertStarted(thankyou, ExitActivity.class);
        // Back on Thankyou opens ExitActivity without finishing Thankyou, so back from
        // ExitActivity returns to it.
        assertFalse(thankyou.isFinishing());
        thankyou.findViewById(R.id.txt_no).performClick();
        assertStarted(thankyou, FirstActivity.class);
        assertTrue(thankyou.isFinishing());

        // A fresh instance is needed because the one above is already finishing after its "no"
        // click.
        Thankyou leaving = Robolectric.buildActivity(Thankyou.class).setup().get();
        leaving.findViewById(R.id.txt_exit).performClick();
        assertTrue(leaving.isFinishing());

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // Compares class names because the recorded intent carries only the target component, not
        // an activity object.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }
}
