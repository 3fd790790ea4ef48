/*
 * Declares the fragment-level counterpart of the activity component: fragment-scoped, depending on
 * AppComponent, with bindings from FragmentModule and one inject overload per supported fragment.
 */
package cn.calnevel.cxlevee.base.di;

import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.base.di.FragmentScope;
import cn.calnevel.base.di.component.AppComponent;
import cn.calnevel.base.di.moudle.FragmentModule;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormFragment;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapFragment;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface AppFragmentComponent {

    /**
     * Exposes the AppCompatActivity binding that this graph gets through FragmentModule or
     * AppComponent, so fragments can reach their host activity.
     */
    AppCompatActivity getActivity();

    void inject(RecordFormFragment fragment);

    void inject(RecordMapFragment fragment);

    void inject(SafetyQuestionFragment fragment);

    void inject(SafetyTaskFragment fragment);

}
