/*
 * Runs at the start of each server player tick when the world is present and the player's game
 * mode equals class_1934.field_9215. It uses the same box and filter as the client hook. Each
 * matching entity receives a class_1293 built from class_1294.field_5912 and 1200. Unlike the
 * client hook, it keeps no shared state and no countdown, so entities are hit again on every tick
 * they stay in range.
 */
package com.briroto.spidersense.mixin;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1588;
import net.minecraft.class_1621;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.SERVER)
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1297 {
    /**
     * This constructor is required only because the class extends class_1297, whose constructor
     * takes these two arguments; the mixin class itself is never constructed directly.
     */
    public ServerPlayerEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    void highlight(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object)this;

        class_1937 world = player.method_51469();
        if (world != null && player.method_68876() == class_1934.field_9215) {
            // Checks for entities within 16 blocks horizontally and 8 blocks vertically
            class_243 pos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            List<class_1308> entities = world.method_8390(class_1308.class, new class_238(
                    pos.method_10216() - 16, pos.method_10214() - 8, pos.method_10215() - 16,
                    pos.method_10216() + 16, pos.method_10214() + 8, pos.method_10215() + 16
                    ), entity -> entity instanceof class_1588 mob && mob.method_6057(player)
                    || entity instanceof class_1621 slime && slime.method_6057(player));

            // A fresh class_1293 is created for each entity on each tick, with no check for one
            // already applied.
            for (class_1308 entity : entities) {
                entity.method_6092(new class_1293(class_1294.field_5912, 1200));
            }
        }
    }
}
