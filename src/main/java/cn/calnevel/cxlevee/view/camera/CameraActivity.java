/*
 * Takes one photo with the camera and hands its file path to other screens. initialUI picks a new
 * file under the tmp path and calls FileUtils.startActionCapture with request code 5000. On a
 * matching OK result, onActivityResult posts an AddPicEvent on RxBus carrying that path and closes
 * the screen; any other result just closes it. tmpPath is saved in onSaveInstanceState. After
 * recreation, initViews posts the saved file at once if it exists and otherwise starts a new
 * capture.
 */
package cn.calnevel.cxlevee.view.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.cxlevee.R;
import cn.calnevel.cxlevee.base.BaseActivity;
import cn.calnevel.cxlevee.databinding.ActivityCameraBinding;
import cn.calnevel.cxlevee.event.AddPicEvent;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.FileUtils;
import cn.calnevel.cxlevee.utils.LogUtils;
import cn.calnevel.cxlevee.utils.SysUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;

@Route(path = "/app/use/camera")
public class CameraActivity extends BaseActivity<CameraPresenter> implements CameraContract.View {

    private String TAG = CameraActivity.class.getSimpleName();

    private ActivityCameraBinding binding;
    /**
     * Set from the launch Intent by the router injector, and passed on in every AddPicEvent this
     * screen posts.
     */
    public String fromRouter;

    public String dir;//图片保存地址

    //照片
    private String mImageFilePath;
    /**
     * Path given to the camera for the current capture. It is set in initialUI, read in
     * onActivityResult and saved in onSaveInstanceState.
     */
    private String tmpPath;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected View loadContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_camera, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        //收到onSaveInstanceState的存储值时执行
        if (savedInstanceState != null) {
            try {
                mImageFilePath = savedInstanceState.getString("ImageFilePath");
            } catch (Exception e) {
                e.printStackTrace();
            }
            File file = null;
            if (mImageFilePath != null)
                file = new File(mImageFilePath);
            // If the saved file exists, the photo is posted and the screen closes with no new
            // capture. If it is missing, a fresh capture starts with a new path.
            if (file != null && file.exists()) {
                RxBus.getDefault().post(new AddPicEvent(mImageFilePath,true,fromRouter));
                finish();
                Log.e(TAG, "文件存在");
            }else{
                initialUI();
                Log.e(TAG, "文件不存在");
            }
        } else
            initialUI();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    public void initialUI() {
        // Each call builds a fresh path, so a recreated screen that starts over writes to a new
        // file, not the saved one.
        tmpPath = SysUtil.getTmpPath(getApplicationContext()) + DateUtil.getNow("yyyyMMddHHmmss") + ".jpg";
        File file = new File(tmpPath);
        // A leftover file at this path is removed so the existence check after recreation cannot
        // take it for a new photo.
        if (file.exists()) {
            file.delete();
        }
        showCamera(file);
    }

    /**
     * 启动相机拍摄
     */
    private void showCamera(File file) {
        // 启动相机
        FileUtils.startActionCapture(CameraActivity.this, file, 5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.e(TAG, "回调了" + requestCode + "/" + resultCode);
        // 5000 matches the request code passed in showCamera. A cancel, a failure or any other
        // request only closes the screen.
        if (5000 == requestCode && resultCode == Activity.RESULT_OK) {    //照相
            mImageFilePath = tmpPath;
            // tmpPath is empty when initialUI has not run in this instance. That case is logged
            // and the screen closes without posting an event.
            if (TextUtils.isEmpty(mImageFilePath)) {
                LogUtils.e(TAG, "拍摄照片时发生异常");
                //发生异常
                finish();
            } else {
                //处理照片
                LogUtils.e(TAG, "拍摄照片时正常");
                if (!TextUtils.isEmpty(fromRouter)&&fromRouter.equals("webView")){
                    RxBus.getDefault().post(new AddPicEvent(tmpPath,true,fromRouter));
                }else {
                    RxBus.getDefault().post(new AddPicEvent(tmpPath,true,fromRouter));
                }
                // The screen closes right after posting, so whoever receives AddPicEvent must take
                // the photo path from the event.
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The file the open camera writes to, so a recreated screen can hand on the photo.
        // Appending "" stores a null path as the text "null" rather than as null.
        outState.putString("ImageFilePath", tmpPath + "");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

}
