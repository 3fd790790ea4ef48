/*
 * Plays a single video whose path and title arrive as intent extras, with a back button and a
 * button that toggles between portrait and landscape. Injection and view binding run before
 * initViews, which wires a MediaController, starts playback and records the video view's original
 * size. initEvents keeps a loading indicator in step with prepare, buffering, error and completion
 * events. When the orientation configuration changes, the video view is stretched to full screen
 * in landscape and returned to its recorded size in portrait.
 */
package cn.calnevel.cxlevee.model.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.databinding.ActivityVideoBinding;
import cn.calnevel.cxlevee.utils.LogUtils;

@Route(path = "/app/use/video")
public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoContract.IView {
    /**
     * Filled by the routing injector from the extra with the same name before the views are set
     * up; initViews and initData read them.
     */
    @Autowired(name = "VIDEO_PATH")
    public String videoPath;
    @Autowired(name = "VIDEO_NAME")
    public String videoName;

    /**
     * 绑定数据视图
     **/
    private ActivityVideoBinding mBinding;

    private MediaController mediaController;
    /**
     * Width and height from the layout as first inflated, kept so the portrait branch of
     * onConfigurationChanged can undo the full-screen stretch.
     */
    private int defaultVideoWidth;
    private int defaultVideoHeight;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View loadContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.activity_video, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        /**创建MediaController对象*/
        mediaController = new MediaController(this);
        mediaController.setAnchorView(mBinding.videoView);
        /**VideoView与MediaController建立关联*/
        mBinding.videoView.setMediaController(mediaController);
        Uri uri = Uri.parse(videoPath);
        mBinding.videoView.setVideoURI(uri);
        // These are layout parameter values, so they may be MATCH_PARENT or WRAP_CONTENT constants
        // rather than pixel sizes; they are restored as-is.
        defaultVideoWidth = mBinding.videoView.getLayoutParams().width;
        defaultVideoHeight = mBinding.videoView.getLayoutParams().height;
        // Playback is requested before the video is prepared, and the prepared listener starts it
        // again once it is ready.
        mBinding.videoView.start();
    }

    @Override
    protected void initData() {
        super.initData();
        mBinding.tvTitle.setText(videoName);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        mBinding.back.setOnClickListener(v -> finish());
        mBinding.zoomButton.setOnClickListener(v -> {
            // Only an explicitly requested portrait counts as portrait here; if the requested
            // orientation is unspecified, the first tap takes the else branch and forces portrait,
            // and a second tap switches to landscape.
            if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                LogUtils.e("横屏");
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制为横屏
                // The title is hidden in landscape to leave the screen to the video and shown
                // again when returning to portrait.
                mBinding.tvTitle.setVisibility(View.GONE);
            } else {
                LogUtils.e("竖屏");
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
                mBinding.tvTitle.setVisibility(View.VISIBLE);
            }
            // Playback is restarted after each toggle because the orientation request can
            // interrupt it.
            mBinding.videoView.start();
        });
        mBinding.videoView.setOnPreparedListener(mp -> {
            mBinding.loading.setVisibility(View.GONE);
            mp.start();
        });
        // Returning false leaves the error to VideoView's default handling after the spinner is
        // hidden.
        mBinding.videoView.setOnErrorListener((mp, what, extra) -> {
            mBinding.loading.setVisibility(View.GONE);
            return false;
        });
        mBinding.videoView.setOnCompletionListener(mp -> mBinding.loading.setVisibility(View.GONE));
        // Shows the spinner while the player buffers and hides it when buffering ends; returning
        // false lets other info events keep their default handling.
        mBinding.videoView.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                mBinding.loading.setVisibility(View.VISIBLE);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                mBinding.loading.setVisibility(View.GONE);
            }
            return false;
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs only when the activity handles orientation changes itself rather than being
        // recreated, which is what keeps the recorded default size valid.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The cast requires the video view's parent to be a FrameLayout; a different parent
            // would throw a ClassCastException here.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.videoView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            mBinding.videoView.setLayoutParams(params);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.videoView.getLayoutParams();
            params.width = defaultVideoWidth;
            params.height = defaultVideoHeight;
            mBinding.videoView.setLayoutParams(params);
        }
    }
}
