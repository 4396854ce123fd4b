/*
 * Builds the app's dependency graph as a chain of four component levels that all share one
 * SingletonCImpl. The singleton level turns the application context into one provider per binding.
 * The activity-retained and activity levels carry that singleton forward. Each view-model level
 * wraps its SavedStateHandle and maps view-model class names to factories over the singleton's
 * providers. Components are reached in this order: Builder.build, retainedComponentBuilder,
 * activityComponentBuilder, then getViewModelComponentBuilder, and each builder fails on build
 * when a required setter was skipped. Adding a view model means adding a matching name in both
 * getViewModelKeys and the ViewModelCImpl map.
 */
package com.example.medeep;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.example.medeep.di.AppModule_ProvideApiServiceFactory;
import com.example.medeep.di.AppModule_ProvideHistoryRepositoryFactory;
import com.example.medeep.di.AppModule_ProvideHomeRepositoryFactory;
import com.example.medeep.di.AppModule_ProvideMainRepositoryFactory;
import com.example.medeep.di.AppModule_ProvideSharedPreferencesFactory;
import com.example.medeep.di.AppModule_ProvideSigningRepositoryFactory;
import com.example.medeep.model.repository.homeRepository.ImageCompressor_Factory;
import com.example.medeep.ui.MainActivity;
import com.example.medeep.ui.MainActivity_GeneratedInjector;
import com.example.medeep.ui.MainViewModel_Factory;
import com.example.medeep.ui.MainViewModel_HiltModules;
import com.example.medeep.ui.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.history.HistoryViewModel_Factory;
import com.example.medeep.ui.features.history.HistoryViewModel_HiltModules;
import com.example.medeep.ui.features.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel_Factory;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.home.HomeViewModel_Factory;
import com.example.medeep.ui.features.home.HomeViewModel_HiltModules;
import com.example.medeep.ui.features.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel_Factory;
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.setting.SettingViewModel_Factory;
import com.example.medeep.ui.features.setting.SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.example.medeep.ui.features.setting.SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel_Factory;
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel_HiltModules;
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel_Factory;
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel_HiltModules;
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.InstanceFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The app's Hilt component tree, in the shape Hilt's processor gives it: singleton, then
 * activity-retained, activity and view-model components, each made through its builder. Every
 * object comes from the existing factories; AppModule's bindings are unscoped, so each request
 * builds a new instance, as the factories do.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMeDeepApplication_HiltComponents_SingletonC {
    // Not instantiated; builder() is the only way in.
    private DaggerMeDeepApplication_HiltComponents_SingletonC() {
    }

    // Hilt_MeDeepApplication's component supplier calls this, then applicationContextModule, then
    // build.
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until applicationContextModule is called, and build refuses to proceed without it.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Null is rejected here at once rather than at build, and a second call replaces the first
         * module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Throws if no module was set; otherwise each call creates a separate SingletonCImpl with
         * a fresh set of providers.
         */
        public SingletonComponent build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    // The root component owns the providers that every lower level reads through its singletonC
    // field. It also serves as the application's injector and as the source of retained-component
    // builders.
    private static final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
            MeDeepApplication_GeneratedInjector,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        /**
         * Each field holds a factory rather than an object. View-model factories receive these
         * same Provider instances and call get() on them when a view model is made.
         */
        final Provider contextProvider;
        final Provider sharedPreferencesProvider;
        final Provider apiServiceProvider;
        final Provider imageCompressorProvider;
        final Provider homeRepositoryProvider;
        final Provider signingRepositoryProvider;
        final Provider mainRepositoryProvider;
        final Provider historyRepositoryProvider;

        /**
         * The assignment order follows the dependencies: each factory receives only providers
         * assigned above it, and Java rejects reading a blank final field before it is assigned. A
         * new binding must therefore go below everything it needs.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            // The context comes from the module, which wraps the application that
            // Hilt_MeDeepApplication passes in.
            this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
            this.sharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(contextProvider);
            // The API service factory takes no inputs, so it can be created before everything else
            // except the context.
            this.apiServiceProvider = AppModule_ProvideApiServiceFactory.create();
            this.imageCompressorProvider = ImageCompressor_Factory.create(contextProvider);
            // The home repository takes the most inputs of any binding here: the API service,
            // preferences, image compressor and context, in the order its factory's create
            // declares.
            this.homeRepositoryProvider = AppModule_ProvideHomeRepositoryFactory.create(apiServiceProvider, sharedPreferencesProvider, imageCompressorProvider, contextProvider);
            this.signingRepositoryProvider = AppModule_ProvideSigningRepositoryFactory.create(apiServiceProvider, sharedPreferencesProvider);
            // The main repository factory takes preferences before the API service, the reverse of
            // its neighbours; the arguments must match each create signature.
            this.mainRepositoryProvider = AppModule_ProvideMainRepositoryFactory.create(sharedPreferencesProvider, apiServiceProvider);
            this.historyRepositoryProvider = AppModule_ProvideHistoryRepositoryFactory.create(apiServiceProvider, sharedPreferencesProvider);
        }

        /**
         * Runs from Hilt_MeDeepApplication.hiltInternalInject during onCreate.
         */
        @Override
        public void injectMeDeepApplication(MeDeepApplication meDeepApplication) {
            // MeDeepApplication has no injected members.
        }

        /**
         * Reached through the retained-component builder entry point; each call returns a new
         * builder tied to this singleton.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonC;
        /**
         * Set through savedStateHandleHolder(), and build fails while it is null.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws when savedStateHandleHolder was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Every build gives a new retained component, with its own lifecycle, over the same
            // singleton.
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    // This is the middle level between the singleton and activity components, and it adds only its
    // retained lifecycle to what the singleton offers.
    private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        final SingletonCImpl singletonC;
        // One lifecycle per retained component; clearing the retained view model dispatches it.
        private final RetainedLifecycleImpl activityRetainedLifecycle = new RetainedLifecycleImpl();

        ActivityRetainedCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new activity builder that points back at this retained
            // component.
            return new ActivityCBuilder(this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Returns the one lifecycle created with this component, so repeated calls see the
            // same instance.
            return activityRetainedLifecycle;
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final ActivityRetainedCImpl activityRetainedC;
        /**
         * Set through activity(), and build fails while it is null.
         */
        private Activity activity;

        ActivityCBuilder(ActivityRetainedCImpl activityRetainedC) {
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The new activity component keeps only the retained component, and reaches the
            // singleton through it.
            return new ActivityCImpl(activityRetainedC);
        }
    }

    // This activity-level component injects MainActivity and supplies the key set and builder that
    // Hilt's view-model factory needs.
    private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            MainActivity_GeneratedInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        final ActivityRetainedCImpl activityRetainedC;

        ActivityCImpl(ActivityRetainedCImpl activityRetainedC) {
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // MainActivity has no injected members.
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call pairs a freshly built key map with a new view-model builder; the keys name
            // the view-model classes this component can create.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        /**
         * The view models Hilt may create, keyed by the class names the *_LazyMapKey files hold.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The map holds eight entries, matching the capacity passed to newMapBuilder, keyed by
            // class-name strings that LazyClassKeyMap.of lets callers look up by Class. Each name
            // here must also appear in ViewModelCImpl's map, or a listed view model has no
            // provider to build it.
            return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(8)
                    .put(HistoryDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide())
                    .put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide())
                    .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
                    .put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .put(SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
                    .put(SignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignInViewModel_HiltModules.KeyModule.provide())
                    .put(SignUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SignUpViewModel_HiltModules.KeyModule.provide())
                    .build());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // The builder takes the singleton straight from the retained component, because
            // view-model factories read only singleton providers.
            return new ViewModelCBuilder(activityRetainedC.singletonC);
        }
    }

    // Both savedStateHandle and viewModelLifecycle must be set before build, and calling either
    // setter with null throws immediately.
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // The handle is checked first, so when both values are missing the error names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonC, savedStateHandle);
        }
    }

    // One instance exists per SavedStateHandle, and it holds the providers that Hilt's factory
    // picks from by class.
    private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * The keys are strings, and they become Class lookups only when getHiltViewModelMap wraps
         * them.
         */
        private final Map<String, Provider<ViewModel>> viewModels;

        ViewModelCImpl(SingletonCImpl s, SavedStateHandle savedStateHandle) {
            // InstanceFactory wraps the handle so that every get() returns this same handle. Of
            // the eight view models, only HistoryDetailsViewModel receives it.
            Provider savedStateHandleProvider = InstanceFactory.create(savedStateHandle);
            // The casts to raw Provider let each typed factory sit in one map of
            // Provider<ViewModel>. For example, the HomeViewModel entry gets the home and main
            // repository providers, while SignUpViewModel gets only the signing one.
            this.viewModels = MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8)
                    .put(HistoryDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) HistoryDetailsViewModel_Factory.create(savedStateHandleProvider, s.historyRepositoryProvider))
                    .put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) HistoryViewModel_Factory.create(s.historyRepositoryProvider))
                    .put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) HomeViewModel_Factory.create(s.homeRepositoryProvider, s.mainRepositoryProvider))
                    .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) MainViewModel_Factory.create(s.mainRepositoryProvider))
                    .put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) OnBoardingViewModel_Factory.create(s.mainRepositoryProvider))
                    .put(SettingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) SettingViewModel_Factory.create(s.sharedPreferencesProvider, s.mainRepositoryProvider))
                    .put(SignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) SignInViewModel_Factory.create(s.mainRepositoryProvider, s.signingRepositoryProvider))
                    .put(SignUpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) SignUpViewModel_Factory.create(s.signingRepositoryProvider))
                    .build();
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Wraps the string-keyed map so Hilt can look up providers by Class; each call makes a
            // new wrapper over the same map.
            return LazyClassKeyMap.of(viewModels);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // No view model is registered for assisted creation, so this map is empty.
            return Collections.emptyMap();
        }
    }
}
