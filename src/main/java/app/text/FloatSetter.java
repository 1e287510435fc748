/*
 * A one-argument Kotlin function object that writes its captured float into the ValueTarget it
 * receives and returns Unit.
 */
package app.text;

import app.widget.value.text.target.ValueTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatSetter extends Lambda<Object> implements Function1<Object, Object> {
    public FloatSetter(float value) {
        super(1);
        this.value = value;
    }

    @Override
    public Object invoke(Object t) {
        // The cast comes before the null check, so an argument of the wrong type throws
        // ClassCastException first.
        ValueTarget it = (ValueTarget) t;
        Intrinsics.checkNotNullParameter(it, "it");

        it.setValue(value);

        return Unit.INSTANCE;
    }

    public final float value;
}
