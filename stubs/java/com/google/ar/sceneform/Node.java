// Stand-in for Sceneform's Node (a device renderer no registry serves): a thing in the scene, with what it shows.
package com.google.ar.sceneform;

import com.google.ar.sceneform.rendering.ModelRenderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private ModelRenderable renderable;

    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.removeChild(this);
        this.parent = parent;
        if (parent != null) parent.addChild(this);
    }

    public NodeParent getParent() {
        return parent;
    }

    public ModelRenderable getRenderable() {
        return renderable;
    }

    public void setRenderable(ModelRenderable renderable) {
        this.renderable = renderable;
    }
}
