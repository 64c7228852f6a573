// Stand-in for Sceneform's NodeParent (a device renderer no registry serves): what holds nodes in the scene.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public List<Node> getChildren() {
        return children;
    }

    void addChild(Node node) {
        children.add(node);
    }

    void removeChild(Node node) {
        children.remove(node);
    }
}
