/*
 * Runs at the start of each client player tick to refresh the shared MonsterHighlighter state. A
 * countdown in duration keeps the last scan results for 20 ticks, and once it drops to zero or
 * below the list and the closest-mob fields are cleared. When a world is loaded and the game mode
 * equals class_1934.field_9215, entities in a box around the player that pass the type and
 * method_6057 filter replace the list, restart the countdown and set the nearest one.
 */
package com.briroto.spidersense.mixin;

import com.briroto.spidersense.MonsterHighlighter;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1621;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    @Shadow
    public class_310 field_3937;

    @Inject(method = "tick", at = @At("HEAD"))
    void highlight(CallbackInfo ci) {
        class_746 player = (class_746) (Object)this;

        // Setting duration to -1 keeps this branch taken on every later tick until a scan finds
        // something, so the reset repeats harmlessly while idle.
        if (MonsterHighlighter.duration <= 0) {
            MonsterHighlighter.list = new ArrayList<>();
            MonsterHighlighter.duration = -1;
            // Reset closest mob tracking
            MonsterHighlighter.closestMob = null;
            MonsterHighlighter.closestDistance = Double.MAX_VALUE;
        } else {
            // A scan sets 20, twenty ticks with no hits bring it to 0, and the tick after that
            // clears the state.
            MonsterHighlighter.duration -= 1;
        }

        class_1937 world = field_3937.field_1687;
        if (world != null && field_3937.field_1761.method_2920() == class_1934.field_9215) {
            // Checks for entities within 16 blocks horizontally and 8 blocks vertically
            class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            // The box is 32 by 16 by 32 and centred on the player, so a player at x = 100 scans x
            // from 84 to 116.
            List<class_1308> entities = world.method_8390(class_1308.class, new class_238(
                    pos.method_10216() - 16, pos.method_10214() - 8, pos.method_10215() - 16,
                    pos.method_10216() + 16, pos.method_10214() + 8, pos.method_10215() + 16
                    ), entity -> entity instanceof class_1588 mob && mob.method_6057(player)
                    || entity instanceof class_1621 slime && slime.method_6057(player));

            // An empty scan leaves the previous list and countdown alone, so old results disappear
            // only through the countdown.
            if (!entities.isEmpty()) {
                MonsterHighlighter.duration = 20; // Keeps the highlighted entities for 1 second
                MonsterHighlighter.list = entities;

                // Find the closest mob
                class_1308 closest = null;
                double minDist = Double.MAX_VALUE;
                // A linear scan with a strict less-than comparison keeps the first of several
                // equally distant entities.
                for(class_1308 ent : entities) {
                    double dist = pos.method_1022(new class_243(ent.method_23317(), ent.method_23318(), ent.method_23321()));
                    if(dist < minDist) {
                        minDist = dist;
                        closest = ent;
                    }
                }
                MonsterHighlighter.closestMob = closest;
                // The list is non-empty here, so minDist is always a real distance and never
                // Double.MAX_VALUE.
                MonsterHighlighter.closestDistance = minDist;
            }
        }
    }
}
