/*
 * A modal dialog that lets the user pick one or more database links and hand them back to the
 * caller. The four checkboxes share one group and choose where the names come from. The first
 * three run a data-dictionary query through loadList, which refills the link table and skips any
 * name listed in the filter array. The fourth clears the table and makes a text field editable for
 * a typed name. When Add is pressed, onAdd gathers either the typed text or the selected table
 * rows into _links, and the dialog is disposed. doModal then returns the result code, and getLinks
 * hands over the collected vector. The multiselect flag, fixed at construction, sets the selection
 * mode of both the table and the list, and decides which header selection onAdd reads.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog is its own listener: it handles the buttons, the checkbox group, key releases in the
 * text field, and resize events from the link table.
 */
public class    VtolAddLinkDialog
    extends VtolRMBaseDialog
    implements ActionListener, ItemListener, KeyListener, TableResizeListener
{
    /**
     * ADD and CANCEL are the result codes that doModal returns; the button handlers store one of
     * them in _retVal.
     */
    public static final int ADD         = 0;
    public static final int CANCEL      = 1;

    private EwtContainer    _displayPanel;
    private EwtContainer    _linksPanel;
    private EwtContainer    _searchOptionPanel;
    private EwtContainer    _buttonPanel;
    private EwtContainer    _controlPanel;
    private LWCheckboxGroup _checkBoxGroup;
    private LWCheckbox      _existingSitesCB;
    private LWCheckbox      _publicDbLinksCB;
    private LWCheckbox      _allDbLinksCB;
    private LWCheckbox      _noneDbLinksCB;
    private LWChoice        _searchOptionCB;
    private LWList          _optionList;
    private LWObjectList    _list;
    private LWTextField     _textField;
    private PushButton      _addBtn;
    private PushButton      _cancelBtn;
    private HelpButton      _helpBtn;
    private LWLabel         _nameLabel;

    protected SpreadTable                   _linkList;
    protected MultipleItemSelection         _linkMultiRowHeaderSelection;
    protected SingleItemSelection           _linkSingleRowHeaderSelection;
    protected SingleRowSelection            _linkRowSelection;
    protected VtolDBLinkDataSource          _linkDataSource;
    protected ArrayOneDDataSource           _linkColumnHeaderDS;

    private String                  _usersLink;
    /**
     * Only onAdd appends to this vector, so it stays empty when Cancel is pressed.
     */
    private Vector                  _links                  = new Vector();
    private boolean                 m_multiselect;

    /**
     * The Cancel branch of actionPerformed sets CANCEL, and onAdd sets ADD.
     */
    private int                     _retVal                 = ADD;

    private VtolRMPropertyPage     m_page;
    private ImageLoader            m_imgContainer;
    /**
     * Names in this array are kept out of the link table; a null array filters nothing.
     */
    private String[]               m_filter;

    private static MessageBundle    msgBundle               = new MessageBundle("Vtol");


    /**
     * Create a dialog which is a frame for the page.
     *
     * @param parent    the parent frame for this object
     * @param suggName  the suggested name of the dialog
     * @param multiselect   true for multi select, false for single select
     * @param filter    array of db links to ignore
     * @param imgContainer  image container
     *
     */
    public  VtolAddLinkDialog( BufferedFrame parent, VbolRMBaseObject obj, String suggName, boolean multiselect, 
                               String[] filter, ImageLoader imgContainer)
    {
        super(parent, suggName, obj, true);

        m_imgContainer = imgContainer;
        m_multiselect = multiselect;
        m_filter = filter;

        setSize(350, 420);
        // These fields must be set before this call, because createLinkTable and
        // _list.setMultipleMode read m_multiselect and m_imgContainer while building the
        // components.
        layoutComponents();
        setHelpBook("master");
        setHelpTopic("VtolAddLinkDialog");
    }


    public void actionPerformed(   ActionEvent e   )
    {
        if    (   e.getSource() == _addBtn   )
        {
            // Add the link to the return list and exit
            
            onAdd();
            // onAdd runs before dispose, so _links and _retVal are already filled when doModal
            // returns.
            dispose();
        }
        else if    (   e.getSource() == _cancelBtn   )
        {
            _retVal = CANCEL;
            dispose();
        }
    }

 
    /**
     * This handler is empty; only the in-progress resize event is acted on.
     */
    public void columnResized(   TableEvent evt   ) {
    }

    /**
     * Any attempt to resize column 0, the narrow image column, is cancelled, so it keeps the
     * 25-pixel width set in createLinkTable.
     */
    public void columnResizing(   TableEvent evt   ) {
        if    (   (   evt.getSource() == _linkList   )
                   && (   evt.getColumn() == 0   )
                   && (   evt instanceof Cancelable   )   ) {
            Cancelable evt2 = (Cancelable)evt;
            evt2.cancel();
        }
    }

    /**
     * Creates the link SpreadTable.
     */
    protected SpreadTable   createLinkTable()
    {
        _linkDataSource = new VtolDBLinkDataSource(m_imgContainer);

        // The column header labels come from the data source, so the header and the columns stay
        // in step.
        String[] colheader = ((VtolObjectDataSource)_linkDataSource).getColumnHeaderStrings();
        _linkColumnHeaderDS = new ArrayOneDDataSource(colheader);

        SpreadTable table =
            new SpreadTable(_linkDataSource, _linkColumnHeaderDS, _linkDataSource);

        setRMSpreadTableProperties(table);

        Header head = table.getRowHeader();
        Grid grid = table.getGrid();

        // Only one of the two header selection fields is created here. onAdd checks m_multiselect
        // again to pick the matching one, and the other field stays null.
        if ( m_multiselect )
        {
            // Set MultipleItemSelection for header and rows
            _linkMultiRowHeaderSelection = new MultipleItemSelection();
            head.setHeaderSelection(_linkMultiRowHeaderSelection);
            grid.setGridSelection(new MultipleRowSelection());
        }
        else
        {
            // Set SingleItemSelection for header and rows
            _linkSingleRowHeaderSelection = new SingleItemSelection();
            head.setHeaderSelection(_linkSingleRowHeaderSelection);
            _linkRowSelection = new SingleRowSelection();
            grid.setGridSelection(_linkRowSelection);
        }        
        
        // Column specific renderer
        ImagePainter imgPainter = new ImagePainter(null, 0);
        FixedAlignmentPainter faPainter = new FixedAlignmentPainter(imgPainter);
        grid.setColumnPainter(0, faPainter);
  
        ComplexAppearanceManager appMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appMgr);
        appMgr.getColumnAppearance(0).setHorizontalJustify(3);

        // The two widths add up to 320 pixels, which fits inside the 350-pixel dialog width set in
        // the constructor.
        table.setColumnWidth(0, 25);
        table.setColumnWidth(1, 295);
        // Registering here is what lets columnResizing veto resizes of column 0.
        table.addResizeListener(this);

        return table;
    }


    /**
     * Shows the dialog modally.
     *
     * @return  the value set by the end button that was pressed
     *
     */
    public int    doModal()
    {
        // The result is read after setVisible returns, so it is whatever code the last button
        // handler stored.
        setVisible(true);

        return _retVal;
    }


    /**
     * Enables or disables the text field.
     */
    private void enableTextField( boolean enabled )
    {
        // Only editability changes. The field keeps its text, but onAdd uses it only
        // while None is checked.
        if ( enabled )
        {
            _textField.setEditable(true);
            _nameLabel.setEnabled(true);        
        }
        else
        {
            _textField.setEditable(false);
            _nameLabel.setEnabled(false);
        }
    }

    /**
     * Returns the links to be added.
     * @return  vector of links
     */
    public Vector   getLinks()
    {
        return _links;
    }
    
    
    /**
     * Weeds out items in the list that are in the filter list.
     * @param   link    candidate to be checked
     * @return  true if the item is in the filter list
     */
    private boolean     inFilterList(String link) {
        
        // if the filter list is null then return false
        if (m_filter == null) {
            return false;
        }
        for (int i = 0; i < m_filter.length; i++) {
            if (link.equals(m_filter[i])) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Determines if the users defined database link option is checked.
     *
     * @return true if the none option is checked.
     */
    private boolean isNoneChecked()
    {
        // All four checkboxes are created unselected, so this returns false until the user picks
        // None.
        return (_checkBoxGroup.getSelectedCheckbox() == _noneDbLinksCB);
    }


    public void itemStateChanged(   ItemEvent e   )
    {
        // Each source choice locks the name field and reloads the table. Choosing None instead
        // empties the table and unlocks the field for typing.
        if (e.getSource() == _existingSitesCB)
        {
            enableTextField(false);
            onExistingRepSites();
        }
        else if    (   e.getSource() == _publicDbLinksCB   )
        {
            enableTextField(false);
            onPublicDBLinks();
        }
        else if    (  e.getSource() == _allDbLinksCB   )
        {
            enableTextField(false);
            onAllDBLinks();
        }
        else if    (   e.getSource() == _noneDbLinksCB   )
        {
            // The table is emptied so that rows from an earlier query cannot be selected while a
            // name is being typed.
            _list.removeAll();
            ((VtolObjectDataSource)_linkDataSource).removeAllRows();
            enableTextField(true);
        }
    }

    public void keyPressed(KeyEvent event){
        //placehold method for keyPressed
    }

    /**
     * Monitors the text field for changes.  If it changes then the text
     * is copied to _usersLink
     */
    public void keyReleased(KeyEvent event)
    {
        // _usersLink changes only here, so it holds the text as of the last key release. If no key
        // was released in the field it stays null; onAdd reads the field itself.
        _usersLink = _textField.getText();
    }


    public void keyTyped(KeyEvent event){
        //placehold method for keyTyped
    }


    private void layoutComponents()
    {
        // All visible labels come from the Vtol message bundle, looked up by key.
        _nameLabel = new LWLabel(msgBundle.getMessage("9406",false));
        _controlPanel       = new EwtContainer();
        _displayPanel       = new EwtContainer();
        _linksPanel         = new EwtContainer();
        _searchOptionPanel  = new EwtContainer();
        _buttonPanel        = new VtxButtonPanel();
        _checkBoxGroup      = new LWCheckboxGroup();
        _existingSitesCB    = new LWCheckbox(msgBundle.getMessage("9402",false), false, _checkBoxGroup);
        _publicDbLinksCB    = new LWCheckbox(msgBundle.getMessage("9403",false), false, _checkBoxGroup);
        _allDbLinksCB       = new LWCheckbox(msgBundle.getMessage("9404",false), false, _checkBoxGroup);
        _noneDbLinksCB      = new LWCheckbox(msgBundle.getMessage("9405",false), false, _checkBoxGroup);
        _searchOptionCB     = new LWChoice();
        _searchOptionCB.add(msgBundle.getMessage("9411",false));
        _searchOptionCB.add(msgBundle.getMessage("9412",false));
        _optionList         = new LWList();
        _list               = new LWObjectList();
        // The list's selection mode follows the same multiselect flag as the table.
        _list.setMultipleMode(m_multiselect);
        _textField          = new LWTextField();
        _addBtn             = new PushButton(msgBundle.getMessage("9021",false));
        _cancelBtn          = new PushButton(msgBundle.getMessage("9020",false));
        _helpBtn            = new HelpButton();
        // The table must exist before the layout code below places it. It is built here, after
        // m_multiselect has been set, because its selection mode depends on that flag.
        _linkList           = createLinkTable();
          
        _helpBtn.setLeftmost(true);
        _helpBtn.setRightmost(true);
        _addBtn.setLeftmost(true);
        _addBtn.setRightmost(true);
        _cancelBtn.setLeftmost(true);
        _cancelBtn.setRightmost(true);
        

        _existingSitesCB.addItemListener(this);
        _publicDbLinksCB.addItemListener(this);
        _allDbLinksCB.addItemListener(this);
        _noneDbLinksCB.addItemListener(this);
        _cancelBtn.addActionListener(this);
        _addBtn.addActionListener(this);

        ((Component)_textField).addKeyListener(this);

        // Non-editable initially because of the default selection
        enableTextField(false);

        setLayout(new BorderLayout());
        _displayPanel.setLayout(new GridBagLayout());
        _linksPanel.setLayout(new GridBagLayout());
        _searchOptionPanel.setLayout(new GridBagLayout());
        _controlPanel.setLayout(new GridBagLayout());


        _buttonPanel.add(_addBtn);
        _buttonPanel.add(_cancelBtn);
        _buttonPanel.add(_helpBtn);
        // The button panel sits in the south region; the control panel fills the center.
        add    (   _buttonPanel,   BorderLayout.SOUTH   );

        _addComponent(_searchOptionPanel, _searchOptionCB, 17, 0
                , 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_searchOptionPanel, _optionList, 17, 2
                , 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );

        BorderPainter borderPainter = UIManager.createGroupBoxPainter (msgBundle.getMessage("9409",false));
        ((EwtComponent)_searchOptionPanel).setBorderPainter (borderPainter);

        _addComponent(_displayPanel, _existingSitesCB, 17, 0
                , 1, 5, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_displayPanel, _publicDbLinksCB, 17, 0
                , 1, 5, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_displayPanel, _allDbLinksCB, 17, 0
                , 1, 5, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_displayPanel, _noneDbLinksCB, 17, 0
                , 1, 5, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        
        // Linking the label to the field ties the label to the field it names.
        _nameLabel.setLabelFor(_textField);
        _addComponent(_displayPanel, _nameLabel, 17, 2
                , 1, 5, 0, 4, new Insets(5, 5, 2, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_displayPanel, _textField, 17, 2
                , 1, 5, 0, 5, new Insets(2, 5, 5, 5), 0, 0, 1.0, 1.0 );

        BorderPainter dpBorderPainter = UIManager.createGroupBoxPainter (msgBundle.getMessage("9401",false));
        ((EwtComponent)_displayPanel).setBorderPainter (dpBorderPainter);

        LWLabel tlabel = new LWLabel(msgBundle.getMessage("9407",false) + ":");
        // The "links" label is bound to the table's grid, not to the table itself.
        tlabel.setLabelFor(_linkList.getGrid());
        _addComponent(_linksPanel, tlabel, 17, 2
                , 1, 1, 0, 0, new Insets(5, 5, 2, 5), 0, 0, 1.0, 0.0 );

        // The table is wrapped in a ScrollBox so that long link lists can scroll inside the fixed
        // dialog size.
        _addComponent(_linksPanel, new ScrollBox(_linkList, 0, 0), 17, 1
                , 2, 4, 0, 1, new Insets(0, 5, 5, 5), 0, 0, 1.0, 1.0 );

        // The source checkboxes and name field go above the link table in the control panel.
        _addComponent(_controlPanel, _displayPanel, 17, 1
                , 2, 2, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        _addComponent(_controlPanel, _linksPanel, 17, 1
                , 2, 2, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0 );
        add     (   _controlPanel, BorderLayout.CENTER   );

        // Centering runs last, after the size is set and all components are added.
        VtolWindowsUtil.centerOverParent(this);
    }

    /**
     * Loads the list from the given string.
     *
     * @param   query   initial query string
     */
    private void    loadList( String query )
    {
        ((VtolObjectDataSource)_linkDataSource).removeAllRows();
        // Both holders are cleared first, so switching sources replaces the rows instead of
        // appending to them.
        _list.removeAll();

        // When the query returns null, the table is left empty.
        VdbStringResultSet r = doSQLQuery(query);
        if ( r != null )
        {
            for ( int i = 0; i < r.getNumRows(); i++)
            {
                // Only column 0 of each result row is read. For example, if the query returns A,
                // B, C and the filter is {"B"}, the table shows A and C.
                if (!inFilterList(r.getItem(i, 0))) {
                    ((VtolObjectDataSource)_linkDataSource).addObject(r.getItem(i, 0));
                }
            }
        }
    }

    /**
     * Processes on 'Add' or 'OK'.
     */
    private void onAdd()
    {
        // In the None case the field is read directly, so the typed text is used even when
        // keyReleased never ran; an empty field adds an empty string.
        if ( isNoneChecked() )
        {
            _links.addElement(_textField.getText());
        }
        else
        {
            int[] indexs = null;

            if ( m_multiselect )
            {
            	// The row-header selection supplies the row indices that are passed to
            	// getObjectAtRow below; the grid selection is not consulted.
            	indexs = _linkMultiRowHeaderSelection.getSelectedItems();
            }
            else
            {
            	indexs = _linkSingleRowHeaderSelection.getSelectedItems();
            }

            // A null index array adds nothing, yet _retVal is still set to ADD.
            if (indexs != null)
            {
            	for ( int i = 0; i < indexs.length; i++ )
            	{
            		// Each selected index is turned into the object stored at that row of the data
            		// source, in the order the selection returns the indices.
            		_links.addElement(((VtolObjectDataSource)_linkDataSource).getObjectAtRow(indexs[i]));
            	}
            }
        }
        
        _retVal = ADD;
    }

    private void onAllDBLinks()
    {
        // This lists every distinct link name in the database dictionary, sorted.
        String query = "select distinct db_link from sys.dba_db_links order by 1";
        loadList(query);
    }

    private void onExistingRepSites()
    {
        // This lists the distinct links recorded for replication sites, sorted.
        String query = "select distinct dblink from sys.dba_repsites order by 1";
        loadList(query);
    }

    private void onPublicDBLinks()
    {
        // This is restricted to links owned by PUBLIC, sorted.
        String query = "select distinct db_link from sys.dba_db_links where owner = 'PUBLIC' order by 1";
        loadList(query);
    }
    
	/**
	 * This handler is empty; row resizes need no handling.
	 */
	public void rowResized(TableEvent evt) {
        // placehold method for rowResized
	}

	public void rowResizing(TableEvent evt) {
        // placehold method for rowResizing
	}
}
