// Stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;

public interface LevelAccessor {
	void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz);
}
