// Stand-in for Fabric Loader and the Minecraft client: starts the mod from fabric.mod.json and ticks a stand-in world.
import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_310;

public class LightAuraExample {
    public static void main(String[] args) throws Exception {
        // As Fabric Loader: create each main entrypoint and initialize it
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                LightAuraExample.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Fabric Loader also runs client entrypoints and accepts forms other than a plain class
        // name.
        for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }

        // As the Minecraft client: a player standing in air
        class_310 client = new class_310();
        client.field_1687 = new class_1937();
        client.field_1724 = new class_1657();

        client.field_1724.mainHand = new class_1799(class_1802.field_8810);
        tick(client, "holds a torch");

        class_1542 lantern = new class_1542();
        lantern.x = 10;
        lantern.stack = new class_1799(class_1802.field_16539);
        client.field_1687.entities.add(lantern);
        tick(client, "sees a lantern dropped");

        client.field_1724.z = 8;
        tick(client, "walks 8 blocks away");

        lantern.alive = false;
        client.field_1687.entities.remove(lantern);
        client.field_1724.mainHand = new class_1799(new class_1792());
        tick(client, "has the lantern picked up and puts the torch away");
    }

    // Ends two client ticks, then prints where the world holds the LIGHT block
    private static void tick(class_310 client, String step) {
        for (int i = 0; i < 2; i++) {
            client.field_1687.time++;
            ClientTickEvents.END_CLIENT_TICK.endTick(client);
        }
        System.out.print("The player " + step + "; light at:");
        for (var block : client.field_1687.blocks.entrySet()) {
            if (block.getValue().method_27852(class_2246.field_31037)) {
                System.out.print(" " + block.getKey());
            }
        }
        System.out.println();
    }
}
