package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.p;

/**
 * Four fonts from the same file so each keeps its own scale; tinyFont is half size on both axes,
 * largeFont 1.2.
 */
public final class Fonts{

	public final e tinyFont,bodyFont,titleFont,largeFont;

    final Assets assets;

    public Fonts(final Assets assets){
    	this.assets = assets;

    	
    	this.tinyFont= new e(com.badlogic.gdx.g.e.b("images/font.fnt"),false);
    	this.bodyFont= new e(com.badlogic.gdx.g.e.b("images/font.fnt"),false);
    	this.titleFont= new e(com.badlogic.gdx.g.e.b("images/font.fnt"),false);
    	this.largeFont= new e(com.badlogic.gdx.g.e.b("images/font.fnt"),false);
    	tinyFont.a(.5f, .5f);
    	titleFont.a(1f);
    	bodyFont.a(1f);
    	largeFont.a(1.2f);
    	// Each font texture gets the same Linear setting as the end screen image.
    	titleFont.a().h().a(p.Linear, p.Linear);
		tinyFont.a().h().a(p.Linear, p.Linear);
    	bodyFont.a().h().a(p.Linear, p.Linear);
    	largeFont.a().h().a(p.Linear, p.Linear);
    }

}
