/*
 * Registers every screen of route group app, plus the JSON provider, with ARouter. loadInto puts
 * one RouteMeta per path into the map it is given, and ARouter$$Root$$app maps the group name app
 * to this class. Each entry repeats its key as the path argument and names the group app, so a key
 * and its path must be changed together. The parameter map names the extras the target reads, with
 * their type codes; null means the route declares none. The last two arguments, -1 and -2147483648
 * (Integer.MIN_VALUE), are the same on every route.
 */
package com.alibaba.android.arouter.routes;

import cn.calnevel.cxlevee.base.JsonServiceImpl;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexActivity;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd.PatrolAddRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit.PatrolEditRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToActivity;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.main.MainActivity;
import cn.calnevel.cxlevee.model.main.web.WebActivity;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskActivity;
import cn.calnevel.cxlevee.model.video.VideoActivity;
import cn.calnevel.cxlevee.view.camera.CameraActivity;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group app, written by hand in the form arouter-compiler emits for the @Route
 * annotations on each screen. Parameter types: 0 boolean, 3 int, 8 String, 11 object (JSON).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Only adds to atlas. Map.put overwrites an existing key, so a path listed twice would keep only
   * its later entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This route is a PROVIDER rather than an ACTIVITY. The same JsonServiceImpl is also listed in
    // ARouter$$Providers$$app under the SerializationService name, which ARouter uses for object
    // extras (type 11) such as urls or DataPatrol.
    atlas.put("/app/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/app/json", "app", null, -1, -2147483648));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, -2147483648));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, -2147483648));
    // NewQuestionTest starts this screen with taskId and sectionId as String extras, matching the
    // two type 8 entries here.
    atlas.put("/app/newQuestion", RouteMeta.build(RouteType.ACTIVITY, NewQuestionActivity.class, "/app/newQuestion", "app", new java.util.HashMap<String, Integer>(){{ put("sectionId", 8); put("taskId", 8); }}, -1, -2147483648));
    atlas.put("/app/newTask", RouteMeta.build(RouteType.ACTIVITY, NewTaskActivity.class, "/app/newTask", "app", null, -1, -2147483648));
    // The path ends in imag, and callers must use it exactly as written. urls is an object extra
    // (11), while position is an int (3).
    atlas.put("/app/pager/imag", RouteMeta.build(RouteType.ACTIVITY, PagerImageActivity.class, "/app/pager/imag", "app", new java.util.HashMap<String, Integer>(){{ put("urls", 11); put("position", 3); }}, -1, -2147483648));
    atlas.put("/app/patrol", RouteMeta.build(RouteType.ACTIVITY, PatrolMainActivity.class, "/app/patrol", "app", new java.util.HashMap<String, Integer>(){{ put("DataPatrol", 11); }}, -1, -2147483648));
    // DataPatrolIndex1 and DataPatrolDanger also appear on /app/patrolindex. A rename must be made
    // on every route that lists the name and in the screens that read it.
    atlas.put("/app/patroladd", RouteMeta.build(RouteType.ACTIVITY, PatrolAddRecordActivity.class, "/app/patroladd", "app", new java.util.HashMap<String, Integer>(){{ put("DataPatrolIndex1", 11); put("DataPatrolIndex2", 11); put("DataPatrolDanger", 11); }}, -1, -2147483648));
    atlas.put("/app/patroledit", RouteMeta.build(RouteType.ACTIVITY, PatrolEditRecordActivity.class, "/app/patroledit", "app", new java.util.HashMap<String, Integer>(){{ put("DataPatrolDetail", 11); }}, -1, -2147483648));
    atlas.put("/app/patrolindex", RouteMeta.build(RouteType.ACTIVITY, PatrolIndexActivity.class, "/app/patrolindex", "app", new java.util.HashMap<String, Integer>(){{ put("DataPatrolIndex1", 11); put("DataPatrolDanger", 11); }}, -1, -2147483648));
    atlas.put("/app/patrolrecordhis", RouteMeta.build(RouteType.ACTIVITY, PatrolHisActivity.class, "/app/patrolrecordhis", "app", null, -1, -2147483648));
    atlas.put("/app/patrolrecordlist", RouteMeta.build(RouteType.ACTIVITY, PatrolDangerListActivity.class, "/app/patrolrecordlist", "app", new java.util.HashMap<String, Integer>(){{ put("PatrolBean", 11); }}, -1, -2147483648));
    atlas.put("/app/patrolto", RouteMeta.build(RouteType.ACTIVITY, PatrolToActivity.class, "/app/patrolto", "app", null, -1, -2147483648));
    atlas.put("/app/safety", RouteMeta.build(RouteType.ACTIVITY, SafetyActivity.class, "/app/safety", "app", null, -1, -2147483648));
    // taskNow is the only boolean (0) extra in the table.
    atlas.put("/app/safetyTask", RouteMeta.build(RouteType.ACTIVITY, SafetyTaskActivity.class, "/app/safetyTask", "app", new java.util.HashMap<String, Integer>(){{ put("taskNow", 0); put("taskId", 8); }}, -1, -2147483648));
    // This class is written with its full name because a different WebActivity, from
    // model.main.web, is imported for /app/web. Both routes take a String url.
    atlas.put("/app/safetyWeb", RouteMeta.build(RouteType.ACTIVITY, cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity.class, "/app/safetyWeb", "app", new java.util.HashMap<String, Integer>(){{ put("url", 8); }}, -1, -2147483648));
    // Both camera extras are Strings, fromRouter included.
    atlas.put("/app/use/camera", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/app/use/camera", "app", new java.util.HashMap<String, Integer>(){{ put("fromRouter", 8); put("dir", 8); }}, -1, -2147483648));
    atlas.put("/app/use/video", RouteMeta.build(RouteType.ACTIVITY, VideoActivity.class, "/app/use/video", "app", new java.util.HashMap<String, Integer>(){{ put("VIDEO_PATH", 8); put("VIDEO_NAME", 8); }}, -1, -2147483648));
    atlas.put("/app/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/app/web", "app", new java.util.HashMap<String, Integer>(){{ put("url", 8); }}, -1, -2147483648));
  }
}
