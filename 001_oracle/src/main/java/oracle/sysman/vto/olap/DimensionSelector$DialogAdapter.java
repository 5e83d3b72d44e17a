package oracle.sysman.vto.olap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//======================================================================

/**
 * Window adapter for the DimensionSelector: disposes it when it is closing
 * and shows the property sheet dialog again once it has closed.
 */
class DimensionSelectorDialogAdapter
    extends WindowAdapter
{
    private final DimensionSelector selector;

    DimensionSelectorDialogAdapter(DimensionSelector selector)
    {
        this.selector = selector;
    }

    public void windowClosed(WindowEvent e)
    {
        // Uses the selector passed in, not the event source, to reach the page.
        selector.m_page.getPS().showDialog();
    }


    /**
     * Disposing the closing selector is what makes windowClosed fire next, and that brings the
     * property sheet dialog back.
     */
    public void windowClosing(WindowEvent e)
    {
        ((DimensionSelector) e.getSource()).dispose();

    }
}
