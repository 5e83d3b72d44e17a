/*
 * Runs a modal dialog in which the user picks report items from a check-box tree, stores that pick
 * as a named template, and writes the report to a file as HTML, text or CSV. The tree is built
 * from ReportObject's child lists, with one more top-level node for user-defined scripts added
 * after them. Check states 0, 1 and 2 (unchecked, checked, partly checked) are pushed down to
 * descendants and recomputed up through ancestors when a box changes, and are reloaded from the
 * template whenever the template choice changes. Run and View open a VtxActivityDialog with this
 * dialog as its listener; onExecute then opens the output file, walks the tree to write a table of
 * contents and the body, and updates the progress, while onCancelExecute sets a flag that the walk
 * checks. Save collects the checked leaf IDs, grouped by category path, and passes them to
 * ReportObject with the template name.
 */
package oracle.sysman.vt.reports.database;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.reports.ReportFilePanel;
import oracle.sysman.vt.reports.ReportFormatTypeChangeListener;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vt.utils.CheckTree;
import oracle.sysman.vt.utils.CheckTreeItem;
import oracle.sysman.vt.utils.CheckTreeListener;
import oracle.sysman.vt.utils.IconTreeItem;
import oracle.sysman.vto.VtoShowSQLPanel;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance handles its buttons, the template choice's item events, the tree's check callbacks,
 * the activity dialog's execute and cancel callbacks, and the window events of itself and of the
 * child dialogs it opens.
 */
public class ReportDialog extends BufferedDialog implements ActionListener,
        ComponentListener, WindowListener, CheckTreeListener, ItemListener,
        VtxActivityDialogListener, ReportFormatTypeChangeListener {
//<property file>
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");
    static MessageBundle m_emsdkmsgBundle =
            MessageBundle.getMessageBundle("EmSDK");

    private static MessageBundle m_reportsMsgBundle =
            MessageBundle.getMessageBundle("VtReports");

    static MessageBundle m_vtaMsgBundle;
    //</property>
    private BufferedFrame m_frame = null;
    //<controls>
    private PushButton saveButton;
    private LWButton runButton;
    private LWButton cancelButton;
    LWButton m_viewButton;
    private LWLabel nlsLabel = null;
    private ScrollBox treeBox = null;
    /**
     * The root is a DTreeSimpleRoot, not a CheckTreeItem, so the recursive helpers skip state
     * handling for it and only walk its children.
     */
    private CheckTree _tree = null;
    private LWChoice m_templateChoice;
    private PushButton m_manageTemplatesButton;
    PushButton m_userDefinedScriptsButton;
    private GridBagLayout gridbag = new GridBagLayout();
    /**
     * The same three tree images are handed to every CheckTreeItem built in this dialog.
     */
    private Image[] m_image = new Image[3];
    //</controls>

    protected VtoShowSQLPanel m_showSQLPanel = new VtoShowSQLPanel();
    //<controls>
    protected LWTextArea m_sqlTextArea;
    //</controls>

    protected EwtContainer clientPanel;
    private PushButton showSQLButton;
    private Splitter m_splitter;

    /**
     * Supplies the tree structure, labels, SQL and template selections, and also writes the output
     * file while a report runs.
     */
    ReportObject m_report;
    /**
     * Set by onCancelExecute, by a declined overwrite in onRun, and by an I/O failure in
     * onExecute; generateContents stops writing once it is set, and onViewButtonPressed opens the
     * browser only while it is false.
     */
    private boolean m_cancelGenerate = false;
    /**
     * Replaced by each onRun; onExecute and generateContents report progress and close through
     * whichever instance was created last.
     */
    VtxActivityDialog m_progressDialog;
    /**
     * Set only by the View button so that onExecute keeps the dialog open afterwards for the
     * browser launch; onExecute clears it again.
     */
    private boolean m_bFromView = false;
    ReportFilePanel m_filePanel;

    ImageLoader m_imageLoader;
    ImageBundle imgBundle;
    private boolean m_bSuperUser = false; //whether SuperAdmin or not.

    private EMClient m_client;
    /**
     * Parallel to m_userDefineCheckIDs: element i is the saved check state of the user-defined
     * child whose ID is element i of that vector.
     */
    private Vector m_userDefineCheckList = new Vector();
    private Vector m_userDefineCheckIDs = new Vector();

    /**
     * Running number given to each written tree entry; it is reset to 0 before and after the table
     * of contents, so the body numbers entries from 1 in the same order as the contents did.
     */
    private int m_headerIndex = 0;
    /**
     * Number of checked leaves written so far in the current run; divided by m_checkCount it gives
     * the progress percentage.
     */
    private int m_countIndex = 0;
    private int m_checkCount = 0;

    /**
     * Index of the user-defined node among the root's children; stays -1 until
     * addTopLevelUserDefinedTreeItem runs in the constructor.
     */
    private int m_userDefinedItemPosition = -1;
    /**
     * HTML page header with the placeholders <%TARGET%> and <%CURRENTDATE%>. Its script takes the
     * last segment of the page's URL path, drops the last four characters and everything from the
     * last underscore on, and uses the rest to build links to "<name>_alert.htm" and
     * "<name>_jobs.htm" in an image map.
     */
    public static String WEB_REPORT_HEADER = "<HTML><HEAD><META http-equiv=\"Content-Type\" content=\"text/html\"><TITLE>Database <%TARGET%></TITLE>"
            + "\n"
            + "<SCRIPT LANGUAGE=\"JavaScript\">\n"
            + "<!--\n"
            +
            "var argv     = window.location.pathname;\n"
            +
            "var svrParam = argv.split('/');\n"
            +
            "var filename = svrParam[svrParam.length-1];\n"
            +
            "filename     = filename.substring(0,filename.length-4);\n\n"
            +
            "for (i = filename.length-1; i > 0; i--) { \n"
            +
            "    if (filename.charAt(i)==\"_\") {\n"
            +
            "       filename = filename.substring(0,i);\n"
            + "       break;\n    }\n}\n\n"
            +
            "function GenerateTabMap () {\n"
            +
            "  document.writeln(\"<MAP NAME=\\\"TabMap\\\">\");\n"
            +
            "  document.write(\"<AREA SHAPE=\\\"rect\\\" COORDS=\\\"91,0,160,25\\\" HREF=\\\"\"+filename+\"_alert.htm\\\">\");\n"
            +
            "  document.write(\"<AREA SHAPE=\\\"rect\\\" COORDS=\\\"161,0,214,25\\\" HREF=\\\"\"+filename+\"_jobs.htm\\\">\");\n"
            + "  document.writeln(\"</MAP>\");\n}\n"
            + "// Hide -->\n</SCRIPT>\n" + "</HEAD>\n" + "<BODY BGCOLOR=\"white\">\n"
            + "<SCRIPT LANGUAGE=\"JavaScript\">\n" + "<!--\n"
            + "GenerateTabMap();\n"
            + "// Hide -->\n</SCRIPT>\n\n"
            +
            "<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>\n" +
            "  <TD align=left height=1 vAlign=top width=320><IMG align=top height=72 src=\"oem.gif\" width=320></TD>\n" +
            "  <TD align=right align=right valign=bottom width=2100><IMG SRC=\"tab_config2.gif\" ALT=\"General Configuration\" WIDTH=215 HEIGHT=26 USEMAP=\"#TabMap\"\n" +
            "BORDER=0></TD>\n" +
            "  <TD align=\"left\" background=\"space.gif\" vAlign=\"top\" width=5><IMG height=1 src=\"space.gif\" width=8></TD>\n" +
            "</TR></TABLE>\n" +
            "<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>\n" +
            "  <TD align=\"left\" bgColor=#336666 height=21 vAlign=\"top\" width=9><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "  <TD align=\"left\" bgColor=#336666 height=21 vAlign=\"top\" width=20><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "  <TD align=\"left\" bgColor=#336666 height=21><FONT color=#ffffff face=\"Arial, Helvetica, sans-serif\" color=#ffffff size=\"+2\"><B>Database\n" +
            "<%TARGET%></B></FONT></TD>\n" +
            "  <TD bgColor=#336666 height=21 align=\"right\"><FONT color=#ffffff face=\"Arial, Helvetica, sans-serif\"\n" +
            "color=#ffffff><B><%CURRENTDATE%></B></FONT>&nbsp;</TD>\n" +
            "  <TD align=\"left\" background=\"rhshadow.gif\" vAlign=\"top\" width=5><IMG height=1 src=\"space.gif\" width=7></TD>\n" +
            "</TR><TR>\n" +
            "  <TD align=\"left\" bgColor=#336666 height=16 vAlign=top width=9><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "  <TD align=\"left\" bgColor=#336666 height=16 vAlign=top width=11><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "  <TD align=\"left\" background=\"bot.gif\" bgColor=#ffffff height=16 vAlign=top colspan=2><IMG align=top height=16 src=\"toparch.gif\" width=26></TD>\n" +
            "  <TD align=\"left\" height=16 vAlign=\"top\" width=5><IMG height=8 src=\"rend.gif\" width=8></TD>\n"
            +
            "</TR><TR>\n" +
            "  <TD align=\"right\" height=8 vAlign=\"top\" width=9><IMG height=8 src=\"lend.gif\" width=10></TD>\n" +
            "  <TD align=\"right\" background=\"bot.gif\" height=8 vAlign=top width=11><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "  <TD align=\"left\" bgColor=#ffffff height=8 vAlign=top width=2100 colspan=2><IMG height=8 src=\"archcorn.gif\" width=6></TD>\n" +
            "  <TD align=\"right\" height=8 vAlign=top width=5><IMG height=1 src=\"space.gif\" width=1></TD>\n" +
            "</TR></TABLE><P>\n";

    /**
     * Closes the page opened by WEB_REPORT_HEADER, adding links to index.htm and summary.htm.
     */
    public static String WEB_REPORT_FOOTER = "<P><TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\">\n" +
            "<TR><TD background=\"space.gif\" align=\"left\" vAlign=\"bottom\" width=2100><IMG height=1 src=\"space.gif\" width=1></TD><TD background=\"space.gif\" align=\"left\"\n" +
            "vAlign=\"top\"    width=60><DIV align=right><IMG height=18 src=\"btailtop.gif\" width=45></DIV></TD><TD\n" +
            "align=\"left\" background=\"rhshadow.gif\" height=18 vAlign=center width=5><IMG height=1 src=\"space.gif\" width=1></TD></TR>\n" +
            "<TR><TD align=\"left\" bgColor=#336666 height=15 vAlign=\"center\"><IMG height=1 src=\"space.gif\" width=1></TD><TD align=\"left\" bgColor=#336666 height=15\n" +
            "vAlign=\"center\" width=60><IMG height=1 src=\"space.gif\" width=1></TD><TD align=\"left\"\n" +
            "background=\"rhshadow.gif\" height=15 vAlign=center width=5><IMG height=1 src=\"space.gif\" width=1></TD></TR>\n"
            +
            "<TR><TD align=\"left\" background=\"bot.gif\" vAlign=\"top\"><IMG height=8 src=\"lend.gif\" width=10></TD><TD align=\"left\" background=\"bot.gif\" height=10\n" +
            "vAlign=top width=60>&nbsp;</TD><TD align=\"left\" vAlign=\"top\" width=5><IMG height=10 src=\"rend.gif\"></TD></TR>\n" +
            "</TABLE>\n"
            +
            "<TABLE><TR><TD><A HREF=\"index.htm\"><B>HOME</B></A></TD><TD><B>&lt;</B></TD><TD><A HREF=\"summary.htm\"><B>SUMMARY</B></A></TD></TR></TABLE>\n"
            + "</BODY></HTML>\n";


    /**
     * The order of setup matters: the center panel creates the tree, template choice, save button
     * and file panel that every later step uses, and the tree must be filled and a template
     * selected before refreshTree reads them.
     */
    public ReportDialog(BufferedFrame frame, ReportObject report,
                        ImageLoader imageLoader) {
        // The final true makes the dialog modal over the given frame.
        super(frame, m_reportsMsgBundle.getMessage("3010", false), true);

        m_frame = frame;
        m_report = report;
        m_imageLoader = imageLoader;
        // This bundle provides the tree images and the save and templates button images.
        imgBundle = new ImageBundle(m_imageLoader, "VtReports");

        // Images to show the tree structure
        Image image0 = imgBundle.getImage("1000");
        Image image1 = imgBundle.getImage("1001");
        Image image2 = imgBundle.getImage("1002");

        m_image[0] = image0;
        m_image[1] = image1;
        m_image[2] = image2;

        setLayout(new BorderLayout());
        EwtContainer mainPanel = new EwtContainer();
        mainPanel.setLayout(new BorderLayout());
        // clientPanel must exist before createShowSqlPanel, which puts the SQL panel into it.
        clientPanel = new EwtContainer();
        mainPanel.add(createCenterPanel(), "Center");
        mainPanel.add(createButtonPanel(), "South");
        // The Splitter holds the main panel and clientPanel; clientPanel stays hidden until
        // onShowSQL shows the SQL panel.
        m_splitter = new Splitter(true);
        m_splitter.add(mainPanel);
        m_splitter.add(clientPanel);
        m_splitter.setSizeRatio(0.9);
        add("Center", m_splitter);

        createShowSqlPanel();
        // The choice must hold the template names before the select below can pick one.
        populateTemplateNameList();

        // Build the item tree according to the report
        initializeTree();
        // refreshTree reads the selected template, so a selection is needed first.
        m_templateChoice.select(ReportObject.m_currentReportName);

        refreshTree(true);
        // The user-defined node is added after refreshTree and after every built-in top-level
        // node, so its recorded index equals the number of built-in top-level nodes.
        addToUserDefinedTree(addTopLevelUserDefinedTreeItem(), false);
        // Save is enabled only once the user changes a check (onCheckStateChanging) or the file
        // panel calls setViewable.
        saveButton.setEnabled(false);

        setSize(500, 500);
        WindowUtils.centerWindow(this, frame);

        // Listeners are added last, after the initial selection and tree refresh are done.
        m_templateChoice.addItemListener(this);
        addWindowListener(this);
    }

    /**
     * Dispatches on the event source; Cancel just disposes the dialog without generating or saving
     * anything.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == saveButton)
            onSave();
        else if (event.getSource() == m_userDefinedScriptsButton)
            userDefinedScriptsDialog();
        else if (event.getSource() == runButton)
            onRun();
        else if (event.getSource() == m_viewButton)
            onViewButtonPressed();
        else if (event.getSource() == cancelButton)
            dispose();
        else if (event.getSource() == showSQLButton)
            onShowSQL();
        else if (event.getSource() == m_manageTemplatesButton)
            showManageTemplatesDialog();
    }

    /**
     * Rebuilds the user-defined children under topLevel, one per user-defined item, each checked
     * if the current template selects its name; each child's label also serves as its ID. The
     * parent's state then follows from the count: none checked or no children gives 0, all checked
     * gives 1, otherwise 2.
     */
    void addToUserDefinedTree(CheckTreeItem topLevel, boolean open) {
        int selectCount = 0;
        CheckTreeItem item;
        for (int i = 0; i < m_report.getNumUserDefinedItems(); ++i) {
            String label = m_report.getUserDefinedItemNameAt(i);
            item = new CheckTreeItem(label, m_image, label, 0);
            item.setOnState(1);
            item.setCheckListener(this);

            topLevel.addItem(item);
            if (m_report.isSelectedForCurrentTemplate(label)) {
                item.setState(1);
                selectCount++;
            } else {
                item.setState(0);
            }
        }
        // For example, with 3 items of which 3 are selected the parent becomes 1; with 1 of 3 it
        // becomes 2; with no items at all it becomes 0.
        if (selectCount == 0 || topLevel.getItemCount() == 0) {
            topLevel.setState(0);
        } else if (topLevel.getItemCount() == selectCount) {
            topLevel.setState(1);
        } else
            topLevel.setState(2);

        // Expanding is asked for when the children are rebuilt after the scripts dialog, not on
        // first build.
        if (open)
            topLevel.setExpanded(true);
    }

    /**
     * Appends the top-level "UserDefined" node to the root and records its index, which
     * getCheckedTreeNames, refreshUserDefinedNode, saveUserDefinedCheck and
     * userDefinedScriptsDialog later use to find it again.
     */
    CheckTreeItem addTopLevelUserDefinedTreeItem() {
        DTreeSimpleRoot root = (DTreeSimpleRoot) _tree.getRoot();
        String label = m_reportsMsgBundle.getMessage(m_report.m_userDefined, false);
        CheckTreeItem item = new CheckTreeItem(label, m_image, "UserDefined", 0);
        item.setOnState(1);
        item.setCheckListener(this);
        // Taken before addItem, so it is the index of the node about to be appended.
        m_userDefinedItemPosition = root.getItemCount();
        root.addItem(item);
        return item;
    }

    /**
     * Adds a row holding the user-scripts and show-SQL buttons, followed by an empty stretching
     * label, to the given panel; it changes the caller's gbc, so the caller must not rely on its
     * values afterwards.
     */
    void addUserScriptsButton(EwtContainer panel, GridBagConstraints gbc) {
        Container panelSQL = new EwtContainer();
        panelSQL.setLayout(gridbag);

        m_userDefinedScriptsButton =
                new PushButton(m_reportsMsgBundle.getMessage("3013", false));
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 5, 0);
        gbc.weightx = 0;
        gbc.gridwidth = 1;
        gbc.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(m_userDefinedScriptsButton, gbc);
        panelSQL.add(m_userDefinedScriptsButton);
        m_userDefinedScriptsButton.addActionListener(this);

        showSQLButton = new PushButton(m_reportsMsgBundle.getMessage("3014", false));
        // REMAINDER ends the inner row after this button.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(showSQLButton, gbc);
        panelSQL.add(showSQLButton);
        showSQLButton.addActionListener(this);

        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(2, 5, 5, 0);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gridbag.setConstraints(panelSQL, gbc);
        panel.add(panelSQL);

        // The empty label takes all spare width (weightx 1), keeping the buttons at the left edge.
        LWLabel blankCol = new LWLabel();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(5, 10, 5, 0);
        gbc.weightx = 1;
        gbc.weighty = 0;
        gridbag.setConstraints(blankCol, gbc);
        panel.add(blankCol);
    }


    /**
     * Recursively adds a CheckTreeItem for every child ID that ReportObject lists under
     * startLabelID; each item's ID is the child ID, and its visible text comes from the message
     * looked up by that child's label ID. Recursion ends where getChildList returns null.
     */
    private void buildTree(String startLabelID, DTreeSimpleParent root) {
        Vector children = m_report.getChildList(false, startLabelID);
        if (children == null) return;
        int num = children.size();

        for (int i = 0; i < num; ++i) {
            String id = (String) children.elementAt(i);
            String labelID = m_report.getLabelID(id);
            String label = m_reportsMsgBundle.getMessage(labelID, false);

            CheckTreeItem item = new CheckTreeItem(label, m_image, id, 0);
            root.addItem(item);
            item.setCheckListener(this);
            item.setOnState(1);
            // The child's own ID becomes the start ID for the next level down.
            buildTree(id, item);
        }
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }

    /**
     * Adds to m_checkCount one for every checked CheckTreeItem that has no children; m_checkCount
     * must be reset by the caller, as getCountSelectedItems does.
     */
    private void countSelectedItems(DTreeSimpleParent currentNode) {
        //visits all children
        int NumChildren;
        NumChildren = currentNode.getItemCount();
        // The root is always descended into, even when it is empty, because it is not a
        // CheckTreeItem and has no state to count.
        if (NumChildren != 0 || !(currentNode instanceof CheckTreeItem)) {
            for (int i = 0; i < NumChildren; ++i) {
                countSelectedItems((DTreeSimpleParent) currentNode.getItem(i));
            }
            //end for
        } else {
            if (((CheckTreeItem) currentNode).getState() == 1)
                m_checkCount += 1;
        }
    }


    /**
     * Builds the Run, View, Cancel and Help buttons; the help book and topic are set on the dialog
     * itself for the HelpButton to use.
     */
    EwtContainer createButtonPanel() {
        VtxButtonPanel panel = new VtxButtonPanel();
        runButton = new LWButton(m_reportsMsgBundle.getMessage("3015", false));
        runButton.addActionListener(this);
        panel.add(runButton);
        runButton.setLeftmost(true);

        m_viewButton = new LWButton(m_reportsMsgBundle.getMessage("3016", false));
        m_viewButton.addActionListener(this);
        panel.add(m_viewButton);

        cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
        cancelButton.setRightmost(true);
        cancelButton.addActionListener(this);
        panel.add(cancelButton);
        HelpButton helpButton = new HelpButton();
        setHelpBook("master");
        setHelpTopic("ReportDialog");
        panel.add(helpButton);
        return panel;
    }

    /**
     * Lays out, top to bottom, the template and file row, a label, the scrolling check tree, and
     * the user-scripts button row.
     */
    protected EwtContainer createCenterPanel() {

        EwtContainer panel = new EwtContainer();
        // The same GridBagLayout also lays out the inner button panel in addUserScriptsButton;
        // GridBagLayout keeps constraints per component, so one instance can serve both
        // containers.
        panel.setLayout(gridbag);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(10, 10, 10, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;

        VtxGBPanel templatePanel = new VtxGBPanel(new GridBagLayout());
        createTemplatePanel(templatePanel);
        // The file panel adds its controls to templatePanel and calls back into this dialog (for
        // example setViewable) as the format changes.
        m_filePanel = new ReportFilePanel(m_frame, templatePanel, "reports", this);
        m_filePanel.setDialog(this);
        m_filePanel.initializePanel();

        // The template row spans the full width and stretches horizontally.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(0, 0, 0, 10);
        gbc.weightx = 1;
        gbc.weighty = 0;
        gridbag.setConstraints(templatePanel, gbc);
        panel.add(templatePanel);

        gbc.fill = GridBagConstraints.NONE;
        gbc.gridheight = 1;
        gbc.gridwidth = 1;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(10, 10, 10, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 0;
        gbc.weighty = 0;

        LWLabel treeLabel =
                new LWLabel(m_reportsMsgBundle.getMessage("3011", false));
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets = new Insets(10, 10, 0, 0);
        gridbag.setConstraints(treeLabel, gbc);
        panel.add(treeLabel);

        gbc.gridwidth = 1;
        gbc.insets = new Insets(5, 10, 10, 0);
        _tree = new CheckTree();

        treeLabel.setLabelFor(_tree);
        _tree.setMinValidXForSelection(0);
        _tree.setMaxValidXForSelection(10);

        DTreeButtonDecoration buttons = new DTreeButtonDecoration();
        DTreeLineDecoration lines = new DTreeLineDecoration();
        DTreeStackingDecoration stack =
                new DTreeStackingDecoration(lines, buttons);

        _tree.setDecoration(stack);
        // The tree row fills in both directions with weight 1, so it takes any extra space when
        // the dialog is resized.
        treeBox = new ScrollBox(_tree, 0, 0);
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(5, 10, 5, 10);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gridbag.setConstraints(treeBox, gbc);
        panel.add(treeBox);
        // gbc is passed on still set for the tree row; addUserScriptsButton overrides the fields
        // it needs.
        addUserScriptsButton(panel, gbc);
        return panel;
    }


    /**
     * Builds the read-only word-wrapped SQL text area inside a bordered scroll box and a group-box
     * panel, all hidden until onShowSQL toggles them.
     */
    void createShowSqlPanel() {
        // create the m_sqlTextArea object and its parent ScrollBox and containing panel
        m_sqlTextArea = new LWTextArea();
        m_sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());
        m_sqlTextArea.setEditable(false);

        ScrollBox scrollBox = new ScrollBox(m_sqlTextArea, 2, 1);

        EwtContainer m_sqlTextAreaWithBorderPanel = new EwtContainer();
        m_sqlTextAreaWithBorderPanel.setLayout(new BorderLayout());
        m_sqlTextAreaWithBorderPanel.setBorderPainter(
                new FixedBorderPainter(2, 5, 5, 5));
        m_sqlTextAreaWithBorderPanel.add("Center", scrollBox);

        // init m_showSQLPanel with a group painter and the panel containing m_sqlTextArea
        m_showSQLPanel.setLayout(new BorderLayout());
        m_showSQLPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
        m_showSQLPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                m_msgBundle.getMessage("3001", false)));
        m_showSQLPanel.add("Center", m_sqlTextAreaWithBorderPanel);
        m_showSQLPanel.setVisible(false);

        // add m_showSQLPanel to clientPanel
        clientPanel.setLayout(new BorderLayout());
        clientPanel.add("Center", m_showSQLPanel);
        // Both the SQL panel and its container start hidden; onShowSQL always changes the two
        // together.
        clientPanel.setVisible(false);
    }


    /**
     * Adds the template label and choice, then the save button (left end) and the manage-templates
     * button (right end), all to the given grid panel.
     */
    void createTemplatePanel(VtxGBPanel panel) {
        String labelText = "";
        LWLabel jobLabel = new LWLabel(m_reportsMsgBundle.getMessage("3012", false));
        panel.add(jobLabel, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0,
                10, 10, 0, 0);

        m_templateChoice = new LWChoice();
        jobLabel.setLabelFor(m_templateChoice);
        panel.add(m_templateChoice, -1, -1, 1, 1, 2, GridBagConstraints.WEST,
                1.0, 0.0, 10, 10, 0, 0);

        // add the save button
        ImageBundle imageBundle = new ImageBundle("Vta");
        Image image = imgBundle.getImage("1007");
        // The save image comes from imgBundle (the report bundle), not from the local imageBundle.
        saveButton = new PushButton(image);
        saveButton.setLeftmost(true);
        saveButton.addActionListener(this);
        panel.add(saveButton, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0,
                0.0, 10, 10,
                0, 0);

        // add the Templates button
        imageBundle = new ImageBundle("Vtk");
        m_manageTemplatesButton = new PushButton(imgBundle.getImage("1006"));
        m_manageTemplatesButton.setRightmost(true);
        m_manageTemplatesButton.addActionListener(this);
        m_manageTemplatesButton.setEnabled(true);
        panel.add(m_manageTemplatesButton, -1, -1, 0, 1, 0,
                GridBagConstraints.EAST, 0.0, 0.0, 10, 10, 0, 10);
    }


    /**
     * Clears every check in the tree, user-defined items included, before a template's states are
     * applied.
     */
    private void deselectAllTreeItems() {
        deselectTreeItem((DTreeSimpleParent) _tree.getRoot());
    }


    /**
     * Sets state 0 on this node if it is a CheckTreeItem, then on all its descendants depth first.
     */
    private void deselectTreeItem(DTreeSimpleParent currentNode) {
        int NumChildren;
        NumChildren = currentNode.getItemCount();
        if (currentNode instanceof CheckTreeItem)
            ((CheckTreeItem) currentNode).setState(0);
        for (int i = 0; i < NumChildren; ++i) {
            deselectTreeItem((DTreeSimpleParent) currentNode.getItem(i));
        }
    }

    /**
     * These three format queries delegate to the file panel, which owns the format selection.
     */
    public boolean formatCSVOption() {
        return m_filePanel.formatCSVOption();
    }

    public boolean formatHTMLOption() {
        return m_filePanel.formatHTMLOption();
    }

    public boolean formatTextOption() {
        return m_filePanel.formatTextOption();
    }


    /**
     * Writes the body: each node whose state is not 0 is written, a node with children as a
     * category heading and a leaf as its item content, and children are visited one level deeper
     * than a written parent. A partly checked category (state 2) is still written as a heading.
     */
    private void generateContents(int level, DTreeSimpleParent currentNode) throws
            IOException {
        if (currentNode == null)
            return;

        int NumChildren;
        NumChildren = currentNode.getItemCount();
        if (currentNode instanceof CheckTreeItem) {
            CheckTreeItem item = (CheckTreeItem) currentNode;
            if (item.getState() == 0) {
                // do nothing
            } else {
                // The flag is checked before each written node, so a cancel takes effect at the
                // next checked item.
                if (m_cancelGenerate) {
                    m_progressDialog.closeWindow();
                    m_report.closeFile();
                    return;
                }
                // Counted in the same order as generateTOC, so each body entry gets the number its
                // contents entry had.
                m_headerIndex++;
                if (NumChildren > 0) {
                    m_report.writeItemCategory(((DTreeSimpleChild) item).getLabel(),
                            level, m_headerIndex);
                } else {
                    String desc = ((DTreeSimpleChild) item).getLabel();
                    String currentItemID = (String) ((IconTreeItem) item).getID();

                    String status = "";
                    // Example: with 4 checked leaves this gives 0, 25, 50 and 75 for the four
                    // leaves; 100 is set only by onExecute when the walk has finished.
                    int progressValue = (m_countIndex * 100) / m_checkCount;

                    if (progressValue != 100)
                        status = m_reportsMsgBundle.getMessage("3018", false) + desc;

                    m_progressDialog.updateStatus(status);
                    m_progressDialog.updateProgressBar(progressValue);


                    m_countIndex++;

                    // User-defined items are written through the same call, told by the first
                    // argument that their ID is a user script.
                    if (m_report.isUserDefined(currentItemID))
                        m_report.writeToFile(true, currentItemID, level, m_headerIndex,
                                false);
                    else
                        m_report.writeToFile(false, currentItemID, level, m_headerIndex,
                                false);
                }
                // Only a written node deepens the level for its children.
                level++;
            } // end if
        } // end if
        //visits all children
        for (int i = 0; i < NumChildren; ++i) {
            // Every child, checked or not, is visited, so checked leaves below an unchecked
            // ancestor are still reached.
            generateContents(level, (CheckTreeItem) currentNode.getItem(i));
        }
    }

    /**
     * Builds the contents text by walking the tree in the same order as generateContents: each
     * node with a non-zero state gets an entry from ReportObject, numbered by m_headerIndex, and
     * its children are listed one level deeper.
     */
    private String generateTOC(String tocStr, int level,
                               DTreeSimpleParent currentNode, boolean bWebReport) throws
            IOException {
        if (currentNode == null)
            return "";

        if (currentNode instanceof CheckTreeItem) {
            CheckTreeItem item = (CheckTreeItem) currentNode;
            if (item.getState() != 0) {
                // Numbers must match the body; generateTableOfContents resets the counter around
                // this walk for that reason.
                m_headerIndex += 1;
                tocStr = tocStr +
                        m_report.writeTableOfContents(((DTreeSimpleChild) currentNode).
                        getLabel(),
                        level, m_headerIndex,
                        bWebReport);
                level++;
            }
        }
        int NumChildren;
        NumChildren = currentNode.getItemCount();
        //visits all children
        for (int i = 0; i < NumChildren; ++i) {
            CheckTreeItem item = (CheckTreeItem) currentNode.getItem(i);
            tocStr = tocStr + generateTOC(tocStr, level, item, bWebReport);
        }
        return tocStr;
    }


    String generateTableOfContents() throws IOException {
        return generateTableOfContents(false);
    }

    /**
     * Returns "" for any format other than 0 (HTML), with nothing written; otherwise asks the
     * report to begin its table of contents and builds the entries from the root.
     */
    String generateTableOfContents(boolean bWebReport) throws IOException {
        String tocStr = "";

        //Only HTML file type support Index.
        if (m_report.getFormatOption() != 0)
            return "";

        m_report.writeTableOfContents(bWebReport);
        // Both resets are needed: the first so entries start at 1, the second so generateContents
        // numbers the body from 1 again.
        m_headerIndex = 0;

        tocStr = generateTOC(tocStr, 0, (DTreeSimpleParent) _tree.getRoot(),
                bWebReport);
        m_headerIndex = 0;

        return tocStr;
    }

    /**
     * Fills checkCat with one entry per category path, mapping it to a comma-separated list of
     * checked leaf IDs. The path joins the IDs of the CheckTreeItem ancestors that have children,
     * with the root left out; leaves of the user-defined node are filed under the key
     * "UserDefined".
     */
    private void getCheckCategory(Hashtable checkCat,
                                  DTreeSimpleParent currentNode, String currCat) {
        int NumChildren = currentNode.getItemCount();
        String mID = "";

        // currCat is passed by value, so this extension applies only to this node's subtree and
        // siblings keep their own path.
        if ((currentNode instanceof CheckTreeItem) && NumChildren > 0)
            currCat = currCat + "/" + ((CheckTreeItem) currentNode).getID();

        if (NumChildren == 0) { // leaf node
            if (((CheckTreeItem) currentNode).getState() == 1) {
                mID = (String) ((CheckTreeItem) currentNode).getID();
                // currCat starts as "" and each level prepends "/", so the first character is
                // that separator unless the leaf sits directly under the root; for a leaf under
                // categories A and B the key becomes "A/B".
                if (currCat.length() > 0)
                    currCat = currCat.substring(1); //get rid of first '/'
                // Example: two checked leaves x and y under path "A/B" give the key "A/B" with the
                // value "x,y"; the first leaf creates the buffer and the second appends ",y".
                StringBuffer mIDs = (StringBuffer) checkCat.get(currCat);
                if (mIDs != null)
                    mIDs.append("," + mID);
                else
                    checkCat.put(currCat, new StringBuffer().append(mID));
            }
        } else {
            //visits all children
            for (int i = 0; i < NumChildren; ++i) {
                getCheckCategory(checkCat,
                        (DTreeSimpleParent) currentNode.getItem(i), currCat);
            }
        }
    }

    /**
     * Returns the IDs of the checked children of the root child at userDefListStart, in tree
     * order. The first pass counts so that the second can fill an array of exactly that size; with
     * no checked children the array is empty.
     */
    private String[] getCheckedTreeNames(int userDefListStart) {

        CheckTreeItem userDefNode;
        userDefNode =
                (CheckTreeItem) ((DTreeItem) _tree.getRoot()).getItem(userDefListStart);

        int countChecked = 0;
        String id = "";
        int size = userDefNode.getItemCount();

        for (int counter = 0; counter < size; counter++) {
            if (((CheckTreeItem) userDefNode.getItem(counter)).getState() ==
                    1) {
                countChecked++;
            }
        }

        String[] checkedIDs = new String[countChecked];

        int index = 0;
        for (int counter = 0; counter < size; counter++) {
            if (((CheckTreeItem) userDefNode.getItem(counter)).getState() ==
                    1) {
                checkedIDs[index] =
                        (String) ((CheckTreeItem) userDefNode.getItem(counter)).
                        getID();
                index++;
            }
        }
        return checkedIDs;
    }

    /**
     * Joins the SQL of the directly checked children of item, one child's text per line; children
     * in state 0 or 2 are left out.
     */
    String getChildSqlIfChecked(CheckTreeItem item) {
        String sql = "";

        for (int counter = 0; counter < item.getItemCount(); counter++) {
            CheckTreeItem child = (CheckTreeItem) item.getItem(counter);
            if (child.getState() == 1) {
                if (!sql.equals(""))
                    sql += "\n";
                sql += getNameAndSql(child)[1];
            }
        }
        return sql;
    }

    /**
     * Resets and recounts on each call, so the result always reflects the tree's current checks.
     */
    private int getCountSelectedItems() {
        m_checkCount = 0;
        countSelectedItems((DTreeSimpleParent) _tree.getRoot());
        return m_checkCount;
    }

    public String getFileName() {
        return m_filePanel.getFileName();
    }

    private String getMsg(String msgID) {
        return m_emsdkmsgBundle.getMessage(msgID, false);
    }


    /**
     * Returns the node's ID (not its visible label) as element 0, and the SQL of all checked
     * leaves beneath it as element 1; for a checked leaf that is just its own SQL.
     */
    private String[] getNameAndSql(CheckTreeItem selectedNode) {
        String label = "";
        String currentItemID = "";
        label = (String) ((IconTreeItem) selectedNode).getID();

        String[] labelAndSql = new String[2];
        labelAndSql[0] = label;
        labelAndSql[1] = getSelectedItemSql(new StringBuffer(), selectedNode).
                toString();
        return labelAndSql;
    }


    /**
     * Appends, for every checked leaf under currentNode, the report's SQL for that leaf followed
     * by a blank line; categories are descended regardless of their own state. The same buffer is
     * passed down and returned, so callers read the full text from it.
     */
    private StringBuffer getSelectedItemSql(StringBuffer sql,
                                            DTreeSimpleParent currentNode) {
        //visits all children

        int NumChildren;
        NumChildren = currentNode.getItemCount();

        if (NumChildren == 0 && (currentNode instanceof CheckTreeItem)) {
            if (((CheckTreeItem) currentNode).getState() == 1) {
                String item = (String) ((CheckTreeItem) currentNode).getID();
                sql.append(m_report.getSQL(item));
                sql.append("\n\n");
            }
        } else {
            for (int i = 0; i < NumChildren; ++i) {
                getSelectedItemSql(sql, (DTreeSimpleParent) currentNode.getItem(i));
            }
        } //end if

        return sql;
    }

    private MessageBundle getVtoMsg() {
        return m_msgBundle;
    }

    protected void initializeSummary() {
        // Subclasses may override this to process the summary.
    }


    /**
     * Replaces the tree's root and fills it from ReportObject starting at the "root" ID.
     */
    protected void initializeTree() {
        DTreeSimpleRoot root =
                new DTreeSimpleRoot();
        _tree.setRoot(root);
        buildTree("root",
                root); // the default rootLabelID for configuration tree is "root"
    }


    /**
     * Only HTML output can be viewed, so any other format gives false.
     */
    private boolean isViewable() {
        if (!formatHTMLOption())
            return false;
        return true;
    }

    /**
     * Only a new selection in the template choice reloads the tree; save is disabled because the
     * tree now shows exactly what the chosen template stores.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED &&
                e.getSource() == m_templateChoice) {
            refreshTree(true);
            saveButton.setEnabled(false);
        }
    }

    /**
     * Only sets the flag; generateContents notices it before the next checked node and closes the
     * progress dialog and the file.
     */
    public void onCancelExecute() {
        m_cancelGenerate = true;
    }

    /**
     * Gives every descendant of item the same state, depth first; the item itself is not changed
     * here.
     */
    public void onCheckChild(CheckTreeItem item, int state) {
        if (item == null) return;
        CheckTreeItem childItem;

        int NumChildren;
        NumChildren = item.getItemCount();

        //visits all children
        for (int i = 0; i < NumChildren; ++i) {
            childItem = (CheckTreeItem) item.getItem(i);
            childItem.setState(state);
            onCheckChild(childItem, state);
        }
    }

    /**
     * Called when the user changes a check box; returning true lets the change stand.
     */
    public boolean onCheckStateChanging(CheckTreeItem item, int state) {
        // Propagate the new state to all descendants, then update the
        // state of the ancestors from their children.

        String labelAndNameList = "";

        m_templateChoice.getSelectedItem();

        onCheckChild(item, state);

        // Shows the SQL of the item's checked leaves right after the new state has been pushed to
        // its children.
        String itemSql = getNameAndSql(item)[1];

        m_sqlTextArea.setText(itemSql);

        // The parent becomes 2 if any sibling's state differs from the new state, else the new
        // state. Comparing siblings with the passed-in state, and skipping the item itself, makes
        // this correct whether or not the item's own state has already been changed.
        if (((DTreeBaseItem) item).getParent() != null && ((DTreeBaseItem) item).
                getParent() instanceof CheckTreeItem) {
            CheckTreeItem parentNode = (CheckTreeItem) ((DTreeBaseItem) item).getParent();
            if (parentNode != null) {
                int NumSibling;
                NumSibling = parentNode.getItemCount();

                boolean bSiblingStateDiff = false;
                for (int i = 0; i < NumSibling; ++i) {
                    if (parentNode.getItem(i) != item) {
                        if ( ((CheckTreeItem)parentNode.getItem(i)).getState() != state) {
                            bSiblingStateDiff = true;
                            break;
                        }
                    }
                }

                if (bSiblingStateDiff)
                    parentNode.setState(2);
                else
                    parentNode.setState(state);
            }
        }

        DTreeSimpleParent parentNode;
        DTreeSimpleParent grandParent = null;

        // From here on the ancestors above the parent are recomputed one level at a time; the walk
        // stops at the root, which is not a CheckTreeItem.
        grandParent = (DTreeSimpleParent) ((DTreeBaseItem) item).getParent();


        // Each pass recomputes parentNode, the parent of grandParent, from its children.
        while ((parentNode = (DTreeSimpleParent) grandParent.getParent()) != null &&
               parentNode instanceof CheckTreeItem) {


            int NumSibling;
            NumSibling = parentNode.getItemCount();

            int NumSelec = 0;
            boolean NumDash = false;
            CheckTreeItem currNode;

            for (int i = 0; i < NumSibling; ++i) {
                currNode = ((CheckTreeItem) parentNode.getItem(i));
                if (currNode.getState() == 1)
                    NumSelec++;
                else if (currNode.getState() == 2) {
                    NumDash = true;
                    break;
                }
            }

            // All children checked gives 1; none checked and none partly checked gives 0; any
            // other mix gives 2. Example: children 1, 0, 0 give 2; children 0, 0, 0 give 0. The
            // loop stops early at the first state-2 child, which always leads to 2.
            if (NumSelec == NumSibling)
                ((CheckTreeItem) parentNode).setState(1);
            else if (NumSelec == 0 && !NumDash)
                ((CheckTreeItem) parentNode).setState(0);

            else
                ((CheckTreeItem) parentNode).setState(2);

            grandParent = (DTreeSimpleParent) ((DTreeBaseItem) grandParent).getParent();
        }

        // Any check change makes the tree differ from the saved template, so save becomes
        // available.
        saveButton.setEnabled(true);
        return true; //keep change
    }

    /**
     * Runs the report: it opens the file in the chosen format, writes contents and body, then
     * closes the progress dialog and the file. It uses m_progressDialog, so onRun must have
     * created it first.
     */
    public void onExecute() {
        m_cancelGenerate = false;

        String status = "";
        int currentProgress = 0;
        m_countIndex = 0;
        // m_checkCount must be set before generateContents divides by it to compute progress.
        m_checkCount = getCountSelectedItems();
        int howCallMethod = 0;

        try {
            String tmName = m_templateChoice.getSelectedItem();
            // 0 = HTML, 1 = text, 2 = CSV
            int formatOption = 0;
            if (m_filePanel.formatHTMLOption())
                formatOption = 0;
            else if (m_filePanel.formatTextOption())
                formatOption = 1;
            else if (m_filePanel.formatCSVOption())
                formatOption = 2;
            m_report.openFile(getFileName(), tmName, formatOption);
            m_progressDialog.updateProgressBar(0);

            // Each run starts a new table of contents, so header numbers begin again from 1.
            generateTableOfContents();
            generateContents(0, (DTreeSimpleParent) _tree.getRoot());

            status = m_reportsMsgBundle.getMessage("3017", false);
            currentProgress = 100;

            m_progressDialog.updateStatus(status);
            m_progressDialog.updateProgressBar(currentProgress);
            m_progressDialog.closeWindow();
            m_report.closeFile();
        } catch (IOException e) {
            // On a write failure the flag is set so that View does not open the incomplete file,
            // then the progress dialog and file are closed; a second failure while closing is
            // ignored so the alert with the file name is still shown.
            VxxtTRACE.out("IO Exception");
            VxxtTRACE.stackTrace(e);

            m_cancelGenerate = true;
            m_progressDialog.closeWindow();

            try {
                m_report.closeFile();
            } catch (IOException ex) {
            }

            ExceptionAlert alert = new ExceptionAlert(this, e);
            alert.setMessage(getMsg("3065") + getFileName());
            alert.runAlert();
        }

        // After a plain run the dialog closes; after View it stays open for the browser launch,
        // and the flag is cleared for the next run.
        if (!m_bFromView) {
            dispose();
        } else
            m_bFromView = false;
    }

    /**
     * Asks before overwriting an existing file; declining sets the cancel flag so View does not
     * open anything. Otherwise it creates and shows a new activity dialog with this dialog as its
     * listener.
     */
    void onRun() {
        if (!m_filePanel.confirmFileOverwrite()) {
            m_cancelGenerate = true;
            return;
        }

        int selectCount = getCountSelectedItems();
        boolean progressBar = false;
        // A progress bar is shown only when more than one item is checked; with one item the
        // activity dialog is shown without it.
        if (selectCount > 1)
            progressBar = true;
        m_progressDialog = new VtxActivityDialog(this, m_frame, "", m_imageLoader, true, progressBar);
        m_progressDialog.show();
    }


    /**
     * Stores the checked user-defined script IDs and the file name on the report, then saves the
     * selected template's checked leaves grouped by category path.
     */
    void onSave() {
        int userDefinedItemPosition =
                Integer.valueOf("" + m_userDefinedItemPosition).intValue();
        // The user-defined node is found by its index among the root's children, recorded when it
        // was added in the constructor.
        String[] selectList = getCheckedTreeNames(userDefinedItemPosition);
        m_report.setUserDefinedSelectList(selectList);
        m_report.setFileName(getFileName());
        String tmName = m_templateChoice.getSelectedItem();
        Hashtable checkCat = new Hashtable();
        // Starting with an empty path makes top-level categories appear without a leading
        // separator in the keys.
        getCheckCategory(checkCat, (DTreeSimpleParent) _tree.getRoot(), "");

        m_report.onSave(tmName, checkCat);
        saveButton.setEnabled(false);
    }

    /**
     * Toggles the SQL panel, shrinking or growing the dialog's height by the panel's preferred
     * height so the tree area keeps its size.
     */
    public void onShowSQL() {
        if (m_showSQLPanel.isVisible()) {
            clientPanel.setVisible(false);
            m_showSQLPanel.setVisible(false);

            // toggle button's text
            showSQLButton.setLabel(m_msgBundle.getMessage("3007", false));

            // clear the SQL text area
            m_sqlTextArea.setText("");

            // adjust size
            Dimension dim = getSize();
            Dimension panelDim = m_showSQLPanel.getPreferredSize();
            setSize(new Dimension(dim.width, dim.height - panelDim.height));
            validate();
        } else {
            String itemLabel = "Test for SQL Panel";
            String itemSql = itemLabel;
            String[] labelAndSql;

            // The SQL shown is that of the focused tree item; if no item has focus the placeholder
            // text set above is shown.
            CheckTreeItem item = (CheckTreeItem) _tree.getFocusedItem();
            if (item != null) {
                labelAndSql = getNameAndSql(item);
                itemLabel = labelAndSql[0];
                itemSql = labelAndSql[1];
            }

            m_showSQLPanel.setVisible(true);
            clientPanel.setVisible(true);

            // toggle button's text
            showSQLButton.setLabel(m_msgBundle.getMessage("3012", false));

            // set the SQL text
            m_sqlTextArea.setText(itemSql);

            // adjust size
            Dimension dim = getSize();
            Dimension panelDim = m_showSQLPanel.getPreferredSize();
            setSize(new Dimension(dim.width, dim.height + panelDim.height));
            validate();
        }
    }

    /**
     * Shows the SQL of a clicked item without changing any check state.
     */
    public void onSimplyClicked(CheckTreeItem item) {
        String itemSql, itemLabel = "";
        String[] labelAndSql = getNameAndSql(item);
        itemLabel = labelAndSql[0];
        itemSql = labelAndSql[1];
        m_sqlTextArea.setText(itemSql);
    }

    /**
     * Generates the report in View mode, so onExecute leaves the dialog open, then opens the file
     * in a browser unless the run was declined or cancelled.
     */
    private void onViewButtonPressed() {
        m_bFromView = true;
        onRun();
        // This reads the flag as it stands when onRun returns.
        if (!m_cancelGenerate) {
            String fileName = m_filePanel.getFileName();
            BrowserLauncher.showFileInBrowser(m_frame,
                    ReportGenerator.getWebApplicationContext(), fileName);
        }
    }

    /**
     * Adds the template names in the order ReportObject lists them.
     */
    void populateTemplateNameList() {
        for (int i = 0; i < m_report.getNumTemplateItems(); ++i) {
            m_templateChoice.addItem(m_report.getTemplateNameAt(i));
        }
    }

    /**
     * Returns str with every space replaced by an underscore. Example: "My Report" finds the space
     * at 2, builds "My_" and leaves "Report"; no space is left, so "Report" is added and the
     * result is "My_Report". A string without spaces is returned as is.
     */
    public static String processForSpace(String str) {
        String named = "";
        int place = 0;

        place = str.indexOf(" ");
        if (place == -1) return str;

        while (place != -1) {
            named = named + str.substring(0, place) + "_";
            str = str.substring(place + 1);

            place = str.indexOf(" ");
        }

        // place is -1 here, so substring(0) adds the whole remaining text.
        named = named + str.substring(place + 1);

        return named;
    }

    /**
     * Reloads the check states for the selected template and resets the default directory and file
     * name. With initTemplate false, the tree is cleared and refilled from whatever selection the
     * report already holds.
     */
    void refreshTree(boolean initTemplate) {
        String templateName = m_templateChoice.getSelectedItem();
        String currentCategory = "";

        // The two built-in template names switch the report to its current or active selection
        // before the template is loaded.
        if (templateName.equals(ReportObject.m_currentReportName))
            m_report.selectedCurrent();
        else if (templateName.equals(ReportObject.m_activeReportName))
            m_report.selectedActive();

        // Load the template's selection, then set the check boxes from it
        if (initTemplate)
            m_report.initForTemplate(templateName);
        // Clearing first means any item the template does not mention ends up unchecked.
        deselectAllTreeItems();

        m_filePanel.setDefaultDirectory();

        // Example: template "My Report" on a database named "orcl" gives the default file name
        // "My_Report-orcl".
        String fileNm = processForSpace(templateName);
        m_filePanel.setFileNameDefault(fileNm + "-" + m_report.getDatabaseName());

        refreshTreeItemState((DTreeSimpleParent) _tree.getRoot());
    }

    /**
     * Sets each leaf from the current template, then sets each category from its children once
     * they are all done, so states build bottom up.
     */
    private void refreshTreeItemState(DTreeSimpleParent currentNode) {
        //visits all children
        int NumChildren;
        String mID = "";
        NumChildren = currentNode.getItemCount();

        // Any node without children is treated as a CheckTreeItem here.
        if (NumChildren == 0) { // leaf node
            mID = (String) ((CheckTreeItem) currentNode).getID();
            if (m_report.isSelectedForCurrentTemplate(mID))
                ((CheckTreeItem) currentNode).setState(1);
            else
                ((CheckTreeItem) currentNode).setState(0);
            return;
        }

        int currentTag;

        //visits all children
        for (int i = 0; i < NumChildren; ++i) {
            refreshTreeItemState((DTreeSimpleParent) currentNode.getItem(i));
        }

        // The root takes no state; only CheckTreeItem categories are summarised.
        if (currentNode instanceof CheckTreeItem) {
            currentTag = ((CheckTreeItem) currentNode.getItem(0)).getState();
            CheckTreeItem currentChild;


            // Starting from the first child's state, any later child that differs from a 1 or a 0
            // turns the result to 2. Example: children 1, 1, 0 give 2; 0, 0 give 0; a first child
            // in state 2 gives 2.
            for (int i = 1; i < NumChildren; ++i) {
                currentChild = ((CheckTreeItem) currentNode.getItem(i));

                //it is not the same as the previous sibling
                if (currentTag == 1 && (currentChild.getState() ==
                        0 ||
                        currentChild.getState() == 2))
                    currentTag = 2;

                if (currentTag == 0 && (currentChild.getState() ==
                        2 ||
                        currentChild.getState() == 1))
                    currentTag = 2;
            }

            ((CheckTreeItem) currentNode).setState(currentTag);
        }

    }


    /**
     * Restores the saved check states of the rebuilt user-defined children by ID, then sets the
     * node itself: all children checked gives 1, some gives 2, none gives 0. Example: 3 children
     * with 2 checked gives 2.
     */
    private void refreshUserDefinedNode() {

        CheckTreeItem userDefNode;
        userDefNode =
                (CheckTreeItem) ((DTreeItem) _tree.getRoot()).getItem(m_userDefinedItemPosition);

        int size = userDefNode.getItemCount();

        int nodeState = 0;
        int checkedCount = 0;

        for (int counter = 0; counter < size; counter++) {
            CheckTreeItem currNode =
                    (CheckTreeItem) userDefNode.getItem(counter);
            // Stored states are matched to the rebuilt children by ID; children without a stored
            // state keep the state set by addToUserDefinedTree.
            int saved = m_userDefineCheckIDs.indexOf(currNode.getID());
            if (saved >= 0)
                currNode.setState(((Integer) m_userDefineCheckList.elementAt(saved)).intValue());

            if (currNode.getState() == 1) {
                nodeState = 2;
                checkedCount++;
            }
        }

        if (checkedCount > 0 && checkedCount == userDefNode.getItemCount())
            userDefNode.setState(1);
        else
            userDefNode.setState(nodeState);
    }


    /**
     * Records each user-defined child's check state by ID so refreshUserDefinedNode can
     * restore it after the children are rebuilt.
     */
    private void saveUserDefinedCheck() {
        // Both vectors are cleared together so their indices stay paired.
        m_userDefineCheckList.removeAllElements();
        m_userDefineCheckIDs.removeAllElements();

        CheckTreeItem userDefNode;
        userDefNode =
                (CheckTreeItem) ((DTreeItem) _tree.getRoot()).getItem(m_userDefinedItemPosition);

        int size = userDefNode.getItemCount();

        for (int counter = 0; counter < size; counter++) {
            CheckTreeItem currNode =
                    (CheckTreeItem) userDefNode.getItem(counter);
            m_userDefineCheckList.addElement(new Integer(currNode.getState()));
            m_userDefineCheckIDs.addElement(currNode.getID());
        }

    }

    public void setClient(EMClient client) {
        m_client = client;
    }

    public void setSuperUser(boolean bSuperUser) {
        m_bSuperUser = bSuperUser;
    }

    /**
     * Called by the file panel; View follows the given flag, and save is enabled because the file
     * settings form part of what is saved.
     */
    public void setViewable(boolean bEnabled) {
        m_viewButton.setEnabled(bEnabled);
        saveButton.setEnabled(true);
    }

    /**
     * Opens the template manager; once it returns, any template it last changed is selected and
     * its checks are reloaded. An empty name means nothing was changed.
     */
    private void showManageTemplatesDialog() {
        ManageTemplatesDialog dlg =
                new ManageTemplatesDialog(m_frame, m_report, this);

        // With this dialog as its window listener, windowClosed shows this dialog again once the
        // manager closes.
        dlg.addWindowListener(this);
        dlg.setVisible(true);
        String newItem = dlg.getLastUpdatedTemplateName();

        if (!newItem.equals("")) {
            m_templateChoice.select(newItem);
            refreshTree(true);
        }
    }

    /**
     * Refills the template choice from the report, keeping the previous selection if a template
     * with that name (ignoring case) still exists; otherwise it falls back to the current report
     * and reloads the tree.
     */
    public void updateTemplatesCombo() {
        String curItem = m_templateChoice.getSelectedItem();
        // Removing from the end leaves the remaining items' indices unchanged while the loop runs.
        for (int counter = (m_templateChoice.getItemCount() - 1);
                     counter >= 0; counter--) {
            String currItemName = m_templateChoice.getItem(counter);
            m_templateChoice.remove(currItemName);
        }


        Object itemInCombo = new Object();

        boolean isItemFound = false;

        for (int i = 0; i < m_report.getNumTemplateItems(); ++i) {
            String itemName = m_report.getTemplateNameAt(i);
            m_templateChoice.addItem(itemName);

            if (curItem.equalsIgnoreCase(itemName)) {
                isItemFound = true;
            }
        }

        if (isItemFound)
            m_templateChoice.select(curItem);
        else {
            m_templateChoice.select(ReportObject.m_currentReportName);
            refreshTree(true);
        }

    }

    /**
     * Works on a copy of the user scripts. Only when the dialog reports OK are the changes applied
     * and the user-defined children rebuilt, with their check states carried over by ID; otherwise
     * the tree is left as it was.
     */
    private void userDefinedScriptsDialog() {
        m_report.cloneUserScripts();
        UserDefinedSQLDialog sqlDialog = new UserDefinedSQLDialog(m_frame, m_report);

        sqlDialog.addWindowListener(this);
        sqlDialog.setVisible(true);
        // if user has made changes into user scripts, update all relevant
        // elements
        if (sqlDialog.isOkPressed()) {
            m_report.updateUserScripts();
            // States must be saved before the children are removed below, or there is nothing left
            // to restore them from.
            saveUserDefinedCheck();
            CheckTreeItem userDefNode;
            userDefNode =
                    (CheckTreeItem) ((DTreeItem) _tree.getRoot()).getItem(m_userDefinedItemPosition);
            userDefNode.removeItems(0, userDefNode.getItemCount());
            addToUserDefinedTree(userDefNode, true);
            refreshUserDefinedNode();
        }
    }

    public void windowActivated(WindowEvent e) {
    }

    /**
     * Child dialogs register this dialog as their window listener, so their close events also
     * arrive here; only those bring this dialog back into view.
     */
    public void windowClosed(WindowEvent e) {
        // show this dialog again when a child dialog has closed
        if (e.getComponent() != this)
            show();
    }

    public void windowClosing(WindowEvent e) {
        dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

}
