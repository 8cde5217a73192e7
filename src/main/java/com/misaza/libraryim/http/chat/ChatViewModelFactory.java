/*
 * Supplies ChatViewModel instances built from the application and a ChatRepository, through one
 * lazily created shared factory. getInstance builds that factory on first use, and destroyInstance
 * clears it so the next call builds a new one.
 */
package com.misaza.libraryim.http.chat;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;

import unnamed.ChatInjection;
import unnamed.ChatRepository;

public class ChatViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile ChatViewModelFactory instance;

    public final Application application;
    public final ChatRepository repository;

    public ChatViewModelFactory(Application application, ChatRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * The application argument is used only when the factory is first built; later calls return
     * the existing factory whatever they pass.
     */
    public static ChatViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ChatViewModelFactory.class) {
                if (instance == null) {
                    instance = new ChatViewModelFactory(application,
                            ChatInjection.provideRepository());
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    public ChatRepository getRepository() {
        return repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ChatViewModel or for
        // ViewModel itself returns a new ChatViewModel. Any other class throws.
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(application, repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
