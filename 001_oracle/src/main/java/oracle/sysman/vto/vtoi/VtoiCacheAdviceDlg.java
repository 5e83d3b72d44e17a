/*
 * Shows a non-modal dialog that displays the buffer cache advice for one database. It contains a
 * graph or a no-advice message, a cache size field, the advice table, and Refresh, OK, Cancel and
 * Help buttons. The graph and the table share one VtoiCacheAdviceDataSource, created in
 * onCreatePage and filled by its populate. Typing a size or clicking the graph moves the
 * highlighted point on the curve, and Refresh requeries while keeping the typed size. OK passes
 * the field's number to the SGA page's setBlockBuffers and closes the dialog.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.LineGraphInputListener;
import oracle.sysman.charts.Pointf;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtoiCacheAdviceDlg extends oracle.ewt.lwAWT.BufferedDialog
    implements ActionListener, ItemListener, WindowListener, TextListener, ComponentListener, ToolTipClient, LineGraphInputListener
{

    /**
     * The title is message 6014 followed by the database name, and obj is cast to VboDBObject for
     * it, so the configuration must also be a VboDBObject.
     */
    public VtoiCacheAdviceDlg(BufferedFrame frame, VboiInitParamCurConfig obj, VtoiInitParamCurConfigSGAPage sgaPage)
    {
        super(frame, (new StringBuffer(String.valueOf(msgBundle.getMessage("6014", false)))).append(((VboDBObject)obj).getDBName()).toString(), false);
        // onCreatePage creates ds, graph and the field. initializePage needs obj, so the two
        // assignments must come between these calls.
        onCreatePage();
        this.obj = obj;
        this.sgaPage = sgaPage;
        initializePage();
        addWindowListener(this);
        // The size is set before centering so the centering uses the final 600 by 600 bounds.
        setSize(600, 600);
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Dispatch is by event source. The help button is never registered with this listener.
     */
    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == okButton)
        {
            // The value is passed on as it appears in the field, in MB, the unit shown on the
            // graph's x axis; an empty field keeps the dialog open.
            Number number = cacheSizeTextField.getNumber();
            if(number == null)
                return;
            sgaPage.setBlockBuffers(number.intValue());
            dispose();
        } else
        if(event.getSource() == cancelButton)
            dispose();
        else
        if(event.getSource() == refreshButton)
            refresh();
    }

    /**
     * The container must already use a GridBagLayout, otherwise the cast fails. The arguments are
     * raw AWT constants. For anchor, 10 is CENTER, 11 NORTH, 15 SOUTH, 17 WEST and 18 NORTHWEST.
     * For fill, 0 is NONE, 1 BOTH and 2 HORIZONTAL. A grid position of -1 is RELATIVE, and a
     * gridwidth of 0 is REMAINDER, which ends the row.
     */
    private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, 
            Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout layout = (GridBagLayout)container.getLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = anchor;
        constraints.fill = fill;
        constraints.gridheight = gridheight;
        constraints.gridwidth = gridwidth;
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.insets = insets;
        constraints.ipadx = ipadx;
        constraints.ipady = ipady;
        constraints.weightx = weightx;
        constraints.weighty = weighty;
        layout.setConstraints(component, constraints);
        container.add(component);
    }

    public void componentHidden(ComponentEvent event)
    {
    }

    public void componentMoved(ComponentEvent event)
    {
    }

    /**
     * Only the advice table registers this listener.
     */
    public void componentResized(ComponentEvent event)
    {
        int i = 6;
        // The table registers the listener inside createAdviceTable before the field is assigned,
        // so an early resize can arrive while adviceTable is still null.
        if(adviceTable == null)
            return;
        if(columnWidthResized)
        {
            return;
        } else
        {
            // spread the grid width evenly over the six columns once
            int j = (((LWComponent)adviceTable.getGrid()).getInnerSize().width - i) / i;
            if(j > 0)
            {
                for(int k = 0; k < i; k++)
                    adviceTable.setColumnWidth(k, j);

                columnWidthResized = true;
            }
            return;
        }
    }

    public void componentShown(ComponentEvent event)
    {
    }

    /**
     * ds serves as both the grid and the column header data source, and source1 backs the hidden
     * row header. NullInputHandler makes the cells read-only, and header tooltips come from
     * getToolTipSite.
     */
    protected SpreadTable createAdviceTable(VtoiCacheAdviceDataSource source, NullOneDDataSource source1)
    {
        SpreadTable table = new SpreadTable(source, source, source1);
        ((LWComponent)table.getColumnHeader()).setToolTipValue(this);
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        table.setRowHeaderVisible(false);
        table.setDefaultColumnWidth(75);
        Grid grid = table.getGrid();
        grid.setPreferredColumnsOnScreen(2);
        grid.setPreferredRowsOnScreen(4);
        grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        table.addComponentListener(this);
        return table;
    }

    /**
     * Only the column header gets tips. The tip covers the header item under the point, across its
     * width and the header's full canvas height, and shows that column's heading from the data
     * source.
     */
    public ToolTipSite getToolTipSite(java.awt.Component component, int i, int j)
    {
        Header header = adviceTable.getColumnHeader();
        if(component != header)
            return null;
        int k = header.getItemAt(i, j);
        if(k == -1)
            return null;
        int l = header.getItemPosition(k);
        int i1 = header.getItemSize(k);
        Rectangle rectangle = new Rectangle(l, ((EwtComponent)header).getCanvasOriginY(), i1, ((EwtComponent)header).getCanvasHeight());
        return new ToolTipSite(header.getDataSource().getData(k), rectangle, null, LabelToolTip.getToolTip());
    }

    protected void initializePage()
    {
        // The query runs first, so the highlight point and the advice check below see the new
        // rows.
        ds.populate(obj);
        Pointf pointf = ds.getHighlightPoint();
        // The point just set by populate becomes the graph's original highlight point.
        graph.setOriginalHighlightPoint(pointf);
        CardLayout cardlayout = (CardLayout)graphPanel.getLayout();
        String s;
        if(ds.isAdviceAvailable())
            s = "info";
        else
            s = "noInfo";
        cardlayout.show(graphPanel, s);
        // Adding 0.5 before the int cast rounds a positive MB value to the nearest whole number,
        // so 63.7 shows as 64.
        cacheSizeTextField.setNumber(new Integer((int)(pointf.x + 0.5)));
    }

    public void itemStateChanged(ItemEvent event)
    {
    }

    /**
     * f is the clicked x. The highlight snaps to the curve's point for f, while the field shows f
     * rounded to a whole MB.
     */
    public void lineGraphPointSelected(int i, float f, float f1)
    {
        Pointf pointf = graph.getCurvePointForX(0, f);
        cacheSizeTextField.setNumber(new Integer((int)(f + 0.5)));
        ds.setHighlightPoint(pointf.x, pointf.y);
        graph.repaint();
    }

    /**
     * Builds every component once. The graph panel is a CardLayout holding the no-advice message
     * under "noInfo" and the graph under "info", and the cards are switched by initializePage and
     * refresh.
     */
    protected void onCreatePage()
    {
        ImageBundle bundle = new ImageBundle("Vtoi");
        EwtContainer mainPanel = new EwtContainer();
        setLayout(new BorderLayout());
        add(mainPanel, "Center");
        mainPanel.setLayout(new GridBagLayout());
        columnWidthResized = false;
        mainPanel.setLayout(new GridBagLayout());
        graphPanel = new EwtContainer();
        graphPanel.setLayout(new CardLayout());
        EwtContainer noInfoPanel = new EwtContainer();
        noInfoPanel.setLayout(new GridBagLayout());
        Image image = bundle.getImage("1008");
        addComponent(noInfoPanel, new ImageCanvas(image), 18, 0, 1, 1, -1, -1, new Insets(25, 25, 25, 0), 0, 0, 0.0D, 0.0D);
        java.lang.String s = msgBundle.getMessage("6021", false);
        WordWrapper wrapper = (WordWrapper)oracle.ewt.textWrapper.WordWrapper.getTextWrapper();
        addComponent(noInfoPanel, new MultiLineLabel(wrapper, s), 10, 2, 1, 1, -1, -1, new Insets(25, 10, 25, 25), 0, 0, 1.0D, 0.0D);
        graphPanel.add("noInfo", noInfoPanel);
        // This zero-length source is both the data source's base and the table's row header
        // source.
        NullOneDDataSource source = new NullOneDDataSource(0);
        ds = new VtoiCacheAdviceDataSource(source);
        graph = new LineGraph(ds);
        graph.setTopBorder(30);
        graph.setLeftBorder(90);
        graph.setRightBorder(75);
        graph.setBottomBorder(90);
        graph.setIdealGridSpacingX(40);
        graph.setIdealGridSpacingY(30);
        graph.setXAxisInputHandleVisible(true);
        graph.addInputListener(this);
        graphPanel.add("info", graph);
        // A gridwidth of 0 gives the graph panel a full row, and its weighty of 0.9 against the
        // table's 0.1 gives it nine tenths of the extra height.
        addComponent(mainPanel, graphPanel, 11, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0D, 0.90000000000000002D);
        java.lang.String s1 = msgBundle.getMessage("6022", false);
        addComponent(mainPanel, new LWLabel(s1), 17, 0, 1, 1, -1, -1, new Insets(0, 10, 5, 0), 0, 0, 0.0D, 0.0D);
        cacheSizeTextField = new NumberTextField();
        // Every text change calls updateGraph, so the highlight follows the typing.
        cacheSizeTextField.addTextListener(this);
        ((LWCommonText) (cacheSizeTextField)).setColumns(8);
        addComponent(mainPanel, cacheSizeTextField, 17, 0, 1, 1, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 0.0D, 0.0D);
        java.lang.String s2 = msgBundle.getMessage("6023", false);
        // This label's gridwidth of 0 ends the row of label, field and label.
        addComponent(mainPanel, new LWLabel(s2), 17, 0, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 1.0D, 0.0D);
        adviceTable = createAdviceTable(ds, source);
        ScrollBox box = new ScrollBox(adviceTable, 0, 0);
        java.lang.String s3 = msgBundle.getMessage("6015", false);
        addComponent(mainPanel, new GroupBoxContainer(new LWLabel(s3), box), 11, 1, 1, 0, -1, -1, new Insets(0, 5, 5, 5), 0, 0, 1.0D, 0.10000000000000001D);
        Container container = new VtxButtonPanel();
        java.lang.String s4 = msgBundle.getMessage("6016", false);
        refreshButton = new PushButton(s4);
        refreshButton.setLeftmost(true);
        refreshButton.setRightmost(true);
        container.add(refreshButton);
        refreshButton.addActionListener(this);
        java.lang.String s5 = msgBundle.getMessage("6024", false);
        okButton = new PushButton(s5);
        okButton.setLeftmost(true);
        container.add(okButton);
        okButton.addActionListener(this);
        java.lang.String s6 = msgBundle.getMessage("6025", false);
        cancelButton = new PushButton(s6);
        cancelButton.setRightmost(true);
        container.add(cancelButton);
        cancelButton.addActionListener(this);
        helpButton = new HelpButton();
        container.add(helpButton);
        addComponent(mainPanel, container, 15, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 0.0D);
        // The Help button opens this topic in the master help book.
        setHelpBook("master");
        setHelpTopic("VtoiBufferCacheSizeAdvicePage");
    }

    private void refresh()
    {
        // Requerying also resets the highlight x to the database's current cache size, and the
        // lines below then replace it with the typed size.
        ds.populate(obj);
        // The typed size is kept across the requery and highlighted again on the new curve. An
        // empty field, or fewer than two advice rows, skips the highlight.
        Number number = cacheSizeTextField.getNumber();
        if(number != null)
        {
            Pointf pointf = graph.getCurvePointForX(0, number.intValue());
            if(pointf != null)
                ds.setHighlightPoint(pointf.x, pointf.y);
        }
        // The card is chosen after the requery because the advice may have become available or
        // been lost since the last query.
        CardLayout cardlayout = (CardLayout)graphPanel.getLayout();
        String s;
        if(ds.isAdviceAvailable())
            s = "info";
        else
            s = "noInfo";
        cardlayout.show(graphPanel, s);
        graph.repaint();
    }

    public void textValueChanged(TextEvent event)
    {
        updateGraph();
    }

    /**
     * An empty field is treated as x = 0, so the curve point nearest zero is highlighted.
     */
    private void updateGraph()
    {
        int i = 0;
        Number number = cacheSizeTextField.getNumber();
        if(number != null)
            i = number.intValue();
        // Fewer than two advice rows give no curve point, and the highlight is left as it is.
        Pointf pointf = graph.getCurvePointForX(0, i);
        if(pointf != null)
            ds.setHighlightPoint(pointf.x, pointf.y);
        graph.repaint();
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * Disposing on a close request makes the window's close control act like Cancel.
     */
    public void windowClosing(WindowEvent event)
    {
        dispose();
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }

    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * The card names are also written as literals in onCreatePage, initializePage and refresh, so
     * they must stay equal to these values.
     */
    private static final String INFO_LAYOUT = "info";
    private static final String NO_INFO_LAYOUT = "noInfo";
    private PushButton okButton;
    private PushButton cancelButton;
    private PushButton helpButton;
    /**
     * Stays false until componentResized manages a positive column width, and it is never cleared
     * after that.
     */
    private boolean columnWidthResized;
    private PushButton refreshButton;
    private SpreadTable adviceTable;
    private LineGraph graph;
    private EwtContainer graphPanel;
    private NumberTextField cacheSizeTextField;
    private VtoiCacheAdviceDataSource ds;
    /**
     * Cast to VboDBObject by the title and by populate, so it must be both types.
     */
    private VboiInitParamCurConfig obj;
    /**
     * Receives the chosen size when OK is pressed.
     */
    private VtoiInitParamCurConfigSGAPage sgaPage;

}
