/*
 * Robolectric tests that launch MainActivity, drive its twelve sound buttons and its options menu,
 * and check the results through shadows, reflection and messages logged under the "Ads" tag. Every
 * test gets a fresh activity from launch, so the tap counter and the players start new each time.
 * The interstitial ad loads only when the main looper is idled, so tests idle the looper before
 * checking what the ad log says.
 */
package dradario.jhopesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The host, not the app, tells MediaPlayer what each clip is: here one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Reads a field of the activity by name with no setAccessible call, so each field looked up
     * must be reachable from this package; a private one would throw IllegalAccessException.
     */
    private Object field(String name) throws ReflectiveOperationException {
        return MainActivity.class.getDeclaredField(name).get(activity);
    }

    private View button(int n) throws ReflectiveOperationException {
        return (View) field("Risa" + n);
    }

    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    /**
     * Counts every matching log line since the test began, so a count taken before a step is
     * needed to see what that step added.
     */
    private static int interstitialsShown() {
        return (int) adLog().stream().filter(msg -> msg.startsWith("interstitial shown: ")).count();
    }

    @Test
    public void launchShowsButtonsAndBannerAndThenTheLoadedInterstitial() throws Exception {
        for (int n = 1; n <= 12; n++) {
            assertTrue(button(n).isShown());
        }
        assertTrue(activity.findViewById(R.id.adView).isShown());
        assertTrue(adLog().contains("banner ad requested by android_studio:ad_template"));

        // Idling runs the ad load that was posted to the main looper; before this, no interstitial
        // can have been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adLog().contains("interstitial shown: " + activity.getString(R.string.interstitial_ad_unit_id)));
    }

    @Test
    public void eachButtonPlaysItsOwnClipFromTheStartAndATapAgainStartsItOver() throws Exception {
        for (int n = 1; n <= 12; n++) {
            MediaPlayer player = (MediaPlayer) field("risaSound" + n);
            assertFalse(player.isPlaying());
            button(n).performClick();
            assertEquals("risa" + n, activity.getResources().getResourceEntryName(shadowOf(player).getSourceResId()));
            assertTrue(player.isPlaying());
            assertEquals(AudioManager.STREAM_MUSIC, shadowOf(player).getTheAudioStreamType());

            // With each clip lasting one second, 300 ms of playback puts the position above zero,
            // so the later return to 0 can only come from the second tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertTrue(player.getCurrentPosition() > 0);
            button(n).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, player.getCurrentPosition());
            assertTrue(player.isPlaying());
        }

        // Destroying the activity must release every player, which the shadow reports as the END
        // state.
        controller.destroy();
        for (int n = 1; n <= 12; n++) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field("risaSound" + n)).getState());
        }
    }

    @Test
    public void everyFifteenthTapInAllSetsTheSharedCounterBackToZero() throws Exception {
        // tap % 12 + 1 gives buttons 2 through 12, then 1 and 2, so the counter spans all buttons
        // and reaches 14 before the fifteenth tap.
        for (int tap = 1; tap <= 14; tap++) {
            button(tap % 12 + 1).performClick();
        }
        assertEquals(14, activity.click);
        button(6).performClick();
        assertEquals(0, activity.click);
        shadowOf(Looper.getMainLooper()).idle();
        // Baseline taken after the first reset; the next run of taps must add exactly one shown
        // interstitial.
        int shown = interstitialsShown();

        // tap % 3 + 10 cycles through buttons 11, 12 and 10, and the fifteenth tap brings the
        // counter from 14 back to 0.
        for (int tap = 1; tap <= 15; tap++) {
            button(tap % 3 + 10).performClick();
        }
        assertEquals(0, activity.click);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, interstitialsShown());
    }

    @Test
    public void settingsItemIsConsumedAndAnotherItemGoesToTheSuperclass() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());

        // Returning true with no finish and no started activity means the settings item is
        // consumed with no visible effect.
        assertTrue(activity.onOptionsItemSelected(settings));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
    }
}
