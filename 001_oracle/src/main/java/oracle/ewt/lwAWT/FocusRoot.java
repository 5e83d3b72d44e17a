package oracle.ewt.lwAWT;

import java.awt.Component;

/**
 * A FocusRoot keeps track of the focus owner within a tree of components.
 */

public interface FocusRoot
{
    /** Returns the currently focused component on this FocusRoot. */

    public Component getRootFocusOwner();

    /** Sets the current focus owner. */

    public void setRootFocusOwner(Component owner);
}
