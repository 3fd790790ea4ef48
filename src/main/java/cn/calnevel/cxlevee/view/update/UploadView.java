/*
 * Popup that offers an update and downloads it. setData shows the offered version and reset
 * restores the start state; downloadApk reveals the progress row and starts a worker thread that
 * streams the url into update.apk, posting progress, completion or failure to the main thread,
 * where the view model and the done button text are updated. installApk hands the saved file to
 * the package installer. The done button's action comes from the caller through setOnDoneClick,
 * and getDoneText and setDoneText expose the label that marks the current step.
 */
package cn.calnevel.cxlevee.view.update;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import cn.calnevel.cxlevee.bean.dto.UpdateDTO;
import cn.calnevel.cxlevee.databinding.LayoutUploadViewBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Update popup: shows the new version, downloads the APK from the url set with setUrl and hands
 * it to the package installer. The done button's text tracks the state: "开始下载", then
 * "正在下载" (set by the caller), then "点击安装" once the file is complete, or "取消" when the
 * download failed.
 */
public class UploadView extends PopupWindow {

    private static final String TEXT_START = "开始下载";
    private static final String TEXT_INSTALL = "点击安装";
    /**
     * Label shown after a failed download; a missing file in installApk returns to TEXT_START
     * instead.
     */
    private static final String TEXT_CANCLE = "取消";
    /**
     * Fixed name, so each download overwrites the previous APK in the same folder.
     */
    private static final String APK_NAME = "update.apk";

    private final Context mContext;
    private final LayoutUploadViewBinding binding;
    private final UpdateViewModel viewModel = new UpdateViewModel();
    /**
     * Bound to the main looper so the download thread can hand UI updates back; the worker never
     * touches views itself.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Optional; when unset the cancel button just dismisses the popup.
     */
    private Runnable onCancleClick;
    private String url;
    /**
     * Set by downloadApk and read by installApk; while it is null installApk reports the package
     * as missing.
     */
    private File apkFile;

    public UploadView(Context context) {
        super(context);
        mContext = context;
        binding = LayoutUploadViewBinding.inflate(LayoutInflater.from(context));
        // Attaches the view model so the layout's expressions read status, percent and size from
        // it.
        binding.setItem(viewModel);
        binding.tvBtnCancle.setOnClickListener(v -> {
            if (onCancleClick != null) {
                onCancleClick.run();
            } else {
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        // 85% of the screen width, e.g. 918 px on a 1080 px wide screen.
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        // Outside touches do not close this popup.
        setOutsideTouchable(false);
        // Same start state that setData restores: start label, progress row hidden, texts empty.
        reset();
    }

    public void setOnCancleClick(Runnable onCancleClick) {
        this.onCancleClick = onCancleClick;
    }

    public void setOnDoneClick(View.OnClickListener listener) {
        binding.tvBtnDone.setOnClickListener(listener);
    }

    public String getDoneText() {
        return binding.tvBtnDone.getText().toString();
    }

    public void setDoneText(String text) {
        binding.tvBtnDone.setText(text);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Shows the offered version and returns the popup to its start state.
     */
    public void setData(UpdateDTO.VersionsDTO version) {
        reset();
        if (version == null) {
            return;
        }
        // Falls back to the numeric version code when the name is empty, e.g. code 12 with no name
        // shows "V12".
        String name = TextUtils.isEmpty(version.getVersionName())
                ? String.valueOf(version.getVersionCode()) : version.getVersionName();
        viewModel.setNum("V" + name);
        viewModel.setMessage("新版本 V" + name + " 已发布，是否下载更新？");
        binding.tvEnnm.setText("发现新版本");
        // These views are also set directly with the same texts the view model holds.
        binding.tvNum.setText(viewModel.getNum());
        binding.tvUpdate.setText(viewModel.getMessage());
    }

    private void reset() {
        setDoneText(TEXT_START);
        binding.llJd.setVisibility(View.GONE);
        // The bar runs in percent, 0 to 100, matching what onProgress computes.
        binding.progress.setMax(100);
        binding.progress.setProgress(0);
        viewModel.setStatus("");
        viewModel.setPercent("");
        viewModel.setSize("");
    }

    /**
     * Downloads the APK on a background thread into the app's external (or cache) download folder;
     * progress, size and status are updated on the main thread.
     */
    public void downloadApk() {
        binding.llJd.setVisibility(View.VISIBLE);
        binding.progress.setProgress(0);
        viewModel.setStatus("正在下载");
        viewModel.setPercent("0%");
        viewModel.setSize("");
        // Null when external storage is unavailable; a "download" folder in the cache dir is used
        // then.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(mContext.getCacheDir(), "download");
        }
        // If the folder cannot be made, opening the output stream throws and the download ends in
        // the failure path.
        dir.mkdirs();
        apkFile = new File(dir, APK_NAME);
        // Local copies so the thread works with this call's values even if setUrl or a later
        // downloadApk changes the fields.
        final File target = apkFile;
        final String downloadUrl = url;
        new Thread(() -> download(downloadUrl, target), "apk-download").start();
    }

    private void download(String downloadUrl, File target) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // Any status other than 200 becomes an IOException so it takes the same path as a
            // network error.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            // -1 when the server sends no length, which selects the size-only progress mode below.
            long total = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long lastPosted = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // Posts when the percentage changes, or every 128 KB when the size is unknown.
                    long mark = total > 0 ? done * 100 / total : done / (128 * 1024);
                    // lastPosted starts at -1, so the first chunk always posts; e.g. with total
                    // 2,000,000 bytes the first 8192-byte read gives mark 0 and posts, and the
                    // next post waits until done passes 20,000 bytes and mark becomes 1.
                    if (mark != lastPosted) {
                        lastPosted = mark;
                        // Copied into a final local because the lambda runs later on the main
                        // thread while done keeps growing.
                        final long doneBytes = done;
                        mainHandler.post(() -> onProgress(doneBytes, total));
                    }
                }
            }
            // Posted after try-with-resources has closed both streams, so the file is complete
            // before the install label appears.
            mainHandler.post(this::onDone);
        } catch (IOException | RuntimeException e) {
            // The partial file is removed, so installApk afterwards finds no package.
            target.delete();
            // HTTP errors, timeouts and write errors all show this same status text.
            mainHandler.post(() -> onFailed("下载失败"));
        } finally {
            if (conn != null) {
                // Releases the connection on success and on failure alike.
                conn.disconnect();
            }
        }
    }

    private void onProgress(long done, long total) {
        if (total > 0) {
            // E.g. 5,242,880 of 20,971,520 bytes gives 25, shown as "25%" with size
            // "5.00M/20.00M".
            int percent = (int) (done * 100 / total);
            binding.progress.setProgress(percent);
            viewModel.setPercent(percent + "%");
            viewModel.setSize(formatSize(done) + "/" + formatSize(total));
        } else {
            // With no known total the bar and percent stay unchanged; only the byte count moves.
            viewModel.setSize(formatSize(done));
        }
    }

    private void onDone() {
        binding.progress.setProgress(100);
        viewModel.setPercent("100%");
        viewModel.setStatus("下载完成");
        setDoneText(TEXT_INSTALL);
    }

    private void onFailed(String status) {
        viewModel.setStatus(status);
        setDoneText(TEXT_CANCLE);
    }

    private static String formatSize(long bytes) {
        // Megabytes to two decimals; Locale.US keeps the decimal point a dot, e.g. 1,572,864 bytes
        // gives "1.50M".
        return String.format(Locale.US, "%.2fM", bytes / 1048576.0);
    }

    /**
     * Opens the downloaded APK in the package installer through the app's FileProvider
     * (authority package + ".provider").
     */
    public void installApk() {
        // No file yet, or one deleted after a failure, sends the popup back to the start label.
        if (apkFile == null || !apkFile.isFile()) {
            viewModel.setStatus("安装包不存在");
            setDoneText(TEXT_START);
            return;
        }
        // A content uri with a read grant lets the installer read a file in app-private storage.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work when mContext is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
