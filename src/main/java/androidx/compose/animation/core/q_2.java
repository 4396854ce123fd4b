/*
 * Captures a Transition and becomes a Function1 over a DisposableEffectScope, passing both to
 * TransitionKt.h when kind is 0 and to TransitionKt.c for any other kind.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1 {

    public final Transition transition;
    public final int kind;

    public q_2(Transition transition, int kind) {
        this.kind       = kind;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope) {
        switch (kind) {
            case 0:
                return TransitionKt.h(transition, (DisposableEffectScope) scope);
            default:
                return TransitionKt.c(transition, (DisposableEffectScope) scope);
        }
    }
}
