// Stand-in for Material's FabTransformationScrimBehavior.
package com.google.android.material.transformation;

public abstract class FabTransformationScrimBehavior extends ExpandableTransformationBehavior {
}
