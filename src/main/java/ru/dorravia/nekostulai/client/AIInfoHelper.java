/*
 * Builds short Russian status lines for the client and pushes them to the screen: the player's
 * name, health, position and dimension; the mod namespace of the held item and of the targeted
 * block; the world's day count, time of day, hardcore flag, difficulty and dimension; the AI proxy
 * setting; and a random insult. Each method is static and stands alone, fetches the client
 * singleton afresh and colours its text with § formatting codes. Four of the five return early
 * when the player or level they read is absent. The only shared state is the fixed ROASTS list and
 * the RANDOM generator that showRoast draws from.
 */
package ru.dorravia.nekostulai.client;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import ru.dorravia.nekostulai.dorraviaAIConfig;

public class AIInfoHelper {

    /**
     * Fixed pool read only by showRoast; entries can be added or removed freely because the index
     * is drawn from the list's current size.
     */
    public static final List<String> ROASTS = List.of(
            "Ты опять нажал не ту кнопку? Да ты издеваешься.",
            "Я видел, как ты это сделал. Лучше бы я ослеп.",
            "Это не ошибка — это стиль жизни, долбоёб.",
            "Ты играешь так, будто тебе платят за хуйню.",
            "Если бы тупость дропалась, ты бы уже сделал ферму.",
            "Это был мув или у тебя просто рука дёрнулась?",
            "Даже зомби сейчас думает: «бля, что он творит?»",
            "Ты реально решил, что это хорошая идея? Серьёзно?",
            "Я не знаю, что ты планировал, но получилось говно.",
            "Поздравляю, ты только что всё проебал.",
            "Это не геймплей — это преступление.",
            "Ты играешь как человек, который пропустил туториал… три раза.",
            "Даже ад тебя не готов принять с таким скиллом.",
            "Ты сейчас умер по своей воле или по тупости?",
            "Это был крафт или ритуал призыва долбоёба?",
            "Если бы Minecraft мог говорить, он бы тебя нахуй послал.",
            "Ты не ошибся — ты уверенно пошёл не туда.",
            "Я видел AFK-игроков умнее тебя.",
            "Это не риск, это ебаный суицид.",
            "Ты играешь так, будто хочешь, чтобы мир удалился сам.",
            "У тебя в голове сейчас вообще что-нибудь есть?",
            "Этот мув войдёт в учебники как пример, как не надо.",
            "Ты опять всё сломал. Даже не удивлён.",
            "Если бы IQ был сердцами — ты бы уже умер.",
            "Ты сейчас что сделал? Объясни, какого хуя.",
            "Это выглядело так плохо, что мне стало стыдно за тебя.",
            "Ты играешь не против мобов — ты играешь против логики.",
            "Ты мог подумать… но решил не напрягаться.",
            "Это был план уровня «авось прокатит»?",
            "Ты бы ещё в лаву прыгнул — а, стоп…",
            "Даже крипер взорвался от стыда.",
            "Ты сейчас доказал, что кнопки — это слишком сложно.",
            "Это не ошибка игрока, это баг мозга.",
            "Ты проебал всё так уверенно, что это даже впечатляет.",
            "Если это была стратегия — удали её.",
            "Ты только что сделал хуйню. Чистую, концентрированную.",
            "Ты играешь, как будто тебе похуй на всё, включая себя.",
            "Я не знаю, что хуже — твой план или его отсутствие.",
            "Это был не мисклик. Это был приговор.",
            "Ты сейчас реально подумал: «норм, сойдёт»?",
            "Ты играешь так, будто хочешь, чтобы над тобой смеялись.",
            "Это был момент, когда надо было НЕ нажимать.",
            "Ты опять выбрал худший из возможных вариантов.",
            "Если бы ошибки давали опыт — ты бы уже был 100 lvl.",
            "Ты играешь не в Minecraft, а в «Как всё проебать».",
            "Это было настолько хуёво, что даже красиво.",
            "Ты снова доказал, что дно — не предел.",
            "Ты сейчас играл или боролся с собственным отражением?",
            "Это было настолько тупо, что даже больно комментировать.",
            "Ты принял худшее решение из всех возможных. Снова.",
            "Даже случайный клик мышкой был бы умнее.",
            "Ты не проиграл — ты добровольно сдался.",
            "Это выглядело как саботаж, а не игра.",
            "Ты играешь так, будто у тебя аллергия на успех.",
            "Я бы сказал «не делай так больше», но ты всё равно сделаешь.",
            "Это был ход человека, которому уже всё равно.",
            "Ты сейчас реально думал, что это сработает?",
            "Так играть — это уже талант. Хуёвый, но талант.",
            "Ты превратил нормальную ситуацию в катастрофу.",
            "Если бы тут был зритель, он бы ушёл.",
            "Это не ошибка, это систематическое долбоёбство.",
            "Ты снова выбрал путь боли и унижения.",
            "Даже RNG на твоей стороне устал.",
            "Ты сейчас доказал, что можно проебать всё без помощи мобов.",
            "Это был момент, где надо было остановиться. Ты не стал.",
            "Ты играешь, как будто тебя кто-то заставляет.",
            "Я вижу, ты решил не напрягать мозг вообще.",
            "Ты опять нажал «похуй, потом разберусь».",
            "Это не фейл — это закономерность.",
            "Ты сделал ровно то, чего делать не стоило.",
            "Даже игра не ожидала от тебя такого.",
            "Ты умудрился всё испортить за секунду. Рекорд.",
            "Это был ход уровня «а вдруг прокатит». Не прокатило.",
            "Ты сейчас проиграл не врагу, а самому себе.",
            "Ты превратил простую задачу в пиздец.",
            "Это выглядело так, будто ты играешь с завязанными глазами.",
            "Ты опять пошёл против здравого смысла.",
            "Даже обучение для детей тебе бы не помогло.",
            "Ты выбрал самый кривой путь из всех.",
            "Это был момент, когда игра тебя уважать перестала.",
            "Ты снова подтвердил свою репутацию.",
            "Я бы назвал это ошибкой, но это уже стиль.",
            "Ты играешь, как будто у тебя минусовая стратегия.",
            "Это был не риск — это глупость.",
            "Ты умудрился облажаться на ровном месте.",
            "Даже автоигра сыграла бы лучше.",
            "Ты сейчас сделал ровно наоборот, чем надо.",
            "Это был ход человека без плана.",
            "Ты снова решил проверить, насколько глубоко дно.",
            "Ты играешь так, будто хочешь всё потерять.",
            "Это был момент, где всё пошло по пизде.",
            "Ты опять всё испортил. Стабильно.",
            "Я не удивлён. Вообще ни разу.",
            "Ты сейчас сам себя переиграл.",
            "Это был финальный аргумент против твоего скилла."
    );

    /**
     * One generator shared across calls, so successive roasts come from a single random sequence
     * instead of a fresh seed each time.
     */
    public static final Random RANDOM = new Random();

    // === Информация игрока ===
    public static void showPlayerInfo() {
        Minecraft mc = Minecraft.m_91087_();
        // Guard against calls made with no player present, such as from a menu before a world is
        // joined, since every field below is read from the player.
        if (mc.f_91074_ == null) return;

        String rawDimId = mc.f_91073_.m_46472_().m_135782_().toString();
        // Matches the full namespaced id, so only the three vanilla dimensions get a label; any
        // other id, such as a modded dimension, is printed verbatim after a puzzle icon.
        String dimName = switch (rawDimId) {
            case "minecraft:overworld" -> "🌍 Оверворлд";
            case "minecraft:the_nether" -> "🔥 Незер";
            case "minecraft:the_end" -> "✨ Край";
            default -> "🧩 " + rawDimId;
        };

        // Health and coordinates are truncated by the int casts rather than rounded: 19.5 health
        // shows as 19, and an x of -3.7 shows as -3 because the cast drops the fraction toward
        // zero.
        String info = "§6Ник: §f" + mc.f_91074_.m_7755_().getString() +
                " §8| §c❤ §f" + (int) mc.f_91074_.m_21223_() + "/" + (int) mc.f_91074_.m_21233_() +
                " §8| §e📍 §f" + (int) mc.f_91074_.m_20185_() + " " +
                (int) mc.f_91074_.m_20186_() + " " +
                (int) mc.f_91074_.m_20189_() +
                " §8| §aМир: §f" + dimName;

        mc.f_91065_.m_93063_(Component.m_237113_(info), false);
    }

    // === Предмет и блок ===
    public static void showItemAndBlockInfo() {
        Minecraft mc = Minecraft.m_91087_();
        // Both player and level are needed: the player for the held item and the level to look up
        // the targeted block's state.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Предмет
        ItemStack heldItem = mc.f_91074_.m_21205_();
        if (!heldItem.m_41619_()) {
            // The namespace of the registry key tells vanilla from modded: an id such as
            // create:cogwheel produces "из мода create", while anything under minecraft is
            // reported as vanilla.
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(heldItem.m_41720_());
            String itemInfo = id.m_135827_().equals("minecraft")
                    ? "Предмет: ванильный"
                    : "Предмет: из мода " + id.m_135827_();
            // Sent with true, while the block line below uses false, so the two messages go to
            // different places and neither overwrites the other.
            mc.f_91074_.m_5661_(Component.m_237113_(itemInfo), true);
        } else {
            mc.f_91074_.m_5661_(Component.m_237113_("У тебя нет ничего в руке, гений"), true);
        }

        // Блок
        if (mc.f_91077_ instanceof BlockHitResult blockHit && blockHit.m_6662_() == HitResult.Type.BLOCK) {
            // The block is taken from the state at the hit position, so its registry id reflects
            // whatever is placed there now.
            BlockState blockState = mc.f_91073_.m_8055_(blockHit.m_82425_());
            ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(blockState.m_60734_());

            String blockInfo = blockId.m_135827_().equals("minecraft")
                    ? "Блок: ванильный"
                    : "Блок: из мода " + blockId.m_135827_();

            // В чат, а не в строку над хотбаром: там уже сообщение о предмете
            mc.f_91074_.m_5661_(Component.m_237113_(blockInfo), false);
        }
    }

    // === Мир ===
    public static void showWorldInfo() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null) return;

        boolean isDay = mc.f_91073_.m_46461_();
        String dayNight = isDay ? "🌞 День" : "🌙 Ночь";

        long time = mc.f_91073_.m_46468_(); // Игровой день
        // Integer division by 24000 ticks per day gives the number of completed days, rounded
        // down: 50000 ticks reads as 2 days.
        long day = time / 24000L;
        String days = "⏱ " + day + " дн.";

        boolean isHardcore = mc.f_91073_.m_6106_().m_5466_();
        String hardcore = isHardcore ? "§c💀 Хардкор" : "§a🙂 Не хардкор";

        Difficulty diff = mc.f_91073_.m_46791_();
        // The default branch covers any difficulty value beyond the four named ones and shows a
        // question mark.
        String difficulty = switch (diff) {
            case PEACEFUL -> "§b 🌿 Мирная";
            case EASY -> "§a 🙂 Лёгкая";
            case NORMAL -> "§e 🎯 Нормальная";
            case HARD -> "§6 💀 Сложная";
            default -> "🎮 ?";
        };

        // Unlike showPlayerInfo, only the part after the namespace is compared here, so any
        // dimension whose path is "overworld", "the_nether" or "the_end" gets the vanilla label
        // whatever its namespace.
        String rawDimId = mc.f_91073_.m_46472_().m_135782_().m_135815_();
        String dimension = switch (rawDimId) {
            case "overworld" -> "🌍 Оверворлд";
            case "the_nether" -> "🔥 Незер";
            case "the_end" -> "✨ Край";
            default -> "❓ " + rawDimId;
        };

        // Each difficulty string carries its own colour code after the §6 prefix, and the later
        // code wins; only the default "🎮 ?" text, which has no code, is actually shown in gold.
        String info = "§a " + dimension +
                " §7| §e" + dayNight +
                " §7| §f" + days +
                " §7| " + hardcore +
                " §7| " + "§6" + difficulty;

        mc.f_91065_.m_93063_(Component.m_237113_(info), false);

        Button.m_253074_(
                Component.m_237113_("Мир"),
                b -> {
                    showWorldInfo();
                    Minecraft.m_91087_().m_91152_(null);
                }
        );

    }

    // === Прокси ===
    public static void showProxyInfo() {
        Minecraft mc = Minecraft.m_91087_();
        // Only the client instance is checked, because the proxy status comes from the mod config
        // and needs no player or level.
        if (mc == null) return;

        // The config value is read on every call, so the message reflects the setting as it stands
        // at that moment.
        boolean proxyEnabled = dorraviaAIConfig.COMMON.PROXY_ENABLED.get();
        // When the proxy is enabled, the message points the user to the /ai ping command to test
        // the connection.
        String status = proxyEnabled
                ? "✅ включен §7| §7Проверка: §f/ai ping"
                : "§c❌ Выключен (проверь конфиг)";

        String info = "§e📡 Прокси (для ИИ): " + status;
        mc.f_91065_.m_93063_(Component.m_237113_(info), false);
    }

    public static void showRoast() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // The bound equal to the list size yields indexes from 0 to size minus one, so every entry
        // can be picked and the index can never fall outside the list.
        String roast = ROASTS.get(RANDOM.nextInt(ROASTS.size()));
        // The gold fire icon is followed by §f, which switches the roast text itself to white.
        mc.f_91065_.m_93063_(Component.m_237113_("§6🔥 §f" + roast), false);
    }
}
