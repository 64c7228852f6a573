// Stand-in for Sceneform's ModelRenderable (a device renderer no registry serves): a 3D model loaded from its
// source file, with its material; it draws nothing.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable {
    private final byte[] model;
    private final Material material = new Material();

    private ModelRenderable(byte[] model) {
        this.model = model;
    }

    public Material getMaterial() {
        return material;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private Uri source;

        public Builder setSource(Context context, Uri source) {
            this.context = context;
            this.source = source;
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            return SourceLoader.load(context, source, ModelRenderable::new);
        }
    }
}
