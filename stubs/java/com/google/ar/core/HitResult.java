// Stand-in for ARCore's HitResult (ARCore is a device service no registry serves here): where a tap met a surface.
package com.google.ar.core;

public class HitResult {
    /** An anchor fixed at the tapped point. */
    public Anchor createAnchor() {
        return new Anchor();
    }
}
