// Stand-in for the game's title screen: an empty screen that the mod adds its buttons to.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() { super(Component.literal("Title Screen")); }
}
