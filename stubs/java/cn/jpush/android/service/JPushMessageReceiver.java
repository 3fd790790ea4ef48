/* Stand-in for JPush's JPushMessageReceiver: there is no push server, so pushes arrive only as local broadcasts. */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Handles intents with action cn.jpush.android.intent.RECEIVE_MESSAGE. The String extra "type" picks the callback:
 * message, notification_arrived, notification_opened, notification_dismissed, register, connected, command, tag,
 * check_tag, alias, mobile_number. Other extras: "msgId", "notificationId" (int), "title", "content", "extras" (JSON
 * text), "contentType" for messages and notifications; "registrationId"; "connected" (boolean); "cmd" (int),
 * "errorCode" (int), "msg" for commands; "alias", "sequence" (int), "errorCode" (int) for the operation results.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if (!"cn.jpush.android.intent.RECEIVE_MESSAGE".equals(intent.getAction()) || type == null) {
            return;
        }
        switch (type) {
            case "message":
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra("msgId");
                message.title = intent.getStringExtra("title");
                message.message = intent.getStringExtra("content");
                message.contentType = intent.getStringExtra("contentType");
                message.extra = intent.getStringExtra("extras");
                onMessage(context, message);
                break;
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "notification_dismissed":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "register":
                onRegister(context, intent.getStringExtra("registrationId"));
                break;
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case "command":
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra("cmd", 0);
                cmd.errorCode = intent.getIntExtra("errorCode", 0);
                cmd.msg = intent.getStringExtra("msg");
                onCommandResult(context, cmd);
                break;
            case "tag":
                onTagOperatorResult(context, result(intent));
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, result(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, result(intent));
                break;
            case "mobile_number":
                onMobileNumberOperatorResult(context, result(intent));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra("msgId");
        message.notificationId = intent.getIntExtra("notificationId", 0);
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        message.notificationExtras = intent.getStringExtra("extras");
        return message;
    }

    /**
     * Tag, check-tag and mobile-number results carry only alias, sequence and error code here,
     * unlike JPush, whose JPushMessage also holds the tags, the tag check state and the mobile
     * number.
     */
    private static JPushMessage result(Intent intent) {
        return new JPushMessage(intent.getStringExtra("alias"), intent.getIntExtra("sequence", 0),
                intent.getIntExtra("errorCode", 0));
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
