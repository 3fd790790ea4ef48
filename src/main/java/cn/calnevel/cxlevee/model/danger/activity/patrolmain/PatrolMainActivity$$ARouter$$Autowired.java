/*
 * Fills PatrolMainActivity's dataPatrol field from the launching intent. inject looks up a
 * SerializationService through ARouter and uses it to parse the "DataPatrol" string extra into a
 * PatrolDto; if no such service is registered, the field stays unset and only an error is logged.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolmain;

import android.util.Log;

import cn.calnevel.cxlevee.bean.dto.PatrolDto;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PatrolMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PatrolMainActivity substitute = (PatrolMainActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic PatrolDto type at runtime, so the
      // parser knows which type to build.
      substitute.dataPatrol = serializationService.parseObject(substitute.getIntent().getStringExtra("DataPatrol"), new TypeWrapper<PatrolDto>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'dataPatrol' in class 'PatrolMainActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
