/*
 * Uploads a flat list of local image paths to object storage one file at a time and collects one
 * AttachFileBean per success in images. makeUrls resets images and starts uploadFile at 0, and
 * each success recurses to the next index. Reaching the end of the list, or the "defualtUrl"
 * entry, posts an OssFileEvent with images on RxBus. The OSS client comes from an STS token that
 * the constructor fetches, or that uploadFile fetches while it is missing. uploadImage sends the
 * same paths through the app's upload endpoint and hands images to PostData.
 */
package cn.calnevel.cxlevee.utils.ossUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.net.ApiService;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OssSafetyUtil {
    private PostData postData;
    private List<String> list;
    private OSS mOss;
    private Context context;
    /**
     * Reset only by makeUrls. Both upload paths append to it in upload order.
     */
    private List<AttachFileBean> images;

    public void addPostData(PostData postData) {
        this.postData = postData;
    }

    public OssSafetyUtil(Context context) {
        this.context = context;
        // mOss stays null until the token arrives, or for good if the request fails; uploadFile
        // then fetches a token itself.
        Disposable subscribe = ClientManager.getClient("https://api.example:10443/").create(ApiService.class)
                .getOssToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ossTokenDto -> mOss = OssUtil.getOss(context, ossTokenDto), throwable -> {
                });
    }

    public void makeUrls(List<String> urls) {
        images = new ArrayList<>();
        this.list = urls;
        uploadFile(0);
    }

    private void uploadFile(int i) {
        // The list ends with the "defualtUrl" add slot only while it holds fewer than 6 photos.
        if (i == list.size() || "defualtUrl".equals(list.get(i))) {
            // The size test comes first, so get(i) is never called past the end. With ["a.jpg",
            // "b.jpg", "defualtUrl"], two files go up and two beans are posted at i = 2, and an
            // empty list posts an empty one at once.
            OssFileEvent ossFileEvent = new OssFileEvent();
            ossFileEvent.setList(images);
            RxBus.getDefault().post(ossFileEvent);
        } else {
            if (mOss != null) {
                String url = list.get(i);
                File file = new File(url);
                String fileName = OssUtil.aliYunPrefix + "/" + DateUtil.getNow("yyyy-MM") + "/" + DateUtil.getNow("dd") + "/" + file.getName();
                PutObjectRequest request = new PutObjectRequest(OssUtil.aliYunBucketName, fileName, url);
                request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    }
                });
                // Files go strictly one after another, since the next upload starts only from this
                // success callback.
                mOss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                        Log.e("url", OssUtil.aliYunDomain + fileName);
                        images.add(new AttachFileBean(fileName, fileName, OssUtil.aliYunDomain + fileName));
                        if (images.size() <= list.size()) {
                            // Advances one index per success, and the stop test sits at the top of
                            // uploadFile.
                            uploadFile(i + 1);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // A failure closes the loading dialog and stops the chain. No event is
                        // posted and images keeps the earlier successes.
                        // The SDK calls back on its own thread, so the toasts are shown on
                        // the main thread.
                        DialogUtil.closeLoading();
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace();
                            AndroidSchedulers.mainThread().scheduleDirect(() -> Toast.makeText(context, TextUtils.isEmpty(clientException.getMessage()) ? "网络繁忙" : clientException.getMessage(), Toast.LENGTH_LONG).show());
                        }
                        if (serviceException != null) {
                            // 服务异常
                            Log.e("ErrorCode", serviceException.getErrorCode());
                            Log.e("RequestId", serviceException.getRequestId());
                            Log.e("HostId", serviceException.getHostId());
                            Log.e("RawMessage", serviceException.getRawMessage());
                            AndroidSchedulers.mainThread().scheduleDirect(() -> Toast.makeText(context, TextUtils.isEmpty(serviceException.getMessage()) ? "网络繁忙" : serviceException.getMessage(), Toast.LENGTH_LONG).show());
                        }
                    }
                });
            } else {
                // No client yet (the token has not arrived, or its request failed): fetch a
                // token, build the client, then go on from this index.
                Disposable subscribe = ClientManager.getClient("https://api.example:10443/").create(ApiService.class)
                        .getOssToken().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ossTokenDto -> {
                            mOss = OssUtil.getOss(context, ossTokenDto);
                            // Goes on at index i. That is 0 here, because the client is checked
                            // before any index advances and is never cleared.
                            uploadFile(i);
                        }, throwable -> {
                            // Without a token nothing goes up: as for a failed upload, the
                            // loading dialog closes and the error is shown.
                            DialogUtil.closeLoading();
                            Toast.makeText(context, TextUtils.isEmpty(throwable.getMessage()) ? "网络繁忙" : throwable.getMessage(), Toast.LENGTH_LONG).show();
                        });
            }
        }
    }

    private void uploadImage(int i) {
        // Stops one entry before the end, so the last entry is never sent. With ["a.jpg", "b.jpg",
        // "defualtUrl"], a and b go up, and doPost receives two beans at i = 2.
        if (i == list.size() - 1) {
            if (postData != null) {
                postData.doPost(images);
            }
        } else {
            String url = list.get(i);
            File file = new File(url);
            // The file goes as a multipart part named "file" with an octet-stream body. The string
            // the upload emits becomes the bean's URL, and the bare file name fills its name
            // fields.
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            ClientManager.getClient().create(ApiService.class).upload(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String fileUrl) {
                            images.add(new AttachFileBean(file.getName(), file.getName(), fileUrl));
                            // Callbacks run on the main thread, so images needs no lock, and each
                            // success moves on to the next index.
                            if (images.size() < list.size())
                                uploadImage(i + 1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error closes the dialog with closeDl and stops the chain without
                            // calling doPost.
                            DialogUtil.closeDl();
                            Toast.makeText(context, TextUtils.isEmpty(e.getMessage()) ? "网络繁忙" : e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }


    /**
     * Receives images once uploadImage has reached the last entry.
     */
    public interface PostData {
        void doPost(List<AttachFileBean> images);
    }
}
