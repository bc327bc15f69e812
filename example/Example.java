import java.nio.file.Path;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import server.AuctionServer;

/** The README's example: the mod plays in the stand-in game against the stand-in auction server. */
public final class Example {
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.start(Path.of("target", "run"));
        AuctionServer server = new AuctionServer();
        client.join(server);

        System.out.println("> /zenlara, Target Item \"Diamond Sword\", Maximum Price \"1,500\", Save");
        client.method_1562().method_45730("zenlara");
        client.tick();
        ((class_342) client.field_1755.children().get(0)).method_1852("Diamond Sword");
        ((class_342) client.field_1755.children().get(1)).method_1852("1,500");
        press(client, "Save");

        server.list("diamond_sword", null, "Price: $2k");
        server.list("diamond_sword", "Old Sword", "Price: $100");
        server.list("golden_sword", null, "Price: $50");
        server.list("diamond_sword", null, "Price: $1.2k");
        server.list("diamond_sword", null, "Price: $900");

        System.out.println("> key 9, then Yes");
        client.pressKey(57);
        client.tick();
        press(client, "Yes");
        for (int tick = 0; tick < 20 && server.log.stream().filter(line -> line.startsWith("sold")).count() < 2; tick++) {
            client.tick();
        }
        System.out.println("> key 9");
        client.pressKey(57);
        client.tick();
    }

    private static void press(class_310 client, String label) {
        client.field_1755.children().stream()
                .filter(widget -> widget instanceof class_4185 button && button.getMessage().getString().equals(label))
                .map(class_4185.class::cast).findFirst().orElseThrow().press();
    }
}
