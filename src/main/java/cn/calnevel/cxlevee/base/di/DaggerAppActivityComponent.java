/*
 * Implements AppActivityComponent by wiring each supported activity to a freshly built presenter.
 * Builder collects an ActivityModule and an AppComponent, build checks that both are present, and
 * the constructor runs initialize to set up the single cached provider for the activity. Each
 * public inject overload forwards to a private injectXActivity helper, which calls getXPresenter.
 * That method creates the presenter through its factory and passes it to injectXPresenter, which
 * gives it a new Moudle object before it is returned. Only the activity provider keeps state
 * across calls, and presenters and module objects are never reused between inject calls.
 */
package cn.calnevel.cxlevee.base.di;

import androidx.appcompat.app.AppCompatActivity;

import cn.calnevel.base.di.component.AppComponent;
import cn.calnevel.base.di.moudle.ActivityModule;
import cn.calnevel.base.di.moudle.ActivityModule_ProvideActivityFactory;
import cn.calnevel.cxlevee.base.MvpActivity_MembersInjector;
import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexMoudle;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patrolIndex.PatrolIndexPresenter_Factory;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListActivity;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListMoudle;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patroldangerlist.PatrolDangerListPresenter_Factory;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisMoudle;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patrolhis.PatrolHisPresenter_Factory;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainMoudle;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patrolmain.PatrolMainPresenter_Factory;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd.PatrolAddRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit.PatrolEditRecordActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToActivity;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToMoudle;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToPresenter;
import cn.calnevel.cxlevee.model.danger.activity.patrolto.PatrolToPresenter_Factory;
import cn.calnevel.cxlevee.model.main.login.LoginActivity;
import cn.calnevel.cxlevee.model.main.login.LoginMoudle;
import cn.calnevel.cxlevee.model.main.login.LoginPresenter;
import cn.calnevel.cxlevee.model.main.login.LoginPresenter_Factory;
import cn.calnevel.cxlevee.model.main.main.MainActivity;
import cn.calnevel.cxlevee.model.main.main.MainMoudle;
import cn.calnevel.cxlevee.model.main.main.MainPresenter;
import cn.calnevel.cxlevee.model.main.main.MainPresenter_Factory;
import cn.calnevel.cxlevee.model.main.web.WebActivity;
import cn.calnevel.cxlevee.model.main.web.WebMoudle;
import cn.calnevel.cxlevee.model.main.web.WebPresenter;
import cn.calnevel.cxlevee.model.main.web.WebPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionActivity;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionMoudle;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionPresenter;
import cn.calnevel.cxlevee.model.safety.activity.newQuestion.NewQuestionPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskMoudle;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskPresenter;
import cn.calnevel.cxlevee.model.safety.activity.newTask.NewTaskPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyActivity;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyMoudle;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyPresenter;
import cn.calnevel.cxlevee.model.safety.activity.safety.SafetyPresenter_Factory;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskActivity;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskMoudle;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskPresenter;
import cn.calnevel.cxlevee.model.safety.activity.task.SafetyTaskPresenter_Factory;
import cn.calnevel.cxlevee.model.video.VideoActivity;
import cn.calnevel.cxlevee.model.video.VideoMoudle;
import cn.calnevel.cxlevee.model.video.VideoPresenter;
import cn.calnevel.cxlevee.model.video.VideoPresenter_Factory;
import cn.calnevel.cxlevee.view.camera.CameraActivity;
import cn.calnevel.cxlevee.view.camera.CameraMoudle;
import cn.calnevel.cxlevee.view.camera.CameraPresenter;
import cn.calnevel.cxlevee.view.camera.CameraPresenter_Factory;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageActivity;
import cn.calnevel.cxlevee.view.pagerimage.PagerImageMoudle;
import cn.calnevel.cxlevee.view.pagerimage.PagerImagePresenter;
import cn.calnevel.cxlevee.view.pagerimage.PagerImagePresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppActivityComponent implements AppActivityComponent {
  /**
   * Scoped provider for the activity bound by ActivityModule; it is set once in initialize and
   * read by getActivity.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so Builder.build, which validates both inputs, is the only way to create a component.
   */
  private DaggerAppActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set activityModule and appComponent on the returned Builder, then
   * call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LoginPresenter on every call and runs member injection on it before returning.
   * The other getXPresenter methods below follow the same two-step pattern with their own
   * presenter and module types.
   */
  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(LoginPresenter_Factory.newLoginPresenter());
  }

  private MainPresenter getMainPresenter() {
    return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
  }

  /**
   * Creates the main.web WebPresenter; the separate WebPresenter in the safetyWeb package is built
   * by getWebPresenter2.
   */
  private WebPresenter getWebPresenter() {
    return injectWebPresenter(WebPresenter_Factory.newWebPresenter());
  }

  /**
   * The suffix 2 separates the safetyWeb WebPresenter from the main.web one imported above; both
   * classes share a simple name, so this one is written fully qualified.
   */
  private cn.calnevel.cxlevee.model.main.safetyWeb.WebPresenter getWebPresenter2() {
    return injectWebPresenter2(
        cn.calnevel.cxlevee.model.main.safetyWeb.WebPresenter_Factory.newWebPresenter());
  }

  private SafetyPresenter getSafetyPresenter() {
    return injectSafetyPresenter(SafetyPresenter_Factory.newSafetyPresenter());
  }

  private SafetyTaskPresenter getSafetyTaskPresenter() {
    return injectSafetyTaskPresenter(SafetyTaskPresenter_Factory.newSafetyTaskPresenter());
  }

  private NewTaskPresenter getNewTaskPresenter() {
    return injectNewTaskPresenter(NewTaskPresenter_Factory.newNewTaskPresenter());
  }

  private NewQuestionPresenter getNewQuestionPresenter() {
    return injectNewQuestionPresenter(NewQuestionPresenter_Factory.newNewQuestionPresenter());
  }

  private VideoPresenter getVideoPresenter() {
    return injectVideoPresenter(VideoPresenter_Factory.newVideoPresenter());
  }

  private CameraPresenter getCameraPresenter() {
    return injectCameraPresenter(CameraPresenter_Factory.newCameraPresenter());
  }

  private PagerImagePresenter getPagerImagePresenter() {
    return injectPagerImagePresenter(PagerImagePresenter_Factory.newPagerImagePresenter());
  }

  private PatrolDangerListPresenter getPatrolDangerListPresenter() {
    return injectPatrolDangerListPresenter(
        PatrolDangerListPresenter_Factory.newPatrolDangerListPresenter());
  }

  private PatrolHisPresenter getPatrolHisPresenter() {
    return injectPatrolHisPresenter(PatrolHisPresenter_Factory.newPatrolHisPresenter());
  }

  private PatrolIndexPresenter getPatrolIndexPresenter() {
    return injectPatrolIndexPresenter(PatrolIndexPresenter_Factory.newPatrolIndexPresenter());
  }

  private PatrolMainPresenter getPatrolMainPresenter() {
    return injectPatrolMainPresenter(PatrolMainPresenter_Factory.newPatrolMainPresenter());
  }

  private PatrolToPresenter getPatrolToPresenter() {
    return injectPatrolToPresenter(PatrolToPresenter_Factory.newPatrolToPresenter());
  }

  /**
   * Wraps the ActivityModule factory in DoubleCheck so the activity is produced at most once per
   * component and the same instance is returned afterwards. builder.activityModule is already
   * non-null here because build checked it.
   */
  private void initialize(final Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  /**
   * The first call triggers creation through ActivityModule, and later calls return that same
   * cached object.
   */
  @Override
  public AppCompatActivity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only forwards to its private injectXActivity helper. Overload
   * choice depends on the compile-time type of the argument, so an activity typed only as
   * AppCompatActivity matches none of these methods.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  /**
   * Routes the safetyWeb WebActivity to injectWebActivity2, which pairs it with the safetyWeb
   * WebPresenter rather than the main.web one.
   */
  @Override
  public void inject(cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity activity) {
    injectWebActivity2(activity);
  }

  @Override
  public void inject(SafetyActivity activity) {
    injectSafetyActivity(activity);
  }

  @Override
  public void inject(SafetyTaskActivity activity) {
    injectSafetyTaskActivity(activity);
  }

  @Override
  public void inject(NewTaskActivity activity) {
    injectNewTaskActivity(activity);
  }

  @Override
  public void inject(NewQuestionActivity activity) {
    injectNewQuestionActivity(activity);
  }

  @Override
  public void inject(VideoActivity activity) {
    injectVideoActivity(activity);
  }

  @Override
  public void inject(CameraActivity activity) {
    injectCameraActivity(activity);
  }

  @Override
  public void inject(PagerImageActivity activity) {
    injectPagerImageActivity(activity);
  }

  @Override
  public void inject(PatrolDangerListActivity activity) {
    injectPatrolDangerListActivity(activity);
  }

  @Override
  public void inject(PatrolHisActivity activity) {
    injectPatrolHisActivity(activity);
  }

  @Override
  public void inject(PatrolIndexActivity activity) {
    injectPatrolIndexActivity(activity);
  }

  @Override
  public void inject(PatrolMainActivity activity) {
    injectPatrolMainActivity(activity);
  }

  @Override
  public void inject(PatrolAddRecordActivity activity) {
    injectPatrolAddRecordActivity(activity);
  }

  @Override
  public void inject(PatrolEditRecordActivity activity) {
    injectPatrolEditRecordActivity(activity);
  }

  @Override
  public void inject(PatrolToActivity activity) {
    injectPatrolToActivity(activity);
  }

  /**
   * Gives the presenter a new LoginMoudle through BasePresenter_MembersInjector and returns the
   * same instance, so getLoginPresenter can chain creation and injection in one expression.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new LoginMoudle());

    return instance;
  }

  /**
   * Order matters: getLoginPresenter finishes setting the presenter's module before the presenter
   * is handed to the activity, so the activity never receives a presenter without its Moudle.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new MainMoudle());

    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private WebPresenter injectWebPresenter(WebPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new WebMoudle());

    return instance;
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
    return instance;
  }

  /**
   * Same pattern as injectWebPresenter but with the safetyWeb WebMoudle, so each web screen's
   * presenter gets the module type from its own package.
   */
  private cn.calnevel.cxlevee.model.main.safetyWeb.WebPresenter injectWebPresenter2(
      cn.calnevel.cxlevee.model.main.safetyWeb.WebPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(
        instance, new cn.calnevel.cxlevee.model.main.safetyWeb.WebMoudle());

    return instance;
  }

  private cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity injectWebActivity2(
      cn.calnevel.cxlevee.model.main.safetyWeb.WebActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getWebPresenter2());
    return instance;
  }

  /**
   * Each presenter injector installs exactly one new module object, so two SafetyActivity
   * injections produce two presenters with two separate SafetyMoudle instances.
   */
  private SafetyPresenter injectSafetyPresenter(SafetyPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new SafetyMoudle());

    return instance;
  }

  private SafetyActivity injectSafetyActivity(SafetyActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getSafetyPresenter());
    return instance;
  }

  private SafetyTaskPresenter injectSafetyTaskPresenter(SafetyTaskPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new SafetyTaskMoudle());

    return instance;
  }

  /**
   * The task screen gets its own SafetyTaskPresenter, separate from the presenter SafetyActivity
   * receives.
   */
  private SafetyTaskActivity injectSafetyTaskActivity(SafetyTaskActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getSafetyTaskPresenter());
    return instance;
  }

  private NewTaskPresenter injectNewTaskPresenter(NewTaskPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new NewTaskMoudle());

    return instance;
  }

  /**
   * Follows the same order as the other helpers: the presenter is created, its module is set, and
   * then the presenter is handed to the activity through MvpActivity_MembersInjector.
   */
  private NewTaskActivity injectNewTaskActivity(NewTaskActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getNewTaskPresenter());
    return instance;
  }

  private NewQuestionPresenter injectNewQuestionPresenter(NewQuestionPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new NewQuestionMoudle());

    return instance;
  }

  private NewQuestionActivity injectNewQuestionActivity(NewQuestionActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getNewQuestionPresenter());
    return instance;
  }

  /**
   * VideoMoudle is instantiated directly with new, so it needs an accessible no-argument
   * constructor; the same holds for every Moudle class named in this file.
   */
  private VideoPresenter injectVideoPresenter(VideoPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new VideoMoudle());

    return instance;
  }

  private VideoActivity injectVideoActivity(VideoActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getVideoPresenter());
    return instance;
  }

  private CameraPresenter injectCameraPresenter(CameraPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new CameraMoudle());

    return instance;
  }

  /**
   * Each camera screen injection builds a fresh CameraPresenter with a fresh CameraMoudle, so
   * nothing from an earlier camera screen carries over.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getCameraPresenter());
    return instance;
  }

  private PagerImagePresenter injectPagerImagePresenter(PagerImagePresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PagerImageMoudle());

    return instance;
  }

  private PagerImageActivity injectPagerImageActivity(PagerImageActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPagerImagePresenter());
    return instance;
  }

  private PatrolDangerListPresenter injectPatrolDangerListPresenter(
      PatrolDangerListPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PatrolDangerListMoudle());

    return instance;
  }

  private PatrolDangerListActivity injectPatrolDangerListActivity(
      PatrolDangerListActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolDangerListPresenter());
    return instance;
  }

  private PatrolHisPresenter injectPatrolHisPresenter(PatrolHisPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PatrolHisMoudle());

    return instance;
  }

  /**
   * The history screen gets a PatrolHisPresenter with a PatrolHisMoudle, types distinct from those
   * the main patrol screens receive.
   */
  private PatrolHisActivity injectPatrolHisActivity(PatrolHisActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolHisPresenter());
    return instance;
  }

  private PatrolIndexPresenter injectPatrolIndexPresenter(PatrolIndexPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PatrolIndexMoudle());

    return instance;
  }

  private PatrolIndexActivity injectPatrolIndexActivity(PatrolIndexActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolIndexPresenter());
    return instance;
  }

  private PatrolMainPresenter injectPatrolMainPresenter(PatrolMainPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PatrolMainMoudle());

    return instance;
  }

  /**
   * PatrolMainActivity, PatrolAddRecordActivity and PatrolEditRecordActivity all receive a
   * PatrolMainPresenter. getPatrolMainPresenter returns a new one on each call, so these screens
   * do not share presenter state.
   */
  private PatrolMainActivity injectPatrolMainActivity(PatrolMainActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolMainPresenter());
    return instance;
  }

  /**
   * Uses getPatrolMainPresenter rather than a presenter type of its own, so the add screen gets a
   * PatrolMainPresenter carrying a new PatrolMainMoudle.
   */
  private PatrolAddRecordActivity injectPatrolAddRecordActivity(PatrolAddRecordActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolMainPresenter());
    return instance;
  }

  /**
   * Same wiring as the add screen: a new PatrolMainPresenter, independent of the instance any
   * other open screen holds.
   */
  private PatrolEditRecordActivity injectPatrolEditRecordActivity(
      PatrolEditRecordActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolMainPresenter());
    return instance;
  }

  private PatrolToPresenter injectPatrolToPresenter(PatrolToPresenter instance) {
    BasePresenter_MembersInjector.injectMMoudle(instance, new PatrolToMoudle());

    return instance;
  }

  /**
   * Like every helper here, it returns the instance only so calls can be chained; the public
   * inject method ignores that return value.
   */
  private PatrolToActivity injectPatrolToActivity(PatrolToActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, getPatrolToPresenter());
    return instance;
  }

  /**
   * Collects the two inputs the component needs. Each setter rejects null through
   * Preconditions.checkNotNull and returns the builder for chaining, and the setters may be called
   * in any order before build.
   */
  public static final class Builder {
    /**
     * Required; its factory is the source of the activity returned by getActivity.
     */
    private ActivityModule activityModule;

    /**
     * Required; build fails if it was never set.
     */
    private AppComponent appComponent;

    /**
     * Private, so Builder instances come only from DaggerAppActivityComponent.builder().
     */
    private Builder() {}

    /**
     * Validates ActivityModule first, then AppComponent, and throws an IllegalStateException
     * naming the missing class. For example, a builder given only an AppComponent fails on the
     * ActivityModule check. Each call returns a new, independent component with its own cached
     * activity provider.
     */
    public AppActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppActivityComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. A null argument throws immediately here
     * rather than later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rule as activityModule; the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
