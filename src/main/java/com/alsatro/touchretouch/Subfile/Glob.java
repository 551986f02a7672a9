package com.alsatro.touchretouch.Subfile;

import android.graphics.Bitmap;

import java.util.ArrayList;

// Values the editor's screens share: the picture being edited and the adjust screen's settings.
public class Glob {
    /**
     * picture is static, so assigning it replaces the picture for every screen.
     */
    public static Bitmap picture;
    public static int brightnessProgress;
    public static int contrastProgress;
    public static ArrayList<Model> temp = new ArrayList<>();
}
