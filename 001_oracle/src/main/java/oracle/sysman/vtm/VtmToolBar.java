/*
 * Builds the navigator window's toolbar of command buttons and keeps their enabled state in step
 * with the tree selection. The constructor creates every button disabled. The class listens for
 * navigator selections, and nodeSelected works out an enable flag for each button from the kind of
 * node picked. The user-defined-chart and remove-chart buttons are created only when not running
 * in a browser, so code touching them must check for null. setUDSChartReady lets a caller switch
 * the launch button on its own between selections.
 */
package oracle.sysman.vtm;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmServiceData;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.navigator.VtmNavSelectListener;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Gui tool-bar for the navigator window.
 */
public class VtmToolBar extends ToolBar implements VtmNavSelectListener
{
    /**
     * Constructs a <CODE>VtmToolBar</CODE> instance.
     */
    public VtmToolBar()
    {
        construct();
        setToolTipValue(new ToolBarToolTip(this));
    }

    /**
     * Creates the tool-bar buttons.
     */
    private void construct()
    {
        
        // Each button is added disabled and stays so until nodeSelected enables it for a suitable
        // node.
        m_connectButton = new ToolBarCommandButton("VTM_CONNECT",
                                                   new ImageStrip(VtmImages.getImage("1040"),
                                                                  17));
        m_connectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6010")));
        addItem(m_connectButton);
        m_connectButton.setEnabled(false);

        m_disconnectButton = new ToolBarCommandButton("VTM_DISCONNECT",
                                                      new ImageStrip(VtmImages.getImage("1042"),
                                                                     17));
        m_disconnectButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6011")));
        addItem(m_disconnectButton);
        m_disconnectButton.setEnabled(false);

        addItem(new ToolBarSeparator());

        m_addServiceButton = new ToolBarCommandButton("VTM_ADD_SERVICE",
                                                      new ImageStrip(VtmImages.getImage("1043"),
                                                                     17));
        m_addServiceButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtdMsgStr.getMessage("6013")));
        addItem(m_addServiceButton);
        m_addServiceButton.setEnabled(false);

        addItem(new ToolBarSeparator());

        // Outside a browser both buttons below are created, otherwise m_UDChartButton and
        // m_removeChartButton stay null, which is why nodeSelected tests m_UDChartButton before
        // using either.
        if (!Vtd.inBrowser())
        {
            // add user-defined chart to service
            m_UDChartButton = new ToolBarCommandButton("VTM_UDCHART_ADD",
                                new ImageStrip(VtmImages.getImage("1057"),
                                               17));
            m_UDChartButton.setHelpText(VtmMessage.getMessage("6824"));
            addItem(m_UDChartButton);
            m_UDChartButton.setEnabled(false);

            // remove details chart
            m_removeChartButton = new ToolBarCommandButton("VTM_CHART_REMOVE",
                                new ImageStrip(VtmImages.getImage("1054"),
                                               17));
            m_removeChartButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5210")));
            addItem(m_removeChartButton);
            m_removeChartButton.setEnabled(false);

            addItem(new ToolBarSeparator());
        }

        m_launchButton = new ToolBarCommandButton("VTM_SHOW_CHART",
                                                   new ImageStrip(VtmImages.getImage("1009"),
                                                                  17));
        m_launchButton.setHelpText(VtmMessage.getMessage("5715"));
        addItem(m_launchButton);
        m_launchButton.setEnabled(false);

        // performance overview
        m_perfOverviewButton = new ToolBarCommandButton("VTM_SHOW_OVERVIEW",
                                               new ImageStrip(VtmImages.getImage("1064"),
                                                              17));
        m_perfOverviewButton.setHelpText(MnemonicUtils.getUnannotatedLabel(VtmMessage.getMessage("5233")));
        addItem(m_perfOverviewButton);
        m_perfOverviewButton.setEnabled(false);
    }

    /**
     * If a user has selected a chart in the navigation tree, enables toolbar
     * buttons that apply to that chart type.
     *
     * @param node the node that was selected
     * @param nodeData the data of the selected node
     */
    public void nodeSelected(VtdTreeItem node, VtmDgData nodeData)
         throws VtdException, Exception
    {
        // Launch starts true for any chart representation node; the branches below may then
        // overwrite it for service and user-defined display nodes.
        boolean launch = (node instanceof VtmChartRepresentation);
        boolean connect = false;
        boolean disconnect = false;
        boolean addService = false;
        boolean udsChart = false;
        boolean udsDisplay = node instanceof VtmNavNodeUDSDisplay;
        boolean overView = false;

        // A service node always enables the overview and launch buttons and exactly one of connect
        // or disconnect: a connected service gives disconnect true and connect false, a
        // disconnected one the reverse.
        if (node instanceof VtmNavNodeService)
        {
            overView = true;
            
            // For a service node the node data must be a VtmServiceData, or this cast throws
            // ClassCastException.
            if (((VtmServiceData)nodeData).getVtdService().dgConnected())
                disconnect = true;
            else
                connect = true;
            launch = true;
        }
        else if (node instanceof VtdServiceCtnrTreeItem)
            addService = true;
        else if (node instanceof VtmNavNodeUDSDisplay)
            launch = ((VtmNavNodeUDSDisplay)node).isChartReady();

        // Only when the user-defined-chart button exists; the node must be a DTreeBaseItem to
        // reach its tree, and the add button is enabled when the tree's getUDCtnrNode returns a
        // node for it.
        if (m_UDChartButton != null)
        {
            VtmNavigatorTree tree = (VtmNavigatorTree)((DTreeBaseItem)node).getTree();
            if (tree != null)
            {
                if (tree.getUDCtnrNode(node) != null)
                    udsChart = true;
            }
        }

        // Every button is set on every selection, so no state from an earlier selection lingers.
        // For example, selecting a connected service node leaves overview, launch and disconnect
        // on and connect and add-service off.
        m_connectButton.setEnabled(connect);
        m_perfOverviewButton.setEnabled(overView);
        m_launchButton.setEnabled(launch);
        m_disconnectButton.setEnabled(disconnect);
        m_addServiceButton.setEnabled(addService);
        if (m_UDChartButton != null)
        {
            m_UDChartButton.setEnabled(udsChart);
            // The remove-chart button shares the launch flag, so it is enabled exactly when launch
            // is.
            m_removeChartButton.setEnabled(launch);
        }
    }

    /**
     * Changes only the launch button; the next nodeSelected call recomputes it with all the
     * others.
     */
    public void setUDSChartReady(boolean ready)
    {
        m_launchButton.setEnabled(ready);
    }

    /**
     * Button fields are package-visible and null until construct runs; m_UDChartButton and
     * m_removeChartButton remain null when running in a browser.
     */
    ToolBarCommandButton m_perfOverviewButton = null;
    ToolBarCommandButton m_launchButton = null;
    ToolBarCommandButton m_connectButton = null;
    ToolBarCommandButton m_disconnectButton = null;
    ToolBarCommandButton m_addServiceButton = null;
    ToolBarCommandButton m_UDChartButton = null;
    ToolBarCommandButton m_removeChartButton = null;
}
