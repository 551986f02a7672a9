/*
 * Lets the user tune colour adjustments on the shared picture held in Glob and, when Next is
 * pressed, writes the rendered preview back to it. Every slider change rebuilds the effect from
 * the untouched source bitmap by chaining ColorMatrix passes. The passes run in this order: hue
 * with saturation and vibrance, brightness and contrast, glow, the RGB channel gains, then a
 * lightness offset. Each pass reads the bitmap that the previous pass stored in a field. Two
 * parallel chains exist, one started by the RGB and vibrance sliders and one by the other six, and
 * both read every slider, so either builds the same picture; the temperature slider works apart
 * from both by setting a colour filter on the preview view. Footer tabs show one slider panel at a
 * time, and a banner ad is loaded with two fallbacks.
 */
package com.alsatro.touchretouch.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdRequest;
import com.alsatro.touchretouch.R;
import com.alsatro.touchretouch.Subfile.Glob;
import com.alsatro.touchretouch.Subfile.Model;
import com.alsatro.touchretouch.gateway.AdmobKeys;
import com.alsatro.touchretouch.gateway.FbKeys;
import com.startapp.android.publish.ads.banner.Banner;

/**
 * Views are bound and sliders given their starting positions in onCreate through Bind. No filter
 * pass runs until a slider moves, so the preview first shows Glob.picture unchanged.
 */
public class AdjustActivity extends AppCompatActivity implements View.OnClickListener {
    private SeekBar Vibrancebar;
    /**
     * Input to the first stage of both chains. It refers to the picture taken from Glob in
     * onCreate and is never drawn into, so each slider move recomputes from the unedited image
     * instead of stacking effects on the last result.
     */
    private Bitmap adjustbit1;
    private ImageView adjust_Back;
    private ImageView adjust_Next;
    private FrameLayout adjust_fl_Main;
    private ImageView adjust_iv_Compare;
    private ImageView adjust_iv_CompareImage;
    private ImageView adjust_iv_Original_Image;
    RelativeLayout adViewContainer;
    private AdView adView;
    private HorizontalScrollView adjust_ll_Footer;
    private Bitmap adjustbit;
    private SeekBar bluebar;
    private SeekBar brightbar;
    private SeekBar contbar;
    private SeekBar greenbar;
    private SeekBar redbar;
    /**
     * Output of briandcont and input of glowpannal in the chain driven by the RGB and vibrance
     * sliders.
     */
    private Bitmap baseBitmap;
    private int seekR;
    private int seekG;
    private int seekB;
    /**
     * Final bitmap of the RGB/vibrance chain, set on the preview by lightbarpannel.
     */
    private Bitmap lightBitmap;
    private Bitmap spareBitmap;
    private ColorMatrix brightness_contrastMatrix;
    private ColorMatrix colormatrix;
    private ColorMatrix hueSatMatrix;
    private SeekBar glowbar;
    private ColorMatrix hueMatrix;
    private SeekBar huebar;
    private SeekBar lightbar;
    private LinearLayout ll_RGB_Panel;
    private LinearLayout ll_Bright_Panel;
    private ImageView ll_Br;
    private LinearLayout ll_Hue_Panel;
    private ImageView ll_Hue;
    private LinearLayout ll_Lightness_Panel;
    private ImageView ll_Lightness;
    private LinearLayout ll_Saturation_Panel;
    private ImageView ll_Sat;
    private LinearLayout ll_Temp_Panel;
    private ImageView ll_Temp;
    private LinearLayout ll_Vibrance_Panel;
    private ImageView ll_Vibrance;
    private LinearLayout ll_Contrast_Panel;
    private LinearLayout ll_Glow_Panel;
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Stage results of the chain driven by the other six sliders: newHueBitmap from hue,
     * newbmpBrightContrast from changeBitmapContrastBrightness, newGlowBitmap from highlight and
     * newLightnessBitmap from setLightness, which is the one shown.
     */
    private Bitmap newHueBitmap;
    private Bitmap newbmpBrightContrast;
    private Bitmap newGlowBitmap;
    private Bitmap newLightnessBitmap;

    private SeekBar satbar;
    private SeekBar tempbar;
    private ColorMatrix temratureMatrix;
    private LinearLayout lll_RGB;
    private LinearLayout lll_Hue;
    private LinearLayout lll_Sat;
    private LinearLayout lll_Br;
    private LinearLayout lll_Cont;
    private LinearLayout lll_Temp;
    private LinearLayout lll_Glow;
    private LinearLayout lll_Lightness;
    private LinearLayout lll_Vibrance;
    private ImageView ll_RGB;
    private Bitmap result1;
    /**
     * Index into Glob.temp last chosen by doTemperature.
     */
    private int tempraturePosition;
    private int tempid;
    private FrameLayout fl_ListPanel;
    private ImageView ll_Cont;
    private ImageView ll_Glow;
    private TextView tv_RGB;
    private TextView tv_Hue;
    private TextView tv_Sat;
    private TextView tv_Br;
    private TextView tv_Cont;
    private TextView tv_Temp;
    private TextView tv_Glow;
    private TextView tv_Lightness;
    private TextView tv_Vibrance;
    private ColorMatrix brightContrastMatrix;
    /**
     * Output of glowpannal, read by lightbarpannel.
     */
    private Bitmap glowBitmap;
    /**
     * Output of callhugandsat, read by briandcont.
     */
    private Bitmap hueSatBitmap;

    /**
     * A 4x5 identity colour matrix kept across calls. lightbarpannel overwrites only slots 4, 9
     * and 14, the add terms of the red, green and blue rows, so the scale entries stay at 1 and
     * the matrix is a pure offset.
     */
    public float lightMatrix[] = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    /**
     * Same layout and use as lightMatrix but written by setLightness for the second chain, so the
     * two chains never write the same array.
     */
    public float mainMatrix[] = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};


    // Runs the hue/saturation, brightness/contrast, glow and RGB stages in order.
    private void Allseekcall() {
        callhugandsat();
        briandcont();
        glowpannal();
        lightbarpannel();
    }

    private void callallcolor() {
        // Starts every tab icon and label in white before any tab has been chosen.
        this.ll_RGB.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Hue.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Sat.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Br.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Cont.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Temp.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Glow.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Vibrance.setColorFilter(getResources().getColor(R.color.white));
        this.ll_Lightness.setColorFilter(getResources().getColor(R.color.white));
        this.tv_Hue.setTextColor(getResources().getColor(R.color.white));
        this.tv_RGB.setTextColor(getResources().getColor(R.color.white));
        this.tv_Sat.setTextColor(getResources().getColor(R.color.white));
        this.tv_Br.setTextColor(getResources().getColor(R.color.white));
        this.tv_Cont.setTextColor(getResources().getColor(R.color.white));
        this.tv_Temp.setTextColor(getResources().getColor(R.color.white));
        this.tv_Glow.setTextColor(getResources().getColor(R.color.white));
        this.tv_Lightness.setTextColor(getResources().getColor(R.color.white));
        this.tv_Vibrance.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Looks up every view and wires the click and slider listeners. All sliders are found here
     * before the user can touch any, which matters because each slider listener reads every
     * slider, not just its own.
     */
    private void Bind() {
        this.adjust_Back = (ImageView) findViewById(R.id.adjust_Back);
        this.adjust_Back.setOnClickListener(this);
        this.adjust_Next = (ImageView) findViewById(R.id.adjust_Next);
        this.adjust_Next.setOnClickListener(this);
        this.adjust_fl_Main = (FrameLayout) findViewById(R.id.adjust_fl_Main);
        this.adjust_iv_Original_Image = (ImageView) findViewById(R.id.adjust_iv_Original_Image);
        // The preview and the compare overlay start on the same picture. Only the preview is
        // replaced as filters run, so holding the compare button shows the unedited image.
        this.adjust_iv_Original_Image.setImageBitmap(Glob.picture);
        this.adjust_iv_CompareImage = (ImageView) findViewById(R.id.adjust_iv_CompareImage);
        this.adjust_iv_CompareImage.setImageBitmap(Glob.picture);
        this.adjust_iv_Compare = (ImageView) findViewById(R.id.adjust_iv_Compare);
        this.adjust_iv_Compare.setOnTouchListener(new CompareTouchListener());
        this.fl_ListPanel = (FrameLayout) findViewById(R.id.fl_ListPanel);
        this.adjust_ll_Footer = (HorizontalScrollView) findViewById(R.id.adjust_ll_Footer);
        this.lll_Hue = (LinearLayout) findViewById(R.id.lll_Hue);
        this.lll_Hue.setOnClickListener(this);
        this.lll_Sat = (LinearLayout) findViewById(R.id.lll_Sat);
        this.lll_Sat.setOnClickListener(this);
        this.lll_Br = (LinearLayout) findViewById(R.id.lll_Br);
        this.lll_Br.setOnClickListener(this);
        this.lll_Cont = (LinearLayout) findViewById(R.id.lll_Cont);
        this.lll_Cont.setOnClickListener(this);
        this.lll_Temp = (LinearLayout) findViewById(R.id.lll_Temp);
        this.lll_Temp.setOnClickListener(this);
        this.lll_Glow = (LinearLayout) findViewById(R.id.lll_Glow);
        this.lll_Glow.setOnClickListener(this);
        this.lll_Lightness = (LinearLayout) findViewById(R.id.lll_Lightness);
        this.lll_Lightness.setOnClickListener(this);
        this.lll_Vibrance = (LinearLayout) findViewById(R.id.lll_Vibrance);
        this.lll_Vibrance.setOnClickListener(this);
        this.lll_RGB = (LinearLayout) findViewById(R.id.lll_RGB);
        this.lll_RGB.setOnClickListener(this);
        this.ll_Hue = (ImageView) findViewById(R.id.ll_Hue);
        this.ll_Sat = (ImageView) findViewById(R.id.ll_Sat);
        this.ll_Br = (ImageView) findViewById(R.id.ll_Br);
        this.ll_Cont = (ImageView) findViewById(R.id.ll_Cont);
        this.ll_Temp = (ImageView) findViewById(R.id.ll_Temp);
        this.ll_Glow = (ImageView) findViewById(R.id.ll_Glow);
        this.ll_Lightness = (ImageView) findViewById(R.id.ll_Lightness);
        this.ll_Vibrance = (ImageView) findViewById(R.id.ll_Vibrance);
        this.ll_RGB = (ImageView) findViewById(R.id.ll_RGB);
        this.tv_RGB = (TextView) findViewById(R.id.tv_RGB);
        this.tv_Hue = (TextView) findViewById(R.id.tv_Hue);
        this.tv_Sat = (TextView) findViewById(R.id.tv_Sat);
        this.tv_Br = (TextView) findViewById(R.id.tv_Br);
        this.tv_Cont = (TextView) findViewById(R.id.tv_Cont);
        this.tv_Temp = (TextView) findViewById(R.id.tv_Temp);
        this.tv_Glow = (TextView) findViewById(R.id.tv_Glow);
        this.tv_Lightness = (TextView) findViewById(R.id.tv_Lightness);
        this.tv_Vibrance = (TextView) findViewById(R.id.tv_Vibrance);
        vib();
        RGB();
        bindHuePanel();
        bindSaturationPanel();
        bindBrightPanel();
        bindContrastPanel();
        bindTempPanel();
        bindGlowPanel();
        bindLightnessPanel();
    }

    /**
     * Each channel slider runs 0 to 512 with 255 as neutral, because rgbMatrix divides the value
     * by 255. So 0 removes the channel and 512 gives a gain of about 2.01.
     */
    private void RGB() {
        this.ll_RGB_Panel = (LinearLayout) findViewById(R.id.ll_RGB_Panel);
        this.redbar = (SeekBar) findViewById(R.id.redbar);
        this.bluebar = (SeekBar) findViewById(R.id.bluebar);
        this.greenbar = (SeekBar) findViewById(R.id.greenbar);
        this.redbar.setMax(512);
        // Progress is set before the listener is attached, so these calls do not start a filter
        // pass while the other sliders are still unbound.
        this.redbar.setProgress(255);
        this.redbar.setOnSeekBarChangeListener(new seekall());
        this.bluebar.setMax(512);
        this.bluebar.setProgress(255);
        this.bluebar.setOnSeekBarChangeListener(new seekall());
        this.greenbar.setMax(512);
        this.greenbar.setProgress(255);
        this.greenbar.setOnSeekBarChangeListener(new seekall());
    }

    /**
     * Listener for the RGB and vibrance sliders. Every progress event, including each step of a
     * drag, reruns the full Allseekcall chain over the whole bitmap.
     */
    private class seekall implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            AdjustActivity.this.Allseekcall();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Runs the same five stages as Allseekcall but through the second set of fields, for the hue,
     * saturation, brightness, contrast, glow and lightness sliders. Each call must follow the one
     * before it, since each reads the previous stage's bitmap field.
     */
    private void applyFilter() {
        hue();
        changeBitmapContrastBrightness();
        highlight();
        setLightness();
    }

    private void bindBrightPanel() {
        this.ll_Bright_Panel = (LinearLayout) findViewById(R.id.ll_Bright_Panel);
        this.brightbar = (SeekBar) findViewById(R.id.brightbar);
        // Range 0 to 130 with 65 as the midpoint. The brightness stages subtract 65, giving an
        // offset of -65 to +65 on the 0 to 255 channel scale, so the default adds nothing.
        this.brightbar.setMax(130);
        this.brightbar.setProgress(65);
        this.brightbar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindContrastPanel() {
        this.ll_Contrast_Panel = (LinearLayout) findViewById(R.id.ll_Contrast_Panel);
        this.contbar = (SeekBar) findViewById(R.id.contbar);
        // 0 to 100 maps to a channel multiplier of 1.0 to 2.0, so the default 0 leaves the image
        // unchanged.
        this.contbar.setMax(100);
        this.contbar.setProgress(0);
        this.contbar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindGlowPanel() {
        this.ll_Glow_Panel = (LinearLayout) findViewById(R.id.ll_Glow_Panel);
        this.glowbar = (SeekBar) findViewById(R.id.glowbar);
        // Progress 0 to 50 becomes a gain of 250/255 to 300/255, about 0.98 to 1.18, applied to
        // all three colour channels. The default 0 already gives about 0.98.
        this.glowbar.setMax(50);
        this.glowbar.setProgress(0);
        this.glowbar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindHuePanel() {
        this.ll_Hue_Panel = (LinearLayout) findViewById(R.id.ll_Hue_Panel);
        this.huebar = (SeekBar) findViewById(R.id.huebar);
        // Range 0 to 450 centred on 225. The pipeline subtracts 225 and adjustHue clamps the
        // result to ±180 degrees, so the 45 outermost positions at each end all give the same
        // rotation as the end.
        this.huebar.setMax(450);
        this.huebar.setProgress(225);
        this.huebar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindLightnessPanel() {
        this.ll_Lightness_Panel = (LinearLayout) findViewById(R.id.ll_Lightness_Panel);
        this.lightbar = (SeekBar) findViewById(R.id.lightbar);
        // Range 0 to 400 centred on 200. Each channel gets progress minus 200 added, from -200 to
        // +200.
        this.lightbar.setMax(400);
        this.lightbar.setProgress(200);
        this.lightbar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindSaturationPanel() {
        this.ll_Saturation_Panel = (LinearLayout) findViewById(R.id.ll_Saturation_Panel);
        this.satbar = (SeekBar) findViewById(R.id.satbar);
        // Saturation is (progress + 18) / 256. The default 237 gives 255/256, almost exactly 1,
        // and the full range spans 18/256 ≈ 0.07 to 493/256 ≈ 1.93.
        this.satbar.setMax(475);
        this.satbar.setProgress(237);
        this.satbar.setOnSeekBarChangeListener(new seekbarChngListener());
    }

    private void bindTempPanel() {
        // Glob.temp is filled before the slider exists, because doTemperature indexes that list by
        // slider position.
        this.setTempratureData();
        this.ll_Temp_Panel = (LinearLayout) findViewById(R.id.ll_Temp_Panel);
        this.tempbar = (SeekBar) findViewById(R.id.tempbar);
        // Positions 0 to 100 map to list indices 0 to 36 by dividing by 2.78 and rounding. The
        // default 50 gives round(17.99) = 18, the (255, 255, 255) entry, which leaves colours
        // unchanged.
        this.tempbar.setMax(100);
        this.tempbar.setProgress(50);
        // Temperature uses its own listener, which does not run either bitmap chain.
        this.tempbar.setOnSeekBarChangeListener(new TempSeekListener());
    }

    /**
     * Brightness and contrast stage of the RGB/vibrance chain: reads hueSatBitmap and writes
     * baseBitmap.
     */
    private void briandcont() {

        float brightness = this.brightbar.getProgress() - 65;
        // Each channel becomes channel * contrast + brightness. With contrast at 50 and brightness
        // at 90, the factors are 1.5 and +25, so a channel value of 100 becomes 175 before being
        // clamped to 0..255.
        float contrast = this.contbar.getProgress() / 100.0f + 1.0f;
        // Records the raw slider positions in Glob's shared fields each time this stage runs.
        Glob.brightnessProgress = this.brightbar.getProgress();
        Glob.contrastProgress = this.contbar.getProgress();
        this.brightContrastMatrix = new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, brightness, 0.0f, contrast, 0.0f, 0.0f, brightness, 0.0f, 0.0f, contrast, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        // Draws through the matrix into a scratch bitmap of the same size and config, then copies
        // that through an identity ColorMatrix into baseBitmap, so the stored result is a new
        // bitmap on every call.
        Bitmap createBitmap = Bitmap.createBitmap(this.hueSatBitmap.getWidth(), this.hueSatBitmap.getHeight(), this.hueSatBitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(this.brightContrastMatrix));
        canvas.drawBitmap(this.hueSatBitmap, 0.0f, 0.0f, paint);
        this.baseBitmap = Bitmap.createBitmap(this.hueSatBitmap.getWidth(), this.hueSatBitmap.getHeight(), this.hueSatBitmap.getConfig());
        Canvas canvas2 = new Canvas(this.baseBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);

    }

    /**
     * First stage of the RGB/vibrance chain. Saturation, then hue rotation, then vibrance are
     * combined into one matrix with postConcat, so they take effect in that order, and adjustbit1
     * is drawn through it into hueSatBitmap.
     */
    private void callhugandsat() {

        this.hueSatMatrix = new ColorMatrix();
        this.hueSatMatrix.setSaturation((this.satbar.getProgress() + 18) / 256.0f);
        adjustHue(this.hueSatMatrix, this.huebar.getProgress() - 225);
        // Needs Vibrancebar to be bound already; vib() is the first panel set up in Bind.
        adjustvibration(this.hueSatMatrix, this.Vibrancebar.getProgress());
        Bitmap createBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(this.hueSatMatrix));
        canvas.drawBitmap(this.adjustbit1, 0.0f, 0.0f, paint);
        this.hueSatBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas2 = new Canvas(this.hueSatBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);

    }

    /**
     * Clamps value to the range -limit..limit. For example, (-225, 180) returns -180 and (90, 180)
     * returns 90.
     */
    private static float cleanValue(float value, float limit) {
        return Math.min(limit, Math.max(-limit, value));
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of the view's current size. The result
     * therefore has the on-screen dimensions rather than the source bitmap's, and includes the
     * colour filter the view draws with. A view not yet laid out has width 0, which createBitmap
     * rejects.
     */
    private Bitmap getbitmap(View view) {
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(createBitmap));
        return createBitmap;
    }

    /**
     * Glow stage of the first chain: scales red, green and blue equally by (progress + 250) / 255,
     * reading baseBitmap and storing glowBitmap. At the maximum of 50 the gain is 300/255 ≈ 1.18.
     */
    private void glowpannal() {
        ColorMatrix colorMatrix = new ColorMatrix();
        float level = this.glowbar.getProgress() + 250;
        colorMatrix.set(new float[]{level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap createBitmap = Bitmap.createBitmap(this.baseBitmap.getWidth(), this.baseBitmap.getHeight(), this.baseBitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(this.baseBitmap, 0.0f, 0.0f, paint);
        this.glowBitmap = Bitmap.createBitmap(this.baseBitmap.getWidth(), this.baseBitmap.getHeight(), this.baseBitmap.getConfig());
        Canvas canvas2 = new Canvas(this.glowBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);
    }

    /**
     * First stage of the second chain. It builds the same matrix as callhugandsat but stores it in
     * hueMatrix and writes newHueBitmap.
     */
    private void hue() {
        this.hueMatrix = new ColorMatrix();
        this.hueMatrix.setSaturation((this.satbar.getProgress() + 18) / 256.0f);
        adjustHue(this.hueMatrix, this.huebar.getProgress() - 225);
        adjustvibration(this.hueMatrix, this.Vibrancebar.getProgress());
        Bitmap createBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(this.hueMatrix));
        canvas.drawBitmap(this.adjustbit1, 0.0f, 0.0f, paint);
        this.newHueBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas2 = new Canvas(this.newHueBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);
    }

    private void hue1() {
        this.hueMatrix = new ColorMatrix();
        this.hueMatrix.setSaturation((this.satbar.getProgress() + 18) / 256.0f);
        adjustHue(this.hueMatrix, this.huebar.getProgress() - 225);
        Bitmap createBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(this.hueMatrix));
        canvas.drawBitmap(this.adjustbit1, 0.0f, 0.0f, paint);


        this.newHueBitmap = Bitmap.createBitmap(this.adjustbit1.getWidth(), this.adjustbit1.getHeight(), this.adjustbit1.getConfig());
        Canvas canvas2 = new Canvas(this.newHueBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);

    }

    /**
     * Last stage of the first chain: applies the RGB gains and then the lightness offset to
     * glowBitmap, and shows the result in the preview.
     */
    private void lightbarpannel() {

        // (progress + 100) - 300 equals progress - 200. The default 200 gives 0, and 300 gives
        // +100 added to every channel.
        float progress = (this.lightbar.getProgress() + 100) - 300;
        this.lightMatrix[4] = progress;
        this.lightMatrix[9] = progress;
        this.lightMatrix[14] = progress;
        // The last slider values are kept in seekR, seekG and seekB and passed straight to
        // rgbMatrix below.
        this.seekR = this.redbar.getProgress();
        this.seekG = this.greenbar.getProgress();
        this.seekB = this.bluebar.getProgress();
        Bitmap createBitmap = Bitmap.createBitmap(this.glowBitmap.getWidth(), this.glowBitmap.getHeight(), this.glowBitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(rgbMatrix(this.seekR, this.seekG, this.seekB)));
        canvas.drawBitmap(this.glowBitmap, 0.0f, 0.0f, paint);

        this.lightBitmap = Bitmap.createBitmap(this.glowBitmap.getWidth(), this.glowBitmap.getHeight(), this.glowBitmap.getConfig());
        Canvas canvas1 = new Canvas(this.lightBitmap);
        Paint paint1 = new Paint();
        paint1.setColorFilter(new ColorMatrixColorFilter(this.lightMatrix));
        canvas1.drawBitmap(createBitmap, 0.0f, 0.0f, paint1);


        // Replaces the preview bitmap. A temperature colour filter already set on this view stays
        // in effect when it draws.
        this.adjust_iv_Original_Image.setImageBitmap(this.lightBitmap);
    }

    // Multiply matrix built from the RGB sliders: 255 keeps a channel, 512 doubles it
    private static float[] rgbMatrix(int red, int green, int blue) {
        return new float[]{red / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, green / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, blue / 255.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    /**
     * Clears the tint on every tab icon and turns every label white, so onClick can then highlight
     * just the chosen tab.
     */
    private void manageColorFilter() {
        this.ll_Hue.setColorFilter(null);
        this.ll_Sat.setColorFilter(null);
        this.ll_Br.setColorFilter(null);
        this.ll_Cont.setColorFilter(null);
        this.ll_Temp.setColorFilter(null);
        this.ll_Glow.setColorFilter(null);
        this.ll_Lightness.setColorFilter(null);
        this.ll_RGB.setColorFilter(null);
        this.ll_Vibrance.setColorFilter(null);
        this.tv_Hue.setTextColor(getResources().getColor(R.color.white));
        this.tv_Sat.setTextColor(getResources().getColor(R.color.white));
        this.tv_Br.setTextColor(getResources().getColor(R.color.white));
        this.tv_Cont.setTextColor(getResources().getColor(R.color.white));
        this.tv_Temp.setTextColor(getResources().getColor(R.color.white));
        this.tv_Glow.setTextColor(getResources().getColor(R.color.white));
        this.tv_Lightness.setTextColor(getResources().getColor(R.color.white));
        this.tv_RGB.setTextColor(getResources().getColor(R.color.white));
        this.tv_Vibrance.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Hides all nine slider panels. Each tab click calls this before showing its own panel, so
     * only one panel is visible at a time.
     */
    private void manageVisibilities() {
        this.ll_Hue_Panel.setVisibility(View.GONE);
        this.ll_Saturation_Panel.setVisibility(View.GONE);
        this.ll_Bright_Panel.setVisibility(View.GONE);
        this.ll_Contrast_Panel.setVisibility(View.GONE);
        this.ll_Temp_Panel.setVisibility(View.GONE);
        this.ll_Glow_Panel.setVisibility(View.GONE);
        this.ll_Lightness_Panel.setVisibility(View.GONE);
        this.ll_Vibrance_Panel.setVisibility(View.GONE);
        this.ll_RGB_Panel.setVisibility(View.GONE);
    }

    /**
     * Last stage of the second chain: adds progress - 200 to each channel of newGlowBitmap through
     * mainMatrix and shows newLightnessBitmap in the preview.
     */
    private void setLightness() {
        float progress = (this.lightbar.getProgress() + 100) - 300;
        this.mainMatrix[4] = progress;
        this.mainMatrix[9] = progress;
        this.mainMatrix[14] = progress;

        Bitmap createBitmap1 = Bitmap.createBitmap(this.newGlowBitmap.getWidth(), this.newGlowBitmap.getHeight(), this.newGlowBitmap.getConfig());
        Canvas canvas1 = new Canvas(createBitmap1);
        Paint paint1 = new Paint();
        paint1.setColorFilter(new ColorMatrixColorFilter(this.mainMatrix));
        canvas1.drawBitmap(this.newGlowBitmap, 0.0f, 0.0f, paint1);

        this.newLightnessBitmap = Bitmap.createBitmap(this.newGlowBitmap.getWidth(), this.newGlowBitmap.getHeight(), this.newGlowBitmap.getConfig());
        Canvas canvas2 = new Canvas(this.newLightnessBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas2.drawBitmap(createBitmap1, 0.0f, 0.0f, paint3);

        this.adjust_iv_Original_Image.setImageBitmap(this.newLightnessBitmap);
    }

    // RGB multipliers for the temperature slider, from cool to warm
    private void setTempratureData() {
        // Appends 37 entries to the shared Glob.temp list. doTemperature reads indices 0 to 36,
        // with index 18 the neutral (255, 255, 255), and divides each value by 255 to get a
        // channel gain.
        Glob.temp.add(new Model(161, 183, 255));
        Glob.temp.add(new Model(166, 187, 255));
        Glob.temp.add(new Model(171, 191, 255));
        Glob.temp.add(new Model(176, 195, 255));
        Glob.temp.add(new Model(181, 199, 255));
        Glob.temp.add(new Model(186, 203, 255));
        Glob.temp.add(new Model(191, 207, 255));
        Glob.temp.add(new Model(196, 210, 255));
        Glob.temp.add(new Model(201, 214, 255));
        Glob.temp.add(new Model(206, 217, 255));
        Glob.temp.add(new Model(211, 221, 255));
        Glob.temp.add(new Model(216, 224, 255));
        Glob.temp.add(new Model(221, 228, 255));
        Glob.temp.add(new Model(227, 232, 255));
        Glob.temp.add(new Model(236, 238, 255));
        Glob.temp.add(new Model(241, 241, 255));
        Glob.temp.add(new Model(247, 245, 255));
        Glob.temp.add(new Model(254, 250, 255));
        Glob.temp.add(new Model(255, 255, 255));
        Glob.temp.add(new Model(255, 248, 248));
        Glob.temp.add(new Model(255, 244, 242));
        Glob.temp.add(new Model(255, 243, 234));
        Glob.temp.add(new Model(255, 240, 228));
        Glob.temp.add(new Model(255, 235, 220));
        Glob.temp.add(new Model(255, 232, 213));
        Glob.temp.add(new Model(255, 231, 204));
        Glob.temp.add(new Model(255, 223, 194));
        Glob.temp.add(new Model(255, 219, 186));
        Glob.temp.add(new Model(255, 215, 177));
        Glob.temp.add(new Model(255, 209, 163));
        Glob.temp.add(new Model(255, 204, 153));
        Glob.temp.add(new Model(255, 199, 143));
        Glob.temp.add(new Model(255, 193, 132));
        Glob.temp.add(new Model(255, 187, 120));
        Glob.temp.add(new Model(255, 177, 101));
        Glob.temp.add(new Model(255, 169, 87));
        Glob.temp.add(new Model(255, 161, 72));
    }

    private void tempseek() {
        this.tempid = (int) Math.round(this.tempbar.getProgress() / 2.78d);
        int red = Glob.temp.get(this.tempid).getRed();
        int green = Glob.temp.get(this.tempid).getGreen();
        int blue = Glob.temp.get(this.tempid).getBlue();
        this.colormatrix = new ColorMatrix();
        this.colormatrix.set(new float[]{red / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, green / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, blue / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        this.adjust_iv_Original_Image.setColorFilter(new ColorMatrixColorFilter(this.colormatrix));
    }

    /**
     * Vibrance runs 0 to 10 with a default of 1, which adjustvibration turns into the identity
     * matrix. This slider uses seekall, so moving it reruns the Allseekcall chain.
     */
    private void vib() {
        this.ll_Vibrance_Panel = (LinearLayout) findViewById(R.id.ll_Vibrance_Panel);
        this.Vibrancebar = (SeekBar) findViewById(R.id.Vibrancebar);
        this.Vibrancebar.setMax(10);
        this.Vibrancebar.setProgress(1);
        this.Vibrancebar.setOnSeekBarChangeListener(new seekall());
    }

    /**
     * Scratch array rebuilt on each adjustHue call that rotates. It holds 25 values, but
     * ColorMatrix reads only the first 20 as its 4x5 matrix.
     */
    float[] hueRotation;

    /**
     * Appends a hue rotation of value degrees to colorMatrix with postConcat, so it applies after
     * whatever the matrix already does. The value is clamped to ±180 and converted to radians.
     * Every colour row sums to 1 for any angle because the sine terms cancel, for example -0.213 -
     * 0.715 + 0.928 = 0, so greys stay grey.
     */
    public void adjustHue(ColorMatrix colorMatrix, float value) {
        float angle = cleanValue(value, 180.0f) / 180.0f * (float) Math.PI;
        // At the centre slider position the matrix is left untouched.
        if (angle != 0.0f) {
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            this.hueRotation = new float[25];
            // Example at 90 degrees (cos 0, sin 1): the red row's weights become 0.213 - 0.213 = 0
            // for red, 0.715 - 0.715 = 0 for green, and 0.072 + 0.928 = 1 for blue, so the new red
            // takes the old blue.
            this.hueRotation[0] = -0.213f * sin + (0.787f * cos + 0.213f);
            this.hueRotation[1] = -0.715f * sin + (-0.715f * cos + 0.715f);
            this.hueRotation[2] = sin * 0.928f + (-0.072f * cos + 0.072f);
            this.hueRotation[3] = 0.0f;
            this.hueRotation[4] = 0.0f;
            this.hueRotation[5] = 0.143f * sin + (-0.213f * cos + 0.213f);
            this.hueRotation[6] = 0.140f * sin + (0.285f * cos + 0.715f);
            this.hueRotation[7] = -0.283f * sin + (-0.072f * cos + 0.072f);
            this.hueRotation[8] = 0.0f;
            this.hueRotation[9] = 0.0f;
            this.hueRotation[10] = -0.787f * sin + (-0.213f * cos + 0.213f);
            this.hueRotation[11] = 0.715f * sin + (-0.715f * cos + 0.715f);
            this.hueRotation[12] = sin * 0.072f + (0.928f * cos + 0.072f);
            this.hueRotation[13] = 0.0f;
            this.hueRotation[14] = 0.0f;
            this.hueRotation[15] = 0.0f;
            this.hueRotation[16] = 0.0f;
            this.hueRotation[17] = 0.0f;
            this.hueRotation[18] = 1.0f;
            this.hueRotation[19] = 0.0f;
            this.hueRotation[20] = 0.0f;
            this.hueRotation[21] = 0.0f;
            this.hueRotation[22] = 0.0f;
            this.hueRotation[23] = 0.0f;
            this.hueRotation[24] = 1.0f;
            colorMatrix.postConcat(new ColorMatrix(this.hueRotation));
        }
    }

    /**
     * Appends a matrix that mixes each channel with a luminance value weighted 0.2999, 0.587 and
     * 0.114, giving output = amount * channel + (1 - amount) * luminance. An amount of 1 is the
     * identity and 0 gives greyscale. At 10, the slider maximum, red's own weight is 0.2999 * -9 +
     * 10 ≈ 7.30, pushing colours far from grey.
     */
    public void adjustvibration(ColorMatrix colorMatrix, float amount) {
        float scale = 1.0f - amount;
        float redWeight = 0.2999f * scale;
        float greenWeight = 0.587f * scale;
        float blueWeight = scale * 0.114f;
        float[] values = {redWeight + amount, greenWeight, blueWeight, 0.0f, 0.0f, redWeight, greenWeight + amount, blueWeight, 0.0f, 0.0f, redWeight, greenWeight, blueWeight + amount, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        colorMatrix.postConcat(new ColorMatrix(values));
    }

    /**
     * Applies the same brightness and contrast matrix as briandcont, reading newHueBitmap and
     * writing newbmpBrightContrast for the second chain.
     */
    public void changeBitmapContrastBrightness() {
        float brightness = this.brightbar.getProgress() - 65;
        float contrast = this.contbar.getProgress() / 100.0f + 1.0f;
        Glob.brightnessProgress = this.brightbar.getProgress();
        Glob.contrastProgress = this.contbar.getProgress();
        this.brightness_contrastMatrix = new ColorMatrix(new float[]{contrast, 0.0f, 0.0f, 0.0f, brightness, 0.0f, contrast, 0.0f, 0.0f, brightness, 0.0f, 0.0f, contrast, 0.0f, brightness, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap createBitmap = Bitmap.createBitmap(this.newHueBitmap.getWidth(), this.newHueBitmap.getHeight(), this.newHueBitmap.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(this.brightness_contrastMatrix));
        canvas.drawBitmap(this.newHueBitmap, 0.0f, 0.0f, paint);

        this.newbmpBrightContrast = Bitmap.createBitmap(this.newHueBitmap.getWidth(), this.newHueBitmap.getHeight(), this.newHueBitmap.getConfig());
        Canvas canvas1 = new Canvas(this.newbmpBrightContrast);
        Paint paint1 = new Paint();
        paint1.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix()));
        canvas1.drawBitmap(createBitmap, 0.0f, 0.0f, paint1);

    }

    /**
     * Applies per-channel gains from the Glob.temp entry picked by the slider as a colour filter
     * on the preview view instead of drawing them into a bitmap. It therefore changes no stored
     * stage and stays in effect when either chain replaces the preview bitmap. Progress 100 picks
     * index round(35.97) = 36, the last entry (255, 161, 72).
     */
    public void doTemperature() {
        this.tempraturePosition = (int) Math.round(this.tempbar.getProgress() / 2.78d);
        int red = Glob.temp.get(this.tempraturePosition).getRed();
        int green = Glob.temp.get(this.tempraturePosition).getGreen();
        int blue = Glob.temp.get(this.tempraturePosition).getBlue();
        this.temratureMatrix = new ColorMatrix();
        this.temratureMatrix.set(new float[]{red / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, green / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, blue / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        this.adjust_iv_Original_Image.setColorFilter(new ColorMatrixColorFilter(this.temratureMatrix));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_adjust);
        // The Facebook SDK is initialised here, before loadBannerAd makes its request below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(FbKeys.FbTestKey);
        loadBannerAd();
        // Both fields point at the same Bitmap as Glob.picture, which must be set before a slider
        // moves, since every chain reads its size and config.
        this.adjustbit = Glob.picture;
        this.adjustbit1 = this.adjustbit;
        // Bind has to run first: it finds the icon and label views that callallcolor colours.
        Bind();
        callallcolor();
    }

    /**
     * Tries a Facebook banner first. The ad view is added to adViewContainer only once it has
     * loaded, and onError falls back to displayAdmobBanner.
     */
    private void loadBannerAd() {
        this.adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
        this.adView = new AdView(this, FbKeys.FbBanner, AdSize.BANNER_HEIGHT_50);
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AdjustActivity.this.displayAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdjustActivity.this.adViewContainer.addView(AdjustActivity.this.adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        this.adView.loadAd();
    }

    /**
     * Second banner attempt. On load it empties the container first so only this banner is shown;
     * on failure it replaces the contents with a Banner view from the com.startapp package.
     */
    private void displayAdmobBanner() {
        this.mAdView = new com.google.android.gms.ads.AdView(this);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdmobKeys.AMBANNERONHOME).build();
        this.mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        this.mAdView.setAdUnitId(AdmobKeys.AMBANNERONHOME);
        this.mAdView.loadAd(adRequest);
        this.mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                AdjustActivity.this.adViewContainer.removeAllViews();
                AdjustActivity.this.adViewContainer.addView(AdjustActivity.this.mAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AdjustActivity.this.adViewContainer.removeAllViews();
                Banner banner = new Banner(AdjustActivity.this);
                AdjustActivity.this.adViewContainer.addView(banner);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Glow stage of the second chain. The copy step applies the RGB gains instead of an identity
     * matrix, so newGlowBitmap already includes the channel sliders and setLightness only adds
     * lightness, matching the order in lightbarpannel.
     */
    public void highlight() {
        ColorMatrix colorMatrix = new ColorMatrix();
        float level = this.glowbar.getProgress() + 250;
        colorMatrix.set(new float[]{level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, level / 255.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap createBitmap = Bitmap.createBitmap(this.newbmpBrightContrast.getWidth(), this.newbmpBrightContrast.getHeight(), this.newbmpBrightContrast.getConfig());
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(this.newbmpBrightContrast, 0.0f, 0.0f, paint);



        this.newGlowBitmap = Bitmap.createBitmap(this.newbmpBrightContrast.getWidth(), this.newbmpBrightContrast.getHeight(), this.newbmpBrightContrast.getConfig());
        Canvas canvas2 = new Canvas(this.newGlowBitmap);
        Paint paint3 = new Paint();
        paint3.setColorFilter(new ColorMatrixColorFilter(rgbMatrix(this.redbar.getProgress(), this.greenbar.getProgress(), this.bluebar.getProgress())));
        canvas2.drawBitmap(createBitmap, 0.0f, 0.0f, paint3);
    }

    @Override
    public void onClick(View view) {
        // Shared animation that slides the panel area up from 200 px below its place; only the tab
        // cases start it.
        Animation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 200.0f, 0.0f);
        switch (view.getId()) {
            case R.id.adjust_Back:
                // Leaves without writing Glob.picture, discarding the edits.
                finish();
                return;
            case R.id.adjust_Next:
                // Stores what the preview view draws, at its on-screen size and including any
                // temperature filter, as the new Glob.picture before closing.
                Glob.picture = getbitmap(this.adjust_iv_Original_Image);
                finish();
                return;
            case R.id.lll_Br:
                // Each tab resets all tabs, highlights its own, hides every panel and shows its
                // own, then slides the panel area in over a translucent background. fillAfter
                // keeps the panel at its end position after the 500 ms.
                manageColorFilter();
                this.ll_Br.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Br.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Bright_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Cont:
                manageColorFilter();
                this.ll_Cont.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Cont.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Contrast_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Glow:
                manageColorFilter();
                this.ll_Glow.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Glow.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Glow_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Hue:
                manageColorFilter();
                this.ll_Hue.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Hue.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Hue_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Lightness:
                manageColorFilter();
                this.ll_Lightness.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Lightness.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Lightness_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            // The RGB and vibrance tabs highlight with custom_main and use the blacktrans
            // background resource, unlike the other tabs.
            case R.id.lll_RGB:
                manageColorFilter();
                this.ll_RGB.setColorFilter(getResources().getColor(R.color.custom_main));
                this.tv_RGB.setTextColor(getResources().getColor(R.color.custom_main));
                manageVisibilities();
                this.ll_RGB_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Sat:
                manageColorFilter();
                this.ll_Sat.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Sat.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Saturation_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Temp:
                manageColorFilter();
                this.ll_Temp.setColorFilter(getResources().getColor(R.color.white));
                this.tv_Temp.setTextColor(getResources().getColor(R.color.white));
                manageVisibilities();
                this.ll_Temp_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.black_trans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            case R.id.lll_Vibrance:
                manageColorFilter();
                this.ll_Vibrance.setColorFilter(getResources().getColor(R.color.custom_main));
                this.tv_Vibrance.setTextColor(getResources().getColor(R.color.custom_main));
                manageVisibilities();
                this.ll_Vibrance_Panel.setVisibility(View.VISIBLE);
                translateAnimation.setDuration(500);
                translateAnimation.setFillAfter(true);
                this.fl_ListPanel.setBackgroundColor(getResources().getColor(R.color.blacktrans));
                this.fl_ListPanel.startAnimation(translateAnimation);
                return;
            default:
                return;
        }
    }

    // Shows the original picture while the compare button is held down
    class CompareTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning true on ACTION_DOWN keeps the gesture coming to this listener, so
            // ACTION_UP arrives to hide the overlay again.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    AdjustActivity.this.adjust_iv_CompareImage.setVisibility(View.VISIBLE);
                    return true;
                case MotionEvent.ACTION_UP:
                    AdjustActivity.this.adjust_iv_CompareImage.setVisibility(View.GONE);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Listener for the hue, saturation, brightness, contrast, glow and lightness sliders. Every
     * progress event reruns applyFilter over the whole bitmap.
     */
    private class seekbarChngListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            AdjustActivity.this.applyFilter();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Temperature listener; it only updates the preview's colour filter and does not rerun either
     * bitmap chain.
     */
    class TempSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            AdjustActivity.this.doTemperature();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    protected void onDestroy() {
        // Requests a garbage collection before the activity is torn down; the VM is free to ignore
        // the request.
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
