/*
 * Fills the activity's public detail field from its launching intent: it looks up a
 * SerializationService through ARouter, then parses the "DataPatrolDetail" string extra into a
 * DataPatrolDetail. inject must run before the activity reads detail.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import android.util.Log;

import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolEditRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolEditRecordActivity substitute = (PatrolEditRecordActivity)target;
    // Without a registered SerializationService, detail is not assigned here and only an error is
    // logged, so the activity's later reads of detail get whatever it already held.
    if (null != serializationService) {
      substitute.detail = (DataPatrolDetail) serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrolDetail"), new TypeWrapper<DataPatrolDetail>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'detail' in class 'PatrolEditRecordActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
