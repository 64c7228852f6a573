package com.flask.colorpicker.builder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the QuadFlask colour picker's dialog builder (served by no registry): a plain list of the
 * initial colour and "density" colours around the hue circle, each shown on its colour; OK hands the chosen one
 * to the listener.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private int initialColor = Color.WHITE;
    private int density = 10;
    private int selected;
    private CharSequence positiveText;
    private ColorPickerClickListener positiveListener;

    private ColorPickerDialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /**
     * The wheel type is ignored here, whereas the library's builder draws its wheel in the chosen
     * style.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public AlertDialog build() {
        final int[] colors = new int[density + 1];
        CharSequence[] names = new CharSequence[colors.length];
        colors[0] = initialColor;
        // Density here counts list entries after the initial colour (10 gives hues 0, 36, … 324
        // degrees), unlike the library, where it sets the wheel's fineness.
        for (int i = 1; i < colors.length; i++) colors[i] = Color.HSVToColor(new float[] {360f * (i - 1) / density, 0.8f, 0.9f});
        for (int i = 0; i < colors.length; i++) {
            SpannableString name = new SpannableString(String.format("  #%06X  ", colors[i] & 0xFFFFFF));
            name.setSpan(new BackgroundColorSpan(colors[i]), 0, name.length(), 0);
            names[i] = name;
        }
        selected = colors[0];
        builder.setSingleChoiceItems(names, 0, (dialog, which) -> selected = colors[which]);
        builder.setPositiveButton(positiveText, (dialog, which) -> {
            if (positiveListener != null) positiveListener.onClick(dialog, selected, new Integer[] {selected});
        });
        return builder.create();
    }
}
