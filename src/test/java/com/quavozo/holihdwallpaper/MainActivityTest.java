/*
 * Tests the launcher activity. Each test launches it through Device and keeps the controller to
 * step the lifecycle. The tests check the buttons, the picker intent each touch starts and the ad
 * SDK's log lines. They also follow the music player, read through main's mp field, across pause,
 * stop, restart and back.
 */
package com.quavozo.holihdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric resets logs and started-activity records for each test, so the counts and queues
 * here hold only this test's work.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Each button's own image, button1 first. */
    private static final int[] IMAGES = {R.drawable.ambemaa, R.drawable.brahminimaa, R.drawable.chamundamaa,
            R.drawable.durgamaa, R.drawable.kalimaa, R.drawable.laxmimaa, R.drawable.mariammanmaa,
            R.drawable.padmavatimaa, R.drawable.sarashwatimaa, R.drawable.shaktimaa, R.drawable.vaishnodevimaa};

    private ActivityController<? extends Activity> controller;
    private MainActivity main;
    /** Whether the track played and looped once onCreate was done, before onResume. */
    private boolean loopingOnCreate;

    @Before
    public void launch() throws Exception {
        Device.setUp();
        controller = Device.launch();
        main = (MainActivity) controller.get();
        // Sampled between create and start, so a true value shows the music was already on before
        // onResume.
        loopingOnCreate = main.mp.isPlaying() && main.mp.isLooping();
        // postCreate gets no saved state; visible() attaches the window so the buttons can take
        // touch events.
        controller.start().postCreate(null).resume().visible();
    }

    private Button button(int number) {
        return Device.button(main, number);
    }

    private static int background(Button button) {
        // Gives the resource id the drawable was loaded from, so a background can be compared with
        // R.drawable ids.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void launcherOpensElevenButtonsAsksForAnAdAndLoopsTheMusic() {
        for (int i = 1; i <= 11; i++) {
            assertFalse(button(i).getText().toString().isEmpty());
            assertEquals(IMAGES[i - 1], background(button(i)));
        }
        // Each stub SDK call logs one line, so 2 means two calls during launch.
        assertEquals(2, ShadowLog.getLogsForTag("TapContextSDK").size());
        assertTrue(loopingOnCreate);
        assertTrue(main.mp.isPlaying());
    }

    @Test
    public void downPressesAndUpOpensThePickerWithTheButtonsNumber() {
        for (int i = 1; i <= 11; i++) {
            assertTrue(Device.touch(button(i), MotionEvent.ACTION_DOWN));
            // While pressed, every button shows jmd, whatever its own image.
            assertEquals(R.drawable.jmd, background(button(i)));
            assertTrue(Device.touch(button(i), MotionEvent.ACTION_UP));
            // Takes this start from the queue, so the next pass reads the next button's start.
            Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(setwallpaperscreen.class.getName(), opened.getComponent().getClassName());
            // The extra carries the button number as text, e.g. button 3 gives "3", the key the
            // picker test uses.
            assertEquals(String.valueOf(i), opened.getStringExtra("name"));
            assertEquals(IMAGES[i - 1], background(button(i)));
        }
    }

    @Test
    public void cancelAndOutsidePutTheImageBackAndOpenNothingWhileMoveIsLeftToTheButton() {
        for (int i = 1; i <= 11; i++) {
            for (int action : new int[] {MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE}) {
                Device.touch(button(i), MotionEvent.ACTION_DOWN);
                assertTrue(Device.touch(button(i), action));
                assertEquals(IMAGES[i - 1], background(button(i)));
            }
        }
        Device.touch(button(1), MotionEvent.ACTION_DOWN);
        MotionEvent move = MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 1, 1, 0);
        // Calls the listener directly to read its own answer: false for a move, which leaves the
        // event to the button and keeps the pressed image.
        assertFalse(shadowOf(button(1)).getOnTouchListener().onTouch(button(1), move));
        assertEquals(R.drawable.jmd, background(button(1)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void musicPlaysOnWhileThePickerOpensStopsOtherwiseAndRestartsOnResume() {
        Device.touch(button(3), MotionEvent.ACTION_DOWN);
        Device.touch(button(3), MotionEvent.ACTION_UP);
        // After a button opened the picker, pause and stop leave the music on.
        controller.pause().stop();
        assertTrue(main.mp.isPlaying());

        // A pause and stop with no button touch first stops it.
        controller.restart().resume().pause().stop();
        assertFalse(main.mp.isPlaying());

        controller.restart().resume();
        assertTrue(main.mp.isPlaying());
    }

    @Test
    public void backStopsTheMusicClosesTheScreenAndReleasesThePlayer() {
        // true means the activity consumed the back key.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(main.mp.isPlaying());
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
        // END is the state a player enters once released, here on destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(main.mp).getState());
    }

    @Test
    public void optionsMenuHoldsSettings() {
        assertNotNull(main.getActionBar());
        // Robolectric's in-memory menu takes the inflated items.
        Menu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
    }
}
