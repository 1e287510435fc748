/*
 * A one-argument Kotlin function object that renders a numeric value as text with one decimal
 * digit, in the locale reported by its HostView.
 */
package app.text;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatFormatter extends Lambda<Object> implements Function1<Object, Object> {

    public FloatFormatter(HostView source) {
        super(1);
        this.source = source;
    }

    // Formats the value with one decimal in the host's locale
    @Override
    public Object invoke(Object value) {
        // Any argument that is not a Number throws ClassCastException. 3.14f formats as "3.1"
        // under an English locale and as "3,1" under a German one.
        float floatValue = ((Number) value).floatValue();
        Locale locale = this.source.getLocale();
        Object[] args = new Object[]{floatValue};

        String formatted = String.format(locale, "%.1f", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(locale, this, *args)");
        return formatted;
    }

    public final HostView source;

}
