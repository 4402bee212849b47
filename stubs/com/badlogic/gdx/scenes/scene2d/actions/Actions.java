// Stand-in for libGDX 1.9.2 Actions: alpha, moveTo, moveBy, sizeTo, action(Class).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class Actions {
	/** A new instance of the action class */
	public static <T extends Action> T action (Class<T> type) {
		try {
			// Unlike libGDX, which takes the instance from a pool, a new one is made on each call;
			// a class without a usable no-argument constructor ends in a RuntimeException.
			return type.getDeclaredConstructor().newInstance();
		} catch (Exception ex) {
			throw new RuntimeException("Unable to create action: " + type.getName(), ex);
		}
	}

	private static <T extends TemporalAction> T timed (T action, float duration, Interpolation interpolation) {
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
	}

	public static Action alpha (float a, float duration) {
		return alpha(a, duration, null);
	}

	public static Action alpha (final float a, float duration, Interpolation interpolation) {
		// A plain TemporalAction, not libGDX's AlphaAction, so it can't be cast to that class.
		return timed(new TemporalAction() {
			float start;

			protected void begin () {
				start = target.color.a;
			}

			protected void update (float percent) {
				target.color.a = start + (a - start) * percent;
			}
		}, duration, interpolation);
	}

	public static Action moveTo (final float x, final float y, float duration, Interpolation interpolation) {
		return timed(new TemporalAction() {
			float startX, startY;

			protected void begin () {
				startX = target.x;
				startY = target.y;
			}

			protected void update (float percent) {
				target.setPosition(startX + (x - startX) * percent, startY + (y - startY) * percent, 12); // bottom left
			}
		}, duration, interpolation);
	}

	public static Action moveBy (final float amountX, final float amountY, float duration, Interpolation interpolation) {
		return timed(new TemporalAction() {
			float last;

			protected void update (float percent) {
				float delta = percent - last;
				target.moveBy(amountX * delta, amountY * delta);
				last = percent;
			}
		}, duration, interpolation);
	}

	public static Action sizeTo (final float width, final float height, float duration, Interpolation interpolation) {
		return timed(new TemporalAction() {
			float startWidth, startHeight;

			protected void begin () {
				startWidth = target.width;
				startHeight = target.height;
			}

			protected void update (float percent) {
				target.setSize(startWidth + (width - startWidth) * percent, startHeight + (height - startHeight) * percent);
			}
		}, duration, interpolation);
	}
}
