/*
 * Builds the settings screens' ViewModels through one process-wide factory that gives every new
 * instance the same Application and SettingModel repository. getInstance creates that factory
 * lazily, using double-checked locking on the class, and takes the repository from
 * SettingModelProvider on the first call. Later calls return the existing instance and ignore the
 * Application passed in. create maps the requested class to a constructor through a chain of
 * isAssignableFrom checks. destroyInstance clears the singleton so that the next getInstance
 * builds a new one.
 */
package com.misaza.setting.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.setting.ui.viewmodel.AboutViewModel;
import com.misaza.setting.ui.viewmodel.AccountCancleDescViewModel;
import com.misaza.setting.ui.viewmodel.AccountCancleNextViewModel;
import com.misaza.setting.ui.viewmodel.AccountCanclePassViewModel;
import com.misaza.setting.ui.viewmodel.AccountCanclePhoneViewModel;
import com.misaza.setting.ui.viewmodel.AccountCancleReasonViewModel;
import com.misaza.setting.ui.viewmodel.AccountInfoViewModel;
import com.misaza.setting.ui.viewmodel.AddressManageModel;
import com.misaza.setting.ui.viewmodel.ContactServiceViewModel;
import com.misaza.setting.ui.viewmodel.NotifySetViewModel;
import com.misaza.setting.ui.viewmodel.PrivacySetViewModel;
import com.misaza.setting.ui.viewmodel.ReceiveAddressViewModel;
import com.misaza.setting.ui.viewmodel.SettingBlackShiledViewModel;
import com.misaza.setting.ui.viewmodel.SettingMsgShiledViewModel;
import com.misaza.setting.ui.viewmodel.SettingPostShiledViewModel;
import com.misaza.setting.ui.viewmodel.SettingShiledViewModel;
import com.misaza.setting.ui.viewmodel.SettingViewModel;

import unnamed.SettingModel;
import unnamed.SettingModelProvider;

/**
 * @desc 全局的ViewModelFactory
 */
public class SettingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Held by the static instance for the life of the process and passed to each ViewModel it
     * creates.
     */
    public final Application application;
    public final SettingModel repository;


    public SettingViewModelFactory(Application application, SettingModel repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * volatile makes the write in getInstance visible to other threads before they can read a
     * non-null value, which the unlocked first check depends on. The lint suppression covers
     * holding a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile SettingViewModelFactory instance;

    public static SettingViewModelFactory getInstance(Application application) {
        // The first check skips locking once the instance exists. The second check, made under the
        // lock, stops two threads that both saw null from each building a factory.
        if (instance == null) {
            synchronized (SettingViewModelFactory.class) {
                if (instance == null) {
                    instance = new SettingViewModelFactory(application, SettingModelProvider.getSettingModel());
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom(X) is true when modelClass is X or a supertype of X. The order of the
        // branches therefore decides what a request for a shared base class gets: the first branch
        // whose class extends it wins.
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(SettingShiledViewModel.class)) {
            return (T) new SettingShiledViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(SettingMsgShiledViewModel.class)) {
            return (T) new SettingMsgShiledViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(SettingPostShiledViewModel.class)) {
            return (T) new SettingPostShiledViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(SettingBlackShiledViewModel.class)) {
            return (T) new SettingBlackShiledViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(PrivacySetViewModel.class)) {
            return (T) new PrivacySetViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(ContactServiceViewModel.class)) {
            return (T) new ContactServiceViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AccountCancleDescViewModel.class)) {
            return (T) new AccountCancleDescViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AccountCancleNextViewModel.class)) {
            return (T) new AccountCancleNextViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AccountCanclePhoneViewModel.class)) {
            return (T) new AccountCanclePhoneViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AccountInfoViewModel.class)) {
            return (T) new AccountInfoViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(AccountCanclePassViewModel.class)) {
            return (T) new AccountCanclePassViewModel(application,repository);
        } else if (modelClass.isAssignableFrom(NotifySetViewModel.class)) {
            return (T) new NotifySetViewModel(application,repository);
        }
        else if (modelClass.isAssignableFrom(AccountCancleReasonViewModel.class)) {
            return (T) new AccountCancleReasonViewModel(application,repository);
        }
        else if (modelClass.isAssignableFrom(AddressManageModel.class)) {
            return (T) new AddressManageModel(application,repository);
        } else if (modelClass.isAssignableFrom(ReceiveAddressViewModel.class)) {
            return (T) new ReceiveAddressViewModel(application,repository);
        }
        // Reached for any class that no branch matches.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }


    @VisibleForTesting
    public static void destroyInstance() {
        // Only drops the reference; the next getInstance builds a new factory with a newly fetched
        // repository.
        instance = null;
    }

    /**
     * This is the same repository object that every ViewModel from this factory receives.
     */
    public SettingModel getRepository() {
        return repository;
    }
}
