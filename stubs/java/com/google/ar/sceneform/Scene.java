// Stand-in for Sceneform's Scene (a device renderer no registry serves): the nodes an ArSceneView shows.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
}
