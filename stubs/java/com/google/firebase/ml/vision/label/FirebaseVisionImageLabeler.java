// Stand-in for Firebase ML Kit vision (served by no registry): the on-device image labeller. There is no model
// here, so it finds no label in any image; it only lets the app's camera search run.
package com.google.firebase.ml.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionImageLabeler {
    private final FirebaseVisionOnDeviceImageLabelerOptions options;

    public FirebaseVisionImageLabeler(FirebaseVisionOnDeviceImageLabelerOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionImageLabel>> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new ArrayList<>());
    }

    public void close() {
    }
}
