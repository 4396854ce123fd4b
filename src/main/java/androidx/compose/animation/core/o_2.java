/*
 * Defers a two-argument composable call: the constructor captures two argument objects and a
 * changed-flags int, and invoke later supplies the Composer and an Integer to one static target
 * chosen by kind. Each branch casts first and second to the parameter types that target expects.
 * It passes changed through as given and forwards the composer and flags from the caller. The
 * fields are final, so repeated invocations replay the same captured arguments with whatever
 * composer and flags each call brings. Kinds 0 to 13 have their own branches, and every other
 * value reaches the default.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.navigation.NavController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.example.medeep.ui.MainViewModel;
import com.example.medeep.ui.features.home.HomeScreenKt;
import com.example.medeep.ui.features.setting.SettingContract;
import com.example.medeep.ui.features.setting.SettingScreenKt;
import com.example.medeep.ui.features.tutorials.TutorialsScreenKt;
import com.example.medeep.ui.navigation.screensDestination.SettingScreenDestinationKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o_2 implements Function2 {

    /**
     * Untyped argument slots whose real types depend on kind; a mismatch is not caught here and
     * surfaces as a ClassCastException only when invoke runs that branch.
     */
    public final Object first;
    public final Object second;
    /**
     * Captured at construction and passed unchanged as the third argument of every target; it is
     * separate from the flags Integer that arrives with each invoke.
     */
    public final int changed;
    /**
     * Selects the branch in invoke and is never validated, so for example kind 14 or -1 both land
     * on the default branch.
     */
    public final int kind;

    /**
     * Stores the values as given with no checks; the caller must pair each kind with first and
     * second objects of the types that branch casts to.
     */
    public o_2(Object first, Object second, int changed, int kind) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind to 7, so first is the Object[] and second the ComposableLambdaNImpl that case 7
     * casts them to; layoutFlags is stored as changed.
     */
    public o_2(Object[] firstContent, int layoutFlags, ComposableLambdaNImpl secondContent) {
        this.kind    = 7;
        this.first   = firstContent;
        this.changed = layoutFlags;
        this.second  = secondContent;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // composer must be a Composer and flags an Integer in every branch, since each one casts
        // both before calling its target.
        switch (kind) {
            case 0:
                // second is passed uncast here because this target's parameter is taken as a plain
                // Object.
                return Transition.b(
                        (Transition) first,
                        second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 1:
                return CanvasKt.b(
                        (Modifier) first,
                        (Function1) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 2:
                return ContextMenuScope.a(
                        (ContextMenuScope) first,
                        (ContextMenuColors) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 3:
                return CompositionLocalKt.a(
                        (ProvidedValue) first,
                        (Function2) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 4:
                return CompositionLocalKt.c(
                        (ProvidedValue[]) first,
                        (Function2) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);


            case 5:
                return CompositionLocalKt.b(
                        (CompositionLocalContext) first,
                        (Function2) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);


            case 6:
                return ComposableLambdaImpl.o(
                        (ComposableLambdaImpl) first,
                        second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 7:
                // This target takes its arguments in a different order, with changed placed before
                // the second captured value, so the call reorders them rather than following field
                // order.
                return ComposableLambdaNImpl.a(
                        (Object[]) first,
                        changed,
                        (ComposableLambdaNImpl) second,
                        (Composer) composer,
                        (Integer) flags);

            case 8:
                return DialogHostKt.e(
                        (List) first,
                        (Collection) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 9:
                return NavBackStackEntryProviderKt.b(
                        (SaveableStateHolder) first,
                        (Function2) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 10:
                // Kinds 10 to 13 and the default route to the app's own screen functions instead
                // of library ones; first and second carry screen data such as strings, state
                // objects or callbacks.
                return HomeScreenKt.renderSurveyDialog(
                        (String) first,
                        (Function0) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 11:
                return SettingScreenKt.settingsSectionRecompose(
                        (String) first,
                        (Function3) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 12:
                return SettingScreenKt.settingsScreenContent(
                        (SettingContract.SettingState) first,
                        (Function1) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 13:
                return SettingScreenDestinationKt.rerunSettingScreenDestination(
                        (NavController) first,
                        (MainViewModel) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            default:
                // Catches kind 14 and any value with no explicit case, so a stray kind such as 99
                // also calls checklistItemUpdate and casts first to ImageVector.
                return TutorialsScreenKt.checklistItemUpdate(
                        (ImageVector) first,
                        (String) second,
                        changed,
                        (Composer) composer,
                        (Integer) flags);
        }
    }
}
