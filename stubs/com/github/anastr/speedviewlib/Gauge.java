// Stand-in for the gauge library's base Gauge: a platform TextView that shows its value in its colour.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class Gauge extends TextView {
	public float speed;
	public float maxSpeed = 100f;
	public float trembleDegree;

	public Gauge(Context context, AttributeSet attrs) {
		super(context, attrs);
		b(0f);
	}

	// Moves the gauge to the value, held within 0..max.
	public void b(float value) {
		speed = Math.max(0f, Math.min(value, maxSpeed));
		setText(String.format(Locale.getDefault(), "%.1f", speed));
	}

	public void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
		b(speed);
	}

	public void setSpeedometerColor(int color) {
		setTextColor(color);
	}

	public void setTrembleDegree(float trembleDegree) {
		this.trembleDegree = trembleDegree;
	}
}
