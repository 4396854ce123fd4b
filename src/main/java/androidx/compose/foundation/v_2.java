/*
 * Binds one CombinedClickableNode. When invoked with an Offset, it forwards both to one of three
 * functions chosen by lambdaId.
 */
package androidx.compose.foundation;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class v_2 implements Function1 {
    public final int lambdaId;
    public final CombinedClickableNode node;

    /**
     * Takes the node first and the id second, the reverse of the u_2 constructor.
     */
    public v_2(CombinedClickableNode combinedClickableNode, int i) {
        this.lambdaId = i;
        this.node = combinedClickableNode;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.lambdaId;
        CombinedClickableNode combinedClickableNode = this.node;
        // Ids 0 and 1 call c-suffixed b and c, and any other id calls a. obj must be an Offset or
        // the cast throws.
        switch (i) {
            case 0:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.b(combinedClickableNode, (Offset) obj);
            case 1:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.c(combinedClickableNode, (Offset) obj);
            default:
                return CombinedClickableNode$createPointerInputNodeIfNeeded$1.a(combinedClickableNode, (Offset) obj);
        }
    }
}
