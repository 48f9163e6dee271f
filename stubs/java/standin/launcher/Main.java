// Stand-in launcher: loads both entry points as the loaders do, then takes a player's actions on a
// campfire from standard input.
package standin.launcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.entity.CampfireBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;

public class Main {
    static final BlockPos CAMPFIRE = new BlockPos(0, 64, 0);
    public final Level level = new Level();
    public final Player player = new Player(level);

    public static void main(String[] args) throws Exception {
        loadMods();
        Main main = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                main.command(line.trim().split("\\s+"));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /** Forge: each modId in mods.toml, then the class with that @Mod; Fabric: entrypoints.main. */
    public static void loadMods() throws Exception {
        Path toml = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI());
        List<Path> classes;
        try (Stream<Path> files = Files.walk(toml.getParent().getParent())) {
            classes = files.filter(p -> p.toString().endsWith(".class")).toList();
        }
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(Files.readString(toml));
        while (modId.find()) {
            for (Path file : classes) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                if (node.visibleAnnotations != null && node.visibleAnnotations.stream().anyMatch(a -> a.desc.equals(
                        "Lnet/minecraftforge/fml/common/Mod;") && List.of("value", modId.group(1)).equals(a.values))) {
                    Object mod = Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
                    System.out.println("Forge loaded mod " + modId.group(1) + ": " + mod.getClass().getName());
                }
            }
        }
        // Each entry must be a plain class name implementing ModInitializer; Fabric also accepts
        // objects with adapter and value, and Class::member references, which fail here.
        for (JsonElement main : Agent.fabricModJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    /** Runs one command, then prints the campfire's state and the held stack. */
    public void command(String... words) {
        String arg = words.length > 1 ? words[1] : "campfire";
        BlockState state = level.m_8055_(CAMPFIRE);
        ItemStack held = player.m_21205_();
        switch (words[0]) {
            case "place" -> {
                if (!(find(BuiltInRegistries.BLOCK, arg) instanceof CampfireBlock block)) {
                    throw new IllegalArgumentException("not a campfire: " + arg);
                }
                level.m_7731_(CAMPFIRE, block.m_5573_(new BlockPlaceContext()), 3);
            }
            case "hold" -> player.mainHand = new ItemStack(find(BuiltInRegistries.f_257033_, arg), words.length > 2 ? Integer.parseInt(words[2]) : 1);
            case "sneak" -> player.sneaking = arg.equals("on");
            case "creative" -> player.creative = arg.equals("on");
            case "rain" -> level.raining = arg.equals("on");
            case "above" -> level.m_7731_(CAMPFIRE.m_7494_(), find(BuiltInRegistries.BLOCK, arg).defaultBlockState(), 3);
            case "use" -> {
                // As the game orders a right click: the block first, unless sneaking with something in hand.
                InteractionResult result = player.m_6144_() && !held.isEmpty() ? InteractionResult.PASS
                        : state.m_60734_().m_6227_(state, level, CAMPFIRE, player, InteractionHand.MAIN_HAND, new BlockHitResult());
                // The game moves on to the item after any block result that does not consume the
                // action, FAIL included, and checks both hands for the sneak rule; here only PASS
                // and the main hand count.
                if (result == InteractionResult.PASS && !held.isEmpty()) {
                    // In creative mode the game puts the stack's count back after the item is used
                    // on the block; no count is restored here.
                    result = held.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, CAMPFIRE));
                }
                System.out.println("use: " + result);
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(arg) : 1; i > 0; i--) {
                    level.tick();
                }
            }
            case "break" -> level.m_7731_(CAMPFIRE, Blocks.AIR.defaultBlockState(), 3);
            case "reload" -> {
                // Saved and read into a new block entity, as when the area is unloaded and loaded.
                if (!(level.m_7702_(CAMPFIRE) instanceof CampfireBlockEntity campfire)) {
                    throw new IllegalArgumentException("no campfire");
                }
                CompoundTag tag = new CompoundTag();
                campfire.m_183515_(tag);
                System.out.println("saved " + tag);
                CampfireBlockEntity loaded = new CampfireBlockEntity(CAMPFIRE, state);
                loaded.m_142466_(tag);
                level.blockEntities.put(CAMPFIRE, loaded);
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        }
        System.out.println("campfire: " + level.m_8055_(CAMPFIRE) + "  held: " + player.m_21205_());
    }

    private static <T> T find(Registry<T> registry, String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        T value = registry.m_7745_(id);
        if (!registry.m_7981_(value).equals(id)) {
            throw new IllegalArgumentException("unknown: " + id);
        }
        return value;
    }
}
