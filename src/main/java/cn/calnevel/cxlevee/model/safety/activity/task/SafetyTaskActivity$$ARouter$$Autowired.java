/*
 * Copies launch extras into a SafetyTaskActivity: taskId is read as a string extra, and taskNow as
 * a boolean extra that keeps the field's current value when the extra is absent. It also looks up
 * the router's serialization service.
 */
package cn.calnevel.cxlevee.model.safety.activity.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SafetyTaskActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SafetyTaskActivity substitute = (SafetyTaskActivity)target;
    substitute.taskId = substitute.getIntent().getStringExtra("taskId");
    substitute.taskNow = substitute.getIntent().getBooleanExtra("taskNow", substitute.taskNow);
  }
}
