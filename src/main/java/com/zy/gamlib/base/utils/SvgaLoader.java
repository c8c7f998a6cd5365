/*
 * Decodes a named SVGA asset with SVGAParser, then sets it on the view and starts playback. A
 * decode error stops any animation the view was already playing.
 */
package com.zy.gamlib.base.utils;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays an SVGA animation from the app's assets in an SVGAImageView.
 */
public final class SvgaLoader {

    private SvgaLoader() {
    }

    public static void playAsset(String assetName, View view) {
        // A view that is not an SVGAImageView is ignored without error.
        if (!(view instanceof SVGAImageView)) return;
        SVGAImageView imageView = (SVGAImageView) view;
        new SVGAParser(view.getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                imageView.setVideoItem(videoItem);
                imageView.startAnimation();
            }

            @Override
            public void onError() {
                imageView.stopAnimation();
            }
        });
    }
}
