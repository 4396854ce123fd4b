/*
 * Defers a five-argument composable call: it captures five untyped arguments and a changed int,
 * and invoke adds a Composer and Integer flags before calling one target selected by kind. Kinds 0
 * to 3 have explicit branches and every other value takes the default. The fields are final, so
 * each invocation replays the same arguments, and each branch casts them to its target's parameter
 * types.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.example.medeep.ui.features.setting.SettingScreenKt;
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    /**
     * Never checked; kind 4, or any value without a case, reaches
     * SignUpScreenKt.recomposeMainTextField in the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 2 and stores its arguments out of order: enter goes to second, transition to
     * third and animation to fourth. Case 2 then passes third, fourth, second and fifth, so the
     * target receives lambda, transition, animation, enter and exit in this constructor's order.
     */
    public t_2(ComposableLambdaImpl lambda,
               Object transition,
               Object animation,
               Object enter,
               Object exit, int changed) {
        this.kind = 2;
        this.first = lambda;
        this.third = transition;
        this.fourth = animation;
        this.second = enter;
        this.fifth = exit;
        this.changed = changed;
    }


    /**
     * Stores every value as given; the caller must supply, for the chosen kind, objects of the
     * types that branch casts to.
     */
    public t_2(Object first,
               Object second,
               Object third,
               Object fourth,
               Object fifth,
               int changed, int kind) {
        this.kind    = kind;
        this.first   = first;
        this.second  = second;
        this.third   = third;
        this.fourth  = fourth;
        this.fifth   = fifth;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                // third and fourth are passed uncast, while fifth must be a FiniteAnimationSpec
                // and second a TransitionAnimationState of the same kind of Transition as first.
                return TransitionKt.i((Transition) first,
                                        (Transition.TransitionAnimationState) second,
                                        third,
                                        fourth,
                                        (FiniteAnimationSpec) fifth,
                                        changed,
                                        (Composer) composer,
                                        (Integer) flags);

            case 1:
                // All five captured values must be Function2 instances; a null passes the cast and
                // is forwarded unchanged.
                return ListItemKt.b(
                        (Function2) first,
                        (Function2) second,
                        (Function2) third,
                        (Function2) fourth,
                        (Function2) fifth,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 2:
                // The arguments are passed as first, third, fourth, second and fifth, which undoes
                // the field layout that the kind-2 constructor sets up.
                return ComposableLambdaImpl.n(
                        (ComposableLambdaImpl) first,
                        third,
                        fourth,
                        second,
                        fifth,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            case 3:
                return SettingScreenKt.profileDialogContent(
                        (String) first,
                        (String) second,
                        (String) third,
                        (String) fourth,
                        (Function0) fifth,
                        changed,
                        (Composer) composer,
                        (Integer) flags);

            default:
                // Also reached by any unknown kind; first through third must be Strings, fourth an
                // ImageVector and fifth a Function1.
                return SignUpScreenKt.recomposeMainTextField(
                        (String) first,
                        (String) second,
                        (String) third,
                        (ImageVector) fourth,
                        (Function1) fifth,
                        changed,
                        (Composer) composer,
                        (Integer) flags);
        }
    }
}
