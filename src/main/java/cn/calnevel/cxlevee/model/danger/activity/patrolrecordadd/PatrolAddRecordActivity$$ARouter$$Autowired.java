/*
 * ARouter injector that fills the three @Autowired fields of PatrolAddRecordActivity from its
 * intent. It reads the string extras "DataPatrolDanger", "DataPatrolIndex1" and "DataPatrolIndex2"
 * and parses each with the registered SerializationService into a HardSource or an IndexBean. The
 * service is looked up once per inject call. If no service is registered, each field keeps its
 * current value and an error is logged for it instead.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import android.util.Log;

import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolAddRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject and kept in the field for the three null checks below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolAddRecordActivity substitute = (PatrolAddRecordActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime, so the parser
      // knows which class to build from the extra's text.
      substitute.dangerBean = serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolDanger"), new TypeWrapper<HardSource>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dangerBean' in class 'PatrolAddRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.indexDto1 = serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolIndex1"), new TypeWrapper<IndexBean>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'indexDto1' in class 'PatrolAddRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.indexDto2 = serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolIndex2"), new TypeWrapper<IndexBean>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'indexDto2' in class 'PatrolAddRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
