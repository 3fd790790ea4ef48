/*
 * Fills VideoActivity's routed fields from the intent extras that started it, using the same keys
 * as its @Autowired names.
 */
package cn.calnevel.cxlevee.model.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    // A missing extra leaves the field null, and VideoActivity hands videoPath straight to
    // Uri.parse in initViews.
    substitute.videoPath = substitute.getIntent().getStringExtra("VIDEO_PATH");
    substitute.videoName = substitute.getIntent().getStringExtra("VIDEO_NAME");
  }
}
