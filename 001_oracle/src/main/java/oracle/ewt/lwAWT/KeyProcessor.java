package oracle.ewt.lwAWT;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * KeyProcessor handles post-processing of keyboard events.
 */

public interface KeyProcessor
{
    /**
     * Add a post-KeyListener.
     *
     * @param listener the listener to add.
     */
    public void         addPostKeyListener(KeyListener listener);

    /**
     * Post-process a key event.
     */
    public void         postProcessKey(KeyEvent e);

    /**
     * Remove a post-KeyListener.
     *
     * @param listener the listener to remove.
     */
    public void         removePostKeyListener(KeyListener listener);
}
