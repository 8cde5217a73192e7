/*
 * Registers routes with ARouter by hand at startup, filling the route table and the provider index
 * in place of the usual generated classes. init first initialises ARouter. It then walks ROUTES,
 * loads each listed class, classifies it as an activity, fragment or provider route, and adds it
 * under its path. Each IProvider interface a class declares is also indexed by name, so lookups by
 * service type resolve. That index is pushed into ARouter's private LogisticsCenter through
 * reflection, and then ARouter's post-init step is rerun.
 */
package com.misaza.librarycommon.common.router;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.misaza.librarycommon.common.router.path.serve.BusinessServePath;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class RouterHelper {

    /**
     * The classes that carry a @Route, by path. ARouter finds its routes by scanning the APK's dex
     * files for the classes its annotation processor writes; here there are neither, so init
     * registers these itself. A class not in the build is skipped.
     */
    private static final String[][] ROUTES = {
            {RouterPath.App.LOGIN, "com.misaza.dna.userlogin.ui.activity.LoginActivity"},
            {RouterPath.App.EDIT_NICK, "com.misaza.dna.userlogin.ui.activity.EditNickNameActivity"},
            {RouterPath.App.INTERNAL_TOKEN_WEB, "com.misaza.dna.common.webactivity.InternalTokenWebActivity"},
            {RouterPath.Setting.SETTING, "com.misaza.setting.ui.activity.SettingActivity"},
            {RouterPath.Setting.CONTACT_SERVICE, "com.misaza.setting.ui.activity.ContactServiceActivity"},
            {RouterPath.Setting.ACCOUNT_CANCEL_PHONE, "com.misaza.setting.ui.activity.AccountCanclePhoneActivity"},
            {RouterPath.Game.GAME_ROLE_DETAIL, "com.misaza.dna.game.ui.activity.MyRoleActivity"},
            {RouterPath.Game.GAME_WEAPON_DETAIL, "com.misaza.dna.game.ui.activity.MyWeaponActivity"},
            {RouterPath.Profile.PROFILE_CONTAIN_HEAD, "com.misaza.dna.profile.ui.activity.ContainHeadActivity"},
            {RouterPath.Profile.ROLE_BIND, "com.misaza.dna.profile.ui.activity.RoleBindActivity"},
            {RouterPath.Information.CHAT, "com.misaza.libraryim.chat.ui.activity.ChatActivity"},
            {RouterPath.Information.INFORMATION_FRAGMENT, "com.misaza.libraryim.router.InformationFragmentProviderImpl"},
            {"/information_impl/impl", "com.misaza.libraryim.router.IAppInformationServiceImpl"},
            {BusinessServePath.IMPL, "com.misaza.dna.common.BusinessServiceImpl"},
            {RouterPath.Post.POST_DETAIL, "com.misaza.dna.home.ui.activity.PostDetailActivity"},
            {RouterPath.Post.POST_REPLY_LIST, "com.misaza.dna.home.ui.activity.ReplyListActivity"},
            {RouterPath.Post.POST_PUBLISH, "com.misaza.dna.trend.ui.activity.PublishActivity"},
    };

    /**
     * ARouter.init has to come first because registerRoutes works entirely through
     * ARouter.getInstance(), which expects an initialised ARouter.
     */
    public static void init(Application application) {
        ARouter.init(application);
        registerRoutes();
    }

    private static void registerRoutes() {
        // ARouter's own services (interceptors, autowiring) are found by the same scan.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // Starts from ARouter's own generated provider entries so they stay in the index when this
        // whole map is handed over below; the app's service interfaces are added on top.
        Map<String, RouteMeta> providers = new HashMap<>();
        new ARouter$$Providers$$arouterapi().loadInto(providers);
        for (String[] route : ROUTES) {
            Class<?> target;
            try {
                // Class.forName with one argument also runs the class's static initialisers at
                // this point.
                target = Class.forName(route[1]);
            } catch (ClassNotFoundException e) {
                continue;
            }
            // Anything that is neither an Activity nor an androidx Fragment subclass becomes a
            // PROVIDER route.
            RouteType type = Activity.class.isAssignableFrom(target) ? RouteType.ACTIVITY
                    : Fragment.class.isAssignableFrom(target) ? RouteType.FRAGMENT : RouteType.PROVIDER;
            // The group is the first path segment: for "/app/login" indexOf('/', 1) is 4, so
            // substring(1, 4) gives "app"; for "/information_impl/impl" it gives
            // "information_impl". Every path needs a leading slash and a second slash, otherwise
            // indexOf returns -1 and substring throws.
            String group = route[0].substring(1, route[0].indexOf('/', 1));
            RouteMeta meta = RouteMeta.build(type, target, route[0], group, -1, Integer.MIN_VALUE);
            // Each route is added as its own one-entry group loader; the lambda captures route[0]
            // and meta from this iteration.
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(route[0], meta));
            // navigation(Service.class) finds a provider by the name of the service it implements.
            for (Class<?> service : target.getInterfaces()) {
                // getInterfaces returns only the interfaces the class declares directly, so a
                // service inherited through a superclass is not indexed; a later class
                // implementing the same interface replaces an earlier one in the map.
                if (IProvider.class.isAssignableFrom(service)) {
                    providers.put(service.getName(), meta);
                }
            }
        }
        try {
            // navigation(Service.class) reads ARouter's provider index, which the same scan fills.
            Method registerProvider = LogisticsCenter.class.getDeclaredMethod("registerProvider", IProviderGroup.class);
            registerProvider.setAccessible(true);
            // Invoked with a null receiver because registerProvider is static; the IProviderGroup
            // lambda copies the whole map, ARouter's own entries included, into the index.
            registerProvider.invoke(null, (IProviderGroup) index -> index.putAll(providers));
            // ARouter looked its interceptor service up at init, before it was registered: once more.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            // This has to run after registerProvider so that the interceptor service lookup inside
            // afterInit finds the index that was just filled.
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A reflective failure, such as NoSuchMethodException when a private method is absent,
            // is rethrown unchecked so startup stops instead of continuing with an empty provider
            // index.
            throw new IllegalStateException(e);
        }
    }
}
