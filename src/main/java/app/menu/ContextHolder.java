package app.menu;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {

    /**
     * A null context throws NullPointerException and never gets stored.
     */
    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context context;
}
