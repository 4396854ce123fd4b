/*
 * Wraps one Modifier.Node. When invoked with no arguments, it passes the node to a function chosen
 * by lambdaId and returns that result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0 {
    public final int lambdaId;
    public final Modifier.Node node;

    public u_2(int i, Modifier.Node node) {
        this.lambdaId = i;
        this.node = node;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.lambdaId;
        Modifier.Node node = this.node;
        // Ids 0 and 1 expect a CombinedClickableNode and a MarqueeModifierNode. Every other id
        // casts to ScrollingContainerNode, and a mismatched node type throws ClassCastException.
        switch (i) {
            case 0:
                return CombinedClickableNode.c((CombinedClickableNode) node);
            case 1:
                return MarqueeModifierNode$runAnimation$2.a((MarqueeModifierNode) node);
            default:
                return ScrollingContainerNode.a((ScrollingContainerNode) node);
        }
    }
}
