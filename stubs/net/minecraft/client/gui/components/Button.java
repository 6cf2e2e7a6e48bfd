// Stand-in for Minecraft's class of this name: a builder holding a button's label and action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Component message, OnPress onPress) {
    }
}
