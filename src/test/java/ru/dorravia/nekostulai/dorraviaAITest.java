/*
 * Runs the mod end to end without a real game. loadMod constructs dorraviaAI through Main.loadMod
 * and posts the command registration event into a local dispatcher. Each test then replaces the
 * client's player, level and hit result with world(), runs typed /ai lines through run(), and
 * compares the tagged lines such as "[chat] ..." or "[HUD] ..." that the game classes print. All
 * tests share the Minecraft singleton and the dispatcher, so each test must set up its own world
 * before running commands.
 */
package ru.dorravia.nekostulai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import ru.dorravia.nekostulai.client.AIInfoHelper;

/**
 * Drives each job through the /ai commands that the mod registers, on a world set up here.
 */
class dorraviaAITest {
    // Ответы ветки "3 из 100", которые могут прийти вместо ожидаемого
    private static final List<String> RANDOM_LINES = List.of("[chat] я что-то забыл.", "[chat] подожди.", "[chat] а?", "[chat] ладно.");

    /**
     * Accepted replies when the same player greets a second time; any one of them passes.
     */
    private static final List<String> REPEAT_GREETINGS = List.of("[chat] мы уже здоровались 🙂", "[chat] ещё раз привет", "[chat] да-да, я тут");

    @TempDir
    static Path configDir;

    /**
     * Filled once, by the mod's handler, when loadMod posts the registration event. run sends
     * every command here.
     */
    private static final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private static final Minecraft mc = Minecraft.m_91087_();
    private static Item ruby;
    private static BlockState stone;

    @BeforeAll
    static void loadMod() throws Exception {
        // Pointing the config at the temporary directory before the mod loads lets the proxy test
        // control the file the setting comes from.
        ModLoadingContext.get().configDir = configDir;
        Main.loadMod(dorraviaAI.class);
        // Posted only once. Later loadMod calls in the proxy test construct the mod again, but the
        // commands registered here still work because they call static methods.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
        // ruby gets a namespace other than minecraft so the item command sees a mod item. stone is
        // registered under minecraft so the looked-at block counts as vanilla.
        ruby = BuiltInRegistries.f_257033_.register(new ResourceLocation("examplemod", "ruby"), new Item());
        stone = new BlockState(BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", "stone"), new Block()));
    }

    private static void world(String player, ItemStack held, String namespace, String path, long dayTime,
                              boolean hardcore, Difficulty difficulty) {
        // Health 19.5 of 20 and the position (12.7, 64.0, -0.7) are what the player test expects
        // to see as "19/20" and "12 64 0". Changing these values changes that expected line.
        mc.f_91074_ = new LocalPlayer(player, 19.5F, 20.0F, 12.7, 64.0, -0.7, held);
        mc.f_91073_ = new ClientLevel(new ResourceKey<>(new ResourceLocation(namespace, path)), dayTime, hardcore, difficulty);
        // Clears any hit result an earlier test left behind, because the Minecraft instance is
        // shared.
        mc.f_91077_ = null;
    }

    private static void world(String player) {
        // In the default world, 50000 ticks is day (50000 % 24000 = 2000, which is below 12000),
        // and the world test expects it shown as 2 days (50000 / 24000 = 2).
        world(player, new ItemStack(ruby), "minecraft", "overworld", 50000L, false, Difficulty.NORMAL);
    }

    private static String run(String command) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // UTF-8 keeps the Cyrillic and emoji replies intact in the buffer.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            dispatcher.execute(command, new CommandSourceStack());
        } finally {
            // Restored in finally, so a CommandSyntaxException from a bad command does not leave
            // System.out captured for later tests.
            System.setOut(out);
        }
        // strip drops the trailing newline from println. When a command prints twice, as in the
        // item test, the two lines stay joined by \n.
        return buffer.toString(StandardCharsets.UTF_8).strip();
    }

    /** Asks again while the bot gives one of its random lines. */
    private static String chat(String message) throws Exception {
        String reply = run("ai chat " + message);
        // Retries at most 20 times. A reply that is still random after that is returned unchanged
        // and then fails the assertion.
        for (int i = 0; i < 20 && RANDOM_LINES.contains(reply); i++) reply = run("ai chat " + message);
        return reply;
    }

    private static List<String> firstGreetings(String player) {
        // Built per name, because one of the possible first-greeting lines ends with the player's
        // name.
        return List.of("[chat] ну привет, " + player, "[chat] о, живой. привет", "[chat] привет. я тут.");
    }

    @Test
    void chatGreetsOncePerPlayerAndAsksForText() throws Exception {
        world("Greeter");
        assertTrue(firstGreetings("Greeter").contains(run("ai chat привет")));
        assertTrue(REPEAT_GREETINGS.contains(run("ai chat привет")));
        // A bare "ai chat" reaches chat("") through the literal's own executes, not through the
        // argument.
        assertEquals("[chat] скажи хоть что-нибудь, Greeter", run("ai chat"));
    }

    @Test
    void chatAnswersCraftQuestions() throws Exception {
        world("Crafter");
        assertEquals("[chat] верстак: 4 доски квадратом 2x2.", chat("как скрафтить верстак"));
        assertEquals("[chat] я не знаю крафт телепорт. пока.", chat("как скрафтить телепорт"));
        // With nothing after the phrase the item name is empty, and the reply keeps the space
        // before the dot.
        assertEquals("[chat] я не знаю крафт . пока.", chat("как скрафтить"));
    }

    @Test
    void chatNormalizesTextAndKeepsBranchOrder() throws Exception {
        world("Shouter");
        assertTrue(firstGreetings("Shouter").contains(run("ai chat ПРИВЕТ!!!")));
        // A line with both a greeting and a craft question gets a repeat greeting, so greeting is
        // checked before crafting.
        assertTrue(REPEAT_GREETINGS.contains(run("ai chat привет, как скрафтить верстак")));
        assertTrue(chat("у меня лагает").contains("§e/ai lag§f"));
    }

    @Test
    void playerShowsNameHealthPositionAndDimension() throws Exception {
        world("Tester");
        assertEquals("[HUD] §6Ник: §fTester §8| §c❤ §f19/20 §8| §e📍 §f12 64 0 §8| §aМир: §f🌍 Оверворлд",
                run("ai player"));
    }

    @Test
    void itemTellsModFromVanillaAndEmptyHand() throws Exception {
        world("Holder");
        BlockPos pos = new BlockPos(1, 2, 3);
        mc.f_91073_.blocks.put(pos, stone);
        mc.f_91077_ = new BlockHitResult(BlockHitResult.Type.BLOCK, pos);
        // Two lines are printed: the held ruby is reported on the action bar and the stone block
        // in chat.
        assertEquals("[action bar] Предмет: из мода examplemod\n[chat] Блок: ванильный", run("ai item"));

        // An ItemStack of a null item stands for an empty hand.
        world("Empty", new ItemStack(null), "minecraft", "overworld", 0L, false, Difficulty.EASY);
        assertEquals("[action bar] У тебя нет ничего в руке, гений", run("ai item"));
    }

    @Test
    void worldShowsDimensionTimeDaysHardcoreAndDifficulty() throws Exception {
        world("Walker");
        assertEquals("[HUD] §a 🌍 Оверворлд §7| §e🌞 День §7| §f⏱ 2 дн. §7| §a🙂 Не хардкор §7| §6§e 🎯 Нормальная",
                run("ai world"));
    }

    @Test
    void dimensionLabelsMatchFullIdForPlayerAndPathForWorld() throws Exception {
        // 37000 % 24000 = 13000, which is past 12000, so it is night, and 37000 / 24000 gives 1
        // day.
        world("Dreamer", new ItemStack(ruby), "examplemod", "the_end", 37000L, true, Difficulty.HARD);
        // For this unknown dimension, player shows the full namespace:path, while world maps the
        // path the_end to Край whatever the namespace.
        assertTrue(run("ai player").endsWith("§aМир: §f🧩 examplemod:the_end"));
        assertEquals("[HUD] §a ✨ Край §7| §e🌙 Ночь §7| §f⏱ 1 дн. §7| §c💀 Хардкор §7| §6§6 💀 Сложная", run("ai world"));
    }

    @Test
    void proxyFollowsTheConfigFile() throws Exception {
        world("Proxy");
        Path file = configDir.resolve("nekostulai-common.toml");
        // Deleting the file first makes this step check the default of false, whatever an earlier
        // run left in the shared directory.
        Files.deleteIfExists(file);
        // Each loadMod constructs the mod again, and the test relies on that to pick up the
        // rewritten file.
        Main.loadMod(dorraviaAI.class);
        assertEquals("[HUD] §e📡 Прокси (для ИИ): §c❌ Выключен (проверь конфиг)", run("ai proxy"));

        Files.writeString(file, "proxyEnabled = true\n");
        Main.loadMod(dorraviaAI.class);
        assertEquals("[HUD] §e📡 Прокси (для ИИ): ✅ включен §7| §7Проверка: §f/ai ping", run("ai proxy"));

        Files.writeString(file, "proxyEnabled = false\n");
        Main.loadMod(dorraviaAI.class);
        assertEquals("[HUD] §e📡 Прокси (для ИИ): §c❌ Выключен (проверь конфиг)", run("ai proxy"));
    }

    @Test
    void roastShowsALineFromTheList() throws Exception {
        world("Roasted");
        String line = run("ai roast");
        assertTrue(line.startsWith("[HUD] §6🔥 §f"));
        // ROASTS has to be reachable from this package for the check.
        assertTrue(AIInfoHelper.ROASTS.contains(line.substring("[HUD] §6🔥 §f".length())));
    }
}
