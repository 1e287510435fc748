package app.widget.value.text.target;

/**
 * Receives the float that FloatSetter hands on.
 */
public class ValueTarget {
    public float value;

    public void setValue(float value) {
        this.value = value;
    }
}
