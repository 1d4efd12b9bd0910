// Stand-in host, the start that the README describes.
package example;

import com.lorratec.GemOrigins;
import com.lorratec.util.IEntityDataSaver;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class GemExample {
    public static void main(String[] args) throws Exception {
        ModClassLoader.boot().loadClass(GemExample.class.getName()).getMethod("run", String[].class).invoke(null, (Object) args);
    }

    public static void run(String[] args) {
        MinecraftServer server = new MinecraftServer();
        class_1309 target = new class_1309(server.overworld);
        target.method_5814(0, 0, 20);
        server.overworld.method_8649(target);
        class_3222 steve = server.join("Steve");
        class_310 client = new class_310(server, steve);
        for (String arg : args) {
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(GemOrigins.MOD_ID, arg));
            if (item == null) {
                System.out.println(arg + ": no such item, skipped");
                continue;
            }
            steve.inventory.stacks[0] = new class_1799(item);
            item.method_7836(server.overworld, steve, class_1268.field_5808);
            client.field_1724.sneaking = client.field_1690.field_1904.pressed = true;
            client.tick();
            client.field_1724.sneaking = client.field_1690.field_1904.pressed = false;
            server.tick();
            System.out.printf("%s: Steve has gem %s at (%.1f, %.1f, %.1f), effects %s; target health %.1f, effects %s; %d entities; cooling down: %b%n",
                    arg, ((IEntityDataSaver) steve).getPersistentData().method_10558("current_gem"), steve.x, steve.y, steve.z, steve.effects,
                    target.health, target.effects, server.overworld.entities.size(), steve.method_7357().method_7904(class_1802.field_8162));
        }
    }
}
