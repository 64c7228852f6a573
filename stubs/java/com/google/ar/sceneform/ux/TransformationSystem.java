// Stand-in for Sceneform UX's TransformationSystem (a device renderer no registry serves): which node has the gestures.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private TransformableNode selectedNode;

    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    boolean selectNode(TransformableNode node) {
        selectedNode = node;
        return true;
    }
}
