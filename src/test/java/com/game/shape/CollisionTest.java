package com.game.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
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
	private final List<GameObject> collided = new ArrayList<GameObject>();

	private GameObject box(float x, float y, float vx, float vy) {
		GameObject b = new GameObject() {
			@Override
			public void onSeparate(GameObject other) {
				separated.add(other);
			}
		};
		b.setPosition(x, y);
		b.velocity.set(vx, vy);
		return b;
	}

	/** a clockwise rectangle polygon, as LevelScreen builds terrain */
	private static PolygonShape block(float x, float y, float w, float h) {
		PolygonShape p = new PolygonShape(new float[] {0, 0, 0, h, w, h, w, 0});
		p.setPosition(x, y);
		return p;
	}

	/**
	 * The timeout ends the test instead of hanging.
	 */
	@Test(timeout = 20000) // a wrong push-out direction never leaves the polygon
	public void aFallingBodyLandsOnTopOfTheGroundAndABodyHittingAWallIsPushedBack() {
		ContactSolver solver = new ContactSolver(null);
		PolygonShape ground = block(0, 0, 400, 100);
		GameObject body = box(200, 110, 0, -300); // its bottom 6 px into the ground
		body.nearby.add(ground);
		solver.resolveBody(body);
		assertFalse(ground.collidesWith(body));
		assertEquals(100, body.getBottom(), 0.2f);
		assertEquals(200, body.x, 0.01f);
		assertSame(ground, body.carrier);
		// Half the downward speed of 300 comes back upward.
		assertEquals(150, body.velocity.y, 0.01f); // bounced by its elasticity
		// Landing on the ground makes no onSeparate call; only the wall below does.
		assertTrue(separated.isEmpty());

		PolygonShape wall = block(300, 0, 100, 200);
		GameObject runner = box(290, 100, 300, 0); // its right side 6 px into the wall
		runner.nearby.add(wall);
		solver.resolveBody(runner);
		assertFalse(wall.collidesWith(runner));
		assertEquals(300, runner.getMaxX(), 0.2f);
		assertEquals(100, runner.y, 0.01f);
		assertNull(runner.carrier);
		// The wall is the one object separated from, and a wall carries nothing.
		assertEquals(List.of(wall), separated);

		PolygonShape ceiling = block(0, 200, 400, 100);
		GameObject rising = box(100, 190, 0, 300); // its top 6 px into the ceiling
		rising.nearby.add(ceiling);
		solver.resolveBody(rising);
		assertFalse(ceiling.collidesWith(rising));
		assertEquals(200, rising.getMaxY(), 0.2f);

		// With no edges crossing, the body must still leave the polygon, upward to its top at 100.
		GameObject sunk = box(200, 50, 0, -300); // wholly inside the ground: no edges cross
		sunk.nearby.add(ground);
		solver.resolveBody(sunk);
		assertEquals(100, sunk.getBottom(), 0.2f);
	}

	@Test
	public void twoObjectsWithoutShapesDoNotCollide() {
		GameObject a = box(100, 100, 0, 0), b = box(110, 100, 0, 0);
		a.disableShape();
		b.disableShape();
		// Ten pixels apart, they would overlap if they had shapes.
		assertFalse(a.collidesWith(b));
	}

	private SceneStage stage() {
		SceneStage stage = new SceneStage() {
			@Override
			public void buildScreen() {
			}

			@Override
			public void onCollide(GameObject q1, GameObject q2, float delta) {
				// Only the first object of each pair is recorded.
				collided.add(q1);
			}
		};
		stage.setBatch(new SpriteBatch());
		return stage;
	}

	@Test
	public void aBodyIsNoNeighbourOfItselfAndTheContactsOutliveTheSpatialIndex() {
		GameObject body = box(100, 100, 0, 0);
		stage().addBody(body, false);
		body.updateNeighbors();
		// The body's own centre counts as free, as it is not its own neighbour.
		assertTrue(body.isPointFree(100, 100));

		// two touching objects bottom left, five top right: the index splits them apart
		SceneStage stage = stage();
		GameObject touching = null;
		for (int i = 0; i < 7; i++) {
			// Two boxes 10 px apart at y 100 touch; the five at x 580 to 740 are 40 px apart at y
			// 400.
			GameObject o = i < 2 ? box(100 + i * 10, 100, 0, 0) : box(500 + i * 40, 400, 0, 0);
			o.ignoresGravity = true;
			stage.add(o);
			if (i == 0) touching = o;
		}
		// This first frame runs before createSpatialIndex, so no index exists yet.
		stage.render(0.016f); // no index yet: every pair of contacts is tested
		stage.createSpatialIndex(800, 520);
		for (int f = 0; f < 40; f++) stage.render(0.016f); // the index is rebuilt from the contacts
		// Clears earlier frames so that only the last frame's collisions count.
		collided.clear();
		stage.render(0.016f);
		assertTrue(collided.contains(touching));
	}

	@Test
	public void aQueryFindsItsNeighboursButNotTheFarObjectsAfterTheSplits() {
		// a wide level, as SceneStage indexes it: the root at 0,0, split nodes below it
		SplitQuadNode root = new SplitQuadNode(0, 0, 0, 4096, 256);
		List<GameObject> all = new ArrayList<GameObject>();
		for (int i = 0; i < 32; i++) {
			// Centres run from x 64 to 4032, 128 px apart: object 30 is at 3904, object 24 at
			// 3136.
			GameObject o = box(64 + i * 128, 128, 0, 0);
			all.add(o);
			root.insert(o);
		}
		GameObject last = all.get(31);
		Array<GameObject> found = root.retrieve(new Array<GameObject>(), last);
		assertTrue(found.contains(last, true));
		assertTrue(found.contains(all.get(30), true));
		// the right quarter (3072-4096) is split at 3584: the objects left of it are not neighbours
		assertFalse("found " + found.size + " of 32", found.contains(all.get(24), true));

		// under 4:1 a node splits its width into plain children: the left half is no neighbour of the right
		SplitQuadNode wide = new SplitQuadNode(0, 0, 0, 300, 200);
		GameObject right = null;
		for (int i = 0; i < 6; i++) wide.insert(right = box(20 + i * 52, 50, 0, 0));
		// Only the centres right of 150 are found: 176, 228 and 280.
		assertEquals(3, wide.retrieve(new Array<GameObject>(), right).size);
	}
}
