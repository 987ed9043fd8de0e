// Stand-in for NeoForge's ModConfigSpec: values are their defaults once the spec is loaded.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	public boolean loaded;

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();

		/**
		 * Path ignored; NeoForge keys file values by it.
		 */
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			return new ConfigValue<>(spec, defaultValue);
		}

		public ModConfigSpec build() {
			return spec;
		}
	}

	public record ConfigValue<T>(ModConfigSpec spec, T defaultValue) {
		public T get() {
			if (!spec.loaded)
				throw new IllegalStateException();
			return defaultValue;
		}
	}
}
