// Stand-in for libGDX 1.9.2 Actions (obfuscated name g.a.a.a_2): alpha, moveTo, moveBy, sizeTo, action(Class).
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.math.f;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class a_2 {
	/** action(Class): a new instance of the action class */
	public static <T extends Action> T a (Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (Exception ex) {
			throw new RuntimeException("Unable to create action: " + type.getName(), ex);
		}
	}

	private static <T extends TemporalAction> T timed (T action, float duration, f interpolation) {
		action.duration = duration;
		action.interpolation = interpolation;
		return action;
	}

	/** alpha(a, duration) */
	public static Action a (float a, float duration) {
		return a(a, duration, null);
	}

	/** alpha(a, duration, interpolation) */
	public static Action a (final float a, float duration, f interpolation) {
		return timed(new TemporalAction() {
			float start;

			protected void begin () {
				start = target.q.L;
			}

			protected void update (float percent) {
				target.q.L = start + (a - start) * percent;
			}
		}, duration, interpolation);
	}

	/** moveTo(x, y, duration, interpolation) */
	public static Action a (final float x, final float y, float duration, f interpolation) {
		return timed(new TemporalAction() {
			float startX, startY;

			protected void begin () {
				startX = target.h_2;
				startY = target.i_2;
			}

			protected void update (float percent) {
				target.a(startX + (x - startX) * percent, startY + (y - startY) * percent, 12); // bottom left
			}
		}, duration, interpolation);
	}

	/** moveBy(amountX, amountY, duration, interpolation) */
	public static Action b (final float amountX, final float amountY, float duration, f interpolation) {
		return timed(new TemporalAction() {
			float last;

			protected void update (float percent) {
				float delta = percent - last;
				target.b(amountX * delta, amountY * delta);
				last = percent;
			}
		}, duration, interpolation);
	}

	/** sizeTo(width, height, duration, interpolation) */
	public static Action c (final float width, final float height, float duration, f interpolation) {
		return timed(new TemporalAction() {
			float startWidth, startHeight;

			protected void begin () {
				startWidth = target.j_2;
				startHeight = target.k_2;
			}

			protected void update (float percent) {
				target.c(startWidth + (width - startWidth) * percent, startHeight + (height - startHeight) * percent);
			}
		}, duration, interpolation);
	}
}
