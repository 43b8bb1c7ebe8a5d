package org.app.latou.hunternote.tools;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

//打開應用商店的工具
public class MarketTool {

    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    public static void ToGooglePlayMarket(Context context) {
        String id = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + id));
            context.startActivity(intent);
        }
    }
}
