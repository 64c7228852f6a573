// Stand-in for Sceneform's Material (a device renderer no registry serves): a model's named parameters.
package com.google.ar.sceneform.rendering;

import java.util.HashMap;
import java.util.Map;

public class Material {
    private final Map<String, Texture> textures = new HashMap<>();

    public void setTexture(String name, Texture texture) {
        textures.put(name, texture);
    }
}
