// Stand-in for Sceneform's ArSceneView (a device renderer no registry serves): the camera view; draws nothing.
package com.google.ar.sceneform;

import android.content.Context;
import android.view.View;

public class ArSceneView extends View {
    private final Scene scene = new Scene();

    public ArSceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }
}
