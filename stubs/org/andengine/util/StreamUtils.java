package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for the game engine's stream helper. */
public class StreamUtils {

    /** Flushes and closes the stream; null is allowed and errors are only printed. */
    public static void flushCloseStream(OutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
