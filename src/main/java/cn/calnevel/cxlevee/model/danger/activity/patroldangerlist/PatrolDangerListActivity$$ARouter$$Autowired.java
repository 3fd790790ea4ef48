/*
 * Fills PatrolDangerListActivity's patrolBean from the "PatrolBean" string extra of the intent
 * that started it, parsing it with the router's SerializationService. The service is looked up on
 * every inject call. Without a service, the field stays unchanged and an error is logged.
 */
package cn.calnevel.cxlevee.model.danger.activity.patroldangerlist;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolDangerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolDangerListActivity substitute = (PatrolDangerListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass passes the full PatrolBean type to parseObject.
      substitute.patrolBean = (cn.calnevel.cxlevee.bean.bean.PatrolBean) serializationService.parseObject(substitute.getIntent().getStringExtra("PatrolBean"), new com.alibaba.android.arouter.facade.model.TypeWrapper<cn.calnevel.cxlevee.bean.bean.PatrolBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'patrolBean' in class 'PatrolDangerListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
