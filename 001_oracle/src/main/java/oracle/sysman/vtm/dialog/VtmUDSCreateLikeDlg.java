/*
 * Builds a dialog that creates a new user-defined chart like an existing chart node, under a name
 * and a service the user picks. The constructor fills in the source node's label as the name and
 * lists the services found three levels above the node. It also shows the source script and its
 * resource columns, read-only, on two tab pages. When OK ends the dialog, doEndDialog finds the
 * chosen service in the same tree and checks the name first against that service's chart folder
 * and then through VtmUDSParamsPanel. Only if both checks pass does it create the chart and add it
 * to the folder; callers read the outcome with targetChartIsUnique.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.detailPanel.VtmUDSParamsPanel;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmUDSCreateLikeDlg extends VtdOKDialog
{
    private LWTextField m_chartLabel; // text field for the user's chart name
    private LWTextArea m_scriptText = null; // script text area
    private LWChoice m_serviceChoice = null; // service drop-down
    private VtmNavNodeUDSDisplay m_UDSDisplayNode = null; // reference to
                                                          // displays node
    private boolean m_chartNameIsUnique = false; // did they choose a unique
                                                 // name?

    // beginning of Resource Columns Tab
    private VtmSpreadTable m_table = null;
    private TableScrollBox m_tableScrollBox; // to scroll the table we need
                                             // this
    private VtdObjDataSource m_dataSource = null; // to put data into the
                                                  // table we need this
    private VtdAppContext m_appContext;

    // end of resource columns tab

    public VtmUDSCreateLikeDlg(BufferedFrame parent, VtmNavNodeUDSDisplay node, 
            VtdOKDialogListener listener, VtdAppContext vtdAppContext)
    {
        super(parent, true, listener);
        initialize();
        m_UDSDisplayNode = node;
        m_appContext = vtdAppContext;
        setTitle(VtmMessage.getMessage("6024"));

        // put content into north panel
        m_northPanel.setLayout(new BorderLayout());
        VtdGridPanel mainPanel = new VtdGridPanel(2, 2);
        mainPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        LWLabel label = new LWLabel(VtmMessage.getMessage("6004"));
        mainPanel.addComp(label);
        m_chartLabel = new LWTextField();
        label.setLabelFor(m_chartLabel);
        m_chartLabel.setColumns(40);
        // The name field starts with the source chart's own label.
        m_chartLabel.setText(m_UDSDisplayNode.getLabel());
        mainPanel.addComp(m_chartLabel, 2);
        LWLabel label1 = new LWLabel(VtmMessage.getMessage("6025"));
        mainPanel.addComp(label1);
        m_serviceChoice = new LWChoice();
        label1.setLabelFor(m_serviceChoice);
        addServiceChoices();
        mainPanel.addComp(m_serviceChoice, 2);
        m_northPanel.add("Center", mainPanel);

        // set the center panel to have a tab panel
        TabPanel tabPanel = new oracle.ewt.tabPanel.TabPanel();
        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
        m_centerPanel.add("Center", tabPanel);

        // first page shows the chart script, second page the resource columns
        EwtComponent firstPane = new EwtComponent();
        firstPane.setLayout(new BorderLayout());
        String scriptTabLabel = m_UDSDisplayNode.getScriptTabLabel();
        oracle.ewt.tabPanel.TabPanelPage panel = new TabPanelPage(firstPane, scriptTabLabel);
        tabPanel.addPage(panel);
        EwtComponent secondPane = new EwtComponent();
        secondPane.setLayout(new BorderLayout());
        TabPanelPage panel2 = new TabPanelPage(secondPane, VtmMessage.getMessage("6002"));
        tabPanel.addPage(panel2);

        m_scriptText = new LWTextArea();
        firstPane.add("Center", m_scriptText);
        m_scriptText.setText(m_UDSDisplayNode.getChartScript());
        m_scriptText.setEnabled(false); // the script is not editable here

        // for this part, the table needs a data source
        String[] colHeaders = new String[2];
        colHeaders[0] = VtmMessage.getMessage("6027");
        colHeaders[1] = VtmMessage.getMessage("6026");
        // The data source starts empty; loadTable adds one row per chart column after the table is
        // built.
        m_dataSource = new VtdObjDataSource(new Vector(), new Vector(), 2, true, false);
        // create table
        m_table = new VtmSpreadTable(m_dataSource, colHeaders, m_appContext);
        // Column 0 holds each resource label and column 1 its description, the same order in which
        // loadTable writes them.
        m_table.setColumnWidth(0, 130);
        m_table.setColumnWidth(1, 300);
        m_table.getGrid().setPreferredRowsOnScreen(8);
        m_tableScrollBox = new TableScrollBox((Component) m_table, 0, 0);
        secondPane.add("Center", m_tableScrollBox);
        // The table is disabled like the script area, so the columns can be viewed but not edited.
        m_table.setEnabled(false);
        loadTable();
    }

    public void addServiceChoices()
    {
        // navigate to service folder
        DTreeSimpleParent serviceSection = (VtdTreeItem) m_UDSDisplayNode.getParent().getParent().getParent();
        int size = serviceSection.getItemCount();
        for (int j = 0; j < size; j++)
        {
            VtdServiceTreeItem folderTI = (VtdServiceTreeItem) serviceSection.getItem(j);
            VtdService service = (VtdService) folderTI.getVtdObject();
            m_serviceChoice.addItem(service.getLabel());
        }
    }

    public void doEndDialog(boolean okDialog)
    {
        // On cancel the method returns at once and leaves m_chartNameIsUnique as it was.
        if (!okDialog)
            return;
        try
        {
            // now, what service did the user pick
            VtmNavNodeService servNode = (VtmNavNodeService) ((VtdTreeItem) m_UDSDisplayNode.getParent().getParent()
                    .getParent()).findChildByLabel(getServiceName());
            // The flag is reset to true each time; if no service node matches, nothing below runs
            // and the flag stays true even though no chart is created.
            m_chartNameIsUnique = true;

            if (servNode != null)
            {
                // try to get chart node
                VtmNavNodeUDCtnr chartNode = (VtmNavNodeUDCtnr) servNode
                        .findChildByLabel(VtmMessage.getMessage("5609"));

                if (chartNode != null)
                {
                    m_chartNameIsUnique = !chartNode.chartAlreadyExists(m_chartLabel.getText());
                }

                // The second check runs only when the folder check has passed, so a name already
                // in the folder never reaches it.
                if (m_chartNameIsUnique)
                    m_chartNameIsUnique = VtmUDSParamsPanel
                            .chartNameUnique(m_chartLabel.getText(), m_UDSDisplayNode
                                    .getVtdCartridge(), -1L, getServiceName());

                // if unique, create it, and add it to the tree if the chart
                // folder exists
                if (m_chartNameIsUnique)
                {
                    // The new chart is created from the source chart's reference ID and cartridge
                    // under the chosen service; the returned ID is the one the tree entry uses.
                    long newChartID = VtmUDSParamsPanel.createChartLike(getChartName(),
                            m_UDSDisplayNode.getVtdCartridge(), m_UDSDisplayNode.getChartRefID(),
                            getServiceName());

                    if (chartNode != null)
                    {
                        // The tree entry gets the source node's script, because the new chart is
                        // made like the source chart.
                        chartNode.addUDChart(newChartID, getChartName(), m_UDSDisplayNode
                                .getChartScript());
                    }
                }
            }

        }
        catch (Throwable t)
        {
            // A failure during lookup or creation is shown against the parent frame, and
            // m_chartNameIsUnique keeps whatever value it had reached.
            VtdUtil
                    .displayErrorBox(m_parentFrame, t, VtmMessage
                            .formatMessage("0023"));
        }

    }

    public String getChartName()
    {
        // The field is read live, so after OK this returns the same name that was checked and
        // used.
        return m_chartLabel.getText();
    }

    public String getServiceName()
    {
        return m_serviceChoice.getSelectedItem();
    }

    // load the table with the columns of the chart
    private void loadTable()
    {
        // Each pass adds one row at index i before writing to it, so rows appear in the same order
        // as the columns vector. The cast requires the data source to also be a
        // SortableTwoDDataSource.
        Vector cols = m_UDSDisplayNode.getChartColumns(); // list of columns
                                                          // to display
        for (int i = 0; i < cols.size(); i++)
        {
            // add a row to data source, and then set the data
            VtdScriptResource col = (VtdScriptResource) cols.elementAt(i);
            ((SortableTwoDDataSource) m_dataSource).addRows(i, 1);
            m_dataSource.setData(0, i, col.getLabel());
            m_dataSource.setData(1, i, col.getResourceDesc());
        }

    }

    // let the caller know if they have selected a unique chart name
    public boolean targetChartIsUnique()
    {
        return m_chartNameIsUnique;
    }

}
