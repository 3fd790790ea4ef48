/*
 * Uploads the local photos of a list of patrol details to object storage and reports the result as
 * problem records. makeProblem stores the list and starts uploadFile at index 0, which works on
 * one detail at a time. It sends all of that detail's files at once, stores the attachments on the
 * detail after every file succeeds, and then recurses to the next index. Past the end it posts an
 * OssFileEvent on RxBus. mOss is built from an STS token that the constructor fetches, or that
 * uploadFile fetches while it is missing. uploadImage walks the details the same way through the
 * app's own upload endpoint and passes the result to PostData.
 */
package cn.calnevel.cxlevee.utils.ossUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.calnevel.base.component.RxBus;
import cn.calnevel.base.http.ClientManager;
import cn.calnevel.cxlevee.bean.bean.AttachFileBean;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;
import cn.calnevel.cxlevee.bean.query.PatrolSaveQuery;
import cn.calnevel.cxlevee.event.OssFileEvent;
import cn.calnevel.cxlevee.net.ApiService;
import cn.calnevel.cxlevee.utils.DateUtil;
import cn.calnevel.cxlevee.utils.DialogUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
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

public class OssProblemUtil {
    private PostData postData;
    private List<DataPatrolDetail> details;
    /**
     * Shared by every upload in a run. It is set on the main thread from a token response and is
     * never reset to null in this class.
     */
    private OSS mOss;
    private Context context;

    public void addPostData(PostData postData) {
        this.postData = postData;
    }

    public OssProblemUtil(Context context) {
        this.context = context;
        // Fetches the STS token asynchronously, so mOss stays null until it arrives, or for good
        // if the request fails. uploadFile covers that case by fetching a token itself.
        Disposable subscribe = ClientManager.getClient("https://api.example:10443/").create(ApiService.class)
                .getOssToken().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ossTokenDto -> mOss = OssUtil.getOss(context, ossTokenDto), throwable -> {
                });
    }

    public void makeProblem(List<DataPatrolDetail> details) {
        // The callbacks read this list by index, so it must keep its size until the event is
        // posted.
        this.details = details;
        uploadFile(0);
    }

    private void uploadFile(int i) {
        // The end test runs first, so an empty list posts an event with an empty problem list at
        // once, without needing a client.
        if (i > details.size() - 1) {
            OssFileEvent ossFileEvent = new OssFileEvent();
            ossFileEvent.setProblems(getProblems(details));
            RxBus.getDefault().post(ossFileEvent);
        } else {
            // mOss is tested before any index advances and is never cleared, so a null client can
            // only be met at index 0.
            if (mOss != null) {
                DataPatrolDetail detail = details.get(i);
                // Details without photos are skipped at once and keep their current attachments.
                if (detail.getUrls() != null && detail.getUrls().size() > 0) {
                    List<AttachFileBean> urls = new ArrayList<>();
                    for (String url : detail.getUrls()) {
                        File file = new File(url);
                        String fileName = OssUtil.aliYunPrefix + "/" + DateUtil.getNow("yyyy-MM") + "/" + DateUtil.getNow("dd") + "/" + file.getName();
                        PutObjectRequest request = new PutObjectRequest(OssUtil.aliYunBucketName, fileName, url);
                        request.setProgressCallback((PutObjectRequest request1, long currentSize, long totalSize) -> {
                        });
                        // All files of one detail are sent together, and the client runs at most 5
                        // requests concurrently, as set in OssUtil.getOss.
                        mOss
                                .asyncPutObject(request,
                                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        // Attachments are appended in completion order, which may
                                        // differ from the order of getUrls(). Callbacks run on the
                                        // client's worker threads, so add and check hold the list.
                                        synchronized (urls) {
                                            urls.add(new AttachFileBean(fileName, fileName, OssUtil.aliYunDomain + fileName));
                                            // Only the success that brings the count up to the
                                            // number of paths moves on, so each detail advances
                                            // once. If any file fails, the count never gets there
                                            // and the chain stops with no event posted.
                                            if (urls.size() == detail.getUrls().size()) {
                                                detail.setAttachArr(urls);
                                                uploadFile(i + 1);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                        // Failure closes the loading dialog and shows the error,
                                        // with "网络繁忙" as the fallback text. No retry happens here
                                        // beyond the client's own retries.
                                        // The SDK calls back on its own thread, so the toasts are
                                        // shown on the main thread.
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
                    }
                } else {
                    uploadFile(i + 1);
                }
            } else {
                // With no client yet, this fetches a token, builds the client and starts again at
                // index 0, which by the check above is where the chain stands.
                Disposable subscribe = ClientManager.getClient("https://api.example:10443/").create(ApiService.class)
                        .getOssToken().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ossTokenDto -> {
                            mOss = OssUtil.getOss(context, ossTokenDto);
                            uploadFile(0);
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
        // Works like uploadFile, but each file goes as a multipart part named "file" with an
        // octet-stream body, and the string the upload emits becomes the attachment URL. At the
        // end the problems go to postData, and nothing happens if no callback was added.
        if (i > details.size() - 1) {
            if (postData != null) {
                postData.doPost(getProblems(details));
            }
        } else {
            DataPatrolDetail detail = details.get(i);
            if (detail.getUrls() != null && detail.getUrls().size() > 0) {
                List<AttachFileBean> urls = new ArrayList<>();
                for (String url : detail.getUrls()) {
                    File file = new File(url);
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
                                    // These callbacks are observed on the main thread, so unlike
                                    // the OSS callbacks the list needs no lock. The attachment's
                                    // name fields hold the bare file name, not an object key.
                                    urls.add(new AttachFileBean(file.getName(), file.getName(), fileUrl));
                                    if (urls.size() == detail.getUrls().size()) {
                                        detail.setAttachArr(urls);
                                        uploadImage(i + 1);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An error closes the dialog with closeDl and stops the walk,
                                    // and no problems are passed on.
                                    DialogUtil.closeDl();
                                    Toast.makeText(context, TextUtils.isEmpty(e.getMessage()) ? "网络繁忙" : e.getMessage(), Toast.LENGTH_LONG).show();

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            } else {
                uploadImage(i + 1);
            }
        }
    }

    private List<PatrolSaveQuery.ProblemBean> getProblems(List<DataPatrolDetail> detail) {
        // Builds one ProblemBean per detail, in list order and always marked unresolved, with the
        // hazard ids, the remark and whatever attachArr the detail holds.
        List<PatrolSaveQuery.ProblemBean> problemBeans = new ArrayList<>();
        for (DataPatrolDetail data : detail) {
            PatrolSaveQuery.ProblemBean bean = new PatrolSaveQuery.ProblemBean();
            bean.setHazardRecordId(data.getHazardId());
            bean.setHazardIndexId(data.getHazardIndexId());
            bean.setRemark(data.getRemark());
            bean.setResolved(false);
            bean.setImages(data.getAttachArr());
            problemBeans.add(bean);
        }
        return problemBeans;
    }

    private void attachFileSave(int count, List<AttachFileBean> fileBeans) {
        DataPatrolDetail detail = details.get(count);

    }


    /**
     * Receives the problem list once uploadImage has sent every photo.
     */
    public interface PostData {
        void doPost(List<PatrolSaveQuery.ProblemBean> problemBeans);
    }
}
