package org.spongepowered.asm.mixin.injection;

/** Stand-in for Mixin's @At: the point of an injection, such as "TAIL". */
public @interface At {
    String value();
}
