// Stand-in for Minecraft's Level: a client level has no server.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;

public class Level implements LevelAccessor {
	private final MinecraftServer server;
	public int particles;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	public boolean isClientSide() {
		return server == null;
	}

	public MinecraftServer getServer() {
		return server;
	}

	/**
	 * Only counts calls; Minecraft's client level draws the particles.
	 */
	public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		particles++;
	}
}
