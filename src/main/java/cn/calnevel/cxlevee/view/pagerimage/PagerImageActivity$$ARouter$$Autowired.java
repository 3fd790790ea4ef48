/*
 * Copies launch extras into a PagerImageActivity. The "urls" extra is a serialized string that the
 * router's SerializationService parses into a List<String>, and "position" is a plain int extra.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class PagerImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PagerImageActivity substitute = (PagerImageActivity)target;
    // With no SerializationService registered, urls is left as it was and only an error is logged,
    // so the activity may then see null.
    if (null != serializationService) {
      substitute.urls = serializationService.parseObject(substitute.getIntent().getStringExtra("urls"), new TypeWrapper<List<String>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'urls' in class 'PagerImageActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The field's current value is the default, so a missing extra keeps position unchanged, which
    // is 0 on a new activity.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
