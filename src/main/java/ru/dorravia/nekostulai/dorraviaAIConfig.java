/*
 * Builds one Forge config spec holding a single boolean, proxyEnabled, which defaults to false.
 * The shared builder collects each value as Common is constructed, and build() then turns them
 * into COMMON_SPEC, which dorraviaAI registers.
 */
package ru.dorravia.nekostulai;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The mod's COMMON config, read from config/nekostulai-common.toml.
 */
public class dorraviaAIConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * This must stay above COMMON_SPEC. Static fields initialize in order, so building first would
     * give a spec without proxyEnabled.
     */
    public static final Common COMMON = new Common(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static class Common {
        // Статус прокси для ИИ, показывается командой /ai proxy
        public final ForgeConfigSpec.BooleanValue PROXY_ENABLED;

        public Common(ForgeConfigSpec.Builder builder) {
            PROXY_ENABLED = builder.define("proxyEnabled", false);
        }
    }
}
