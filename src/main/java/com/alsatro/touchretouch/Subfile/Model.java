package com.alsatro.touchretouch.Subfile;

// One step of the temperature table: the red, green and blue multipliers (0 to 255).
public class Model {
    private int red;
    private int green;
    private int blue;

    /**
     * Values are stored as given; nothing clamps them to 0 to 255.
     */
    public Model(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getRed() {
        return this.red;
    }

    public int getGreen() {
        return this.green;
    }

    public int getBlue() {
        return this.blue;
    }
}
