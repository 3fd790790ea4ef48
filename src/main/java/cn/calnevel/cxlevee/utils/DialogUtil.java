/*
 * Shows and dismisses the app's dialogs through three shared static slots, one per dialog kind.
 * Most helpers close what is already showing before filling a slot again. The alert and confirm
 * helpers build a NormalDialog, style its title and content, show it, and then attach click
 * listeners that dismiss it and may run a Done callback. The loading helpers manage a
 * LoadingDialog the same way. Because the slots are static, a dialog opened by one caller can be
 * closed from anywhere through closeDl, closeLoading or dismissAll.
 */
package cn.calnevel.cxlevee.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.common.Constants;
import cn.calnevel.cxlevee.view.LoadingDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;

public class DialogUtil {
    /**
     * Nothing in this class assigns this slot; dismissAll closes it only if it has been set and is
     * showing.
     */
    public static ActionSheetDialog mActionSheet;
    /**
     * The NormalDialog slot that every alert and confirm method overwrites; the button listeners
     * read this field when clicked rather than keeping their own dialog.
     */
    public static NormalDialog mNormal;
    /**
     * The loading slot: showLoading replaces it, and closeLoading, closeDl and dismissAll close
     * it.
     */
    public static LoadingDialog mLogading;

    /**
     * Closes every dialog that is set and showing but keeps the references, so the null and
     * isShowing checks remain valid on later calls.
     */
    public static void dismissAll() {
        if (mNormal != null && mNormal.isShowing())
            mNormal.dismiss();
        if (mActionSheet != null && mActionSheet.isShowing())
            mActionSheet.dismiss();
        if (mLogading != null && mLogading.isShowing())
            mLogading.dismiss();
    }

    /**
     * 显示进度框
     *
     * @param context
     */
    public static void showLoading(Activity context, String msg) {
        // Closing the previous loader first keeps repeated showLoading calls from stacking two
        // loading dialogs from this slot.
        if (mLogading != null && mLogading.isShowing())
            mLogading.dismiss();
        mLogading = new LoadingDialog.Builder(context).setMessage(msg).create();
        // Outside touches are ignored, so callers end it with closeLoading, closeDl or dismissAll.
        mLogading.setCanceledOnTouchOutside(false);
        mLogading.show();
    }

    /**
     * 单按钮确认弹框
     *
     * @param context
     * @param title
     * @param msg
     */
    public static void dlAlert(Context context, String title, String msg) {
        // closeDl also closes a showing loading dialog, so this alert replaces a progress
        // indicator instead of stacking on it; the action sheet is left alone.
        closeDl();
        mNormal = new NormalDialog(context);
        mNormal.setCanceledOnTouchOutside(false);
        mNormal.title(title).titleTextSize(18)
                .titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .contentTextSize(15)
                .contentTextColor(Color.parseColor("#999999"))
                .content(msg)
                .btnNum(1)
                .show();

        // Attached after show(); the single button only dismisses whatever dialog mNormal holds at
        // click time.
        mNormal.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                mNormal.dismiss();
            }
        });
    }

    /**
     * 模态单按钮确认弹框
     *
     * @param ctx
     * @param title
     * @param message
     * @param done    回调
     */
    public static void dlAlert(Context ctx, String title, String message, Done done) {
        // Same dialog as the two-argument version, but the button also runs done after dismissing;
        // with a null done it just closes.
        closeDl();
        mNormal = new NormalDialog(ctx);
        mNormal.setCanceledOnTouchOutside(false);
        mNormal.title(title).titleTextSize(18)
                .titleLineColor(ContextCompat.getColor(ctx, R.color.home_blue))
                .titleTextColor(ContextCompat.getColor(ctx, R.color.home_blue))
                .contentTextSize(15)
                .contentTextColor(Color.parseColor("#999999"))
                .content(message)
                .btnNum(1)
                .show();

        mNormal.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                mNormal.dismiss();
                if (done != null)
                    done.doSomeThing();
            }
        });
    }

    // 退出登录
    public static void showExitDialog(Activity activity) {
        // Unlike closeDl, dismissAll also closes the action sheet.
        dismissAll();
        mNormal = new NormalDialog(activity);
        mNormal.content("您确定要退出登录吗?")
                .contentTextColor(ContextCompat.getColor(activity, R.color.home_blue))
                .title("提示")
                .titleTextColor(ContextCompat.getColor(activity, R.color.home_blue))
                .style(NormalDialog.STYLE_TWO).titleTextSize(23)
                .show();

        // The first listener only dismisses; the second logs out by clearing userId and token in
        // the application context info, turning off autologin, blanking the saved password,
        // routing to the login page and finishing this activity so going back does not return to
        // it.
        mNormal.setOnBtnClickL(() -> mNormal.dismiss(), () -> {
            //  清除用户成功登陆状态信息
            LeveeApplication.getInstance().saveContextInfo("userId", "");
            LeveeApplication.getInstance().saveContextInfo("token", "");
            // commit() writes synchronously, so both preference changes are stored before
            // navigation starts.
            activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE)
                    .edit().putBoolean("autologin", false).commit();
            activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE)
                    .edit().putString("password", "").commit();

            ARouter.getInstance().build("/app/login").navigation();
            mNormal.dismiss();
            activity.finish();
        });
    }

    /**
     * @param context
     * @param msg
     */
    public static void showMessage(Context context, String msg) {
        dismissAll();
        mNormal = new NormalDialog(context);
        mNormal.contentTextColor(Color.parseColor("#999999"))
                .titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .title("提示")
                .content(msg)
                .btnNum(1)
                .btnText("确定")
                .style(NormalDialog.STYLE_TWO)
                .show();
        // Set after show(), but it still governs later touches outside the dialog.
        mNormal.setCanceledOnTouchOutside(false);
        mNormal.setOnBtnClickL(() -> mNormal.dismiss());
    }

    public static void ShowDialogNet(Activity context) {
        dismissAll();
        mNormal = new NormalDialog(context);
        mNormal.content("当前无网络连接，是否前往设置？")
                .contentTextColor(Color.parseColor("#999999"))
                .titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .title("网络诊断")
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();

        // The first button dismisses; the second opens the wireless settings screen for a result
        // under Constants.PRE_NET so the activity can recheck the network on return. Any exception
        // while building or starting the intent is printed, and the dialog is still dismissed.
        mNormal.setOnBtnClickL(() -> mNormal.dismiss(), () -> {
            try {
                Intent intent;
                // Build.VERSION.SDK is the API level as a string; above 10 the public
                // ACTION_WIRELESS_SETTINGS action is used, otherwise the settings component is
                // named directly.
                if (Integer.valueOf(Build.VERSION.SDK) > 10) {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    intent.setComponent(comp);
                    intent.setAction(Intent.ACTION_VIEW);
                }
                context.startActivityForResult(intent, Constants.PRE_NET);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mNormal.dismiss();
        });
    }

    // 关闭进度框
    public static void closeLoading() {
        if (mLogading != null && mLogading.isShowing())
            mLogading.dismiss();
    }

    // 关闭弹框
    public static void closeDl() {
        // Closes the loading and normal dialogs but not the action sheet.
        if (mLogading != null && mLogading.isShowing())
            mLogading.dismiss();
        if (mNormal != null && mNormal.isShowing())
            mNormal.dismiss();
    }

    /**
     * Passes true as the last argument, so an outside touch cancels the dialog; in that case no
     * button runs and done is not called.
     */
    public static void dlDoneOut(Context context, String msg, Done done) {
        dlDone(context, "提示", msg, done, true);
    }

    /**
     * 模态框
     *
     * @param context
     * @param msg
     * @param done
     */
    public static void dlDone(Context context, String msg, Done done) {
        // Passes false as the last argument, so outside touches are ignored and the user must
        // press a button.
        dlDone(context, "提示", msg, done, false);
    }

    /**
     * canel decides whether an outside touch cancels the dialog. The first button only dismisses;
     * the second dismisses and then runs done when it is non-null.
     */
    public static void dlDone(Context context, String title, String msg, Done done, boolean canel) {
        closeDl();
        mNormal = new NormalDialog(context);
        mNormal.setCanceledOnTouchOutside(canel);
        mNormal
                .content(msg)
                .contentTextColor(Color.parseColor("#999999"))
                .titleLineColor(ContextCompat.getColor(context, R.color.home_blue))
                .titleTextColor(ContextCompat.getColor(context, R.color.home_blue))
                .title(title)
                .style(NormalDialog.STYLE_TWO)
                .titleTextSize(23)
                .show();

        mNormal.setOnBtnClickL(() -> mNormal.dismiss(), () -> {
            mNormal.dismiss();
            if (done != null)
                done.doSomeThing();
        });
    }

    /**
     * Callback that runs after the confirming button has already dismissed the dialog.
     */
    public interface Done {
        void doSomeThing();
    }

}
