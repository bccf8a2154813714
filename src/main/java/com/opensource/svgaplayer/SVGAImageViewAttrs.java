/*
 * Attribute id array of the SVGAImageView styleable, with each attribute's index into it, for
 * reading with obtainStyledAttributes.
 */
package com.opensource.svgaplayer;

/**
 * Attribute ids and indices of the SVGAImageView styleable.
 */

public final class SVGAImageViewAttrs {

    public static final int[] SVGAImageView = new int[]{
            0x7f04002e,
            0x7f040032,
            0x7f040095,
            0x7f040132,
            0x7f0401e9,
            0x7f04025d
    };
    /**
     * Each index is a position in the array above; the two must change together.
     */
    public static final int SVGAImageView_antiAlias = 0;
    public static final int SVGAImageView_autoPlay = 1;
    public static final int SVGAImageView_clearsAfterStop = 2;
    public static final int SVGAImageView_fillMode = 3;
    public static final int SVGAImageView_loopCount = 4;
    public static final int SVGAImageView_source = 5;
}
