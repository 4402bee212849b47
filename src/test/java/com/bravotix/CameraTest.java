package com.bravotix;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.game.shape.CameraController;
import org.junit.Test;

/** The camera held inside level bounds that don't start at 0, and screen points taken back to the world. */
public class CameraTest {
	@Test
	public void theCameraStaysInsideItsBoundsAndAScreenPointMapsBackToTheWorld() {
		OrthographicCamera camera = new OrthographicCamera(800, 520);
		CameraController controller = new CameraController(camera);
		controller.setBounds(new Rectangle(1000, 2000, 4000, 3000));
		// The half-view is 400x260, so the centre is held at 1000 + 400 and 2000 + 260.
		controller.setPosition(1100, 2100); // past the left and bottom edges
		assertEquals(1400, camera.position.x, 0.01f);
		assertEquals(2260, camera.position.y, 0.01f);

		BaseScreen screen = new BaseScreen() {
			@Override
			public void buildScreen() {
			}
		};
		screen.camera = camera;
		// At zoom 2 a screen pixel is two world pixels: screen x 0 is 400 px left of the middle,
		// so 1400 - 800 = 600.
		camera.zoom = 2;
		assertEquals(1400, screen.toWorldX(400), 0.01f); // the screen's middle is the camera's position
		assertEquals(600, screen.toWorldX(0), 0.01f);
		// Screen y 520 is 260 above the middle, so 2260 + 520: screen y grows upwards here.
		assertEquals(2780, screen.toWorldY(520), 0.01f);
	}
}
