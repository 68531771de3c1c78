// Stand-in for Minecraft's MutableComponent: a text that takes siblings and a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public interface MutableComponent extends Component {
    MutableComponent m_7220_(Component sibling);

    MutableComponent m_130938_(UnaryOperator<Style> change);
}
