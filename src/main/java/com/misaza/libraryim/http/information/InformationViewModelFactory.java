/*
 * Process-wide factory that hands ViewModelProvider an InfoViewModel built from the application
 * and one shared repository. getInstance creates it lazily with double-checked locking on a
 * volatile field. The first caller's Application and repository are therefore kept for all later
 * callers, and later arguments are ignored.
 */
package com.misaza.libraryim.http.information;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.libraryim.information.ui.viewmodel.InfoViewModel;

import unnamed.InformationRepository;

/**
 * Builds the message centre's view model on the notice repository.
 */
public class InformationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes the fully built factory visible to other threads once the unlocked null check
     * sees it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile InformationViewModelFactory instance;

    public final Application application;
    public final InformationRepository repository;

    public InformationViewModelFactory(Application application, InformationRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    public static InformationViewModelFactory getInstance(Application application) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a factory.
        if (instance == null) {
            synchronized (InformationViewModelFactory.class) {
                if (instance == null) {
                    instance = new InformationViewModelFactory(application, new InformationRepository());
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts a request for a supertype of InfoViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(InfoViewModel.class)) {
            return (T) new InfoViewModel(application, repository);
        }
        // Any other model class fails immediately instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
