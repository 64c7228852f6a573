/*
 * BiConsumer that sets the given texture, which may be null, as the material's "texture"
 * parameter.
 */
package app.arcore.callbacks

import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.Texture
import java.util.function.BiConsumer

object TextureSetter : BiConsumer<Material, Texture?> {
    override fun accept(
        t: Material,
        u: Texture?
    ) {
        t.setTexture("texture", u)
    }

}
