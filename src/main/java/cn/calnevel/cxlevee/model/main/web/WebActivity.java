/*
 * Hosts a WebView page and bridges it to native features. initViews sets up the WebView, its file
 * chooser and geolocation handling, and a JavaScript object named "cxLevee". It then loads either
 * the url extra or a fallback page picked by the "isCx" flag. Bridge calls from the page post a
 * WebMsgEvent on RxBus; initData subscribes and dispatches on the message type to navigation,
 * dialing, token delivery, video, refresh or an update check whose result returns through
 * showUpdate. fileCallback is shared between the chooser, onActivityResult and the AddPicEvent
 * listener. Long-pressing an image offers to save it to DCIM on a background thread.
 */
package cn.calnevel.cxlevee.model.main.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.base.config.PathConfig;
import cn.calnevel.cxlevee.GlideLoadEngine;
import cn.calnevel.cxlevee.LeveeApplication;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.bean.bean.WebMsgBean;
import cn.calnevel.cxlevee.bean.dto.UpdateDTO;
import cn.calnevel.cxlevee.databinding.ActivityWebBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.event.WebMsgEvent;
import cn.calnevel.cxlevee.utils.ArouteUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.utils.WidgetUtil;
import cn.calnevel.cxlevee.view.update.UploadView;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.jiahuaandroid.basetools.utils.ActivityCollector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * ARouter opens this screen by the path /app/web, and the caller's "url" extra is what the
 * generated injector copies into url.
 */
@Route(path = "/app/web")
public class WebActivity extends BaseActivity<WebPresenter> implements WebContract.IView {

    /**
     * 在类中定义一个Autowired修饰的公开变量url
     */
    @Autowired()
    public String url;

    private Bitmap bitmap;
    private ActivityWebBinding mBinding;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * such press always shows the hint.
     */
    private long mExitTime;
    private RxPermissions rxPermissions;
    /**
     * Pending file-chooser callback; it is stored once permissions are granted and is answered by
     * onActivityResult (codes 99 and 10000) or by an AddPicEvent of type "webView".
     */
    private ValueCallback<Uri[]> fileCallback;
    /**
     * Hit test from the latest long-press, kept so the save action in showBottomDialog can read
     * the image URL after the user picks it.
     */
    private WebView.HitTestResult hitTestResult;
    private UploadView mUploadView;
    /**
     * First version entry from the latest update response, set in showUpdate.
     */
    private UpdateDTO.VersionsDTO mVersionsBean;

    @Override
    protected View loadContentView() {

        // Inflated without a parent, and the root becomes the activity's content view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_web, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initInject() {

        getActivityComponent().inject(this);
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        rxPermissions = new RxPermissions(mContext);
        mUploadView = new UploadView(mContext);

        // A text zoom of 100 keeps page text at its designed size, whatever the system font scale
        // is.
        mBinding.wv.getSettings().setTextZoom(100);
        mBinding.wv.getSettings().setAppCacheEnabled(true);
        mBinding.wv.getSettings().setAllowFileAccess(true);
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能
        mBinding.wv.getSettings().setGeolocationEnabled(true);
        // File access stays on, but pages loaded from file URLs cannot read other files or reach
        // other origins.
        mBinding.wv.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.wv.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Loads from the network each time instead of the HTTP cache.
        mBinding.wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The loading overlay stays up until progress first reaches 100.
        showLoading();
        mBinding.wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mBinding.bar.setProgress(newProgress);
                // At 100 the overlay and bar are hidden; any lower value re-shows the bar, for
                // example when a new page starts after the last one finished.
                if (newProgress == 100) {
                    hideLoading();
                    mBinding.bar.setVisibility(view.GONE);
                } else {
                    if (mBinding.bar.getVisibility() == View.GONE)
                        mBinding.bar.setVisibility(view.VISIBLE);
                    mBinding.bar.setProgress(newProgress);
                }
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String firstType = null;
                String secondType = null;
                // Accept types may be empty, so missing first or second entries stay null and fall
                // through to the system picker.
                if (fileChooserParams.getAcceptTypes().length > 0) {
                    firstType = fileChooserParams.getAcceptTypes()[0];
                }
                if (fileChooserParams.getAcceptTypes().length > 1) {
                    secondType = fileChooserParams.getAcceptTypes()[1];
                }
                LogUtils.e(JSON.toJSONString(fileChooserParams.getAcceptTypes()));
                // Effectively final copies for use inside the permission lambda.
                String finalFirstType = firstType;
                String finalSecondType = secondType;
                // The grant result arrives asynchronously; both permissions must be granted for
                // aBoolean to be true.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    LogUtils.e(aBoolean);
                    if (aBoolean) {
                        if (!TextUtils.isEmpty(finalFirstType) && finalFirstType.contains("image")) {
                            if (!TextUtils.isEmpty(finalSecondType) && finalSecondType.contains("only") && finalSecondType.contains("camera")) {
                                // The AddPicEvent listener in initEvents answers the chooser only
                                // for events typed "webView", the same tag passed here.
                                ArouteUtil.goCamera("webView", "patrolImg");
                            } else {
                                // The selection comes back in onActivityResult under request code
                                // 99.
                                Matisse.from(mContext)
                                        .choose(MimeType.ofAll())
                                        .countable(true)
                                        .maxSelectable(9)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .thumbnailScale(0.85f)
                                        .imageEngine(new GlideLoadEngine())
                                        .forResult(99);
                            }
                        } else {
                            // The picked file comes back in onActivityResult under request code
                            // 10000 as a single URI.
                            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                            i.setType("*/*");
                            startActivityForResult(i, 10000);
                        }

                        // Stored after the picker has launched; results arrive later, so it is set
                        // by the time they are handled.
                        fileCallback = filePathCallback;
                    } else {
                        toast("无权限");
                        // Passing null tells WebView the choice was cancelled, so the page is not
                        // left waiting.
                        filePathCallback.onReceiveValue(null);
                    }
                });

                return true;
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows location for this origin on this request without remembering it (retain
                // is false).
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        // The page reaches the inner JavascriptInterface as window.cxLevee; only its annotated
        // methods are callable from script.
        mBinding.wv.addJavascriptInterface(new JavascriptInterface(), "cxLevee");

        if (url != null && url.length() > 7) {
            mBinding.wv.loadUrl(url);
        } else {
            // The "isCx" flag picks which of the two fallback pages to load.
            if (LeveeApplication.getInstance().getContextInfoBoolen("isCx")) {
                mBinding.wv.loadUrl("https://portal.example:10443/phone.html#/home/engineering");
            } else {
                mBinding.wv.loadUrl("https://portal.example:10443/tx/phone.html#/home/engineering");
            }
        }

        LogUtils.e(url);
    }

    @Override
    protected void initData() {
        super.initData();
        // Bound to the activity lifecycle, so the subscription ends with this screen. Each bridge
        // message reaches this point as JSON in WebMsgEvent.
        RxBus.getDefault().toObserverable(WebMsgEvent.class).compose(bindToLifecycle()).subscribe(webMsgEvent -> {
            Log.e("-----", webMsgEvent.getMsg());
            // The message's type selects the action below; types not listed are ignored.
            WebMsgBean webMsgBean = gson.fromJson(webMsgEvent.getMsg(), WebMsgBean.class);
            switch (webMsgBean.getType()) {
                case "router":
                    // For "router", data holds a path. Only /safety, /danger and the
                    // patrol-history path trigger navigation.
                    if (webMsgBean.getData().equals("/safety")) {
                        ARouter.getInstance().build("/app/safety").navigation();
                    } else if (webMsgBean.getData().equals("/danger")) {
                        // The message's biddingId is saved under "bindingId" before the patrol
                        // screen opens.
                        LeveeApplication.getInstance().saveContextInfo("bindingId", webMsgBean.getBiddingId());
                        ArouteUtil.goPatrolTo();
                    } else if (webMsgBean.getData().equals(PathConfig.APP_PATROL_RECORD_HIS)) {
                        ArouteUtil.goRecordHis();
                    }
                    break;
                case "back":
                    finish();
                    break;
                case "login":

                    DialogUtil.showExitDialog(mContext);
                    break;
                case "phone":
                    // For "phone", data is the number. A call is placed only after CALL_PHONE is
                    // granted and the user confirms in the dialog.
                    rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            final NormalDialog dialog = new NormalDialog(mContext);
                            dialog.content("是否确定拨打电话给" + webMsgBean.getData())
                                    .title("提示")
                                    .style(NormalDialog.STYLE_TWO)
                                    .show();
                            // The first button only dismisses; the second places the call and then
                            // dismisses.
                            dialog.setOnBtnClickL(
                                    () -> dialog.dismiss(),
                                    () -> {
                                        Intent intent=new Intent(Intent.ACTION_CALL);
                                        intent.setData(Uri.parse("tel:" + webMsgBean.getData()));
                                        startActivity(intent);
                                        dialog.dismiss();
                                    }
                            );
                        } else {
                            toast("无拨打电话的权限");
                        }
                    });

                    break;
                case "token":
                    // The stored "userinfo" string is inlined as the argument source of the page's
                    // sendMsg, so it must be a valid JavaScript expression such as a JSON object
                    // literal.
                    mBinding.wv.loadUrl("javascript:sendMsg(" + LeveeApplication.getInstance().getContextInfoString("userinfo") + ")");
                    break;

                case "video":
                    // For "video", an empty data string means the point has no stream, and a toast
                    // is shown instead of opening the player.
                    if (!webMsgBean.getData().isEmpty()) {
                        ARouter.getInstance().build("/app/use/video")
                                .withString("VIDEO_PATH", webMsgBean.getData())
                                .navigation();
                    } else {
                        toast("当前点位无播放地址");
                    }
                    break;
                case "refresh":
                    // Asks the page to reload its data through its own freshData function.
                    mBinding.wv.loadUrl("javascript:freshData()");
                    break;

                case "checkUpdate":
                    // The answer comes back asynchronously through showUpdate.
                    mPresenter.getUpdate();
                    break;
            }
        });

    }


    @Override
    protected void initEvents() {
        super.initEvents();
        // A long-press on an image or on a link with an image source opens the save sheet and
        // consumes the press. Other long-presses return false so WebView handles them itself.
        mBinding.wv.setOnLongClickListener(v -> {
            hitTestResult = mBinding.wv.getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                showBottomDialog();
                return true;
            }
            return false;
        });

        RxBus.getDefault().toObserverable(AddPicEvent.class).compose(bindToLifecycle()).subscribe(addPicEvent -> {
            if (!TextUtils.isEmpty(addPicEvent.getType()) && addPicEvent.getType().equals("webView")) {
                Uri[] uris = new Uri[]{Uri.fromFile(new File(addPicEvent.getPath()))};
                fileCallback.onReceiveValue(uris);
            }
        });

        mUploadView.setOnCancleClick(() -> {
            mUploadView.dismiss();
        });

        // The done button acts on its current label. "开始下载" switches it to "正在下载" and starts the
        // download, "点击安装" installs, and "取消" closes. While the label reads "正在下载", taps do
        // nothing, so the download does not restart.
        mUploadView.setOnDoneClick(v -> {
            if (mUploadView.getDoneText().equals("开始下载")) {
                mUploadView.setDoneText("正在下载");
                mUploadView.downloadApk();
            } else if (mUploadView.getDoneText().equals("点击安装")) {
                mUploadView.installApk();
            } else if (mUploadView.getDoneText().equals("取消")) {
                mUploadView.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void  showBottomDialog() {
       final String[] titles = new String[]{"保存图片"};
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, titles, null);
        dialog.title("提示").titleTextSize_SP(14.5f).show();
        // Only one item exists, so position 0 is the save action.
        dialog.setOnOperItemClickL((parent, view1, position, id) -> {
            if (position == 0) {
                // For image and image-link hit types, getExtra holds the image URL.
                String url = hitTestResult.getExtra();
                // saveImage downloads over the network, so it runs off the UI thread; its results
                // reach the UI through runOnUiThread.
                new Thread(() -> saveImage(url)).start();
                dialog.dismiss();
            }

        });
    }

    /**
     * 保存图片
     */
    public void saveImage(String url) {
        // The failure toasts are numbered by where they fail: 1 for no bitmap, 2 for an exception
        // here, 3 for an exception while writing the file.
        try {
            Bitmap mBitmap = webData2bitmap(url);
            if (mBitmap != null) {
                // Names look like SXS_ followed by 14 digits from year to second; two saves within
                // the same second produce the same name.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("'SXS_'yyyyMMddHHmmss", Locale.getDefault());
                String fileName = sDateFormat.format(new java.util.Date());
                // 保存图片到DCIM文件夹
                save2Album(mBitmap, fileName + ".jpg");
            } else {
                runOnUiThread(() -> Toast.makeText(WebActivity.this, "保存失败1", Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(WebActivity.this, "保存失败2", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
    }

    /**
     * Downloads pngUrl and decodes the response body. It returns null if decoding fails or an
     * IOException occurs.
     */
    public Bitmap webData2bitmap(String pngUrl) {
        Bitmap bitmap = null;
        URL url = null;
        try {
            url = new URL(pngUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the body is not a decodable image, which saveImage
            // reports as failure 1.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 图片保存
     */
    private void save2Album(Bitmap mBitmap, String fileName) {
        // Writes into the public DCIM directory under the given name, replacing any existing file
        // with that name.
        File nFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(nFile);
            // JPEG at quality 100, whatever format the source image had.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The media scan broadcast lets the gallery index the new file. The broadcast and
            // toast run on the UI thread because this method runs on the save thread.
            WebActivity.this.runOnUiThread(() -> {
                // sendBroadcast方法作用是在将图片保存至手机后更新图库
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(nFile)));
                Toast.makeText(WebActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
            });
        } catch (Exception e) {
            WebActivity.this.runOnUiThread(() -> Toast.makeText(WebActivity.this, "保存失败3", Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        } finally {
            // fos may already be closed, or null if the stream never opened; the empty catch
            // absorbs either case.
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void showUpdate(UpdateDTO updateDTO) {
        // Only the first version entry is checked. Example: installed versionCode 5 and server
        // versionCode 6 shows the popup, while 6 and 6, or an empty list, shows the already-latest
        // toast.
        if (updateDTO.getVersions() != null && updateDTO.getVersions().size() > 0) {
            //判断版本
            mVersionsBean = updateDTO.getVersions().get(0);
            if (WidgetUtil.getCurrentVersion(context) < mVersionsBean.getVersionCode()) {
                // The download URL is set before the popup shows, so "开始下载" has a target.
                mUploadView.setUrl(mVersionsBean.getUrl());
                mUploadView.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                mUploadView.setData(mVersionsBean);
            } else {
                LogUtils.e("已经是最新版本:V." + WidgetUtil.getCurrentVersionName(context));
                toast("已经是最新版本:V." + WidgetUtil.getCurrentVersionName(context));
            }
        } else {
            LogUtils.e("已经是最新版本:V." + WidgetUtil.getCurrentVersionName(context));
            toast("已经是最新版本:V." + WidgetUtil.getCurrentVersionName(context));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. Once that is exhausted, two presses within 2000 ms
        // exit. Example: a press at 0 ms shows the hint, a press at 1500 ms exits, and a press at
        // 2500 ms shows the hint again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.wv != null && mBinding.wv.canGoBack()) {
                mBinding.wv.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(mContext, "再按一次返回键退出软件", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
                return true;
            } else {
                // On exit, the JPush alias is deleted with sequence 0 and every activity tracked
                // by ActivityCollector is finished; the key then also reaches super.onKeyDown.
                JPushInterface.deleteAlias(context, 0);
                ActivityCollector.finishAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 99 is the Matisse picker started from onShowFileChooser.
        if (requestCode == 99) {
            //相册回调
            Uri[] uris = null;

            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> results = Matisse.obtainResult(data);
                // Converts the chosen list to an array sized to the list.
                uris = results.toArray(new Uri[results.size()]);
                LogUtils.e(String.valueOf(uris));
                fileCallback.onReceiveValue(uris);
            } else {
                // An empty array still completes the chooser request when the user cancels or no
                // data returns.
                fileCallback.onReceiveValue(new Uri[]{});
            }
        } else if (requestCode == 10000) {
            //文件回调
            Uri[] uris = null;

            if (resultCode == Activity.RESULT_OK && data != null) {
                uris = new Uri[]{data.getData()};
                LogUtils.e(String.valueOf(uris));
                fileCallback.onReceiveValue(uris);
            } else {
                fileCallback.onReceiveValue(new Uri[]{});
            }
        }
    }

    /**
     * WebView与JavaScript之间传相互传值
     */
    public class JavascriptInterface {

        /**
         * Fully qualified because this inner class's own name hides the android.webkit annotation.
         * The page passes a JSON string that initData parses as WebMsgBean.
         */
        @android.webkit.JavascriptInterface
        public void sendMsgToPhone(String msg) {
            LogUtils.e(TAG, msg);
            WebMsgEvent webMsgEvent = new WebMsgEvent();
            webMsgEvent.setMsg(msg);
            // Posting to RxBus hands the message to the subscriber registered in initData.
            RxBus.getDefault().post(webMsgEvent);
        }


        @android.webkit.JavascriptInterface
        public void navInteractive(String type) {
            WebMsgBean webMsgBean = new WebMsgBean();
            webMsgBean.setType(type);
            WebMsgEvent webMsgEvent = new WebMsgEvent();
            webMsgEvent.setMsg(gson.toJson(webMsgBean));
            RxBus.getDefault().post(webMsgEvent);
        }
    }
}
