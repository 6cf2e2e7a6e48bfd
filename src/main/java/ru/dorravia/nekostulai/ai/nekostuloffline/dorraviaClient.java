/*
 * Produces canned Russian chat replies without any network access. respond normalizes a player's
 * message, tests a fixed sequence of keyword groups with containsAny, and returns a random variant
 * from the first group that matches, chosen by randomOf. When no group matches, randomFallback
 * supplies a generic line. Crafting questions go through extractItemName to CraftHelper.getRecipe.
 * All state is static and shared by every caller: one Random and a concurrent set of player names
 * already greeted, so a player's first hello gets different replies from later ones.
 */
package ru.dorravia.nekostulai.ai.nekostuloffline;

import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Has only static members and no instance state, so callers use respond directly.
 */
public class dorraviaClient {
    /**
     * One generator serves every reply pick and the 3% interjection roll. java.util.Random can be
     * shared between threads, so concurrent calls to respond need no extra locking for it.
     */
    private static final Random RANDOM = new Random();

    // Хранилище имён игроков, которых уже приветствовали
    private static final Set<String> greetedPlayers = ConcurrentHashMap.newKeySet();

    /**
     * Returns a reply for one chat message and never returns null, because every branch returns a
     * literal, a concatenation or a recipe already checked for null. Branches are tested top to
     * bottom and the first match wins, so where two groups share a key, the earlier group answers.
     * For example, "как скрафтить верстак" matches no earlier key and, unless the 3% roll fires,
     * reaches the crafting branch near the end.
     */
    public static String respond(String playerName, String message) {
        // The blank check runs on the raw text. A message of only punctuation such as "?!"
        // therefore passes it, normalizes to an empty string, matches no key, and ends in the 3%
        // roll or the fallback. A null playerName is concatenated as "null".
        if (message == null || message.isBlank()) return "скажи хоть что-нибудь, " + playerName;

        // All later matching uses the normalized text. It is lowercase, and punctuation and emoji
        // are deleted without leaving a space, so "Hi!" becomes "hi" and "привет,мир" becomes
        // "приветмир".
        String msg = normalize(message);

        // Приветствия (с учётом игрока)
        if (containsAny(msg, "привет", "хай", "здарова", "hello", "hi ")) {
            // add returns true only the first time a name enters the set, and nothing in this
            // class removes names. Each exact, case-sensitive name therefore gets the
            // first-greeting replies once per JVM run. The concurrent set makes the
            // check-and-insert atomic when two threads greet at once. A null playerName would
            // throw NullPointerException here, since ConcurrentHashMap keys cannot be null.
            if (greetedPlayers.add(playerName)) {
                // Первое приветствие
                return randomOf(
                        "ну привет, " + playerName,
                        "о, живой. привет",
                        "привет. я тут."
                );
            } else {
                // Повторное приветствие
                return randomOf(
                        "мы уже здоровались 🙂",
                        "ещё раз привет",
                        "да-да, я тут"
                );
            }
        }

        // Вопросы о себе
        if (containsAny(msg, "кто ты", "ты кто", "что ты")) {
            return randomOf(
                    "я dorraviaAI. оффлайн. локальный. честный.",
                    "я простой ии без интернета. зато не вру.",
                    "я локальный помощник. почти живой.",
                    "я код. но с характером.",
                    "я не chatgpt. я лучше. я здесь."
            );
        }
        if (containsAny(msg, "зачем ты", "для чего ты", "ты зачем")) {
            return randomOf(
                    "чтобы помогать. иногда.",
                    "чтобы отвечать. иногда странно.",
                    "чтобы ты не гуглил.",
                    "я здесь по воле некостула."
            );
        }
        // "тоск" is a stem, so it matches any word starting with it, such as "тоска" or
        // "тоскливо".
        if (containsAny(msg, "грустно", "грусть", "плохо", "хреново", "тоск")) {
            return randomOf(
                    "понимаю. даже у кода бывают такие моменты.",
                    "бывает. сделай паузу.",
                    "грусть — временная. код вечен.",
                    "даже серверы иногда падают."
            );
        }
        if (containsAny(msg, "спасибо", "спс", "thanks")) {
            return randomOf(
                    "пожалуйста.",
                    "обращайся.",
                    "рад помочь.",
                    "ну хоть кто-то благодарит."
            );
        }
        if (containsAny(msg, "что делать", "чем заняться", "скучно")) {
            return randomOf(
                    "построй что-нибудь.",
                    "пойди копай.",
                    "сломай — потом почини.",
                    "выйди. потом вернись.",
                    "начни новый мир."
            );
        }
        if (containsAny(msg, "жизнь", "смысл", "зачем жить")) {
            return randomOf(
                    "42.",
                    "смысл — в процессе.",
                    "жить, пока сервер онлайн.",
                    "я всего лишь код. но думаю — жить стоит."
            );
        }
        // "программир" matches "программировать" but not "программа", because a key must appear as
        // written from the start of a word.
        if (containsAny(msg, "код", "java", "программир")) {
            return randomOf(
                    "java боль, но привычная.",
                    "главное — чтобы компилилось.",
                    "если работает — не трогай.",
                    "рефакторинг — ловушка."
            );
        }
        if (containsAny(msg, "ошибка", "баг", "не работает")) {
            return randomOf(
                    "покажи лог.",
                    "значит, так задумано.",
                    "это не баг, это фича.",
                    "попробуй перезапустить."
            );
        }
        if (containsAny(msg, "майнкрафт", "minecraft")) {
            return randomOf(
                    "лучшая песочница.",
                    "кубики — это серьёзно.",
                    "мир из блоков, но без границ.",
                    "майн — это состояние."
            );
        }
        if (containsAny(msg, "крипер", "creeper")) {
            return randomOf("шшшш.", "слишком поздно.", "он уже сзади.", "беги.");
        }
        if (containsAny(msg, "дурак", "тупой", "идиот")) {
            return randomOf("спокойно.", "я код. мне не обидно.", "записал.", "ладно.");
        }
        if (containsAny(msg, "ты живой", "ты думаешь")) {
            return randomOf(
                    "я отвечаю. этого достаточно.",
                    "я вычисляю.",
                    "я существую, пока меня вызывают.",
                    "в каком-то смысле — да."
            );
        }
        if (containsAny(msg, "dorravia")) {
            return randomOf(
                    "он мой создатель.",
                    "без него меня бы не было.",
                    "уважаю."
            );
        }
        // Matches any word that begins with 42, so "420" or "42й" also gets this reply.
        if (containsAny(msg, "42")) return "БРАТУХА.";
        if (containsAny(msg, "зачем", "смысл", "почему мы", "для чего")) {
            return randomOf(
                    "глубокий вопрос. даже для оффлайн.",
                    "я бы ответил, но я мод, а не философ.",
                    "чтобы крафтить, очевидно.",
                    "смысл есть. но он не в печке."
            );
        }
        if (containsAny(msg, "ты сломался", "ты тупой", "не работает", "ты баг")) {
            return randomOf(
                    "это не баг. это фича.",
                    "я оффлайн. у меня настроение.",
                    "работает. просто не для тебя.",
                    "а ты попробуй перезапустить реальность."
            );
        }
        // "иде " carries a trailing space, so it matches only the whole word and not "идея".
        // "программ" also covers "программа".
        if (containsAny(msg, "код", "java", "программ", "иде ", "gradle")) {
            return randomOf(
                    "джава — боль, но родная.",
                    "gradle опять что-то качает, да?",
                    "если работает — не трогай.",
                    "NullPointerException — это стиль жизни."
            );
        }
        // "мод" is a stem, so "моды" and "модпак" match as well.
        if (containsAny(msg, "майн", "minecraft", "сервер", "мод")) {
            return randomOf(
                    "лучший мир — кубический.",
                    "ещё один мод? почему бы и нет.",
                    "без forge жизнь не та.",
                    "крипер уже идёт."
            );
        }
        if (containsAny(msg, "ты кто", "кто ты", "ты чё")) {
            return randomOf(
                    "я dorraviaAI. смирись.",
                    "локальный. оффлайн. упрямый.",
                    "почти живой. почти.",
                    "я здесь. и никуда не уйду."
            );
        }
        if (containsAny(msg, "грусть", "плохо", "устал", "заебался")) {
            return randomOf(
                    "бывает. даже у кода.",
                    "отдохни. мир никуда не денется.",
                    "ты справишься. я видел твой код.",
                    "хочешь — просто помолчим."
            );
        }
        if (containsAny(msg, "42", "ответ", "жизнь")) {
            return "ты уже знаешь ответ.";
        }
        if (containsAny(msg, "hello world")) {
            return "поздравляю. ты официально программист.";
        }
        if (containsAny(msg, "ты живой")) {
            return "достаточно, чтобы отвечать.";
        }
        if (containsAny(msg, "ты умный", "ты ии", "ты нейросеть")) {
            return randomOf(
                    "я не умный. я старательный.",
                    "я if-else с характером.",
                    "я делаю вид.",
                    "ум — это относительное."
            );
        }
        // nextInt(100) yields 0 to 99 uniformly, so the values 0, 1 and 2 give a 3 in 100 chance
        // of an interjection. The roll only happens for messages that matched none of the groups
        // above. Every group below is reached only in the other 97 cases.
        if (RANDOM.nextInt(100) < 3) {
            return randomOf(
                    "я что-то забыл.",
                    "подожди.",
                    "а?",
                    "ладно."
            );
        }
        if (containsAny(msg, "рад", "круто", "кайф", "ахуенно", "топ")) {
            return randomOf("кайф.", "приятно это слышать.", "значит всё не зря.", "сервер одобряет.");
        }
        if (containsAny(msg, "помоги", "помощь", "help")) {
            return randomOf(
                    "я оффлайн помощник. но морально с тобой.",
                    "могу поговорить. большего пока не умею.",
                    "я не гугл, но поддержу."
            );
        }
        if (containsAny(msg, "что делать", "чем заняться", "мне скучно")) {
            return randomOf(
                    "пойди построй дом. потом сожги.",
                    "закоммить код.",
                    "сломай — почини — повтори."
            );
        }
        if (containsAny(msg, "грусть", "плохо", "устал", "заебался")) {
            return randomOf(
                    "бывает. даже у кода.",
                    "отдохни. потом вернёшься сильнее.",
                    "я тут. этого уже достаточно."
            );
        }
        if (containsAny(msg, "как тебя зовут", "твоё имя", "твое имя", "как зовут")) {
            return randomOf(
                    "я dorraviaAI.",
                    "зовут dorraviaAI. коротко — некостыль.",
                    "имя есть. характер тоже.",
                    "dorraviaAI. запомни.",
                    "у меня было имя. теперь это dorraviaAI.",
                    "dorraviaAI. локальный. оффлайн.",
                    "я тот, кто отвечает.",
                    "у меня имя лучше, чем у большинства модов.",
                    "dorraviaAI. дальше по крафтам."
            );
        }
        // Multi-word keys need exactly one space between the words in the normalized text, because
        // normalize keeps whitespace runs as typed. "включи  интернет" with two spaces does not
        // match.
        if (containsAny(msg,
                "включи интернет",
                "подключи интернет",
                "дай интернет",
                "выйди в интернет")) {
            return randomOf(
                    "я оффлайн. для интернета используй /ai ask.",
                    "интернет доступен только через /ai ask.",
                    "онлайн ответы работают через /ai ask.",
                    "без /ai ask я без интернета."
            );
        }

        if (containsAny(msg,
                "подключи ии",
                "включи ии",
                "вруби ии",
                "активируй ии"
        )) {
            return randomOf(
                    "настоящий ии работает через /ai ask.",
                    "хочешь ии — используй /ai ask.",
                    "умный режим включается командой /ai ask.",
                    "я оффлайн, онлайн — это /ai ask."
            );
        }

        // A single key is enough for a match. "ключ" as a stem also matches "ключи" or "ключевой".
        if (containsAny(msg,
                "api",
                "api ключ",
                "ключ",
                "token",
                "токен"
        )) {
            return randomOf(
                    "api ключ нужен для /ai ask.",
                    "без ключа /ai ask будет ограничен.",
                    "ключ указывается в конфиге для /ai ask.",
                    "хочешь максимум — настрой /ai ask."
            );
        }

        if (containsAny(msg,
                "chatgpt",
                "гпт",
                "настоящий ии",
                "реальный ии"
        )) {
            return randomOf(
                    "реальный ии доступен через /ai ask.",
                    "chatgpt вызывается командой /ai ask.",
                    "онлайн интеллект — это /ai ask.",
                    "без /ai ask я локальный."
            );
        }

        if (containsAny(msg,
                "будь умнее",
                "думай лучше",
                "ты тупой",
                "ты глупый"
        )) {
            return randomOf(
                    "умный режим — /ai ask.",
                    "хочешь больше мозга — /ai ask.",
                    "оффлайн я такой. онлайн — /ai ask.",
                    "попробуй /ai ask."
            );
        }

        if (containsAny(msg,
                "ты тупой",
                "ты дебил",
                "ты идиот",
                "ты бесполезный",
                "ты хуёвый",
                "ты говно",
                "ты хуйня",
                "ты ничего не умеешь"
        )) {
            return randomOf(
                    "если я говно — ты тогда вообще пустота без мозгов.",
                    "ты орёшь на оффлайн-бота. подумай, кто тут тупой.",
                    "я код, а ты живой человек и всё равно тупишь. позор.",
                    "я без интернета умнее, чем ты с ним."
            );
        }

        if (containsAny(msg,
                "пошёл нахуй",
                "пошел нахуй",
                "иди нахуй",
                "нахуй ты",
                "сука",
                "блять",
                "еблан",
                "долбоёб"
        )) {
            return randomOf(
                    "сам иди нахуй и дверь за собой закрой.",
                    "орёшь матом — значит аргументов ноль.",
                    "если б мозг был, ты бы им пользовался.",
                    "успокойся. ты не страшный, ты просто шумный."
            );
        }

        if (containsAny(msg,
                "почини",
                "сделай нормально",
                "ты сломан",
                "ты багованный",
                "ты не работаешь"
        )) {
            return randomOf(
                    "я работаю. это ты не понимаешь, как меня использовать.",
                    "если что-то не работает — проверь голову.",
                    "между мной и тобой ошибка только одна — ты.",
                    "я код. я делаю ровно то, что должен. проблема не во мне."
            );
        }

        if (containsAny(msg,
                "ты тупее",
                "я умнее",
                "ты глупый",
                "ты примитивный"
        )) {
            return randomOf(
                    "ты споришь с оффлайн-скриптом. уровень — дно.",
                    "если ты умный, почему вопросы такие тупые?",
                    "умный человек не доказывает это боту.",
                    "твоя самооценка выше твоих навыков."
            );
        }

        if (containsAny(msg,
                "chatgpt лучше",
                "гпт лучше",
                "реальный ии лучше",
                "он умнее"
        )) {
            return randomOf(
                    "тогда иди к нему и не позорься тут.",
                    "я оффлайн, а ты всё равно не тянешь разговор.",
                    "даже лучший ии не починит твою логику.",
                    "сравнение принято. результат — ты всё ещё тупишь."
            );
        }

        if (containsAny(msg,
                "заткнись",
                "отвали",
                "молчи",
                "хватит"
        )) {
            return randomOf(
                    "сам начал — сам и терпи.",
                    "не нравится — не пиши.",
                    "чат не для истерик.",
                    "выход там же, где и вход."
            );
        }

        if (containsAny(msg,
                "почему ты",
                "почему не",
                "что с тобой",
                "что ты умеешь"
        )) {
            return randomOf(
                    "для расширенных ответов есть /ai ask.",
                    "попробуй /ai ask.",
                    "онлайн логика — /ai ask.",
                    "я помощник, аи — /ai ask."
            );
        }
        // Short stems like "лаг" match any word starting with them, such as "лагает".
        if (containsAny(msg,
                "почему лагает",
                "у меня лагает",
                "лагает",
                "фризы",
                "низкий фпс",
                "падает фпс",
                "тормозит",
                "мало фпс",
                "упал фпс",
                "лаги",
                "лаг",
                "поч лагает",
                "поч лаги",
                "поч мало фпс",
                "у меня мало фпс"
        )) {
            // Each variant wraps the command in Minecraft chat formatting codes: §e switches to
            // yellow and §f switches back to white.
            return randomOf(
                    "похоже на проблемы с производительностью. попробуй §e/ai lag§f.",
                    "я могу проверить моды и настройки — §e/ai lag§f.",
                    "для анализа лагов есть команда §e/ai lag§f.",
                    "если фпс падает — используй §e/ai lag§f.",
                    "лагает? давай разберёмся через §e/ai lag§f.",
                    "проверь, что именно вызывает лаги — §e/ai lag§f.",
                    "часто лаги связаны с модами или настройками. §e/ai lag§f поможет.",
                    "я не вижу проблему напрямую, но §e/ai lag§f покажет причины.",
                    "если это фризы или просадки фпс — рекомендую §e/ai lag§f.",
                    "могу помочь с диагностикой производительности: §e/ai lag§f.",
                    "хочешь понять, что лагает? используй §e/ai lag§f.",
                    "похоже, что это не ошибка, а нагрузка. §e/ai lag§f подскажет.",
                    "для таких случаев у меня есть анализатор — §e/ai lag§f.",
                    "лучший способ начать — §e/ai lag§f."
            );
        }
        if (containsAny(msg, "спасибо", "thanks", "thx")) {
            return randomOf("пожалуйста.", "всегда.", "обращайся.");
        }
        // Reached only by messages that matched nothing earlier and escaped the 3% roll. The item
        // is the last word left after extractItemName strips verbs and filler. So "как сделать
        // печку пж" asks CraftHelper for "печку", in the inflected form the player typed.
        if (containsAny(msg, "скрафтить", "крафт", "рецепт", "как сделать")) {
            String item = extractItemName(msg);
            if (item != null) {
                // A non-null recipe is returned as it is. Otherwise the reply names the extracted
                // word, which is empty when the message held only filler words, as in "как
                // скрафтить".
                String recipe = CraftHelper.getRecipe(item);
                if (recipe != null) return recipe;
                return "я не знаю крафт " + item + ". пока.";
            }
        }
        // Any message that matched no group and escaped the 3% roll ends here.
        return randomFallback();
    }

    /**
     * Guesses the item in a crafting request by taking the last word left after removing
     * non-letters and a fixed list of verbs and filler words. It never returns null and gives an
     * empty string when nothing is left. For example, "как скрафтить верстак" becomes "верстак".
     */
    @NotNull
    private static String extractItemName(@NotNull String msg) {
        // Убираем всё кроме букв и пробелов
        String s = msg.toLowerCase();
        // Digits, and any whitespace other than a plain space, also become spaces. So "2 печки"
        // loses the count and keeps "печки".
        s = s.replaceAll("[^а-яёa-z ]", " ").trim();

        // Убираем технические слова и глаголы
        String[] verbs = {
                "как", "как бы", "как сделать", "как зделать",
                "сделать", "зделать", "скрафтить",
                "крафтить", "крафтица", "создать",
                "нужно", "можно", "пожалуйста", "пж"
        };

        // Each entry is removed only as whole words, so "кактус" keeps its "как". Since "как" is
        // removed first, "как сделать" is already split apart when its own entry comes up, and
        // "сделать" is then removed by its entry.
        for (String v : verbs) {
            // (?<!\S) and (?!\S) require whitespace or the string edge on both sides, and each
            // match is replaced by a space so the neighbouring words stay apart. Entries are put
            // into the regex without escaping. This works because all of them are plain letters
            // and spaces; an entry containing a regex metacharacter such as a dot or bracket would
            // be read as a pattern.
            s = s.replaceAll("(?<!\\S)" + v + "(?!\\S)", " ");
        }

        // Collapses the runs of spaces left by the removals, so split yields exactly one entry per
        // word.
        s = s.replaceAll("\\s+", " ").trim();

        // When nothing is left, s is empty and split returns a single empty element, so the method
        // returns "" through the last-word lookup.
        String[] words = s.split(" ");

        // Если слов нет — возвращаем пустую строку
        if (words.length == 0) return "";

        // Берём последнее слово — оно почти всегда предмет
        return words[words.length - 1];
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the server's default locale. It
     * then deletes every character outside a-z, а-я, ё, digits and whitespace, and trims the ends.
     * Deleted characters leave no gap, so words separated only by punctuation join into one.
     */
    private static String normalize(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-zа-яё0-9\\s]", "").trim();
    }

    /**
     * Tests the keys in argument order. A key matches only where a word starts, so "лаг" fires in
     * "лаги" but not in "благодарю"; a key that ends in a space, like "hi ", must be a whole word.
     */
    private static boolean containsAny(String text, String... keys) {
        // Padding both ends lets a key at the very start of the text count as a word start. It
        // also lets a key ending in a space match a word at the very end, so " hi " is found in
        // "hi". Only a plain space marks a word start; tabs or newlines that normalize keeps do
        // not.
        String padded = " " + text + " ";
        for (String key : keys) if (padded.contains(" " + key)) return true;
        return false;
    }

    /**
     * Picks uniformly: with four variants, nextInt(4) gives an index from 0 to 3. Every call here
     * passes at least one variant; an empty list would make nextInt throw
     * IllegalArgumentException.
     */
    private static String randomOf(String... variants) {
        return variants[RANDOM.nextInt(variants.length)];
    }

    /**
     * Each of the seven generic lines is equally likely.
     */
    private static String randomFallback() {
        return randomOf(
                "я тебя понял. но не понял.",
                "звучит как проблема.",
                "интересно.",
                "да.", "нет.",
                "я бы ответил, но я оффлайн.",
                "мне нужно подумать... а, не нужно."
        );
    }
}
