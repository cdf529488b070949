/*
 * Builds the application's object graph. One top-level component holds cached providers for
 * networking, preferences and the data manager, and nine nested subcomponents inject six activity
 * types and three fragment types. Builder.build validates its input and constructs the component,
 * and initialize then wires every provider in dependency order. inject(GowApplication) hands the
 * application two dispatching injectors that map each screen class to a provider of its
 * subcomponent builder. Each screen's subcomponent builds a fresh presenter around the one shared
 * DataManager and a composite disposable requested from ApplicationModule.
 */
package com.zalvevex.gow.gowapp.di.component;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.zalvevex.gow.gowapp.GowApplication;
import com.zalvevex.gow.gowapp.GowApplication_MembersInjector;
import com.zalvevex.gow.gowapp.data.AppDataManager_Factory;
import com.zalvevex.gow.gowapp.data.DataManager;
import com.zalvevex.gow.gowapp.data.network.ApiGowHelper;
import com.zalvevex.gow.gowapp.data.network.ApiGowServices;
import com.zalvevex.gow.gowapp.data.network.ApiHelper;
import com.zalvevex.gow.gowapp.data.network.ApiServices;
import com.zalvevex.gow.gowapp.data.network.AppApiHelper_Factory;
import com.zalvevex.gow.gowapp.data.prefs.AppPreferencesHelper_Factory;
import com.zalvevex.gow.gowapp.data.prefs.PreferencesHelper;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor;
import com.zalvevex.gow.gowapp.di.MyServiceInterceptor_Factory;
import com.zalvevex.gow.gowapp.di.NetworkModule;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideApiGowRetrofitFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideApiGowServicesFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideApiRetrofitFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideApiServicesFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideOkHttpClientFactory;
import com.zalvevex.gow.gowapp.di.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindBillActivity;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindCoverageActivity;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindHomeActivity;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindInternetFragment;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindLoginActivity;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindProductActivity;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindProductFormFragment;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindProductResumeFragment;
import com.zalvevex.gow.gowapp.di.module.ActivityBuilder_BindSplashActivity;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_PreferencesHelperFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideApiGowHelperFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideBaseUrlFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideContextFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvideGowBaseUrlFactory;
import com.zalvevex.gow.gowapp.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.zalvevex.gow.gowapp.ui.bill.BillActivity;
import com.zalvevex.gow.gowapp.ui.bill.BillActivityModule;
import com.zalvevex.gow.gowapp.ui.bill.BillActivityModule_ProvideBillMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.bill.BillActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.bill.BillMvpPresenter;
import com.zalvevex.gow.gowapp.ui.bill.BillPresenter;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageActivityModule;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageActivityModule_ProvideCoverageMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMapActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.coverage.CoverageMvpPresenter;
import com.zalvevex.gow.gowapp.ui.coverage.CoveragePresenter;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity;
import com.zalvevex.gow.gowapp.ui.home.HomeActivityModule;
import com.zalvevex.gow.gowapp.ui.home.HomeActivityModule_ProvideHomeMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.home.HomeActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.home.HomeMvpPresenter;
import com.zalvevex.gow.gowapp.ui.home.HomeMvpView;
import com.zalvevex.gow.gowapp.ui.home.HomePresenter;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity;
import com.zalvevex.gow.gowapp.ui.login.LoginActivityModule;
import com.zalvevex.gow.gowapp.ui.login.LoginActivityModule_ProvideLoginMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.login.LoginActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.login.LoginMvpPresenter;
import com.zalvevex.gow.gowapp.ui.login.LoginMvpView;
import com.zalvevex.gow.gowapp.ui.login.LoginPresenter;
import com.zalvevex.gow.gowapp.ui.login.LoginPresenter_Factory;
import com.zalvevex.gow.gowapp.ui.login.LoginPresenter_MembersInjector;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity;
import com.zalvevex.gow.gowapp.ui.product.ProductActivityModule;
import com.zalvevex.gow.gowapp.ui.product.ProductActivityModule_ProvideProductMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.product.ProductActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.product.ProductMvpPresenter;
import com.zalvevex.gow.gowapp.ui.product.ProductMvpView;
import com.zalvevex.gow.gowapp.ui.product.ProductPresenter;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFormFragment_MembersInjector;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragmentPresenter;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductFragment_MembersInjector;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductResumeFragment;
import com.zalvevex.gow.gowapp.ui.product.fragment.internet.ProductResumeFragment_MembersInjector;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivity;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivityModule;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivityModule_ProvideSplashMvpPresenterFactory;
import com.zalvevex.gow.gowapp.ui.splash.SplashActivity_MembersInjector;
import com.zalvevex.gow.gowapp.ui.splash.SplashMvpPresenter;
import com.zalvevex.gow.gowapp.ui.splash.SplashMvpView;
import com.zalvevex.gow.gowapp.ui.splash.SplashPresenter;
import com.zalvevex.gow.gowapp.ui.splash.SplashPresenter_Factory;
import com.zalvevex.gow.gowapp.ui.splash.SplashPresenter_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The constructor is private, so callers can only get instances through builder(). The unchecked
 * suppression covers the raw Provider casts used when the injector maps are filled and the generic
 * presenter types built in the nested classes.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * All fields are assigned inside initialize, so every provider exists before the component is
   * returned and before any inject call can read it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. application(...) must be called on it before build(), or
   * build throws IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each of the nine subcomponent-builder provider fields returns a brand-new builder on every
   * get(). Every activity or fragment injection therefore creates its own subcomponent and its own
   * presenter instead of reusing one from an earlier screen.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder>
      billActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent.Builder>
      coverageMapActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProductActivity.ProductActivitySubcomponent.Builder>
      productActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent.Builder>
      productFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent.Builder>
      productFormFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent.Builder>
      productResumeFragmentSubcomponentBuilderProvider;

  /**
   * Kept as plain fields together with application so that getApplicationContextContext and the
   * nested presenter getters can call module methods directly once construction is complete. Both
   * fields are assigned at the very end of initialize.
   */
  private ApplicationModule applicationModule;

  /**
   * The two Retrofit providers share the same Gson converter, RxJava2 call adapter and OkHttp
   * client providers. They differ only in the base URL provider that each one receives.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<Retrofit> provideApiGowRetrofitProvider;

  private GowApplication application;

  /**
   * Wraps the instance passed to Builder.application. It feeds provideContextProvider, whose only
   * consumer is the preferences helper factory.
   */
  private Provider<GowApplication> applicationProvider;

  /**
   * This and the other bare factory fields below are not wrapped in DoubleCheck. Within this
   * component each is read only by a provider that is wrapped, so it is consulted only when one of
   * those cached values is first built.
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private ApplicationModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private ApplicationModule_ProvideGowBaseUrlFactory provideGowBaseUrlProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  private AppPreferencesHelper_Factory appPreferencesHelperProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<ApiServices> provideApiServicesProvider;

  /**
   * The converter and call-adapter providers are cached. Both Retrofit instances built from them
   * receive the very same converter and adapter objects.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  /**
   * The cached interceptor is passed both to the OkHttp client factory and to the splash and login
   * presenters through field injection, so all of them hold one and the same instance.
   */
  private Provider<MyServiceInterceptor> myServiceInterceptorProvider;

  /**
   * The single cached OkHttp client is shared by both Retrofit builders, so the interceptor it was
   * built with applies to calls made through either base URL.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiGowServices> provideApiGowServicesProvider;

  private AppApiHelper_Factory appApiHelperProvider;

  private Provider<ApiGowHelper> provideApiGowHelperProvider;

  private AppDataManager_Factory appDataManagerProvider;

  /**
   * Cached DataManager. It is created on the first get() and that object is returned afterwards,
   * so every presenter built by the nested subcomponents works against the same data layer.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Creates a class-keyed map with room for six entries, one per activity type. The raw (Provider)
   * casts widen each typed builder provider to the map's value type. The map object is rebuilt on
   * every call, but its values are always the same provider fields.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(6)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(BillActivity.class, (Provider) billActivitySubcomponentBuilderProvider)
        .put(CoverageMapActivity.class, (Provider) coverageMapActivitySubcomponentBuilderProvider)
        .put(ProductActivity.class, (Provider) productActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector, which looks up the runtime class of
   * the activity it is asked to inject. For example, injecting a HomeActivity finds
   * HomeActivity.class and calls homeActivitySubcomponentBuilderProvider.get() for a new builder.
   * It seeds that builder with the activity and builds a HomeActivitySubcomponentImpl, whose
   * inject then sets the presenter.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same construction for support-library fragments, sized for the three fragment entries below.
   * The fragment keys must match each fragment's exact runtime class, because lookup is by the
   * instance's class.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            newMapBuilder(3)
        .put(ProductFragment.class, (Provider) productFragmentSubcomponentBuilderProvider)
        .put(ProductFormFragment.class, (Provider) productFormFragmentSubcomponentBuilderProvider)
        .put(
            ProductResumeFragment.class,
            (Provider) productResumeFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Fragment counterpart of the activity injector. A new injector and map are made per call, but
   * both are backed by the long-lived builder provider fields.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Calls the module's context method directly with the stored module and application instead of
   * going through provideContextProvider. It reads fields that are set at the end of initialize,
   * so it only works after construction. Each call asks the module again rather than returning a
   * cached value.
   */
  private Context getApplicationContextContext() {
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(
        applicationModule, application);
  }

  /**
   * Assigns every provider in dependency order. Each create call receives the current value of the
   * fields passed to it, so a provider built before one of its inputs would capture null. The nine
   * anonymous builder providers come first because they depend on nothing else in this method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers are inner-class instances that capture this component. The builders
    // and subcomponents they create can therefore read its cached providers and its module field.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.homeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
            return new HomeActivitySubcomponentBuilder();
          }
        };
    this.billActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder get() {
            return new BillActivitySubcomponentBuilder();
          }
        };
    this.coverageMapActivitySubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent.Builder
              get() {
            return new CoverageMapActivitySubcomponentBuilder();
          }
        };
    this.productActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProductActivity.ProductActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProductActivity.ProductActivitySubcomponent.Builder get() {
            return new ProductActivitySubcomponentBuilder();
          }
        };
    this.productFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent.Builder get() {
            return new ProductFragmentSubcomponentBuilder();
          }
        };
    this.productFormFragmentSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent.Builder
              get() {
            return new ProductFormFragmentSubcomponentBuilder();
          }
        };
    this.productResumeFragmentSubcomponentBuilderProvider =
        new Provider<
            ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent
                  .Builder
              get() {
            return new ProductResumeFragmentSubcomponentBuilder();
          }
        };
    // The base URL factory is not cached. Its value is read only when the cached API Retrofit
    // below is first built.
    this.provideBaseUrlProvider =
        ApplicationModule_ProvideBaseUrlFactory.create(builder.applicationModule);
    // DoubleCheck.provider caches the first value its delegate returns and hands back that same
    // object on later get() calls. This is what makes the converter, call adapter, interceptor,
    // client, both Retrofit instances and both service interfaces single per component.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));
    // Must be created before the OkHttp client, because the client's factory takes this provider
    // as an argument. Swapping these two statements would pass null into the client factory.
    this.myServiceInterceptorProvider =
        DoubleCheck.provider(MyServiceInterceptor_Factory.create());
    // The client is built lazily, on the first get() from either Retrofit provider, and not while
    // initialize runs.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule, myServiceInterceptorProvider));
    // Needs the base URL, converter, call adapter and client providers assigned above it. The
    // Retrofit object itself is created on its first get(), not here.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiRetrofitFactory.create(
                builder.networkModule,
                provideBaseUrlProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider,
                provideOkHttpClientProvider));
    // The service interface is made from the API Retrofit and cached, so every helper that asks
    // for it receives one instance.
    this.provideApiServicesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServicesFactory.create(
                builder.networkModule, provideApiRetrofitProvider));
    // The second base URL feeds the Gow Retrofit below. Because its other inputs are cached, that
    // Retrofit reuses the same converter, call adapter and client objects as the first one.
    this.provideGowBaseUrlProvider =
        ApplicationModule_ProvideGowBaseUrlFactory.create(builder.applicationModule);
    this.provideApiGowRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiGowRetrofitFactory.create(
                builder.networkModule,
                provideGowBaseUrlProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider,
                provideOkHttpClientProvider));
    // Service interface for the second base URL, built from the Gow Retrofit and cached like its
    // counterpart.
    this.provideApiGowServicesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiGowServicesFactory.create(
                builder.networkModule, provideApiGowRetrofitProvider));
    // AppApiHelper receives both service interfaces, so a single helper type can reach both base
    // URLs.
    this.appApiHelperProvider =
        AppApiHelper_Factory.create(provideApiServicesProvider, provideApiGowServicesProvider);
    // appApiHelperProvider also backs provideApiGowHelperProvider below. Each of the two cached
    // wrappers reaches it through its own module method.
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));
    // InstanceFactory wraps the application stored by the builder. build() has already rejected a
    // missing application before this runs.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Context provider used only for the preferences helper. The presenters get their context
    // through getApplicationContextContext instead.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(
            builder.applicationModule, applicationProvider);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // The preferences helper takes the context and a name supplied by the module. The cached
    // wrapper assigned next holds the one result for the whole component.
    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_PreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // Shares its input factory with provideApiHelperProvider, so the same helper type is exposed
    // as the Gow API helper through a separate module method.
    this.provideApiGowHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiGowHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));
    // Combines the API helper, the preferences helper and the Gow API helper. All three inputs are
    // cached, so the data manager receives single instances of each.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            provideApiHelperProvider, preferencesHelperProvider, provideApiGowHelperProvider);
    // The last provider built, because it depends on every helper assigned above it.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    // These two plain fields are set last. Nothing inside initialize reads them; they are used
    // later by getApplicationContextContext and by the presenter getters of the nested
    // subcomponents.
    this.applicationModule = builder.applicationModule;
    this.application = builder.application;
  }

  /**
   * The application calls this on itself. Until it runs, the application's two dispatching
   * injector fields stay unset.
   */
  @Override
  public void inject(GowApplication application) {
    injectGowApplication(application);
  }

  /**
   * Builds fresh activity and fragment dispatching injectors and writes them into the
   * application's fields. It returns the same instance it was given.
   */
  private GowApplication injectGowApplication(GowApplication instance) {
    GowApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    GowApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Exposes only application(...). The two modules therefore can't be supplied from outside and
   * are always created by build.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private GowApplication application;

    private Builder() {}

    /**
     * Validates the builder state, then passes the whole builder to the component constructor,
     * whose initialize reads its module and application fields.
     */
    @Override
    public ApplicationComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing application is the only way build fails. The exception message names the
      // required type.
      if (application == null) {
        throw new IllegalStateException(GowApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, which throws
     * NullPointerException. It returns this builder so calls can be chained.
     */
    @Override
    public Builder application(GowApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * AndroidInjector.Builder.create calls seedInstance and then build. The seeded activity is only
   * checked for null and is not passed on to the subcomponent.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // This builder has no setter for the module, so a new SplashActivityModule is created for
      // every subcomponent.
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds only its module. Everything else it needs comes from the enclosing component's fields.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new SplashPresenter on each call from the shared DataManager and a composite
     * disposable requested from ApplicationModule for this presenter alone. It then runs field
     * injection on the presenter before returning it.
     */
    @SuppressWarnings("unchecked")
    private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
      return injectSplashPresenter(
          SplashPresenter_Factory.newSplashPresenter(
              provideDataManagerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  applicationModule)));
    }

    /**
     * Passes the new concrete presenter through the activity module's method. Whatever that method
     * returns, typed as SplashMvpPresenter, is what the activity receives.
     */
    @SuppressWarnings("unchecked")
    private SplashMvpPresenter<SplashMvpView> getSplashMvpPresenterOfSplashMvpView() {
      return SplashActivityModule_ProvideSplashMvpPresenterFactory.proxyProvideSplashMvpPresenter(
          splashActivityModule, getSplashPresenterOfSplashMvpView());
    }

    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Field injection happens after construction, so the presenter's constructor cannot yet use
     * the context or the interceptor. The interceptor set here is the same cached instance that
     * the OkHttp client holds.
     */
    private SplashPresenter<SplashMvpView> injectSplashPresenter(
        SplashPresenter<SplashMvpView> instance) {
      SplashPresenter_MembersInjector.injectContext(instance, getApplicationContextContext());
      SplashPresenter_MembersInjector.injectMyServiceInterceptor(
          instance, myServiceInterceptorProvider.get());
      return instance;
    }

    /**
     * Each call builds a whole new presenter chain. Injecting the same activity twice replaces its
     * presenter with another new one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(instance, getSplashMvpPresenterOfSplashMvpView());
      return instance;
    }
  }

  /**
   * Same rules as the splash builder: the module is created on build, and the activity must be
   * seeded and is only checked for null.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds only the login module. The presenter it builds draws on the component's cached
   * DataManager and interceptor.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Built like the splash presenter: the constructor gets the shared DataManager and a composite
     * disposable, and then injectLoginPresenter sets the context and interceptor fields.
     */
    @SuppressWarnings("unchecked")
    private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
      return injectLoginPresenter(
          LoginPresenter_Factory.newLoginPresenter(
              provideDataManagerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  applicationModule)));
    }

    @SuppressWarnings("unchecked")
    private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
      // The module method receives the freshly built LoginPresenter and supplies the
      // LoginMvpPresenter that is injected into the activity.
      return LoginActivityModule_ProvideLoginMvpPresenterFactory.proxyProvideLoginMvpPresenter(
          loginActivityModule, getLoginPresenterOfLoginMvpView());
    }

    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the application context from the module and the interceptor from the cached provider.
     */
    private LoginPresenter<LoginMvpView> injectLoginPresenter(
        LoginPresenter<LoginMvpView> instance) {
      LoginPresenter_MembersInjector.injectContext(instance, getApplicationContextContext());
      LoginPresenter_MembersInjector.injectMyServiceInterceptor(
          instance, myServiceInterceptorProvider.get());
      return instance;
    }

    /**
     * A new presenter is created for every LoginActivity injection.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(instance, getLoginMvpPresenterOfLoginMvpView());
      return instance;
    }
  }

  /**
   * Same seeding and default-module rules as the other activity builders.
   */
  private final class HomeActivitySubcomponentBuilder
      extends ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private HomeActivity seedInstance;

    @Override
    public ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the home module, which turns the concrete presenter into the interface type the activity
   * expects.
   */
  private final class HomeActivitySubcomponentImpl
      implements ActivityBuilder_BindHomeActivity.HomeActivitySubcomponent {
    private HomeActivityModule homeActivityModule;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Constructed directly with the DataManager and a composite disposable. Unlike the splash and
     * login presenters, it gets no context or interceptor through field injection afterwards.
     */
    @SuppressWarnings("unchecked")
    private HomePresenter<HomeMvpView> getHomePresenterOfHomeMvpView() {
      return new HomePresenter<HomeMvpView>(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @SuppressWarnings("unchecked")
    private HomeMvpPresenter<HomeMvpView> getHomeMvpPresenterOfHomeMvpView() {
      return HomeActivityModule_ProvideHomeMvpPresenterFactory.proxyProvideHomeMvpPresenter(
          homeActivityModule, getHomePresenterOfHomeMvpView());
    }

    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.homeActivityModule = builder.homeActivityModule;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets the activity's presenter field to a new presenter made by
     * getHomeMvpPresenterOfHomeMvpView.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivity_MembersInjector.injectPresenter(instance, getHomeMvpPresenterOfHomeMvpView());
      return instance;
    }
  }

  /**
   * Creates a BillActivityModule on build when none is present, and refuses to build without a
   * seeded BillActivity.
   */
  private final class BillActivitySubcomponentBuilder
      extends ActivityBuilder_BindBillActivity.BillActivitySubcomponent.Builder {
    private BillActivityModule billActivityModule;

    private BillActivity seedInstance;

    @Override
    public ActivityBuilder_BindBillActivity.BillActivitySubcomponent build() {
      if (billActivityModule == null) {
        this.billActivityModule = new BillActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BillActivity.class.getCanonicalName() + " must be set");
      }
      return new BillActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class BillActivitySubcomponentImpl
      implements ActivityBuilder_BindBillActivity.BillActivitySubcomponent {
    private BillActivityModule billActivityModule;

    private BillActivitySubcomponentImpl(BillActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Receives the shared DataManager and a composite disposable requested for this presenter, and
     * nothing more.
     */
    @SuppressWarnings("unchecked")
    private BillPresenter getBillPresenterOfBillMvpView() {
      return new BillPresenter(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @SuppressWarnings("unchecked")
    private BillMvpPresenter getBillMvpPresenterOfBillMvpView() {
      return BillActivityModule_ProvideBillMvpPresenterFactory.proxyProvideBillMvpPresenter(
          billActivityModule, getBillPresenterOfBillMvpView());
    }

    private void initialize(final BillActivitySubcomponentBuilder builder) {
      this.billActivityModule = builder.billActivityModule;
    }

    @Override
    public void inject(BillActivity activity) {
      injectBillActivity(activity);
    }

    /**
     * Every BillActivity injection builds a new BillPresenter and routes it through the module
     * before it is assigned.
     */
    private BillActivity injectBillActivity(BillActivity instance) {
      BillActivity_MembersInjector.injectPresenter(instance, getBillMvpPresenterOfBillMvpView());
      return instance;
    }
  }

  /**
   * Builder for the coverage map screen. Its module is named CoverageActivityModule, and the
   * seeded instance must be a CoverageMapActivity.
   */
  private final class CoverageMapActivitySubcomponentBuilder
      extends ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent.Builder {
    private CoverageActivityModule coverageActivityModule;

    private CoverageMapActivity seedInstance;

    @Override
    public ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent build() {
      if (coverageActivityModule == null) {
        this.coverageActivityModule = new CoverageActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CoverageMapActivity.class.getCanonicalName() + " must be set");
      }
      return new CoverageMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CoverageMapActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class CoverageMapActivitySubcomponentImpl
      implements ActivityBuilder_BindCoverageActivity.CoverageMapActivitySubcomponent {
    private CoverageActivityModule coverageActivityModule;

    private CoverageMapActivitySubcomponentImpl(CoverageMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Like the home and bill presenters, it is built only from the DataManager and a composite
     * disposable, with no later field injection.
     */
    @SuppressWarnings("unchecked")
    private CoveragePresenter getCoveragePresenterOfCoverageMvpView() {
      return new CoveragePresenter(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @SuppressWarnings("unchecked")
    private CoverageMvpPresenter getCoverageMvpPresenterOfCoverageMvpView() {
      return CoverageActivityModule_ProvideCoverageMvpPresenterFactory.proxyProvideCoverageMvpPresenter(
          coverageActivityModule, getCoveragePresenterOfCoverageMvpView());
    }

    private void initialize(final CoverageMapActivitySubcomponentBuilder builder) {
      this.coverageActivityModule = builder.coverageActivityModule;
    }

    @Override
    public void inject(CoverageMapActivity activity) {
      injectCoverageMapActivity(activity);
    }

    /**
     * Assigns a new presenter returned by the coverage module for each injection.
     */
    private CoverageMapActivity injectCoverageMapActivity(CoverageMapActivity instance) {
      CoverageMapActivity_MembersInjector.injectPresenter(
          instance, getCoverageMvpPresenterOfCoverageMvpView());
      return instance;
    }
  }

  /**
   * Same pattern as the other activity builders: a default module and a required, null-checked
   * activity.
   */
  private final class ProductActivitySubcomponentBuilder
      extends ActivityBuilder_BindProductActivity.ProductActivitySubcomponent.Builder {
    private ProductActivityModule productActivityModule;

    private ProductActivity seedInstance;

    @Override
    public ActivityBuilder_BindProductActivity.ProductActivitySubcomponent build() {
      if (productActivityModule == null) {
        this.productActivityModule = new ProductActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ProductActivity.class.getCanonicalName() + " must be set");
      }
      return new ProductActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class ProductActivitySubcomponentImpl
      implements ActivityBuilder_BindProductActivity.ProductActivitySubcomponent {
    private ProductActivityModule productActivityModule;

    private ProductActivitySubcomponentImpl(ProductActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * New ProductPresenter for each activity injection, sharing the DataManager singleton with
     * every other screen.
     */
    @SuppressWarnings("unchecked")
    private ProductPresenter<ProductMvpView> getProductPresenterOfProductMvpView() {
      return new ProductPresenter<ProductMvpView>(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @SuppressWarnings("unchecked")
    private ProductMvpPresenter<ProductMvpView> getProductMvpPresenterOfProductMvpView() {
      return ProductActivityModule_ProvideProductMvpPresenterFactory.proxyProvideProductMvpPresenter(
          productActivityModule, getProductPresenterOfProductMvpView());
    }

    private void initialize(final ProductActivitySubcomponentBuilder builder) {
      this.productActivityModule = builder.productActivityModule;
    }

    @Override
    public void inject(ProductActivity activity) {
      injectProductActivity(activity);
    }

    /**
     * The product activity's presenter comes from the product module's method, fed with the new
     * ProductPresenter.
     */
    private ProductActivity injectProductActivity(ProductActivity instance) {
      ProductActivity_MembersInjector.injectPresenter(
          instance, getProductMvpPresenterOfProductMvpView());
      return instance;
    }
  }

  /**
   * Fragment builders keep no module. build only checks that seedInstance supplied a fragment.
   */
  private final class ProductFragmentSubcomponentBuilder
      extends ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent.Builder {
    private ProductFragment seedInstance;

    @Override
    public ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProductFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ProductFragmentSubcomponentImpl
      implements ActivityBuilder_BindInternetFragment.ProductFragmentSubcomponent {
    /**
     * The builder argument is ignored, because this subcomponent has no module or state of its
     * own.
     */
    private ProductFragmentSubcomponentImpl(ProductFragmentSubcomponentBuilder builder) {}

    /**
     * A new ProductFragmentPresenter is built on every call, using the diamond operator. All three
     * fragment subcomponents build it the same way, so each fragment gets its own presenter while
     * sharing the one DataManager.
     */
    @SuppressWarnings("unchecked")
    private ProductFragmentPresenter getProductFragmentPresenterOfProductFragmentMvpView() {
      return new ProductFragmentPresenter<>(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @Override
    public void inject(ProductFragment fragment) {
      injectProductFragment(fragment);
    }

    /**
     * Writes the presenter straight into the fragment's field; no module sits between them, unlike
     * the activity subcomponents.
     */
    private ProductFragment injectProductFragment(ProductFragment instance) {
      ProductFragment_MembersInjector.injectInternetFragmentPresenter(
          instance, getProductFragmentPresenterOfProductFragmentMvpView());
      return instance;
    }
  }

  /**
   * Same null check as the other fragment builders; the seeded form fragment is not kept by the
   * subcomponent.
   */
  private final class ProductFormFragmentSubcomponentBuilder
      extends ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent.Builder {
    private ProductFormFragment seedInstance;

    @Override
    public ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductFormFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductFormFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductFormFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ProductFormFragmentSubcomponentImpl
      implements ActivityBuilder_BindProductFormFragment.ProductFormFragmentSubcomponent {
    /**
     * Has no fields, so constructing it only records nothing from the builder.
     */
    private ProductFormFragmentSubcomponentImpl(ProductFormFragmentSubcomponentBuilder builder) {}

    /**
     * Separate copy of the fragment presenter construction. A form fragment's presenter is not the
     * one held by a ProductFragment or a ProductResumeFragment.
     */
    @SuppressWarnings("unchecked")
    private ProductFragmentPresenter getProductFragmentPresenterOfProductFragmentMvpView() {
      return new ProductFragmentPresenter<>(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @Override
    public void inject(ProductFormFragment fragment) {
      injectProductFormFragment(fragment);
    }

    /**
     * Each injection of a form fragment assigns it a fresh presenter.
     */
    private ProductFormFragment injectProductFormFragment(ProductFormFragment instance) {
      ProductFormFragment_MembersInjector.injectInternetFragmentPresenter(
          instance, getProductFragmentPresenterOfProductFragmentMvpView());
      return instance;
    }
  }

  /**
   * The last fragment builder follows the same rule: build fails with IllegalStateException until
   * seedInstance has been given a non-null fragment.
   */
  private final class ProductResumeFragmentSubcomponentBuilder
      extends ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent.Builder {
    private ProductResumeFragment seedInstance;

    @Override
    public ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProductResumeFragment.class.getCanonicalName() + " must be set");
      }
      return new ProductResumeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProductResumeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ProductResumeFragmentSubcomponentImpl
      implements ActivityBuilder_BindProductResumeFragment.ProductResumeFragmentSubcomponent {
    /**
     * Empty constructor, since there is no module to copy from the builder.
     */
    private ProductResumeFragmentSubcomponentImpl(ProductResumeFragmentSubcomponentBuilder builder) {}

    /**
     * Same presenter construction as the two other fragment subcomponents. It draws on the cached
     * DataManager and a composite disposable from ApplicationModule.
     */
    @SuppressWarnings("unchecked")
    private ProductFragmentPresenter getProductFragmentPresenterOfProductFragmentMvpView() {
      return new ProductFragmentPresenter<>(
          provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              applicationModule));
    }

    @Override
    public void inject(ProductResumeFragment fragment) {
      injectProductResumeFragment(fragment);
    }

    /**
     * Injects the resume fragment's presenter field with the new presenter and returns the
     * fragment that was passed in.
     */
    private ProductResumeFragment injectProductResumeFragment(ProductResumeFragment instance) {
      ProductResumeFragment_MembersInjector.injectInternetFragmentPresenter(
          instance, getProductFragmentPresenterOfProductFragmentMvpView());
      return instance;
    }
  }
}
