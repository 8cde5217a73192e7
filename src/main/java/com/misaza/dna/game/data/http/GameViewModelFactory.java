/*
 * ViewModelProvider factory that creates the game screens' ViewModels and gives each one the
 * Application and the shared GameRepository. getInstance builds the factory once and gets the
 * repository from GameInjection. create then checks the requested class against eight ViewModel
 * types in a fixed order and throws for any other class. The same repository is also exposed
 * through a public field and getGameRepository.
 */
package com.misaza.dna.game.data.http;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.dna.game.ui.viewmodel.AllRolesViewModel;
import com.misaza.dna.game.ui.viewmodel.AllWeaponsViewModel;
import com.misaza.dna.game.ui.viewmodel.GamePushSettingViewModel;
import com.misaza.dna.game.ui.viewmodel.MyRoleViewModel;
import com.misaza.dna.game.ui.viewmodel.MyWeaponViewModel;
import com.misaza.dna.game.ui.viewmodel.RoleDetailViewModel;
import com.misaza.dna.game.ui.viewmodel.RoleWeaponViewModel;
import com.misaza.dna.game.ui.viewmodel.SquareViewModel;

/**
 * 注入每个ViewModel依赖的数据仓库
 */
public class GameViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The static instance holds an Application, which lives as long as the process, so the lint
     * warning about a static field holding a Context is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GameViewModelFactory INSTANCE = null;

    private final Application mApplication;

    /**
     * Public and final, so callers can read it directly; it is the same object that
     * getGameRepository returns.
     */
    public final GameRepository mRepository;

    private GameViewModelFactory(Application application, GameRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    /**
     * Clears only the factory; GameRepository is still a singleton, so a factory rebuilt
     * afterwards gets the same repository from GameInjection.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The Application argument is used only on first creation; later calls return the factory
     * holding the first Application.
     */
    public static GameViewModelFactory getInstance(Application context) {
        if (INSTANCE == null) {
            synchronized (GameViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GameViewModelFactory(context, GameInjection.provideUserRepository());
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check is modelClass.isAssignableFrom(X), so it passes when the requested class is X
        // or any supertype of X. A request for a type shared by several listed ViewModels is
        // therefore answered by the first branch that matches, which makes the order of branches
        // significant.
        if (modelClass.isAssignableFrom(SquareViewModel.class)) {
            return (T) new SquareViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(GamePushSettingViewModel.class)) {
            return (T) new GamePushSettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AllRolesViewModel.class)) {
            return (T) new AllRolesViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AllWeaponsViewModel.class)) {
            return (T) new AllWeaponsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyRoleViewModel.class)) {
            return (T) new MyRoleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RoleDetailViewModel.class)) {
            return (T) new RoleDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MyWeaponViewModel.class)) {
            return (T) new MyWeaponViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(RoleWeaponViewModel.class)) {
            return (T) new RoleWeaponViewModel(mApplication, mRepository);
        }
        // Reached for any class not in the eight branches above, such as a ViewModel that needs
        // other constructor arguments; nothing falls back to the default no-argument construction.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Returns the same repository that was passed to every ViewModel this factory created.
     */
    public GameRepository getGameRepository() {
        return mRepository;
    }

}
