// Stand-in for Sceneform UX's TransformableNode (a device renderer no registry serves): a node the user can move.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    /** Gives this node the gestures. */
    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
