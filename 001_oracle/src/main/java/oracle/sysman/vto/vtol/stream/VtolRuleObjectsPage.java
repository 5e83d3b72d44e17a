/*
 * Property-page base that lists objects in a multi-select spread table and deletes the selected
 * ones with a single button. onCreatePage builds the layout from top to bottom: a wrapped
 * description from getPageDesc, the table from createobjectsTable, then the button bar that
 * addButtons fills. Row selection events and the delete button both lead to onSelect, which keeps
 * the button's enabled state in step with the selection. A delete reads each selected row's values
 * from the shared VtolRuleObjectsDataSource, drops the row and passes those values to the
 * subclass's deleteRules, then marks the page modified.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.GridBagConstraints;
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
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtolRuleObjectsPage extends VtolStreamsObjectPropertyPage  implements ComponentListener, TableRowSelectListener, ActionListener 
{

    // base message bundle for this class
    static protected MessageBundle s_msgBundle = new MessageBundle("Vtol");
  
    //========================
    // Page implementation
    //========================


    protected VtxSpreadTable  m_objectsTable;
    /**
     * Serves as both the cell source and the column header source, since it is passed twice to the
     * table; it is assigned only in createobjectsTable, so it is null until onCreatePage has run.
     */
    protected VtolRuleObjectsDataSource m_dataSource;
    protected NullOneDDataSource m_rowHeaderDS;

    /**
     * Created in addButtons, which onCreatePage calls after the table exists; onSelect
     * dereferences it, so it must be set before selection events arrive.
     */
    protected PushButton  m_deleteBtn;
    // Button panels
    protected ButtonBar            m_buttonPanel;

    public VtolRuleObjectsPage(VtoObject propertyTarget )
    {
        // The page title comes from the shared bundle; the table and buttons are not built here
        // but in onCreatePage.
        super(s_msgBundle.getMessage("9026",false), propertyTarget);
        setUIDeferred( true );
    }

    protected abstract void initializePage();   

    /**
     * set the object on the page
     */
    public abstract void setObject(VboObject object);
    protected abstract VboObject getObject();

    protected abstract String getPageDesc();

    /**
     * removes the selected rows from the table and deletes their rules
     */
    protected void onDeleteObjects() throws VboInsufficientInitException
    {
        // Selected indices come from the MultipleRowSelection installed in createobjectsTable; a
        // null or empty result skips both the deletion and setModified but still refreshes the
        // button.
        int allSelected[] = ((SpreadTable)m_objectsTable).getGrid().getGridSelection().getSelectedRows();
        if ( allSelected != null && allSelected.length > 0 )
        {
            // walk backwards so removing a row does not shift the remaining indices
            for (int i=allSelected.length-1; i>=0; i--)
            {
                // All values are read before removeRow, because after the removal this index names
                // a different row or lies past the end; columns 7 to 9 are hidden in the view but
                // the data source still returns them.
                String owner = (String) m_dataSource.getData( 8, allSelected[i] );
                String name = (String) m_dataSource.getData( 9, allSelected[i] );
                ObjectType objectType = (ObjectType) m_dataSource.getData( 7, allSelected[i] );
                String ruleSetName = (String) m_dataSource.getData( 4, allSelected[i] );
                String ruleSetOwner = (String) m_dataSource.getData( 5, allSelected[i] );
                m_dataSource.removeRow( allSelected[i] );
                // If deleteRules throws, the loop stops with this row and every higher-indexed
                // selected row already removed from the table, setModified is skipped, and
                // actionPerformed only traces the message.
                deleteRules( owner, name, objectType, ruleSetName, ruleSetOwner );
            }
            setModified(true, true);
        }
        // Runs on the empty path too, so the button state always reflects the current selection
        // and row count.
        onSelect();
    }

    /**
     * enables the delete button only when rows are selected
     */
    protected void onSelect()
    {
        int rowCount = m_dataSource.getRowCount();
        int allSelected[] = ((SpreadTable)m_objectsTable).getGrid().getGridSelection().getSelectedRows();
        // Both checks matter: after the last row is deleted, rowCount is 0 and the button is
        // disabled whatever the selection reports.
        m_deleteBtn.setEnabled( allSelected != null && allSelected.length > 0 && rowCount > 0 );
    }

    /**
       deletes the rules for an object
     */
    protected abstract void deleteRules( String owner, String name, ObjectType objectType, String ruleSetName,  String ruleSetOwner) throws VboInsufficientInitException;;

    //========================
    // Event Handling
    //========================
  
    /**
     Handle the resize so we can set the appropriate column widths
     */
    public void componentResized(ComponentEvent e)
    {
        // The page also registers itself for its own component events in onCreatePage; this check
        // ignores those and refits columns only when the table changes size.
        if ( e.getComponent() == m_objectsTable )
        {
            VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);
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
        // The only button in the bar, so it is marked both leftmost and rightmost; m_buttonPanel
        // must already exist, which onCreatePage ensures by creating it first.
        m_deleteBtn = new PushButton(s_msgBundle.getMessage("9019", false));
        m_deleteBtn.setLeftmost(true);
        m_deleteBtn.setRightmost(true);
        m_deleteBtn.addActionListener(this);
        m_buttonPanel.add(m_deleteBtn);
    }


   private VtxSpreadTable createobjectsTable()
    {
        VtxSpreadTable objectTable = null;
     
        // The row-header source starts with zero rows and is shared by the data source and the
        // table.
        m_rowHeaderDS = new NullOneDDataSource(0);
        //instantiate the data source and row/column headers
        m_dataSource = new VtolRuleObjectsDataSource(m_rowHeaderDS);

        objectTable = new VtxSpreadTable(m_dataSource,m_dataSource,m_rowHeaderDS);
        setGenericSpreadTableProperties(objectTable);

        objectTable.addComponentListener(this);
        objectTable.addRowSelectListener(this);
        // Column 0 is narrow at 30, column 1 is 200 and columns 2 to 6 are 100 each; columns 7 to
        // 9 hold the type, owner and name that onDeleteObjects reads, and are hidden.
        objectTable.setColumnWidth(0, 30);
        objectTable.setColumnWidth(1, 200);
        objectTable.setColumnWidth(2, 100);
        objectTable.setColumnWidth(3, 100);
        objectTable.setColumnWidth(4, 100);
        objectTable.setColumnWidth(5, 100);
        objectTable.setColumnWidth(6, 100);
        objectTable.setColumnVisible(7,false);
        objectTable.setColumnVisible(8,false);
        objectTable.setColumnVisible(9,false);
        objectTable.getRowHeader();

        Header columnHeader = objectTable.getColumnHeader();
        Appearance apear = columnHeader.getAppearance();
        apear.setVerticalJustify(1);
        columnHeader.setAppearance(apear);
        columnHeader.setDefaultPainter(new FixedAlignmentPainter(new TextPainter()));


        Grid grid = objectTable.getGrid();
        grid.setDrawFocusCellHighlite(false);

        // we support multiple selection
        grid.setGridSelection(new MultipleRowSelection());

        return objectTable;
    }


    protected void onCreatePage()
    {

        // add ourself as a resize listener to layout the table correclty
        addComponentListener(this);
        setLayout(gridbag);

        new EwtContainer();

        String stitle = getPageDesc();
        VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(stitle);
        mlLabel.setTextWrapper(WordWrapper.getTextWrapper());
        mlLabel.setMinimumPreferred(true);
        // The description spans the whole row and stretches only horizontally; its weighty of 0
        // leaves all spare height to the table below.
        addComponent(this, (Component)mlLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);


        m_objectsTable  = createobjectsTable();
        TableScrollBox tableBox = new TableScrollBox((Component)m_objectsTable, 0, 0);
        // Fill BOTH with weightx and weighty of 1.0 makes the scrolled table absorb every resize
        // of the page.
        addComponent(this, tableBox, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
       
        m_buttonPanel = new ButtonBar();
        m_buttonPanel.setAlignment(2);

        // Called after the bar exists and before it is placed in the layout; a subclass can
        // override addButtons to supply other buttons.
        addButtons();

        addComponent(this, m_buttonPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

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
                // An insufficient-init failure is traced and swallowed, so any rows already
                // removed stay out of the table.
                onDeleteObjects();
            } catch (VboInsufficientInitException ieie) {
                VxxtTRACE.out("VtolRuleObjectsPage.actionPerformed: " + ieie.getMessage());
            }
        }
    }


    public void rowDeselected(TableEvent event)
    {
        if ( event.getSource() == m_objectsTable )
        {
            // Selection and deselection both re-evaluate the delete button; the selecting and
            // deselecting callbacks are empty.
            onSelect();
        }
    }


    public void rowDeselecting(TableEvent event)
    {
    }


    public void rowSelected(TableEvent event)
    {
        if ( event.getSource() == m_objectsTable )
        {
            onSelect();
        }
    }


    public void rowSelecting(TableEvent event)
    {
    }

}
