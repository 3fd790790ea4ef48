/*
 * Holds the bucket, key prefix, public URL base and endpoint that the upload helpers share, and
 * builds an OSS client from an STS token. The static block can redirect the endpoint and URL base
 * before getOss first reads them.
 */
package cn.calnevel.cxlevee.utils.ossUtils;

import android.content.Context;

import cn.calnevel.cxlevee.bean.dto.OssTokenDto;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

/**
 * 阿里云OSS工具类
 */
public class OssUtil {
    public static String aliYunPrefix = "project-cx";// 前缀
    public static String aliYunDomain = "https://huanhu-files.oss-cn-shanghai.aliyuncs.com/";
    public static String aliYunBucketName = "huanhu-files";
    public static String aliYunEndPoint = "https://oss-cn-shanghai.aliyuncs.com";

    static {
        // The system property "cxlevee.backend" points uploads, and the URLs built from them, at
        // that server.
        String backend = System.getProperty("cxlevee.backend", "");
        // A backend value ending in "//" loses those slashes, so the URL base gets exactly one
        // separator before the bucket name, plus the final slash.
        if (!backend.isEmpty()) {
            aliYunEndPoint = backend.replaceAll("/+$", "");
            aliYunDomain = aliYunEndPoint + "/" + aliYunBucketName + "/";
        }
    }

    public static OSS getOss(Context context,OssTokenDto data) {
        // 使用STS临时凭证初始化OSSClient
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(60 * 1000); // 连接超时
        conf.setSocketTimeout(60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // Each call returns a new client, and each upload helper keeps one per instance in mOss.
        return new OSSClient(context, aliYunEndPoint, credentialProvider, conf);
    }
}
