// Stand-in for Minecraft's launcher: sets up a small world, loads the mod as Forge would, then runs
// each line typed on standard input as a client command and prints what the game would show.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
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
import net.minecraftforge.fml.common.Mod;
import ru.dorravia.nekostulai.dorraviaAI;

public class Main {
    /**
     * Unlike the game's Main, which starts the client, this builds a fixed world (Steve holding a
     * mod item while looking at vanilla stone) and runs each standard input line as a command,
     * printing parse errors and carrying on.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));

        Item sword = BuiltInRegistries.f_257033_.register(new ResourceLocation("examplemod", "ruby_sword"), new Item());
        Block stone = BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", "stone"), new Block());
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer("Steve", 19.5F, 20.0F, 12.7, 64.0, -0.7, new ItemStack(sword));
        mc.f_91073_ = new ClientLevel(new ResourceKey<>(new ResourceLocation("minecraft", "overworld")),
                50000L, false, Difficulty.NORMAL);
        BlockPos pos = new BlockPos(13, 63, -1);
        mc.f_91073_.blocks.put(pos, new BlockState(stone));
        mc.f_91077_ = new BlockHitResult(BlockHitResult.Type.BLOCK, pos);

        loadMod(dorraviaAI.class);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String command = line.strip();
            if (command.startsWith("/")) command = command.substring(1);
            if (command.isEmpty()) continue;
            try {
                dispatcher.execute(command, new CommandSourceStack());
            } catch (CommandSyntaxException e) {
                System.out.println("[error] " + e.getMessage());
            }
        }
    }

    /** Constructs a mod's @Mod class as Forge would, with its mod id as the one being loaded. */
    public static Object loadMod(Class<?> modClass) throws ReflectiveOperationException {
        // Forge sets the active mod id through its own loader; here it is set by hand before the
        // constructor runs.
        ModLoadingContext.get().modId = modClass.getAnnotation(Mod.class).value();
        return modClass.getConstructor().newInstance();
    }
}
