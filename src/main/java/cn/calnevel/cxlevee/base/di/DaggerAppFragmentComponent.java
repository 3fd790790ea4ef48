/*
 * Builds a component that puts presenters into four fragments and exposes the hosting activity. A
 * caller gets a Builder, supplies a FragmentModule and an AppComponent, and calls build. The
 * constructor then sets up a cached activity provider. Each inject call goes to a private helper
 * that creates a new presenter through its factory, gives that presenter a new module object, and
 * stores the presenter in the fragment. No presenter or module is shared between fragments or
 * between calls; only the activity provider is kept as component state.
 */
package cn.calnevel.cxlevee.base.di;

import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.base.di.component.AppComponent;
import cn.calnevel.base.di.moudle.FragmentModule;
import cn.calnevel.base.di.moudle.FragmentModule_ProvideActivityFactory;
import cn.calnevel.cxlevee.base.MvpFragment_MembersInjector;
import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormFragment;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormMoudle;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormPresenter;
import cn.calnevel.cxlevee.model.danger.fragment.recordform.RecordFormPresenter_Factory;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapFragment;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapMoudle;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapPresenter;
import cn.calnevel.cxlevee.model.danger.fragment.recordmap.RecordMapPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionFragment;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionMoudle;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionPresenter;
import cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion.SafetyQuestionPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskFragment;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskMoudle;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskPresenter;
import cn.calnevel.cxlevee.model.safety.fragment.safetyTask.SafetyTaskPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private.
 */
public final class DaggerAppFragmentComponent implements AppFragmentComponent {
    /**
     * Memoized through DoubleCheck, so every getActivity call on one component returns the
     * activity that the module produced on first use.
     */
    private Provider<AppCompatActivity> provideActivityProvider;

    private DaggerAppFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Must run before any getActivity call, since the field is null until it is set here. The
        // builder's module is captured in the factory, so changing the builder afterwards does not
        // affect this component.
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    }

    @Override
    public AppCompatActivity getActivity() {
        // The first call invokes the module's activity method; later calls reuse that result.
        return provideActivityProvider.get();
    }

    @Override
    public void inject(SafetyTaskFragment safetyTaskFragment) {
        // Each inject overload only dispatches to the matching private helper, chosen at compile
        // time by the argument's static type.
        injectSafetyTaskFragment(safetyTaskFragment);
    }

    @Override
    public void inject(SafetyQuestionFragment safetyQuestionFragment) {
        injectSafetyQuestionFragment(safetyQuestionFragment);
    }

    @Override
    public void inject(RecordFormFragment formFragment) {
        injectRecordFormFragment(formFragment);
    }

    @Override
    public void inject(RecordMapFragment fragment) {
        injectRecordMapFragment(fragment);
    }

    /**
     * Gives the presenter its own new SafetyTaskMoudle before the presenter reaches the fragment;
     * the other three presenters follow the same pattern with their matching module classes.
     */
    private SafetyTaskPresenter injectSafetyTaskPresenter(SafetyTaskPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, new SafetyTaskMoudle());
        return instance;
    }

    private SafetyTaskFragment injectSafetyTaskFragment(SafetyTaskFragment instance) {
        // getSafetyTaskPresenter builds a new presenter on each call, so injecting the same
        // fragment twice replaces its presenter with a fresh one.
        MvpFragment_MembersInjector.injectMPresenter(instance, getSafetyTaskPresenter());
        return instance;
    }

    private SafetyQuestionPresenter injectSafetyQuestionPresenter(SafetyQuestionPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, new SafetyQuestionMoudle());
        return instance;
    }

    private SafetyQuestionFragment injectSafetyQuestionFragment(SafetyQuestionFragment instance) {
        MvpFragment_MembersInjector.injectMPresenter(instance, getSafetyQuestionPresenter());
        return instance;
    }

    private RecordFormPresenter injectRecordFormPresenter(RecordFormPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, new RecordFormMoudle());
        return instance;
    }

    private RecordFormFragment injectRecordFormFragment(RecordFormFragment instance) {
        MvpFragment_MembersInjector.injectMPresenter(instance, getRecordFormPresenter());
        return instance;
    }

    private RecordMapPresenter injectRecordMapPresenter(RecordMapPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, new RecordMapMoudle());
        return instance;
    }

    private RecordMapFragment injectRecordMapFragment(RecordMapFragment instance) {
        MvpFragment_MembersInjector.injectMPresenter(instance, getRecordMapPresenter());
        return instance;
    }

    /**
     * The order matters: the factory creates the bare presenter, then its module field is filled,
     * and only then is it returned to the fragment injector.
     */
    private SafetyTaskPresenter getSafetyTaskPresenter() {
        return injectSafetyTaskPresenter(SafetyTaskPresenter_Factory.newSafetyTaskPresenter());
    }

    private SafetyQuestionPresenter getSafetyQuestionPresenter() {
        return injectSafetyQuestionPresenter(SafetyQuestionPresenter_Factory.newSafetyQuestionPresenter());
    }

    private RecordFormPresenter getRecordFormPresenter() {
        return injectRecordFormPresenter(RecordFormPresenter_Factory.newRecordFormPresenter());
    }

    private RecordMapPresenter getRecordMapPresenter() {
        return injectRecordMapPresenter(RecordMapPresenter_Factory.newRecordMapPresenter());
    }

    /**
     * Collects the two dependencies. The setters reject null at once through
     * Preconditions.checkNotNull, and build checks that neither was left unset.
     */
    public static final class Builder {
        private FragmentModule fragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public AppFragmentComponent build() {
            if (fragmentModule == null) {
                // A missing dependency stops construction with an IllegalStateException that names
                // the absent type, so no component exists without both.
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppFragmentComponent(this);
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Returns this for chaining, e.g. builder().fragmentModule(m).appComponent(c).build().
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
