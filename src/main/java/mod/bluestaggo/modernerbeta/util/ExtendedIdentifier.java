package mod.bluestaggo.modernerbeta.util;

import net.minecraft.resources.ResourceLocation;

/**
 * A base location with an ext string and a weak flag.
 */
public record ExtendedIdentifier(ResourceLocation baseId, String ext, boolean weak)
{
}
