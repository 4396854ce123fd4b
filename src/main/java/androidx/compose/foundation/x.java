/*
 * Captures the full argument list of one of two composable calls and replays it when invoked with
 * a Composer and an int. Each constructor fixes lambdaId and fills the shared slots in the order
 * its branch reads them. Id 0 rebuilds an ImageKt.b call from a Painter, String, Alignment,
 * ContentScale and ColorFilter. Id 1 rebuilds restartOnBoardingPager from a List, a PagerState and
 * three Function0 callbacks. Both branches use the typed fields modifier, floatValue, intArg and
 * flags.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.example.medeep.ui.features.onBoarding.OnBoardingScreensKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class x implements Function2 {
    public final int lambdaId;
    public final Object first;
    public final Object second;
    /**
     * Typed rather than an Object slot, so both branches pass it without a cast.
     */
    public final Modifier modifier;
    public final Object third;
    public final Object fourth;
    public final float floatValue;
    public final Object fifth;
    /**
     * flags is passed just before the Composer in both branches. intArg follows the ColorFilter in
     * case 0 but follows modifier in case 1.
     */
    public final int intArg;
    public final int flags;

    public x(Painter painter, String str, Modifier modifier, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, int i2) {
        this.lambdaId = 0;
        this.first = painter;
        this.second = str;
        this.modifier = modifier;
        this.third = alignment;
        this.fourth = contentScale;
        this.floatValue = f;
        this.fifth = colorFilter;
        this.intArg = i;
        this.flags = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. A null obj2 fails with NullPointerException
        // on unboxing.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ImageKt.b((Painter) this.first, (String) this.second, this.modifier, (Alignment) this.third, (ContentScale) this.fourth, this.floatValue, (ColorFilter) this.fifth, this.intArg, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Unlike case 0, intArg and floatValue go before the callbacks, and third to fifth
                // are cast to Function0. Every id other than 0 lands here.
                return OnBoardingScreensKt.restartOnBoardingPager((List) this.first, (PagerState) this.second, this.modifier, this.intArg, this.floatValue, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.flags, composer2, intValue2);
        }
    }

    /**
     * Sets lambdaId to 1. Third, fourth and fifth receive the next, previous and navigation
     * callbacks in the same order case 1 forwards them.
     */
    public x(List list, PagerState pagerState, Modifier modifier, int i, float f, Function0 onNextPageButtonClick, Function0 onPreviousPageButtonClick, Function0 onNavigationBtnClicked, int i2) {
        this.lambdaId = 1;
        this.first = list;
        this.second = pagerState;
        this.modifier = modifier;
        this.intArg = i;
        this.floatValue = f;
        this.third = onNextPageButtonClick;
        this.fourth = onPreviousPageButtonClick;
        this.fifth = onNavigationBtnClicked;
        this.flags = i2;
    }
}
