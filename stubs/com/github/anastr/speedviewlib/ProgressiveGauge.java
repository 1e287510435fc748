// Stand-in for the gauge library's ProgressiveGauge: a Gauge (a TextView showing its value).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class ProgressiveGauge extends Gauge {
	public ProgressiveGauge(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
