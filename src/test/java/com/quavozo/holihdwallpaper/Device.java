/*
 * Prepares the Robolectric environment as a phone would, and plays single finger actions on views
 * for both the start run and the tests. setUp registers the track's media info. launch then
 * resolves and creates the launcher activity and leaves the rest of the lifecycle to the caller.
 * button and touch find a numbered button by resource name and deliver one event to it. setUp
 * comes first, since callers read the player right after create.
 */
package com.quavozo.holihdwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The device that the start and the tests share: what the phone gives, and the user's finger. */
final class Device {
    /** Length of src/main/res/raw/aartifor.wav. */
    static final int TRACK_MILLIS = 1000;

    /**
     * Only static helpers; never instantiated.
     */
    private Device() {
    }

    /** The media info a phone reads from the track, which Robolectric needs to play it. */
    static void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Media info is keyed by data source, so it reaches only a player given this exact
        // android.resource URI. The second argument is a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.aartifor),
                new ShadowMediaPlayer.MediaInfo(TRACK_MILLIS, 0));
    }

    /**
     * Creates the activity that the manifest's launcher entry names, as the home screen does; the
     * caller goes on with start and resume.
     */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage keeps the launcher entries of other installed apps out of the query.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first launcher entry; with none, get(0) throws IndexOutOfBoundsException.
        ResolveInfo entry = context.getPackageManager().queryIntentActivities(intent, 0).get(0);
        // Makes the intent explicit, so the activity receives the same component a real launch
        // gives it.
        intent.setClassName(context, entry.activityInfo.name);
        // The cast is unchecked because the class comes from a name string; create() runs only
        // onCreate.
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(entry.activityInfo.name), intent).create();
    }

    /** The start screen's button with that number, 1 to 11. */
    static Button button(Activity screen, int number) {
        // A number with no matching "buttonN" id makes getIdentifier give 0.
        return screen.findViewById(screen.getResources().getIdentifier("button" + number, "id", screen.getPackageName()));
    }

    /** One finger action on a view; answers whether the view took it. */
    static boolean touch(View view, int action) {
        // Down time and event time 0, at x=1, y=1, just inside the view's top-left corner.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
        try {
            // An OnTouchListener sees the event before onTouchEvent; true means one of them
            // consumed it.
            return view.dispatchTouchEvent(event);
        } finally {
            // Returns the event to the pool even if a listener throws.
            event.recycle();
        }
    }
}
