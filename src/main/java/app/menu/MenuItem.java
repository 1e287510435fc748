/*
 * Holds one menu entry. The six constructor values are immutable and define identity. Tint, scale,
 * rotation, subtitle and offsets are mutable display state that starts at gray, an empty subtitle
 * and zeros. equals, hashCode and toString use only the six immutable values, so changing the
 * display fields never changes equality or hash position.
 */
package app.menu;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {
    public final int id;
    public final CharSequence title;
    public final int icon;
    public final boolean enabled;
    public final int iconColor;
    public final boolean checked;
    public int tintColor;
    public float scale;
    public float rotation;
    public String subtitle;
    public float offsetX, offsetY;

    /**
     * A null title throws NullPointerException, so it never builds an item.
     */
    public MenuItem(int id, CharSequence title, int icon, boolean enabled, int iconColor, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.iconColor = iconColor;
        this.checked = checked;
        subtitle = "";
        tintColor = Color.GRAY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MenuItem)) {
            return false;
        }

        MenuItem other = (MenuItem) obj;

        // The title is compared with Intrinsics.areEqual, which uses CharSequence equals, so a
        // String and another CharSequence type holding the same text may not match.
        return id == other.id && Intrinsics.areEqual(title, other.title) && icon == other.icon && enabled == other.enabled && iconColor == other.iconColor && checked == other.checked;
    }

    @Override
    public int hashCode() {
        int result = id;
        // The null branch cannot run because the constructor rejects a null title. Int overflow in
        // the products simply wraps.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + icon;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + iconColor;
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuItem(id=" + id + ", title=" + title + ", icon=" + icon + ", enabled=" + enabled + ", iconColor=" + iconColor + ", checked=" + checked + ")";
    }
}
