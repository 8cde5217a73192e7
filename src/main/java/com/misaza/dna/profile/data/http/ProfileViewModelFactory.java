/*
 * Builds the profile module's view models. Each of the ten supported classes gets the same
 * Application and the shared ProfileRepository through its two-argument constructor. A single
 * factory is created on the first getInstance call, which also fetches the repository from
 * ProfileInjection at that moment. Any class not in the list is rejected with an
 * IllegalArgumentException.
 */
package com.misaza.dna.profile.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.profile.ui.viewmodel.BrowseHistoryViewModel;
import com.misaza.dna.profile.ui.viewmodel.DraftViewModel;
import com.misaza.dna.profile.ui.viewmodel.MineFansViewModel;
import com.misaza.dna.profile.ui.viewmodel.MineFollowViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfileHomepageViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfilePostViewModel;
import com.misaza.dna.profile.ui.viewmodel.ProfileViewModel;
import com.misaza.dna.profile.ui.viewmodel.RoleAuthorViewModel;
import com.misaza.dna.profile.ui.viewmodel.RoleBindViewModel;
import com.misaza.dna.profile.ui.viewmodel.RoleManageViewModel;

public class ProfileViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Holds an Application statically, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ProfileViewModelFactory INSTANCE;
    private final Application mApplication;
    private final ProfileRepository mRepository;


    private ProfileViewModelFactory(Application application, ProfileRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The application passed on the first call is kept. Later calls return the same factory
     * whatever they pass, until destroyInstance clears it.
     */
    public static ProfileViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ProfileViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ProfileViewModelFactory(application,
                            ProfileInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a supertype of it, so
        // the first matching check wins. For example, asking for ViewModel itself yields a
        // ProfileViewModel.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MineFollowViewModel.class)) {
            return (T) new MineFollowViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(MineFansViewModel.class)) {
            return (T) new MineFansViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(ProfilePostViewModel.class)) {
            return (T) new ProfilePostViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(DraftViewModel.class)) {
            return (T) new DraftViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(ProfileHomepageViewModel.class)) {
            return (T) new ProfileHomepageViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(BrowseHistoryViewModel.class)) {
            return (T) new BrowseHistoryViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(RoleAuthorViewModel.class)) {
            return (T) new RoleAuthorViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(RoleManageViewModel.class)) {
            return (T) new RoleManageViewModel(mApplication,mRepository);
        }
        if (modelClass.isAssignableFrom(RoleBindViewModel.class)) {
            return (T) new RoleBindViewModel(mApplication,mRepository);
        }
        else {
            // Reached only when none of the ten checks matched, and the message names the
            // requested class.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
    /**
     * Returns the repository captured when this factory was built. It stays the same even after
     * ProfileRepository.destroyInstance.
     */
    public ProfileRepository getProfileRepository() {
        return mRepository;
    }

}
