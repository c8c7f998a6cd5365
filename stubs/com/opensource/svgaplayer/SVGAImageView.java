// Stand-in for the outside library SVGAPlayer (com.opensource.svgaplayer), which no registry serves.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the animation once: a pulse of the view. */
    public void startAnimation() {
        setScaleX(1.4f);
        setScaleY(1.4f);
        animate().scaleX(1f).scaleY(1f).setDuration(600).start();
    }
}
