// Stand-in for Firebase ML Kit vision (served by no registry): the on-device labeller's settings.
package com.google.firebase.ml.vision.label;

public class FirebaseVisionOnDeviceImageLabelerOptions {
    private float confidenceThreshold = 0.5f;

    public static class Builder {
        private final FirebaseVisionOnDeviceImageLabelerOptions options = new FirebaseVisionOnDeviceImageLabelerOptions();

        public Builder setConfidenceThreshold(float threshold) {
            options.confidenceThreshold = threshold;
            return this;
        }

        public FirebaseVisionOnDeviceImageLabelerOptions build() {
            return options;
        }
    }
}
