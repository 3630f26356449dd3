// Stand-in host launcher (what FML and JEI do to load the mod): part of the Minecraft 1.11.2 stand-in; not the game.
package host;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;

/** Loads com.jalromex.core.Jalromex on a client or a dedicated server, as FML does, and prints what got registered. */
public class Launcher {
    public static final String MOD_CLASS = "com.jalromex.core.Jalromex";
    private static Side loadedSide;
    /** The mod object. */
    public static Object mod;
    /** config/<modid>.cfg under the run folder. */
    public static File configFile;
    /** JEI descriptions the plugins gave, by item (client only), readable. */
    public static final Map<Item, String> jeiDescriptions = new LinkedHashMap<Item, String>();

    /** args: "client" or "server", then the run folder (default "run"). */
    public static void main(String[] args) throws Exception {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
        load(side, new File(args.length > 1 ? args[1] : "run"));
    }

    /** Once per JVM (a second call on the same side does nothing); prints what got registered. */
    public static synchronized void load(Side side, File runDir) throws Exception {
        if (loadedSide != null) {
            if (loadedSide != side) throw new IllegalStateException("Already loaded on " + loadedSide);
            return;
        }
        loadedSide = side;
        FMLCommonHandler.instance().setSide(side);
        Bootstrap.func_151354_b();
        if (side.isClient()) new Minecraft();
        record(CapabilityItemHandler.class, new ArrayList<Class<?>>());
        CapabilityItemHandler.register();

        Class<?> modClass = Class.forName(MOD_CLASS, false, Launcher.class.getClassLoader());
        List<Class<?>> plugins = new ArrayList<Class<?>>();
        for (String name : classNames(modClass)) record(Class.forName(name, false, modClass.getClassLoader()), plugins);
        String modid = modClass.getAnnotation(Mod.class).modid();
        configFile = new File(runDir, "config/" + modid + ".cfg");
        Loader.activeModId = modid;
        try {
            mod = modClass.newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) f.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            // Only pre-init, init and post-init reach the mod's handlers here, each once and in
            // this order; FML also posts other lifecycle events, such as construction and
            // load-complete, which would never reach a handler in this stub.
            fire(modClass, new FMLPreInitializationEvent(configFile));
            fire(modClass, new FMLInitializationEvent());
            fire(modClass, new FMLPostInitializationEvent());
        } finally {
            Loader.activeModId = null;
        }
        if (side.isClient()) for (Class<?> c : plugins) runJei((IModPlugin) c.newInstance());
        System.out.print(report());
    }

    /** Records the @CapabilityInject fields of a class and notes a @JEIPlugin class. */
    private static void record(Class<?> c, List<Class<?>> plugins) {
        for (Field f : c.getDeclaredFields())
            if (f.isAnnotationPresent(CapabilityInject.class) && Modifier.isStatic(f.getModifiers())) CapabilityManager.INSTANCE.recordInjection(f);
        if (c.isAnnotationPresent(JEIPlugin.class)) plugins.add(c);
    }

    /** Names of the classes in the directory or jar the mod class came from. */
    private static List<String> classNames(Class<?> modClass) throws Exception {
        List<String> names = new ArrayList<String>();
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isDirectory(root)) {
            for (Path p : (Iterable<Path>) Files.walk(root)::iterator)
                if (p.toString().endsWith(".class")) names.add(root.relativize(p).toString());
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                for (Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.endsWith(".class")) names.add(n);
                }
            }
        }
        List<String> out = new ArrayList<String>();
        for (String n : names) out.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.').replace('/', '.'));
        return out;
    }

    /** Calls the mod's @Mod.EventHandler methods that take this event. */
    private static void fire(Class<?> modClass, Object event) throws Exception {
        for (Method m : modClass.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class) || m.getParameterTypes()[0] != event.getClass()) continue;
            m.setAccessible(true);
            try {
                m.invoke(Modifier.isStatic(m.getModifiers()) ? null : mod, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
    }

    /** What JEI does with a plugin; the registry keeps each stack's description text. */
    private static void runJei(IModPlugin plugin) {
        plugin.registerItemSubtypes(new ISubtypeRegistry() {
        });
        plugin.registerIngredients(new IModIngredientRegistration() {
        });
        plugin.register(new IModRegistry() {
            @Override
            public void addDescription(ItemStack stack, String... keys) {
                StringBuilder text = new StringBuilder();
                for (String k : keys) text.append(text.length() > 0 ? "\n" : "").append(I18n.func_74838_a(k));
                // Descriptions are kept by item, so a later stack of the same item replaces the
                // earlier text, whereas JEI keeps a description for each stack it is given.
                jeiDescriptions.put(stack.func_77973_b(), text.toString());
            }
        });
        plugin.onRuntimeAvailable(new IJeiRuntime() {
        });
    }

    /** What got registered, one line an entry. */
    public static String report() throws Exception {
        StringBuilder s = new StringBuilder("Loaded " + MOD_CLASS + " on " + loadedSide + "\n");
        for (Item i : Item.field_150901_e)
            if (!"minecraft".equals(i.getRegistryName().func_110624_b())) s.append("item ").append(i.getRegistryName()).append(" = ").append(new ItemStack(i).func_82833_r()).append('\n');
        for (Block b : Block.field_149771_c)
            if (!"minecraft".equals(b.getRegistryName().func_110624_b())) s.append("block ").append(b.getRegistryName()).append(" = ").append(I18n.func_74838_a(b.func_149739_a() + ".name")).append('\n');
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> e : TileEntity.registered.entrySet())
            s.append("tile entity ").append(e.getKey()).append(" = ").append(e.getValue().getName()).append('\n');
        for (Enchantment e : Enchantment.field_185264_b)
            s.append("enchantment ").append(Enchantment.field_185264_b.func_148757_b(e)).append(' ').append(Enchantment.field_185264_b.func_177774_c(e)).append(" = ").append(I18n.func_74838_a(e.func_77320_a())).append('\n');
        for (String c : CapabilityManager.INSTANCE.providers.keySet()) s.append("capability ").append(c).append('\n');
        for (Map.Entry<Object, IGuiHandler> e : NetworkRegistry.INSTANCE.guiHandlers.entrySet())
            s.append("gui handler ").append(e.getValue().getClass().getName()).append(" for ").append(e.getKey().getClass().getName()).append('\n');
        for (Object h : MinecraftForge.EVENT_BUS.handlers) s.append("event handler ").append(h.getClass().getName()).append('\n');
        if (loadedSide.isClient())
            for (Map.Entry<Item, Map<Integer, ModelResourceLocation>> e : Minecraft.func_71410_x().func_175599_af().func_175037_a().models.entrySet())
                s.append("model ").append(e.getKey().getRegistryName()).append(" = ").append(e.getValue().values()).append('\n');
        s.append("recipes ").append(CraftingManager.func_77594_a().func_77592_b().size()).append('\n');
        for (Map.Entry<Item, String> e : jeiDescriptions.entrySet())
            s.append("jei ").append(e.getKey().getRegistryName()).append(" = ").append(e.getValue()).append('\n');
        s.append("config ").append(configFile).append(":\n").append(configFile.exists() ? new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8) : "(none)\n");
        return s.toString();
    }
}
