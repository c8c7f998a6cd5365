// Stand-in for the outside library SVGAPlayer (com.opensource.svgaplayer), which no registry serves: reads an animation file from the assets.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private final Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public SVGAParser(Context context) {
        this.context = context;
    }

    /**
     * Completes at once on the caller's thread, while SVGAPlayer parses in the background.
     */
    public void decodeFromAssets(String name, ParseCompletion completion) {
        try (InputStream in = context.getAssets().open(name)) {
            byte[] data = new byte[in.available()];
            int read = in.read(data);
            completion.onComplete(new SVGAVideoEntity(name, Math.max(read, 0)));
        } catch (IOException e) {
            completion.onError();
        }
    }
}
