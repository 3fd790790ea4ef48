/*
 * Copies the "fromRouter" and "dir" string extras of the launching Intent into a CameraActivity's
 * public fields. A missing extra leaves its field null.
 */
package cn.calnevel.cxlevee.view.camera;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CameraActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CameraActivity substitute = (CameraActivity)target;
    substitute.fromRouter = substitute.getIntent().getStringExtra("fromRouter");
    substitute.dir = substitute.getIntent().getStringExtra("dir");
  }
}
