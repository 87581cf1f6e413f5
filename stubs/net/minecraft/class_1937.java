// Stand-in for Minecraft's World: its time, its blocks (air where none was set) and its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public long time;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    public long method_8510() {
        return time;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {
        blocks.put(pos, state);
    }

    // Entities of that class whose position lies inside the box and that pass the predicate
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Tests position only; Minecraft matches entities whose bounding box meets the box.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.x >= box.minX() && entity.x <= box.maxX() && entity.y >= box.minY()
                        && entity.y <= box.maxY() && entity.z >= box.minZ() && entity.z <= box.maxZ())
                .filter(predicate).toList();
    }
}
