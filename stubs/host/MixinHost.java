// Stand-in for the mod loader and the game: applies the mixins as classes load.
package host;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import mod.bluestaggo.modernerbeta.api.level.chunk.ChunkProvider;
import mod.bluestaggo.modernerbeta.imixin.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.world.level.levelgen.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinHost extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider
{
	static {
		System.setProperty("mixin.service", MixinHost.class.getName());
		MixinBootstrap.init();
		Mixins.addConfiguration("modernerbeta.mixins.json");
		IMixinTransformer transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer()
		{
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				String className = name.replace('/', '.');
				// Only classes under net/minecraft/ reach the Mixin transformer, where a mod
				// loader passes every loaded class; returning null leaves a class unchanged.
				return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(className, className, bytes) : null;
			}
		});
	}

	/** Boots Mixin; call before any Minecraft class loads. */
	public static void boot() {
	}

	public static void main(String[] args) {
		boot();
		SurfaceSystem surfaceSystem = new SurfaceSystem();
		SurfaceRules.Context context = new SurfaceRules.Context(surfaceSystem, (x, z) -> 64 + x / 2);
		context.setPosition(13, 70, 4, 3, 1);
		System.out.println("vanilla min surface level: " + context.getMinSurfaceLevel());
		((ModernBetaSurfaceSystem) surfaceSystem).modernerBeta$setContext(new ChunkProvider());
		ModernBetaSurfaceContext rules = (ModernBetaSurfaceContext) (Object) context;
		System.out.printf("precise min surface level: %d%nchunk provider set: %b, block y: %d, stone depth above: %d, surface depth: %d%n", context.getMinSurfaceLevel(),
				rules.modernerBeta$getChunkProvider() != null, rules.modernerBeta$getBlockY(), rules.modernerBeta$getStoneDepthAbove(), rules.modernerBeta$getSurfaceDepth());
	}

	public Phase getInitialPhase() { return Phase.DEFAULT; }
	public String getName() { return "MixinHost"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return MixinHost.class.getClassLoader().getResourceAsStream(name); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

	@Override
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
		return Class.forName(name, init, MixinHost.class.getClassLoader());
	}

	/**
	 * Ignores the transform flag and always reads the raw class file, so a request for a
	 * transformed node gets the untransformed one.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, readerFlags);
		}
		return node;
	}
}
