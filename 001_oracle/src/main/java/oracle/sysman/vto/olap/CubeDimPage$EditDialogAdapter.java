package oracle.sysman.vto.olap;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//======================================================================

/**
 * Shows the property sheet dialog again once the edit dialog of the cube
 * dimension page has closed
 */
class EditDialogAdapter
    extends WindowAdapter
{
    private final CubeDimPage m_page;

    EditDialogAdapter(CubeDimPage page)
    {
        m_page = page;
    }

    /**
     * Runs only after the edit dialog has been disposed, so the property sheet dialog comes back
     * once it is gone.
     */
    public void windowClosed(WindowEvent e)
    {
        m_page.getPS().showDialog();
    }
}
