package com.theartofdev.edmodo.cropper;

/**
 * Stand-in for the image cropper library's CropImageView (not served by a registry): only the
 * guideline choice the app passes to CropImage's builder.
 */
public final class CropImageView {

    private CropImageView() {
    }

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
