package mod.bluestaggo.modernerbeta.api.level.chunk;

/**
 * The chunk provider of Modern Beta world generation.
 */
public class ChunkProvider
{
}
