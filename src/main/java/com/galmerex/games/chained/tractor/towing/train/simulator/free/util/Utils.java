/*
 * Hides the soft keyboard for an activity by giving InputMethodManager the window token of the
 * activity's decor view, the top-level view of its window.
 */
package com.galmerex.games.chained.tractor.towing.train.simulator.free.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class Utils {
    public static void hideSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
