package oracle.ewt.util;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

/**
 * Collection of utility methods for operations on InputEvents and their
 * modifiers.
 *
 * @see InputEvent#getModifiers
 */
public final class InputEventUtils
{
    private InputEventUtils()
    {
    }

    /**
     * Maps the extended "down" bits to the older masks and drops the "changed" bits, so old- and
     * new-style modifiers compare alike. Example: SHIFT_DOWN_MASK | BUTTON1_CHANGED_MASK (64 |
     * 8192) becomes SHIFT_MASK (1).
     */
    private static final int _filterModifiers(int modifiers)
    {
        if ((modifiers & SHIFT_DOWN_MASK) != 0)
        {
            modifiers &= ~SHIFT_DOWN_MASK;
            modifiers |= InputEvent.SHIFT_MASK;
        }
        if ((modifiers & META_DOWN_MASK) != 0)
        {
            modifiers &= ~META_DOWN_MASK;
            modifiers |= InputEvent.META_MASK;
        }
        if ((modifiers & ALT_DOWN_MASK) != 0)
        {
            modifiers &= ~ALT_DOWN_MASK;
            modifiers |= InputEvent.ALT_MASK;
        }
        if ((modifiers & CTRL_DOWN_MASK) != 0)
        {
            modifiers &= ~CTRL_DOWN_MASK;
            modifiers |= InputEvent.CTRL_MASK;
        }
        if ((modifiers & BUTTON1_DOWN_MASK) != 0)
        {
            modifiers &= ~BUTTON1_DOWN_MASK;
            // Bits already in the older style pass through untouched, so mixed input also ends up
            // in the older style.
            modifiers |= InputEvent.BUTTON1_MASK;
        }
        /* In AWT BUTTON2_MASK has the same value as ALT_MASK and
         * BUTTON3_MASK the same value as META_MASK.
         */
        if ((modifiers & BUTTON2_DOWN_MASK) != 0)
        {
            // After this mapping, button 2 down and Alt down set the same bit and cannot be told
            // apart.
            modifiers &= ~BUTTON2_DOWN_MASK;
            modifiers |= InputEvent.BUTTON2_MASK;
        }
        if ((modifiers & BUTTON3_DOWN_MASK) != 0)
        {
            modifiers &= ~BUTTON3_DOWN_MASK;
            modifiers |= InputEvent.BUTTON3_MASK;
        }
        // The "changed" bits are cleared whether or not any button is down.
        modifiers &= ~BUTTON1_CHANGED_MASK;
        modifiers &= ~BUTTON2_CHANGED_MASK;
        modifiers &= ~BUTTON3_CHANGED_MASK;
        return modifiers;
    }

    /**
     * Returns whether two sets of modifiers are equivalent, with the exceptions
     * that the <i>changed</i> buttons are ignored, and the "down" modifiers
     * are treated as their corresponding older InputEvent masks.
     * @param m1 The first set of modifiers
     * @param m2 The second set of modifiers
     * @return The equivalence check
     */
    public static final boolean equals(int m1, int m2)
    {
        // Both sides go through the same filter, so 64 (SHIFT_DOWN_MASK) equals 1 (SHIFT_MASK).
        return _filterModifiers(m1) == _filterModifiers(m2);
    }

    /**
     * Returns the input modifiers for the supplied event,
     * with the exceptions that the <i>changed</i> buttons are ignored and the
     * "down" modifiers are mapped to their corresponding older InputEvent masks.
     * @param e The input event
     * @return The modifiers
     */
    public static final int getMods(InputEvent e)
    {
        return _filterModifiers(e.getModifiers());
    }

    /**
     * Returns whether the left mouse button was pressed in the specified
     * event.
     * @param mouseEvent The mouse event
     * @return The boolean check to see if the left mouse
     *         button is being pressed
     */
    public static boolean isLeftMouseButton(MouseEvent mouseEvent) {
        // Reads the raw modifiers without filtering, so only the older BUTTON1_MASK bit counts.
        return (mouseEvent.getModifiers() & InputEvent.BUTTON1_MASK) != 0;
    }

    /**
     * Returns whether the middle mouse button was pressed in the specified
     * event.
     * @param mouseEvent the mouse event
     * @return <code>true</code> if the middle mouse button was clicked in the 
     *  event; <code>false</code> otherwise
     */
    public static boolean isMiddleMouseButton(MouseEvent mouseEvent) {
        // BUTTON2_MASK has the same value as ALT_MASK, so Alt held during a mouse event also
        // yields true.
        return (mouseEvent.getModifiers() & InputEvent.BUTTON2_MASK) ==
            InputEvent.BUTTON2_MASK;
    }

    /**
     * Returns whether the event contains ONLY the CONTROL depressed
     * without the presence of any other modifiers such as ALT, SHIFT,
     * META, etc. or mouse-down events.
     * @param e The input event
     * @return The ONLY-CONTROL-PRESSED check
     */
    public static final boolean isOnlyControlDown(InputEvent e)
    {
        int mods = _filterModifiers(e.getModifiers());
        // The check is exact: any other bit left after filtering, such as a mouse button, gives
        // false.
        return (mods == InputEvent.CTRL_MASK);
    }

    /**
     * Returns whether the event contains ONLY the SHIFT depressed
     * without the presence of any other modifiers such as ALT, CONTROL,
     * META, etc. or mouse-down events.
     * @param e The input event
     * @return The ONLY-SHIFT-PRESSED check
     */
    public static final boolean isOnlyShiftDown(InputEvent e)
    {
        int mods = _filterModifiers(e.getModifiers());
        // The check is exact: Shift with any other remaining bit gives false.
        return mods == InputEvent.SHIFT_MASK;
    }

    /**
     * Returns whether the right mouse button was pressed in the specified
     * event.
     * @param mouseEvent the mouse event
     * @return <code>true</code> if the right mouse button was clicked in the 
     *  event; <code>false</code> otherwise
     */
    public static boolean isRightMouseButton(MouseEvent mouseEvent) {
        // BUTTON3_MASK has the same value as META_MASK, so Meta held during a mouse event also
        // yields true.
        return (mouseEvent.getModifiers() & InputEvent.BUTTON3_MASK) ==
            InputEvent.BUTTON3_MASK;
    }

    /**
     * Constant defining the AltGraph modifier.
     */
    public static final int ALT_GRAPH_MASK        = 1 << 5;

    /**
     * Constant defining the "down" state of the SHIFT key.
     */
    public static final int SHIFT_DOWN_MASK     = 1 << 6;
    /**
     * Constant defining the "down" state of the CONTROL key.
     */
    public static final int CTRL_DOWN_MASK      = 1 << 7;
    /**
     * Constant defining the "down" state of the META key.
     */
    public static final int META_DOWN_MASK      = 1 << 8;
    /**
     * Constant defining the "down" state of the ALT key.
     */
    public static final int ALT_DOWN_MASK       = 1 << 9;

    /**
     * Constant defining the "down" state of button 1 (usually the left mouse
     * button).
     */
    public static final int BUTTON1_DOWN_MASK   = 1 << 10;
    /**
     * Constant defining the "down" state of button 2 (usually the middle
     * mouse button).
     */
    public static final int BUTTON2_DOWN_MASK   = 1 << 11;
    /**
     * Constant defining the "down" state of button 3 (usually the right
     * mouse button).
     */
    public static final int BUTTON3_DOWN_MASK   = 1 << 12;

    /**
     * Constant defining the "changed" state of button 1 (usually the left
     * mouse button).
     */
    public static final int BUTTON1_CHANGED_MASK = 1 << 13;
    /**
     * Constant defining the "changed" state of button 2 (usually the middle
     * mouse button).
     */
    public static final int BUTTON2_CHANGED_MASK = 1 << 14;
    /**
     * Constant defining the "changed" state of button 3 (usually the right
     * mouse button).
     */
    public static final int BUTTON3_CHANGED_MASK = 1 << 15;
}
