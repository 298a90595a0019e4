package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.o;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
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
    public static int pendingLoad;
    public static boolean debugMode;
    public static int currentLevel;
    public static int worldId;
    boolean fireHeld;
    boolean leftHeld;
    o inputProcessor;
    k effects;
    Body playerBody;
    boolean faceRestorePending;
    ae overlayRegion;
    com.badlogic.gdx.graphics.g2d.e floatingTextFont;
    private World world;
    private com.badlogic.gdx.physics.box2d.c physicsDebugRenderer;
    PlayerContactListener contacts;
    private LightRenderer lightRenderer;
    Player player;
    private com.badlogic.gdx.d.b.a_2 tiledMap;
    private int mapWidth;
    private int mapHeight;
    private int tileWidth;
    private com.badlogic.gdx.d.b.a.b mapRenderer;
    private com.badlogic.gdx.utils.a_2 coins;
    private com.badlogic.gdx.utils.a_2 springs;
    private com.badlogic.gdx.utils.a_2 spikes;
    private com.badlogic.gdx.utils.a_2 bullets;
    private com.badlogic.gdx.utils.a_2 enemies;
    private ParallaxLayer[] parallaxLayers;
    private Hud hud;
    boolean loaded;
    public boolean onGround;
    public TriggerSprite controls;
    boolean enemyKilled;
    int popupY;
    int popupX;
    boolean coinCollected;
    private boolean debugDraw = false;
    public int playerSpeed = 2;
    boolean reachedCheckpoint = false;
    boolean fellInPit = false;
    boolean fellFarDown = false;
    int popupTimer = 0;
    float fadeAlpha = 1f;
    boolean exitHandled = false;
    boolean exitActive = false;
    boolean jumpHeld = false;
    boolean touchActive = false;
    boolean pauseInput = false;
    boolean inputLocked = false;
    int maxJumps = 5;
    int coyoteFrames = 40;
    int faceRestoreTimer = 50;
    boolean playerFrozen = false;
    boolean landed = false;
    int loadDelay = -1;
    public boolean shouldReset;
    /**
     * Evaluated when the screen is built, so currentLevel must be set first. Level files are
     * numbered from 1: currentLevel 0 loads levels/level1.tmx.
     */
    int levelNumber = currentLevel + 1;
    Settings difficulty = Settings.INSTANCE;
    String tip = "tip: you can skip a level by watching a video";
    float scale = 1.0f;
    public int skipCooldown = -1;
    private n loadingImage;
    com.badlogic.gdx.graphics.g2d.e loadingFont;
    com.badlogic.gdx.graphics.g2d.e tipFont;
    int tipIndex;

    public LevelScreen(ScreenManager manager) {
        super(manager);
        loadingImage = new n(com.badlogic.gdx.g.e.b("images/loading.jpg"));
        loadingImage.a(p.Linear, p.Linear);
        difficulty.load();
        // The level is saved as last played before its assets have been loaded.
        difficulty.lastPlayed = currentLevel;
        difficulty.save();
        loadingFont = Assets.INSTANCE.fonts.largeFont;
        tipFont = Assets.INSTANCE.fonts.tinyFont;
        tipIndex = com.badlogic.gdx.math.c.a(1, 7);
        // Any value outside 1 to 7 keeps the default tip from the field. The leading spaces push
        // each tip to the right, since it is drawn from x 0.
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
        Assets assets = Assets.INSTANCE;
        int worldNum = worldId;
        int levelNum = levelNumber;
        assets.queueWorld(worldNum);
        Assets.INSTANCE.loadScene("levels/level" + levelNumber + ".tmx");
    }

    private void buildGround(com.badlogic.gdx.d.b.e layer) {
        float tileSize = layer.h();
        com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
        bodyDef.a = com.badlogic.gdx.physics.box2d.b.StaticBody;
        ChainShape shape = new ChainShape();
        // The same square outline, tileSize/200 from the centre on each side, is shared by every
        // tile body.
        shape.a(new j[]{
                new j(-tileSize / 2 / 100, -tileSize / 2 / 100),
                new j(-tileSize / 2 / 100, tileSize / 2 / 100),
                new j(tileSize / 2 / 100, tileSize / 2 / 100),
                new j(tileSize / 2 / 100, -tileSize / 2 / 100)
        });
        com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
        fixtureDef.b = 0.0f;
        fixtureDef.a = shape;
        fixtureDef.f.a = 4;

        for (int row = 0; row < layer.g(); row++) {
            for (int col = 0; col < layer.f(); col++) {
                com.badlogic.gdx.d.b.f tile = layer.a(col, row);
                // Empty cells, and cells whose a() is null, get no body.
                if (tile == null || tile.a() == null) {
                    continue;
                }
                // One body per tile, centred on its cell and scaled by 1/100. With 32-pixel tiles,
                // column 3, row 0 lands at (1.12, 0.16), and the outline corners sit at ±0.16 from
                // that centre.
                bodyDef.b_3.a(((col + 0.5f) * tileSize) / 100, ((row + 0.5f) * tileSize) / 100);
                Body body = world.a(bodyDef);
                body.a(fixtureDef).a("block");
            }
        }
        shape.c();
    }

    // Single jump from the ground, or one extra jump while in the air
    void jump() {
        PlayerContactListener contactList = contacts;
        // Every jump resets playerSpeed to 2, which also ends any negative speed being counted by
        // coyoteFrames in update.
        playerSpeed = 2;
        if (contacts.isOnGround() && !player.isDying()) {
            PlayerContactListener groundContacts = contacts;
            player.jump();
            player.getBody().b(player.getBody().e().d, 0.0f);
            player.getBody().a(0.0f, 6.0f, player.getBody().d().d, player.getBody().d().e);
            SoundManager soundManager = SoundManager.INSTANCE;
            SoundManager.play(Assets.INSTANCE.jumpSound);
            player.getBody().b(playerSpeed, player.getBody().e().e);
            onGround = true;
        } else {
            PlayerContactListener groundContacts = contacts;
        }
        // onGround is not the contact state. It is set after a ground jump or a spring launch and
        // cleared by this air jump, so each take-off allows exactly one extra jump. If
        // isOnGround() reports the same in both checks, one call never makes both jumps.
        if (!contacts.isOnGround() && onGround && !player.isDying()) {
            PlayerContactListener airContacts = contacts;
            player.doubleJump();
            player.getBody().b(player.getBody().e().d, 0.0f);
            player.getBody().a(0.0f, 6.0f, player.getBody().d().d, player.getBody().d().e);
            onGround = false;
            SoundManager soundManager = SoundManager.INSTANCE;
            SoundManager.play(Assets.INSTANCE.jumpSound);
            player.getBody().b(playerSpeed, player.getBody().e().e);
            landed = true;
        } else {
            PlayerContactListener airContacts = contacts;
        }
    }

    /**
     * springs is assigned before the layer check, so a missing "spring" layer leaves it empty
     * rather than null, which render and update rely on.
     */
    private void createSprings() {
        springs = new com.badlogic.gdx.utils.a_2();
        com.badlogic.gdx.d.e layer = tiledMap.a().a("spring");
        if (layer == null) return;

        com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
        bodyDef.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;

        PolygonShape shape = new PolygonShape();
        shape.a(0.26f, 0.26f);

        com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
        fixtureDef.a = shape;
        fixtureDef.e = false;
        fixtureDef.f.a = 4;
        // 14 is 2 | 4 | 8: player, ground and springs, and enemy blocks.
        fixtureDef.f.b = 14;

        for (com.badlogic.gdx.d.g object : (Iterable<com.badlogic.gdx.d.g>) layer.c()) {
            float x = 0f, y = 0f;
            // Objects that are not a_2 keep x and y at 0, so they are placed at the origin; the
            // other creators below do the same.
            if (object instanceof com.badlogic.gdx.d.a.a_2) {
                com.badlogic.gdx.d.a.a_2 rectObject = ((com.badlogic.gdx.d.a.a_2) object);
                x = rectObject.b().a / 100f;
                y = rectObject.b().b / 100f;
            }

            bodyDef.b_3.a(x, y);

            Body body = world.a(bodyDef);
            com.badlogic.gdx.physics.box2d.n massData = body.g();
            massData.a = 1000f;
            body.a(massData);
            body.a(fixtureDef).a("spring");

            Trap spring = new Trap(body);
            body.a(spring);
            springs.a(spring);
        }
        shape.c();
    }

    /**
     * handler.reset runs even when the "coins" layer is missing; coins is then empty and the total
     * becomes 0.
     */
    private void createCoins() {
        handler.reset();
        coins = new com.badlogic.gdx.utils.a_2();
        com.badlogic.gdx.d.e layer = tiledMap.a().a("coins");
        if (layer == null) return;

        com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
        bodyDef.a = com.badlogic.gdx.physics.box2d.b.StaticBody;

        CircleShape shape = new CircleShape();
        shape.a(0.16f);

        com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
        fixtureDef.a = shape;
        fixtureDef.e = true;
        fixtureDef.f.a = 32;
        // 2 is the player's f.a value; spikes use the same.
        fixtureDef.f.b = 2;

        for (com.badlogic.gdx.d.g object : (Iterable<com.badlogic.gdx.d.g>) layer.c()) {
            float x = 0f, y = 0f;
            if (object instanceof com.badlogic.gdx.d.a.a_2) {
                com.badlogic.gdx.d.a.a_2 rectObject = ((com.badlogic.gdx.d.a.a_2) object);
                x = rectObject.b().a / 100;
                y = rectObject.b().b / 100;
            }

            bodyDef.b_3.a(x, y);

            Body body = world.a(bodyDef);
            body.a(fixtureDef).a("crystal");

            Pickup coin = new Pickup(body);
            body.a(coin);
            coins.a(coin);
        }
        shape.c();
    }

    /**
     * A missing "enemy" layer returns before "enemyblock" is read, so enemy blocks are built only
     * in levels that have enemies. enemies is never null after this call.
     */
    private void createEnemies() {
        enemies = new com.badlogic.gdx.utils.a_2();
        com.badlogic.gdx.d.e layer = tiledMap.a().a("enemy");
        if (layer == null) return;

        com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
        bodyDef.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;

        PolygonShape shape = new PolygonShape();
        com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
        shape.a(0.26f, 0.26f);
        fixtureDef.a = shape;

        com.badlogic.gdx.physics.box2d.h stompFixtureDef = new com.badlogic.gdx.physics.box2d.h();
        stompFixtureDef.e = false;
        stompFixtureDef.f.a = (short) 0x0080;
        // 0x001e is 2 | 4 | 8 | 0x10: player, ground and springs, enemy blocks and bullets.
        stompFixtureDef.f.b = (short) 0x001e;

        fixtureDef.e = false;
        fixtureDef.f.a = (short) 0x0080;
        fixtureDef.f.b = (short) 0x001e;

        for (com.badlogic.gdx.d.g object : (Iterable<com.badlogic.gdx.d.g>) layer.c()) {
            float x = 0f, y = 0f;
            if (object instanceof com.badlogic.gdx.d.a.a_2) {
                com.badlogic.gdx.d.a.a_2 rectObject = ((com.badlogic.gdx.d.a.a_2) object);
                x = rectObject.b().a / 100;
                y = rectObject.b().b / 100;
            }

            bodyDef.b_3.a(x, y);

            Body body = world.a(bodyDef);
            com.badlogic.gdx.physics.box2d.n massData = body.g();
            massData.a = 10f;
            body.a(massData);

            Boolean jumpEnemy = false;
            if (jumpEnemy) {
                shape.a(0.15f, 0.15f);
                stompFixtureDef.a = shape;
                body.a(stompFixtureDef).a("jumpenemy");
            } else {
                body.a(fixtureDef).a("enemy");
            }

            Monster enemy = new Monster(body, player, jumpEnemy);
            body.a(enemy);
            enemies.a(enemy);
        }
        shape.c();

        com.badlogic.gdx.d.e blockLayer = tiledMap.a().a("enemyblock");
        if (blockLayer != null) {
            com.badlogic.gdx.physics.box2d.a_2 blockBodyDef = new com.badlogic.gdx.physics.box2d.a_2();
            blockBodyDef.a = com.badlogic.gdx.physics.box2d.b.StaticBody;

            PolygonShape blockShape = new PolygonShape();
            blockShape.a(0.1f, 0.1f);

            com.badlogic.gdx.physics.box2d.h blockFixtureDef = new com.badlogic.gdx.physics.box2d.h();
            blockFixtureDef.a = blockShape;
            blockFixtureDef.e = false;
            blockFixtureDef.f.a = 8;
            // 128 is the enemies' f.a value, and enemies include 8 in their f.b.
            blockFixtureDef.f.b = 128;

            for (com.badlogic.gdx.d.g object : (Iterable<com.badlogic.gdx.d.g>) blockLayer.c()) {
                float x = 0f, y = 0f;
                if (object instanceof com.badlogic.gdx.d.a.a_2) {
                    com.badlogic.gdx.d.a.a_2 rectObject = ((com.badlogic.gdx.d.a.a_2) object);
                    x = rectObject.b().a / 100f;
                    y = rectObject.b().b / 100f;
                }

                blockBodyDef.b_3.a(x, y);
                Body body = world.a(blockBodyDef);
                body.a(blockFixtureDef).a("enemyblock");
            }
            blockShape.c();
        }
    }

    /**
     * Reads the "fire" layer; spikes is left empty, not null, when the layer is missing.
     */
    private void createSpikes() {
        spikes = new com.badlogic.gdx.utils.a_2();
        com.badlogic.gdx.d.e layer = tiledMap.a().a("fire");
        if (layer == null) return;
        com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
        bodyDef.a = com.badlogic.gdx.physics.box2d.b.StaticBody;
        CircleShape shape = new CircleShape();
        shape.a(0.1f);
        com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
        fixtureDef.a = shape;
        fixtureDef.e = true;
        fixtureDef.f.a = 64;
        fixtureDef.f.b = 2;
        for (com.badlogic.gdx.d.g object : (Iterable<com.badlogic.gdx.d.g>) layer.c()) {
            float x = 0f, y = 0f;
            if (object instanceof com.badlogic.gdx.d.a.a_2) {
                com.badlogic.gdx.d.a.a_2 rectObject = ((com.badlogic.gdx.d.a.a_2) object);
                x = rectObject.b().a / 100f;
                y = rectObject.b().b / 100f;
            }
            // Spikes are raised 0.09 above the object's position, which is 9 map pixels.
            bodyDef.b_3.a(x, y + 0.09f);
            Body body = world.a(bodyDef);
            body.a(fixtureDef).a("spike");

            Barrel spike = new Barrel(body);
            body.a(spike);
            spikes.a(spike);
        }
        shape.c();
    }

    @Override
    public final void render() {
        if (loaded) {
            // The camera leads the player by 200 pixels: a player at x 3.0 centres it at 500. Only
            // the x value is rounded.
            camera.c(Math.round(player.getBounds().d * 100f + 200f), player.getBounds().e * 100f);
            camera.a();
            batch.a(hudCamera.f);
            int layerIndex = 0;
            while (parallaxLayers != null && layerIndex < parallaxLayers.length) {
                if (parallaxLayers[layerIndex] != null) {
                    parallaxLayers[layerIndex].draw(batch);
                }
                layerIndex += 1;
            }
            batch.a(camera.f);
            actorBatch.a(camera.f);
            mapRenderer.a(camera);
            mapRenderer.a();

            // Only objects near the visible part of the level are drawn
            int coinIndex = 0;
            while (coinIndex < coins.b) {
                if (((Pickup) coins.a(coinIndex)).getX() > (camera.a.a - camera.j / 2f) - 100f && ((Pickup) coins.a(coinIndex)).getX() < (camera.a.a + camera.j / 2f) + 100f) {
                    ((Pickup) coins.a(coinIndex)).draw(batch);
                }
                coinIndex += 1;
            }

            layerIndex = 0;
            while (layerIndex < spikes.b) {
                if (((Barrel) spikes.a(layerIndex)).getX() > (camera.a.a - camera.j / 2f) - 100f && ((Barrel) spikes.a(layerIndex)).getX() < (camera.a.a + camera.j / 2f) + 100f) {
                    ((Barrel) spikes.a(layerIndex)).draw(batch);
                }
                layerIndex += 1;
            }

            coinIndex = 0;
            while (coinIndex < bullets.b) {
                if (((Projectile) bullets.a(coinIndex)).getX() > (camera.a.a - camera.j / 2f) - 100f && ((Projectile) bullets.a(coinIndex)).getX() < (camera.a.a + camera.j / 2f) + 100f) {
                    ((Projectile) bullets.a(coinIndex)).draw(batch);
                }
                coinIndex += 1;
            }

            layerIndex = 0;
            while (layerIndex < springs.b) {
                // Springs use a margin of 300 instead of 100, both here and in update.
                if (((Trap) springs.a(layerIndex)).getX() > (camera.a.a - camera.j / 2f) - 300f && ((Trap) springs.a(layerIndex)).getX() < (camera.a.a + camera.j / 2f) + 300f) {
                    if (springs.a(layerIndex) != null) {
                        ((Trap) springs.a(layerIndex)).draw(batch);
                    }
                }
                layerIndex += 1;
            }

            coinIndex = 0;
            while (coinIndex < enemies.b) {
                if (((Monster) enemies.a(coinIndex)).getSpeed() > (camera.a.a - camera.j / 2f) - 100f && ((Monster) enemies.a(coinIndex)).getSpeed() < (camera.a.a + camera.j / 2f) + 100f) {
                    ((Monster) enemies.a(coinIndex)).render(actorBatch);
                }
                coinIndex += 1;
            }

            player.render(actorBatch);

            batch.a();
            if (popupTimer != 0) {
                floatingTextFont.a(batch, "+1", (float) popupX, (float) popupY);
            }
            batch.b();

            batch.a(hudCamera.f);
            hud.draw(batch);
            controls.draw(batch);

            batch.a();
            batch.a(overlayRegion, 700f, 10f, 50f, 50f, 100f, 100f, scale, scale, 0f);
            batch.b();

            if (debugDraw) {
                lightRenderer.c(2f + player.getBounds().d, (float) 2.4f);
                lightRenderer.a();
                physicsDebugRenderer.a(world, lightRenderer.f);
            }
            return;
        }

        batch.a();
        batch.a(loadingImage);
        // loadingFont is the same largeFont later used for the floating "+1" text. It is
        // therefore set back to 1, 1, 1 after being given fadeAlpha.
        loadingFont.a(1f, 1f, fadeAlpha);
        // The value from getManager().c() is shown as a whole percentage: 0.456 is drawn as "46
        // %".
        loadingFont.a(batch, String.valueOf(String.valueOf(Math.round((Assets.INSTANCE.getManager().c() * 100f)))) + " %", 370f, 300f);
        loadingFont.a(1f, 1f, 1f);
        tipFont.a(1f, 1f, fadeAlpha);
        tipFont.a(batch, tip, 0f, 30f);
        tipFont.a(1f, 1f, 1f);
        batch.b();
    }

    @Override
    public final void update(float delta) {
        if (loaded) {
            if (!handler.isDimmed()) {
                controls.update();
            }
            // skipCooldown stops at -1. While it is 0 or more, the idle and run animations below
            // are not started.
            if (skipCooldown >= 0) {
                skipCooldown--;
            }

            InputHandler.poll(0);
            InputHandler.poll(1);
            // The pause event is sent only when not already paused, and the trigger is reset
            // either way, so one press is handled once.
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
                playerFrozen = false;
                landed = false;
                playerBody.o();
            } else {
                playerFrozen = true;
            }

            if (!com.badlogic.gdx.g.d.a()) {
                fireHeld = false;
                leftHeld = false;
                inputLocked = false;
                pauseInput = false;
            }
            // A collected coin starts a 100-frame popup at the player's position. It rises 5 each
            // frame, ending 500 pixels higher, while fadeAlpha falls by 0.001 per frame to 0.9.
            if (coinCollected) {
                popupX = (int) ((player.getBody().b().d * 100f) - player.getWalkSpeed() / 2f);
                popupY = (int) (player.getBody().b().e * 100f);
                popupTimer = 100;
                coinCollected = false;
                fadeAlpha = 1f;
            }

            if (popupTimer > 0) {
                popupTimer -= 1;
                popupY += 5;
                fadeAlpha -= 0.001f;
            }

            if (!handler.isDimmed()) {
                world.a();
            }

            if (!handler.isDimmed()) {
                // Each Pickup is found through the body it was attached to in createCoins.
                // Removing it from coins also stops it from being drawn or updated.
                com.badlogic.gdx.utils.a_2 crystalBodies = contacts.getCrystals();
                int index = 0;

                while (index < crystalBodies.b) {
                    Body body = (Body) crystalBodies.a(index);
                    coins.c((Pickup) body.p());
                    coinCollected = true;
                    world.a((Body) crystalBodies.a(index));
                    handler.incrementFrame();
                    SoundManager soundManager = SoundManager.INSTANCE;
                    SoundManager.play(Assets.INSTANCE.coinSound);
                    index += 1;
                }
                crystalBodies.d();
                crystalBodies = contacts.getKilledEnemies();
                index = 0;

                // Enemies hit this frame are marked with die() here and removed from the world and
                // the list in the loop below, in the same frame.
                while (index < crystalBodies.b) {
                    Body body = (Body) crystalBodies.a(index);
                    int enemyIndex = 0;
                    while (enemyIndex < enemies.b) {
                        if (((Monster) enemies.a(enemyIndex)).getBody().equals(body)) {
                            ((Monster) enemies.a(enemyIndex)).die();
                            enemyKilled = true;
                        }
                        enemyIndex += 1;
                    }
                    index += 1;
                }
                crystalBodies.d();

                index = 0;
                while (index < enemies.b) {
                    if (((Monster) enemies.a(index)).isRemoved()) {
                        world.a(((Monster) enemies.a(index)).getBody());
                        enemies.b(index);
                        enemyKilled = false;
                        index -= 1;
                    }
                    index += 1;
                }

                player.update(delta);

                // While playerSpeed is negative, the sprite is flipped and coyoteFrames counts
                // down from 40. After 41 such frames it drops below 0 and playerSpeed goes back to
                // 2. Any frame with a non-negative speed restarts the count at 40.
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

                // Runs once per level, when the player passes the map's right edge in pixels. With
                // 200 tiles of 32 pixels, that is x above 64.0.
                if (player.getBody().b().d * 100f > mapWidth * tileWidth && !reachedCheckpoint) {
                    reachedCheckpoint = true;
                    handler.switchState(957178);
                    player.getBody().a(300f + player.getBody().b().d * 100f, player.getBody().b().e);
                }

                // Falling below y -1 kills the player once; below -10 a second event is sent once.
                // fellInPit also keeps the hurt branch below from calling die again.
                if (player.getBody().b().e < -1f) {
                    if (!fellInPit) {
                        player.die(0);
                        player.getBody().b(0f, 0f);
                        fellInPit = true;
                        SoundManager soundManager2 = SoundManager.INSTANCE;
                        SoundManager.play(Assets.INSTANCE.failedSound);
                    }
                    if (player.getBody().b().e < -10f && !fellFarDown) {
                        fellFarDown = true;
                        handler.switchState(94571679);
                    }
                }

                if (player.getBody().e().d < 1.001f) {
                    if (!contacts.isHurt() && player.getBody().e().d == 0f && contacts.isOnGround() && player.getBody().e().e == 0f && skipCooldown < 0) {
                        player.idle();
                    }
                    if (!contacts.isOnGround() && !(contacts.wallContacts > 0) && player.getBody().b().e > -1f) {
                        PlayerContactListener contactList = contacts;
                        player.getBody().b(playerSpeed, player.getBody().e().e);
                    }
                }

                // die is called every frame until shouldReset. Only then is the event sent and
                // fellInPit set, so the event goes out once.
                if (contacts.isHurt() && !fellInPit) {
                    player.die(contacts.damageType);
                    player.getBody().b(0f, 0f);
                    if (shouldReset) {
                        Player player = this.player;
                        fellInPit = true;
                        handler.switchState(94571679);
                    }
                }

                if (player.getBody().e().d > 0.7d && player.getBody().e().e == 0f && !contacts.isHurt() && skipCooldown < 0) {
                    player.runSecond();
                }

                index = 0;
                while (index < coins.b) {
                    if (((Pickup) coins.a(index)).getX() > (camera.a.a - camera.j / 2f) - 100f && ((Pickup) coins.a(index)).getX() < (camera.a.a + camera.j / 2f) + 100f) {
                        ((Pickup) coins.a(index)).update(delta);
                    }
                    index += 1;
                }

                index = 0;
                while (index < spikes.b) {
                    if (((Barrel) spikes.a(index)).getX() > (camera.a.a - camera.j / 2f) - 100f && ((Barrel) spikes.a(index)).getX() < camera.a.a + camera.j / 2f) {
                        ((Barrel) spikes.a(index)).update(delta);
                    }
                    index += 1;
                }

                // A bullet outside the camera span, which has no margin here, or whose update()
                // returns true, is released and its body removed.
                index = 0;
                while (index < bullets.b) {
                    if (((Projectile) bullets.a(index)).getX() > camera.a.a - camera.j / 2f && ((Projectile) bullets.a(index)).getX() < camera.a.a + camera.j / 2f && !((Projectile) bullets.a(index)).update()) {
                        ((Projectile) bullets.a(index)).update(delta);
                    } else {
                        ((Projectile) bullets.a(index)).release();
                        world.a(((Projectile) bullets.a(index)).getBody());
                        bullets.b(index);
                        index -= 1;
                    }
                    index += 1;
                }

                crystalBodies = contacts.getBullets();
                index = 0;
                while (index < crystalBodies.b) {
                    Body body = (Body) crystalBodies.a(index);
                    int bulletIndex = 0;
                    while (bulletIndex < bullets.b) {
                        if (((Projectile) bullets.a(bulletIndex)).getBody().equals(body)) {
                            ((Projectile) bullets.a(bulletIndex)).fire();
                        }
                        bulletIndex += 1;
                    }
                    index += 1;
                }
                crystalBodies.d();

                index = 0;
                while (index < springs.b) {
                    if (((Trap) springs.a(index)).getX() > (camera.a.a - camera.j / 2f) - 300f && ((Trap) springs.a(index)).getX() < (camera.a.a + camera.j / 2f) + 300f) {
                        if (springs.a(index) != null) {
                            ((Trap) springs.a(index)).update(delta);
                        }
                    }
                    index += 1;
                }

                index = 0;
                while (index < enemies.b) {
                    if (((Monster) enemies.a(index)).getSpeed() > (camera.a.a - camera.j / 2f) - 300f && ((Monster) enemies.a(index)).getSpeed() < (camera.a.a + camera.j / 2f) + 300f) {
                        if (enemies.a(index) != null) {
                            ((Monster) enemies.a(index)).update(delta);
                        }
                    }
                    index += 1;
                }

                if (faceRestoreTimer > 0) {
                    faceRestoreTimer -= 1;
                }

                // Fixture index 3 is the fourth fixture attached to the player body in update, the
                // one named "face", so the fixture creation order there must stay as it is. The
                // counter starts at 50 and stops at 0, so this runs on the frame it is exactly 1
                // with faceRestorePending set.
                if (faceRestoreTimer == 1 && faceRestorePending) {
                    faceRestorePending = false;
                    ((Fixture) player.getBody().m().a(3)).a("face");
                }

                // exitActive allows one launch per spring contact and is cleared once the contact
                // ends. Setting onGround lets jump() give one air jump after the launch.
                if (contacts.isOnSpring() && !exitActive) {
                    index = 0;
                    while (index < springs.b) {
                        if (((Trap) springs.a(index)).getBody().equals(contacts.getSpringBody())) {
                            ((Trap) springs.a(index)).trigger();
                        }
                        index += 1;
                    }
                    player.getBody().b(player.getBody().e().d, 0f);
                    player.getBody().a(0f, 10f, player.getBody().d().d, player.getBody().d().e);
                    player.springJump();
                    exitActive = true;
                    onGround = true;
                }

                if (!contacts.isOnSpring()) {
                    exitActive = false;
                }
                return;
            }
        } else {
            // loadDelay starts at -1, so it never holds back the build; only getManager().a()
            // does.
            loadDelay--;
            if (Assets.INSTANCE.getManager().a() && loadDelay < 0) {
                Assets assets = Assets.INSTANCE;
                int worldNum = worldId;
                int levelNum = levelNumber;
                assets.loadWorld(worldNum);

                tiledMap = Assets.INSTANCE.getScene("levels/level" + levelNumber + ".tmx");

                inputProcessor = new o();
                loadingImage.d();
                loadingImage = null;
                loaded = true;
                inputProcessor = new o();

                world = new World(new j(0f, -20f));
                contacts = new PlayerContactListener();
                world.a(contacts);
                effects = new k();

                if (debugDraw) {
                    physicsDebugRenderer = new com.badlogic.gdx.physics.box2d.c();
                }

                controls = new TriggerSprite(Assets.INSTANCE.gui.pause, Assets.INSTANCE.gui.pausePressed, 770f, 450f, 50f, 50f, hudCamera);
                floatingTextFont = Assets.INSTANCE.fonts.largeFont;

                try {
                    if (tiledMap != null) {
                        tiledMap.d();
                        tiledMap = null;
                    }
                    tiledMap = new com.badlogic.gdx.d.b.j().a("levels/level" + levelNumber + ".tmx", new com.badlogic.gdx.d.b.k());
                } catch (Exception e) {
                    handler.switchScreen(83774392);
                }

                // The TMX width and height are in tiles and tilewidth is in pixels, so mapWidth *
                // tileWidth is the level width in pixels used by the edge test in update.
                mapWidth = ((Integer) tiledMap.b().a("width"));
                mapHeight = ((Integer) tiledMap.b().a("height"));
                tileWidth = ((Integer) tiledMap.b().a("tilewidth"));

                mapRenderer = new com.badlogic.gdx.d.b.a.b(tiledMap);
                buildGround((com.badlogic.gdx.d.b.e) tiledMap.a().a("ground"));

                camera.b(mapWidth * tileWidth, mapHeight * 2 * tileWidth);

                // The coin total is taken right after the coins are built; createCoins calls
                // handler.reset first.
                createCoins();
                handler.setSavedValue(coins.b);

                com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
                bodyDef.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;
                // The player starts at (0.6, 1.2), which is 60, 120 in map pixels.
                bodyDef.b_3.a(0.6f, 1.2f);
                bodyDef.j = true;
                bodyDef.d.a(playerSpeed, 0f);

                playerBody = world.a(bodyDef);

                PolygonShape shape = new PolygonShape();
                shape.a(0.26f, 0.27f, new j(0f, -0.1f));

                // This fixtureDef is reused for all five player fixtures, so values set for one
                // carry into the next unless overwritten. d = 5 and b = 0 apply to all five, and e
                // = true applies from "foot" onward.
                com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
                fixtureDef.a = shape;
                fixtureDef.d = 5f;
                fixtureDef.b = 0f;
                // The f.a values in this file are single bits: 2 player, 4 ground and springs, 8
                // enemy blocks, 0x10 bullets, 32 coins, 64 spikes, 0x80 enemies.
                fixtureDef.f.a = 0x0002;
                playerBody.a(fixtureDef).a("player");
                shape.c();

                shape = new PolygonShape();
                shape.a(0.24f, 0.06f, new j(0f, -0.45f));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                fixtureDef.f.a = 0x0002;
                // 0x0084 is 4 | 0x80, the values given to ground, springs and enemies.
                fixtureDef.f.b = 0x0084;
                playerBody.a(fixtureDef).a("foot");
                shape.c();

                shape = new PolygonShape();
                shape.a(0.05f, 0.2f, new j(-0.26f, -0.05f));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                fixtureDef.f.a = 0x0002;
                fixtureDef.f.b = 0x0084;
                playerBody.a(fixtureDef).a("back");
                shape.c();

                shape = new PolygonShape();
                shape.a(0.05f, 0.15f, new j(0.26f, 0.01f));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                fixtureDef.f.a = 0x0002;
                // 0x00c4 is the 0x0084 used by foot and back plus 64, the spike value.
                fixtureDef.f.b = 0x00c4;
                playerBody.a(fixtureDef).a("face");
                shape.c();

                shape = new PolygonShape();
                shape.a(0.05f, 0.07f, new j(0.26f, 0.27f));
                fixtureDef.a = shape;
                fixtureDef.e = true;
                fixtureDef.f.a = 0x0002;
                fixtureDef.f.b = 0x00c4;
                playerBody.a(fixtureDef).a("wall");
                shape.c();

                player = new Player(playerBody, this);
                playerBody.a(player);
                // The mass data is read only after all five fixtures are attached, then written
                // back with a = 1.
                com.badlogic.gdx.physics.box2d.n massData = playerBody.g();
                massData.a = 1f;
                playerBody.a(massData);

                // Enemies are built after the player because each Monster is given the player
                // reference; built earlier, they would receive null.
                createSpikes();
                createEnemies();
                createSprings();
                bullets = new com.badlogic.gdx.utils.a_2();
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
                    lightRenderer.a(8f, 4.8f);
                    lightRenderer.b((mapWidth * tileWidth) / 100f, (mapHeight * tileWidth) / 100f);
                }

                inputProcessor.a(new LevelInputProcessor(this));
                inputProcessor.a(new Scene());
                com.badlogic.gdx.g.d.a(inputProcessor);
                // pendingLoad is cleared only after the level is built and the input processors
                // are installed.
                pendingLoad = 0;
            }
        }
    }

    @Override
    public final void dispose() {
        loaded = false;
        if (world != null) {
            world.d();
        }
        if (tiledMap != null) {
            tiledMap.d();
        }
        if (mapRenderer != null) {
            mapRenderer.d();
        }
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
        for (index = 0; index < spikes.b; index++) {
            ((Barrel) spikes.a(index)).dispose();
        }

        for (index = 0; index < coins.b; index++) {
            ((Pickup) coins.a(index)).dispose();
        }

        player.dispose();

        for (index = 0; index < enemies.b; index++) {
            ((Monster) enemies.a(index)).dispose();
        }
    }

    /**
     * Does nothing when handler.getFrameCount() is 0 or less. The bullet starts 0.15 below the player's
     * centre, which is 15 map pixels.
     */
    public final void fireBullet() {
        if (handler.getFrameCount() > 0) {
            com.badlogic.gdx.physics.box2d.a_2 bodyDef = new com.badlogic.gdx.physics.box2d.a_2();
            bodyDef.a = com.badlogic.gdx.physics.box2d.b.DynamicBody;

            CircleShape shape = new CircleShape();
            shape.a(0.15f);

            com.badlogic.gdx.physics.box2d.h fixtureDef = new com.badlogic.gdx.physics.box2d.h();
            fixtureDef.a = shape;
            fixtureDef.c = 0.5f;
            fixtureDef.e = false;
            bodyDef.j = false;
            fixtureDef.b = 0.7f;
            fixtureDef.d = 1f;
            fixtureDef.f.a = 0x0010;
            // Same f.b as the foot and back fixtures: ground, springs and enemies.
            fixtureDef.f.b = 0x0084;

            bodyDef.b_3.a(player.getBody().b().d, player.getBody().b().e - 0.15f);

            Body body = world.a(bodyDef);
            body.a(fixtureDef).a("bullet");
            player.isAnimationDone();

            Projectile bullet = new Projectile(body);
            body.a(bullet);
            bullets.a(bullet);

            shape.c();
        }
    }
}
