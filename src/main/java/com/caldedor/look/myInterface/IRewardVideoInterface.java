/*
 * Lets callers show a loaded reward video with or without a context.
 */
package com.caldedor.look.myInterface;

import android.app.Activity;
import android.content.Context;

public interface IRewardVideoInterface {

    void showAd(Context context);

    void showAd(Activity activity);

    void showAd();
}
