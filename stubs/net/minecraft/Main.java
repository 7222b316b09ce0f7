// Stand-in for the game's start, on the client or the dedicated server, in a scene (see README).
package net.minecraft;

import java.nio.file.*;
import java.util.*;

public class Main {
    public static void main(String[] args) throws Exception {
        run(args[0].equals("client"), Files.readAllLines(Path.of(args[1]))).forEach(System.out::println);
    }

    public static List<String> run(boolean isClient, List<String> scene) {
        List<String> out = new ArrayList<>();
        class_1937 world = new class_1937();
        class_310 client = new class_310();
        class_746 player = new class_746();
        class_3222 serverPlayer = new class_3222();
        client.field_1687 = serverPlayer.world = world;
        client.field_1724 = player;
        player.field_3937 = client;
        Runnable tick = isClient ? player::tick : serverPlayer::tick;
        for (String line : scene) {
            String[] words = line.split(" +");
            double[] numbers = Arrays.stream(words).skip(words[0].equals("wall") ? 1 : 2).mapToDouble(Double::parseDouble).toArray();
            switch (words[0]) {
                case "mode" -> client.field_1761.mode = serverPlayer.mode = class_1934.valueOf(words[1]);
                case "hostile" -> world.spawn(new class_1588(), words[1], numbers);
                case "slime" -> world.spawn(new class_1621(), words[1], numbers);
                case "mob" -> world.spawn(new class_1308(), words[1], numbers);
                case "wall" -> world.walls.add(new class_238(numbers[0], numbers[1], numbers[2], numbers[3], numbers[4], numbers[5]));
                case "clear" -> world.entities.clear();
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        tick.run();
                    }
                    if (isClient) {
                        class_332 context = new class_332();
                        new class_329(client).render(context, new class_9779());
                        out.add(line + ": " + (context.lines.isEmpty() ? "nothing drawn" : String.join("; ", context.lines)));
                    } else {
                        world.entities.forEach(mob -> out.add(line + ": " + mob + " " + ((class_1309) mob).effects));
                    }
                }
            }
        }
        return out;
    }
}
