/*
 * Callback contract for a sprite button, one handler per touch phase.
 */
package com.welnonia.art.frames.myinterface;

import org.andengine.entity.sprite.Sprite;

/**
 * Interface de clique do botão sprite
 */
public interface IButtonSprite {
    /**
     * Each handler receives the button's sprite and returns a Sprite.
     */
    public Sprite onClick(Sprite pButtonSprite);
    public Sprite onMove(Sprite pButtonSprite);
    public Sprite onDown(Sprite pButtonSprite);
    public Sprite onUp(Sprite pButtonSprite);
    public Sprite onMoveOut(Sprite pButtonSprite);
}
