/*
 * Consumer that takes a loaded ModelRenderable and hands it, with the stored activity, to
 * ArActivity.onModelRenderableLoaded.
 */
package app.arcore.callbacks

import com.google.ar.sceneform.rendering.ModelRenderable
import com.lorvilia.arcore.activities.ArActivity
import java.util.function.Consumer

class RenderableConsumer<T>(private val activity: ArActivity) :
    Consumer<ModelRenderable> {
    override fun accept(modelRenderable: ModelRenderable) {
        ArActivity.onModelRenderableLoaded(activity, modelRenderable)
    }

}
