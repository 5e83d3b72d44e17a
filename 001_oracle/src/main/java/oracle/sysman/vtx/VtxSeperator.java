package oracle.sysman.vtx;

import java.awt.MenuItem;

/** Separator items for menus. */
public final class VtxSeperator {
    private VtxSeperator() {
    }

    /** A new separator (a menu item labelled "-"), one for each place it goes. */
    public static MenuItem getSeperator() {
        // A new item on each call, since an AWT menu item can sit in one menu only.
        return new MenuItem("-");
    }
}
