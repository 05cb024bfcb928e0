/*
 * Shared constants: a feedback address and two touch-action codes.
 */
package com.welnonia.art.frames;

public class Constant {

    public static final String EMAIL_FEEDBACK = "feedback@mail.example";
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	
}
