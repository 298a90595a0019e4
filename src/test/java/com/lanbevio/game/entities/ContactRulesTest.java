/*
 * Checks the level's contact rules with real Box2D contacts in a zero-gravity world. Each test
 * builds bodies with tagged fixtures whose category and mask bits decide which pairs can touch,
 * steps the world, and reads what PlayerContactListener recorded. The game starts and plays a
 * level once for the class, and each test gets a fresh world with one enemy Monster. The last two
 * tests count Projectile lifetimes in updates and the spring image of a Trap in draws.
 */
package com.lanbevio.game.entities;

import static com.lanbevio.game.util.GameWindow.*;
import static org.junit.jupiter.api.Assertions.*;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.util.PlayerContactListener;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The contact rules, the snowball's lifetime and the spring's cooldown, on Box2D's real contacts. */
class ContactRulesTest {

	private World world;
	private PlayerContactListener contacts;
	private Body enemy;
	private Monster monster;

	/**
	 * Starts the game and plays world 1, level index 0, once for the whole class.
	 */
	@BeforeAll
	static void loadTheSkeletons() throws Exception {
		start();
		play(1, 0);
	}

	@BeforeEach
	void worldWithAMonster() {
		// Zero gravity keeps bodies where they are placed unless a solid contact pushes them, so
		// overlaps decide contacts.
		world = new World(new Vector2(0f, 0f), true);
		contacts = new PlayerContactListener();
		world.setContactListener(contacts);
		enemy = body(0f, 0f);
		// Box2D lets two fixtures touch only when each one's category shares a bit with the
		// other's mask; the enemy is category 0x80 with mask 0x1e.
		fixture(enemy, "enemy", box(0.26f, 0.26f, 0f, 0f), false, 0x80, 0x1e);
		// The Monster's Player is placed 5 metres off, apart from the test bodies.
		monster = new Monster(enemy, new Player(body(-5f, 0f), null), false);
		enemy.setUserData(monster);
	}

	@Test
	void aFootOnAMonsterStompsItWithoutHurtOrGround() {
		// The foot box, 0.45 below a body at 0.7, spans 0.19 to 0.31 and overlaps the enemy top at
		// 0.26; category 2 is in mask 0x1e and mask 0x84 holds 0x80.
		fixture(body(0f, 0.7f), "foot", box(0.24f, 0.06f, 0f, -0.45f), true, 2, 0x84);
		world.step(1f / 60f, 6, 2);
		assertSame(enemy, contacts.getKilledEnemies().get(0));
		assertFalse(contacts.isHurt());
		assertFalse(contacts.isOnGround());
	}

	@Test
	void aStompThatEndsLeavesTheFootOnTheGroundItStillTouches() {
		// The block at 0.2 spans 0.15 to 0.25, inside the foot's 0.19 to 0.31, so the foot touches
		// ground and enemy at once.
		fixture(body(0f, 0.2f), "block", box(0.3f, 0.05f, 0f, 0f), false, 4, 2);
		fixture(body(0f, 0.7f), "foot", box(0.24f, 0.06f, 0f, -0.45f), true, 2, 0x84);
		world.step(1f / 60f, 6, 2);
		assertSame(enemy, contacts.getKilledEnemies().get(0));
		assertTrue(contacts.isOnGround());

		// Destroying the enemy ends that contact; the foot must stay grounded because the block
		// contact remains.
		world.destroyBody(enemy);
		world.step(1f / 60f, 6, 2);
		assertTrue(contacts.isOnGround());
	}

	@Test
	void aFaceOnAMonsterHurtsAndTheMonsterAttacks() {
		// The face box centred at -0.24 spans -0.29 to -0.19 and meets the enemy's left side from
		// -0.26; mask 0xc4 holds 0x80.
		fixture(body(-0.5f, 0f), "face", box(0.05f, 0.15f, 0.26f, 0.01f), true, 2, 0xc4);
		world.step(1f / 60f, 6, 2);
		assertTrue(contacts.isHurt());
		assertEquals(0, contacts.damageType);
		assertTrue(monster.attacking);
		assertEquals(0, contacts.getKilledEnemies().size);
	}

	@Test
	void aSnowballCatchesTheMonster() {
		Body bullet = body(-0.35f, 0f);
		// The bullet circle at -0.35 with radius 0.15 reaches -0.2, inside the enemy box; category
		// 0x10 is in the enemy mask 0x1e.
		fixture(bullet, "bullet", circle(0.15f), false, 0x10, 0x84);
		world.step(1f / 60f, 6, 2);
		assertSame(enemy, contacts.getKilledEnemies().get(0));
		assertSame(bullet, contacts.getBullets().get(0));
		assertTrue(monster.caught);
		assertFalse(contacts.isHurt());
	}

	@Test
	void aSpikeHurtsWithDamageType1AndALaterMonsterHitWith0() {
		// Spike and player overlap at x 3, far from the enemy at 0, so only their own contact
		// counts.
		fixture(body(3f, 0.1f), "spike", circle(0.1f), true, 64, 2);
		fixture(body(3f, 0.3f), "player", box(0.26f, 0.27f, 0f, -0.1f), false, 2, 0xffff);
		world.step(1f / 60f, 6, 2);
		assertTrue(contacts.isHurt());
		assertEquals(1, contacts.damageType);

		// The back box centred at 0.24 spans 0.19 to 0.29 and meets the enemy's right side; this
		// later monster hit must set damageType back to 0.
		fixture(body(0.5f, 0.05f), "back", box(0.05f, 0.2f, -0.26f, -0.05f), true, 2, 0x84);
		world.step(1f / 60f, 6, 2);
		assertEquals(0, contacts.damageType);
		assertTrue(monster.attacking);
	}

	@Test
	void aSpringIsTouchedUntilTheFootLeavesIt() {
		Body spring = body(3f, 0f);
		// Mask 14 holds bits 2, 4 and 8, so the spring meets the foot, category 2, whose mask 0x84
		// holds the spring's 4.
		fixture(spring, "spring", box(0.26f, 0.26f, 0f, 0f), false, 4, 14);
		Body player = body(3f, 0.7f);
		fixture(player, "foot", box(0.24f, 0.06f, 0f, -0.45f), true, 2, 0x84);
		world.step(1f / 60f, 6, 2);
		assertTrue(contacts.isOnSpring());
		assertSame(spring, contacts.getSpringBody());

		// Contacts are updated at the start of a step, before bodies move, so the foot leaves in
		// the first step and the ended contact shows only after the second.
		player.setLinearVelocity(0f, 30f);
		world.step(1f / 60f, 6, 2);
		world.step(1f / 60f, 6, 2);
		assertFalse(contacts.isOnSpring());
	}

	@Test
	void aCoinIsCollectedOnce() {
		Body coin = body(3f, 0f);
		// The coin sensor overlaps the player for all ten steps, yet it must be recorded only
		// once.
		fixture(coin, "crystal", circle(0.16f), true, 32, 2);
		fixture(body(3f, 0.2f), "player", box(0.26f, 0.27f, 0f, -0.1f), false, 2, 0xffff);
		for (int i = 0; i < 10; i++) {
			world.step(1f / 60f, 6, 2);
		}
		assertEquals(1, contacts.getCrystals().size);
		assertSame(coin, contacts.getCrystals().get(0));
	}

	@Test
	void aSnowballLivesSeventyTicksOrFiveMoreOnceItHits() {
		Projectile flying = new Projectile(body(3f, 3f));
		// A flying Projectile's update returns false for seventy calls and true on the next; after
		// fire, the sixth update returns true.
		for (int i = 0; i < 70; i++) {
			assertFalse(flying.update());
		}
		assertTrue(flying.update());

		Projectile hit = new Projectile(body(6f, 3f));
		hit.fire();
		for (int i = 0; i < 5; i++) {
			assertFalse(hit.update());
		}
		assertTrue(hit.update());
	}

	@Test
	void aTriggeredSpringShowsSpringOnFor49Draws() throws Exception {
		Trap trap = new Trap(body(3f, 3f));
		run(() -> {
			trap.trigger();
			// After trigger, springOn must show for exactly 49 draws and springOff on the
			// fiftieth.
			for (int i = 0; i < 49; i++) {
				trap.draw(screens().getGame().getRenderer());
				assertSame(Assets.INSTANCE.springOn, trap.texture);
			}
			trap.draw(screens().getGame().getRenderer());
			assertSame(Assets.INSTANCE.springOff, trap.texture);
		});
	}

	private Body body(float x, float y) {
		BodyDef def = new BodyDef();
		def.type = BodyType.DynamicBody;
		def.position.set(x, y);
		return world.createBody(def);
	}

	/**
	 * setAsBox takes half sizes and a centre offset from the body, so box(0.24, 0.06, 0, -0.45) is
	 * 0.48 by 0.12 centred 0.45 below the body.
	 */
	private static Shape box(float halfWidth, float halfHeight, float x, float y) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(halfWidth, halfHeight, new Vector2(x, y), 0f);
		return shape;
	}

	private static Shape circle(float radius) {
		CircleShape shape = new CircleShape();
		shape.setRadius(radius);
		return shape;
	}

	private static void fixture(Body body, String tag, Shape shape, boolean sensor, int category, int mask) {
		FixtureDef def = new FixtureDef();
		def.shape = shape;
		def.isSensor = sensor;
		// Box2D filters hold 16 bits, so the ints are cast to short; 0xffff becomes -1, which
		// still sets every bit.
		def.filter.categoryBits = (short) category;
		def.filter.maskBits = (short) mask;
		body.createFixture(def).setUserData(tag);
	}
}
