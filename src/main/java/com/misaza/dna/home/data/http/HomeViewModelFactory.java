/*
 * Supplies the home-module ViewModels with the Application and a shared HomeRepository, which the
 * default no-argument factory cannot pass to their constructors. getInstance creates one factory
 * under double-checked locking and fetches the repository from HomeInjection at that moment.
 * create then picks a constructor by testing the requested class against a fixed chain of
 * ViewModel types and throws for anything else.
 */
package com.misaza.dna.home.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.MainViewModel;
import com.misaza.dna.home.ui.discussviewmodel.DiscussAreaViewModel;
import com.misaza.dna.home.ui.discussviewmodel.TopicListViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPostViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchPreViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchResultViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchTopicViewModel;
import com.misaza.dna.home.ui.searchviewmodel.SearchUserViewModel;
import com.misaza.dna.home.ui.viewmodel.HappeningViewModel;
import com.misaza.dna.home.ui.viewmodel.ImageViewPagerViewModel;
import com.misaza.dna.home.ui.viewmodel.ModeratorsViewModel;
import com.misaza.dna.home.ui.viewmodel.OffWaterViewModel;
import com.misaza.dna.home.ui.viewmodel.PostDetailViewModel;
import com.misaza.dna.home.ui.viewmodel.ReceiveRecordViewModel;
import com.misaza.dna.home.ui.viewmodel.ReplyListViewModel;
import com.misaza.dna.home.ui.viewmodel.RewardViewModel;
import com.misaza.dna.home.ui.viewmodel.SignInViewModel;

/**
 * Extends NewInstanceFactory so that ViewModelProvider calls the overridden create.
 */
public class HomeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static field holds an Application, whose lifetime is the whole process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HomeViewModelFactory INSTANCE;

    private final Application mApplication;
    /**
     * Fetched once, when the factory is first built, and passed to every ViewModel this factory
     * creates, so they all share one repository.
     */
    private final HomeRepository mRepository;

    private HomeViewModelFactory(Application application, HomeRepository allRepository) {
        mApplication = application;
        mRepository = allRepository;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        // Clears the cached factory. The next getInstance builds a new one and asks HomeInjection
        // for the repository again.
        INSTANCE = null;
    }

    /**
     * app is used only when no factory is cached. Later calls return the existing factory with the
     * first Application.
     */
    public static HomeViewModelFactory getInstance(Application app) {
        if (INSTANCE == null) {
            synchronized (HomeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeViewModelFactory(app,
                            HomeInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // and the first true branch wins. For example, create(ViewModel.class) matches here and
        // returns an OffWaterViewModel. The unchecked (T) casts hold because each created object
        // is an instance of the listed class, which is assignable to modelClass.
        if (modelClass.isAssignableFrom(OffWaterViewModel.class)) {
            return (T) new OffWaterViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PostDetailViewModel.class)) {
            return (T) new PostDetailViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ReplyListViewModel.class)) {
            return (T) new ReplyListViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(DiscussAreaViewModel.class)) {
            return (T) new DiscussAreaViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(TopicListViewModel.class)) {
            return (T) new TopicListViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SearchPreViewModel.class)) {
            return (T) new SearchPreViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SearchResultViewModel.class)) {
            return (T) new SearchResultViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SearchPostViewModel.class)) {
            return (T) new SearchPostViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(SearchUserViewModel.class)) {
            return (T) new SearchUserViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SearchTopicViewModel.class)) {
            return (T) new SearchTopicViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ModeratorsViewModel.class)) {
            return (T) new ModeratorsViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }
        else if (modelClass.isAssignableFrom(HappeningViewModel.class)) {
            return (T) new HappeningViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ReceiveRecordViewModel.class)) {
            return (T) new ReceiveRecordViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(RewardViewModel.class)) {
            return (T) new RewardViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(SignInViewModel.class)) {
            return (T) new SignInViewModel(mApplication, mRepository);
        }else if (modelClass.isAssignableFrom(ImageViewPagerViewModel.class)) {
            return (T) new ImageViewPagerViewModel(mApplication, mRepository);
        }
        // Reached when no branch matched. That includes a subclass of a listed ViewModel, because
        // the listed class is not assignable to its own subclass.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository instance that this factory passes to the ViewModels it creates.
     */
    public HomeRepository  getHomeRepository(){
        return mRepository;
    }
}
