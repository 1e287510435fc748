// Stand-in for the gauge library's AwesomeSpeedometer: a Gauge (a TextView showing its value).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

public class AwesomeSpeedometer extends Gauge {
	public AwesomeSpeedometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
