/*
 * Supplies every user-growth ViewModel with the same Application and the shared
 * UserGrowingRepository. getInstance lazily creates one factory through double-checked locking,
 * obtaining the repository from UserGrowingInjection on that first call, and create matches the
 * requested class against a fixed list of view models, building each with the stored application
 * and repository. Unmatched classes throw, and destroyInstance lets the next getInstance rebuild
 * the factory.
 */
package com.misaza.dna.usergrowing.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.usergrowing.ui.viewmodel.AliMallGoodsViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.AliMallViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyGoodsViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyMallViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.ApplyTalentViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.CreativeScoreViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldDrawDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldMallViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRealDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordDetailViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.GoldRecordViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.LuckyDrawViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceRecordViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.UserExperienceViewModel;
import com.misaza.dna.usergrowing.ui.viewmodel.WinnersListViewModel;

public class UserGrowingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint warning is suppressed because the static instance keeps the Application reference
     * for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile UserGrowingViewModelFactory INSTANCE;

    /**
     * The one repository handed to every view model built here, so they all share its data source.
     */
    private final UserGrowingRepository mRepository;
    private final Application mApplication;

    private UserGrowingViewModelFactory(Application application,
                                        UserGrowingRepository repository) {
        mApplication = application;
        mRepository = repository;
    }

    /**
     * Drops the cached factory so the next getInstance builds a new one and asks
     * UserGrowingInjection for a repository again.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's application is stored; later calls return the existing factory and
     * ignore their argument.
     */
    public static UserGrowingViewModelFactory getInstance(Application application) {

        if (INSTANCE == null) {
            synchronized (UserGrowingViewModelFactory.class) {
                if (INSTANCE == null) {
                    // The repository is requested only here, while holding the lock, so it is
                    // fetched once per factory instance.
                    INSTANCE = new UserGrowingViewModelFactory(application,
                            UserGrowingInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The cast to T is unchecked; it holds because each branch builds the class it tested against.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom is true when the candidate equals modelClass or is a subtype of it, so
        // a request for a shared supertype returns the first matching branch; the order of these
        // checks then decides which view model is built.
        if (modelClass.isAssignableFrom(ApplyCreativeCenterViewModel.class)) {
            return (T) new ApplyCreativeCenterViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApplyTalentViewModel.class)) {
            return (T) new ApplyTalentViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApplyMallViewModel.class)) {
            return (T) new ApplyMallViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(ApplyGoodsViewModel.class)) {
            return (T) new ApplyGoodsViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(CreativeScoreViewModel.class)) {
            return (T) new CreativeScoreViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldRecordViewModel.class)) {
            return (T) new GoldRecordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldRecordDetailViewModel.class)) {
            return (T) new GoldRecordDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldMallViewModel.class)) {
            return (T) new GoldMallViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldRealDetailViewModel.class)) {
            return (T) new GoldRealDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(LuckyDrawViewModel.class)) {
            return (T) new LuckyDrawViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(GoldDrawDetailViewModel.class)) {
            return (T) new GoldDrawDetailViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserExperienceViewModel.class)) {
            return (T) new UserExperienceViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(WinnersListViewModel.class)) {
            return (T) new WinnersListViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(UserExperienceRecordViewModel.class)) {
            return (T) new UserExperienceRecordViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AliMallViewModel.class)) {
            return (T) new AliMallViewModel(mApplication, mRepository);
        }
        if (modelClass.isAssignableFrom(AliMallGoodsViewModel.class)) {
            return (T) new AliMallGoodsViewModel(mApplication, mRepository);
        }

        // Reached for any class not listed above, so a new view model must get its own branch
        // before it can be requested through this factory.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Gives callers the same repository instance the view models receive.
     */
    public UserGrowingRepository getUserGrowingRepository() {
        return mRepository;
    }
}
