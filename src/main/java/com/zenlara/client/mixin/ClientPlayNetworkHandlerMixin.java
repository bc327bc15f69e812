/*
 * Adds a call at the end of the game's one-slot and whole-container update handlers, passing the
 * container's sync id to ZenlaRaClient.onServerInventoryUpdate, along with the slot index for a
 * one-slot update and -1 for a whole-container one.
 */
package com.zenlara.client.mixin;

import com.zenlara.client.ZenlaRaClient;

import net.minecraft.class_2649;
import net.minecraft.class_2653;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    @Inject(method = "method_11109", at = @At("TAIL"))
    private void onSlotUpdate(class_2653 packet, CallbackInfo info) {
        ZenlaRaClient.onServerInventoryUpdate(packet.method_11452(), packet.method_11450());
    }

    @Inject(method = "method_11153", at = @At("TAIL"))
    private void onInventory(class_2649 packet, CallbackInfo info) {
        ZenlaRaClient.onServerInventoryUpdate(packet.method_11440(), -1);
    }
}
