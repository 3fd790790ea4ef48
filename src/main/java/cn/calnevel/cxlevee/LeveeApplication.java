/*
 * Sets up the app process: on creation it records itself as the shared instance, accepts the map
 * SDK privacy terms, starts JPush in debug mode and initialises LitePal. It also stores and reads
 * plain key–value settings in one private SharedPreferences file named after TAG, so every save
 * and get here uses the same file.
 */
package cn.calnevel.cxlevee;

import android.content.Context;
import android.content.SharedPreferences;

import cn.calnevel.base.CoreApplication;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.MapsInitializer;

import org.litepal.LitePal;

public class LeveeApplication extends CoreApplication {
    /**
     * Set in onCreate, so getInstance returns null before that point.
     */
    private static LeveeApplication mInstance;
    private final static String TAG = "LeveeApplication";

    public static LeveeApplication getInstance() {
        return mInstance;
    }

    @Override
    protected boolean isDebug() {
        // Returns true whatever the build type, even though BuildConfig.DEBUG is false.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        MapsInitializer.updatePrivacyShow(this.getApplicationContext(),true,true);
        MapsInitializer.updatePrivacyAgree(this.getApplicationContext(),true);
        //jPush推送
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);

        //Litepal
        LitePal.initialize(this);
    }

    public void saveContextInfo(String key, String value) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is saved by the time the method returns.
        editor.commit();
    }

    public void saveContextInfo(String key, boolean value) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void saveContextInfo(String key, long value) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    @Override
    public String getContextInfoString(String key) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        return sharedPreferences.getString(key, "");
    }

    public boolean getContextInfoBoolen(String key) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A missing key reads as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public long getContextInfoLong(String key) {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // A missing key reads as 111, not 0, so a caller cannot tell it apart from a stored 111.
        return sharedPreferences.getLong(key, 111);
    }
}
