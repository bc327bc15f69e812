package org.spongepowered.asm.mixin.injection;

/** Stand-in for Mixin's @At: where an injection runs. */
public @interface At {
    String value();
}
