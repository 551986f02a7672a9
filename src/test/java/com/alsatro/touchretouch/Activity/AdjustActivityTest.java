/*
 * Checks, under Robolectric with native graphics, how AdjustActivity shows a two-pixel picture,
 * switches tool panels, and changes the shown picture as sliders move. It also checks what the
 * activity leaves in Glob.picture after Back or Next. Each test calls start() first, which puts a
 * fresh bitmap in that shared static field, so no test sees a picture an earlier test left behind.
 * Sliders are moved with setProgress, and results are read back from the image view's bitmap or
 * colour filter.
 */
package com.alsatro.touchretouch.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alsatro.touchretouch.R;
import com.alsatro.touchretouch.Subfile.Glob;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// Drives AdjustActivity as Robolectric starts it, with a picture in Glob.picture as the editor hands it over.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdjustActivityTest {
    /**
     * The picture's two pixels are a neutral gray with every channel at 128 and a red at 192, 64,
     * 64, so a colour change shows as a gap between channels.
     */
    private static final int GRAY = 0xFF808080;
    private static final int RED = 0xFFC04040;
    /**
     * ICONS and LABELS are read with one shared index, so the nth entries of both must name the
     * same tool.
     */
    private static final int[] ICONS = {R.id.ll_RGB, R.id.ll_Hue, R.id.ll_Sat, R.id.ll_Br, R.id.ll_Cont,
            R.id.ll_Temp, R.id.ll_Glow, R.id.ll_Lightness, R.id.ll_Vibrance};
    private static final int[] LABELS = {R.id.tv_RGB, R.id.tv_Hue, R.id.tv_Sat, R.id.tv_Br, R.id.tv_Cont,
            R.id.tv_Temp, R.id.tv_Glow, R.id.tv_Lightness, R.id.tv_Vibrance};
    /**
     * assertOnlyPanelShown expects every panel here to be GONE except the one it is given.
     */
    private static final int[] PANELS = {R.id.ll_RGB_Panel, R.id.ll_Hue_Panel, R.id.ll_Saturation_Panel,
            R.id.ll_Bright_Panel, R.id.ll_Contrast_Panel, R.id.ll_Temp_Panel, R.id.ll_Glow_Panel,
            R.id.ll_Lightness_Panel, R.id.ll_Vibrance_Panel};

    /**
     * Holds the bitmap start() put in Glob.picture, so tests can assertSame that the activity kept
     * or showed that very object.
     */
    private Bitmap picture;

    /**
     * Glob.picture is set before setup(), which runs the activity through create, start and
     * resume, so the picture is in place when the views are built.
     */
    private AdjustActivity start() {
        this.picture = Bitmap.createBitmap(new int[]{GRAY, RED}, 2, 1, Bitmap.Config.ARGB_8888);
        Glob.picture = this.picture;
        return Robolectric.buildActivity(AdjustActivity.class).setup().get();
    }

    /**
     * The cast fails with ClassCastException if the image view holds any drawable other than a
     * BitmapDrawable.
     */
    private static Bitmap shown(AdjustActivity activity) {
        ImageView image = activity.findViewById(R.id.adjust_iv_Original_Image);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    // The shown pixel: 0 is the gray one, 1 the red one.
    private static int pixel(AdjustActivity activity, int x) {
        return shown(activity).getPixel(x, 0);
    }

    private static SeekBar bar(AdjustActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static int color(AdjustActivity activity, int id) {
        return activity.getResources().getColor(id);
    }

    /**
     * Relies on PorterDuffColorFilter.equals matching both colour and mode, so a tint made with
     * any mode other than SRC_ATOP fails here.
     */
    private static void assertTint(int color, View icon) {
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), ((ImageView) icon).getColorFilter());
    }

    private static void assertOnlyPanelShown(AdjustActivity activity, int panel) {
        for (int id : PANELS) {
            assertEquals(id == panel ? View.VISIBLE : View.GONE, activity.findViewById(id).getVisibility());
        }
    }

    /**
     * The hidden compare view holds the same unfiltered bitmap, and every tool starts with a white
     * icon and a white label.
     */
    @Test
    public void opensWithThePictureAndWhiteTools() {
        AdjustActivity activity = start();
        assertSame(this.picture, shown(activity));
        ImageView compareImage = activity.findViewById(R.id.adjust_iv_CompareImage);
        assertSame(this.picture, ((BitmapDrawable) compareImage.getDrawable()).getBitmap());
        assertEquals(View.GONE, compareImage.getVisibility());
        int white = color(activity, R.color.white);
        for (int i = 0; i < ICONS.length; i++) {
            assertTint(white, activity.findViewById(ICONS[i]));
            assertEquals(white, ((TextView) activity.findViewById(LABELS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void toolShowsItsPanelAloneAndHighlightsIt() {
        AdjustActivity activity = start();
        View listPanel = activity.findViewById(R.id.fl_ListPanel);
        // The click goes to the lll_ row, while the tint and text colour are checked on the ll_
        // and tv_ views.
        activity.findViewById(R.id.lll_RGB).performClick();
        assertOnlyPanelShown(activity, R.id.ll_RGB_Panel);
        int main = color(activity, R.color.custom_main);
        assertTint(main, activity.findViewById(R.id.ll_RGB));
        assertEquals(main, ((TextView) activity.findViewById(R.id.tv_RGB)).getCurrentTextColor());
        assertEquals(color(activity, R.color.blacktrans), ((ColorDrawable) listPanel.getBackground()).getColor());
        assertTrue(listPanel.getAnimation() instanceof TranslateAnimation);

        // After a second tool is picked, the first icon's filter is null rather than a white tint,
        // the new icon is white, and the list panel background is black_trans instead of
        // blacktrans.
        activity.findViewById(R.id.lll_Hue).performClick();
        assertOnlyPanelShown(activity, R.id.ll_Hue_Panel);
        assertNull(((ImageView) activity.findViewById(R.id.ll_RGB)).getColorFilter());
        assertTint(color(activity, R.color.white), activity.findViewById(R.id.ll_Hue));
        assertEquals(color(activity, R.color.black_trans), ((ColorDrawable) listPanel.getBackground()).getColor());
    }

    @Test
    public void slidersFilterTheOriginalTheWayTheirNamesSay() {
        AdjustActivity activity = start();
        // Setting 1 and then 0 makes the listener run even if the bar already sat at 0, because
        // SeekBar reports no change for an equal value. gray is then the gray pixel's red channel,
        // and gap is its distance from the red pixel's green channel, which is 128 and 64 in the
        // raw bitmap.
        bar(activity, R.id.glowbar).setProgress(1);
        bar(activity, R.id.glowbar).setProgress(0);
        int gray = Color.red(pixel(activity, 0));
        int gap = gray - Color.green(pixel(activity, 1));

        bar(activity, R.id.brightbar).setProgress(130);
        assertTrue(Color.red(pixel(activity, 0)) > gray + 40);
        // Each slider is set back before the next one is tested: brightness to 65, contrast and
        // glow to 0, and lightness to 200.
        bar(activity, R.id.brightbar).setProgress(65);
        bar(activity, R.id.contbar).setProgress(100);
        assertTrue(Color.red(pixel(activity, 0)) - Color.green(pixel(activity, 1)) > gap + 40);
        bar(activity, R.id.contbar).setProgress(0);
        bar(activity, R.id.glowbar).setProgress(50);
        assertTrue(Color.red(pixel(activity, 0)) > gray + 20);
        bar(activity, R.id.glowbar).setProgress(0);
        // Lightness 300 must add more than 80 to the gray's red, and lightness 200 gives exactly
        // the baseline back, which is consistent with progress minus 200 being added (300 gives
        // +100).
        bar(activity, R.id.lightbar).setProgress(300);
        assertTrue(Color.red(pixel(activity, 0)) > gray + 80);
        bar(activity, R.id.lightbar).setProgress(200);
        assertEquals(gray, Color.red(pixel(activity, 0)));

        // With saturation at 0 the red pixel must come out nearly gray, with its red and green
        // channels less than 20 apart.
        bar(activity, R.id.satbar).setProgress(0);
        int red = pixel(activity, 1);
        assertTrue(Math.abs(Color.red(red) - Color.green(red)) < 20);
    }

    @Test
    public void hueTurnsRedKeepsGray() {
        AdjustActivity activity = start();
        // At hue 345 the gray stays neutral, with channels within 2 of each other and red above
        // 100, while the red pixel turns so that its green or blue leads its red by more than 50.
        bar(activity, R.id.huebar).setProgress(345);
        int gray = pixel(activity, 0);
        assertTrue(Math.abs(Color.red(gray) - Color.green(gray)) <= 2 && Math.abs(Color.green(gray) - Color.blue(gray)) <= 2);
        assertTrue(Color.red(gray) > 100);
        int red = pixel(activity, 1);
        assertTrue(Math.max(Color.green(red), Color.blue(red)) > Color.red(red) + 50);
    }

    @Test
    public void rgbAndVibranceSlidersFilterAgain() {
        AdjustActivity activity = start();
        // Vibrance 0 must make the red pixel nearly gray, with red and green within 2 and green
        // above 90.
        bar(activity, R.id.Vibrancebar).setProgress(0);
        int red = pixel(activity, 1);
        assertEquals(Color.red(red), Color.green(red), 2);
        assertTrue(Color.green(red) > 90);
        bar(activity, R.id.redbar).setProgress(400);
        int gray = pixel(activity, 0);
        // Red 400 scales the red channel by 400/255, so a green of 128 would put red near 128 *
        // 400 / 255 ≈ 201.
        assertEquals(Color.green(gray) * 400 / 255.0f, Color.red(gray), 2);

        // The other sliders keep the RGB and vibrance filters, and these keep the lightness
        bar(activity, R.id.lightbar).setProgress(250);
        int[] shown = {pixel(activity, 0), pixel(activity, 1)};
        // Lightness 250 is 50 above the rest value, so red rises by 50 on top of the red-bar
        // scaling.
        assertEquals(Color.red(gray) + 50, Color.red(shown[0]), 2);
        // Going to 256 and back makes the green listener fire twice, and both pixels must return
        // unchanged, so 255 leaves green as it is.
        bar(activity, R.id.greenbar).setProgress(256);
        bar(activity, R.id.greenbar).setProgress(255);
        assertEquals(shown[0], pixel(activity, 0));
        assertEquals(shown[1], pixel(activity, 1));
    }

    @Test
    public void temperatureRunsFromCoolThroughNeutral() {
        AdjustActivity activity = start();
        ImageView image = activity.findViewById(R.id.adjust_iv_Original_Image);
        ColorMatrix matrix = new ColorMatrix();
        // The ColorMatrix array is 4 by 5 and row-major, so entries 0, 6 and 12 scale red, green
        // and blue. Temperature 0 gives 161/255 ≈ 0.631, 183/255 ≈ 0.718 and 1.
        bar(activity, R.id.tempbar).setProgress(0);
        ((ColorMatrixColorFilter) image.getColorFilter()).getColorMatrix(matrix);
        assertEquals(161 / 255.0f, matrix.getArray()[0], 1e-6f);
        assertEquals(183 / 255.0f, matrix.getArray()[6], 1e-6f);
        assertEquals(1.0f, matrix.getArray()[12], 1e-6f);
        bar(activity, R.id.tempbar).setProgress(50);
        ((ColorMatrixColorFilter) image.getColorFilter()).getColorMatrix(matrix);
        // At temperature 50 the filter must equal the identity matrix, so 50 is the neutral point.
        assertTrue(matrix.equals(new ColorMatrix()));
    }

    @Test
    public void compareShowsTheOriginalWhileHeld() {
        AdjustActivity activity = start();
        View compare = activity.findViewById(R.id.adjust_iv_Compare);
        View compareImage = activity.findViewById(R.id.adjust_iv_CompareImage);
        // obtain takes down time, event time, action, x, y and meta state; only the action matters
        // to the compare view.
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, compareImage.getVisibility());
        compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(View.GONE, compareImage.getVisibility());
    }

    @Test
    public void backClosesAndKeepsThePicture() {
        AdjustActivity activity = start();
        // Glob.picture must still be the same unedited bitmap after Back, even with lightness
        // moved to 300.
        bar(activity, R.id.lightbar).setProgress(300);
        activity.findViewById(R.id.adjust_Back).performClick();
        assertTrue(activity.isFinishing());
        assertSame(this.picture, Glob.picture);
    }

    @Test
    public void nextStoresThePictureAsShown() {
        AdjustActivity activity = start();
        bar(activity, R.id.lightbar).setProgress(300);
        bar(activity, R.id.tempbar).setProgress(0);
        int gray = pixel(activity, 0);
        View image = activity.findViewById(R.id.adjust_iv_Original_Image);
        activity.findViewById(R.id.adjust_Next).performClick();
        assertTrue(activity.isFinishing());
        // The stored picture takes the image view's size, not the 2 by 1 source.
        assertEquals(image.getWidth(), Glob.picture.getWidth());
        assertEquals(image.getHeight(), Glob.picture.getHeight());
        // The sample point, an eighth of the width at mid height, is compared with the shown gray
        // pixel.
        int stored = Glob.picture.getPixel(image.getWidth() / 8, image.getHeight() / 2);
        // The temperature scaling is applied in the stored pixels on top of the lightness change;
        // for example, a shown red of 228 would be stored as about 144.
        assertEquals(Color.red(gray) * 161 / 255.0f, Color.red(stored), 2);
        assertEquals(Color.green(gray) * 183 / 255.0f, Color.green(stored), 2);
        assertEquals(Color.blue(gray), Color.blue(stored), 2);
    }

    @Test
    public void bannerChainEndsWithStartAppBanner() {
        AdjustActivity activity = start();
        ViewGroup container = activity.findViewById(R.id.adViewContainer);
        // The stub Facebook and Google banners answer every load with an error, so the container
        // must end with just one child, the StartApp Banner.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof Banner);
    }
}
