/*
 * Robolectric tests of the category screen, run against the HttpServer that StandIn.serve returns
 * for a folder of files. The first test clicks each category button, waits for that list's adapter
 * to be replaced and checks that only that list is visible. It then plays rows through
 * PopularAdapter's static player and checks that switching rows, switching category and pressing
 * the back control each end the previous player. The other two tests cover a malformed answer,
 * which must leave the list's adapter untouched, and a failed load, which must hide the progress
 * view, show the failure toast and keep one set of Volley threads until destroy.
 */
package com.cyletec.myphotophonedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyletec.myphotophonedia.CallerTune.PopularAdapter;
import com.cyletec.myphotophonedia.CallerTune.RingtoneModuleActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RingtoneModuleActivityTest {

    /**
     * The five category lists. assertShows expects the requested one to be VISIBLE and the other
     * four INVISIBLE, never GONE.
     */
    private static final int[] LISTS = {R.id.rlnew, R.id.rlbollawood, R.id.rlalarm, R.id.rlbird, R.id.rlguitar};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Each test must assign this before anything can fail, because stopServer calls stop on it
     * unconditionally.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once instead of waiting for exchanges in progress.
        server.stop(0);
    }

    @Test
    public void eachButtonListsItsCategoryAndARowPreviews() throws Exception {
        server = StandIn.serve(new File("stubs/data"));
        RingtoneModuleActivity activity = launch().get();
        // New is the category shown on launch, before any button is clicked.
        assertShows(activity, R.id.rlnew, "Tum Hi Ho", "Kesariya");

        showCategory(activity, R.id.btn_bollywood, R.id.rlbollawood, "Chaiyya Chaiyya");
        showCategory(activity, R.id.btn_alarm, R.id.rlalarm, "Morning Bell");
        showCategory(activity, R.id.btn_guitar, R.id.rlguitar, "Flute Calm");
        // Clicking New again after the others must still produce a new adapter, so each click
        // loads afresh and does not reuse a list.
        showCategory(activity, R.id.btn_new, R.id.rlnew, "Tum Hi Ho", "Kesariya");
        showCategory(activity, R.id.btn_bird, R.id.rlbird, "Pehla Nasha", "Tujhe Dekha");

        MediaPlayer first = play(activity, R.id.rlbird, 0, "http://ringtones.example/audio/pehla_nasha.mp3");
        MediaPlayer second = play(activity, R.id.rlbird, 1, "http://ringtones.example/audio/tujhe_dekha.mp3");
        // The second play stops, resets and releases the first player, which leaves it in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        activity.findViewById(R.id.btn_alarm).performClick();
        // Checked straight after the click with no idling, so the preview ends inside the click
        // handler itself.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(second).getState());

        MediaPlayer third = play(activity, R.id.rlbird, 0, "http://ringtones.example/audio/pehla_nasha.mp3");
        activity.findViewById(R.id.tvBack).performClick();
        // The back control ends the preview and finishes the screen.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(third).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBadAnswerKeepsTheListsEarlierAdapter() throws Exception {
        // Copied into the temporary folder so this test can overwrite it without changing the
        // shared folder.
        File catalogue = new File(folder.getRoot(), "catalogue.tsv");
        Files.copy(new File("stubs/data/catalogue.tsv").toPath(), catalogue.toPath(), StandardCopyOption.REPLACE_EXISTING);
        server = StandIn.serve(folder.getRoot());
        RingtoneModuleActivity activity = launch().get();
        assertShows(activity, R.id.rlnew, "Tum Hi Ho", "Kesariya");
        RecyclerView.Adapter<?> earlier = ((RecyclerView) activity.findViewById(R.id.rlnew)).getAdapter();

        // The JSON on this line stops right after the name key, so parsing the new answer fails.
        Files.write(catalogue.toPath(), "Hindi\t{\"name\":\n".getBytes());
        activity.findViewById(R.id.btn_new).performClick();
        // There is no change to wait for, so this waits the full second for the bad answer to
        // arrive and be handled before checking that nothing moved.
        StandIn.await(1000, () -> false);

        // assertSame, not equals: a rebuilt adapter with the same rows would still fail.
        assertSame(earlier, ((RecyclerView) activity.findViewById(R.id.rlnew)).getAdapter());
        assertEquals(Arrays.asList("Tum Hi Ho", "Kesariya"), names(activity.findViewById(R.id.rlnew)));
    }

    @Test
    public void aFailedLoadSaysSoAndTheLoadsShareOneQueueUntilDestroy() throws Exception {
        // Counted before launch, so the last check shows that destroy stops exactly the threads
        // this screen's queue started.
        int before = volleyThreads();
        server = StandIn.serve(new File("stubs/data"));
        ActivityController<RingtoneModuleActivity> controller = launch();
        RingtoneModuleActivity activity = controller.get();
        assertShows(activity, R.id.rlnew, "Tum Hi Ho", "Kesariya");
        // The thread count after the first load. Later loads share the queue and must not add
        // threads.
        int running = volleyThreads();

        // With the server stopped, the next request cannot connect.
        server.stop(0);
        activity.findViewById(R.id.btn_alarm).performClick();
        View progress = activity.findViewById(R.id.progress1);
        StandIn.await(10_000, () -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(activity.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(running, volleyThreads());

        controller.destroy();
        // Volley threads exit some time after the queue stops, so this polls rather than checking
        // once.
        StandIn.await(10_000, () -> volleyThreads() == before);
        assertEquals(before, volleyThreads());
    }

    private static int volleyThreads() {
        int count = 0;
        // The keys of getAllStackTraces are the live threads. Volley's threads are matched by
        // their class's package, not by thread name.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith("com.android.volley.")) {
                count++;
            }
        }
        return count;
    }

    private static ActivityController<RingtoneModuleActivity> launch() {
        ActivityController<RingtoneModuleActivity> controller = Robolectric.buildActivity(RingtoneModuleActivity.class).setup();
        // Runs 300 ms of simulated main-looper time, so delayed work posted during launch happens
        // before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return controller;
    }

    /** Clicks a category button and waits for its list's new answer. */
    private static void showCategory(RingtoneModuleActivity activity, int button, int list, String... names) throws Exception {
        RecyclerView recyclerView = activity.findViewById(list);
        RecyclerView.Adapter<?> earlier = recyclerView.getAdapter();
        activity.findViewById(button).performClick();
        // Reference comparison, because the rows alone could match the earlier answer, as when New
        // is clicked a second time.
        StandIn.await(10_000, () -> recyclerView.getAdapter() != earlier);
        assertShows(activity, list, names);
    }

    /** Waits for the list to show the names; it alone of the five lists is visible. */
    private static void assertShows(RingtoneModuleActivity activity, int list, String... names) throws Exception {
        RecyclerView recyclerView = activity.findViewById(list);
        // The child count equals the number of bound rows only while every row fits on screen,
        // which holds for these lists of one or two rows.
        StandIn.await(10_000, () -> recyclerView.getChildCount() == names.length);
        assertEquals(Arrays.asList(names), names(recyclerView));
        for (int id : LISTS) {
            assertEquals(id == list ? View.VISIBLE : View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    private static List<String> names(RecyclerView recyclerView) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.txt_name)).getText().toString());
        }
        return names;
    }

    /** Clicks a row's play control and checks that the shared player plays its url. */
    private static MediaPlayer play(RingtoneModuleActivity activity, int list, int row, String url) {
        // Registers a 30-second duration with zero preparation delay. Without media info for a
        // data source, the shadow player throws when that source is set, and the zero delay lets
        // one idle complete prepareAsync.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        RecyclerView recyclerView = activity.findViewById(list);
        recyclerView.getChildAt(row).findViewById(R.id.btn_play).performClick();
        // Runs the onPrepared callback, which starts the player.
        shadowOf(Looper.getMainLooper()).idle();
        // Read through the static field, because each play replaces it with a new player.
        MediaPlayer player = PopularAdapter.mp;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        return player;
    }
}
