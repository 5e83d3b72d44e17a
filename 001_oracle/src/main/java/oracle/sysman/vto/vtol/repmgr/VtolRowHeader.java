package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.header.Header;

class VtolRowHeader 
extends Header
{
    public VtolRowHeader(OneDDataSource source)
    {
        // The false flag is passed to Header unchanged; its meaning lies in Header.
        super(source, false);
    }

    /** Overriding KeyEvent processing to handle Shift+F10 (call
     * context menu).
     */
    protected void processKeyEvent(KeyEvent keyEvent)
    {
        if ((keyEvent.getKeyCode() == KeyEvent.VK_F10) &&
            keyEvent.isShiftDown() &&
            keyEvent.getID() == KeyEvent.KEY_PRESSED)
        {
            // Emulating a popup-trigger mouse press on the header for
            // pulling up context menu. Placing the position vertically
            // at half the size of the focused item and horizontally
            // at the middle of the header.
            int focusItem = getFocusItem();
            // -1 means no item has focus, so there is no item to anchor the menu to and the key
            // passes through unchanged.
            if ((focusItem != -1) && !keyEvent.isConsumed())
            {
                // Half the focused item's size places the synthetic press inside that item; the
                // press is still passed with focusItem explicitly, so the y value only needs to be
                // plausible, not exact.
                int pressYPos = getItemSize(focusItem)/2;
                int pressXPos = getInnerSize().width/2;
                getItemInputHandler().mousePressed(
                    // Creating pseudo mouse event.                      
                    new MouseEvent(
                        this,
                        MouseEvent.MOUSE_PRESSED,
                        System.currentTimeMillis(),
                        0,
                        pressXPos,
                        pressYPos,
                        1,
                        true
                    ),
                    this,
                    focusItem
                );
                // Consumed so the Shift+F10 press isn't acted on again by the superclass or other
                // listeners after the menu opens; the isConsumed check above also stops the menu
                // being raised twice for one press.
                keyEvent.consume();
            } // if ((focusItem != -1) &&
        } // if ((keyEvent.getKeyCode() == KeyEvent.VK_F10) &&

        // Calling super method.
        super.processKeyEvent(keyEvent);
    }


}
