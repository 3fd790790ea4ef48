/* Stand-in for JPush's JPushInterface: no push server and no network. The registration ID is made locally; alias results go to the app's JPushMessageReceiver. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Makes (once) and keeps a local registration ID, then reports it through onRegister. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).commit();
        }
        send(context, new Intent().putExtra("type", "register").putExtra("registrationId", id));
    }

    /** "" until init has run. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).commit();
        send(context, new Intent().putExtra("type", "alias").putExtra("sequence", sequence).putExtra("alias", alias));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").commit();
        send(context, new Intent().putExtra("type", "alias").putExtra("sequence", sequence));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Same action and category as the receiver's intent filter in the manifest. */
    private static void send(Context context, Intent intent) {
        String pkg = context.getPackageName();
        intent.setAction("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg);
        if (debugMode) {
            Log.d("JPush", "deliver " + intent.getExtras());
        }
        context.sendBroadcast(intent);
    }
}
