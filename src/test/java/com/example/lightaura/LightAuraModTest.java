/*
 * Boots the mod once, then each test builds a fresh world and player with player(), fires
 * end-of-tick events through tick() and checks where LIGHT blocks stand via lit(). Held lights are
 * checked at the player's feet and head, and dropped ones at the entity's block.
 */
package com.example.lightaura;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.*;

// Starts the mod as the host does and drives it only by ending client ticks
class LightAuraModTest {
    final class_310 client = new class_310();

    /**
     * Runs once, so the listener is registered a single time; otherwise the stub's event list
     * would collect duplicates.
     */
    @BeforeAll
    static void start() {
        new LightAuraMod().onInitialize();
    }

    @Test
    void heldLight() {
        class_1657 player = player(100);
        player.offHand = new class_1799(class_1802.field_8810);
        // Time 1 is odd and time 2 is even, and the held light waits for an even tick.
        client.field_1687.time = 1;
        tick();
        assertFalse(lit(100, 0)); // odd tick: nothing
        client.field_1687.time = 2;
        tick();
        assertTrue(lit(100, 0) && lit(100, 1));

        // Walk away to where a block stands at head height
        client.field_1687.method_8652(new class_2338(110, 1, 0), new class_2248().method_9564(), 3);
        player.x = 110;
        // Time stays 2, so this tick may move the light; the head spot is taken, so only the feet
        // get it.
        tick();
        assertFalse(lit(100, 0) || lit(100, 1) || lit(110, 1));
        assertTrue(lit(110, 0));

        // Put the item away: ticks with no player or no world change nothing
        player.offHand = new class_1799(new class_1792());
        // Kept so the world can be restored after the null-world tick.
        class_1937 world = client.field_1687;
        client.field_1724 = null;
        tick();
        client.field_1724 = player;
        client.field_1687 = null;
        tick();
        client.field_1687 = world;
        assertTrue(lit(110, 0));
        tick();
        assertFalse(lit(110, 0));
    }

    @Test
    void droppedLight() {
        player(200);
        class_1542 near = drop(210, class_1802.field_16539);
        // At 240 this lantern is 40 blocks away and stays dark.
        drop(240, class_1802.field_16539);
        drop(205, new class_1792());
        tick();
        assertTrue(lit(210, 0));
        assertFalse(lit(240, 0) || lit(205, 0));
        near.x = 212; // pushed along
        tick();
        assertTrue(lit(212, 0) && !lit(210, 0));
        near.alive = false;
        tick();
        assertFalse(lit(212, 0));
    }

    class_1657 player(double x) {
        client.field_1687 = new class_1937();
        client.field_1724 = new class_1657();
        client.field_1724.x = x;
        return client.field_1724;
    }

    class_1542 drop(double x, class_1792 item) {
        class_1542 entity = new class_1542();
        entity.x = x;
        entity.stack = new class_1799(item);
        client.field_1687.entities.add(entity);
        return entity;
    }

    void tick() {
        ClientTickEvents.END_CLIENT_TICK.endTick(client);
    }

    boolean lit(int x, int y) {
        return client.field_1687.method_8320(new class_2338(x, y, 0)).method_27852(class_2246.field_31037);
    }
}
