/*
 * Is no View here, unlike the library's ColorPickerView, which is an Android View that draws the
 * wheel.
 */
package com.flask.colorpicker;

/**
 * Stand-in for the QuadFlask colour picker's view (the library is served by no registry): only the wheel
 * types the app names, which the stand-in dialog ignores.
 */
public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
