import java.nio.file.Path;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import server.AuctionServer;

/**
 * The README's example: the mod in the stand-in game against the stand-in server:
 * /zenlara (Diamond Sword, at most 1,500), Start/Stop key, Yes, a few ticks, Start/Stop key.
 */
public final class Example {
    /**
     * Expected to buy the $900 sword: the custom-named $100 one is passed over and $1.2k costs
     * more.
     */
    public static void main(String[] args) throws Exception {
        class_310 client = class_310.start(Path.of("target/run"));
        AuctionServer server = new AuctionServer();
        client.join(server);
        client.method_1562().method_45730("zenlara");
        // The config screen opens only on the tick after the command.
        client.tick();
        ((class_342) client.field_1755.children().get(0)).method_1852("Diamond Sword");
        ((class_342) client.field_1755.children().get(1)).method_1852("1,500");
        ((class_4185) client.field_1755.children().get(3)).press();

        server.list("diamond_sword", "Old Sword", "Price: $100");
        server.list("diamond_sword", null, "Price: $1.2k");
        server.list("diamond_sword", null, "Price: $900");
        // 57 is the default Start/Stop key, shown as 9.
        client.pressKey(57);
        client.tick();
        ((class_4185) client.field_1755.children().get(0)).press();
        for (int tick = 0; tick < 3; tick++) {
            client.tick();
        }
        client.pressKey(57);
        client.tick();
    }
}
