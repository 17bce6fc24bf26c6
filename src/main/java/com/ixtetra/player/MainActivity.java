/*
 * Sets the main layout as the whole content view once the framework creates the activity, keeping
 * no state.
 */
package com.ixtetra.player;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: shows the start screen. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
