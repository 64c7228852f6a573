// Stand-in for Sceneform UX's ArFragment (a device renderer no registry serves): see BaseArFragment.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
}
