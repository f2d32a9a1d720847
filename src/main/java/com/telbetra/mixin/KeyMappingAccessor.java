/*
 * Gives read access to KeyMapping's non-public key field through a Mixin-generated getter.
 */
package com.telbetra.mixin;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyMapping.class)
public interface KeyMappingAccessor {
    /**
     * The string must match KeyMapping's field name exactly, or Mixin cannot apply the accessor.
     */
    @Accessor("key")
    InputConstants.Key getKey();
}
