// Stand-in for ARCore's Plane (a device service no registry serves here): a surface the camera found.
package com.google.ar.core;

public class Plane {
}
