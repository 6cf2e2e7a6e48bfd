/*
 * Holds a fixed table of short text recipes for early-game items and returns one by exact key, or
 * null when the item is not in the table.
 */
package ru.dorravia.nekostulai.ai.nekostuloffline;

import java.util.Map;

/**
 * Recipes of common early-game vanilla items, keyed by the lowercase word that
 * dorraviaClient.extractItemName leaves, for example "верстак".
 */
public class CraftHelper {

    /**
     * Map.of gives a table that cannot be changed and fails at class load if a key appears twice.
     * It takes at most ten pairs, and all ten are used here, so an eleventh recipe needs
     * Map.ofEntries.
     */
    private static final Map<String, String> RECIPES = Map.of(
            "верстак", "верстак: 4 доски квадратом 2x2.",
            "палка", "палка: 2 доски друг над другом. выйдет 4 палки.",
            "факел", "факел: уголь над палкой. выйдет 4 факела.",
            "печка", "печка: 8 булыжников по кругу, центр пустой.",
            "сундук", "сундук: 8 досок по кругу, центр пустой.",
            "кирка", "кирка: 3 материала сверху, 2 палки по центру вниз.",
            "меч", "меч: 2 материала столбиком, палка снизу.",
            "кровать", "кровать: 3 шерсти одного цвета над 3 досками.",
            "лопата", "лопата: 1 материал сверху, 2 палки под ним.",
            "ведро", "ведро: 3 железных слитка буквой v."
    );

    // Возвращает рецепт или null, если предмет неизвестен
    public static String getRecipe(String item) {
        // The key must match exactly, so "Верстак" or "верстак " finds nothing. A null item throws
        // NullPointerException, because maps built by Map.of reject null lookups.
        return RECIPES.get(item);
    }
}
