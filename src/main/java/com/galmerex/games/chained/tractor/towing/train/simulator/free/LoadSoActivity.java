/*
 * It finishes straight after starting the game screen, so it is not kept on the back stack and
 * Back on the game screen never returns here; it sets no layout of its own.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the game screen after the splash and finishes.
 */
public class LoadSoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
