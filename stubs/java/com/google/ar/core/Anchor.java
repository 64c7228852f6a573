// Stand-in for ARCore's Anchor (a device service no registry serves here): a fixed point on a surface.
package com.google.ar.core;

public class Anchor {
}
