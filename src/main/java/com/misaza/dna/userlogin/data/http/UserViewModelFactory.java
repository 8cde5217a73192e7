/*
 * Builds the user and login ViewModels, giving each one the stored Application and one shared
 * UserRepository. getInstance creates the factory once, with double-checked locking. On that first
 * call it takes the repository from UserInjection.provideUserRepository() and keeps the
 * Application it was given; later calls return that same factory. create tests the requested class
 * against a fixed list and throws for any class that is not on it.
 */
package com.misaza.dna.userlogin.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.userlogin.ui.viewmodel.EditNickNameViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.HeadListViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.InformationViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.LoginViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.SignViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.SplashViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.UpdateHeadViewModel;
import com.misaza.dna.userlogin.ui.viewmodel.UpdateInforViewModel;

public class UserViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Holding an Application in a static field triggers this lint warning; the Application object
     * lasts as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UserViewModelFactory INSTANCE = null;
    private final Application mApplication;
    private final UserRepository mRepository;

    private UserViewModelFactory(Application application, UserRepository userRepository) {
        this.mApplication = application;
        this.mRepository = userRepository;
    }

    //用于销毁实例Instance
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static UserViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (UserViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The Application from the first call is kept; any Application passed on later
                    // calls is ignored.
                    INSTANCE = new UserViewModelFactory(application, UserInjection.provideUserRepository());
                }
            }

        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a superclass or
        // interface of it. So a request for a type that several listed ViewModels share is
        // answered by the first matching check, and the order of these checks matters.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(InformationViewModel.class)) {
            return (T) new InformationViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(UpdateHeadViewModel.class)) {
            return (T) new UpdateHeadViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(UpdateInforViewModel.class)) {
            return (T) new UpdateInforViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(SignViewModel.class)) {
            return (T) new SignViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(HeadListViewModel.class)) {
            return (T) new HeadListViewModel(this.mApplication, this.mRepository);
        }

        if (modelClass.isAssignableFrom(EditNickNameViewModel.class)) {
            return (T) new EditNickNameViewModel(this.mApplication, this.mRepository);
        }

        // Reached for any class that none of the eight checks above accept.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository instance that every ViewModel built by create received.
     */
    public UserRepository getUserRepository() {
        return this.mRepository;
    }
}
