// Stand-in: Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * method_14199 shows nothing and gives 0, where the game sends particles and counts the players
 * reached.
 */
public class class_3218 extends class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public class_3218() { super(false); }
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) { return 0; }
    // No blocks stand in this world, so every ray misses at its end.
    public class_3965 method_17742(class_3959 context) { return new class_3965(context.end(), class_239.class_240.field_1333, null); }
}
