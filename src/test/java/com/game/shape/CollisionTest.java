package com.game.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.a_2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contact solver's push-out from static polygons, and the spatial index's split. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class CollisionTest {
	private final List<GameObject> separated = new ArrayList<GameObject>();

	private GameObject box(float x, float y, float vx, float vy) {
		GameObject b = new GameObject() {
			@Override
			public void onSeparate(GameObject other) {
				separated.add(other);
			}
		};
		b.a(x, y);
		b.velocity.set(vx, vy);
		return b;
	}

	/** a clockwise rectangle polygon, as LevelScreen builds terrain */
	private static PolygonShape block(float x, float y, float w, float h) {
		PolygonShape p = new PolygonShape(new float[] {0, 0, 0, h, w, h, w, 0});
		p.a(x, y);
		return p;
	}

	@Test(timeout = 20000) // a wrong push-out direction never leaves the polygon
	public void aFallingBodyLandsOnTopOfTheGroundAndABodyHittingAWallIsPushedBack() {
		ContactSolver solver = new ContactSolver(null);
		PolygonShape ground = block(0, 0, 400, 100);
		GameObject body = box(200, 110, 0, -300); // its bottom 6 px into the ground
		body.nearby.a(ground);
		solver.resolveBody(body);
		assertFalse(ground.collidesWith(body));
		assertEquals(100, body.getBottom(), 0.2f);
		assertEquals(200, body.h_2, 0.01f);
		assertSame(ground, body.parent);
		assertEquals(150, body.velocity.e, 0.01f); // bounced by its elasticity
		assertTrue(separated.isEmpty());

		PolygonShape wall = block(300, 0, 100, 200);
		GameObject runner = box(290, 100, 300, 0); // its right side 6 px into the wall
		runner.nearby.a(wall);
		solver.resolveBody(runner);
		assertFalse(wall.collidesWith(runner));
		assertEquals(300, runner.getMaxX(), 0.2f);
		assertEquals(100, runner.i_2, 0.01f);
		assertNull(runner.parent);
		assertEquals(List.of(wall), separated);

		PolygonShape ceiling = block(0, 200, 400, 100);
		GameObject rising = box(100, 190, 0, 300); // its top 6 px into the ceiling
		rising.nearby.a(ceiling);
		solver.resolveBody(rising);
		assertFalse(ceiling.collidesWith(rising));
		assertEquals(200, rising.getMaxY(), 0.2f);
	}

	@Test
	public void aQueryFindsItsNeighboursButNotTheFarObjectsAfterTheSplits() {
		// a wide level, as SceneStage indexes it: the root at 0,0, split nodes below it
		SplitQuadNode root = new SplitQuadNode(0, 0, 0, 4096, 256);
		List<GameObject> all = new ArrayList<GameObject>();
		for (int i = 0; i < 32; i++) {
			GameObject o = box(64 + i * 128, 128, 0, 0);
			all.add(o);
			root.insert(o);
		}
		GameObject last = all.get(31);
		a_2<GameObject> found = root.retrieve(new a_2<GameObject>(), last);
		assertTrue(found.contains(last, true));
		assertTrue(found.contains(all.get(30), true));
		// the right quarter (3072-4096) is split at 3584: the objects left of it are not neighbours
		assertFalse("found " + found.b + " of 32", found.contains(all.get(24), true));
	}
}
