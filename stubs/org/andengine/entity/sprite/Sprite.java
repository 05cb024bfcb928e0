package org.andengine.entity.sprite;

/** Stand-in for the game engine's sprite: a plain type that IButtonSprite names. */
public class Sprite {
}
