package ir.cynorix.delta.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;


/**
 * Holds the application context and the activity on screen for the G1 screens (a plain helper:
 * the app's Application is AppCore). Every G1 activity registers itself in onCreate/onResume.
 */
public class AppController {
    private static Context appContext;
    private static AppCompatActivity currentActivity;

    private AppController() {
    }

    /** The activity on screen. */
    public static AppCompatActivity getInstance() {
        return currentActivity;
    }

    public static AppCompatActivity getCurrentActivity() {
        return currentActivity;
    }

    public static Context getCurrentContext() {
        return currentActivity;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /** The application context; an activity started from it (a search-history row) opens in a new task, as Android requires. */
    public static void setAppContext(Context context) {
        appContext = new ContextWrapper(context.getApplicationContext()) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }

    public static void setCurrentActivity(Context context, Activity activity) {
        setAppContext(context);
        currentActivity = (AppCompatActivity) activity;
    }

    public static void setActivity(Context context, Activity activity) {
        setCurrentActivity(context, activity);
    }

    public static void registerListeners(Context context, Activity activity) {
        setCurrentActivity(context, activity);
    }

    public static void checkConnection(Context context, Activity activity) {
        setCurrentActivity(context, activity);
    }
}
