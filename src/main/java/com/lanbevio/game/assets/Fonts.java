/*
 * Builds four bitmap fonts from one font file: tiny at half size, body and title at 1, large at
 * 1.2. Linear filtering is set on each font's own texture to smooth glyphs drawn at these scales.
 * Assets.dispose frees them.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class Fonts{

	public final BitmapFont tinyFont,bodyFont,titleFont,largeFont;

    final Assets assets;

    public Fonts(final Assets assets){
    	this.assets = assets;

    	
    	// Separate instances are needed because scale lives in each font's data; one shared font
    	// would take whichever scale was set last.
    	this.tinyFont= new BitmapFont(Gdx.files.internal("images/font.fnt"),false);
    	this.bodyFont= new BitmapFont(Gdx.files.internal("images/font.fnt"),false);
    	this.titleFont= new BitmapFont(Gdx.files.internal("images/font.fnt"),false);
    	this.largeFont= new BitmapFont(Gdx.files.internal("images/font.fnt"),false);
    	tinyFont.getData().setScale(.5f, .5f);
    	titleFont.getData().setScale(1f);
    	bodyFont.getData().setScale(1f);
    	largeFont.getData().setScale(1.2f);
    	titleFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		tinyFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	bodyFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    	largeFont.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }

}
