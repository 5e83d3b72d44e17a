package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.StackedColumnChart;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * This class displays a modeless dialog box with a stacked column chart of the
 * optimal, one-pass and multi-pass executions per work area size range, and a table
 * with the same data, for the target size selected in the drop down.
 */
public class VtoiPgaDetailsDlg extends BufferedDialog implements ActionListener, ItemListener, WindowListener,
    ComponentListener, ToolTipClient
{
    // Instance Variables

    // MessageBundle for displaying translated info.
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    // Card layout constants for CardLayout switching
    private static final String INFO_LAYOUT = "info";

    private static final String NO_INFO_LAYOUT = "noInfo";

    // The components we need for this code.
    private PushButton closeButton;

    private PushButton helpButton;

    private boolean columnWidthResized;

    private PushButton refreshButton = null;

    private SpreadTable adviceTable;

    private StackedColumnChart graph;

    private EwtContainer graphPanel;

    private VtoiPgaAdviceDataSource adviceDS;

    private VtoiPgaDetailsDataSource ds;

    private VboiInitParamCurConfig obj;

    private Window parent;

    private ScrollBox graphScrollBox = null;

    private LWCheckbox percentCheckbox;

    private LWCheckbox absoluteCheckbox;

    private String pgaTargetFactor;

    private LWChoice detailsSizeChoice;

    // Window size, remembered between openings of the dialog.
    private static int height = 600;
    private static int width = 725;

    /**
     * Constructor for the VtoiPgaDetailsDlg
     */
    public VtoiPgaDetailsDlg(BufferedFrame frame, VboiInitParamCurConfig obj, Window parent, VtoiPgaAdviceDataSource ds)
    {
        // Modeless dialog (the last argument is false) whose title is the translated prefix
        // followed by the database name.
        super(frame, (new StringBuffer(String.valueOf(msgBundle.getMessage("6500", false)))).append(((VboDBObject) obj).getDBName()).toString(), false);
        this.obj = obj;
        this.parent = parent;
        adviceDS = ds;

        // The page must be built before initializePage, because that method fills
        // detailsSizeChoice and calls refresh, which uses ds and graphPanel.
        onCreatePage();
        initializePage();
        addWindowListener(this);
        // width and height are static, so the size saved on Close is reused by the next dialog
        // opened in the same JVM.
        setSize(width, height);
        WindowUtils.centerWindow(this, frame);
    } // End VtoiPgaDetailsDlg Constructor

    // ActionListener implementation.
    public void actionPerformed(ActionEvent evt)
    {

        // Close the window if they click Close. Save their window size for next time.
        if (evt.getSource() == closeButton)
        {
            // Only the Close button records the size; closing from the title bar goes through
            // windowClosing and keeps the earlier size.
            saveWindowSize();
            dispose();
        } // end close button code
        else if (evt.getSource() == refreshButton)
        {
            refresh();
            // Resize this window to force a redraw of it so no split panes disappear.
            Rectangle r = getBounds();
            // Nudges the width by one pixel in a random direction so the bounds really change and
            // the layout is redone; repeated refreshes wander by a pixel each time.
            r.width += (Math.random() > 0.5 ? 1 : -1);
            setBounds(r);
            validate();
            graph.repaint(); // Force the chart to repaint itself
        }
    } // end actionPerformed()

    /**
     * Adds a component to a container with a GridBagLayout using the given constraints.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth,
        int gridx, int gridy, Insets in, int ipadx, int ipady, double weightx, double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws.
        GridBagLayout gbag = (GridBagLayout) container.getLayout();
        GridBagConstraints g = new GridBagConstraints();
        g.anchor = anchor;
        g.fill = fill;
        g.gridheight = gridheight;
        g.gridwidth = gridwidth;
        g.gridx = gridx;
        g.gridy = gridy;
        g.insets = in;
        g.ipadx = ipadx;
        g.ipady = ipady;
        g.weightx = weightx;
        g.weighty = weighty;
        gbag.setConstraints(component, g);
        container.add(component);
    }

    // ComponentListener implementation.
    public void componentHidden(ComponentEvent evt)
    {
    } // Not used.

    public void componentMoved(ComponentEvent evt)
    {
    } // Not used.

    public void componentResized(ComponentEvent evt)
    {
    } // Not used.

    public void componentShown(ComponentEvent evt)
    {
    } // Not used.

    /**
     * Creates the table that will display the advice data.
     */
    protected SpreadTable createAdviceTable(VtoiPgaDetailsDataSource ds, NullOneDDataSource labels)
    {
        // The same data source serves as both the grid data and the column header data, so the
        // headers come from createHeaderArray.
        SpreadTable table = new SpreadTable(ds, ds, labels);

        // Make this dialog the tooltip client of the column header
        // so we can show the standard tooltips for column names.
        LWComponent header = (LWComponent) table.getColumnHeader();
        header.setToolTipValue(this);

        // Set the standard configurations for table properties.
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        table.setRowHeaderVisible(false);
        table.setDefaultColumnWidth(75);

        // Preferred number of rows and columns on screen
        Grid grid = table.getGrid();
        grid.setPreferredColumnsOnScreen(2);
        grid.setPreferredRowsOnScreen(4);

        // We want to disable editing of the table cells
        grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        table.addComponentListener(this);

        return table;
    } // End createAdviceTable()

    /**
     * Creates the panel holding the target size choice.
     */
    protected EwtContainer createTargetSizePanel()
    {
        EwtContainer targetSizePanel = new EwtContainer();
        targetSizePanel.setLayout(new GridBagLayout());
        int anchor = GridBagConstraints.WEST;
        String message = msgBundle.getMessage("6570", false);
        // A gridx and gridy of -1 (RELATIVE) place each component after the previous one on the
        // same row.
        addComponent(targetSizePanel, new LWLabel(message), anchor, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 5, 0),
            0, 0, 0.0, 0);
        detailsSizeChoice = new LWChoice();
        detailsSizeChoice.addItemListener(this);
        addComponent(targetSizePanel, detailsSizeChoice, anchor, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 5, 5), 0,
            0, 0.0, 0);
        String message1 = msgBundle.getMessage("6562", false);
        addComponent(targetSizePanel, new LWLabel(message1), anchor, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 5, 0),
            0, 0, 0.5, 0);

        return targetSizePanel;
    } // End createTargetSizePanel()

    // ToolTipClient implementation.
    /**
     * called when a tool tip is needed. Determine which column header a point on the dialog lies in and create an
     * appropriate treatment.
     */
    public ToolTipSite getToolTipSite(Component comp, int x, int y)
    {
        // Make sure that we are dealing with the correct header.
        Header header = adviceTable.getColumnHeader();
        // Only the advice table's column header gets tooltips; for any other component, null means
        // no tooltip.
        if (comp != header)
            return null;

        // Ask the header to return to us the item at the passed x and y.
        int item = header.getItemAt(x, y);
        if (item == -1)
            return null;

        int itemX = header.getItemPosition(item);
        int itemW = header.getItemSize(item);

        Rectangle r = new Rectangle(itemX, header.getCanvasOriginY(), itemW, header.getCanvasHeight());

        // The tooltip text is the full column name, which helps when a narrow column cuts off its
        // header.
        return new ToolTipSite(header.getDataSource()
                                     .getData(item), r, null, LabelToolTip.getToolTip());
    } // End getToolTipSite()

    /**
     * The choice items must be added in the same order as the advice source's factors, because
     * refresh maps the selected index back through getPgaTargetFactorAt.
     */
    protected void initializePage()
    {
        int[] targetCacheSizes = adviceDS.getTargetCacheSizes();
        for (int i = 0; i < targetCacheSizes.length; i++)
            detailsSizeChoice.addItem(String.valueOf(targetCacheSizes[i]));
        refresh();
    } // End initializePage()

    // ItemListener implementation.
    public void itemStateChanged(ItemEvent ev)
    {
        // If either of the radio buttons is checked, switch the chart mode and repaint it.
        // If another target size is chosen, refresh the data and repaint the chart.

        Object obj = ev.getSource();
        // Checkbox-group radio buttons also fire DESELECTED events; acting only on SELECTED
        // handles each switch once.
        if (ev.getStateChange() == ItemEvent.SELECTED)
        {
            if (obj == (Object) percentCheckbox)
            {
                graph.setHundredPercent(true);
                graph.repaint();
            }
            else if (obj == (Object) absoluteCheckbox)
            {
                graph.setHundredPercent(false);
                graph.repaint();
            }
            else if (obj == (Object) detailsSizeChoice)
            {
                refresh();
                graph.repaint();
            }
        }
    } // End itemStateChanged()

    /**
     * Creates the layout for the dialog.
     */
    protected void onCreatePage()
    {
        // Get an image bundle for our page.
        ImageBundle imageBundle = new ImageBundle("Vtoi");

        // Create the middle panel.
        Container middlePanel = new EwtContainer();
        setLayout(new BorderLayout());
        add(middlePanel, "Center");
        middlePanel.setLayout(new GridBagLayout());
        // Cleared here and never read in the shown code.
        columnWidthResized = false;
        middlePanel.setLayout(new GridBagLayout());

        // **************************************************
        // Create a panel for the chart and scroll box.
        // This allows me to use a card layout to change
        // the panel from 'no data available' to the scrollbox
        // and the stacked column chart.
        // **************************************************
        graphPanel = new EwtContainer();
        graphPanel.setLayout(new CardLayout());

        // **************************************************
        // Create a panel to display the 'no data available info' in.
        // **************************************************
        int anchor = 0;
        int fill = 0;
        EwtContainer noInfoPanel = new EwtContainer();
        noInfoPanel.setLayout(new GridBagLayout());

        anchor = GridBagConstraints.NORTHWEST;

        // Image for the chart if there isn't one.
        // Add the translated message about the instance not being configured to give advice
        // (needs a word wrapping multi-line label)
        Image img = imageBundle.getImage("1008");
        addComponent(noInfoPanel, new ImageCanvas(img), anchor, fill, 1, 1, -1, -1, new Insets(25, 25, 25, 0), 0, 0, 0.0, 0.0);
        String message = msgBundle.getMessage("6579", false);
        MultiLineLabel label = new MultiLineLabel((WordWrapper) WordWrapper.getTextWrapper(), message);

        addComponent(noInfoPanel, label, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets(25, 10,
            25, 25), 0, 0, 1.0, 0);
        graphPanel.add(NO_INFO_LAYOUT, noInfoPanel);

        // **************************************************
        // Create the stacked column chart and assign it a dummy
        // data source. Set the attributes for the graph.
        // **************************************************
        NullOneDDataSource labels = new NullOneDDataSource(0);
        ds = new VtoiPgaDetailsDataSource(labels);
        graph = new StackedColumnChart(ds);
        graph.setTopBorder(30);
        graph.setLeftBorder(70);
        graph.setRightBorder(15);
        graph.setBottomBorder(70);
        graph.setIdealGridSpacingX(40);
        graph.setIdealGridSpacingY(30);
        // Starts in percent mode, which matches percentCheckbox being created checked.
        graph.setHundredPercent(true);

        // **************************************************
        // Create a scrollbox so we don't have to deal with compression.
        // **************************************************
        graphScrollBox = new ScrollBox(graph, 0, 0);

        // **************************************************
        // Add the graph scroll box to the panel with the card layout
        // **************************************************
        graphPanel.add(INFO_LAYOUT, graphScrollBox);

        // **************************************************
        // Add the panel with the card layout to the middle panel
        // **************************************************
        addComponent(middlePanel, graphPanel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(5, 5, 5,
            5), 0, 0, 1.0, 0.7);

        // **************************************************
        // Create the text that introduces the checkboxes and add it to the grid bag.
        // **************************************************
        anchor = GridBagConstraints.WEST;
        String message1 = msgBundle.getMessage("6564", false);
        addComponent(middlePanel, new LWLabel(message1), anchor, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 5, 0), 0,
            0, 0.0, 0);

        // **************************************************
        // Create the choice that allows the user to decide to
        // view percent or absolute numbers and add them,
        // with the target size panel, to the middle panel.
        // **************************************************
        anchor = GridBagConstraints.WEST;
        LWCheckboxGroup lwCheckboxGroup = new LWCheckboxGroup();
        String message2 = msgBundle.getMessage("6565", false);
        percentCheckbox = new LWCheckbox(message2, lwCheckboxGroup, true);
        String message3 = msgBundle.getMessage("6566", false);
        percentCheckbox.addItemListener(this);
        absoluteCheckbox = new LWCheckbox(message3, lwCheckboxGroup, false);
        absoluteCheckbox.addItemListener(this);
        addComponent(middlePanel, percentCheckbox, anchor, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 0,
            0);
        // The absolute checkbox ends its row, which puts the target size panel on the next row.
        addComponent(middlePanel, absoluteCheckbox, anchor, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0,
            1.0, 0);
        addComponent(middlePanel, createTargetSizePanel(), anchor, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 0, 5, 5),
            0, 0, 1.0, 0);

        // **************************************************
        // Create the advice table and add it to the grid bag.
        // **************************************************
        adviceTable = createAdviceTable(ds, labels);
        ScrollBox scrollBox = new ScrollBox(adviceTable, 0, 0);
        anchor = GridBagConstraints.NORTH;

        // **************************************************
        // Add the advice table (in a scroll box) to a group box
        // and add the box to the middle panel in the grid bag.
        // **************************************************
        String message4 = msgBundle.getMessage("6501", false);
        GroupBoxContainer groupBox = new GroupBoxContainer(new LWLabel(message4), scrollBox);
        addComponent(middlePanel, groupBox, anchor, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.2);

        EwtContainer buttonPanel = new VtxButtonPanel();

        // add refresh button
        String message5 = msgBundle.getMessage("6016", false);
        refreshButton = new PushButton(message5);
        refreshButton.setLeftmost(true);
        refreshButton.setRightmost(true);
        buttonPanel.add(refreshButton);
        refreshButton.addActionListener(this);

        // add close button
        String message6 = msgBundle.getMessage("6502", false);
        closeButton = new PushButton(message6);
        closeButton.setLeftmost(true);
        closeButton.setRightmost(true);
        buttonPanel.add(closeButton);
        closeButton.addActionListener(this);

        // add help button
        helpButton = new HelpButton();
        buttonPanel.add(helpButton);

        anchor = GridBagConstraints.SOUTH;
        addComponent(middlePanel, buttonPanel, anchor, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0,
            1.0, 0.0);

        // Set the help book and topic
        setHelpBook("master");
        setHelpTopic("VtoiPgaDetailsDlg");

    } // End onCreatePage()

    /**
     * If no advice is available the old data is kept, and the card shown follows ds, not adviceDS.
     * With an empty choice the index is -1, which is passed to getPgaTargetFactorAt as is.
     */
    protected void refresh()
    {
        // Populate the data source for the advice table and the chart
        int index = detailsSizeChoice.getSelectedIndex();
        if (adviceDS.isAdviceAvailable())
        {
            String selectedFactor = adviceDS.getPgaTargetFactorAt(index);
            ds.populate(obj, selectedFactor);

        }
        CardLayout layout = (CardLayout) graphPanel.getLayout();
        // A query that returns no rows switches to the no-data card even when advice exists.
        layout.show(graphPanel, (ds.isAdviceAvailable() == true) ? INFO_LAYOUT : NO_INFO_LAYOUT);
    } // End refresh()

    /**
     * Saves the current dialogs size.
     */
    private void saveWindowSize()
    {
        Dimension size = getSize();
        width = size.width;
        height = size.height;
    }

    // WindowListener implementation.
    public void windowActivated(WindowEvent evt)
    {
    } // Not used.

    /**
     * Make the parent window active when we close
     */
    public void windowClosed(WindowEvent ev)
    {
        // parent must not be null, or closing the dialog throws here.
        parent.requestFocus(); // Make the parent window active.
    } // End windowClosed()

    /**
     * Dispose of the dialog when the window is closed.
     */
    public void windowClosing(WindowEvent evt)
    {
        // Disposing triggers windowClosed, which hands focus back to the parent.
        dispose();
    } // End windowClosing()

    public void windowDeactivated(WindowEvent evt)
    {
    } // Not used.

    public void windowDeiconified(WindowEvent evt)
    {
    } // Not used.

    public void windowIconified(WindowEvent evt)
    {
    } // Not used.

    /**
     * When we first open, we need to auto resize the advice columns.
     */
    public void windowOpened(WindowEvent ev)
    {
        // This is needed for grid.
        VtxSTableUtil.autoResizeAllColumns(adviceTable);
    } // End windowOpened()

} // End class VtoiPgaDetailsDlg
