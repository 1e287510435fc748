package app.text;

import java.util.Arrays;
import java.util.Locale;

import c.b.a.a_2;
import c.b.b.d;
import c.b.b.e;

public final class FloatFormatter extends e implements a_2 {

    public FloatFormatter(HostView source) {
        super(1);
        this.source = source;
    }

    // Formats the value with one decimal in the host's locale
    @Override
    public Object a(Object value) {
        // A non-Number value throws ClassCastException.
        float floatValue = ((Number) value).floatValue();
        Locale locale = this.source.getLocale();
        Object[] args = new Object[]{floatValue};

        // For example, 3.14159 gives "3.1", or "3,1" in a comma-decimal locale.
        String formatted = String.format(locale, "%.1f", Arrays.copyOf(args, args.length));
        d.a(formatted, "java.lang.String.format(locale, this, *args)");
        return formatted;
    }

    public final HostView source;

}
