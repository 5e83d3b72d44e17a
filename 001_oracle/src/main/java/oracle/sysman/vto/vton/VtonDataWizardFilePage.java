package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page that handles specifying a data file
 */
public abstract
class VtonDataWizardFilePage
    extends VtoDBDynamicWizardPage
    implements FocusListener, ItemListener, KeyListener, ActionListener,
               TextListener, TableEditListener, SpinBoxListener,
               TwoDDataSourceListener, TableRowSelectListener
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

    // Here are the supported units for the MaxSize
    protected static final String KBYTE_STRING = m_msgBundle.getMessage("3017", false);
    protected static final String MBYTE_STRING = m_msgBundle.getMessage("3018", false);
    protected static final String GBYTE_STRING = m_msgBundle.getMessage("3019", false);


    // This is index numbers for the table data.  Only one column so far
    // but this allows expandability of this code.  The column data source
    // is index 0.
    public static final int FILE_NAME = 0;

    private VboDBObject _obj;
    private VtoDBWizardObject vtoObj;
    
    private GridBagLayout gridbag = new GridBagLayout();
    private ImageBundle m_imgBundle = null;
    
    // my private variables
    private boolean m_keydown = false;
    /**
     * Read once in initializePage from ServerObject.isCreating.
     */
    private boolean m_creating = false;
  
    // valid when multiple files and/or %s is included in the filename
    private boolean m_mutilpleFileMode = false;
    private boolean m_sizeRequired = false;
    private boolean m_fileFormatFound = false;
  
    // if the %s feature is supported.
    protected boolean m_DB815orHigher = false;
    private boolean m_DB813orHigher = false;
  
    // Used when m_mutilpleFileMode is false
    protected LWTextField m_fileField = null;
    
    // Used when m_mutilpleFileMode is true. This is singleFileMode if
    // m_mutilpleFileMode = false.  The table replaces the single field of
    // singleFileMode.
    private SpreadTable        m_fileTable     = null;
    protected SortableTwoDDataSource m_fileDataSource = null;
    
    private LWTextField        m_fileEditTextField = null;
  
    // all following are valid only if m_sizeRequired and m_multipleFileMode are true
    private LWLabel m_maxSizeLabel           = null;
    protected NumericSpinBox      m_sizeSpinbox          = null;
    protected LWChoice            m_sizeUnitChoice       = null;
    
    // row datasource.  We need this to force the row count to stay
    // one greater than datasource row count so that we actually have
    // one empty row on the screen.  If the rowcount is at the top
    // (filled datasource rows) then table scrolls if you go do down
    // in rows.  This stops that ara-that.
    private NullOneDDataSource rDS = null;
  
    private PushButton moveColumnUpButton, moveColumnDownButton;
    
    private ImageSet m_UpIset, m_DownIset;
  
    /**
     * -1 means no row selected; rowSelected, focusGained and rowDeselected keep it current.
     */
    private int selectedRow = -1;
    /**
     * Set by keyReleased when two or more file names are given.
     */
    private boolean m_multipleFiles = false;
    
    
    public
    VtonDataWizardFilePage(String title, VboDBObject object)
    {
        super(title, object);
        _obj = object;
    }

    public
    VtonDataWizardFilePage(VboDBObject object, VtoDBWizardObject vtoObject)
    {
        super(VtonDataWizardFilePage.m_msgBundle.getMessage("3257", false), object);
        vtoObj = vtoObject;
        _obj = object;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public
    void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == moveColumnUpButton)
        {
            pressedMoveColumnUpButton();
        }
        else if (event.getSource() == moveColumnDownButton)
        {
            pressedMoveColumnDownButton();
        }
    }

    private
    void addComponent(Container container, Component component, int anchor,
                      int fill, int gridheight, int gridwidth, int gridx,
                      int gridy, Insets inset, int ipadx, int ipady,
                      double weightx, double weighty)
    {
        GridBagLayout gbag = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = inset;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        gbag.setConstraints(component, gbc);
        container.add(component);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableEditListener#cellEdited(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void cellEdited(TableEvent tableEvent)
    {
        lostFocusFileNameField();
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableEditListener#cellEditing(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void cellEditing(TableEvent tableEvent)
    {
    }

    private
    boolean checkVisible()
    {
        boolean stat = false;
        
        // We check for both 8.1.3 or higher support and 8.1.5 support.
        if (m_sizeRequired && m_DB813orHigher)
        {
            if (m_fileFormatFound && m_DB815orHigher)
            {
                stat = true;
            }
            if (m_multipleFiles)
            {
                stat = true;
            }
        }
        
        return stat;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#columnsAdded(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void columnsAdded(TwoDDataSourceEvent tDDSE)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#columnsRemoved(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void columnsRemoved(TwoDDataSourceEvent tDDSE)
    {
    }

    // Creates the file name table with single row selection and
    // this page as its edit, row select and grid focus listener.
    private
    SpreadTable createTable()
    {
        SpreadTable table = new SpreadTable();

        setGenericSpreadTableProperties(table);
        
        table.addEditListener(this);
        table.addRowSelectListener(this);
        
        VtxSingleRowSelection singleRowSelection = new VtxSingleRowSelection();
    
        Grid theGrid = table.getGrid();
        theGrid.setGridSelection(singleRowSelection);
        
        // add focus listener to the grid
        Component gridComp = (Component) theGrid;
        gridComp.addFocusListener(this);
        
        return table;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public
    void focusGained(FocusEvent focusEvent)
    {
        if (m_fileTable != null)
        {
            final Cell focusCell = m_fileTable.getGrid().getFocusCell();
            if (focusCell != null)
            {
                selectedRow = focusCell.row;
                LWComponent moveColumnUpButtonLW = moveColumnUpButton;
                // Up is off on the first row and down is off on the last data row.
                moveColumnUpButtonLW.setEnabled(selectedRow != 0);
                LWComponent moveColumnDownButtonLW = moveColumnDownButton;
                moveColumnDownButtonLW.setEnabled(selectedRow != m_fileTable.getGrid().getDataSource().getRowCount() - 1);
            }
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public
    void focusLost(FocusEvent focusEvent)
    {
        // Only react when the single file field loses focus
        if (m_fileField != null && focusEvent.getComponent() == m_fileField)
        {
            lostFocusFileField();
        }
    }

    public abstract Image getImage();
    
    protected
    ImageBundle getImgBundle()
    {
        if ( m_imgBundle == null )
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
        }
        return m_imgBundle;
    }

    protected
    abstract Vector getIntroText();

    protected
    VboObject getObject()
    {
        return _obj;
    }

    protected
    abstract void initTable();
    
    protected
    void initializePage()
    {

        try
        {
            // Throws ClassCastException if the object is not a ServerObject.
            m_creating = ((ServerObject) _obj).isCreating();

            ((VboObject) _obj).init(1);
            
            // The table is set up only in multiple file mode once onCreatePage has built it; in
            // single file mode only the creating flag and init run.
            if ( (m_mutilpleFileMode == true) && (m_fileTable != null) )
            {
                // The row header data source starts empty and is kept in step with the file data
                // source by rowsAdded and rowsRemoved, which need this page registered as a
                // listener.
                rDS = new NullOneDDataSource(0);
                m_fileDataSource = new SortableTwoDDataSource(1, 0);
                m_fileDataSource.addDataSourceListener(this);
                // initTable runs after the listener is added, so rows it adds also grow the row
                // header.
                initTable();
            

                // table header is the "File name" column header
                String tableHeaderText[] = { m_msgBundle.getMessage("3020", false) };
                ArrayOneDDataSource headerDS = new ArrayOneDDataSource(
                                                                       tableHeaderText);
            
                // Put the datasource into our table.
                m_fileTable.setDataSources( m_fileDataSource, headerDS, rDS );
            
                // set table column width and row header visibility
                m_fileTable.setRowHeaderVisible( true );
                m_fileTable.setColumnWidth( FILE_NAME, 330 );

                Header headerObj = m_fileTable.getRowHeader();
            
                if (headerObj != null)
                {
                    headerObj.setCanMoveItems(true);
                    headerObj.setCanResizeItems(false);
                    headerObj.setHeaderSelection(new SingleItemSelection());
                }


                // get edit handler ( cell edit control) for the column
                final VtxTextFieldInputHandler iHandler = new VtxTextFieldInputHandler();
    
                Grid theGrid = m_fileTable.getGrid();
    
                theGrid.setColumnCellInputHandler( 0, iHandler );
    
                // The edit control for cell 0,0 is taken as the one shared by the whole column;
                // listeners are put on it so key, focus and text events of any cell come here.
                m_fileEditTextField = (LWTextField) iHandler.getEditControl( theGrid, 0, 0);
    
                // add our listeners
                m_fileEditTextField.addFocusListener(this);
                m_fileEditTextField.addTextListener(this);
                m_fileEditTextField.addKeyListener(this);

                if (m_creating)
                {
                    // On create the caret is put at the end of the first file name, if one is
                    // there.
                    if ( m_fileDataSource.getRowCount() > 0 )
                    {
                        String textStr = (String) theGrid.getDataSource().getData(0, 0);
    
                        if (textStr != null)
                        {
                            m_fileEditTextField.setCaretPosition(textStr.length());
                        }
                    }
                }
                
                // Both move buttons start off until a row is selected or focused.
                moveColumnUpButton.setEnabled(false);
                moveColumnDownButton.setEnabled(false);
                
                // Set only here, so in single file mode m_DB815orHigher and m_DB813orHigher stay
                // false.
                m_DB815orHigher = isDB815OrHigher();
            }
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtonDataWizardFilePage.initializePage: " + e.getMessage());
            e.printStackTrace();
        }

        // Runs even after an init failure.
        setInitialFocus();
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateCells(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void invalidateCells(TwoDDataSourceEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateColumns(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void invalidateColumns(TwoDDataSourceEvent e)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#invalidateRows(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void invalidateRows(TwoDDataSourceEvent e)
    {
    }

    private
    boolean isDB815OrHigher()
    {
        boolean stat = false;
        
        try
        {
            // A compare result of 0 or more means 8.1.5 or higher; m_DB813orHigher is a side
            // effect, checked against 8.1.3 only when 8.1.5 fails.
            int ret = compareDBVersionTo("8.1.5");
            stat = (ret >= 0) ? true : false;
            if (stat)
            {
                // if compare == 0 then == 8.1.5 otherwise greater
                m_DB813orHigher = true;
            }
            else
            {
                // true if 8.1.3 or higher
                m_DB813orHigher = compareDBVersionTo("8.1.3") >= 0 ? true : false;
            }
        }
        catch (VdbSQLException vdbEx)
        {
            VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + vdbEx.getMessage());
            vdbEx.printStackTrace();
        }
        catch (VdbLostConnectionException vdbEx)
        {
            VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + vdbEx.getMessage());
            vdbEx.printStackTrace();
        }

        return stat;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public
    void itemStateChanged(ItemEvent itemEvent)
    {
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public
    void keyPressed(KeyEvent keyEvent) 
    {
        if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl+Tab and Shift+Tab both move focus forward and are consumed so the table does
            // not handle them; plain Tab is left alone.
            if ((keyEvent.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                keyEvent.consume();
                Component c = keyEvent.getComponent();
                c.transferFocus();
            }
            else if ((keyEvent.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                keyEvent.consume();
                Component c = keyEvent.getComponent();
                c.transferFocus();
            }
        }
    }
    
    private
    void keyPressedFileNameField(KeyEvent keyEvent) 
    {
        // If we are on the last row of the table and the key is not a space,
        // add a row to the datasource.  This allows more rows to appear in
        // the "filename" table; without it the table would scroll in steps
        // as you continuously arrow down.
        Grid theGrid = m_fileTable.getGrid();
        Cell curCell = theGrid.getFocusCell();
        // Throws if no cell has focus, because curCell is used without a null check.
        final int currentCellRow = curCell.row;
        SortableTwoDDataSource theDS = (SortableTwoDDataSource) theGrid.getDataSource();
        final int lastCellRow = theDS.getRowCount() - 1;

        if (currentCellRow == lastCellRow && keyEvent.getKeyChar() != KeyEvent.VK_SPACE)
        {
            // Adds one empty row below the last one as soon as a key other than space is typed
            // there; rowsAdded then grows the row header to match.
            theDS.addRows(lastCellRow + 1, 1);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public
    void keyReleased(KeyEvent keyEvent)
    {
        // The format and file count are only tracked when the size is required and the database is
        // 8.1.5 or higher; otherwise setVisible is never called from here.
        if (m_sizeRequired && m_DB815orHigher)
        {
            if (m_fileEditTextField != null)
            {
                String filePattern = m_fileEditTextField.getText();
                
                // return if text field is "null"
                if (filePattern == null)
                {
                    return;
                }
              
                // Both "%s" and "%S" in the edit control text count as the file name format.
                if ((filePattern.indexOf("%s") != -1) || (filePattern.indexOf("%S") != -1))
                {
                    m_fileFormatFound = true;
                }
                else
                {
                    m_fileFormatFound = false;
                }
                
                Grid theGrid = m_fileTable.getGrid();
                SortableTwoDDataSource theDS = (SortableTwoDDataSource) theGrid.getDataSource();
                final int rowCount = theDS.getRowCount();
                String filename = "";
                Vector filenameVec = new Vector();
              
                for (int index = 0; index < rowCount; index++)
                {
                    filename = (String) theDS.getData(0, index);
                  
                    if (filename != null && !filename.equals(""))
                    {
                        filenameVec.addElement(filename);
                    }
                }
              
                // at least 2 files => m_multipleFiles = true
                m_multipleFiles = false;
                // Empty and null cells are skipped, so only filled names are counted.
                if (filenameVec.size() > 1)
                {
                    m_multipleFiles = true;
                }
                // the user has hand enter the filename
                else if (filenameVec.size() == 1)
                {
                    // With one non-empty name, the row count must be above two and the edited text
                    // must differ from that name before this counts as several files; that is the
                    // case where the text is still in the edit control and not yet in the data
                    // source.
                    if (rowCount > 2)
                    {
                        String firstFileName = (String) filenameVec.elementAt(0);
                    
                        if (filePattern != null && !filePattern.equals(""))
                        {
                            if (!filePattern.equals(firstFileName))
                            {
                                m_multipleFiles = true;
                            }
                        }
                    }
                }
            }
            
            // setVisible(boolean) uses the size controls without null checks, so it works only
            // when the page was built in multiple file mode with size required.
            setVisible();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public
    void keyTyped(KeyEvent keyEvent)
    {
        // Only typing in the table's edit control can add rows.
        if (keyEvent.getComponent() == m_fileEditTextField)
        {
            keyPressedFileNameField(keyEvent);
        }
    }

    // override function in subclasses for different behavior
    protected
    void lostFocusFileField()
    {
    }

    // grab text from the table edit control and store it in the
    // focused cell of the table's datasource
    private
    void lostFocusFileNameField()
    {
        // Get the value from the cell that just finished editing.
        Grid theGrid = m_fileTable.getGrid();
        Cell curCell = theGrid.getFocusCell();
        // Copies the edited text into the focused cell; it throws if no cell has focus.
        theGrid.getDataSource().setData(curCell.column, curCell.row,
                                        m_fileEditTextField.getText());
    }

    @Override
    protected
    void onCreatePage()
    {
        //create a titled panel to hold all the parts
        Container tpanel = createTitledPanel();
        createPagePanel(getImage(), tpanel);

        Container fieldscontainer = new EwtContainer();
        fieldscontainer.setLayout(gridbag);
        tpanel.add(fieldscontainer, BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;

        gbc.weightx = 1;
        gbc.weighty = 0; // Fix height

        // Get introduction sentences and add to grid
        Vector intro = getIntroText();
        int introcount = intro.size();
                
        for (int i = 0; i < introcount; i++)
        {
            String introstr = (String) intro.elementAt(i);
            VtxConstrainedMLLabel label = 
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), introstr);
            label.setFullJustification(false);
            label.setMinimumPreferred(true);
            ((LWComponent)label).setAlignment(1);
            gridbag.setConstraints(label, gbc);
            fieldscontainer.add(label);
        }
	
        // Single file mode builds one text field; multiple file mode builds the table, move
        // buttons and, if needed, the size controls. setMutilpleFileMode has to be called before
        // this for the mode to take effect.
        if (!m_mutilpleFileMode)
        {
            // Text field for getting the actual file name
            m_fileField = new LWTextField();
	
            gbc.weighty = 1.0;
            gridbag.setConstraints(m_fileField, gbc);
            m_fileField.addFocusListener(this);
            m_fileField.addKeyListener(this);
            fieldscontainer.add(m_fileField);
        }
        else
        {
            // Set up table for multiple filenames
            Container tableContainer = new EwtContainer();
            tableContainer.setLayout(new BorderLayout());
	
            gbc.fill = GridBagConstraints.BOTH;
            gbc.insets = new Insets(0, 10, 0, 0);
            gbc.weighty = 1.0;
            gridbag.setConstraints(tableContainer, gbc);
            fieldscontainer.add(tableContainer);
	
            // Table to enter more than one file name
            m_fileTable = createTable();
            
            ScrollBox scrollbox = new ScrollBox(m_fileTable, 0, 0);
            tableContainer.add(scrollbox, BorderLayout.CENTER);
      
            // image loading
            ImageBundle iBundle = new ImageBundle("Vtx");
            Image upArrowImage = iBundle.getImage("1002");
            // Each arrow image is cut into 16 pixel wide frames for the button states.
            m_UpIset = new ImageStrip(upArrowImage, 16);

            Image downArrowImage = iBundle.getImage("1003");
            m_DownIset = new ImageStrip(downArrowImage, 16);

            // button panel
            Container buttonContainer = new EwtContainer();
            buttonContainer.setLayout(gridbag);
      
            moveColumnUpButton = new PushButton(m_UpIset);
            moveColumnUpButton.addActionListener(this);
      
            // Add the button to the container
            addComponent(
                         buttonContainer, moveColumnUpButton, GridBagConstraints.WEST,
                         GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE, new Insets(25, 4, 0, 0), 0
                         /* ipadx */
                         , 0 /* ipady */, 0.0 /* weightx */, 0.0/* weighty */);
      
            moveColumnDownButton = new PushButton(m_DownIset);
            moveColumnDownButton.addActionListener(this);
      
            // Add the button to the container
            addComponent(buttonContainer, moveColumnDownButton,
                         GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 0,
                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                         new Insets(0, 4, 25, 0), 0 /* ipadx */, 0 /* ipady */,
                         0.0 /* weightx */, 0.0/* weighty */);

            // Anchor and width are put back after use because gbc is shared by the components
            // added later.
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(25, 4, 25, 0);
            gridbag.setConstraints(buttonContainer, gbc);
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            tableContainer.add(buttonContainer, BorderLayout.EAST);

            // size spinbox
            if (m_sizeRequired)
            {
                // container to hold size spinbox
                Container sizeContainer = new EwtContainer();
                sizeContainer.setLayout(gridbag);

                gbc.fill = GridBagConstraints.BOTH;
                gbc.insets = new Insets(10, 0, 0, 0);
                gbc.weighty = 0; // Fix height
                gridbag.setConstraints(sizeContainer, gbc);
                fieldscontainer.add(sizeContainer);



                Container sizeSpincontain = new EwtContainer();
                sizeSpincontain.setLayout(gridbag);
                gridbag.setConstraints(sizeSpincontain, gbc);
                addComponent(sizeContainer, sizeSpincontain, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 1, 0,
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(5, 0, 5, 0), 0 /* ipadx */, 0 /* ipady */,
                             1.0 /* weightx */, 0.0/* weighty */);
      
                m_maxSizeLabel = new LWLabel(
                                             m_msgBundle.getMessage("3322",
                                                                    false), 1);
                addComponent(sizeSpincontain, m_maxSizeLabel, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 1, 1,
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(5, 10, 5, 0), 0 /* ipadx */, 0 /* ipady */,
                             1.0 /* weightx */, 0.0/* weighty */);
	
                // Size runs from 0 to Integer.MAX_VALUE - 1 in the unit picked in the choice
                // below.
                m_sizeSpinbox = new NumericSpinBox(0, Integer.MAX_VALUE - 1);
                m_sizeSpinbox.addFocusListener(this);
                m_sizeSpinbox.addSpinBoxListener(this);
	
                m_maxSizeLabel.setLabelFor((LWComponent)m_sizeSpinbox);
	
                addComponent(sizeSpincontain, m_sizeSpinbox, GridBagConstraints.WEST,
                             GridBagConstraints.BOTH, 1, 1,
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(5, 20, 5, 0), 0 /* ipadx */, 0 /* ipady */,
                             1.0 /* weightx */, 0.0/* weighty */);

                // size unit choice
                m_sizeUnitChoice = new LWChoice();
                m_sizeUnitChoice.addItemListener(this);
	
                // Order of units is kilobytes, megabytes, gigabytes; subclasses reading the choice
                // index depend on it.
                m_sizeUnitChoice.addItem(KBYTE_STRING);
                m_sizeUnitChoice.addItem(MBYTE_STRING);
                m_sizeUnitChoice.addItem(GBYTE_STRING);
	
                addComponent(sizeSpincontain, m_sizeUnitChoice,
                             GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 0,
                             GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                             new Insets(5, 10, 5, 0), 0 /* ipadx */, 0 /* ipady */,
                             1.0 /* weightx */, 0.0/* weighty */);
            }

        }	
    }
   
  
    @Override
    public
    void onSetActive()
    {
        super.onSetActive();
    
        if (m_fileField != null)
        {
            m_fileField.requestFocus();
        }
    }

    // This method handles the actions for the down button after 
    // the button is pushed.
    private
    void pressedMoveColumnDownButton()
    {
        // if statement might be meaningless.  And if so, this
        // is kind of the easy way out.
        if( selectedRow == -1)
            return;
        int tempsel = selectedRow;
      
        Component theComponent = m_fileTable.getGrid();
        if (theComponent == null)
        {
            return;
        }
        Grid theGrid = (Grid) theComponent;
      
        SortableTwoDDataSource theDS = (SortableTwoDDataSource) theGrid.getDataSource();
        if (theDS == null)
        {
            return;
        }
        
        // The last row has no row below to swap with.
        if (selectedRow == theGrid.getDataSource().getRowCount() - 1)
        {
            return;
        }
        
        // Swaps only the cell texts and then moves the selection down by one.
        String tempStr1 = (String) theDS.getData(0, tempsel);
        String tempStr2 = (String) theDS.getData(0, tempsel + 1);
      
        theDS.setData(0, tempsel, tempStr2);
        theDS.setData(0, tempsel + 1, tempStr1);
      
        ((VtxSingleRowSelection) (theGrid.getGridSelection())).setRowSelected(
                                                                              tempsel, false);
        ((VtxSingleRowSelection) (theGrid.getGridSelection())).setRowSelected(
                                                                              tempsel + 1, true);
    
        // If we just moved the last VALID row into "slot Last-1" then
        // we must add one more blank row to the rowheader datasource.
        // This forces what would be the row datasource count to be one
        // less than the column datasource count
        if ((tempsel == theGrid.getDataSource().getRowCount() - 2)
            && (rDS != null)
            && (rDS.getItemCount() < theGrid.getDataSource().getRowCount()))
        {
            // Keeps the row header one item longer than the data after a row is moved into the
            // next-to-last slot, so a blank row still shows below the last filled row; the item
            // count check stops a second move from adding another.
            rDS.addItems(rDS.getItemCount(), 1);
        }
    }
  
    // This method handles the actions for the up button after 
    // the button is pushed.
    private
    void pressedMoveColumnUpButton()
    {
        // if statement might be meaningless.  And if so, this
        // is kind of the easy way out.
        if( selectedRow <= 0 )
            return;
      
        int tempsel = selectedRow;
      
        Component theComponent = m_fileTable.getGrid();
        if (theComponent == null)
        {
            return;
        }
        Grid theGrid = (Grid) theComponent;
        SortableTwoDDataSource theDS = (SortableTwoDDataSource) theGrid.getDataSource();
        if (theDS == null)
        {
            return;
        }
      
        // Swaps the cell texts and moves the selection up by one; the row header is not changed.
        String tempStr1 = (String) theDS.getData(0, tempsel);
        String tempStr2 = (String) theDS.getData(0, tempsel - 1);
      
        theDS.setData(0, tempsel, tempStr2);
        theDS.setData(0, tempsel - 1, tempStr1);
      
        ((VtxSingleRowSelection) (theGrid.getGridSelection())).setRowSelected(
                                                                              tempsel, false);
        ((VtxSingleRowSelection) (theGrid.getGridSelection())).setRowSelected(
                                                                              tempsel - 1, true);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableRowSelectListener#rowDeselected(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void rowDeselected(TableEvent tableEvent)
    {
        selectedRow = -1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableRowSelectListener#rowDeselecting(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void rowDeselecting(TableEvent tableEvent)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableRowSelectListener#rowSelected(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void rowSelected(TableEvent tableEvent)
    {
        selectedRow = tableEvent.getRow();

        Grid theGrid = m_fileTable.getGrid();
        // Throws if the page was not built in multiple file mode, because both buttons are then
        // null.
        moveColumnUpButton.setEnabled(selectedRow != 0);
        moveColumnDownButton.setEnabled(selectedRow != theGrid.getDataSource().getRowCount() - 1);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.table.TableRowSelectListener#rowSelecting(oracle.ewt.table.TableEvent)
     */
    @Override
    public
    void rowSelecting(TableEvent tableEvent)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#rowsAdded(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void rowsAdded(TwoDDataSourceEvent tDDSE)
    {
        // This method is fired after a datasource has been added.
        // We need to add a row to the row datasource to support it.
        // This depends heavily on how the datasource addition is
        // performed in keyPressedFileNameField!!!
        if (rDS != null)
        {
            // Every data row added, for example by keyPressedFileNameField, adds one row header
            // item, so the header count keeps its offset from the data row count; addRows of more
            // than one row still adds only one item here.
            rDS.addItems(rDS.getItemCount(), 1);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.dataSource.TwoDDataSourceListener#rowsRemoved(oracle.ewt.dataSource.TwoDDataSourceEvent)
     */
    @Override
    public
    void rowsRemoved(TwoDDataSourceEvent tDDSE)
    {
        // This method is fired after a datasource has been removed.
        // We need to remove the last row from the row datasource to support it.
        if (rDS != null)
        {
            // Removes one row header item however many data rows were removed, so removing several
            // rows at once leaves the header longer than the offset it is meant to keep.
            rDS.removeItems(rDS.getItemCount() - 1, 1);
        }
    }

    public
    void setEditable(boolean editable)
    {
        //This must be done to finish the wizard process and quit. If
        // user is merely viewing the properties there is nothing to
        // commit on the finish button
        if (!editable)
        {
            ((Wizard) getWizard()).setMustFinish(true);
        }

        if (m_fileField != null)
        {
            m_fileField.setEditable(editable);
        }
    
        if (m_fileTable != null)
        {
            m_fileTable.setEnabled(editable);
        }
    
        if (m_sizeSpinbox != null)
        {
            m_sizeSpinbox.setEnabled(editable);
        }
    
        if (m_sizeUnitChoice != null)
        {
            m_sizeUnitChoice.setEnabled(editable);
        }
    
        if (moveColumnUpButton != null)
        {
            // Turning editing back on enables both move buttons whatever the selected row.
            moveColumnUpButton.setEnabled(editable);
        }
    
        if (moveColumnDownButton != null)
        {
            moveColumnDownButton.setEnabled(editable);
        }
    }

    public
    void setGenericSpreadTableProperties(SpreadTable table)
    {
        // Row header is 17 pixels wide and the default column 80 pixels; the file name column is
        // later widened to 330 in initializePage.
        final int rowHeaderWidth = 17;
    
        table.setDefaultColumnWidth(80);
        table.setRowHeaderWidth(rowHeaderWidth);
        table.setVerticalSeparatorsVisible(true);
        table.setHorizontalSeparatorsVisible(true);

        // Disable column movement and column header selection
        Header columnHeader = table.getColumnHeader();
                
        if (columnHeader != null)
        {
            columnHeader.setCanMoveItems(false);
            columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
        }
    
        Grid grid = table.getGrid();
    
        // No focus cell highlight; show three rows
        grid.setDrawFocusCellHighlite(false);
        grid.setPreferredRowsOnScreen(3);
    }

    public
    void setInitialFocus()
    {
        // set initial focus to file text field for creation case
        if (((ServerObject) _obj).isCreating())
        {
            // Only one of the field and the table exists, chosen by the file mode.
            if (m_fileField != null)
            {
                m_fileField.requestFocus();
            }
      
            if (m_fileTable != null)
            {
                m_fileTable.requestFocus();
            }
        }
    }
  
    // used by creation wizards to indicate that either size must be specified
    // or that file format (%s) can be used.
    public 
    void setMutilpleFileMode(boolean flag1, boolean flag2)
    {
        m_mutilpleFileMode = flag1;
        m_sizeRequired = flag2;
    }
    
    public
    abstract void setObject(VboObject object_);
  
    public
    void setVisible()
    {
        boolean flag = checkVisible();
        setVisible(flag);
    }

    public 
    void setVisible(boolean flag)
    {
        // No null checks; callers must make sure the size controls were created.
        m_maxSizeLabel.setEnabled(flag);
        m_sizeSpinbox.setEnabled(flag);
        m_sizeUnitChoice.setEnabled(flag);
    }

    /*
     * (non-Javadoc)
     * 
     * @see oracle.ewt.spinBox.SpinBoxListener#spinBoxValueChanged(oracle.ewt.spinBox.SpinBoxEvent)
     */
    @Override
    public
    void spinBoxValueChanged(SpinBoxEvent spBoxEvent)
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.TextListener#textValueChanged(java.awt.event.TextEvent)
     */
    @Override
    public
    void textValueChanged(TextEvent textEvent)
    {
    }
}
