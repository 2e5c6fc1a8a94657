package dradario.jhopesounds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Object field(String name) throws ReflectiveOperationException {
        return MainActivity.class.getDeclaredField(name).get(activity);
    }

    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(entry -> entry.msg).collect(Collectors.toList());
    }

    @Test
    public void launchShowsButtonsAndBannerAndThenTheLoadedInterstitial() throws Exception {
        for (int n = 1; n <= 12; n++) {
            assertTrue(((View) field("Risa" + n)).isShown());
        }
        assertTrue(activity.findViewById(R.id.adView).isShown());
        assertTrue(adLog().contains("banner ad requested by android_studio:ad_template"));

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adLog().contains("interstitial shown: " + activity.getString(R.string.interstitial_ad_unit_id)));
    }
}
