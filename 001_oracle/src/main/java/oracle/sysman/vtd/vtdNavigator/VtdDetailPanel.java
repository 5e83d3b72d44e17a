package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;

import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.appComponent.DetailPanel;
import oracle.sysman.emSDK.client.appComponent.MasterSelectionEvent;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * <b>DetailPanel</b> that shows the detail panel of the tree item selected
 * in the master panel.
 *
 * <b>VtdDetailPanel</b> has a layout manager formed by <b>BorderLayout</b>.
 *
 */
public class VtdDetailPanel extends DetailPanel
{
    public VtdDetailPanel()
    {
        //Lay out component - single component added 'as is'
        setLayout(new BorderLayout());
        // Border insets of 1, 2, 0 and 2 pixels; the bottom edge has none.
        setBorderPainter(new FixedBorderPainter(1, 2, 0, 2));
	}

    /**
     * Handles a change of selected item in the master panel.
     *
     * @param nEvent The event passed in from the calling method.
     */
    protected void handleMasterSelectionChanged(MasterSelectionEvent nEvent)
    {
        // Declared outside the try so the finally block can restore the cursor and the catch block
        // can flag the item's service.
        Cursor old_cursor = null;
        VtdTreeItem current = null;

        // Any failure, including an empty selection or a non-VtdTreeItem in it, lands in the catch
        // below, so the panel may be left cleared.
        try
        {
            //Tell the user something is happening
            //Changing cursor affects detail panel only
            old_cursor = Vtd.setBusy(this);

            //Get current selection
            current = (VtdTreeItem) nEvent.getSelectionComponent().getSelectedItems()[0].getData();

            //Clear the detail panel
            removeAll();

            //Get the current item details panel
            Component a_panel = current.getDetailPanel();

            //Add the current item details panel, if there is one
            if(a_panel != null)
            {
                // Only the first selected item is shown; with several selected the rest are
                // ignored.
                add(BorderLayout.CENTER, a_panel);
            }

            //Complete transition
            validate();
        }
        catch(Throwable err)
        {
            VtdUtil.displayErrorBox(err);

            // current is still null if the failure came while reading the selection, so there is
            // no service to mark.
            if(current != null)
            {
                VtdServiceTreeItem core_node = current.getServiceNode();
                if(core_node != null)
                {
                    core_node.setErrorCondition();
                }
            }
        }
        finally
        {
            //Change back the cursor
            Vtd.resetBusy(this, old_cursor);
        }
    }

    /**
     * Method hook for performing processing immediately prior to change of master selection.
     *
     * <b>DetailPanel</b> calls this method before making changes.
     *
     * @param nEvent The event passed in from the calling method.
     */
    protected void handleMasterSelectionChanging(MasterSelectionEvent nEvent){}
}
