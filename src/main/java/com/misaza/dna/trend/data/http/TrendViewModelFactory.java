/*
 * Builds the view models of the trend screens, each handed the same Application and
 * TrendRepository. getInstance lazily creates one shared factory and takes its repository from
 * TrendInjection.provideUserRepository(). Once the factory exists, later calls ignore their
 * Application argument and return the first factory. create tests the requested class against the
 * known view model types in order and throws for any other class. destroyInstance clears the
 * shared instance, so the next getInstance call builds a new one.
 */
package com.misaza.dna.trend.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.trend.ui.viewmodel.ChoosePublishTypeViewModel;
import com.misaza.dna.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.dna.trend.ui.viewmodel.PublishViewModel;
import com.misaza.dna.trend.ui.viewmodel.SelectTopicViewModel;
import com.misaza.dna.trend.ui.viewmodel.TrendViewModel;

public class TrendViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field keeps the factory, and with it the Application passed to the first
     * getInstance call, alive for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile TrendViewModelFactory INSTANCE;
    private final Application mApplication;
    private final TrendRepository mRepository;

    private TrendViewModelFactory(Application application, TrendRepository trendRepository) {
        mApplication = application;
        mRepository = trendRepository;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        // Later getInstance calls build a new factory with a newly fetched repository, while
        // callers that still hold the old factory keep using it.
        INSTANCE = null;
    }

    public static TrendViewModelFactory getInstance(Application application) {

        // The outer check skips locking once the factory exists. The inner check stops two threads
        // that both saw null from each building a factory. The volatile field makes the
        // constructed object visible to them.
        if (INSTANCE == null) {
            synchronized (TrendViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TrendViewModelFactory(application, TrendInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel.class itself passes
        // this first check and receives a TrendViewModel.
        if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(PublishPostViewModel.class)) {
            return (T) new PublishPostViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(SelectTopicViewModel.class)) {
            return (T) new SelectTopicViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(TrendViewModel.class)) {
            return (T) new TrendViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(PublishViewModel.class)) {
            return (T) new PublishViewModel(mApplication, mRepository);
        }

        if (modelClass.isAssignableFrom(ChoosePublishTypeViewModel.class)) {
            return (T) new ChoosePublishTypeViewModel(mApplication, mRepository);
        }


        // Reached for any class that none of the checks above matched.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    public TrendRepository getTrendRepository() {
        return mRepository;
    }
}
