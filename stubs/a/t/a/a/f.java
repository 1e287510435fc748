// Stand-in for the support library's ArgbEvaluator: the platform's ArgbEvaluator does the work.
package a.t.a.a;

import android.animation.ArgbEvaluator;

public class f extends ArgbEvaluator {
}
