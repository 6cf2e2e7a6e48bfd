/*
 * The constructor registers the COMMON config spec and then subscribes this instance to the Forge
 * event bus. Because of that subscription, onRegisterClientCommands runs when the client posts its
 * command registration event and builds a single /ai tree. The chat branch passes the player's
 * name and the typed text to dorraviaClient.respond and prints the reply in chat. The player,
 * item, world, proxy and roast branches each call a no-argument AIInfoHelper method that prints
 * its own output.
 */
package ru.dorravia.nekostulai;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import ru.dorravia.nekostulai.ai.nekostuloffline.dorraviaClient;
import ru.dorravia.nekostulai.client.AIInfoHelper;

/**
 * The mod's start: registers the config and the client-side /ai commands.
 */
@Mod(dorraviaAI.MODID)
public class dorraviaAI {
    public static final String MODID = "nekostulai";

    public dorraviaAI() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, dorraviaAIConfig.COMMON_SPEC);
        // The instance is registered, not the class, because the @SubscribeEvent method below is
        // non-static. Without this line no /ai command is ever added.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        // The greedy message argument takes everything after "ai chat ", spaces included, so "ai
        // chat как скрафтить верстак" hands the whole phrase to chat.
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("ai")
                // /ai chat без текста отдаёт боту пустое сообщение
                .then(LiteralArgumentBuilder.<CommandSourceStack>literal("chat")
                        .executes(ctx -> chat(""))
                        .then(RequiredArgumentBuilder.<CommandSourceStack, String>argument("message", StringArgumentType.greedyString())
                                .executes(ctx -> chat(StringArgumentType.getString(ctx, "message")))))
                .then(show("player", AIInfoHelper::showPlayerInfo))
                .then(show("item", AIInfoHelper::showItemAndBlockInfo))
                .then(show("world", AIInfoHelper::showWorldInfo))
                .then(show("proxy", AIInfoHelper::showProxyInfo))
                .then(show("roast", AIInfoHelper::showRoast)));
    }

    /**
     * Makes a leaf literal whose command always returns 1, the success count. The helper prints
     * what the player sees, so no text goes back through brigadier.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> show(String name, Runnable helper) {
        return LiteralArgumentBuilder.<CommandSourceStack>literal(name).executes(ctx -> {
            helper.run();
            return 1;
        });
    }

    // === Оффлайн чат ===
    private static int chat(String message) {
        Minecraft mc = Minecraft.m_91087_();
        // The player's display name string is the only player identity that respond receives.
        String reply = dorraviaClient.respond(mc.f_91074_.m_7755_().getString(), message);
        // Passing false shows the reply in chat rather than on the action bar.
        mc.f_91074_.m_5661_(Component.m_237113_(reply), false);
        return 1;
    }
}
