package com.example.lightaura;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LightAuraMod implements ModInitializer {
    public static final String MOD_ID = "lightaura";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // Store light block positions with their levels
    private static final Map<class_2338, Integer> lightBlocks = new ConcurrentHashMap<>();
    // Store dropped item light positions
    private static final Map<class_2338, class_1542> droppedItemLights = new ConcurrentHashMap<>();
    
    /**
     * Filled once in onInitialize and only read after that.
     */
    private static final Map<class_1792, Integer> lightItems = new HashMap<>();
    /**
     * Used as a modulo divisor, so it must never be zero.
     */
    private static int updateFrequency = 2; // Update every 2 ticks
    
    // Constants for light behavior
    private static final int PLAYER_LIGHT_RADIUS = 5;
    /**
     * The player's bounding box grows by this many blocks in every direction.
     */
    private static final int DROPPED_ITEM_LIGHT_RADIUS = 32;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing LightAura Dynamic Lighting Mod");

        setupLightItems();

        // Registered after setupLightItems so the map is full before the first tick reads it.
        ClientTickEvents.END_CLIENT_TICK.register(this::onClientTick);
    }

    private void setupLightItems() {
        // Set up light-emitting items with their light levels
        lightItems.put(class_1802.field_8810, 14);
        lightItems.put(class_1802.field_22001, 10);
        lightItems.put(class_1802.field_16539, 15);
        lightItems.put(class_1802.field_22016, 10);
        lightItems.put(class_1802.field_8801, 15);
        lightItems.put(class_1802.field_8305, 15);
        lightItems.put(class_1802.field_8693, 15);
        lightItems.put(class_1802.field_8187, 15);
        lightItems.put(class_1802.field_28659, 8);
        lightItems.put(class_1802.field_8056, 14);
    }

    private void onClientTick(class_310 client) {
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Only update every few ticks
        if (client.field_1687.method_8510() % updateFrequency != 0) return;

        // Get the main hand and offhand items
        class_1799 mainHand = client.field_1724.method_6047();
        class_1799 offHand = client.field_1724.method_6079();

        // Calculate the light level based on held items
        int lightLevel = 0;

        // Check main hand
        if (lightItems.containsKey(mainHand.method_7909())) {
            // With light items in both hands, the brighter level wins.
            lightLevel = Math.max(lightLevel, lightItems.get(mainHand.method_7909()));
        }

        // Check offhand
        if (lightItems.containsKey(offHand.method_7909())) {
            lightLevel = Math.max(lightLevel, lightItems.get(offHand.method_7909()));
        }

        // Get player's position
        class_2338 playerPos = client.field_1724.method_24515();
        class_243 playerEyePos = client.field_1724.method_33571();
        // The int casts truncate toward zero, e.g. an eye height of 64.6 gives block row 64.
        class_2338 playerHeadPos = new class_2338((int)playerEyePos.field_1352, (int)playerEyePos.field_1351, (int)playerEyePos.field_1350);

        // Update light sources around the player
        if (lightLevel > 0) {
            // Place light both at feet and head position
            placeLightSource(client.field_1687, playerPos, lightLevel);
            // Feet and head can be the same block; placing once avoids a second write there.
            if (!playerHeadPos.equals(playerPos)) {
                placeLightSource(client.field_1687, playerHeadPos, lightLevel);
            }
        } else {
            // Remove player's light sources
            removeLightAtPosition(client.field_1687, playerPos);
            // Safe to call every tick with nothing held, since untracked positions are ignored.
            removeLightAtPosition(client.field_1687, playerHeadPos);
        }

        // Handle dropped light-emitting items
        handleDroppedItemLighting(client.field_1687, client.field_1724);
        
        // Clean up stale light sources
        cleanupDistantLightSources(client.field_1687, client.field_1724);
    }
    
    private void handleDroppedItemLighting(class_1937 world, class_1657 player) {
        // Scan for dropped light-emitting items
        for (class_1542 itemEntity : world.method_8390(
                class_1542.class, 
                player.method_5829().method_1014(DROPPED_ITEM_LIGHT_RADIUS),
                entity -> lightItems.containsKey(entity.method_6983().method_7909()))) {
            
            class_2338 itemPos = itemEntity.method_24515();
            class_1792 item = itemEntity.method_6983().method_7909();
            int lightLevel = lightItems.get(item);
            
            // Place light at item position
            placeLightSource(world, itemPos, lightLevel);
            // Keyed by block, so when two light items share a block the last one scanned replaces
            // the earlier entry.
            droppedItemLights.put(itemPos, itemEntity);
        }
    }
    
    private void cleanupDistantLightSources(class_1937 world, class_1657 player) {
        class_2338 playerPos = player.method_24515();
        // Stale positions are gathered first and removed only after the scan over lightBlocks
        // ends.
        Set<class_2338> toRemove = new HashSet<>();
        
        // Check all light blocks
        for (class_2338 lightPos : lightBlocks.keySet()) {
            // Dropped-item lights are kept only while the same entity is alive, still holds a
            // light item and is still in this block; distance from the player is not checked for
            // them.
            if (droppedItemLights.containsKey(lightPos)) {
                // Check if this dropped item still exists
                class_1542 itemEntity = droppedItemLights.get(lightPos);
                if (itemEntity.method_5805() && lightItems.containsKey(itemEntity.method_6983().method_7909())
                        && itemEntity.method_24515().equals(lightPos)) {
                    continue; // This dropped item still exists here
                } else {
                    toRemove.add(lightPos);
                }
            } else if (!lightPos.method_19771(playerPos, PLAYER_LIGHT_RADIUS)) {
                // This is likely a player light that's now too far
                toRemove.add(lightPos);
            }
        }
        
        // Remove stale light sources
        for (class_2338 pos : toRemove) {
            removeLightAtPosition(world, pos);
            droppedItemLights.remove(pos);
        }
    }

    private void placeLightSource(class_1937 world, class_2338 pos, int lightLevel) {
        // Only place light if it's an air block or already a light block
        try {
            if (world.method_8320(pos).method_26215() || 
                world.method_8320(pos).method_27852(class_2246.field_31037)) {
                
                // Only update if it's a new position or a higher light level
                if (!lightBlocks.containsKey(pos) || lightBlocks.get(pos) < lightLevel) {
                    // Place a light block
                    world.method_8652(pos, class_2246.field_31037.method_9564(), 2);
                    lightBlocks.put(pos, lightLevel);
                }
            }
        } catch (Exception e) {
            // Errors are logged and swallowed so one bad position does not stop the tick.
            LOGGER.error("Error placing light source at " + pos, e);
        }
    }

    private void removeLightAtPosition(class_1937 world, class_2338 pos) {
        // Positions not in lightBlocks are never touched, so blocks this class did not place are
        // left alone.
        if (lightBlocks.containsKey(pos)) {
            // Only remove if it's still a light block
            if (world.method_8320(pos).method_27852(class_2246.field_31037)) {
                world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
            }
            // The entry is dropped even when the block has since been replaced, so tracking never
            // outlives the block.
            lightBlocks.remove(pos);
        }
    }
}
