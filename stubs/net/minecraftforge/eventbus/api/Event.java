// Stand-in for Forge's class of this name: the base of events posted on a bus.
package net.minecraftforge.eventbus.api;

/**
 * Lacks Forge's cancellation and result methods.
 */
public class Event {
}
