/*
 * Runs a modal dialog for editing one thesaurus phrase: its name, its scope note, and the phrases
 * linked to it by the relation picked in relChoice. The constructor records its inputs and calls
 * createLayout, which builds the widgets and then calls initialize to load the phrase, scope note
 * and relation table. Choosing a relation reloads the table through setupRelationTable and
 * populateRelationTable. Key releases in the table's cell editors are turned by
 * keyPressedRelationField into CREATE RELATION and DROP RELATION entries in m_obj's pending
 * relation list, and each change marks m_page modified. OK/Create applies or closes, while Cancel
 * compares pending entries with the selected relation to decide what to discard.
 */
package oracle.sysman.vt.conText;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsPrefAttr;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxPSButtonPanel;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This dialog contains the phrase and all its relationships with other phrases.
 */

public class CtxwThesPhraseDialog extends BufferedDialog implements
        WindowListener, TextListener, FocusListener, ActionListener,
        ItemListener, ComponentListener, ToolBarActionListener,
        TwoDDataSourceListener, TableEditListener, KeyListener {
    /**
     * Owning page, used for refreshes, the modified flag, the show-SQL mode and the thesaurus
     * property sheet that OK applies.
     */
    private CtxwThesViewHierPage m_page;

    /**
     * Server object holding the pending relation list and the scope notes; every edit in this
     * dialog is recorded here, not written straight to the database.
     */
    private CtxwsThesView m_obj;

    /**
     * Tree the dialog was opened from; a null tree is what puts the dialog in create mode, and
     * initialize reads its focused item in edit mode.
     */
    private DataDrivenTree m_tree;

    /**
     * Phrase label passed in; initialize may replace it with the parent node's label, and
     * getFocusedTreeNode returns the final value.
     */
    private String m_phrase;

    private int m_cancelRow = -1;

    private int m_dropRow = -1;

    private int m_relCount = 0;

    /**
     * Whether the Cancel branch may dispose the dialog. actionPerformed resets it to true on each
     * button click, and setCancelDialog lets CtxwThesCancelDialog, which is handed this dialog,
     * clear it before the dispose check runs.
     */
    private boolean m_cancel = true;

    /**
     * True when the constructor got a null tree; it switches the title, the OK label to Create,
     * the enabled state of the phrase field, the data loaded in populateRelationTable and the
     * initial focus.
     */
    private boolean m_bCreatePhrase = false;

    /**
     * Last cell reported by cellEdited; cleared after a row is dropped.
     */
    private Cell m_lastCell = null;

    /**
     * Bottom button row; buttons reach actionPerformed because addOneButton registers this dialog
     * on each one.
     */
    private VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel ();

    private PushButton okButton, cancelButton, applyButton;
    private PushButton revertButton, showSQLButton;

    private LWLabel phraseLabel;
    private LWTextField phraseName;
    private String lastPhraseName;

    private LWLabel scopeNoteLabel;

    private LWTextArea scopeNoteText;

    private LWLabel relationLabel;

    private LWChoice relChoice;

    /**
     * Relation grid with three columns: related phrase (0), translation language (1) and
     * translated phrase (2); setupRelationTable shows either column 0 alone or columns 1 and 2.
     */
    private SpreadTable relationTable;

    private ScrollBox relationTableScrollBox;

    /**
     * Supplies both cell data and column headers to relationTable and keeps each row's
     * CtxwsPrefAttr plus its original values, which the edit code compares against to detect a
     * revert.
     */
    private CtxwThesRelationDataSource relationDS;

    private LWChoice actionChoice;

    // cell editors for the relation table
    private LWTextField phraseValueField, relatedPhraseField;

    private ComboBox relationChoice;

    private LWTextField phraseLangField;

    /**
     * 3 while the "tr" relation is selected, otherwise 1; set in setupRelationTable.
     */
    private short m_numRelationTableCols = 1;

    private VdbStringResultSet vdbRelationResultSet = null;

    private boolean m_bSectionResized = false;

    /**
     * Set by initialize when the dialog was opened on a relation node, so setInitialFocus focuses
     * the table rather than relChoice.
     */
    private boolean m_bFocusTable = false;

    /**
     * Current label state of the Show SQL button; each click passes its negation to
     * setShowSQLButtonLabel.
     */
    private boolean m_bShowSQLWindowState = false;

    private ToolBar toolbar;

    /**
     * Toolbar button for dropping the focused relation row; its clicks take the drop branch of
     * actionPerformed instead of the dialog-button branch.
     */
    private PushButton dropRelationButton;

    private ToolBarComponentWrapper dropRelationWButton;

    private CtxwMgrComponent m_component;

    private BufferedFrame m_parentframe;

    private VdbIDLSession m_session;

    private Vector relationList;

    /**
     * Bundle for all dialog texts, including the relChoice items; the relation mapping methods
     * compare the selected item against the same keys, so the two stay in step.
     */
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {
        // Runs once at class load, before any getMessage call on this bundle.
        msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * Bundle for the standard OK, Cancel, Apply and Show SQL button labels.
     */
    static MessageBundle m_VtoMsgBundle = MessageBundle.getMessageBundle("Vto");

    public CtxwThesPhraseDialog(BufferedFrame parent,
            DataDrivenTree t,
            CtxwThesViewHierPage page,
            CtxwsThesView obj,
            String phrase) {
        // Opens with the edit title; the create title replaces it below when no tree is given.
        super(parent, // frame
            msgBundle.getMessage("6008", false), // title
                true); // modal

        if (t == null) {
            m_bCreatePhrase = true;
            this.setTitle(msgBundle.getMessage("6219", false));
        }

        // These must be assigned before createLayout, because initialize, reached from
        // createLayout, reads m_tree, m_phrase and m_obj, and buildButtonPanel reads m_page.
        m_tree = t;
        m_page = page;
        m_obj = obj;
        m_phrase = phrase;

        // Set default dimension
        this.setSize(360, 400);

        // Centring happens against the parent frame using the 360 by 400 default size just set.
        WindowUtils.centerWindow(this, parent);
        this.createLayout();
    }

    /**
     * Dispatches the dialog buttons (OK or Create, Cancel, Show SQL) and the toolbar drop button,
     * which is the only source sent to the final else branch.
     */
    public void actionPerformed(ActionEvent event) {
        if (event.getSource() != dropRelationButton) {
            m_cancel = true;
            // Snapshot of the pending list taken before any branch runs; the Cancel branch scans
            // this same array.
            CtxwsPrefAttr[] cpa = m_obj.getRelationList();

            // The page is refreshed once if any pending entry is something other than a scope-note
            // change, for every dialog button alike; a list holding only scope notes skips the
            // refresh.
            for (int i = 0; i < cpa.length; i++) {
                if (!cpa[i].attrClass.equals("ADD SCOPE NOTE")) {
                    m_page.doRefresh(true);
                    break;
                }
            }
            // In create mode with a server object still being created, the property sheet is
            // applied and the sheet and dialog close only when the apply succeeded, otherwise the
            // dialog stays open. Adding a phrase to an existing thesaurus disposes, refreshes and
            // applies. Edit mode just closes and leaves the pending entries for the page.
            if (event.getSource() == okButton) {
                if (this.m_bCreatePhrase) {
                    if (((ServerObject) m_obj).isCreating()) {
                        m_page.getThesaurusObject().getPropertySheet().onApply();

                        if (m_page.getThesaurusObject().getPropertySheet().getSuccess())
                        {
                            m_page.getThesaurusObject().getPropertySheet().onCancel();

                            // cleanup and dispose
                            dispose();
                        }
                    } else // modify
                    {
                        this.dispose();
                        m_page.doRefresh(true);
                        m_page.getThesaurusObject().getPropertySheet().onApply();
                    }
                } else {
                    this.dispose();
                }
            } else if (event.getSource() == cancelButton) {
                // Compare this m_phrase relation data with the changed data.
                if (this.m_bCreatePhrase) {
                    // Discarding a new phrase drops every pending entry, not only this phrase's,
                    // and marks the page unmodified.
                    m_obj.clearRelationList();
                    m_page.doRefresh(false);
                    m_page.setPageModified(false, false);
                    this.dispose();
                } else {
                    boolean diffPhrase = false;
                    boolean sameTypePhrase = false;

                    // Cancel looks for pending entries on this phrase. An entry whose type differs
                    // from the selected relation means other changes exist (diffPhrase), so the
                    // user is asked through CtxwThesCancelDialog. An entry of the same type
                    // (sameTypePhrase) is discarded silently.
                    String relChoice = this.relChoice2Relation();
                    // Example: with "nt" selected, an entry for this phrase of type "nt" sets
                    // sameTypePhrase, while one of type "bt" sets diffPhrase and ends the scan. An
                    // entry whose type is no relation code, such as a language like "ES:" stored
                    // by the translation column, maps to null and counts as "tr".
                    for (int i = 0; i < cpa.length; i++) {
                        if (cpa[i].attrName.equals(phraseName.getText())) {
                            String tempRC = this.
                                    relation2RelChoice(cpa[i].attrType);
                            if (tempRC == null && "tr".equals(relChoice)) {
                                sameTypePhrase = true;
                            } else {
                                if (cpa[i].attrType.equals(relChoice)) {
                                    sameTypePhrase = true;
                                }
                            }
                            if ((tempRC != null && !cpa[i].attrType.equals(
                                    relChoice)) ||
                                    (tempRC == null &&
                                    !"tr".equals(relChoice))) {
                                diffPhrase = true;
                                break;
                            }
                        }
                    }
                    if (diffPhrase) {
                        String tempRel = "";
                        // relChoice2Relation returns null when the first choice is selected, so
                        // the cancel dialog then gets the text of message 6217 instead of a
                        // relation name.
                        if (relChoice == null) 
                            tempRel = this.msgBundle.getMessage("6217", false);
                        else
                            tempRel = this.relChoice.getSelectedItem();
                        (new CtxwThesCancelDialog(
                                ((VtoPropertyPage) m_page).getFrame(), // frame
                                this, // parent dialog
                                m_obj, // server object
                                this.phraseName.getText(), // phrase
                                tempRel // relation type
                                )).setVisible(true);
                        // Runs once the cancel dialog has been shown; the page is flagged modified
                        // whatever that dialog did with the entries.
                        m_page.setPageModified(true, true);
                    } else {
                        if (sameTypePhrase) { // its like the user wants to drop this
                            // Only entries of the selected relation exist, so they are removed,
                            // and the modified flag follows whether any pending relation is left.
                            this.clearPhraseInList(this.phraseName.getText(),
                                    relChoice);
                            // check to see if the user added anything. if so
                            // then set page modified.
                            if (m_obj.getRelationCount() == 0) {
                                m_page.setPageModified(false, false);
                            } else {
                                m_page.setPageModified(true, true);
                            }
                        }
                    }
                    // Cleared by CtxwThesCancelDialog through setCancelDialog when this dialog
                    // must stay open.
                    if (m_cancel) {
                        this.dispose();
                    }

                }
            } else if (event.getSource() == showSQLButton) {
                // Toggles the property sheet's SQL view and flips this button's label to match.
                m_page.getThesaurusObject().getPropertySheet().onShowSQL();
                this.setShowSQLButtonLabel(!this.m_bShowSQLWindowState);
            }
        } else {
            // The focused row is the one dropped; the trailing empty row is skipped because it
            // holds no relation.
            int dRow = relationTable.getGrid().getFocusCell().row;
            if (dRow < relationDS.getRowCount() - 1) { // last row check, that
                                                        // row will get removed
                                                        // anyway.
                try {
                    CtxwsPrefAttr pa = relationDS.getRowData(dRow);
                    // A negative attrID marks an entry added in this session, so removing it from
                    // the pending list is enough. A stored relation instead needs a DROP RELATION
                    // entry carrying its old phrase, type and value.
                    if (pa.attrID < 0) // Newly added, just remove from the
                                        // list.
                    {
                        m_obj.removeRelationFromList(pa.attrID,
                                null);
                    } else {
                        String rel = relChoice2Relation();
                        CtxwsPrefAttr npa;

                        // For translations the last argument is the relation code "tr"; for the
                        // other relations it is empty.
                        if (rel.equals("tr"))
                            npa = m_obj.addRelationToList("DROP RELATION",
                                pa.attrName,
                                pa.attrType,
                                pa.attrValue,
                                rel);
                        else
                            npa = m_obj.addRelationToList("DROP RELATION",
                                pa.attrName, // old phrase 
                                pa.attrType, // old relation
                                pa.attrValue, // old related phrase
                                "" //no new phrase
                                );

                        // The DROP entry replaces the row's data before the row leaves the table.
                        relationDS.setRowData(dRow, npa);
                    }

                    // Removing the row and flagging the page happen for both new and stored
                    // relations; m_lastCell is reset because the row it pointed into is gone.
                    relationDS.removeRow(dRow);
                    m_page.setPageModified(true, true);
                    m_lastCell = null;
                } catch (VboInsufficientInitException vie) {
                    VxxtTRACE.out("Exception: CtxwThesPhraseDialog.actionPerformed(): " +
                            vie.getMessage());
                    vie.printStackTrace();
                }
            }
        }
    }

    protected PushButton addApplyButton () {
        applyButton =
                addOneButton(m_VtoMsgBundle.getMessage("3005", false)); // apply button
        return applyButton;
    }

    protected PushButton addCancelButton () {
        // Kept in cancelButton because actionPerformed identifies the Cancel click by comparing
        // against this field.
        cancelButton = addOneButton(m_VtoMsgBundle.getMessage("3004", false)); // cancel
        // button
        return cancelButton;
    }

    protected PushButton addCancelButton (String label) {
        cancelButton = addOneButton(label);
        return cancelButton;
    }

    protected void addHelpButton () {
        HelpButton hb = new HelpButton ();
        buttonPanel.addHelpButton(hb);
    }

    /**
     ** Add okButton to the button row.
     *@return the button added to the button row.
     */
    protected PushButton addOKButton () {
        okButton = addOneButton(m_VtoMsgBundle.getMessage("3003", false)); // OK button
        return okButton;
    }

    /**
     ** Utility method called internally to add a button to the button row
     *(buttonPanel).
     *@param label to be assigned to the button.
     *@return the button added to the button row.
     */
    protected PushButton addOneButton (String label) {
        // Registering this dialog here is what routes every button in the row to actionPerformed.
        PushButton pb = buttonPanel.addButton(label);
        pb.addActionListener(this);
        return pb;
    }

    protected PushButton addShowSQLButton () {
        // Kept in showSQLButton so setShowSQLButtonLabel can relabel it later.
        showSQLButton =
                addOneButton(m_VtoMsgBundle.getMessage("3007", false)); // Show SQL
        // button
        return showSQLButton;
    }

    /**
     * Adds, in order, OK or Create, Cancel, Show SQL and Help.
     */
    void buildButtonPanel () {

        if (this.m_bCreatePhrase) {
            // The Create button is still stored in okButton, so actionPerformed handles it through
            // the OK branch.
            okButton =
                    addOneButton(msgBundle.getMessage("6000", false)); // Create
        } else {
            addOKButton(); // OK button
        }
        addCancelButton(); // cancel button
        addShowSQLButton();

        // Must follow addShowSQLButton, since the label setter dereferences showSQLButton; the
        // starting label comes from the page's current show-SQL mode.
        setShowSQLButtonLabel(m_page.getShowSQLMode());

        addHelpButton();

    }

    // ==============================================
    // TableEditListener interface
    // ==============================================

    public void cellEdited(TableEvent event)// implementation of
    // TableEditListener
    {
        // Records the cell the table last reported as edited; the drop branch resets it.
        m_lastCell = event.getCell();
    }

    public void cellEditing(TableEvent event)// implementation of
    // TableEditListener
    {
    }

    // ==============================================

    public void clearPhraseInList(String name,
            String rel) {
        try {
            CtxwsPrefAttr[] cpa = m_obj.getRelationList();
            // Walks the snapshot array from its last element to its first, removing by attrID.
            for (int i = cpa.length - 1; i >= 0; i--) {

                if (rel.equals("ALL")) {
                    if (cpa[i].attrName.equals(name)) {
                        m_obj.removeRelationFromList(cpa[i].attrID,
                                null);
                    }
                } else {
                    if (rel.equals("tr")) {
                        // Example: name "cat" with rel "tr" removes an entry whose attrDescr is
                        // "tr|ES:", and keeps one whose attrDescr is empty, since the emptiness
                        // test comes before the substring call.
                        if (cpa[i].attrName.equals(name) &&
                                !cpa[i].attrDescr.equals("") &&
                                cpa[i].attrDescr.substring(0,
                                        2).equals(rel)) {
                            m_obj.removeRelationFromList(cpa[i].attrID,
                                    null);
                        }
                    } else {
                        if (cpa[i].attrName.equals(name) &&
                                cpa[i].attrType.equals(rel)) {
                            m_obj.removeRelationFromList(cpa[i].attrID,
                                    null);
                        }
                    }
                }
            }
            // The scope note is reloaded because "ALL" can also remove this phrase's scope-note
            // entries.
            loadScopeNote();
            relationDS.rePopulate();
        } catch (VboInsufficientInitException vie) {
            VxxtTRACE.out("Exception: CtxwThesPhraseDialog.clearPhraseInList(): " +
                    vie.getMessage());
            vie.printStackTrace();
        }
    }

    // ==============================================
    // TwoDDataSourceListener interface
    // ==============================================

    /**
     * Notified when one or more columns are inserted in the table model.
     * 
     * @param event
     *            Describes the model changes
     */

    public void columnsAdded(TwoDDataSourceEvent event) {
    }

    /**
     * Notified when one or more columns are removed from the table model.
     * 
     * @param event
     *            Describes the model changes
     */

    public void columnsRemoved(TwoDDataSourceEvent event) {
    }

    public void componentHidden(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

    /**
     * Only size changes of the relation grid resize the columns; other components the dialog may
     * listen to are ignored.
     */
    public void componentResized(ComponentEvent event) {
        Component c = event.getComponent();

        if (relationTable != null && // if
                // relationTable
                // is created
                c == relationTable.getGrid()) // and this event came from the
        // relationTable grid
        {
            resizeTable();
        }
    }

    // ==============================================

    public void componentShown(ComponentEvent event) {
    }

    /**
     * Builds the north area (phrase name and scope note), the centre area (relation chooser,
     * scrolling relation table and drop toolbar) and the south button row, then calls initialize
     * last because it needs all of these widgets.
     */
    public void createLayout() {
        EwtComponent topContainer1 = new EwtComponent();

        topContainer1.setLayout(new BorderLayout(10, 10));
        topContainer1.setBorderPainter(new FixedBorderPainter(10, 10, 5, 10)); // top,
        // left,
        // bottom,
        // right

        int fillType = 2;
        CtxwGridPanel phrasePanel = new CtxwGridPanel(3, 2);

        String sPhrase = msgBundle.getMessage("6213", false);

        phraseLabel = new LWLabel(sPhrase, 1);
        phrasePanel.addLabel(phraseLabel);
        phraseName = new LWTextField();
        phraseName.addFocusListener(this);
        phraseName.addTextListener(this);
        phraseLabel.setLabelFor(phraseName);
        // The name is editable only when creating; an existing phrase cannot be renamed here.
        phraseName.setEnabled(m_bCreatePhrase);
        phrasePanel.addComp(phraseName, fillType);

        String sScopeNote = msgBundle.getMessage("6214", false);

        scopeNoteLabel = new LWLabel(sScopeNote, 1);
        phrasePanel.addLabel(scopeNoteLabel);
        scopeNoteText = new LWTextArea();
        scopeNoteText.addFocusListener(this);
        scopeNoteText.addTextListener(this);
        scopeNoteText.setRows(2);
        scopeNoteLabel.setLabelFor(scopeNoteText);
        phrasePanel.addComp(scopeNoteText, fillType);

        CtxwGridPanel relationPanel = new CtxwGridPanel(1, 2);

        String sRelations = msgBundle.getMessage("6215", false);

        relationLabel = new LWLabel(sRelations, 1);

        relationPanel.addLabel(relationLabel);
        relChoice = new LWChoice();
        // Items are loaded before the listener is attached, so loading them cannot reach
        // itemStateChanged, which rebuilds the relation table.
        loadRelChoice();
        relChoice.addItemListener(this);

        relationLabel.setLabelFor(relChoice);
        relationPanel.addComp(relChoice, fillType);

        // Add phrasePanel in topContainer1, relationPanel in topContainer2
        topContainer1.add(BorderLayout.NORTH, phrasePanel);

        EwtComponent topContainer2 = new EwtComponent();
        topContainer2.setLayout(new BorderLayout(5, 5));
        topContainer2.setBorderPainter(new FixedBorderPainter(0, 10, 10, 10));
        topContainer2.add(BorderLayout.NORTH, relationPanel);

        // Must run before the ScrollBox is built around relationTable.
        createRelationTable();

        relationTableScrollBox =
                new ScrollBox(relationTable, 0, 0);

        topContainer2.add(BorderLayout.CENTER, relationTableScrollBox);

        // create the toolbar
        toolbar = new ToolBar();
        toolbar.setBorderPainter(null);
        toolbar.addToolBarActionListener(this);

        VxxnImage loader = new VxxnImage("Ctxw");
        loader.setPackage("oracle.sysman.resources");
        Image img = loader.getImage("4014");
        ImageStrip strip = new ImageStrip(img, 17);

        // The drop button's clicks go to actionPerformed, not through the toolbar listener, whose
        // handler is empty.
        dropRelationButton = new PushButton(strip);
        dropRelationButton.setToolTipValue(msgBundle.getMessage("6221", false));
        dropRelationButton.addActionListener(this);

        dropRelationWButton =
                new ToolBarComponentWrapper(dropRelationButton);

        toolbar.addItem(dropRelationWButton);
        topContainer2.add(BorderLayout.SOUTH, toolbar);

        this.add(BorderLayout.NORTH, topContainer1);
        this.add(BorderLayout.CENTER, topContainer2);

        // Needs m_page for the show-SQL mode, so it runs after the constructor stored it.
        buildButtonPanel();

        this.add(BorderLayout.SOUTH, buttonPanel);
        this.setHelpBook("master");
        this.setHelpTopic("ctxwcreatephrasedialog");
        this.addWindowListener(this);
        // Loads the phrase, scope note and relation rows only now that every widget exists.
        initialize();
    }

    /**
     * Builds relationTable over relationDS, gives its row header a popup handler bound to m_obj,
     * and makes one text-field editor per column whose key releases feed keyPressedRelationField.
     */
    private SpreadTable createRelationTable() {
        NullOneDDataSource rowSource = new NullOneDDataSource(0);
        // The data source keeps a reference to this dialog; relationDS serves as both the grid
        // data and the column-header data of the SpreadTable.
        relationDS = new CtxwThesRelationDataSource(this, rowSource);
        ((VtxGridAndColHeadDataSource) relationDS).addDataSourceListener(this);
        relationTable = new SpreadTable(relationDS, relationDS, rowSource);
        setGenericSpreadTableProperties(relationTable);
        relationTable.getGrid().addComponentListener(this);
        relationTable.addEditListener(this);

        // row header popup menu shares the grid's selection
        SingleSelection selection = new SingleSelection();
        Header rowHeader = relationTable.getRowHeader();
        CtxwThesPopupMenuHandler popupHandler =
                new CtxwThesPopupMenuHandler(selection, this);
        rowHeader.setItemInputHandler(popupHandler);
        popupHandler.setObject(m_obj);

        Grid grid = relationTable.getGrid();
        grid.setAppearanceManager(new ComplexAppearanceManager());
        grid.setGridSelection(selection);

        // one text field editor per column
        VtxTextFieldInputHandler textHandler = new VtxTextFieldInputHandler();
        // Each editor is fetched per column so keyPressedRelationField can tell which field holds
        // the typed text. Their text events reach updateRemoteObject, which for these fields only
        // flags the page modified.
        phraseValueField = (LWTextField) textHandler.getEditControl(grid, 0, 0);
        phraseValueField.addFocusListener(this);
        phraseValueField.addKeyListener(this);
        phraseValueField.addTextListener(this);

        phraseLangField = (LWTextField) textHandler.getEditControl(grid, 1, 0);
        phraseLangField.addFocusListener(this);
        phraseLangField.addKeyListener(this);
        phraseLangField.addTextListener(this);

        relatedPhraseField = (LWTextField) textHandler.getEditControl(grid, 2, 0);
        relatedPhraseField.addFocusListener(this);
        relatedPhraseField.addKeyListener(this);
        relatedPhraseField.addTextListener(this);

        grid.setColumnCellInputHandler(0, textHandler);
        grid.setColumnCellInputHandler(1, textHandler);
        grid.setColumnCellInputHandler(2, textHandler);
        return relationTable;
    }

    // =============================================

    public void focusGained(FocusEvent event) {
    }

    public void focusLost(FocusEvent event) {
    }

    /**
     * Returns the phrase the dialog edits, which after initialize is the parent label when opened
     * on a relation node.
     */
    public String getFocusedTreeNode() {
        return this.m_phrase;
    }

    /**
     * In create mode it only prepares an empty table and relation list. In edit mode it reads the
     * tree's focused item; when that item is a parent node whose data source is a
     * CtxwThesNTSource, its label is selected in relChoice, the phrase becomes the parent item's
     * label, and the table gets the first focus.
     */
    private void initialize() {
        if (this.m_bCreatePhrase) {
            setupRelationTable();
            this.relationList = new Vector();
            m_relCount = 0;
        } else {
            TreeItem selTreeNode =
                    (TreeItem) ((DTree) m_tree).
                    getFocusedItem();
            selTreeNode.getLabel();
            if (selTreeNode instanceof TreeParentNode) {
                TreeDataSource selTNDS =
                        (TreeDataSource) ((TreeParentNode) selTreeNode).
                        getDataSource();
                if (selTNDS instanceof CtxwThesNTSource) {
                    TreeItem treeItem = (TreeItem) ((DTreeItem) selTreeNode).getParent();
                    relChoice.select(m_phrase);
                    this.m_phrase = treeItem.getLabel();
                    this.m_bFocusTable = true;
                }
            }
            // The phrase name is set first because loadScopeNote and populateRelationTable both
            // read it from phraseName.
            phraseName.setText(m_phrase);
            loadScopeNote();
            setupRelationTable();
        }
    }

    // ==============================================
    // TwoDDataSourceListener interface
    // ==============================================

    /**
     * Notified when one or more table cells are invalidated in the data source.
     * 
     * @param event
     *            Describes the model changes
     */
    public void invalidateCells(TwoDDataSourceEvent event) {
    }

    /**
     * Notified when one or more columns are invalidated in the data source.
     * 
     * @param event
     *            Describes the model changes
     */

    public void invalidateColumns(TwoDDataSourceEvent event) {
    }

    /**
     * Notified when one or more rows are invalidated in the data source.
     * 
     * @param event
     *            Describes the model changes
     */

    public void invalidateRows(TwoDDataSourceEvent event) {
    }

    /**
     * Only a new selection in relChoice rebuilds the table; deselect events are ignored.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            if (event.getSource() == relChoice) {
                setupRelationTable();
            }
        }
    }

    public void keyPressed(KeyEvent event) {
    }

    /**
     * Commits the focused editor's text to the pending list. On the trailing row it creates a new
     * entry and appends a fresh empty row. For a row added this session it updates that entry. For
     * a stored row it either undoes the change when the text matches the original, updates the
     * linked create entry, or queues a DROP of the old relation plus a CREATE of the new one,
     * linked through attrMin.
     */
    private void keyPressedRelationField() {
        SpreadTable relationTable = this.relationTable;
        Grid g = relationTable.getGrid();
        String relType = this.relChoice2Relation();
        String descr = null;
        String objName = null;
        String rowV = null;
        Cell cell = null;

        try {
            cell = g.getFocusCell();
            // Example: typing "ab" into the empty last row makes the "a" release create an entry
            // and append a row; on the "b" release that row is no longer last and its entry has a
            // negative attrID, so it is updated in place.
            switch (cell.column) {
            case 0: // related phrase column
            {
                if (cell.row == relationDS.getRowCount() - 1) {
                    CtxwsPrefAttr pa = m_obj.addRelationToList("CREATE RELATION",
                        phraseName.getText(),
                        relType,
                        phraseValueField.getText(),
                        "");
                    relationDS.setRowData(cell.row, pa);

                } else {
                    CtxwsPrefAttr pa = relationDS.getRowData(cell.row);
                    // Unchanged text returns early, skipping the page flag and the row append at
                    // the end.
                    if (pa.attrID < 0) // newly added row, update not create.
                    {
                        if (pa.attrValue.compareTo(phraseValueField.
                                getText()) == 0) {
                            return;
                        } else {
                            m_obj.updateRelationInList(pa.attrID,
                                    phraseValueField.getText(),
                                    cell.column);
                            relationDS.setData(cell.column,
                                    cell.row,
                                    phraseValueField.getText());
                        }
                    } else {
                        CtxwsPrefAttr originalPA =
                                relationDS.getOriginalRowData(cell.
                                row);
                        //if user changes his/her mind, ie. going back to old
                        // values.
                        if (originalPA.attrValue.compareTo(phraseValueField.
                                getText()) == 0) {
                            // Going back to the original value removes the pending change keyed by
                            // the old value and resets the row's link (attrMin = 0), so the stored
                            // relation is left untouched.
                            m_obj.removeRelationFromList(0,
                                    originalPA.attrValue);
                            pa.attrMin = 0;

                            pa.attrValue = originalPA.attrValue;
                            relationDS.setRowData(cell.row, pa);
                            m_page.setPageModified(true, true);
                            return;
                        }
                        // A negative attrMin is the ID of the CREATE entry made by an earlier edit
                        // of this row, so that entry is updated instead of queueing another drop
                        // and create.
                        if (pa.attrMin < 0) { // its a create, so update
                            m_obj.updateRelationInList(pa.attrMin,
                                    phraseValueField.getText(),
                                    cell.column);
                        } else {
                            m_obj.addRelationToList("DROP RELATION",
                                    pa.attrName,
                                    pa.attrType,
                                    pa.attrValue,
                                    pa.attrValue);
                            CtxwsPrefAttr npa =
                                    m_obj.addRelationToList("CREATE RELATION",
                                    phraseName.getText(),
                                    relType,
                                    phraseValueField.getText(),
                                    pa.attrValue);
                            // Storing the new entry's ID in attrMin links the row to it, so the
                            // next keystroke takes the update branch above.
                            pa.attrMin = npa.attrID;
                            relationDS.setRowData(cell.row, pa);
                        }
                        relationDS.setData(cell.column,
                                cell.row,
                                phraseValueField.getText());
                    }
                    break;
                }
                break;
            }
            case 1: // translation language column
            {

                // make sure the language ends with ":"
                String pLang = phraseLangField.getText();
                // Example: "ES" becomes "ES:"; the colon is added before any comparison, so stored
                // and typed languages compare in the same form.
                if (!pLang.endsWith(":")) {
                    pLang = pLang + ":";
                }

                if (cell.row == relationDS.getRowCount() - 1) // last row
                {
                    // A new translation row stores the language as its type, an empty value and
                    // the relation code as its description.
                    CtxwsPrefAttr pa = m_obj.addRelationToList("CREATE RELATION", // relation
                        phraseName.getText(),
                        pLang,
                        "",
                        relType);
                    relationDS.setRowData(cell.row, pa);
                } else {
                    CtxwsPrefAttr pa = relationDS.getRowData(cell.row);
                    if (pa.attrID < 0) // newly added row, update not create.
                    {
                        if (pa.attrType.compareTo(pLang) == 0) {
                            return;
                        } else {
                            m_obj.updateRelationInList(pa.attrID,
                                    pLang,
                                    cell.column);
                            relationDS.setData(cell.column,
                                    cell.row,
                                    pLang);
                        }
                    } else {
                        CtxwsPrefAttr originalPA =
                                relationDS.getOriginalRowData(cell.
                                row);
                        //if user changes his/her mind, ie. going back to old
                        // values.
                        if (originalPA.attrType.compareTo(pLang) == 0) {
                            // Translation changes are keyed by relation code and language, such as
                            // "tr|ES:", the same form the DROP and CREATE entries below carry in
                            // their last argument.
                            m_obj.removeRelationFromList(0,
                                    relType + "|" + originalPA.attrType);
                            pa.attrMin = 0;
                            pa.attrType = originalPA.attrType;
                            pa.attrValue = originalPA.attrValue;
                            relationDS.setRowData(cell.row, pa);
                            m_page.setPageModified(true, true);
                            return;
                        }

                        if (pa.attrMin < 0) { // its a create, so update
                            m_obj.updateRelationInList(pa.attrMin,
                                    pLang,
                                    cell.column);
                        } else {
                            m_obj.addRelationToList("DROP RELATION",
                                    pa.attrName,
                                    pa.attrType,
                                    pa.attrValue,
                                    relType + "|" + pa.attrType);
                            CtxwsPrefAttr npa =
                                    m_obj.addRelationToList("CREATE RELATION",
                                    phraseName.getText(),
                                    pLang,
                                    pa.attrValue,
                                    relType + "|" + pa.attrType);
                            pa.attrMin = npa.attrID;
                            relationDS.setRowData(cell.row, pa);
                        }
                        relationDS.setData(cell.column,
                                cell.row,
                                pLang);
                    }
                    break;
                }
                break;
            }
            case 2: { // translated phrase column
                if (cell.row == relationDS.getRowCount() - 1) {
                    // A new translated-phrase row leaves the type empty and stores the text as its
                    // value.
                    CtxwsPrefAttr pa = m_obj.addRelationToList("CREATE RELATION",
                        phraseName.getText(),
                        "",
                        relatedPhraseField.getText(),
                        relType);
                    relationDS.setRowData(cell.row, pa);
                } else {
                    CtxwsPrefAttr pa = relationDS.getRowData(cell.row);
                    if (pa.attrID < 0) // newly added row, update not create.
                    {
                        if (pa.attrValue.compareTo(relatedPhraseField.
                                getText()) == 0) {
                            return;
                        } else {
                            m_obj.updateRelationInList(pa.attrID,
                                    relatedPhraseField.getText(),
                                    cell.column);
                            relationDS.setData(cell.column,
                                    cell.row,
                                    relatedPhraseField.getText());
                        }
                    } else {
                        CtxwsPrefAttr originalPA =
                                relationDS.getOriginalRowData(cell.
                                row);
                        //if user changes his/her mind, ie. going back to old
                        // values.
                        if (originalPA.attrValue.compareTo(relatedPhraseField.getText()) == 0) {
                            // Reverting a translated phrase removes the change keyed by relation
                            // code and the original language, and restores both language and text.
                            m_obj.removeRelationFromList(0,
                                    relType + "|" + originalPA.attrType);
                            pa.attrMin = 0;
                            pa.attrType = originalPA.attrType;
                            pa.attrValue = originalPA.attrValue;
                            relationDS.setRowData(cell.row, pa);
                            m_page.setPageModified(true, true);
                            return;
                        }
                        if (pa.attrMin < 0) { // its a create, so update
                            m_obj.updateRelationInList(pa.attrMin,
                                    relatedPhraseField.getText(),
                                    cell.column);
                        } else {
                            m_obj.addRelationToList("DROP RELATION",
                                    pa.attrName,
                                    pa.attrType,
                                    pa.attrValue,
                                    relType + "|" + pa.attrType);
                            CtxwsPrefAttr npa =
                                    m_obj.addRelationToList("CREATE RELATION",
                                    phraseName.getText(),
                                    pa.attrType,
                                    relatedPhraseField.getText(),
                                    relType + "|" + pa.attrType);
                            pa.attrMin = npa.attrID;
                            relationDS.setRowData(cell.row, pa);
                        }
                        relationDS.setData(cell.column,
                                cell.row,
                                relatedPhraseField.getText());
                    }
                    break;
                }
                break;
            }
            }
            // Editing the trailing row turned it into a real entry, so a new empty row keeps an
            // input line at the bottom.
            if (cell.row == relationDS.getRowCount() - 1) // last row
            {
                relationDS.addRow();
            }
            // Reached only by edits that change something; the early returns above skip it.
            m_page.setPageModified(true, true);

        } catch (VboInsufficientInitException vie) {
            VxxtTRACE.out("Exception: CtxwThesPhraseDialog.keyPressedRelationField (): " +
                    vie.getMessage());
            vie.printStackTrace();
        }
    }

    /**
     * Handled on release so the field already contains the typed character; only the three
     * relation editors trigger a commit.
     */
    public void keyReleased(KeyEvent event) {
        if (event.getComponent() == phraseValueField ||
                event.getComponent() == phraseLangField ||
                event.getComponent() == relatedPhraseField)
        {
            keyPressedRelationField();
        }
    }

    public void keyTyped(KeyEvent event) {
    }

    /**
     * The first item is the one populateRelationTable treats as no relation to load. The rest must
     * use the same keys as the mapping methods; 6209 comes before 6208 in the list, matching "pt"
     * and "rt" there.
     */
    private void loadRelChoice() {
        relChoice.add(msgBundle.getMessage("6216", false));
        relChoice.add(msgBundle.getMessage("6200", false));
        relChoice.add(msgBundle.getMessage("6201", false));
        relChoice.add(msgBundle.getMessage("6202", false));
        relChoice.add(msgBundle.getMessage("6203", false));
        relChoice.add(msgBundle.getMessage("6204", false));
        relChoice.add(msgBundle.getMessage("6205", false));
        relChoice.add(msgBundle.getMessage("6206", false));
        relChoice.add(msgBundle.getMessage("6207", false));
        relChoice.add(msgBundle.getMessage("6209", false));
        relChoice.add(msgBundle.getMessage("6208", false));
        relChoice.add(msgBundle.getMessage("6210", false));
        relChoice.add(msgBundle.getMessage("6211", false));
    }

    /**
     * Shows the scope note m_obj holds for the name currently in phraseName, including pending
     * edits when m_obj returns them.
     */
    private void loadScopeNote() {
        try {
            String tmp = m_obj.getScopeNote(phraseName.getText());

            scopeNoteText.setText(tmp);

        } catch (VboInsufficientInitException vie) {
            System.out.println("Exception: CtxwThesPhraseDialog.loadScopeNote: " +
                    vie.getMessage());
            vie.printStackTrace();
        }
    }

    /**
     * Places the dialog a quarter of the tree's width left of the tree and 40 pixels above it;
     * example: a tree at (100, 200) that is 400 wide puts the dialog at (0, 160). Needs a non-null
     * tree that is showing on screen.
     */
    private void locate() {

        this.getSize();
        Dimension treeSize = ((Component) m_tree).getSize();
        this.getToolkit().getScreenSize();

        Point treeLoc = ((Component) m_tree).getLocationOnScreen();
        // position the dialog slightly to the left of and above the tree
        int xLoc = treeLoc.x - treeSize.width / 4;
        int yLoc = treeLoc.y - 40;
        this.setLocation(new Point(xLoc, yLoc));
    }

    /**
     * Loads rows for the selected relation, then appends the trailing empty row and starts editing
     * in its first editable column. Nothing is loaded while the first choice is selected.
     */
    private void populateRelationTable() {
        String phrase = phraseName.getText();

        String relChChoice = relChoice.getSelectedItem();
        String relType = relChoice2Relation();
        String relChType = this.relChoice2RelType();

        try {
            if (relChChoice.compareTo(msgBundle.getMessage("6216", false)) != 0) {
                // A new phrase has no stored relations, so only pending entries are passed; an
                // existing phrase merges the server's phrase list for the relation type with the
                // pending list.
                if (this.m_bCreatePhrase)
                    relationDS.populateRelationList(null,
                        m_obj.getRelationList(),
                        phrase,
                        relType);
                else
                    relationDS.populateRelationList(m_obj.getPhraseList(phrase,
                                relChType,
                                1),
                        m_obj.getRelationList(),
                        phrase,
                        relType);

                // adjust for the last empty row.
                relationDS.addRow();

                Grid currentGrid = relationTable.getGrid();
                // Row 0 exists here because of the addRow just above; its values are copied back
                // into the visible columns after editing starts.
                CtxwsPrefAttr pa = relationDS.getRowData(0);

                String tmpA = pa.attrType;
                String tmpB = pa.attrValue;

                // Translations start editing in the language column; every other relation starts
                // in the related-phrase column.
                if (relType == "tr") {
                    currentGrid.getGridSelection().setCellSelected(1,
                            relationDS.getRowCount() - 1,
                            true);
                    currentGrid.startCellEdit(1,
                            relationDS.getRowCount() - 1);
                    relationDS.setData(1, 0, tmpA);
                    relationDS.setData(2, 0, tmpB);
                } else {
                    currentGrid.getGridSelection().setCellSelected(0,
                            relationDS.getRowCount() - 1,
                            true);
                    currentGrid.startCellEdit(0,
                            relationDS.getRowCount() - 1);

                    relationDS.setData(0, 0, tmpB);
                }

            }
        } catch (VboInsufficientInitException vie) {
            System.out.println("Exception: CtxwThesPhraseDialog.populateRelationTable: " +
                    vie.getMessage());
            vie.printStackTrace();
        }
    }

    /**
     * Maps the selection in relationship combo box to the relationship type.
     * 
     * @return - type of relationship eg. oracle_sysman_bt
     */
    private String relChoice2RelType() {
        String relChChoice = relChoice.getSelectedItem();
        if (relChChoice.compareTo(msgBundle.getMessage("6200", false)) == 0) {
            return "oracle_sysman_bt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6201",
                false)) == 0) {
            return "oracle_sysman_btg";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6202",
                false)) == 0) {
            return "oracle_sysman_btp";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6203",
                false)) == 0) {
            return "oracle_sysman_bti";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6204",
                false)) == 0) {
            return "oracle_sysman_nt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6205",
                false)) == 0) {
            return "oracle_sysman_ntg";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6206",
                false)) == 0) {
            return "oracle_sysman_ntp";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6207",
                false)) == 0) {
            return "oracle_sysman_nti";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6209",
                false)) == 0) {
            return "oracle_sysman_pt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6208",
                false)) == 0) {
            return "oracle_sysman_rt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6210",
                false)) == 0) {
            return "oracle_sysman_syn";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6211",
                false)) == 0) {
            return "oracle_sysman_tr";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6212",
                false)) == 0) {
            return "oracle_sysman_trsyn";
        }
        return null;

    }

    /**
     * Returns the short relation code for the selected item, such as "nt" for message 6204; this
     * code is what entries store as their type or description and what cancel and drop compare
     * against. Null when no key matches.
     */
    public String relChoice2Relation() {
        String relChChoice = relChoice.getSelectedItem();
        if (relChChoice.compareTo(msgBundle.getMessage("6200", false)) == 0) {
            return "bt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6201",
                false)) == 0) {
            return "btg";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6202",
                false)) == 0) {
            return "btp";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6203",
                false)) == 0) {
            return "bti";
        }

        else if (relChChoice.compareTo(msgBundle.getMessage("6204",
                false)) == 0) {
            return "nt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6205",
                false)) == 0) {
            return "ntg";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6206",
                false)) == 0) {
            return "ntp";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6207",
                false)) == 0) {
            return "nti";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6209",
                false)) == 0) {
            return "pt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6208",
                false)) == 0) {
            return "rt";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6210",
                false)) == 0) {
            return "syn";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6211",
                false)) == 0) {
            return "tr";
        } else if (relChChoice.compareTo(msgBundle.getMessage("6212",
                false)) == 0) {
            return "trsyn";
        }

        return null;

    }

    /**
     * Inverse of relChoice2Relation; returns null for any string that is not a relation code,
     * which the Cancel branch treats as a translation entry.
     */
    public String relation2RelChoice(String relation) {
        if (relation.equals("bt")) {
            return msgBundle.getMessage("6200", false);
        } else if (relation.equals("btg")) {
            return msgBundle.getMessage("6201", false);
        } else if (relation.equals("btp")) {
            return msgBundle.getMessage("6202", false);
        } else if (relation.equals("bti")) {
            return msgBundle.getMessage("6203", false);
        } else if (relation.equals("nt")) {
            return msgBundle.getMessage("6204", false);
        } else if (relation.equals("ntg")) {
            return msgBundle.getMessage("6205", false);
        } else if (relation.equals("ntp")) {
            return msgBundle.getMessage("6206", false);
        } else if (relation.equals("nti")) {
            return msgBundle.getMessage("6207", false);
        } else if (relation.equals("pt")) {
            return msgBundle.getMessage("6209", false);
        } else if (relation.equals("rt")) {
            return msgBundle.getMessage("6208", false);
        } else if (relation.equals("syn")) {
            return msgBundle.getMessage("6210", false);
        } else if (relation.equals("tr")) {
            return msgBundle.getMessage("6211", false);
        } else if (relation.equals("trsyn")) {
            return msgBundle.getMessage("6212", false);
        }

        return null;

    }

    /**
     * In three-column mode column 0 is hidden, so the grid width is split between columns 1 and 2
     * and the division remainder goes to the last one; example: width 301 gives 150 and 151. With
     * one column it gets the full width.
     */
    public void resizeTable() {
        int totalWidth = 0, min = 0;
        if (relationDS.getItemCount() > 1) {
            min = 1;
            totalWidth = 2;
        } else {
            totalWidth = relationDS.getItemCount();
        }

        Rectangle aR = ((Component) relationTable.getGrid()).getBounds();
        int equivalentWidth = aR.width / totalWidth;
        int offSet = aR.width % totalWidth;

        for (int i = min; i < relationDS.getItemCount(); i++) {
            relationTable.setColumnWidth(i,
                    i == min ? equivalentWidth : equivalentWidth + offSet);
        }
    }

    public void rowsAdded(TwoDDataSourceEvent event) {
    }

    public void rowsRemoved(TwoDDataSourceEvent event) {
    }

    /**
     * Called by CtxwThesCancelDialog to decide whether the Cancel click goes on to close this
     * dialog.
     */
    public void setCancelDialog(boolean cancel) {
        m_cancel = cancel;
    }

    /**
     * Shared table styling: 17-pixel rows and row-header width, 80-pixel default columns, visible
     * separators, fixed header items, no column-header selection and no focus-cell highlight.
     */
    public static void setGenericSpreadTableProperties(SpreadTable table) {
        int height = 17;
        table.setDefaultColumnWidth(80);
        table.setDefaultRowHeight(height);

        table.setRowHeaderWidth(height);
        table.setVerticalSeparatorsVisible(true);
        table.setHorizontalSeparatorsVisible(true);

        // Setup RowHeader
        Header rowHeader = table.getRowHeader();

        if (rowHeader != null) {
            rowHeader.setCanMoveItems(false);
            rowHeader.setCanResizeItems(false);
        }

        Header columnHeader = table.getColumnHeader();

        if (columnHeader != null) {
            columnHeader.setCanMoveItems(false);
            columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }

        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(false);

        grid.setPreferredColumnsOnScreen(1);

        grid.setPreferredRowsOnScreen(1);
    }

    /**
     * Create mode focuses the name field; a dialog opened on a relation node focuses the table;
     * otherwise the relation chooser.
     */
    public void setInitialFocus() {
        if (m_bCreatePhrase) {
            phraseName.requestFocus();
        } else if (m_bFocusTable) {
            relationTable.requestFocus();
        } else {
            relChoice.requestFocus();
        }
    }

    protected void setPageModified (boolean modified, boolean valid) {
        m_page.setPageModified(true, true);
    }

    void setShowSQLButtonLabel(boolean state) {

        // true shows the label of message 3012, false the normal Show SQL label; the state is
        // stored so the next click can invert it.
        if (state) {
            showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3012", false));
        } else {
            showSQLButton.setLabel(m_VtoMsgBundle.getMessage("3007", false));
        }
        m_bShowSQLWindowState = state;
    }

    /**
     * Selecting the translation relation shows the language and translated-phrase columns and
     * hides column 0; any other relation shows only column 0. Column widths are recalculated only
     * in the three-column case, and the rows are reloaded either way.
     */
    private void setupRelationTable() {
        if (relChoice.getSelectedItem().
                equalsIgnoreCase(msgBundle.getMessage("6211", false))) {
            m_numRelationTableCols = 3;
            relationTable.setColumnVisible(0, false);
            relationTable.setColumnVisible(1, true);
            relationTable.setColumnVisible(2, true);
            relationDS.setColumnCount(3);
            resizeTable();
        } else {
            m_numRelationTableCols = 1;
            relationTable.setColumnVisible(0, true);
            relationTable.setColumnVisible(1, false);
            relationTable.setColumnVisible(2, false);
            relationDS.setColumnCount(1);
        }
        populateRelationTable();
    }

    // ==============================================
    // TextListener interface
    // ==============================================
    public void textValueChanged(TextEvent event) {
        this.updateRemoteObject(event.getSource());
    }

    public void toolBarItemActionPerformed(ToolBarEvent event) {
    }

    /**
     * In create mode each phrase-name change records a CREATE PHRASE entry; a scope-note change is
     * stored under the current phrase name. Any other source, including the cell editors, only
     * flags the page modified, which happens even when m_obj throws.
     */
    protected void updateRemoteObject(Object item) {
        Grid currentGrid = relationTable.getGrid();
        Cell cell = currentGrid.getFocusCell();
        CtxwsPrefAttr pa = null;

        try {
            if (item == phraseName) {
                if (this.m_bCreatePhrase) {
                    pa = m_obj.addRelationToList("CREATE PHRASE",
                        phraseName.getText(),
                        null,
                        null,
                        "cp");
                }
                // else - no need to set the phrase name, user cannot modify the
                // main phrase
            } else if (item == scopeNoteText) {
                m_obj.addScopeNote(phraseName.getText(),
                        scopeNoteText.getText());
            }
        } catch (VboInsufficientInitException vie) {
            VxxtTRACE.out("Exception: CtxwThesPhraseDialog.updateRemoteObject(): " +
                    vie.getMessage());
            vie.printStackTrace();
        }

        m_page.setPageModified(true, true);
    }

    // ==============================================

    public void windowActivated(WindowEvent event) {
        // Runs on every activation, so focus returns to the chosen control after another window,
        // such as the cancel dialog, closes.
        setInitialFocus();
    }

    public void windowClosed(WindowEvent event) {
    }

    public void windowClosing(WindowEvent event) {
        // Closing the window disposes directly without the Cancel logic, so pending entries stay
        // in m_obj's list.
        event.getWindow().dispose();
    }

    public void windowDeactivated(WindowEvent event) {
    }

    public void windowDeiconified(WindowEvent event) {
    }

    public void windowIconified(WindowEvent event) {
    }

    public void windowOpened(WindowEvent event) {
    }

}
