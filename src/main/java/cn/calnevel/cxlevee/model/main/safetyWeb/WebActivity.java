/*
 * Hosts a web page in a WebView under the /app/safetyWeb route and links it with native screens.
 * initViews sets up the WebView, handles progress, file chooser and geolocation prompts, exposes a
 * script object named cxLevee and loads the url field or a default page. Script calls become
 * WebMsgEvent posts on RxBus. initData subscribes to those events and, by message type, navigates,
 * calls back into the page or closes the screen. Files chosen from the chooser return through
 * onActivityResult, which answers the stored page callback.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.GlideLoadEngine;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.WebMsgBean;
import cn.calnevel.cxlevee.databinding.ActivityWebBinding;
import cn.calnevel.cxlevee.event.NewQuestionEvent;
import cn.calnevel.cxlevee.event.WebMsgEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.LogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

@Route(path = "/app/safetyWeb")
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.IView {

    private ActivityWebBinding mBinding;

    /**
     * Assigned directly by WebActivity$$ARouter$$Autowired from the intent extra. A null value, or
     * one of 7 characters or fewer, makes initViews load a default page.
     */
    public String url;


    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_web, null, false);

        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Created before the chrome client below so onShowFileChooser can request permissions with
        // it.
        rxPermissions = new RxPermissions(mContext);

        mBinding.wv.getSettings().setTextZoom(100);
        // Script and DOM storage must be on for the page code and for calls through the cxLevee
        // object below.
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.getSettings().setDomStorageEnabled(true);
        mBinding.wv.getSettings().setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        mBinding.wv.getSettings().setCacheMode( WebSettings.LOAD_NO_CACHE);
        mBinding.wv.getSettings().setAppCacheEnabled(true);
        mBinding.wv.getSettings().setAllowFileAccess(true);
        mBinding.wv.getSettings().setAllowFileAccessFromFileURLs(true);
        mBinding.wv.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // The loading indicator stays visible until onProgressChanged reports a finished page.
        showLoading();
        mBinding.wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.bar.setProgress(newProgress);
                // Progress runs from 0 to 100, so only 100 passes this test. For example, 100
                // hides the loader and the bar, while 45 sets the bar to 45 and shows it again if
                // an earlier page had hidden it.
                if (newProgress > 99) {
                    hideLoading();
                    mBinding.bar.setVisibility(View.GONE);
                } else {
                    if (mBinding.bar.getVisibility() == View.GONE)
                        mBinding.bar.setVisibility(View.VISIBLE);
                    mBinding.bar.setProgress(newProgress);
                }


            }

            // For Android >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                // Only the first accepted type is examined, both for this log and for picking the
                // chooser below.
                LogUtils.e(fileChooserParams.getAcceptTypes()[0]);
                // One combined grant flag for camera and storage arrives later in the lambda.
                // Returning true at once tells the WebView that this code will answer the
                // callback.
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                if (fileChooserParams.getAcceptTypes()[0].contains("image")) {
                                    Matisse.from(mContext)
                                            .choose(MimeType.ofAll())
                                            .countable(true)//true:选中后显示数字;false:选中后显示对号
                                            .capture(true)//显示拍照按钮
                                            .captureStrategy(
                                                    new CaptureStrategy(true, context.getApplicationContext().getPackageName() + ".provider"))
                                            .maxSelectable(9)//可选的最大数
                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//全部方向
                                            .thumbnailScale(0.85f)//缩放比例
                                            .imageEngine(new GlideLoadEngine())
                                            .forResult(99);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("*/*");
                                    startActivityForResult(intent, 10000);
                                }
                                // Kept so onActivityResult can answer the page once the picker
                                // returns.
                                fileCallback = filePathCallback;
                            } else {
                                toast("无权限");
                                // Answering null reports a cancelled choice, so the WebView lets
                                // the page open the chooser again.
                                filePathCallback.onReceiveValue(null);
                            }
                        });
                return true;

            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            // 配置权限（同样在WebChromeClient中实现）
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows geolocation for every origin without asking; the false argument keeps the
                // grant from being remembered.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // Page script reaches the inner JavascriptInterface class as cxLevee. Only its methods
        // marked @JavascriptInterface can be called.
        mBinding.wv.addJavascriptInterface(new JavascriptInterface(), "cxLevee");


        // Example: a null url, an empty string or abc (3 characters) falls through to the default.
        // The stored isCx flag then picks which of two fixed portal pages loads.
        if (url != null && url.length() > 7) {
            mBinding.wv.loadUrl(url);
        } else {
            mBinding.wv.loadUrl(LeveeApplication.getInstance().getContextInfoBoolen("isCx")?"https://portal.example:10443/phone.html#/home/engineering":"https://portal.example:10443/tx/phone.html#/home/engineering");
        }
        LogUtils.e(url);


    }

    @Override
    protected void initData() {
        super.initData();

        // The lifecycle binding ends this subscription with the activity, so it is never disposed
        // by hand.
        RxBus.getDefault().toObserverable(WebMsgEvent.class).compose(bindToLifecycle()).subscribe(
                webMsgEvent -> {

                    Log.e("-----", webMsgEvent.getMsg());
                    // Each message is parsed as WebMsgBean JSON and routed by its type. Types not
                    // listed fall through the switch with no action.
                    WebMsgBean msg = gson.fromJson(webMsgEvent.getMsg(), WebMsgBean.class);
                    switch (msg.getType()) {
                        case "router":
                            // For router, /safety opens /app/safety. /danger first saves the
                            // bidding id under bindingId and then calls ArouteUtil.goPatrolTo. Any
                            // other data does nothing.
                            if (msg.getData().equals("/safety"))
                                ARouter.getInstance().build("/app/safety").navigation();
                            else if (msg.getData().equals("/danger")) {
                                LeveeApplication.getInstance().saveContextInfo("bindingId", msg.getBiddingId());
                                ArouteUtil.goPatrolTo();
                            }
                            break;
                        case "token":
                            // The stored userinfo string is spliced into the call as-is, so it
                            // must already read as a script value, such as a JSON object literal.
                            mBinding.wv.loadUrl("javascript:sendMsg(" + LeveeApplication.getInstance().getContextInfoString("userinfo") + ")");
                            break;
                        case "freshData":
                            mBinding.wv.loadUrl("javascript:freshData()");
                            break;
                        case "back":
                            // Other RxBus subscribers get a NewQuestionEvent before this screen
                            // closes.
                            NewQuestionEvent event = new NewQuestionEvent();
                            RxBus.getDefault().post(event);
                            finish();
                            break;
                    }

                }
        );
    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView history. Only with no earlier page does the key
        // reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.wv != null && mBinding.wv.canGoBack()) {
            mBinding.wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Page callback stored by the latest onShowFileChooser. Each result branch below answers it
     * once.
     */
    private ValueCallback<Uri[]> fileCallback;
    private RxPermissions rxPermissions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 99 is the Matisse gallery request and 10000 the system picker request, both set in
        // onShowFileChooser. Other request codes are left alone.
        if (requestCode == 99) {
            if (Activity.RESULT_OK == resultCode && intent != null) {
                List<Uri> uris = Matisse.obtainResult(intent);

                // Matisse returns a list but the callback takes an array; for example, two picked
                // images become a two-element array.
                Uri[] array = uris.toArray(new Uri[uris.size()]);

                LogUtils.e(String.valueOf(array));
                fileCallback.onReceiveValue(array);

            } else {
                // A cancel or a missing intent answers with an empty array, so the page receives
                // no files.
                fileCallback.onReceiveValue(new Uri[0]);
            }
        } else if (requestCode == 10000) {
            if (Activity.RESULT_OK == resultCode && intent != null) {
                // The system picker returns one URI through getData, wrapped as a one-element
                // array.
                Uri uri = intent.getData();
                LogUtils.e(String.valueOf(new Uri[]{uri}));
                fileCallback.onReceiveValue(new Uri[]{uri});
            } else {
                fileCallback.onReceiveValue(new Uri[0]);
            }
        }

    }

    /**
     * Methods the page calls as cxLevee.sendMsgToPhone and cxLevee.navInteractive. Both only post
     * to RxBus, leaving all handling to the subscription in initData.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void sendMsgToPhone(String msg) {
            // Passes the page's string on unchanged. initData parses it as WebMsgBean JSON
            // carrying a type and data.
            WebMsgEvent e = new WebMsgEvent();
            e.setMsg(msg);
            RxBus.getDefault().post(e);
        }

        @android.webkit.JavascriptInterface
        public void navInteractive(String s) {
            // Wraps a bare type name, such as back, into WebMsgBean JSON so it takes the same
            // switch in initData. The data field is left unset.
            WebMsgBean webMsgBean = new WebMsgBean();

            webMsgBean.setType(s);
            WebMsgEvent e = new WebMsgEvent();
            e.setMsg(gson.toJson(webMsgBean));
            RxBus.getDefault().post(e);
        }
    }

}
