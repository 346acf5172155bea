/*
 * Static helpers that pass work to other apps by starting Intents from the given Context:
 * launching an installed app, viewing a store page, sharing text and composing mail. openApp falls
 * back to openStore, and rateUs only calls openStore. shareApp builds its text from the app name
 * and the store page prefix, then passes it to shareText. No state is kept apart from the two URL
 * prefixes.
 */
package com.selvara.listdetailapp.prefs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvara.listdetailapp.R;

/**
 * Clase de utilidad que entrega el trabajo a otras apps (tienda, correo, compartir) mediante Intents
 */
public final class AppIntents {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=";

    private AppIntents() {
    }//clase Estatica

    /**
     * Launches the installed app, or opens its store page when it is not installed.
     */
    public static void openApp(Context context, String packageName) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity, and that null is what selects the store fallback.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null)
            context.startActivity(intent);
        else
            openStore(context, packageName);
    }

    public static void openStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + packageName)));
    }

    public static void rateUs(Context context, String packageName) {
        openStore(context, packageName);
    }

    public static void openMarket(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER_PAGE + context.getString(R.string.developer_name))));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick a target each time, and a null title leaves the system's
        // default heading.
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void shareApp(Context context) {
        shareText(context, context.getString(R.string.app_name) + "\n" + STORE_PAGE + context.getPackageName());
    }

    public static void sendFeedback(Context context) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email))));
    }
}
