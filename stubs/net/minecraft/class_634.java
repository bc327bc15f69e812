package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.lang.reflect.Method;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import server.AuctionServer;

/**
 * Stand-in for the game's connection: client commands, other commands to the server,
 * and the server's container messages, each followed by the mixins' TAIL injections (all of
 * which the loader has are into this class).
 */
public class class_634 {
    private final class_310 client;
    final AuctionServer server;
    private final CommandDispatcher<Object> dispatcher = new CommandDispatcher<>();

    public class_634(class_310 client, AuctionServer server) {
        this.client = client;
        this.server = server;
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
    }

    public void method_45730(String command) {
        if (!dispatcher.execute(command, client)) {
            server.command(this, command);
        }
    }

    public void method_17587(class_3944 packet) {
        client.field_1724.field_7512 = new class_1703(packet.syncId(), packet.size());
        client.method_1507(new class_465<>(client.field_1724.field_7512, packet.title()));
    }

    public void method_11153(class_2649 packet) {
        class_1703 handler = client.field_1724.field_7512;
        if (packet.method_11440() == handler.field_7763) {
            for (int i = 0; i < packet.contents().size(); i++) {
                handler.method_7611(i).setStack(packet.contents().get(i));
            }
        }
        injectAtTail("method_11153", packet);
    }

    /**
     * Runs on the caller's thread, whereas the game's handler first moves the packet to the client
     * thread.
     */
    public void method_11109(class_2653 packet) {
        class_1703 handler = client.field_1724.field_7512;
        if (packet.method_11452() == handler.field_7763) {
            handler.method_7611(packet.method_11450()).setStack(packet.stack());
        }
        injectAtTail("method_11109", packet);
    }

    /**
     * Calls matching TAIL handlers by reflection with (packet, CallbackInfo), whereas real Mixin
     * weaves them into the method's bytecode.
     */
    private void injectAtTail(String method, Object packet) {
        for (Object mixin : FabricLoader.getInstance().mixins) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains(method) && inject.at()[0].value().equals("TAIL")) {
                    try {
                        handler.setAccessible(true);
                        handler.invoke(mixin, packet, new CallbackInfo());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
