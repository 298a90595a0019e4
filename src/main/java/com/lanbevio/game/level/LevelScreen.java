/*
 * Runs one playable level in two phases, switched by the loaded flag. Until loading ends, update
 * keeps pumping the asset manager and render draws a loading image with a percentage and a random
 * tip. Once the assets are ready, update builds a Box2D world from the Tiled map's layers and adds
 * a player body with four sensor fixtures. From then on, each update steps physics and acts on
 * what the contact listener collected, and render draws parallax layers, the map, culled entities,
 * the player and the HUD. The static currentLevel and worldId must be set before construction,
 * because the constructor and field initialisers read them.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.entities.Barrel;
import com.lanbevio.game.entities.Hud;
import com.lanbevio.game.entities.Monster;
import com.lanbevio.game.entities.Pickup;
import com.lanbevio.game.entities.Player;
import com.lanbevio.game.entities.Projectile;
import com.lanbevio.game.entities.Trap;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Settings;
import com.lanbevio.game.assets.SoundManager;
import com.lanbevio.game.util.InputHandler;
import com.lanbevio.game.util.LightRenderer;
import com.lanbevio.game.util.ParallaxLayer;
import com.lanbevio.game.util.PlayerContactListener;
import com.lanbevio.game.util.Scene;
import com.lanbevio.game.util.ScreenManager;
import com.lanbevio.game.util.TriggerSprite;

public final class LevelScreen extends BaseScreen {
    /**
     * Set to 0 when the level build finishes in update.
     */
    public static int pendingLoad;
    public static boolean debugMode;
    /**
     * Zero-based: levelNumber adds one to it to form the map file name, and the constructor saves
     * it as the last level played.
     */
    public static int currentLevel;
    /**
     * Chooses which world assets are queued and loaded, and picks the parallax set: only 1 and 2
     * build one.
     */
    public static int worldId;
    /**
     * fireHeld, leftHeld, inputLocked and pauseInput are all cleared in update on any frame with
     * no touch on the screen.
     */
    boolean fireHeld;
    boolean leftHeld;
    InputMultiplexer inputProcessor;
    Vector3 effects;
    /**
     * The same body as player.getBody(); update wakes it on every frame that the listener reports
     * ground contact.
     */
    Body playerBody;
    /**
     * When this is true on the frame faceRestoreTimer reads 1, the player's fixture at index 3
     * gets its "face" tag back; that is the fourth fixture created, the face sensor.
     */
    boolean faceRestorePending;
    /**
     * Drawn on the HUD at 700, 10 as a 100 by 100 square, grown or shrunk about its centre by
     * scale.
     */
    TextureRegion overlayRegion;
    /**
     * The "+1" coin popup is drawn with this font in world coordinates.
     */
    BitmapFont floatingTextFont;
    private World world;
    private Box2DDebugRenderer physicsDebugRenderer;
    /**
     * The source of ground, spring, hurt and wall state, and of the coin, enemy and bullet bodies
     * that update acts on after each physics step.
     */
    PlayerContactListener contacts;
    /**
     * Built only when debugDraw is on; its combined matrix is what the physics debug renderer
     * draws with.
     */
    private LightRenderer lightRenderer;
    Player player;
    private TiledMap tiledMap;
    /**
     * mapWidth and mapHeight are counted in tiles and tileWidth in pixels, so mapWidth * tileWidth
     * is the level width in pixels.
     */
    private int mapWidth;
    private int mapHeight;
    private int tileWidth;
    private OrthogonalTiledMapRenderer mapRenderer;
    /**
     * The collections are untyped, so each read casts to the entity class that the matching create
     * method stores.
     */
    private Array coins;
    private Array springs;
    private Array spikes;
    private Array bullets;
    private Array enemies;
    private ParallaxLayer[] parallaxLayers;
    private Hud hud;
    /**
     * Chooses between the loading branch and the level branch in both update and render.
     */
    boolean loaded;
    /**
     * Not a ground test: this flag arms the one air jump. A ground jump or a spring launch sets
     * it, and the air jump clears it.
     */
    public boolean onGround;
    /**
     * The pause button. It is updated only while the handler is not dimmed, and its trigger is
     * reset after each use.
     */
    public TriggerSprite controls;
    /**
     * Set when a killed enemy's die() is called, and cleared when any removed enemy is taken out
     * of the list.
     */
    boolean enemyKilled;
    /**
     * popupX and popupY are world pixel positions. popupY rises 5 each frame while popupTimer
     * runs.
     */
    int popupY;
    int popupX;
    /**
     * Raised during coin pickup and consumed at the start of the next level update, which places
     * and starts the popup.
     */
    boolean coinCollected;
    private boolean debugDraw = false;
    /**
     * Horizontal speed in metres per second. It is used for the start velocity, every jump and the
     * air speed; a jump resets it to 2, and so does coyoteFrames dropping below 0.
     */
    public int playerSpeed = 2;
    /**
     * Makes the end-of-map switchState and forward push happen only once.
     */
    boolean reachedCheckpoint = false;
    /**
     * Set by the first fall below y -1, or by a hurt death once shouldReset is true; either stops
     * die() from being called again each frame.
     */
    boolean fellInPit = false;
    boolean fellFarDown = false;
    /**
     * Counts down from 100 frames; the "+1" popup is drawn while it is non-zero.
     */
    int popupTimer = 0;
    /**
     * Used as the blue channel of the loading texts. It is reset to 1 when a popup starts and
     * loses 0.001 each popup frame.
     */
    float fadeAlpha = 1f;
    boolean exitHandled = false;
    boolean springLaunched = false;
    boolean jumpHeld = false;
    boolean touchActive = false;
    boolean pauseInput = false;
    boolean inputLocked = false;
    int maxJumps = 5;
    /**
     * While playerSpeed is negative it drops by one each frame; otherwise it is set back to 40.
     * Starting at 40, it reaches -1 on the 41st backward frame, and playerSpeed is then forced
     * back to 2.
     */
    int coyoteFrames = 40;
    /**
     * Drops by one per level frame and stops at 0; the face tag restore can only fire on the frame
     * it equals 1.
     */
    int faceRestoreTimer = 50;
    boolean inAir = false;
    boolean landed = false;
    /**
     * Decremented on each loading frame before the asset check.
     */
    int loadDelay = -1;
    /**
     * Until this is true, a hurt player keeps having die() called each frame without the reset
     * event.
     */
    public boolean shouldReset;
    /**
     * Worked out once, when the object is built, so later changes to currentLevel do not change
     * which map this screen loads.
     */
    int levelNumber = currentLevel + 1;
    Settings settings = Settings.INSTANCE;
    String tip = "tip: you can skip a level by watching a video";
    float scale = 1.0f;
    /**
     * Counts down by one per level frame and stays at -1. While it is 0 or more, the idle and
     * runSecond animations are held back.
     */
    public int skipCooldown = -1;
    /**
     * Disposed and set to null as soon as the level is built; only the loading branch of render
     * draws it.
     */
    private Texture loadingImage;
    BitmapFont loadingFont;
    BitmapFont tipFont;
    int tipIndex;

    /**
     * Records the level as the last one played, picks a tip, and queues the world assets and this
     * level's map. Nothing blocks here: update pumps the asset manager until the queue is done.
     */
    public LevelScreen(ScreenManager manager) {
        super(manager);
        loadingImage = new Texture(Gdx.files.internal("images/loading.jpg"));
        // Linear filtering smooths the loading image when it is drawn at a size other than its
        // own.
        loadingImage.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Loading first means the save writes back every other stored setting along with the new
        // lastPlayed.
        settings.load();
        settings.lastPlayed = currentLevel;
        settings.save();
        loadingFont = Assets.INSTANCE.fonts.largeFont;
        tipFont = Assets.INSTANCE.fonts.tinyFont;
        // MathUtils.random(int, int) includes both ends, so each of the seven cases can be chosen.
        tipIndex = MathUtils.random(1, 7);
        switch (tipIndex) {
            case 1:
                tip = "                         Tip: press fire button to make snowball.";
                break;
            case 2:
                tip = "                             Tip: Tap once for single jump.";
                break;
            case 3:
                tip = "                             Tip: Tap twice for double jump.";
                break;
            case 4:
                tip = "                              Tip: Snowball can knock down enemies";
                break;
            case 5:
                tip = "                Tip: Knock down enemies by jumping on it.";
                break;
            case 6:
                tip = "                       Tip: Complete level 12 to unlock world 2.";
                break;
            case 7:
                tip = "                 Tip: Give us a 5 star rating if you like our game.";
                break;
        }
        // Only queued here; update finishes both loads through getManager().update().
        Assets.INSTANCE.queueWorld(worldId);
        Assets.INSTANCE.loadScene("levels/level" + levelNumber + ".tmx");
    }

    /**
     * Gives each non-empty cell of the tile layer its own static body: a square chain loop one
     * tile wide, converted at 100 pixels per metre. With 32-pixel tiles the loop runs from -0.16
     * to 0.16 m, and cell column 3, row 0 is centred at (1.12, 0.16). The map must have a "ground"
     * tile layer, because the layer is used without a null check.
     */
    private void buildGround(TiledMapTileLayer layer) {
        float tileSize = layer.getTileWidth();
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.StaticBody;
        // Box2D copies the shape into each fixture, so one shape serves every cell and is disposed
        // after the loop.
        ChainShape shape = new ChainShape();
        shape.createLoop(new Vector2[]{
                new Vector2(-tileSize / 2 / 100, -tileSize / 2 / 100),
                new Vector2(-tileSize / 2 / 100, tileSize / 2 / 100),
                new Vector2(tileSize / 2 / 100, tileSize / 2 / 100),
                new Vector2(tileSize / 2 / 100, -tileSize / 2 / 100)
        });
        FixtureDef fixtureDef = new FixtureDef();
        // Box2D mixes friction as the square root of the two values, so zero here, or on the
        // player, lets the player slide along the ground without slowing down.
        fixtureDef.friction = 0.0f;
        fixtureDef.shape = shape;
        // Category 4 is shared with springs. No maskBits are set, so the default lets ground
        // collide with every category.
        fixtureDef.filter.categoryBits = 4;

        for (int row = 0; row < layer.getHeight(); row++) {
            for (int col = 0; col < layer.getWidth(); col++) {
                TiledMapTileLayer.Cell tile = layer.getCell(col, row);
                // Empty cells, and cells whose getTile() is null, get no body.
                if (tile == null || tile.getTile() == null) {
                    continue;
                }
                // Row 0 of a libGDX tile layer is the bottom row, so rows count upward, just as
                // Box2D's y does.
                bodyDef.position.set(((col + 0.5f) * tileSize) / 100, ((row + 0.5f) * tileSize) / 100);
                Body body = world.createBody(bodyDef);
                body.createFixture(fixtureDef).setUserData("block");
            }
        }
        shape.dispose();
    }

    // Single jump from the ground, or one extra jump while in the air
    void jump() {
        // Each jump moves right at 2 m/s, which cancels any backward speed.
        playerSpeed = 2;
        // The two ifs run one after the other. After a ground jump, isOnGround() still holds
        // within the same call, so the air jump cannot also fire in that call.
        if (contacts.isOnGround() && !player.isDying()) {
            player.jump();
            // Zeroing the vertical speed before the impulse makes every jump the same height,
            // whatever the body was doing before.
            player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0.0f);
            // The body's mass is set to 1 during the build, so an impulse of 6 gives an upward
            // speed of 6 m/s.
            player.getBody().applyLinearImpulse(0.0f, 6.0f, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
            SoundManager.play(Assets.INSTANCE.jumpSound);
            player.getBody().setLinearVelocity(playerSpeed, player.getBody().getLinearVelocity().y);
            onGround = true;
        }
        // Fires only in the air and only while onGround is armed; it disarms onGround, so only one
        // air jump follows each ground jump or spring launch.
        if (!contacts.isOnGround() && onGround && !player.isDying()) {
            player.doubleJump();
            player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0.0f);
            player.getBody().applyLinearImpulse(0.0f, 6.0f, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
            onGround = false;
            SoundManager.play(Assets.INSTANCE.jumpSound);
            player.getBody().setLinearVelocity(playerSpeed, player.getBody().getLinearVelocity().y);
            landed = true;
        }
    }

    /**
     * Each object on the "spring" layer becomes a heavy dynamic box that gravity settles onto the
     * ground. Mask 14 is 2, 4 and 8: the player, ground or springs, and enemy blocks.
     */
    private void createSprings() {
        springs = new Array();
        MapLayer layer = tiledMap.getLayers().get("spring");
        if (layer == null) return;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.DynamicBody;

        PolygonShape shape = new PolygonShape();
        // setAsBox takes half extents, so each spring is 0.52 m square, centred on its body
        // position.
        shape.setAsBox(0.26f, 0.26f);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.isSensor = false;
        fixtureDef.filter.categoryBits = 4;
        fixtureDef.filter.maskBits = 14;

        for (MapObject object : layer.getObjects()) {
            float x = 0f, y = 0f;
            // Objects that are not RectangleMapObjects keep x and y at 0, so they are placed at the
            // origin; the other creators below do the same.
            if (object instanceof RectangleMapObject) {
                RectangleMapObject rectObject = ((RectangleMapObject) object);
                // The rectangle's x and y are its corner, converted from pixels to metres; the
                // corner, not the rectangle's centre, becomes the body position.
                x = rectObject.getRectangle().x / 100f;
                y = rectObject.getRectangle().y / 100f;
            }

            bodyDef.position.set(x, y);

            Body body = world.createBody(bodyDef);
            MassData massData = body.getMassData();
            // The fixture's density stays 0, so attaching it does not make Box2D recompute the
            // mass, and the 1000 set here stays. The player, with mass 1, barely moves a spring.
            massData.mass = 1000f;
            body.setMassData(massData);
            body.createFixture(fixtureDef).setUserData("spring");

            // The body's user data is the Trap, while its fixture carries the "spring" tag; update
            // matches springs to the listener's spring body through getBody().
            Trap spring = new Trap(body);
            body.setUserData(spring);
            springs.add(spring);
        }
        shape.dispose();
    }

    /**
     * handler.reset runs even when the "coins" layer is missing; coins is then empty and the total
     * becomes 0.
     */
    private void createCoins() {
        // Coins are static sensors: the player passes through them, and the contact is only
        // reported.
        handler.reset();
        coins = new Array();
        MapLayer layer = tiledMap.getLayers().get("coins");
        if (layer == null) return;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.StaticBody;

        CircleShape shape = new CircleShape();
        // Radius 0.16 m, that is, 32 pixels across.
        shape.setRadius(0.16f);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.isSensor = true;
        fixtureDef.filter.categoryBits = 32;
        // 2 is the player's category bits; spikes use the same.
        fixtureDef.filter.maskBits = 2;

        for (MapObject object : layer.getObjects()) {
            float x = 0f, y = 0f;
            if (object instanceof RectangleMapObject) {
                RectangleMapObject rectObject = ((RectangleMapObject) object);
                x = rectObject.getRectangle().x / 100;
                y = rectObject.getRectangle().y / 100;
            }

            bodyDef.position.set(x, y);

            Body body = world.createBody(bodyDef);
            // update collects bodies tagged this way through contacts.getCrystals(), then removes
            // and destroys them.
            body.createFixture(fixtureDef).setUserData("crystal");

            Pickup coin = new Pickup(body);
            body.setUserData(coin);
            coins.add(coin);
        }
        shape.dispose();
    }

    /**
     * Builds the dynamic enemy bodies from the "enemy" layer, then the invisible static blocks
     * from the "enemyblock" layer. Enemy mask 0x1e is 2, 4, 8 and 0x10: player, ground or springs,
     * enemy blocks, and bullets.
     */
    private void createEnemies() {
        enemies = new Array();
        MapLayer layer = tiledMap.getLayers().get("enemy");
        if (layer == null) return;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.DynamicBody;

        PolygonShape shape = new PolygonShape();
        FixtureDef fixtureDef = new FixtureDef();
        // The shape is set before its first use, and the fixture copies it, so the one shape
        // serves every enemy and is disposed after the loop.
        shape.setAsBox(0.26f, 0.26f);
        fixtureDef.shape = shape;

        FixtureDef stompFixtureDef = new FixtureDef();
        stompFixtureDef.isSensor = false;
        stompFixtureDef.filter.categoryBits = 0x0080;
        stompFixtureDef.filter.maskBits = 0x001e;

        fixtureDef.isSensor = false;
        fixtureDef.filter.categoryBits = 0x0080;
        fixtureDef.filter.maskBits = 0x001e;

        for (MapObject object : layer.getObjects()) {
            float x = 0f, y = 0f;
            if (object instanceof RectangleMapObject) {
                RectangleMapObject rectObject = ((RectangleMapObject) object);
                x = rectObject.getRectangle().x / 100;
                y = rectObject.getRectangle().y / 100;
            }

            bodyDef.position.set(x, y);

            Body body = world.createBody(bodyDef);
            MassData massData = body.getMassData();
            // Mass 10 against the player's 1, so enemies are much harder to push than the player,
            // but much lighter than springs.
            massData.mass = 10f;
            body.setMassData(massData);

            Boolean jumpEnemy = false;
            if (jumpEnemy) {
                shape.setAsBox(0.15f, 0.15f);
                stompFixtureDef.shape = shape;
                body.createFixture(stompFixtureDef).setUserData("jumpenemy");
            } else {
                body.createFixture(fixtureDef).setUserData("enemy");
            }

            // Monster gets the player, so player must already exist; the build in update runs
            // createEnemies after the player is created.
            Monster enemy = new Monster(body, player, jumpEnemy);
            body.setUserData(enemy);
            enemies.add(enemy);
        }
        shape.dispose();

        // Enemy blocks are 0.2 m boxes that collide only with enemies, so the player, bullets and
        // other bodies pass through them.
        MapLayer blockLayer = tiledMap.getLayers().get("enemyblock");
        if (blockLayer != null) {
            BodyDef blockBodyDef = new BodyDef();
            blockBodyDef.type = BodyType.StaticBody;

            PolygonShape blockShape = new PolygonShape();
            blockShape.setAsBox(0.1f, 0.1f);

            FixtureDef blockFixtureDef = new FixtureDef();
            blockFixtureDef.shape = blockShape;
            blockFixtureDef.isSensor = false;
            blockFixtureDef.filter.categoryBits = 8;
            // 128 is the enemies' category bits, and enemies include 8 in their mask bits.
            blockFixtureDef.filter.maskBits = 128;

            for (MapObject object : blockLayer.getObjects()) {
                float x = 0f, y = 0f;
                if (object instanceof RectangleMapObject) {
                    RectangleMapObject rectObject = ((RectangleMapObject) object);
                    x = rectObject.getRectangle().x / 100f;
                    y = rectObject.getRectangle().y / 100f;
                }

                blockBodyDef.position.set(x, y);
                Body body = world.createBody(blockBodyDef);
                body.createFixture(blockFixtureDef).setUserData("enemyblock");
            }
            blockShape.dispose();
        }
    }

    /**
     * Each object on the "fire" layer becomes a static sensor circle tagged "spike". Category 64
     * with mask 2 means only the player's fixtures report contact with it.
     */
    private void createSpikes() {
        spikes = new Array();
        MapLayer layer = tiledMap.getLayers().get("fire");
        if (layer == null) return;
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyType.StaticBody;
        CircleShape shape = new CircleShape();
        shape.setRadius(0.1f);
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.isSensor = true;
        fixtureDef.filter.categoryBits = 64;
        fixtureDef.filter.maskBits = 2;
        for (MapObject object : layer.getObjects()) {
            float x = 0f, y = 0f;
            if (object instanceof RectangleMapObject) {
                RectangleMapObject rectObject = ((RectangleMapObject) object);
                x = rectObject.getRectangle().x / 100f;
                y = rectObject.getRectangle().y / 100f;
            }
            // Raised 0.09 m above the object's corner.
            bodyDef.position.set(x, y + 0.09f);
            Body body = world.createBody(bodyDef);
            body.createFixture(fixtureDef).setUserData("spike");

            Barrel spike = new Barrel(body);
            body.setUserData(spike);
            spikes.add(spike);
        }
        shape.dispose();
    }

    @Override
    public final void render() {
        if (loaded) {
            // The camera sits 200 pixels ahead of the player, with x rounded to a whole pixel. A
            // player at x 3.0 m puts the camera centre at 500.
            camera.centerOn(Math.round(player.getPosition().x * 100f + 200f), player.getPosition().y * 100f);
            camera.update();
            // Parallax is drawn first, on the fixed HUD camera, so it ends up behind the map.
            batch.setProjectionMatrix(hudCamera.combined);
            int layerIndex = 0;
            while (parallaxLayers != null && layerIndex < parallaxLayers.length) {
                if (parallaxLayers[layerIndex] != null) {
                    parallaxLayers[layerIndex].draw(batch);
                }
                layerIndex += 1;
            }
            batch.setProjectionMatrix(camera.combined);
            actorBatch.setProjectionMatrix(camera.combined);
            mapRenderer.setView(camera);
            mapRenderer.render();

            // Only objects near the visible part of the level are drawn
            int coinIndex = 0;
            // Each entity is drawn only when its x lies within the viewport widened by 100 on each
            // side; springs use 300. With the camera at 1000 and an 800-wide viewport, coins are
            // drawn for x between 500 and 1500.
            while (coinIndex < coins.size) {
                if (((Pickup) coins.get(coinIndex)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Pickup) coins.get(coinIndex)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 100f) {
                    ((Pickup) coins.get(coinIndex)).draw(batch);
                }
                coinIndex += 1;
            }

            layerIndex = 0;
            while (layerIndex < spikes.size) {
                if (((Barrel) spikes.get(layerIndex)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Barrel) spikes.get(layerIndex)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 100f) {
                    ((Barrel) spikes.get(layerIndex)).draw(batch);
                }
                layerIndex += 1;
            }

            coinIndex = 0;
            while (coinIndex < bullets.size) {
                if (((Projectile) bullets.get(coinIndex)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Projectile) bullets.get(coinIndex)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 100f) {
                    ((Projectile) bullets.get(coinIndex)).draw(batch);
                }
                coinIndex += 1;
            }

            layerIndex = 0;
            while (layerIndex < springs.size) {
                if (((Trap) springs.get(layerIndex)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 300f && ((Trap) springs.get(layerIndex)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 300f) {
                    if (springs.get(layerIndex) != null) {
                        ((Trap) springs.get(layerIndex)).draw(batch);
                    }
                }
                layerIndex += 1;
            }

            coinIndex = 0;
            while (coinIndex < enemies.size) {
                if (((Monster) enemies.get(coinIndex)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Monster) enemies.get(coinIndex)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 100f) {
                    ((Monster) enemies.get(coinIndex)).render(actorBatch);
                }
                coinIndex += 1;
            }

            // Drawn after the enemies, so the player appears in front of them.
            player.render(actorBatch);

            batch.begin();
            // The popup is drawn while the world camera's matrix is still set, so popupX and
            // popupY are world pixels.
            if (popupTimer != 0) {
                floatingTextFont.draw(batch, "+1", popupX, popupY);
            }
            batch.end();

            batch.setProjectionMatrix(hudCamera.combined);
            hud.draw(batch);
            controls.draw(batch);

            batch.begin();
            // Origin 50, 50 is the centre of the 100 by 100 square, so scale grows the icon about
            // its middle.
            batch.draw(overlayRegion, 700f, 10f, 50f, 50f, 100f, 100f, scale, scale, 0f);
            batch.end();

            if (debugDraw) {
                // The debug view follows the player in metres, with the height fixed at 2.4.
                lightRenderer.centerOn(2f + player.getPosition().x, 2.4f);
                lightRenderer.update();
                physicsDebugRenderer.render(world, lightRenderer.combined);
            }
            return;
        }

        batch.begin();
        batch.draw(loadingImage, 0f, 0f);
        // loadingFont is the same largeFont later used for the floating "+1" text. It is
        // therefore set back to 1, 1, 1 after being given fadeAlpha.
        loadingFont.setColor(1f, 1f, fadeAlpha, 1f);
        // The value from getManager().getProgress() is shown as a whole percentage: 0.456 is drawn
        // as "46 %".
        loadingFont.draw(batch, Math.round((Assets.INSTANCE.getManager().getProgress() * 100f)) + " %", 370f, 300f);
        // Both fonts are shared assets, so their colour goes back to white after the tinted draw.
        loadingFont.setColor(1f, 1f, 1f, 1f);
        tipFont.setColor(1f, 1f, fadeAlpha, 1f);
        tipFont.draw(batch, tip, 0f, 30f);
        tipFont.setColor(1f, 1f, 1f, 1f);
        batch.end();
    }

    @Override
    public final void update(float delta) {
        if (loaded) {
            if (!handler.isDimmed()) {
                controls.update();
            }
            if (skipCooldown >= 0) {
                skipCooldown--;
            }

            // Both poll calls run before pausePressed and isKeyPressed are read in this frame.
            InputHandler.poll(0);
            InputHandler.poll(1);
            // Pausing is ignored while already dimmed, but the trigger is reset either way so it
            // cannot fire later.
            if (InputHandler.pausePressed) {
                if (!handler.isDimmed()) {
                    handler.switchState(4852677);
                }
                controls.resetTrigger();
            }
            if (InputHandler.isKeyPressed() && !controls.isTriggered()) {
                handler.isDimmed();
            }
            if (controls.isTriggered()) {
                if (!handler.isDimmed()) {
                    handler.switchState(4852677);
                }
                controls.resetTrigger();
            }

            if (contacts.isOnGround()) {
                inAir = false;
                landed = false;
                // Waking the body on ground contact keeps Box2D from putting it to sleep while it
                // rests.
                playerBody.setAwake(true);
            } else {
                inAir = true;
            }

            if (!Gdx.input.isTouched()) {
                fireHeld = false;
                leftHeld = false;
                inputLocked = false;
                pauseInput = false;
            }
            if (coinCollected) {
                // The popup starts at the player's position in pixels, moved left by half the walk
                // speed.
                popupX = (int) ((player.getBody().getPosition().x * 100f) - player.getWalkSpeed() / 2f);
                popupY = (int) (player.getBody().getPosition().y * 100f);
                popupTimer = 100;
                coinCollected = false;
                fadeAlpha = 1f;
            }

            // Over its 100 frames the popup rises 500 pixels.
            if (popupTimer > 0) {
                popupTimer -= 1;
                popupY += 5;
                fadeAlpha -= 0.001f;
            }

            if (!handler.isDimmed()) {
                // A fixed step of 1/60 s with 6 velocity and 2 position iterations, whatever delta
                // is, so game speed follows the frame rate.
                world.step(1f / 60f, 6, 2);
            }

            // While dimmed, all entity logic, death checks and removals below are also skipped,
            // not just the physics step.
            if (!handler.isDimmed()) {
                Array bodies = contacts.getCrystals();
                int index = 0;

                // Bodies are destroyed here, after world.step returns, because Box2D does not
                // allow a body to be destroyed during a step's contact callbacks. The coin is also
                // taken out of coins so that render and update stop using it.
                while (index < bodies.size) {
                    Body body = (Body) bodies.get(index);
                    coins.removeValue((Pickup) body.getUserData(), true);
                    coinCollected = true;
                    world.destroyBody((Body) bodies.get(index));
                    handler.addCoin();
                    SoundManager.play(Assets.INSTANCE.coinSound);
                    index += 1;
                }
                bodies.clear();
                bodies = contacts.getKilledEnemies();
                index = 0;

                // Each reported body is matched against every enemy body; a match starts that
                // Monster's death, and its body stays in the world until isRemoved() is true.
                while (index < bodies.size) {
                    Body body = (Body) bodies.get(index);
                    int enemyIndex = 0;
                    while (enemyIndex < enemies.size) {
                        if (((Monster) enemies.get(enemyIndex)).getBody().equals(body)) {
                            ((Monster) enemies.get(enemyIndex)).die();
                            enemyKilled = true;
                        }
                        enemyIndex += 1;
                    }
                    index += 1;
                }
                bodies.clear();

                index = 0;
                // Stepping index back after removeIndex rechecks the slot the next enemy moved
                // into. Removing index 2 from 5 enemies moves the old index 3 into 2, so 2 is
                // checked again.
                while (index < enemies.size) {
                    if (((Monster) enemies.get(index)).isRemoved()) {
                        world.destroyBody(((Monster) enemies.get(index)).getBody());
                        enemies.removeIndex(index);
                        enemyKilled = false;
                        index -= 1;
                    }
                    index += 1;
                }

                player.update(delta);

                // Facing follows the sign of playerSpeed, and the coyoteFrames countdown only runs
                // while it is negative.
                if (playerSpeed < 0) {
                    player.setFlipped(true);
                    coyoteFrames -= 1;
                } else {
                    player.setFlipped(false);
                    coyoteFrames = 40;
                }

                if (coyoteFrames < 0) {
                    playerSpeed = 2;
                }

                // The level ends once the body's x in pixels passes the map width. A map 100 tiles
                // wide with 32-pixel tiles ends past 3200 pixels, at 32 m.
                if (player.getBody().getPosition().x * 100f > mapWidth * tileWidth && !reachedCheckpoint) {
                    reachedCheckpoint = true;
                    handler.switchState(957178);
                    player.getBody().applyForceToCenter(300f + player.getBody().getPosition().x * 100f, player.getBody().getPosition().y, true);
                }

                // Below -1 m the player dies once and its velocity is zeroed; the second check,
                // below -10 m, is nested inside, so the state switch is sent only on the way down.
                if (player.getBody().getPosition().y < -1f) {
                    if (!fellInPit) {
                        player.die(0);
                        player.getBody().setLinearVelocity(0f, 0f);
                        fellInPit = true;
                        SoundManager.play(Assets.INSTANCE.failedSound);
                    }
                    if (player.getBody().getPosition().y < -10f && !fellFarDown) {
                        fellFarDown = true;
                        handler.switchState(94571679);
                    }
                }

                // Only for slow or backward motion. Stopped on the ground and unhurt, the player
                // plays idle. In the air, with no wall contact and above the pit line, the
                // horizontal speed is forced back to playerSpeed, so the run keeps going after a
                // bump.
                if (player.getBody().getLinearVelocity().x < 1.001f) {
                    if (!contacts.isHurt() && player.getBody().getLinearVelocity().x == 0f && contacts.isOnGround() && player.getBody().getLinearVelocity().y == 0f && skipCooldown < 0) {
                        player.idle();
                    }
                    if (!contacts.isOnGround() && !(contacts.wallContacts > 0) && player.getBody().getPosition().y > -1f) {
                        player.getBody().setLinearVelocity(playerSpeed, player.getBody().getLinearVelocity().y);
                    }
                }

                // die is called every frame until shouldReset. Only then is the event sent and
                // fellInPit set, so the event goes out once.
                if (contacts.isHurt() && !fellInPit) {
                    player.die(contacts.damageType);
                    player.getBody().setLinearVelocity(0f, 0f);
                    if (shouldReset) {
                        fellInPit = true;
                        handler.switchState(94571679);
                    }
                }

                // The threshold is 0.7 m/s to the right, with no vertical speed and no hurt state.
                if (player.getBody().getLinearVelocity().x > 0.7d && player.getBody().getLinearVelocity().y == 0f && !contacts.isHurt() && skipCooldown < 0) {
                    player.runSecond();
                }

                index = 0;
                while (index < coins.size) {
                    if (((Pickup) coins.get(index)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Pickup) coins.get(index)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 100f) {
                        ((Pickup) coins.get(index)).update(delta);
                    }
                    index += 1;
                }

                index = 0;
                while (index < spikes.size) {
                    // Spikes use the 100 pixel margin only on the left edge; on the right they
                    // stop updating at the viewport edge.
                    if (((Barrel) spikes.get(index)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 100f && ((Barrel) spikes.get(index)).getX() < camera.position.x + camera.viewportWidth / 2f) {
                        ((Barrel) spikes.get(index)).update(delta);
                    }
                    index += 1;
                }

                index = 0;
                while (index < bullets.size) {
                    // A bullet is kept only while it is inside the plain viewport and its
                    // no-argument update() returns false. Otherwise it is released, its body
                    // destroyed and its entry removed, and the index steps back to recheck the
                    // slot.
                    if (((Projectile) bullets.get(index)).getX() > camera.position.x - camera.viewportWidth / 2f && ((Projectile) bullets.get(index)).getX() < camera.position.x + camera.viewportWidth / 2f && !((Projectile) bullets.get(index)).update()) {
                        ((Projectile) bullets.get(index)).update(delta);
                    } else {
                        ((Projectile) bullets.get(index)).release();
                        world.destroyBody(((Projectile) bullets.get(index)).getBody());
                        bullets.removeIndex(index);
                        index -= 1;
                    }
                    index += 1;
                }

                bodies = contacts.getBullets();
                index = 0;
                // Each bullet body the listener reported gets fire() called on the matching
                // Projectile.
                while (index < bodies.size) {
                    Body body = (Body) bodies.get(index);
                    int bulletIndex = 0;
                    while (bulletIndex < bullets.size) {
                        if (((Projectile) bullets.get(bulletIndex)).getBody().equals(body)) {
                            ((Projectile) bullets.get(bulletIndex)).fire();
                        }
                        bulletIndex += 1;
                    }
                    index += 1;
                }
                bodies.clear();

                index = 0;
                while (index < springs.size) {
                    if (((Trap) springs.get(index)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 300f && ((Trap) springs.get(index)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 300f) {
                        if (springs.get(index) != null) {
                            ((Trap) springs.get(index)).update(delta);
                        }
                    }
                    index += 1;
                }

                index = 0;
                while (index < enemies.size) {
                    // Springs and enemies update within 300 pixels of either viewport edge, so
                    // they keep moving a little before they come into view.
                    if (((Monster) enemies.get(index)).getX() > (camera.position.x - camera.viewportWidth / 2f) - 300f && ((Monster) enemies.get(index)).getX() < (camera.position.x + camera.viewportWidth / 2f) + 300f) {
                        if (enemies.get(index) != null) {
                            ((Monster) enemies.get(index)).update(delta);
                        }
                    }
                    index += 1;
                }

                if (faceRestoreTimer > 0) {
                    faceRestoreTimer -= 1;
                }

                if (faceRestoreTimer == 1 && faceRestorePending) {
                    faceRestorePending = false;
                    player.getBody().getFixtureList().get(3).setUserData("face");
                }

                // springLaunched allows one launch per spring contact and is cleared once the contact
                // ends. Setting onGround lets jump() give one air jump after the launch.
                if (contacts.isOnSpring() && !springLaunched) {
                    index = 0;
                    while (index < springs.size) {
                        // Only the spring whose body the listener reported is triggered.
                        if (((Trap) springs.get(index)).getBody().equals(contacts.getSpringBody())) {
                            ((Trap) springs.get(index)).trigger();
                        }
                        index += 1;
                    }
                    player.getBody().setLinearVelocity(player.getBody().getLinearVelocity().x, 0f);
                    player.getBody().applyLinearImpulse(0f, 10f, player.getBody().getWorldCenter().x, player.getBody().getWorldCenter().y, true);
                    player.springJump();
                    springLaunched = true;
                    onGround = true;
                }

                if (!contacts.isOnSpring()) {
                    springLaunched = false;
                }
                return;
            }
        } else {
            // loadDelay starts at -1, so it never holds back the build; only getManager().update()
            // does.
            loadDelay--;
            // getManager().update() returns true only once every queued asset has finished
            // loading.
            if (Assets.INSTANCE.getManager().update() && loadDelay < 0) {
                Assets.INSTANCE.loadWorld(worldId);

                // This map from the asset manager is disposed a few lines later, and replaced by a
                // copy loaded straight from the same file.
                tiledMap = Assets.INSTANCE.getScene("levels/level" + levelNumber + ".tmx");

                inputProcessor = new InputMultiplexer();
                loadingImage.dispose();
                loadingImage = null;
                // From the next update call on, the level branch runs instead of this one.
                loaded = true;
                inputProcessor = new InputMultiplexer();

                // Gravity of 20 m/s² downward, and bodies are allowed to sleep.
                world = new World(new Vector2(0f, -20f), true);
                // The listener must be in place before any body exists, so that it sees every
                // contact from the first step.
                contacts = new PlayerContactListener();
                world.setContactListener(contacts);
                effects = new Vector3();

                if (debugDraw) {
                    physicsDebugRenderer = new Box2DDebugRenderer();
                }

                controls = new TriggerSprite(Assets.INSTANCE.gui.pause, Assets.INSTANCE.gui.pausePressed, 770f, 450f, 50f, 50f, hudCamera);
                floatingTextFont = Assets.INSTANCE.fonts.largeFont;

                try {
                    if (tiledMap != null) {
                        tiledMap.dispose();
                        tiledMap = null;
                    }
                    tiledMap = new TmxMapLoader().load("levels/level" + levelNumber + ".tmx", new TmxMapLoader.Parameters());
                } catch (Exception e) {
                    handler.switchScreen(83774392);
                }

                // Tiled stores width and height in tiles and tilewidth in pixels, as Integer
                // properties.
                mapWidth = ((Integer) tiledMap.getProperties().get("width"));
                mapHeight = ((Integer) tiledMap.getProperties().get("height"));
                tileWidth = ((Integer) tiledMap.getProperties().get("tilewidth"));

                mapRenderer = new OrthogonalTiledMapRenderer(tiledMap);
                buildGround((TiledMapTileLayer) tiledMap.getLayers().get("ground"));

                // The vertical bound is twice the map height.
                camera.setWorldBounds(mapWidth * tileWidth, mapHeight * 2 * tileWidth);

                // The coin total is taken right after the coins are built; createCoins calls
                // handler.reset first.
                createCoins();
                handler.setCoinTotal(coins.size);

                BodyDef bodyDef = new BodyDef();
                bodyDef.type = BodyType.DynamicBody;
                // The start is (0.6, 1.2) m, or 60, 120 pixels, and the body is already moving at
                // playerSpeed.
                bodyDef.position.set(0.6f, 1.2f);
                bodyDef.fixedRotation = true;
                bodyDef.linearVelocity.set(playerSpeed, 0f);

                playerBody = world.createBody(bodyDef);

                PolygonShape shape = new PolygonShape();
                // The main box is 0.52 by 0.54 m, with its centre 0.1 m below the body origin; its
                // bottom edge sits at -0.37.
                shape.setAsBox(0.26f, 0.27f, new Vector2(0f, -0.1f), 0f);

                // This fixtureDef is reused for all five player fixtures, so values set for one
                // carry into the next unless overwritten. density 5 and friction 0 apply to all five,
                // and isSensor true applies from "foot" onward.
                FixtureDef fixtureDef = new FixtureDef();
                fixtureDef.shape = shape;
                fixtureDef.density = 5f;
                fixtureDef.friction = 0f;
                // The category bits in this file are single bits: 2 player, 4 ground and springs, 8
                // enemy blocks, 0x10 bullets, 32 coins, 64 spikes, 0x80 enemies.
                fixtureDef.filter.categoryBits = 0x0002;
                playerBody.createFixture(fixtureDef).setUserData("player");
                shape.dispose();

                shape = new PolygonShape();
                // The foot sensor spans -0.51 to -0.39, just past the main box's bottom. Mask 0x84
                // is ground or springs (4) and enemies (0x80).
                shape.setAsBox(0.24f, 0.06f, new Vector2(0f, -0.45f), 0f);
                fixtureDef.shape = shape;
                fixtureDef.isSensor = true;
                fixtureDef.filter.categoryBits = 0x0002;
                fixtureDef.filter.maskBits = 0x0084;
                playerBody.createFixture(fixtureDef).setUserData("foot");
                shape.dispose();

                shape = new PolygonShape();
                // The back sensor is a thin strip on the left side of the body.
                shape.setAsBox(0.05f, 0.2f, new Vector2(-0.26f, -0.05f), 0f);
                fixtureDef.shape = shape;
                fixtureDef.isSensor = true;
                fixtureDef.filter.categoryBits = 0x0002;
                fixtureDef.filter.maskBits = 0x0084;
                playerBody.createFixture(fixtureDef).setUserData("back");
                shape.dispose();

                shape = new PolygonShape();
                // The face sensor sits on the right side. Mask 0xc4 adds spikes (0x40) to ground
                // or springs and enemies.
                shape.setAsBox(0.05f, 0.15f, new Vector2(0.26f, 0.01f), 0f);
                fixtureDef.shape = shape;
                fixtureDef.isSensor = true;
                fixtureDef.filter.categoryBits = 0x0002;
                fixtureDef.filter.maskBits = 0x00c4;
                playerBody.createFixture(fixtureDef).setUserData("face");
                shape.dispose();

                shape = new PolygonShape();
                // The wall sensor is a small strip at the upper right, with the same mask as the
                // face sensor.
                shape.setAsBox(0.05f, 0.07f, new Vector2(0.26f, 0.27f), 0f);
                fixtureDef.shape = shape;
                fixtureDef.isSensor = true;
                fixtureDef.filter.categoryBits = 0x0002;
                fixtureDef.filter.maskBits = 0x00c4;
                playerBody.createFixture(fixtureDef).setUserData("wall");
                shape.dispose();

                // The Player can only be created once all five fixtures exist; fireBullet and jump
                // reach the body through it.
                player = new Player(playerBody, this);
                playerBody.setUserData(player);
                // The mass data is read only after all five fixtures are attached, then written
                // back with mass 1.
                MassData massData = playerBody.getMassData();
                massData.mass = 1f;
                playerBody.setMassData(massData);

                // Enemies must come after the player, because Monster takes it; spikes and springs
                // do not depend on it.
                createSpikes();
                createEnemies();
                createSprings();
                bullets = new Array();
                // The shoot icon shown as overlayRegion.
                overlayRegion = Assets.INSTANCE.shootIcon;

                // Only worldId 1 and 2 build parallaxLayers; with any other worldId, render and
                // dispose find it null and skip it.
                if (worldId == 1) {
                    parallaxLayers = new ParallaxLayer[3];
                    parallaxLayers[0] = new ParallaxLayer(Assets.INSTANCE.background1, camera, 0.6f, 650f);
                    parallaxLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground1, camera, 0.8f, 480f);
                    parallaxLayers[2] = new ParallaxLayer(Assets.INSTANCE.foreground1, camera, 0.9f, 480f);
                }

                if (worldId == 2) {
                    parallaxLayers = new ParallaxLayer[3];
                    parallaxLayers[0] = new ParallaxLayer(Assets.INSTANCE.background2, camera, 0.6f, 650f);
                    parallaxLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground2, camera, 0.8f, 480f);
                    parallaxLayers[2] = new ParallaxLayer(Assets.INSTANCE.foreground2, camera, 0.9f, 480f);
                }

                hud = new Hud(handler);
                SoundManager.INSTANCE.playMusic(Assets.INSTANCE.levels.music);

                if (debugDraw) {
                    lightRenderer = new LightRenderer();
                    lightRenderer.setToOrtho(false, 8f, 4.8f);
                    lightRenderer.setWorldBounds((mapWidth * tileWidth) / 100f, (mapHeight * tileWidth) / 100f);
                }

                // InputMultiplexer hands each event to its processors in order and stops at the
                // first that returns true, so LevelInputProcessor sees input before Scene.
                inputProcessor.addProcessor(new LevelInputProcessor(this));
                inputProcessor.addProcessor(new Scene());
                Gdx.input.setInputProcessor(inputProcessor);
                pendingLoad = 0;
            }
        }
    }

    @Override
    public final void dispose() {
        loaded = false;
        if (world != null) {
            world.dispose();
        }
        if (tiledMap != null) {
            tiledMap.dispose();
        }
        if (mapRenderer != null) {
            mapRenderer.dispose();
        }
        // Each of the three layers is checked on its own, so an array with an empty slot is still
        // released without error.
        if (parallaxLayers != null && parallaxLayers[0] != null) {
            parallaxLayers[0].dispose();
        }
        if (parallaxLayers != null && parallaxLayers[1] != null) {
            parallaxLayers[1].dispose();
        }
        if (parallaxLayers != null && parallaxLayers[2] != null) {
            parallaxLayers[2].dispose();
        }
        // A level left before it was built has no entities to dispose.
        if (player == null) {
            return;
        }

        int index;
        for (index = 0; index < spikes.size; index++) {
            ((Barrel) spikes.get(index)).dispose();
        }

        for (index = 0; index < coins.size; index++) {
            ((Pickup) coins.get(index)).dispose();
        }

        player.dispose();

        for (index = 0; index < enemies.size; index++) {
            ((Monster) enemies.get(index)).dispose();
        }
    }

    /**
     * Does nothing when handler.getCoins() is 0 or less. The bullet starts 0.15 below the player's
     * centre, which is 15 map pixels.
     */
    public final void fireBullet() {
        // Creates a dynamic ball of radius 0.15 m with bounce and friction. At density 1 its mass
        // is about π × 0.15², roughly 0.071 kg, so the player's impulses move it easily.
        if (handler.getCoins() > 0) {
            BodyDef bodyDef = new BodyDef();
            bodyDef.type = BodyType.DynamicBody;

            CircleShape shape = new CircleShape();
            shape.setRadius(0.15f);

            FixtureDef fixtureDef = new FixtureDef();
            fixtureDef.shape = shape;
            fixtureDef.restitution = 0.5f;
            fixtureDef.isSensor = false;
            // Unlike the player, the ball may rotate, so it rolls along the ground.
            bodyDef.fixedRotation = false;
            fixtureDef.friction = 0.7f;
            fixtureDef.density = 1f;
            fixtureDef.filter.categoryBits = 0x0010;
            // Same mask bits as the foot and back fixtures: ground, springs and enemies.
            fixtureDef.filter.maskBits = 0x0084;

            bodyDef.position.set(player.getBody().getPosition().x, player.getBody().getPosition().y - 0.15f);

            Body body = world.createBody(bodyDef);
            body.createFixture(fixtureDef).setUserData("bullet");
            player.isAnimationDone();

            // Tracked in bullets, where update culls it, destroys its body and removes it once it
            // stops being kept.
            Projectile bullet = new Projectile(body);
            body.setUserData(bullet);
            bullets.add(bullet);

            shape.dispose();
        }
    }
}
