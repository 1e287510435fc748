package app.menu;

import android.content.Context;

import c.b.b.d;

public final class ContextHolder {

    /**
     * A null context never gets stored; throw null raises NullPointerException if d.a returns.
     */
    public ContextHolder(Context context) {
        if (context == null) {
            d.a("context");
            throw null;
        }
        this.context = context;
    }

    public final Context context;
}
