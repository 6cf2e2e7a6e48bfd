// Stand-in for brigadier's class of this name: parses a typed line into literal words and one
// greedy string argument, and runs the command of the node it ends on.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    /**
     * Returns nothing here, whereas brigadier's register returns the built node.
     */
    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Map<String, Object> arguments = new HashMap<>();
        String rest = input.strip();
        while (!rest.isEmpty()) {
            String word = rest.split(" ", 2)[0];
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)) {
                    next = child;
                }
            }
            if (next != null) {
                rest = rest.substring(word.length()).strip();
            } else {
                for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                    if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
                        next = child;
                        // Here the whole rest of the line goes to the argument whatever its type,
                        // whereas brigadier parses each argument by its type.
                        arguments.put(argument.getName(), rest);
                        rest = "";
                    }
                }
            }
            if (next == null) throw new CommandSyntaxException("Unknown command: " + input.strip());
            node = next;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Incomplete command: " + input.strip());
        return node.getCommand().run(new CommandContext<>(arguments));
    }
}
