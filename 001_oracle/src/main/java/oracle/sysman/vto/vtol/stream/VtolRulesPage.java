/*
 * Property-page base that shows a rule set's name and owner above a multi-select table of rules
 * backed by VtolRulesDataSource. onCreatePage lays out, from top to bottom, the name and owner
 * pairs from addRuleSetInfo, the description from getPageDesc, the table from createRulesTable and
 * a button bar that addButtons leaves empty here. Subclasses implement setObject, getObject,
 * initializePage and getPageDesc, and fill the two value labels through setRuleSetNameValueLabel
 * and setRuleSetOwnerValueLabel. Resizes of the table refit its columns, and row selection events
 * lead to onSelect.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolRulesPage extends VtolStreamsObjectPropertyPage  implements ComponentListener, TableRowSelectListener, ActionListener 
{

    // base message bundle for this class
    static protected MessageBundle s_msgBundle = new MessageBundle("Vtol");
  
    //========================
    // Page implementation
    //========================


    protected VtxSpreadTable  m_rulesTable;
    /**
     * Assigned only in createRulesTable; it is both the cell source and the column header source
     * of m_rulesTable.
     */
    protected VtolRulesDataSource m_dataSource;
    protected NullOneDDataSource m_rowHeaderDS;

    protected PushButton  m_deleteBtn;
    // Button panels
    protected ButtonBar            m_buttonPanel;

    /**
     * Created with empty text in addRuleSetInfo and null until onCreatePage runs, so the two
     * setters below work only after the page has been built.
     */
    protected LWLabel m_ruleSetNameValueLabel;
    protected LWLabel m_ruleSetOwnerValueLabel;

    public VtolRulesPage(VtoObject propertyTarget )
    {
        // The title comes from the shared bundle; the labels and table are built later in
        // onCreatePage.
        super(s_msgBundle.getMessage("8980",false), propertyTarget);
        setUIDeferred( true );
    }

    protected abstract void initializePage();   

    /**
     * set the object on the page
     */
    public abstract void setObject(VboObject object);
    protected abstract VboObject getObject();

    protected abstract String getPageDesc();


    protected void onSelect()
    {
        m_dataSource.getRowCount();
        ((SpreadTable)m_rulesTable).getGrid().getGridSelection().getSelectedRows();
    }

    //========================
    // Event Handling
    //========================
  
    /**
     Handle the resize so we can set the appropriate column widths
     */
    public void componentResized(ComponentEvent e)
    {
        // The page also listens to its own component events; this check limits the column refit to
        // resizes of the table itself.
        if ( e.getComponent() == m_rulesTable )
        {
            VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);
        }
    }
    /**
       componentHidden
     */
    public void componentHidden(ComponentEvent e)
    {
    }

    /**
       componentMoved
     */
    public void componentMoved(ComponentEvent e)
    {
    }

    /**
     * componentShown
     */
    public void componentShown(ComponentEvent e)
    {
    }
    //========================
    // Table managment
    //========================
    protected void addButtons() {

    }


   private VtxSpreadTable createRulesTable()
    {
        VtxSpreadTable ruleTable = null;
     
        m_rowHeaderDS = new NullOneDDataSource(0);
        //instantiate the data source and row/column headers
        m_dataSource = new VtolRulesDataSource(m_rowHeaderDS);

        ruleTable = new VtxSpreadTable(m_dataSource,m_dataSource,m_rowHeaderDS);
        setGenericSpreadTableProperties(ruleTable);

        ruleTable.addComponentListener(this);
        ruleTable.addRowSelectListener(this);
        // Widths are keyed by the data source's column constants, so they follow those indices;
        // rule set name, owner and enabled are then hidden, which leaves name, owner, condition
        // and evaluation context visible.
        ruleTable.setColumnWidth(VtolRulesDataSource.RULE_NAME, 200);
        ruleTable.setColumnWidth(VtolRulesDataSource.RULE_OWNER, 200);
        ruleTable.setColumnWidth(VtolRulesDataSource.CONDITION, 200);
        ruleTable.setColumnWidth(VtolRulesDataSource.EVAL_CONTEXT, 100);
        ruleTable.setColumnWidth(VtolRulesDataSource.RULE_ENABLED, 50);
        ruleTable.setColumnWidth(VtolRulesDataSource.RULE_SET_NAME, 200);
        ruleTable.setColumnWidth(VtolRulesDataSource.RULE_SET_OWNER, 200);
        ruleTable.setColumnVisible(VtolRulesDataSource.RULE_SET_NAME,false);
        ruleTable.setColumnVisible(VtolRulesDataSource.RULE_SET_OWNER,false);
        ruleTable.setColumnVisible(VtolRulesDataSource.RULE_ENABLED,false);

        ruleTable.getRowHeader();

        Header columnHeader = ruleTable.getColumnHeader();
        Appearance apear = columnHeader.getAppearance();
        apear.setVerticalJustify(1);
        columnHeader.setAppearance(apear);
        columnHeader.setDefaultPainter(new FixedAlignmentPainter(new TextPainter()));


        // Focus highlighting is turned off, and the selection model is replaced so several rules
        // can be selected at once.
        Grid grid = ruleTable.getGrid();
        grid.setDrawFocusCellHighlite(false);

        // we support multiple selection
        grid.setGridSelection(new MultipleRowSelection());


                     ImageBundle emImageBundle;
                         // Images come from the Vtx bundle through the page's image loader.
                         emImageBundle = new ImageBundle(getImageLoader(), "Vtx");

        Image imgChecked = emImageBundle.getImage( "1000" );// checkedGif 
        Image imgUnchecked = emImageBundle.getImage( "1001" );// uncheckedGif 
        // TwoImagePainter draws one of the two images per cell, which suits the Boolean values
        // that getData returns for RULE_ENABLED.
        FixedAlignmentPainter fap = new FixedAlignmentPainter( new TwoImagePainter( imgChecked, imgUnchecked ) );
          
        // set the column picture
        grid.setColumnPainter( VtolRulesDataSource.RULE_ENABLED, fap );
        // RULE_ENABLED is hidden above, so this painter and the Boolean input handler show only
        // once that column is made visible.
        grid.setColumnCellInputHandler(VtolRulesDataSource.RULE_ENABLED, BooleanInputHandler.getCellInputHandler());


        return ruleTable;
    }


    protected void onCreatePage()
    {
        
        // add ourself as a resize listener to layout the table correclty
        addComponentListener(this);
        setLayout(gridbag);

        new EwtContainer();
        
        // Added first, so the rule set name and owner come above the description and the table in
        // grid-bag order.
        addRuleSetInfo();

        String stitle = getPageDesc();
        VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(stitle);
        mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
        mlLabel.setMinimumPreferred(true);
        addComponent(this, (Component)mlLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);


        m_rulesTable  = createRulesTable();
        TableScrollBox tableBox = new TableScrollBox((Component)m_rulesTable, 0, 0);
        // Only the table gets weighty 1.0, so it takes all extra height; the label and table use
        // insets with no top or left margin, unlike the button bar.
        addComponent(this, tableBox, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(0, 0, 5, 5), 0, 0, 1.0, 1.0);
       
        m_buttonPanel = new ButtonBar();
        m_buttonPanel.setAlignment(2);

        // Empty in this class; a subclass can override it to add buttons to m_buttonPanel, which
        // exists by this point.
        addButtons();

        addComponent(this, m_buttonPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

    }


    /**
     * adds the rule set name and owner display to the general page
     */
    protected void addRuleSetInfo()
    {        
        // add ruleset name

        String sname = s_msgBundle.getMessage("8844", false);//name
        LWLabel nameLabel = new LWLabel( sname );
        m_ruleSetNameValueLabel = new LWLabel("");

        // addNameValuePair places caption and value together on the page; setLabelFor then links
        // the caption to its value label.
        addNameValuePair(this, nameLabel, m_ruleSetNameValueLabel);
        nameLabel.setLabelFor(m_ruleSetNameValueLabel);

        String sowner = s_msgBundle.getMessage("10076", false);//owner
        LWLabel ownerLabel = new LWLabel(sowner);
        m_ruleSetOwnerValueLabel = new LWLabel("");
        addNameValuePair(this, ownerLabel, m_ruleSetOwnerValueLabel);
        ownerLabel.setLabelFor(m_ruleSetOwnerValueLabel);
    }

   
    /**
     * set the ruleset name on the property page
     */
    protected void setRuleSetNameValueLabel(String name)
    {
        // Replaces the empty text set in addRuleSetInfo.
        m_ruleSetNameValueLabel.setText(name);
    }

    /**
     * set the ruleset owner on the property page
     */
    protected void setRuleSetOwnerValueLabel(String owner)
    {
        m_ruleSetOwnerValueLabel.setText(owner);
    }

   
    //--------------------------------
    //  TableRowSelectListener
    //--------------------------------

    public void actionPerformed(ActionEvent e)
    {
        if ( e.getSource() == m_deleteBtn )
        {
            try
            {
                // Only events from m_deleteBtn get here; an insufficient-init failure is traced
                // with the class name and otherwise swallowed.
                onDeleteObjects();
            } catch (VboInsufficientInitException ieie) {
                VxxtTRACE.out("VtolRulesPage.actionPerformed: " + ieie.getMessage());
            }
        }
    }


    protected void onDeleteObjects() throws VboInsufficientInitException
    {
        int allSelected[] = ((SpreadTable)m_rulesTable).getGrid().getGridSelection().getSelectedRows();
        if ( allSelected != null && allSelected.length > 0 )
        {
        }
        onSelect();

    } 


    public void rowDeselected(TableEvent event)
    {
        if ( event.getSource() == m_rulesTable )
        {
            // Selection and deselection both call onSelect; the selecting and deselecting
            // callbacks are empty.
            onSelect();
        }
    }


    public void rowDeselecting(TableEvent event)
    {
    }


    public void rowSelected(TableEvent event)
    {
        if ( event.getSource() == m_rulesTable )
        {
            onSelect();
        }
    }


    public void rowSelecting(TableEvent event)
    {
    }

}
