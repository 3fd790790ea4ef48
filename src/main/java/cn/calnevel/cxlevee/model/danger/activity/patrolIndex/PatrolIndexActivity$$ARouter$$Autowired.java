/*
 * Fills the two object fields of a PatrolIndexActivity from the intent that started it. Each field
 * is read as a string extra and parsed into a typed object by the router's SerializationService.
 * The service is looked up on every inject call and kept in a field. When no service is
 * registered, both fields stay as they were and one error is logged for each field.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolIndexActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Holds the service found by the latest inject call, or null if none is registered.
   */
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolIndexActivity substitute = (PatrolIndexActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the full HardSource type to parseObject, and the
      // key "DataPatrolDanger" must match the sender's extra key.
      substitute.dangerBean = (cn.calnevel.cxlevee.bean.dto.HardSource) serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolDanger"), new com.alibaba.android.arouter.facade.model.TypeWrapper<cn.calnevel.cxlevee.bean.dto.HardSource>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dangerBean' in class 'PatrolIndexActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      // Same step for the category bean under the key "DataPatrolIndex1". The null check is
      // repeated, so each field logs its own error.
      substitute.indexDto1 = (cn.calnevel.cxlevee.bean.bean.IndexBean) serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolIndex1"), new com.alibaba.android.arouter.facade.model.TypeWrapper<cn.calnevel.cxlevee.bean.bean.IndexBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'indexDto1' in class 'PatrolIndexActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
