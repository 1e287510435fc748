package app.text;

import app.widget.value.text.target.ValueTarget;

import c.b.a.a_2;
import c.b.b.d;
import c.b.b.e;

public final class FloatSetter extends e implements a_2 {
    public FloatSetter(float value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object a(Object t) {
        // The cast comes before the null check, so a wrong type throws ClassCastException.
        ValueTarget it = (ValueTarget) t;
        if (it == null) {
            d.a("it");

            throw null;
        }

        it.setValue(value);

        return c.f.a;
    }

    public final float value;
}
