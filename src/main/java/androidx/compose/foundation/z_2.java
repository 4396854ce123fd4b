/*
 * Takes no arguments and carries no state beyond its id. Id 0 returns IndicationKt.a(), and any
 * other id returns OverscrollConfiguration_androidKt.a().
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class z_2 implements Function0 {
    public final int lambdaId;

    public z_2(int i) {
        this.lambdaId = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return IndicationKt.a();
            default:
                return OverscrollConfiguration_androidKt.a();
        }
    }
}
