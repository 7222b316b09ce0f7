// Stand-in for Minecraft's DrawContext: records each draw call as a line.
package net.minecraft;

import java.util.*;

public class class_332 {
    public List<String> lines = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        lines.add(String.format("text \"%s\" %d %d %08x", text, x, y, color));
    }
}
