/*
 * Runs one playable level. buildScreen loads the tmx map, turns each named map object into a world
 * object, links switches to gates and tunnels to tunnels, fills a 64-px walkability grid for the
 * robot's path finder, builds the HUD and spawns the hero, then waits behind an intro panel. Each
 * frame, preUpdate feeds keyboard and touch controls to the hero, keeps him inside the map and
 * takes the coins he touches, while onCollide orders each contact pair so the hero and enemy cases
 * are written from one side. The overlays (hints, talks, map, help, pause) share pauseLevel and
 * resumeLevel, and requests to MrTocGame go out as numbered selections through notifySelection. A
 * sub-level exchanges coins, fruit and energy with its parent through LevelCell, and saveProgress
 * writes the run's results when the finish is reached.
 */
package com.fendeto.games.mrtoc.level;

import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.bravotix.path.PathFinder;
import com.engine.SecurePrefs;
import com.fendeto.games.mrtoc.MrTocGame;
import com.fendeto.games.mrtoc.enemy.ArmoredEnemy;
import com.fendeto.games.mrtoc.enemy.BasicEnemy;
import com.fendeto.games.mrtoc.enemy.Enemy;
import com.fendeto.games.mrtoc.enemy.FlyingEnemy;
import com.fendeto.games.mrtoc.enemy.HeavyEnemy;
import com.fendeto.games.mrtoc.enemy.JumpingEnemy;
import com.fendeto.games.mrtoc.enemy.KungfuEnemy;
import com.fendeto.games.mrtoc.hud.CoinCountBox;
import com.fendeto.games.mrtoc.hud.FruitCountBox;
import com.fendeto.games.mrtoc.hud.HeroHealthBar;
import com.fendeto.games.mrtoc.hud.JewelsRack;
import com.fendeto.games.mrtoc.hud.WhiteGemBox;
import com.fendeto.games.mrtoc.level.controls.HoldButton;
import com.fendeto.games.mrtoc.level.controls.Joystick;
import com.fendeto.games.mrtoc.level.robot.RobotBase;
import com.framework.ActorEventListener;
import com.game.shape.GameObject;
import com.game.shape.PolygonShape;
import com.game.shape.SceneStage;

/**
 * A level: loads its tmx map, builds the objects, the HUD and the dialogs, routes the
 * collisions and the hero's events, and reports to MrTocGame through notifySelection.
 * Level classes set levelNumber, mapPath, backgroundImage and minCoins in setup().
 */
public class LevelScreen extends SceneStage {
	/**
	 * The health bar, jewel rack, white gem box and pause button are all moved down by this many
	 * pixels.
	 */
	public static float topPadding;

	// configuration, set in setup() or by the generic constructor
	protected int levelNumber;
	protected String mapPath;
	protected Image backgroundImage;
	public int minCoins;

	// state: 0 building, 1 playing, 2 finished, 3 hero dead
	public int levelState;
	public Toc hero;
	public RobotBase robot;
	public int collectedCoins;
	int fruitCount;
	/**
	 * Coins placed by the map itself, counted in buildObject and read once the whole map is built.
	 */
	private int mapCoins;

	// path finding for the robot
	public Navigator navigator;
	public int[][] grid;
	public PathFinder pathGrid;

	/** The pending sub-level (selection 2). */
	public SubLevel loadTiledMap;

	// map and minimap
	public TiledMap tiledMap;
	public float mapPixelWidth, mapPixelHeight;
	public Image panel;
	public FrameBuffer shaderBatch;
	public Array<FruitSpawner> fruitSources = new Array<FruitSpawner>();
	public Array<Food> foodSources = new Array<Food>();
	public Array<Bat> batFlaps = new Array<Bat>();
	public Array<Tunnel> tunnelTarget = new Array<Tunnel>();
	private final Array<HintSign> hintSigns = new Array<HintSign>();
	private final Array<HintSign> autoHints = new Array<HintSign>();
	private final Array<Signpost> signposts = new Array<Signpost>();
	private final Array<GameObject> robotSpots = new Array<GameObject>();
	private final Vector2 finishPosition = new Vector2();
	private final Vector2 heroStart = new Vector2();

	// HUD
	Group hudGroup;
	public JewelsRack gemRack;
	public CoinCountBox coinMeter;
	public FinishLine finishLine;
	public Actor signPanel;
	private HeroHealthBar healthBar;
	private WhiteGemBox whiteGemBox;
	private FruitCountBox fruitBox;
	private BubbleGroup oxygenBar;
	private FlyBar flyBar;
	private Joystick joystick;
	private HoldButton jumpButton, attackButton;

	// pools
	public Pool<CoinPickup> coinPool;
	public Pool<SmokePuff> sparkPool;
	public Pool<Fruit> fruitPool;
	public Pool<FruitDrop> hitPoolA;
	public Pool<FruitDrop> hitPoolB;
	public Pool<Meteor> meteorPool;
	public Pool<Explosion> explosionPool;

	// listeners
	public ActorEventListener heroListener;
	public ActorEventListener robotListener;
	public ActorEventListener fallListener;

	// progress of this run
	private final Array<Integer> oldJewels = new Array<Integer>();
	private final Array<Integer> newJewels = new Array<Integer>();
	private final Array<Integer> takenWhiteGems = new Array<Integer>();
	private int whiteGemCount;

	// controls and overlays
	private boolean keyLeft, keyRight, keyJump, keyAttack, jumpWasDown;
	/**
	 * startPending makes the first preUpdate do the one-time start work; completed stays true
	 * after a finish, so a later death shows no failed dialog.
	 */
	private boolean paused, completed, startPending = true;
	/**
	 * wallJumpTimer counts down the window after a wall contact; shakeTimer is the seconds of
	 * shake left, knockTimer the seconds of knock back so far.
	 */
	private float wallJumpTimer, wallJumpDirection, shakeTimer, knockTimer;
	private IntroPanel introPanel;
	private PausePanel pausePanel;
	private ControlsHelpDialog helpPanel;
	private TalkDialog talkDialog;
	private Minimap mapView;

	public LevelScreen() {
	}

	/** A level without its own class: map tiled/level&lt;id&gt;.tmx, backdrop bgRegion. */
	public LevelScreen(int levelId, String bgRegion) {
		// minCoins stays 0 here, so loadMap takes it from the map's minCoins property.
		levelNumber = levelId;
		mapPath = "tiled/level" + levelId + ".tmx";
		backgroundImage = MrTocGame.createImage(bgRegion);
	}

	/*************************************************************************
	 * Hooks of the level classes
	 *************************************************************************/

	/** Sets levelNumber, mapPath, backgroundImage and minCoins. */
	protected void setup() {
	}

	/** Fills the hint sign's texts; may hide the sign (f_3 = false). */
	protected void applyHint(HintSign hud, int id) {
	}

	/** The conversation of NPC signpost id; may hide the signpost (f_3 = false) or set its question. */
	protected Array<ItemEntry> buildDialog(Signpost sign, int id) {
		return new Array<ItemEntry>();
	}

	/** A map object that LevelScreen doesn't know. */
	protected void onMapObject(Rectangle rect, MapObject object) {
	}

	/*************************************************************************
	 * Building
	 *************************************************************************/

	@Override
	public void buildScreen() {
		// setup() must run first: loadMap needs mapPath, and a minCoins set here wins over the
		// map's value.
		setup();
		// Called before loadMap creates the white gems whose ids are checked against
		// takenWhiteGems.
		WhiteGem.resetIds();
		Coin.addTo(this);
		coinPool = new CoinPickupPool(this);
		sparkPool = new SmokePuffPool(this);
		fruitPool = new FruitPool(this);
		hitPoolA = new FruitDropPool(this);
		hitPoolB = new EnemyFruitDropPool(this);
		explosionPool = new ExplosionPool(this);
		fallListener = new MeteorBlastListener(this);
		meteorPool = new MeteorPool(this);
		heroListener = new HeroListener(this);
		robotListener = new RobotListener(this);

		if (backgroundImage != null) addAndFit(backgroundImage, true);

		// The saved jewels and white gem ids are read before loadMap, which skips taken gems, and
		// before buildHud, which lights the old jewels.
		oldJewels.addAll(MrTocGame.settings.getStarTypes(levelNumber));
		int[] taken = MrTocGame.settings.getTrackIds(levelNumber);
		if (taken != null) for (int id : taken) takenWhiteGems.add(Integer.valueOf(id));
		whiteGemCount = MrTocGame.settings.getWhiteGems();

		// The order matters: buildGrid probes the bodies that loadMap added, and
		// spawnPlayerEntities places the robot's health bar against the white gem box built by
		// buildHud.
		loadMap();
		buildGrid();
		buildHud();
		spawnPlayerEntities();
		showIntro();
	}

	private void loadMap() {
		tiledMap = new TmxMapLoader().load(mapPath);
		MapProperties props = tiledMap.getProperties();
		// Pixel size is the tile count times the tile size, with tiles defaulting to 64 px; a 30 ×
		// 10 map of 64-px tiles is 1920 × 640, and a map without width or height gives 0.
		mapPixelWidth = toFloat(props.get("width"), 0) * toFloat(props.get("tilewidth"), 64);
		mapPixelHeight = toFloat(props.get("height"), 0) * toFloat(props.get("tileheight"), 64);
		// A minCoins from setup() wins; only a 0 looks at the map property, which itself defaults
		// to 0.
		if (minCoins == 0) minCoins = (int) toFloat(props.get("minCoins"), 0);
		// The spatial index and the camera bounds cover exactly the map's pixel rectangle, and
		// both are set before any object is built.
		createSpatialIndex(mapPixelWidth, mapPixelHeight);
		cameraController.setBounds(new Rectangle(0, 0, mapPixelWidth, mapPixelHeight));

		// Gates, switches and tunnels are gathered during the object pass and linked only after
		// it, so a switch that comes before its gate in the map still finds it.
		Array<Gate> gates = new Array<Gate>();
		Array<SwitchButton> switches = new Array<SwitchButton>();
		Array<Tunnel> tunnels = new Array<Tunnel>();
		for (MapLayer layer : tiledMap.getLayers()) {
			for (MapObject object : layer.getObjects()) {
				buildObject(object, gates, switches, tunnels);
			}
		}
		// a course without minCoins wants all its coins
		if (minCoins == 0 && this instanceof SubLevel) minCoins = mapCoins;
		// switches open the gates with the same "switch" number
		for (SwitchButton s : switches) {
			for (Gate g : gates) {
				// One switch can open several gates; a switch without id and a gate without switch
				// both default to 1, so they pair up.
				if (g.switchId == s.switchId) s.linkedGates.add(g);
			}
		}
		// tunnels lead to the tunnel whose "id" is their "next"
		for (Tunnel t : tunnels) {
			for (Tunnel u : tunnels) {
				// A linkId of 0 means no link; if several tunnels carry the same id, the last one
				// in map order becomes next.
				if (t != u && t.linkId != 0 && u.tunnelId == t.linkId) t.next = u;
			}
		}
	}

	private void buildObject(MapObject object, Array<Gate> gates, Array<SwitchButton> switches, Array<Tunnel> tunnels) {
		MapProperties props = object.getProperties();
		// A missing name or type becomes an empty string, so the equals chains below never meet a
		// null.
		String name = object.name == null ? "" : object.name;
		String type = props.get("type") == null ? "" : String.valueOf(props.get("type"));
		float[] vertices = getVertices(object);
		Rectangle rect = getBounds(object, vertices);
		// cx, cy is the centre of the object's bounds; objects that stand on the ground use rect.y
		// plus half their own height instead.
		float cx = rect.x + rect.width / 2, cy = rect.y + rect.height / 2;

		if (name.equals("terrain")) {
			// the polygon's vertices relative to its lower left corner, clockwise (the solver's
			// edge normals point out of a clockwise polygon)
			float area = 0;
			// Shoelace sum, twice the signed area: positive for a counterclockwise polygon with y
			// up. The triangle (0,0), (10,0), (0,10) sums to 100.
			for (int i = 0; i < vertices.length; i += 2) {
				int j = (i + 2) % vertices.length;
				area += vertices[i] * vertices[j + 1] - vertices[j] * vertices[i + 1];
			}
			float[] local = new float[vertices.length];
			for (int i = 0; i < local.length; i += 2) {
				// When reversing, k walks backwards but keeps the first vertex, so that triangle
				// becomes (0,0), (0,10), (10,0); every point is then shifted by the bounds' lower
				// left corner.
				int k = area > 0 ? (local.length - i) % local.length : i;
				local[i] = vertices[k] - rect.x;
				local[i + 1] = vertices[k + 1] - rect.y;
			}
			// The terrain body spans the bounds; addBody gets true here and false for the moving
			// elevators and gates.
			PolygonShape body = new PolygonShape(local);
			body.setSize(rect.width, rect.height);
			body.setPosition(rect.x, rect.y);
			addBody(body, true);
		} else if (name.equals("hero")) {
			heroStart.set(cx, cy);
		} else if (name.equals("coin")) {
			Coin coin = new Coin(this);
			coin.setPosition(cx, cy);
			add(coin);
			// Only map coins count here; coins from chests or spawnCoins don't raise mapCoins.
			mapCoins++;
		} else if (name.equals("jewel")) {
			// The colour number defaults to 1; frozen and free of gravity, the jewel stays where
			// the map put it.
			int color = (int) toFloat(props.get("color"), 1);
			Jewel jewel = new Jewel(color);
			jewel.ignoresGravity = true;
			jewel.setFrozen(true);
			jewel.setPosition(cx, cy);
			add(jewel);
		} else if (name.equals("white_gem")) {
			WhiteGem gem = new WhiteGem();
			gem.ignoresGravity = true;
			gem.setFrozen(true);
			gem.setPosition(cx, cy);
			// a white gem taken in an earlier run doesn't come back
			if (!takenWhiteGems.contains(Integer.valueOf(gem.id), false)) add(gem);
		} else if (name.equals("food")) {
			Food food = new Food();
			food.setSize(rect.width, rect.height);
			food.setPosition(cx, cy);
			add(food);
			foodSources.add(food);
		} else if (name.equals("fruit_tree")) {
			// The radius property wins; without it the tree uses half the object's width, e.g. 48
			// for a 96-px box.
			FruitSpawner tree = new FruitSpawner(toFloat(props.get("radius"), rect.width / 2));
			tree.setPosition(cx, cy);
			add(tree);
			fruitSources.add(tree);
		} else if (name.equals("enemy")) {
			Enemy enemy = createEnemy(type);
			// The enemy's feet rest on the object's bottom edge; createEnemy falls back to
			// BasicEnemy for an unknown or empty type.
			enemy.setPosition(cx, rect.y + enemy.height / 2);
			// -1 when the map gives no jewel property.
			enemy.dropType = (int) toFloat(props.get("jewel"), -1);
			add(enemy);
		} else if (name.equals("bat")) {
			Bat bat = new Bat(cy);
			bat.setPosition(cx, cy);
			add(bat);
			batFlaps.add(bat);
		} else if (name.equals("water")) {
			Water water = new Water(rect.width, rect.height);
			water.setPosition(cx, cy);
			add(water);
		} else if (name.equals("oxygen")) {
			Bubble bubble = new Bubble();
			bubble.ignoresGravity = true;
			bubble.setFrozen(true);
			bubble.setPosition(cx, cy);
			add(bubble);
		} else if (name.equals("lava")) {
			Lava lava = new Lava(rect.width, rect.height);
			lava.setPosition(cx, cy);
			add(lava);
		} else if (name.equals("fire")) {
			// Type timed picks the timed emitter; any other type gives a plain one of the same
			// size.
			FireEmitter fire = type.equals("timed") ? new TimedFireEmitter(rect.width, rect.height) : new FireEmitter(rect.width, rect.height);
			fire.setPosition(cx, cy);
			add(fire);
		} else if (name.equals("meteors")) {
			MeteorSpawner spawner = new MeteorSpawner(this, rect.width);
			// The spawner sits at the top left corner of the area and gets the area's width.
			spawner.setPosition(rect.x, rect.y + rect.height);
			add(spawner);
		} else if (name.equals("elevator")) {
			Elevator elevator;
			// Checked in order: type tall; then a positive numeric width property on an object
			// that isn't a rectangle, giving a platform that wide; then type platform, as wide as
			// the bounds; otherwise a plain elevator.
			if (type.equals("tall")) elevator = new TallElevator();
			else if (toFloat(props.get("width"), 0) > 0 && !(object instanceof RectangleMapObject)) elevator = new ElevatorPlatform(toFloat(props.get("width"), 192));
			else if (type.equals("platform")) elevator = new ElevatorPlatform(rect.width);
			else elevator = new Elevator();
			// Needs at least two points (four floats); a one-point line, or any other shape, just
			// sits at the centre of the bounds.
			if (object instanceof PolylineMapObject && vertices.length >= 4) {
				// the line's points are the waypoints, the first is the start
				for (int i = 0; i < vertices.length; i += 2) elevator.addWaypoint(vertices[i], vertices[i + 1]);
				elevator.setPosition(vertices[0], vertices[1]);
				elevator.waypointIndex = 0;
				elevator.moving = true;
				elevator.nextWaypoint();
			} else {
				elevator.setPosition(cx, cy);
			}
			elevator.ignoresGravity = true;
			// a moving body: the solver moves it and it carries what stands on it
			addBody(elevator, false);
		} else if (name.equals("switch")) {
			// id defaults to 1 and duration to 0.
			SwitchButton button = new SwitchButton((int) toFloat(props.get("id"), 1), (int) toFloat(props.get("duration"), 0));
			button.setPosition(cx, rect.y + button.height / 2);
			add(button);
			switches.add(button);
		} else if (name.equals("gate")) {
			Gate gate = new Gate(this, (int) toFloat(props.get("index"), 1), rect.height);
			// The gate index defaults to 1; baseY keeps the bottom edge of the gate's area.
			gate.switchId = (int) toFloat(props.get("switch"), 1);
			gate.baseY = rect.y;
			gate.setPosition(cx, cy);
			gate.ignoresGravity = true;
			addBody(gate, false);
			gates.add(gate);
		} else if (name.equals("tunnel")) {
			// Type "2" selects the second tunnel kind; anything else selects the first.
			Tunnel tunnel = new Tunnel(type.equals("2") ? 2 : 1);
			tunnel.tunnelId = (int) toFloat(props.get("id"), 0);
			// id and next default to 0, and a next of 0 leaves the tunnel unlinked.
			tunnel.linkId = (int) toFloat(props.get("next"), 0);
			tunnel.setPosition(cx, cy);
			add(tunnel);
			tunnels.add(tunnel);
			tunnelTarget.add(tunnel);
		} else if (name.equals("chest")) {
			Chest chest = new Chest(props.get("id") == null ? "" : String.valueOf(props.get("id")));
			// Five coins unless the map says otherwise; they burst out through spawnCoins when the
			// chest opens.
			chest.coins = (int) toFloat(props.get("coins"), 5);
			chest.ignoresGravity = true;
			chest.setFrozen(true);
			chest.setPosition(cx, rect.y + chest.height / 2);
			add(chest);
		} else if (name.equals("hint")) {
			HintSign hud = new HintSign();
			hud.id = (int) toFloat(props.get("id"), 1);
			hud.setPosition(cx, rect.y + hud.height / 2);
			hud.addListener(new HintSignListener(this));
			// The level class fills the texts once here; showHint clears and refills them each
			// time the sign is read.
			applyHint(hud, hud.id);
			add(hud);
			hintSigns.add(hud);
			// Only a property whose text is exactly true marks the hint for showHints.
			if ("true".equals(String.valueOf(props.get("auto")))) autoHints.add(hud);
		} else if (name.equals("npc")) {
			Signpost sign = new Signpost();
			sign.id = (int) toFloat(props.get("id"), 1);
			sign.ignoresGravity = true;
			sign.setFrozen(true);
			sign.setPosition(cx, rect.y + sign.height / 2);
			// Built once now so the signpost has entries from the start; startTalk rebuilds them
			// before each conversation.
			sign.entries = buildDialog(sign, sign.id);
			sign.addListener(new SignpostListener(this));
			add(sign);
			signposts.add(sign);
		} else if (name.equals("map_sign")) {
			// A map sign is kept among the hint signs, so space and a tap reach it through
			// showHint, which opens the map instead of a text.
			MiniMapBuilder sign = new MiniMapBuilder(this, cx, cy);
			sign.setPosition(cx, rect.y + sign.height / 2);
			sign.addListener(new HintSignListener(this));
			add(sign);
			hintSigns.add(sign);
		} else if (name.equals("finish")) {
			finishLine = new FinishLine((int) rect.width);
			finishLine.setPosition(cx, rect.y + finishLine.height / 2);
			add(finishLine);
			// The lower left corner of the finish area, not the centre where the flag is placed.
			finishPosition.set(rect.x, rect.y);
		} else if (name.equals("robot")) {
			// a robot waits here to be found (1 Magneta, 2 Boxio)
			int id = (int) toFloat(props.get("id"), 1);
			// Only robot state 2 gets a spot; in any other state the robot object adds nothing.
			if (MrTocGame.settings.getRobotState(id) == 2) {
				GameObject spot = new GameObject();
				spot.setSize(rect.width, rect.height);
				spot.ignoresGravity = true;
				spot.setFrozen(true);
				spot.setPosition(cx, cy);
				// The name carries the id for findRobot, which reads everything after the five
				// letters of "robot".
				spot.name = "robot" + id;
				add(spot);
				robotSpots.add(spot);
			}
		} else {
			// Any name not matched above, including an empty one, goes to the level class.
			onMapObject(rect, object);
		}
	}

	private Enemy createEnemy(String kind) {
		// Matching is exact and case-sensitive; any other string, the empty one included, yields a
		// BasicEnemy.
		if (kind.equals("armored")) return new ArmoredEnemy(this);
		if (kind.equals("heavy")) return new HeavyEnemy(this);
		if (kind.equals("jumping")) return new JumpingEnemy(this);
		if (kind.equals("flying")) return new FlyingEnemy(this);
		if (kind.equals("kungfu")) return new KungfuEnemy(this);
		return new BasicEnemy(this);
	}

	/** World vertices of a polygon or polyline object, or the four corners of its rectangle. */
	private static float[] getVertices(MapObject object) {
		// Polygon and polyline vertices come with the object's position applied, as flat x, y
		// pairs.
		if (object instanceof PolygonMapObject) {
			return ((PolygonMapObject) object).getPolygon().getTransformedVertices();
		}
		if (object instanceof PolylineMapObject) {
			return ((PolylineMapObject) object).getPolyline().getTransformedVertices();
		}
		MapProperties props = object.getProperties();
		float x = toFloat(props.get("x"), 0), y = toFloat(props.get("y"), 0);
		float w = toFloat(props.get("width"), 0), h = toFloat(props.get("height"), 0);
		if (object instanceof RectangleMapObject) {
			Rectangle r = ((RectangleMapObject) object).getRectangle();
			x = r.x;
			y = r.y;
			w = r.width;
			h = r.height;
		}
		// Lower left, lower right, upper right, upper left: counterclockwise with y up, so
		// buildObject reverses a rectangular terrain.
		return new float[] {x, y, x + w, y, x + w, y + h, x, y + h};
	}

	private static Rectangle getBounds(MapObject object, float[] v) {
		// Starts from the first vertex, so v needs at least one x, y pair; a single point gives a
		// zero-size rectangle.
		float minX = v[0], minY = v[1], maxX = v[0], maxY = v[1];
		for (int i = 2; i < v.length; i += 2) {
			minX = Math.min(minX, v[i]);
			maxX = Math.max(maxX, v[i]);
			minY = Math.min(minY, v[i + 1]);
			maxY = Math.max(maxY, v[i + 1]);
		}
		return new Rectangle(minX, minY, maxX - minX, maxY - minY);
	}

	/**
	 * Parses the value's string form, so numbers stored as strings, ints or floats all work; null
	 * or text such as abc gives the fallback.
	 */
	private static float toFloat(Object value, float otherwise) {
		if (value == null) return otherwise;
		try {
			return Float.parseFloat(String.valueOf(value));
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** The robot's 64-px grid: 1 free, -1 blocked; grid[row][col], rows from the bottom. */
	private void buildGrid() {
		// At least one row and one column, even for a zero-size map; a map 640 px high gives 10
		// rows, one 650 px high gives 11.
		int rows = Math.max(1, (int) Math.ceil(mapPixelHeight / 64));
		int cols = Math.max(1, (int) Math.ceil(mapPixelWidth / 64));
		grid = new int[rows][cols];
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				// Each cell is tested at its centre: row 2, column 3 is probed at (224, 160).
				grid[r][c] = isCellFree(c * 64 + 32, r * 64 + 32) ? 1 : -1;
			}
		}
		pathGrid = new PathFinder();
		pathGrid.setGrid(grid);
		navigator = new Navigator(pathGrid);
	}

	/**
	 * A point is free when findFreeY, started one pixel above it, returns a positive value.
	 */
	public final boolean isCellFree(float x, float y) {
		// findFreeY answers 0 when a body holds the point just below its start
		return findFreeY(x, y + 1, 1, 1) > 0;
	}

	/** Puts the hero at his start (or, after a revive, a new hero at the last safe position
	 * with full energy) and the selected robot next to him. */
	public void spawnPlayerEntities() {
		// old is null on the first spawn; on a revive, its abilities and last safe position carry
		// over to the new hero.
		Toc old = hero;
		hero = new Toc(this);
		hero.loadAbilities();
		// heroStart is the hero object's centre, and half the hero's height is added above it.
		if (old == null) {
			hero.setPosition(heroStart.x, heroStart.y + hero.height / 2);
		} else {
			hero.setPosition(old.lastSafePosition.x, old.lastSafePosition.y + 10);
			// Abilities are OR-ed, so one gained during this run survives even if loadAbilities
			// doesn't report it.
			hero.canSwim |= old.canSwim;
			hero.canWallJump |= old.canWallJump;
			hero.canFly |= old.canFly;
			hero.startFlash();
			remove(old);
			// The revived hero can be played again right away.
			levelState = 1;
		}
		// The spawn point and the safe position both start where the hero now stands.
		hero.spawnPoint.set(hero.position);
		hero.lastSafePosition.set(hero.position);
		add(hero);
		hero.addListener(heroListener);
		cameraController.setTarget(hero);
		int robotId = MrTocGame.settings.getSelectedRobot();
		// A robot comes only with the first hero, only when one is selected (id not 0), and only
		// if its state is 1; a revive leaves the robot field as it is.
		if (old == null && robotId != 0 && MrTocGame.settings.getRobotState(robotId) == 1) {
			robot = RobotBase.create(robotId, this);
			if (robot != null) {
				robot.setPosition(hero.x - 64, hero.y + 64);
				add(robot);
				robot.addListener(robotListener);
				// Placed under the white gem box, which is why buildHud has to run before this.
				robot.healthBar.setPosition(getStageWidth() - robot.healthBar.width - 10, whiteGemBox.y - robot.healthBar.height - 10);
				hudGroup.addActor(robot.healthBar);
			}
		}
	}

	private void buildHud() {
		float w = getStageWidth(), h = getStageHeight();
		hudGroup = new Group();
		hudGroup.setSize(w, h);
		hudGroup.touchable = Touchable.childrenOnly;
		// Hidden until the show_panels event in onLevelStart; childrenOnly lets touches reach the
		// buttons but not the group itself.
		hudGroup.visible = false;
		addToOverlay(hudGroup);

		healthBar = new HeroHealthBar();
		// The left column stacks down from here: health bar, then the coin meter 20 px lower, then
		// the fruit box and the fly bar, each 10 px apart.
		healthBar.setPosition(10, h - healthBar.height - 10 - topPadding);
		hudGroup.addActor(healthBar);
		gemRack = new JewelsRack();
		gemRack.setPosition((w - gemRack.width) / 2, h - gemRack.height - 10 - topPadding);
		hudGroup.addActor(gemRack);
		// Jewels saved from earlier runs are lit with false as the second argument; ones collected
		// in this run use true.
		for (Integer color : oldJewels) gemRack.lightJewel(color.intValue(), false);
		whiteGemBox = new WhiteGemBox();
		whiteGemBox.setPosition(w - whiteGemBox.width - 100, h - whiteGemBox.height - 10 - topPadding);
		whiteGemBox.setCount(whiteGemCount);
		hudGroup.addActor(whiteGemBox);
		// The meter shows the minCoins target, so loadMap must already have settled it.
		coinMeter = new CoinCountBox(minCoins);
		coinMeter.setPosition(10, healthBar.y - coinMeter.height - 20);
		coinMeter.setCount(collectedCoins);
		hudGroup.addActor(coinMeter);
		fruitBox = new FruitCountBox();
		fruitBox.setPosition(10, coinMeter.y - fruitBox.height - 10);
		fruitBox.setCount(fruitCount);
		hudGroup.addActor(fruitBox);
		oxygenBar = new BubbleGroup();
		oxygenBar.setPosition(healthBar.getRight() + 20, healthBar.y);
		oxygenBar.visible = false;
		hudGroup.addActor(oxygenBar);
		flyBar = new FlyBar();
		flyBar.setPosition(healthBar.x, fruitBox.y - flyBar.height - 10);
		flyBar.visible = false;
		hudGroup.addActor(flyBar);

		// updateControls reads the joystick and both hold buttons each frame, alongside the keys.
		joystick = new Joystick(160);
		joystick.setPosition(20, 20);
		hudGroup.addActor(joystick);
		jumpButton = new HoldButton(MrTocGame.createImage("btn_jump"), MrTocGame.createImage("btn_jump_down"), 110);
		jumpButton.setPosition(w - jumpButton.width - 20, 20);
		hudGroup.addActor(jumpButton);
		attackButton = new HoldButton(MrTocGame.createImage("btn_attack"), MrTocGame.createImage("btn_attack_down"), 110);
		attackButton.setPosition(jumpButton.x - attackButton.width - 20, 20);
		hudGroup.addActor(attackButton);
		ImageButton pauseButton = MrTocGame.createButton("pause_btn");
		pauseButton.setPosition(w - pauseButton.width - 10, h - pauseButton.height - 10 - topPadding);
		pauseButton.addListener(new PauseButtonListener(this));
		hudGroup.addActor(pauseButton);
	}

	/** The summary panel with its Ready button; the level waits behind it. */
	protected void showIntro() {
		introPanel = new IntroPanel(getStageWidth(), getStageHeight());
		introPanel.addListener(new IntroPanelListener(this, introPanel));
		addToOverlay(introPanel);
		// Actors stay disabled until the Ready button or space calls startLevel.
		disableActors();
	}

	/*************************************************************************
	 * Playing
	 *************************************************************************/

	/** The Ready button (IntroPanelListener, 1). */
	final void startLevel() {
		introPanel = null;
		// The same reset() that resumeLevel uses after a pause.
		reset();
		onLevelStart();
	}

	protected void onLevelStart() {
		onEvent("show_panels");
		levelState = 1;
		showHints();
		updateGame(-1);
		// Without touch controls, the keyboard help opens at once and pauses the level again.
		if (!MrTocGame.touchControls) showHelp();
	}

	/** Shows the hint signs marked "auto" at the start. */
	protected void showHints() {
		// Only the first auto hint that is still visible is shown; applyHint may have hidden the
		// others.
		for (HintSign hud : autoHints) {
			if (hud.visible) {
				showHint(hud);
				break;
			}
		}
	}

	/** Named level events, raised at once or through onEvent(name, delay). */
	protected void onEvent(String name) {
		if (name.equals("show_panels")) {
			hudGroup.visible = true;
		} else if (name.equals("hero_die")) {
			showFailed();
		}
	}

	/**
	 * A delayed event goes to showText by name; onEvent(name) isn't called from here.
	 */
	protected final void onEvent(String name, float delay) {
		showText(name, delay);
	}

	@Override
	public void onMessage(String message) {
		onEvent(message);
	}

	public final void updateGame(int id) {
		notifySelection(id);
	}

	public final void centerActor(Actor actor) {
		centerInStage(actor);
	}

	@Override
	public void preUpdate(float delta) {
		// Happens once, on the first frame: selection 15 runs before the start check, so any state
		// handed in is already in place.
		if (startPending) {
			startPending = false;
			// a sub-level takes the state of its parent first (selection 15)
			notifySelection(15);
			// A subclass whose showIntro leaves introPanel null starts here; with the intro panel
			// up, startLevel does it later.
			if (introPanel == null && levelState == 0) onLevelStart();
		}
		// During the 0.4 s shake, each frame moves the camera by up to 8 px either way on both
		// axes.
		if (shakeTimer > 0) {
			shakeTimer -= delta;
			camera.position.x += (float) (Math.random() * 16 - 8);
			camera.position.y += (float) (Math.random() * 16 - 8);
		}
		if (hero == null) return;
		// the map's sides and top hold the hero (out of view he would stop moving)
		if (hero.x < hero.width / 2 || hero.x > mapPixelWidth - hero.width / 2) {
			// Clamped to half a hero width from each edge: on a 1920-px map with a 64-px hero, x
			// stays within 32..1888, and sideways speed is dropped.
			hero.setX(Math.max(hero.width / 2, Math.min(mapPixelWidth - hero.width / 2, hero.x)));
			hero.setVelocityX(0);
		}
		// Only the top is closed; the bottom is left open so the hero can fall out.
		if (hero.getTop() > mapPixelHeight) {
			hero.setY(mapPixelHeight - hero.height / 2);
			if (hero.velocity.y > 0) hero.setVelocityY(0);
		}
		// Controls and fall checks run only while playing and alive, so during a pause the hero
		// gets no input.
		if (levelState == 1 && !hero.dead) {
			updateControls(delta);
			// falling out of the map kills (event 121 while he is still in view)
			if (hero.getBottom() < -10 && hero.deathTimer <= 0) hero.deathTimer = 0.01f;
			// 200 px below the map's bottom edge, the fall ends the life at once, whatever the
			// timer says.
			if (hero.getTop() < -200) hero.fallOff();
		}
		// coins (also those the enemies drop and the magnet pulls) are taken on touch
		if (!hero.dead) {
			// Coins are taken by overlap each frame rather than through onCollide, and this also
			// happens outside levelState 1 while the hero lives.
			Array<GameObject> actors = getActors();
			for (int i = actors.size - 1; i >= 0; i--) {
				GameObject o = actors.get(i);
				// Skips a coin at x of -10000 or less, or one that has already left its parent.
				if (o instanceof Coin && o.x > -10000 && o.parent != null && hero.collidesWith(o)) collectCoin((Coin) o);
			}
		}
		updateHud();
	}

	private void updateControls(float delta) {
		// Joystick mode 2 counts as left and mode 1 as right, the same as holding A or D.
		boolean left = keyLeft || joystick.mode == 2;
		boolean right = keyRight || joystick.mode == 1;
		boolean jump = keyJump || jumpButton.pressed;
		boolean attack = keyAttack || attackButton.pressed;
		// a knock back ends on landing, or after a second in the air or water
		if (hero.knockedBack) {
			knockTimer += delta;
			// E.g. after 0.15 s with isActive false the knock back ends; with isActive true it
			// lasts until past 1 s.
			if (knockTimer > 1 || (knockTimer > 0.1f && !hero.isActive())) hero.knockedBack = false;
		} else knockTimer = 0;
		if (!hero.knockedBack) {
			if (right) {
				hero.setScaleX(1);
				hero.acceleration.x = 3000;
			} else if (left) {
				hero.setScaleX(-1);
				hero.acceleration.x = -3000;
			} else {
				// With no direction held, the hero stops dead with no sliding.
				hero.acceleration.x = 0;
				hero.setVelocityX(0);
			}
		}
		// Only counted down here; onWallContact sets it back to 0.25 s.
		if (wallJumpTimer > 0) wallJumpTimer -= delta;
		// A jump fires on the press, not while the button is held; jumpWasDown remembers the
		// previous frame.
		if (jump && !jumpWasDown) {
			if (hero.inWater) {
				// underwater only a swimmer can push up
				if (hero.canSwim) hero.jump();
			} else if (!hero.isActive() || hero.wearingBatsuit) {
				hero.jump();
			} else if (hero.canWallJump && wallJumpTimer > 0) {
				// A wall jump uses up the window, clears any knock back, faces the push direction
				// and sets 350 px/s sideways before jumping.
				wallJumpTimer = 0;
				hero.knockedBack = false;
				hero.setScaleX(wallJumpDirection);
				hero.setVelocityX(350 * wallJumpDirection);
				hero.jump();
			}
		}
		// Updated even when no jump happened, so a held jump key doesn't jump again on landing.
		jumpWasDown = jump;
		// throwFruit is called every frame the attack is held; canDrop is set again only once it
		// is released.
		if (attack) hero.throwFruit();
		else hero.canDrop = true;

		// Animation priority: the batsuit while isActive, then water (13 for a swimmer, 4
		// otherwise), then isActive, then moving left or right, then standing.
		if (hero.wearingBatsuit && hero.isActive()) hero.setAnimation(19, false);
		else if (hero.inWater) hero.setAnimation(hero.canSwim ? 13 : 4, false);
		else if (hero.isActive()) hero.setAnimation(4, false);
		else if (left || right) hero.setAnimation(1, false);
		else hero.setAnimation(3, false);
	}

	/** Toc touched a wall in the air: a wall jump pushes off it for a short while. */
	final void onWallContact(float direction) {
		// The direction from the wall contact is the sideways sign used by the next wall jump.
		wallJumpTimer = 0.25f;
		wallJumpDirection = direction;
	}

	private void updateHud() {
		// The bar is 180 px at full energy, so 3 of 6 energy gives 90 px; negative energy is
		// clamped to 0.
		healthBar.fillBar.setWidth(Math.max(0, 180 * hero.energy / hero.maxEnergy));
		healthBar.fillBar.visible = hero.energy > 0;
		oxygenBar.visible = hero.inWater;
		if (hero.inWater) {
			// Five bubbles, rounded up: oxygen 0.45 gives ceil(2.25) = 3, and any oxygen above 0.8
			// shows all five.
			int left = (int) Math.ceil(hero.oxygen * 5);
			oxygenBar.bubble.visible = left >= 1;
			oxygenBar.bubble2.visible = left >= 2;
			oxygenBar.bubble3.visible = left >= 3;
			oxygenBar.bubble4.visible = left >= 4;
			oxygenBar.bubble5.visible = left >= 5;
		}
		// While the batsuit is on, the fly bar is filled by shieldTimer over shieldSize.
		flyBar.visible = hero.wearingBatsuit;
		if (hero.wearingBatsuit) flyBar.fill.setWidth(Math.max(0, flyBar.maxLength * hero.shieldTimer / hero.shieldSize));
	}

	/*************************************************************************
	 * Input
	 *************************************************************************/

	@Override
	public boolean keyDown(int keycode) {
		// A 29, D 32, K 39, L 40, space 62, back 4, escape 131
		if (keycode == 29) keyLeft = true;
		else if (keycode == 32) keyRight = true;
		else if (keycode == 40) keyJump = true;
		else if (keycode == 39) keyAttack = true;
		else if (keycode == 62) pressSpace();
		else if (keycode == 4 || keycode == 131) {
			// back closes the open panel first, as space does; with none open it pauses or resumes
			if (introPanel != null || signPanel != null || mapView != null) pressSpace();
			else if (talkDialog != null) endTalk();
			else if (helpPanel != null) {
				// The help panel is removed here directly, then closeHelp clears the field and
				// resumes.
				removeDialog(helpPanel);
				closeHelp();
			} else if (paused) resumeGame();
			else pauseGame();
		}
		// Every key is passed on to SceneStage as well.
		return super.keyDown(keycode);
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == 29) keyLeft = false;
		else if (keycode == 32) keyRight = false;
		else if (keycode == 40) keyJump = false;
		else if (keycode == 39) keyAttack = false;
		return super.keyUp(keycode);
	}

	/** Space closes the hint or the map, starts the level from its intro, or reads the sign at hand. */
	private void pressSpace() {
		// The intro, an open hint and the map are closed before space looks for a sign to read.
		if (introPanel != null) {
			removeDialog(introPanel);
			startLevel();
		} else if (signPanel != null) {
			closeHint();
		} else if (mapView != null) {
			closeOverlay();
		} else if (levelState == 1 && !paused) {
			for (HintSign hud : hintSigns) {
				// cooldown above 0 means the hero touched this sign within the last half second
				// (heroTouches sets 0.5); the first such sign wins.
				if (hud.visible && hud.cooldown > 0) {
					showHint(hud);
					return;
				}
			}
			for (Signpost sign : signposts) {
				// blinkTimer works the same way for NPC signposts, which are tried only when no
				// hint sign qualifies.
				if (sign.visible && sign.blinkTimer > 0) {
					startTalk(sign);
					return;
				}
			}
		}
	}

	/*************************************************************************
	 * Collisions
	 *************************************************************************/

	@Override
	public void onCollide(GameObject a, GameObject b, float delta) {
		// Pairs arrive in either order; the swap puts the hero in a, so the hero cases are written
		// only once.
		if (hero != null && b == hero) {
			GameObject t = a;
			a = b;
			b = t;
		}
		if (a == hero) {
			// Hero contacts count only while playing and alive, and they never reach the enemy
			// cases below.
			if (levelState == 1 && !hero.dead) heroTouches(b);
			return;
		}
		// Without the hero, an enemy is moved into a the same way; pairs that hold no enemy are
		// ignored.
		if (b instanceof Enemy) {
			GameObject t = a;
			a = b;
			b = t;
		}
		if (a instanceof Enemy) {
			Enemy enemy = (Enemy) a;
			if (b instanceof Fruit) {
				// The parent check skips a fruit already removed by an earlier contact, so one
				// fruit hits only one enemy.
				if (!enemy.dead && b.parent != null) {
					enemy.hitByBullet((Fruit) b);
					removeFruit((Fruit) b, true);
				}
			} else if (b instanceof Enemy) {
				Enemy other = (Enemy) b;
				// Only a dead enemy and a live one interact, with the live one handling the
				// contact; nothing happens for two live or two dead enemies.
				if (enemy.dead && !other.dead) other.collideWithEnemy(enemy);
				else if (other.dead && !enemy.dead) enemy.collideWithEnemy(other);
			} else if (b instanceof Tunnel) {
				Tunnel tunnel = (Tunnel) b;
				// A live, unstunned enemy takes a linked tunnel that isn't recharging, and only
				// the entry tunnel's timeLeft is set.
				if (!enemy.dead && tunnel.next != null && !tunnel.isRecharging() && !enemy.isStunned()) {
					tunnel.timeLeft = 2;
					enemy.enterTunnel(tunnel);
				}
			} else if (b instanceof FireEmitter) {
				if (((FireEmitter) b).isEmitting() && !enemy.dead) {
					// Emitting fire sets the enemy burning for 3 s, restarted on every contact.
					enemy.burning = true;
					enemy.burnTimer = 3;
				}
			} else if (b instanceof Lava) {
				// Lava sends any enemy, dead or not, into spinOut.
				enemy.spinOut();
			}
		}
	}

	private void heroTouches(GameObject o) {
		if (o instanceof Enemy) {
			Enemy enemy = (Enemy) o;
			if (enemy.dead) return;
			// A stomp when the hero's bottom is above the enemy's centre y; otherwise it is a side
			// contact.
			if (hero.getBottom() > enemy.y) {
				// a stomp; holding jump bounces higher (rising off it after one hurts nobody)
				if (hero.velocity.y >= 0) return;
				enemy.hitByPlayer();
				hero.setVelocityY(keyJump || jumpButton.pressed ? 780 : 400);
			} else if (!hero.flashing) {
				// While the hero is flashing, a side contact does nothing at all.
				hero.bounceOff(enemy);
				enemy.attackPlayer();
			}
		} else if (o instanceof FruitEnemy) {
			FruitEnemy bullet = (FruitEnemy) o;
			if (bullet.parent != null) {
				// The enemy's fruit hurts by its own getDamage and is removed with a splash from
				// hitPoolB.
				hero.bounceOffActor(bullet, bullet.getDamage());
				removeFruitEnemy(bullet, true);
			}
		} else if (o instanceof Jewel) {
			if (o.parent != null) collectJewel((Jewel) o);
		} else if (o instanceof WhiteGem) {
			if (o.parent != null) collectWhiteGem((WhiteGem) o);
		} else if (o instanceof Food) {
			Food food = (Food) o;
			// A grown food refills energy to the maximum once, then does nothing until grown is
			// set again.
			if (food.grown) {
				food.grown = false;
				hero.energy = hero.maxEnergy;
				MrTocGame.audio.playSound("eat");
			}
		} else if (o instanceof FruitSpawner) {
			// harvest returns how many fruits were taken, 0 when there are none; the popup shows
			// that number over the tree.
			int n = ((FruitSpawner) o).harvest();
			if (n > 0) {
				fruitCount += n;
				fruitBox.setCount(fruitCount);
				ScorePopup popup = new ScorePopup(this, n);
				popup.setPosition(o.x, o.getTop());
				add(popup);
				MrTocGame.audio.playSound("harvest");
			}
		} else if (o instanceof Bat) {
			Bat bat = (Bat) o;
			// Needs a ready bat, the flying ability and no suit already on; 40 is the seconds of
			// flight passed to setBatsuit.
			if (bat.finished && hero.canFly && !hero.wearingBatsuit) {
				// the batsuit: 40 s of flight, the holder grows a new one
				bat.finished = false;
				bat.wings.visible = true;
				hero.setBatsuit(true, 40);
				MrTocGame.audio.playSound("clink");
			}
		} else if (o instanceof Lava) {
			// Lava ends the life through fallOff, the same call as dropping out of the map.
			hero.fallOff();
		} else if (o instanceof Water) {
			// Entering water is reported once, as selection 12; leaving is a separate event
			// handled by leaveWater.
			if (!hero.inWater) {
				hero.inWater = true;
				updateGame(12);
			}
			// invulnTimer is renewed to 0.3 s on every frame of contact with the water.
			hero.invulnTimer = 0.3f;
			((Water) o).maybeSpawnBubble(hero.position);
		} else if (o instanceof Bubble) {
			if (o.parent != null) {
				// A bubble refills oxygen to 1 and is removed, so it works only once.
				hero.oxygen = 1;
				remove(o);
				MrTocGame.audio.playSound("clink2");
			}
		} else if (o instanceof FireEmitter) {
			// Fire hurts only while it is emitting, with 2 as the damage argument.
			if (((FireEmitter) o).isEmitting()) hero.bounceOffActor(o, 2);
		} else if (o instanceof Meteor) {
			// A meteor hurts on any contact and explodes at once.
			hero.bounceOffActor(o, 2);
			((Meteor) o).explode();
		} else if (o instanceof Tunnel) {
			Tunnel tunnel = (Tunnel) o;
			// Teleports only through a linked tunnel that isn't recharging; the hero lands at the
			// linked tunnel's centre and stops.
			if (tunnel.next != null && !tunnel.isRecharging()) {
				tunnel.timeLeft = 2;
				// Unlike the enemy case, the exit tunnel also gets timeLeft 2.
				tunnel.next.timeLeft = 2;
				hero.setPosition(tunnel.next.x, tunnel.next.y);
				hero.stopMoving();
				MrTocGame.audio.playSound("tunneling");
			}
		} else if (o instanceof SwitchButton) {
			SwitchButton button = (SwitchButton) o;
			// Only a switch that is off reacts, so the sound plays once per turn-on.
			if (!button.switchedOn) {
				button.turnOn();
				MrTocGame.audio.playSound("switch");
			}
		} else if (o instanceof Chest) {
			Chest chest = (Chest) o;
			// A chest opens once and drops its coins from its top edge.
			if (!chest.opened) {
				chest.open();
				spawnCoins(chest.x, chest.getTop(), chest.coins);
				MrTocGame.audio.playSound("clink");
			}
		} else if (o instanceof Signpost) {
			Signpost sign = (Signpost) o;
			// Marks the signpost as at hand for 0.5 s, renewed while the hero keeps touching it.
			if (sign.visible) sign.blinkTimer = 0.5f;
		} else if (o instanceof HintSign) {
			HintSign hud = (HintSign) o;
			if (hud.visible) hud.cooldown = 0.5f;
		} else if (o instanceof FinishLine) {
			// Once unlocked, the finish stays open; otherwise enough coins open it. E.g. minCoins
			// 30 with 24 coins shows 6 missing.
			if (finishLine.unlocked || collectedCoins >= minCoins) {
				if (!finishLine.unlocked) finishLine.unlock();
				finishLevel();
			} else {
				finishLine.showNeedCoins(minCoins - collectedCoins);
				finishLine.label.visible = true;
				finishLine.riseTimer = 2;
			}
		} else if (robotSpots.contains(o, true)) {
			// Robot spots are matched by identity, and only after every other type has been
			// checked.
			findRobot(o);
		}
	}

	/** Takes a coin: the pick animation, the counter and, at minCoins, the open finish. */
	protected void collectCoin(Coin coin) {
		// The coin leaves the world first, and a pooled pickup animation plays where it was;
		// freePickup returns the pickup to the pool.
		removeObject(coin);
		CoinPickup pick = coinPool.obtain();
		pick.setPosition(coin.x, coin.y);
		addObject(pick);
		collectedCoins++;
		coinMeter.setCount(collectedCoins);
		// The finish unlocks on the coin that reaches minCoins, e.g. the 30th of 30; with no
		// finish in the map, nothing unlocks.
		if (collectedCoins >= minCoins && finishLine != null && !finishLine.unlocked) finishLine.unlock();
		MrTocGame.audio.playSound("coin");
	}

	private void collectJewel(Jewel jewel) {
		remove(jewel);
		Integer color = Integer.valueOf(jewel.type);
		// A colour is stored once, however many jewels of that colour are taken.
		if (!newJewels.contains(color, false)) newJewels.add(color);
		gemRack.lightJewel(jewel.type, true);
		MrTocGame.audio.playSound("jewel");
	}

	private void collectWhiteGem(WhiteGem gem) {
		remove(gem);
		// The id is added for saveProgress; the count is written to settings only there or by a
		// revive.
		takenWhiteGems.add(Integer.valueOf(gem.id));
		whiteGemCount++;
		whiteGemBox.setCount(whiteGemCount);
		whiteGemBox.timer = 3;
		MrTocGame.audio.playSound("jewel");
	}

	/** Coins bursting out at a point, as enemies drop them. */
	private void spawnCoins(float x, float y, int n) {
		while (n-- > 0) {
			Coin coin = new Coin(this);
			// Each coin starts within 10 px sideways of x and 10 px above y; an n of 0 or less
			// spawns none.
			coin.setPosition(x + (float) Math.random() * 20 - 10, y + 10);
			coin.ignoresGravity = false;
			coin.setFrozen(false);
			// 300 px/s at a random angle between 0 and 180 degrees, so the coins fly upward or
			// sideways.
			coin.setVelocityDegrees(300, (float) (Math.random() * 180));
			add(coin);
		}
	}

	/** The robot waiting at a spot joins the hero's robots. */
	private void findRobot(GameObject spot) {
		// The spot leaves robotSpots first, so a second contact can't add the robot twice.
		robotSpots.removeValue(spot, true);
		remove(spot);
		// substring(5) drops "robot" from the name: robot2 gives 2.
		int id = Integer.parseInt(spot.name.substring(5));
		MrTocGame.settings.addRobot(id);
		MrTocGame.settings.setRobotHealth(id, RobotBase.MAX_HEALTH);
		showDialog(new RobotFoundMessageTask(this, id));
	}

	/** An effect where something blew up. */
	public final void spawnExplosion(float x, float y) {
		Explosion explosion = explosionPool.obtain();
		explosion.setPosition(x, y);
		addExplosion(explosion);
		// Three smoke puffs, one particle each, at the explosion's point.
		for (int i = 0; i < 3; i++) {
			SmokePuff puff = sparkPool.obtain();
			puff.setPosition(x, y);
			puff.spawnParticles(1);
			add(puff);
		}
	}

	public final void shakeScreen() {
		// preUpdate counts this down while jittering the camera; calling it again restarts the 0.4
		// s.
		shakeTimer = 0.4f;
	}

	/*************************************************************************
	 * Objects in and out of the world
	 *************************************************************************/

	public final void addObject(GameObject o) {
		add(o);
	}

	public final void removeObject(GameObject o) {
		remove(o);
	}

	public final void addToWorld(GameObject o) {
		add(o);
	}

	public final void removeFromWorld(GameObject o) {
		remove(o);
	}

	/** A thrown fruit enters the world. */
	public final void addFruit(Fruit fruit) {
		add(fruit);
	}

	public final void addExplosion(Explosion explosion) {
		add(explosion);
	}

	/** The pick animation ended. */
	public final void freePickup(CoinPickup pick) {
		// A pickup already freed has no parent, so a second call can't put it into the pool twice.
		if (pick.parent == null) return;
		remove(pick);
		coinPool.free(pick);
	}

	/** A fruit to throw, or null when the hero has none. */
	public final Fruit takeFruit() {
		// Each thrown fruit costs one from fruitCount and comes from fruitPool; removeFruit
		// returns it there.
		if (fruitCount <= 0) return null;
		fruitCount--;
		fruitBox.setCount(fruitCount);
		return fruitPool.obtain();
	}

	public final void removeFruit(Fruit fruit, boolean splash) {
		// Same guard as freePickup; with splash true, four drops are added.
		if (fruit.parent == null) return;
		remove(fruit);
		fruitPool.free(fruit);
		// The hero's fruit splashes from hitPoolA, enemy fruit from hitPoolB.
		if (splash) splash(hitPoolA, fruit);
	}

	public final void removeFruitEnemy(FruitEnemy fruit, boolean splash) {
		if (fruit.parent == null) return;
		remove(fruit);
		if (splash) splash(hitPoolB, fruit);
	}

	private void splash(Pool<FruitDrop> pool, GameObject at) {
		// Four drops, each reset before it is placed at the object's centre.
		for (int i = 0; i < 4; i++) {
			FruitDrop drop = pool.obtain();
			drop.reset();
			drop.setPosition(at.x, at.y);
			add(drop);
		}
	}

	/** The meteor exploded (MeteorBlastListener): back to the pool. */
	final void releaseMeteor(Meteor meteor) {
		remove(meteor);
		meteorPool.free(meteor);
	}

	/*************************************************************************
	 * Hero and robot events
	 *************************************************************************/

	/** Event 120, fired nowhere in the tree: refresh the HUD. */
	final void refreshHero() {
		updateHud();
	}

	/** Event 122: out of the water for good. */
	final void leaveWater() {
		// Two selections, 13 then 14, in that order.
		updateGame(13);
		updateGame(14);
	}

	/** Event 121: the death timer ran out (fell out of the map). */
	final void timerDeath() {
		hero.fallOff();
	}

	/** Event 123: the batsuit wore off. */
	final void batsuitEnded() {
		flyBar.visible = false;
	}

	/** Robot event 2: the robot is gone. */
	final void robotLost() {
		// The robot's bar is removed from the HUD before the field is cleared.
		if (robot != null) robot.healthBar.remove();
		robot = null;
	}

	/*************************************************************************
	 * Signs, conversations, map, popups
	 *************************************************************************/

	/** A hint sign was tapped (HintSignListener): its message, or the map of a map sign. */
	final void showHint(HintSign hud) {
		// Ignored while paused or not playing, so a sign can't open over another overlay.
		if (paused || levelState != 1) return;
		if (hud instanceof MiniMapBuilder) {
			showMap((MiniMapBuilder) hud);
			return;
		}
		// Cleared first, so nothing from the previous read survives unless applyHint sets it
		// again.
		hud.hintTitle = null;
		hud.hintText = null;
		hud.hintImage = null;
		applyHint(hud, hud.id);
		pauseLevel();
		// signPanel holds the open hint until closeHint; back and space both close it.
		signPanel = new HintPanel(hud, new HintCloseListener(this));
		addToOverlay(signPanel);
	}

	/** The hint was closed (HintCloseListener). */
	final void closeHint() {
		removeDialog(signPanel);
		signPanel = null;
		resumeLevel();
	}

	private void showMap(MiniMapBuilder sign) {
		// The map texture is rebuilt each time the map is shown.
		sign.rebuildTexture();
		mapView = sign.mapView;
		pauseLevel();
		addToOverlay(mapView);
		centerInStage(mapView);
		mapView.addListener(new MapCloseListener(this));
	}

	/** Touch anywhere closes the map (MapCloseListener). */
	final void closeOverlay() {
		if (mapView != null) mapView.remove();
		mapView = null;
		resumeLevel();
	}

	/** An NPC signpost was tapped (SignpostListener). */
	final void startTalk(Signpost sign) {
		if (paused || levelState != 1) return;
		// The question from the last talk is cleared before buildDialog may set a new one.
		sign.selected = null;
		sign.entries = buildDialog(sign, sign.id);
		// No talk for a hidden signpost, or when buildDialog returns no entries and no question.
		if (!sign.visible || (sign.entries.size == 0 && sign.selected == null)) return;
		pauseLevel();
		talkDialog = new TalkDialog(sign, getStageWidth(), getStageHeight(), new TalkDoneCallback(this));
		addToOverlay(talkDialog);
	}

	/** The conversation ended (TalkDoneCallback). */
	final void endTalk() {
		if (talkDialog != null) talkDialog.remove();
		talkDialog = null;
		resumeLevel();
	}

	/** A message popup, closed by a tap (MessageCloseListener). */
	final void showMessage(String text, Image icon) {
		MessageDialog dialog = new MessageDialog(text, icon);
		dialog.addListener(new MessageCloseListener(this, dialog));
		addToOverlay(dialog);
		centerInStage(dialog);
		pauseLevel();
	}

	/** The controls help (ControlsHelpDialog), closed by its button (HelpPanelListener). */
	private void showHelp() {
		helpPanel = new ControlsHelpDialog();
		helpPanel.addListener(new HelpPanelListener(this, helpPanel));
		addToOverlay(helpPanel);
		centerInStage(helpPanel);
		pauseLevel();
	}

	final void closeHelp() {
		helpPanel = null;
		resumeLevel();
	}

	/** Removes a closed dialog. */
	public static void removeDialog(Actor dialog) {
		if (dialog != null) dialog.remove();
	}

	/*************************************************************************
	 * Pause, exit, failed, completed
	 *************************************************************************/

	private void pauseLevel() {
		paused = true;
		// Zeroing the acceleration stops the hero's run; disableActors is undone by the reset() in
		// resumeLevel.
		hero.acceleration.x = 0;
		disableActors();
	}

	private void resumeLevel() {
		paused = false;
		// Key flags are cleared, so a key held across the pause counts as released until it is
		// pressed again.
		keyLeft = keyRight = keyJump = keyAttack = false;
		reset();
	}

	/** The pause button (PauseButtonListener), back or Escape. */
	final void pauseGame() {
		// No pause over another overlay or outside play; selection 6 reports the pause.
		if (paused || levelState != 1) return;
		pauseLevel();
		pausePanel = new PausePanel();
		pausePanel.addListener(new PausePanelListener(this));
		addToOverlay(pausePanel);
		centerInStage(pausePanel);
		updateGame(6);
	}

	/** PausePanel's Resume, or a closed popup. */
	final void resumeGame() {
		if (pausePanel != null) {
			pausePanel.remove();
			pausePanel = null;
			updateGame(7);
		}
		// The level stays paused while any other panel is open; each of those resumes when it
		// closes.
		if (signPanel != null || talkDialog != null || mapView != null || helpPanel != null || introPanel != null) return;
		resumeLevel();
	}

	/** Back to the level list. */
	final void exitLevel() {
		// A finished level reports selection 4 before the exit selection 1.
		if (levelState == 2) updateGame(4);
		updateGame(1);
	}

	/** The Summary panel's robot button: change the robot and restart. */
	final void changeRobot() {
		updateGame(18);
	}

	final void retryLevel() {
		updateGame(16);
	}

	private void showFailed() {
		// No failed dialog after a completed level, even if the hero dies then.
		if (completed) return;
		FailedDialog dialog = new FailedDialog(getStageWidth(), getStageHeight());
		dialog.addListener(new FailedDialogListener(this, dialog));
		addToOverlay(dialog);
		updateGame(5);
	}

	/** Revive: one white gem, and the hero back at his last safe place with full energy (ReviveHeroTask). */
	final void reviveHero() {
		// A gem is spent only outside test and quiet mode and only when one is left; the revive
		// task is shown either way.
		if (!MrTocGame.testLevelMode && !MrTocGame.quietMode && whiteGemCount > 0) {
			whiteGemCount--;
			MrTocGame.settings.setWhiteGems(MrTocGame.settings.getWhiteGems() - 1);
			whiteGemBox.setCount(whiteGemCount);
		}
		showDialog(new ReviveHeroTask(this));
		updateGame(17);
	}

	/** Reaching the finish with enough coins: true when the level is completed now. */
	protected boolean finishLevel() {
		// Only from the playing state, so a second touch of the finish saves nothing twice.
		if (levelState != 1) return false;
		levelState = 2;
		completed = true;
		hero.acceleration.x = 0;
		hero.setVelocityX(0);
		saveProgress();
		onLevelFinished();
		return true;
	}

	/** Jewels merged into ewqe&lt;id&gt;, coins added, white gems and their ids, robot health. */
	protected void saveProgress() {
		SecurePrefs prefs = MrTocGame.settings.prefs;
		Array<Integer> all = new Array<Integer>();
		all.addAll(oldJewels);
		for (Integer c : newJewels) if (!all.contains(c, false)) all.add(c);
		int code = 0;
		// Colour 1 counts 100, colour 2 counts 10, any other colour 1; jewels 1 and 3 give 101.
		for (Integer c : all) code += c.intValue() == 1 ? 100 : c.intValue() == 2 ? 10 : 1;
		// The sum is stored times the level number: 101 on level 3 is stored as 303.
		prefs.putInt("ewqe" + levelNumber, code * levelNumber);
		// Every coin collected in this run is added to the saved total.
		MrTocGame.settings.addCoins(collectedCoins);
		// Every taken white gem id, from earlier runs and this one, is stored for the level.
		int[] ids = new int[takenWhiteGems.size];
		for (int i = 0; i < ids.length; i++) ids[i] = takenWhiteGems.get(i).intValue();
		prefs.putIntArray("jj" + levelNumber + "w", ids);
		// Overwrites the saved count with this run's count, which already has any gems spent on
		// revives taken off.
		MrTocGame.settings.setWhiteGems(whiteGemCount);
		// The robot's remaining health is kept for later levels.
		if (robot != null) MrTocGame.settings.setRobotHealth(robot.id, robot.health);
	}

	/** The completed music and the tally; its button goes back to the list (LevelCompleteListener). */
	protected void onLevelFinished() {
		updateGame(3);
		hudGroup.visible = false;
		Array<Integer> fresh = new Array<Integer>();
		// Only colours new to this level reach the tally as fresh; the old ones are passed
		// separately.
		for (Integer c : newJewels) if (!oldJewels.contains(c, false)) fresh.add(c);
		LevelCompleteTally tally = new LevelCompleteTally(collectedCoins, oldJewels, fresh);
		tally.addListener(new LevelCompleteListener(this));
		addToOverlay(tally);
	}

	/*************************************************************************
	 * Sub-levels
	 *************************************************************************/

	/** Opens a course over this level (selection 2). */
	public final void openLevel(SubLevel level) {
		// The course stays in loadTiledMap until restoreState brings its state back; selection 2
		// opens it.
		loadTiledMap = level;
		pauseLevel();
		updateGame(2);
	}

	/** The state handed to a course (and back): col coins, row fruits, tile energy. */
	public final LevelCell createSaveState() {
		LevelCell cell = new LevelCell();
		cell.col = collectedCoins;
		cell.row = fruitCount;
		cell.tile = new ValueHolder();
		// Energy is 10 when there is no hero yet.
		cell.tile.value = hero == null ? 10 : hero.energy;
		return cell;
	}

	public final LevelCell getState() {
		return createSaveState();
	}

	public final void applyState(LevelCell cell) {
		restoreState(cell);
	}

	/** Takes the state of the parent level, or back from the course. */
	public void restoreState(LevelCell cell) {
		// Coins only grow: a level with 12 coins keeps 12 when the incoming state says 9, and
		// takes 15 when it says 15.
		collectedCoins = Math.max(collectedCoins, cell.col);
		// Fruit is taken as it comes, so fruit spent in a course stays spent.
		fruitCount = cell.row;
		if (coinMeter != null) coinMeter.setCount(collectedCoins);
		if (fruitBox != null) fruitBox.setCount(fruitCount);
		if (hero != null) {
			// Energy is replaced, then loadAbilities runs again.
			hero.energy = cell.tile.value;
			hero.loadAbilities();
		}
		// Only the main level unlocks its finish from an incoming coin count; a SubLevel unlocks
		// through collectCoin.
		if (finishLine != null && collectedCoins >= minCoins && !finishLine.unlocked && !(this instanceof SubLevel)) finishLine.unlock();
		// A set loadTiledMap means this call is the return from a course; the restore on entering
		// a level skips this part.
		if (loadTiledMap != null) {
			// back from the course: the shared coin animation is this level's again
			loadTiledMap = null;
			Coin.addTo(this);
			resumeLevel();
		}
	}

	/*************************************************************************
	 * Screen
	 *************************************************************************/

	public final Toc getHero() {
		return hero;
	}

	/** Where the finish flag stands (the minimap). */
	public final Vector2 getFinishPosition() {
		return finishPosition;
	}

	public final int getLevelId() {
		return levelNumber;
	}

	/** Resize from MrTocGame. */
	public final void resizeLevel(int width, int height) {
		resize(width, height);
	}

	/** Disposes the level and stops the robot's path worker. */
	@Override
	public void close() {
		// The worker's running flag is cleared before the level closes.
		if (navigator != null) navigator.worker.running = false;
		// Undoes the Coin.addTo of buildScreen and restoreState.
		Coin.removeFrom(this);
		super.close();
	}
}
