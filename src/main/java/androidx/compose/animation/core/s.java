/*
 * Turns a kind number into a no-argument Function0: each invoke runs exactly one producer and
 * returns its result. Most branches call a static factory from Compose, navigation, Room, image
 * loading or the app. Kind 21 builds the kotlin.Unit descriptor inline, kind 22 returns a new
 * random UUID string, and kinds 23 and 24 return null. This class caches nothing, so each invoke
 * runs its producer again.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.room.TriggerBasedInvalidationTracker;

import b4.w0_2;

import coil.ImageLoader;

import com.example.medeep.ui.features.historyDetail.HistoryDetailsScreenKt;
import com.example.medeep.ui.features.historyDetail.HistoryDetailsViewModel;
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel;
import com.valentinilk.shimmer.ShimmerThemeKt;

import java.util.UUID;

import t3.p_2;

import app.types.g_2;

import kotlin.jvm.functions.Function0;

public final class s implements Function0 {

    /**
     * Branch selector; kinds 0 through 28 have explicit cases, and any other value, negative ones
     * included, returns ShimmerThemeKt.a().
     */
    public final int kind;

    public s(int kind) {
        this.kind   = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return TransitionKt.d();

            case 1:
                return ReceiveContentConfigurationKt.a();

            case 2:
                return ContextMenuArea_androidKt.a();

            case 3:
                return TextContextMenuProviderKt.a();

            case 4:
                return TextContextMenuProviderKt.b();

            case 5:
                return PlatformSelectionBehaviors_androidKt.b();

            case 6:
                return SelectionContainerKt.b();

            case 7:
                return SelectionRegistrarKt.a();

            case 8:
                return TextSelectionColorsKt.a();

            case 9:
                return RippleThemeKt.a();

            case 10:
                return PullToRefreshKt.b();

            case 11:
                return CompositionErrorContextKt.a();

            case 12:
                return InspectionTablesKt.a();

            case 13:
                return SpanStyleKt.a();

            case 14:
                return NavBackStackEntryImpl.c();

            case 15:
                return NavBackStackEntryImpl.b();

            case 16:
                return TriggerBasedInvalidationTracker.d();

            case 17:
                return TriggerBasedInvalidationTracker.a();

            case 18:
                return TriggerBasedInvalidationTracker.f();

            case 19:
                return TriggerBasedInvalidationTracker.e();

            case 20:
                return TriggerBasedInvalidationTracker.b();

            case 21: {
                // serial descriptor for kotlin.Unit
                z3.i_2 serialKind = z3.i_2.e;
                z3.f_2[] typeParameters = new z3.f_2[0];
                // Both guards run before the builder is created, so a rejected name or kind throws
                // IllegalArgumentException without building anything.
                if (p_2.e0("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                // Compared with equals against z3.i_2.b; the message directs that kind to a
                // separate builder function.
                if (serialKind.equals(z3.i_2.b)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                // No elements are added to this builder before builder.b.size() is read, and the
                // builder itself is also passed along to g_2.
                z3.a_2 builder = new z3.a_2("kotlin.Unit");
                return new g_2("kotlin.Unit", serialKind, builder.b.size(), x2.p_2.J0(typeParameters), builder);
            }

            case 22:
                // Each call returns a different value, a 36-character string in the 8-4-4-4-12
                // hexadecimal UUID layout.
                return UUID.randomUUID().toString();

            case 23: {
                ProvidableCompositionLocal local = c.f_2.a;
                return null;
            }

            case 24: {
                ProvidableCompositionLocal local = c.g_2.a;
                return null;
            }

            case 25:
                return ImageLoader.Builder.a();

            case 26:
                return HistoryDetailsScreenKt.unitResult();

            case 27:
                return HistoryDetailsViewModel.backNavigationEffect();

            case 28:
                return OnBoardingViewModel.navigationEffect();

            default:
                return ShimmerThemeKt.a();
        }
    }

    /**
     * Selects case 21, so invoke builds the kotlin.Unit descriptor.
     */
    public s(w0_2 serializer) {
        this.kind = 21;
    }
}
