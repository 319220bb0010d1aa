/*
 * SettingSp.getInstance returns null until this onCreate has run, so any code that reads settings
 * relies on Android creating this Application before anything else.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free;

import android.app.Application;

import com.galmerex.games.chained.tractor.towing.train.simulator.free.util.SettingSp;

/**
 * Sets up SettingSp before any activity is built: UnityPlayerActivity reads it in field initialisers.
 */
public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SettingSp.init(this);
    }
}
