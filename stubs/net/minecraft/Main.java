// Stand-in for the game's start: plays the scene read from standard input, a command a line.
package net.minecraft;

import java.util.*;

public class Main {
    public static void main(String[] args) {
        var world = new class_1937();
        var client = new class_310();
        var player = new class_746();
        var server = new class_3222();
        client.field_1687 = world;
        client.field_1724 = player;
        player.field_3937 = client;
        server.world = world;
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var line = in.nextLine();
            var words = line.split(" ");
            switch (words[0]) {
                case "mode" -> client.field_1761 = new class_636(server.mode = class_1934.valueOf(words[1]));
                case "hostile" -> world.spawn(new class_1588(), words[1], numbers(words, 2));
                case "slime" -> world.spawn(new class_1621(), words[1], numbers(words, 2));
                case "mob" -> world.spawn(new class_1308(), words[1], numbers(words, 2));
                case "wall" -> {
                    var n = numbers(words, 1);
                    world.walls.add(new class_238(n[0], n[1], n[2], n[3], n[4], n[5]));
                }
                case "clear" -> world.entities.clear();
                case "tick" -> {
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        player.tick();
                        server.tick();
                    }
                    var context = new class_332();
                    new class_329(client).render(context, new class_9779());
                    System.out.println(line);
                    context.lines.forEach(System.out::println);
                    world.entities.stream().filter(mob -> !mob.effects.isEmpty()).forEach(mob -> System.out.println(mob.type.name() + " " + mob.effects));
                }
            }
        }
    }

    static double[] numbers(String[] words, int from) {
        return Arrays.stream(words, from, words.length).mapToDouble(Double::parseDouble).toArray();
    }
}
