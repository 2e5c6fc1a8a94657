/*
 * Plays one of twelve bundled sounds when its matching image button is tapped, and shows a banner
 * ad and interstitial ads. onCreate loads the banner, builds the interstitial and requests it,
 * then finds the buttons and creates one MediaPlayer per sound. The interstitial's listener
 * displays the ad as soon as a load succeeds. Each tap handler restarts its own player and adds to
 * one shared counter, and every fifteenth tap requests a new interstitial. onDestroy releases the
 * players, so they must not be used after it.
 */
package dradario.jhopesounds;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Each player is created in onCreate from the raw resource with the same number and released
     * in onDestroy.
     */
    public MediaPlayer risaSound1;
    public MediaPlayer risaSound2;
    public MediaPlayer risaSound3;
    public MediaPlayer risaSound4;
    public MediaPlayer risaSound5;
    public MediaPlayer risaSound6;
    public MediaPlayer risaSound7;
    public MediaPlayer risaSound8;
    public MediaPlayer risaSound9;
    public MediaPlayer risaSound10;
    public MediaPlayer risaSound11;
    public MediaPlayer risaSound12;

    /**
     * Filled in order from imageButton13 to imageButton24, so RisaN maps to imageButton(N+12).
     */
    ImageButton Risa1;
    ImageButton Risa2;
    ImageButton Risa3;
    ImageButton Risa4;
    ImageButton Risa5;
    ImageButton Risa6;
    ImageButton Risa7;
    ImageButton Risa8;
    ImageButton Risa9;
    ImageButton Risa10;
    ImageButton Risa11;
    ImageButton Risa12;

    /**
     * The interstitial that the tap handlers reload; its listener shows it whenever a load
     * completes.
     */
    InterstitialAd interstitial;


    /**
     * Shared by all twelve tap handlers and reset on reaching 15, so between taps it stays within
     * 0..14.
     */
    int click = 0;

    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit "
            + "ID.";
    private static final int START_LEVEL = 1;
    /**
     * Starts at 0 by default and is pre-incremented before display in goToNextLevel.
     */
    private int mLevel;

    // The TextView where we'll show the text of the current level.
    private TextView mLevelTextView;

    // The next level button.
    private Button mNextLevelButton;

    // The interstitial ad.
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner is requested once per activity creation and uses the same request agent as
        // the interstitial requests.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mAdView.loadAd(adRequest);

        // Create an ad.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // Request a new ad
        loadInterstitial();

        // Set the AdListener to be notified of important ad events.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Because the ad is shown on load, every successful request appears at once,
                // including the one made at startup.
                displayInterstitial();
            }
        });


        // Capture our button from layout
        Risa1 = (ImageButton)findViewById(R.id.imageButton13);
        Risa2 = (ImageButton)findViewById(R.id.imageButton14);
        Risa3 = (ImageButton)findViewById(R.id.imageButton15);
        Risa4 = (ImageButton)findViewById(R.id.imageButton16);
        Risa5 = (ImageButton)findViewById(R.id.imageButton17);
        Risa6 = (ImageButton)findViewById(R.id.imageButton18);
        Risa7 = (ImageButton)findViewById(R.id.imageButton19);
        Risa8 = (ImageButton)findViewById(R.id.imageButton20);
        Risa9 = (ImageButton)findViewById(R.id.imageButton21);
        Risa10 = (ImageButton)findViewById(R.id.imageButton22);
        Risa11 = (ImageButton)findViewById(R.id.imageButton23);
        Risa12 = (ImageButton)findViewById(R.id.imageButton24);



        //Capture our sound from resources

        risaSound1 = MediaPlayer.create(this, R.raw.risa1);
        // MediaPlayer.create returns an already prepared player, so the handlers can call start
        // without prepare.
        risaSound2 = MediaPlayer.create(this, R.raw.risa2);
        risaSound3 = MediaPlayer.create(this, R.raw.risa3);
        risaSound4 = MediaPlayer.create(this, R.raw.risa4);
        risaSound5 = MediaPlayer.create(this, R.raw.risa5);
        risaSound6 = MediaPlayer.create(this, R.raw.risa6);
        risaSound7 = MediaPlayer.create(this, R.raw.risa7);
        risaSound8 = MediaPlayer.create(this, R.raw.risa8);
        risaSound9 = MediaPlayer.create(this, R.raw.risa9);
        risaSound10 = MediaPlayer.create(this, R.raw.risa10);
        risaSound11 = MediaPlayer.create(this, R.raw.risa11);
        risaSound12 = MediaPlayer.create(this, R.raw.risa12);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees each player's native resources; the order of the releases does not
        // matter.
        risaSound1.release();
        risaSound2.release();
        risaSound3.release();
        risaSound4.release();
        risaSound5.release();
        risaSound6.release();
        risaSound7.release();
        risaSound8.release();
        risaSound9.release();
        risaSound10.release();
        risaSound11.release();
        risaSound12.release();
    }

    //Function to call this sound when click on image

    public void OnclickRisa1 (View v) {

        // seekTo(0) rewinds a player that is still playing or has finished, so quick repeat taps
        // restart the sound rather than layering copies.
        risaSound1.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound1.seekTo(0);
        risaSound1.start();
        click++;

        // Worked case: with click at 14, this tap makes it 15, so a load is requested and click
        // goes back to 0; the next tap makes it 1.
        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa2 (View v) {
        // Follows the OnclickRisa1 pattern with its own player; because the counter is shared, 10
        // taps here plus 5 on any other button also trigger a load.
        risaSound2.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound2.seekTo(0);
        risaSound2.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa3 (View v) {
        risaSound3.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound3.seekTo(0);
        risaSound3.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }


    public void OnclickRisa4 (View v) {
        risaSound4.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound4.seekTo(0);
        risaSound4.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa5 (View v) {
        risaSound5.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound5.seekTo(0);
        risaSound5.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa6 (View v) {
        risaSound6.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound6.seekTo(0);
        risaSound6.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa7 (View v) {
        risaSound7.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound7.seekTo(0);
        risaSound7.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa8 (View v) {
        risaSound8.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound8.seekTo(0);
        risaSound8.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa9 (View v) {
        risaSound9.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound9.seekTo(0);
        risaSound9.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    public void OnclickRisa10 (View v) {
        risaSound10.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound10.seekTo(0);
        risaSound10.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }


    public void OnclickRisa11 (View v) {
        risaSound11.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound11.seekTo(0);
        risaSound11.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }

    /**
     * Last of the twelve identical handlers; a new sound would need a player, a button lookup, a
     * release and a handler like this one.
     */
    public void OnclickRisa12 (View v) {
        risaSound12.setAudioStreamType(AudioManager.STREAM_MUSIC);
        risaSound12.seekTo(0);
        risaSound12.start();
        click++;

        if (click == 15) {
            loadInterstitial();
            click = 0;
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // The settings item counts as handled without any action; all other items go to the
        // superclass.
        return id == R.id.action_settings || super.onOptionsItemSelected(item);
    }

    public void displayInterstitial() {
        // Shows the ad only when a load has finished; otherwise the call does nothing and nothing
        // here retries.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Each call starts a new asynchronous load into interstitial, and success reaches
     * displayInterstitial through the listener set in onCreate.
     */
    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        interstitial.loadAd(adRequest);
    }


    /**
     * Builds a separate ad with the same unit ID whose listener drives mNextLevelButton and
     * goToNextLevel instead of showing the ad.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));


        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                // The button is enabled on load and on failure alike, so a failed load still
                // leaves it usable.
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mNextLevelButton.setEnabled(true);
            }

            @Override
            public void onAdClosed() {
                // Proceed to the next level.
                goToNextLevel();
            }
        });
        return interstitialAd;
    }

    /**
     * Pre-increments mLevel, so the first call shows "Level 1" when mLevel starts at 0.
     */
    private void goToNextLevel() {
        // Show the next level and reload the ad to prepare for the level after.
        mLevelTextView.setText("Level " + (++mLevel));
        // The fresh ad replaces mInterstitialAd, while the load call that follows acts on the
        // interstitial field.
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

}
