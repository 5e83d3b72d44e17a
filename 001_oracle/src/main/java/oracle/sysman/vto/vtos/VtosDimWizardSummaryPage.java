/*
 * Closing wizard page: a tree of the dimension is split against a read-only, word-wrapped text
 * area that shows the wizard's SQL. When a lookup table is generated, a button under the SQL opens
 * a modal property sheet for the backend table. The SQL is fetched again each time the page is
 * shown and after the sheet commits, when dialogCommitted stores the edited table on the wizard. A
 * change of dimension rebinds the tree and clears the text until the page is next shown.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;

class VtosDimWizardSummaryPage extends DimensionWizardPage
implements ActionListener {
    private DimensionTree _tree;
    private LWTextArea _sqlArea;

    private LWButton _editTableButton;
    private static final String _TITLE_KEY = "WIZARD_SUMMARY_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_SUMMARY_TEXT";
    private static final String _EDIT_TABLE_TEXT = "EDIT_TABLE_TEXT";
    private static final String _EDIT_TABLE_TITLE = "EDIT_TABLE_TITLE";
    private static final String _HELP_TOPIC = "vtolap_create_dimension_wizard_summary";
    /**
     * Constructor
     */
    public VtosDimWizardSummaryPage(DimensionWizard wizard) {
        super(wizard);
    }

    /**
     * Get SQL
     */
    private String _getSQL() {
        return getDimensionWizard().getSQLText();
    }

    /**
     * On Edit Table
     */
    private void _onEditTable() {
        // Wraps the wizard's backend table in a VtosTable and opens the sheet modally over the
        // frame holding this page's content; nothing opens when no frame is found.
        VbosTable vboTable = getVboTable();
        VtosTable vtoTable = getVtosTable(vboTable);
        VtoPropertySheet sheet = new VtosDimWizardTablePropertySheet(null, this);
        BufferedFrame frame = VtxWindowsUtil.getFrame((LWComponent)getContent());
        if(sheet != null && frame != null)
            sheet.createModal(vtoTable, frame,getMessage(_EDIT_TABLE_TITLE));
    }


    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == _editTableButton)_onEditTable();
    }

    /**
     * Component Shown
     */
    public void componentShown(ComponentEvent event) {
        super.componentShown(event);

        if (_sqlArea != null) {
            _sqlArea.setText(_getSQL());
        }
        // The button's visibility is rechecked against the lookup flag on every showing.
        _editTableButton.setVisible(getDimensionImpl().getGenLookupTable());
    }

    /**
     * Create components
     */
    protected void createComponents(Container parent) {
        ScrollBox scrollBox;
        DimensionWizard wizard = (DimensionWizard)getParent();

        // Tree
        _tree = new DimensionTree(this);
        _tree.setDimension(getDimensionImpl());

        // Zero scroll arguments for both boxes, each of which wraps its view before it goes into
        // the splitter.
        scrollBox = new ScrollBox(_tree, 0, 0);
        Container scrollBoxContainer = scrollBox;

        // SQL viewer
        _sqlArea = new LWTextArea();
        _sqlArea.setEditable(false);
        _sqlArea.setTextWrapper(WordWrapper.getTextWrapper());

        scrollBox = new ScrollBox(_sqlArea, 0, 0);

        Container sqlScrollBoxContainer = new LWContainer();
        sqlScrollBoxContainer.setLayout(new BorderLayout());
        sqlScrollBoxContainer.add("Center", scrollBox);
        _editTableButton = new LWButton(getMessage(_EDIT_TABLE_TEXT));
        sqlScrollBoxContainer.add("South", _editTableButton);
        // Hidden until componentShown checks the lookup flag.
        _editTableButton.setVisible(false);
        // Add splitter
        Splitter splitter = new Splitter(scrollBoxContainer, sqlScrollBoxContainer,
                false);
        // A ratio of 0.33 sets how the split divides the space between the tree pane and the SQL
        // pane.
        splitter.setSizeRatio(0.33);

        parent.setLayout(new BorderLayout());
        parent.add("Center", splitter);

        _editTableButton.addActionListener(this);
    }

    //Dialogue listeners
    public void dialogCanceled(VbosTable table) {
    }

    /**
     * Called by the sheet's OK; stores the edited table on the wizard and regenerates the SQL
     * text, and returning true lets the sheet close.
     */
    public boolean dialogCommitted(VbosTable table) {
        DimensionWizard wizard = (DimensionWizard)getParent();
        wizard.setVboTable(table);

        if (_sqlArea != null) {
            _sqlArea.setText(_getSQL());
        }

        return true;
    }


    /**
     * Get Caption Key
     */
    protected String getCaptionKey() {
        return _CAPTION_KEY;
    }

    /**
     * Get Help Topic
     */
    protected String getHelpTopic() {
        return _HELP_TOPIC;
    }

    /**
     * Get Title Key
     */
    protected String getTitleKey() {
        return _TITLE_KEY;
    }

    protected VtosTable getVtosTable(VbosTable table) {
        return new VtosTable(table,true);
    }

    protected void updateDimension(DimensionImpl newValue,
            DimensionImpl oldValue) {
        super.updateDimension(newValue, oldValue);

        if (_tree != null) {
            _tree.setDimension(newValue);
        }

        if (_sqlArea != null) {
            // Cleared, since it belongs to the old dimension; componentShown fills it again.
            _sqlArea.setText(null);
        }
    }
}
