package com.shulin.tools.widget.tag;

/**
 * One tag of a TagView: its text, text colour (a colour value, 0 = the default) and background
 * (a drawable resource, 0 = none).
 */
public class Tag {

    public String text;
    /**
     * A value of 0 keeps the TextView's default colour, so fully transparent black (0x00000000)
     * can't be chosen.
     */
    public int tagTextColor;
    public int background;

    public Tag(String text) {
        this.text = text;
    }

    public Tag(String text, int tagTextColor, int background) {
        this.text = text;
        this.tagTextColor = tagTextColor;
        this.background = background;
    }
}
