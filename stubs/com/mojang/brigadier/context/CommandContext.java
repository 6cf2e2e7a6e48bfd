// Stand-in for brigadier's class of this name: the parsed arguments of a command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final Map<String, Object> arguments;

    public CommandContext(Map<String, Object> arguments) {
        this.arguments = arguments;
    }

    public <V> V getArgument(String name, Class<V> type) {
        // Returns null for an unknown name here, whereas brigadier throws.
        return type.cast(arguments.get(name));
    }
}
