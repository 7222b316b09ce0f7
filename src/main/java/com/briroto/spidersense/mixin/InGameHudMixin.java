/*
 * Draws a label after the rest of the HUD has rendered. The label shows the closest mob's name and
 * its rounded distance in a translucent box, centred near the bottom of the screen. It only reads
 * MonsterHighlighter, so it shows whatever the client tick hook last stored and vanishes once that
 * hook clears closestMob.
 */
package com.briroto.spidersense.mixin;

import com.briroto.spidersense.MonsterHighlighter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {
    @Shadow
    @Final
    private class_310 field_2035;

    @Inject(method = "render", at = @At("TAIL"))
    void renderMonsterOverlay(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // Skips drawing when there is no player, when method_8388 is false for the current game
        // mode, or when no mob is tracked.
        if (field_2035.field_1724 != null && field_2035.field_1761.method_2920().method_8388() && MonsterHighlighter.closestMob != null) {
            String mobName = MonsterHighlighter.closestMob.method_5864().method_5897().getString();
            // %.0f rounds the distance to a whole number, so 7.6 becomes "(8m)".
            String text = mobName + " (" + String.format("%.0f", MonsterHighlighter.closestDistance) + "m)";
            class_327 textRenderer = field_2035.field_1772;

            // Calculate center screen position, near the hotbar
            int screenWidth = field_2035.method_22683().method_4486();
            // The text width is halved and subtracted from the screen midpoint. For example, text
            // 60 wide on a screen 400 wide gives x = 200 - 30 = 170.
            int x = screenWidth / 2 - textRenderer.method_1727(text) / 2;
            // The label sits 50 units above the bottom edge of the screen.
            int y = field_2035.method_22683().method_4502() - 50;

            // Draw background box (semi-transparent black)
            context.method_25294(x - 2, y - 2, x + textRenderer.method_1727(text) + 2, y + textRenderer.field_2000 + 2, 0x80000000);

            // Draw text (red)
            context.method_51433(textRenderer, text, x, y, 0xFFFF0000, false);
        }
    }
}
