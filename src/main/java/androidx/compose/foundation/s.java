/*
 * Holds up to three captured arguments and an int of change flags. On invoke it forwards them,
 * with the Composer and int it is given, to one of nineteen target functions picked by lambdaId.
 * Each constructor writes the fields once and invoke only reads them, so the slot a constructor
 * fills must match the slot and cast that invoke uses for the same id. Ids 0 to 17 each have their
 * own case. Any other id reaches the navigation graph call, including the 18 set by the
 * NavHostController constructor.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.example.medeep.model.data.HistoryDataItem;
import com.example.medeep.ui.ComposableSingletons$MainActivityKt;
import com.example.medeep.ui.MainViewModel;
import com.example.medeep.ui.features.history.HistoryScreenKt;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsScreenKt;
import com.example.medeep.ui.features.setting.SettingScreenKt;
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInScreenKt;
import com.example.medeep.ui.features.tutorials.TutorialsScreenKt;
import com.example.medeep.ui.navigation.AppNavigationGraphKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import l3.ContextMenuFunction;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

// Dispatches to one of several composable functions, chosen by lambdaId.
public final class s implements Function2 {
    /**
     * Selects the branch in invoke. Values outside 0 to 17 are not rejected and fall to the
     * default branch.
     */
    public final int lambdaId;
    /**
     * The three slots are untyped. At invoke time each must match the cast its branch applies, or
     * a ClassCastException is thrown. For example, first must be a Modifier for id 0 but a
     * NavBackStackEntry for id 10.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed unchanged to every target, separate from the int supplied to invoke. In case 11 it
     * goes before the NavHostController rather than after all three slots.
     */
    public final int changed;

    /**
     * Stores each slot exactly as given, so callers must pass the objects in the order the chosen
     * case reads them. changed comes first here, while the String constructor takes it after the
     * callback.
     */
    public s(int changed, int lambdaId, Object first, Object second, Object third) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException, and a
     * null obj2 throws NullPointerException when unboxed. The return value is whatever the
     * selected target returns.
     */
    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CanvasKt.a((Modifier) this.first, (String) this.second, (Function1) this.third, this.changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) this.first, (TextContextMenuDataProvider) this.second, (Function0) this.third, this.changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return BasicTextContextMenuProviderKt.b((ProvidableCompositionLocal) this.first, (ContextMenuFunction) this.second, (Function2) this.third, this.changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return AndroidSelectionHandles_androidKt.b((OffsetProvider) this.first, (Alignment) this.second, (Function2) this.third, this.changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return AlertDialogKt.c((ColumnScope) this.first, (Function2) this.second, (Function2) this.third, this.changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return BackdropScaffoldKt.a((BackdropValue) this.first, (Function2) this.second, (Function2) this.third, this.changed, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return ExposedDropdownMenu_androidKt.a((View) this.first, (Density) this.second, (Function0) this.third, this.changed, composer7, intValue7);
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return SegmentedButtonKt.i((Function2) this.first, (Function2) this.second, (PaddingValues) this.third, this.changed, composer8, intValue8);
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return TimePickerDialogKt.c((Function2) this.first, (Function2) this.second, (Function3) this.third, this.changed, composer9, intValue9);
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                // second and third are passed uncast, so they may be any object type; only first
                // must be a ComposableLambdaImpl.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) this.first, this.second, this.third, this.changed, composer10, intValue10);
            case 10:
                final NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.first;
                final SaveableStateHolder saveableStateHolder = (SaveableStateHolder) this.second;
                final Function2 content = (Function2) this.third;
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                return NavBackStackEntryProviderKt.c(navBackStackEntry, saveableStateHolder, content, this.changed, composer11, intValue11);
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // The argument order here (list, string, changed, controller) matches the
                // parameter order of the List constructor.
                return ComposableSingletons$MainActivityKt.restartNavigationContent((List) this.first, (String) this.second, this.changed, (NavHostController) this.third, composer12, intValue12);
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                return HistoryScreenKt.restartHistoryItem((HistoryDataItem) this.first, (String) this.second, (Function1) this.third, this.changed, composer13, intValue13);
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                // second is passed before first, reversing the swap made by the String
                // constructor, so the two Strings arrive in the order that constructor received
                // them.
                return HistoryDetailsScreenKt.restartHistoryDetails((String) this.second, (String) this.first, (Function0) this.third, this.changed, composer14, intValue14);
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                return SettingScreenKt.restartSettingRow((ImageVector) this.first, (String) this.second, (String) this.third, this.changed, composer15, intValue15);
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                return SettingScreenKt.restartSettingActions((Function0) this.first, (Function0) this.second, (Function0) this.third, this.changed, composer16, intValue16);
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                // Same second-then-first order as case 13.
                return SignInScreenKt.restartSignInField((String) this.second, (String) this.first, (Function1) this.third, this.changed, composer17, intValue17);
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                // Same second-then-first order as cases 13 and 16, with the callback cast to
                // Function3.
                return TutorialsScreenKt.restartTutorialItem((String) this.second, (String) this.first, (Function3) this.third, this.changed, composer18, intValue18);
            default:
                // Reached by id 18 and by any id outside 0 to 17. second must then be a
                // NavHostController and third a MainViewModel, while the Modifier comes from first
                // and is passed after both.
                NavHostController navHostController = (NavHostController) this.second;
                MainViewModel mainViewModel = (MainViewModel) this.third;
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                return AppNavigationGraphKt.restartNavigationGraph(navHostController, mainViewModel, (Modifier) this.first, this.changed, composer19, intValue19);
        }
    }

    /**
     * Fixes lambdaId to 18 so invoke takes the default branch. The Modifier is stored in first
     * even though it is passed third, matching the slots that branch reads.
     */
    public s(NavHostController navHostController, MainViewModel mainViewModel, Modifier modifier, int changed) {
        this.lambdaId = 18;
        this.second = navHostController;
        this.third = mainViewModel;
        this.first = modifier;
        this.changed = changed;
    }

    /**
     * Serves cases 13, 16 and 17. callback is checked only when invoke casts it: to Function0
     * for 13, Function1 for 16 and Function3 for 17. Any other type throws
     * ClassCastException there.
     */
    public s(String str, String str2, Function callback, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        // The Strings are stored crosswise. For new s("a", "b", f, 5, 13), "b" goes to first and
        // "a" to second, and case 13 then passes second, first, so the target receives "a", "b".
        // lambdaId is not checked: id 0 would cast the String in first to Modifier and throw.
        this.second = str;
        this.first = str2;
        this.third = callback;
        this.changed = changed;
    }

    /**
     * Fixes lambdaId to 11 and takes changed in the same position case 11 passes it.
     */
    public s(List list, String str, int changed, NavHostController navHostController) {
        this.lambdaId = 11;
        this.first = list;
        this.second = str;
        this.changed = changed;
        this.third = navHostController;
    }
}
