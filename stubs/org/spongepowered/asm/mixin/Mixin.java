package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Mixin's @Mixin: the target classes. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Mixin {
    Class<?>[] value();
}
