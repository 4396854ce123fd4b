/*
 * Holds only an id. When invoked with one argument, it casts the argument to the type the selected
 * target expects and returns that target's result. Ids 0 to 7 have their own cases, and every
 * other id, negative ones included, reaches ScrollState.c.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class y_2 implements Function1 {
    public final int lambdaId;

    public y_2(int i) {
        this.lambdaId = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // With no captured state, two instances with the same id behave identically. A wrong
        // argument type throws ClassCastException in that id's cast.
        switch (this.lambdaId) {
            case 0:
                return ImageKt$Image$1$1.a((Placeable.PlacementScope) obj);
            case 1:
                // The argument is a boxed Long, passed on as is without unboxing.
                return MagnifierNode$onAttach$1.a((Long) obj);
            case 2:
                return AndroidExternalSurface_androidKt.b((SurfaceView) obj);
            case 3:
                return AndroidExternalSurface_androidKt.c((Context) obj);
            case 4:
                return AndroidExternalSurface_androidKt.f((TextureView) obj);
            case 5:
                return BorderKt.b((ContentDrawScope) obj);
            case 6:
                return OverscrollKt.a((CompositionLocalAccessorScope) obj);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            default:
                return ScrollState.c((Integer) obj);
        }
    }
}
