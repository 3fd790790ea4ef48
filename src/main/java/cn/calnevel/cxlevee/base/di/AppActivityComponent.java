/*
 * Declares the activity-level injection graph: an activity-scoped component that depends on the
 * shared AppComponent and takes its bindings from ActivityModule. Each inject overload fills the
 * injectable members of one concrete screen, and Java picks the overload from the argument's
 * static type, so a screen not listed here cannot be injected through this component. An instance
 * must be built with both an ActivityModule and an AppComponent before any inject call.
 */
package cn.calnevel.cxlevee.base.di;

import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.base.di.ActivityScope;
import cn.calnevel.base.di.component.AppComponent;
import cn.calnevel.base.di.moudle.ActivityModule;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexActivity;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd.PatrolAddRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit.PatrolEditRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToActivity;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.main.MainActivity;
import cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskActivity;
import cn.calnevel.cxlevee.model.video.VideoActivity;
import cn.calnevel.cxlevee.view.camera.CameraActivity;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface AppActivityComponent {

    AppCompatActivity getActivity();

    void inject(PatrolIndexActivity activity);

    void inject(PatrolDangerListActivity activity);

    void inject(PatrolHisActivity activity);

    void inject(PatrolMainActivity activity);

    void inject(PatrolAddRecordActivity activity);

    void inject(PatrolEditRecordActivity activity);

    void inject(PatrolToActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(WebActivity activity);

    /**
     * Two different WebActivity classes exist: this overload takes the one in the main.web
     * package, while the imported WebActivity above is the safetyWeb one, and the static type at
     * the call site decides which overload runs.
     */
    void inject(cn.calnevel.cxlevee.model.main.web.WebActivity activity);

    void inject(NewQuestionActivity activity);

    void inject(NewTaskActivity activity);

    void inject(SafetyActivity activity);

    void inject(SafetyTaskActivity activity);

    void inject(VideoActivity activity);

    void inject(CameraActivity activity);

    void inject(PagerImageActivity activity);


}
