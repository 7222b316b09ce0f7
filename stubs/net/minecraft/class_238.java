// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
    /** Whether the line from a to b, or the point a = b, meets the box. */
    public boolean meets(double[] a, double[] b) {
        double[] min = {x1, y1, z1}, max = {x2, y2, z2};
        double from = 0, to = 1;
        for (int i = 0; i < 3; i++) {
            double d = b[i] - a[i], t1 = (min[i] - a[i]) / d, t2 = (max[i] - a[i]) / d;
            if (d == 0) {
                if (a[i] < min[i] || a[i] > max[i]) {
                    return false;
                }
            } else {
                from = Math.max(from, Math.min(t1, t2));
                to = Math.min(to, Math.max(t1, t2));
            }
        }
        return from <= to;
    }
}
