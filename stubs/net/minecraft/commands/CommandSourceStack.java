// Stand-in for Minecraft's class of this name: the source of a typed command.
package net.minecraft.commands;

public class CommandSourceStack {
}
