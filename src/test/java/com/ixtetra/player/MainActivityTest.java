/*
 * Starts whichever activity the package's launch intent names, under Robolectric, and checks its
 * content frame holds exactly one view matching a fresh inflation of the main layout.
 */
package com.ixtetra.player;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The README's start: launches the app as Android's launcher does. */
    @Test
    public void launcherShowsMainLayout() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.ixtetra.player");
        // Resolving the class from the intent, not naming MainActivity, tests what the manifest
        // actually launches.
        Class<? extends Activity> started = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(started, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View main = LayoutInflater.from(activity).inflate(R.layout.main, null);
        assertEquals(1, content.getChildCount());
        assertEquals(main.getClass(), content.getChildAt(0).getClass());
        // Zero children means the main layout's root is empty, so any view added to it fails here.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
