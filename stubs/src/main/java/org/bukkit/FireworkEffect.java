// Part of the Bukkit 1.8.8 stand-in (stubs/): a firework's burst, made with its builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	public enum Type {
		BALL;
	}

	private final boolean flicker;
	private final boolean trail;
	private final Type type;
	private final List<Color> colors;
	private final List<Color> fadeColors;

	private FireworkEffect(boolean flicker, boolean trail, Type type, List<Color> colors, List<Color> fadeColors) {
		this.flicker = flicker;
		this.trail = trail;
		this.type = type;
		this.colors = colors;
		this.fadeColors = fadeColors;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private boolean flicker;
		private boolean trail;
		private Type type = Type.BALL;
		private final List<Color> colors = new ArrayList<>();
		private final List<Color> fadeColors = new ArrayList<>();

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withColor(Color color) {
			colors.add(color);
			return this;
		}

		public Builder withFade(Color color) {
			fadeColors.add(color);
			return this;
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * Builds with no colour, and the effect shares the builder's lists; Bukkit throws when
		 * there is no colour and keeps copies instead.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(flicker, trail, type, colors, fadeColors);
		}
	}
}
