// Stand-in for Material's FabTransformationBehavior.
package com.google.android.material.transformation;

public abstract class FabTransformationBehavior extends ExpandableTransformationBehavior {
}
