package oracle.sysman.vto.olap;

import java.awt.Dialog;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

//====================================================================

/**
 * Disposes this dialog when it is closing and shows the wizard dialog
 * again once it has closed
 */
class TopologyDialogAdapter
    extends WindowAdapter
{
    private final TopologyDialog dialog;

    TopologyDialogAdapter(TopologyDialog dialog)
    {
        this.dialog = dialog;
    }

    /**
     * Shows the wizard dialog of the page this dialog was opened for.
     */
    public void windowClosed(WindowEvent e)
    {
        ( (Dialog) TopologyDialog._access$0(this.dialog).getWizard().getWizDialog()).show();
    }


    /**
     * Disposing the closing dialog is what makes windowClosed fire next, and that shows the wizard
     * dialog again.
     */
    public void windowClosing(WindowEvent e)
    {
        ( (TopologyDialog) e.getSource()).dispose();

    }
}
