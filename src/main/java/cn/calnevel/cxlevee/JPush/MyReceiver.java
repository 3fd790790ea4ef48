/*
 * Receives JPush callbacks for custom messages, notifications, registration, connection state, and
 * tag, alias and mobile-number operations, and writes each one to the error log through LogUtils.
 * Opening a notification is the only callback that does more: after logging the notification and
 * its extras, it navigates to the in-app web page. JPush calls these methods itself. No state is
 * kept between callbacks, so their order does not matter here.
 */
package cn.calnevel.cxlevee.JPush;

import android.content.Context;

import cn.calnevel.cxlevee.utils.LogUtils;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyReceiver extends JPushMessageReceiver {
    public static final String PRIVATE_LETTER = "1005";
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.e("[onMessage] " + customMessage, null);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.e("[onNotifyMessageOpened] " + notificationMessage, null);
        String notificationExtras = notificationMessage.notificationExtras;
        LogUtils.e(notificationExtras);
        // Whatever the extras hold, a tap routes to the /app/web page through ARouter with an
        // empty url extra.
        ARouter.getInstance().build("/app/web").withString("url", "").navigation();
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.e("[onNotifyMessageArrived] " + notificationMessage, null);
        // On arrival the extras are only logged, and nothing is routed until the notification is
        // opened.
        String notificationExtras = notificationMessage.notificationExtras;
        LogUtils.e(notificationExtras);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.e("[onNotifyMessageDismiss] " + notificationMessage, null);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration id is only logged here and is not stored.
        LogUtils.e("[onRegister] " + registrationId, null);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.e("[onConnected] " + isConnected, null);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e("[onCommandResult] " + cmdMessage, null);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("[onTagOperatorResult] " + jPushMessage, null);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("[onCheckTagOperatorResult] " + jPushMessage, null);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("[onAliasOperatorResult] " + jPushMessage, null);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtils.e("[onMobileNumberOperatorResult] " + jPushMessage, null);
    }

}
