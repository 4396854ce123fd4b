/*
 * Holds the fixed bottom navigation list of three NavBarItems. In order, they pair the history,
 * home and settings routes with their drawable icons, so the list order decides the bar order.
 */
package com.example.medeep.ui.features.bottomBar;

import com.example.medeep.R;
import com.example.medeep.ui.navigation.Routes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BottomBarListKt {
    private static final List<NavBarItem> navBarList = CollectionsKt.listOf(new NavBarItem[]{new NavBarItem(Routes.HistoryScreen.INSTANCE.getRoute(), R.drawable.ic_history_avd), new NavBarItem(Routes.HomeScreen.INSTANCE.getRoute(), R.drawable.ic_home_avd), new NavBarItem(Routes.SettingScreen.INSTANCE.getRoute(), R.drawable.ic_setting_avd)});

    /**
     * Returns the same list instance on every call.
     */
    public static final List<NavBarItem> getNavBarList() {
        return navBarList;
    }
}
