/*
 * Edits the partition range settings (range length, partition count, lowest date or number,
 * frequency and max-value flag) of a partitioned storage object for a table or index.
 * createDataPanel builds a card container with one card for DATE partition columns and one for
 * other types, with a max-value radio pair beneath. initializePanel and onSetActive copy the
 * object's values into the widgets, and onSetActive shows the card matching the column datatype.
 * Edits flow back through listener callbacks: a number field losing focus, or a choice or checkbox
 * being selected, writes straight to the object, while the lowest date is copied only by
 * setDataWithoutValidation and validatePanel. createDataPanel must run before those methods, since
 * they use the widgets it creates.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;


/**
 * Acts as the listener for its own widgets: each number field registers this object for focus
 * events, and the frequency choice and both checkboxes register it for item events. The callbacks
 * find the widget by comparing the event source by identity against the widget fields.
 */
public class VtosAutogenerateRangePartitionsPanel extends EwtContainer implements FocusListener, ItemListener, KeyListener

{
 	/**
 	 * Shared by all instances; every label, choice entry and alert text in this panel is fetched
 	 * from it by numeric message key.
 	 */
 	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
 	/**
 	 * The storage object that every edit writes through to; both populated constructors assign to
 	 * this one field, so tables and indexes follow the same code paths. validatePanel casts it to
 	 * VbosStorage to ask whether it is already partitioned.
 	 */
 	private VbosPartitionedStorage obj;
	private VtosSchemaSQLList sqlList;
    /**
     * Set only by the table constructor; the index constructor leaves it null.
     */
    private VbosTabColumnList tabColumns; 
    /**
     * Set only by the index constructor; the table constructor leaves it null.
     */
    private VbosIndColumnList indColumns;
    /**
     * One GridBagLayout instance installed on the date card, the number card and the max-value
     * panel alike; _addComponent reads it back from each container and registers constraints per
     * component, so all three containers share one constraints table.
     */
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * Range length on the date card; it and rangefieldNumber both feed obj.setPartitionRange and
     * are both filled with the same stored value.
     */
    private VtxValidatedNumberField rangefieldDate=null;
    /**
     * Number-card twin of rangefieldDate, writing to the same setPartitionRange.
     */
    private VtxValidatedNumberField rangefieldNumber=null;
    /**
     * Partition count on the date card; createCardPanelDateType reuses it when it already exists
     * instead of making a new one.
     */
    private VtxValidatedNumberField partitionsfieldDate=null;
    /**
     * Partition count on the number card; it shares setPartitionNumber with partitionsfieldDate,
     * so whichever of the two last lost focus decides the stored count.
     */
    private VtxValidatedNumberField partitionsfieldNumber=null;
    /**
     * Four localized frequency entries on the date card only; a selection sends the entry's text,
     * not its index, to setPartitionRangeFrequency.
     */
    private LWChoice rangeFrequency=null;

    /**
     * Lowest partition date, shown in the default locale's long date style; no listener watches
     * it, so its value reaches obj only in setDataWithoutValidation and validatePanel.
     */
    private DateEditor datefield=null;
    /**
     * Last calendar built from obj's lowest date, with hour, minute and second passed as zero;
     * rebuilt on each initializePanel and onSetActive.
     */
    private VtaCalendar datecalendar=null;
    /**
     * Holds the date and number cards under the names "DatePanel" and "NumberPanel"; onSetActive
     * switches by those exact strings, so a name changed in createDataPanel must change there too.
     */
    private EwtContainer cardPanel=null;
    /**
     * Lowest numeric value on the number card; the date card has no counterpart, its lowest value
     * being the date in datefield.
     */
    private VtxValidatedNumberField datafield=null;
    /**
     * Outer BorderLayout container returned by createDataPanel, with the card panel at the top and
     * the max-value panel in the centre; null until createDataPanel runs.
     */
    private EwtContainer dataPanel=null;
    /**
     * Paired with yesMaxvalueChkbox in one LWCheckboxGroup, so selecting one clears the other;
     * only the box that becomes selected triggers a write to obj.
     */
    private LWCheckbox noMaxvalueChkbox=null;
    /**
     * Selecting it calls onYesMaxvalueChkbox, which sets the max-value flag to true on obj.
     */
    private LWCheckbox yesMaxvalueChkbox=null;



/**
 * Creates an empty panel.
 */
public VtosAutogenerateRangePartitionsPanel()
	{
 		// Leaves obj, sqlList and both column lists null; setDataWithoutValidation guards against
 		// a null obj, but createDataPanel, initializePanel, onSetActive and validatePanel call obj
 		// directly and need it set by one of the other constructors.
 		super();
	}

/**
 * Creates the panel for a partitioned index.
 * @param obj the index to work on
 * @param indColumns the index columns
 */
public VtosAutogenerateRangePartitionsPanel(VbosIndex obj, VbosIndColumnList indColumns)
	{
 		// The assignment compiles because VbosIndex is a VbosPartitionedStorage, which lets every
 		// later method handle indexes and tables the same way.
 		this.obj = obj;
 		sqlList = new VtosSchemaSQLList();
        // tabColumns stays null for an index.
        this.indColumns = indColumns; 
	}// VtosAutogenerateRangePartitionsPanel

/**
 * Creates the panel for a partitioned table.
 * @param obj the table to work on
 * @param tabColumns the table columns
 */
public VtosAutogenerateRangePartitionsPanel(VbosTable obj, VbosTabColumnList tabColumns)
	{
 		// Same field as the index constructor uses, so every method below works the same for a
 		// table.
 		this.obj = obj;
 		sqlList = new VtosSchemaSQLList();
        // indColumns stays null for a table.
        this.tabColumns = tabColumns; 
	}// VtosAutogenerateRangePartitionsPanel

   /**
    * Packs eleven GridBagConstraints values into one call. Every call in this panel passes
    * RELATIVE for gridx and gridy, so each component lands right after the one added before it; a
    * gridwidth of 0 is REMAINDER and ends the row, while -1 is RELATIVE and makes the component
    * next-to-last. The container must already use a GridBagLayout, or the cast below throws
    * ClassCastException.
    */
   private void _addComponent(Container container, Component component, int anchor, int fill, 
                                 int gridheight, int gridwidth, int gridx, int gridy, 
                                 Insets insets, int ipadx, int ipady, 
                                 double weightx, double weighty) 
    { 
    // Read from the container rather than taken from the gbl field, so any GridBagLayout container
    // works; the local name hides the field.
    GridBagLayout gbl = (GridBagLayout) container.getLayout();     
    GridBagConstraints gbc = new GridBagConstraints();     
    gbc.anchor = anchor; 
    gbc.fill = fill;         
    gbc.gridheight = gridheight; 
    gbc.gridwidth = gridwidth;      
    gbc.gridx = gridx;        
    gbc.gridy = gridy;     
    gbc.insets = insets;        
    gbc.ipadx = ipadx;        
    gbc.ipady = ipady;      
    gbc.weightx = weightx;      
    gbc.weighty = weighty;      
    // Constraints are registered for the component before it is added, so the layout already knows
    // where to put it when it joins.
    gbl.setConstraints(component, gbc);     
    // Added without a constraint argument; the layout applies the constraints just registered for
    // this component.
    container.add(component); 
    } // _addComponent 
  /**
   * Turns a text field's content into an int with two sentinel results: an empty field gives -1
   * and text that Integer.valueOf rejects gives Integer.MIN_VALUE. For example "12" gives 12, ""
   * gives -1, and "12a" or " 12" (valueOf does not trim the leading space) gives
   * Integer.MIN_VALUE. The onChanged handlers pass the result straight to the storage object's
   * setters.
   */
  private int _getIntFromTextField(LWTextField field) 
    { 
    Integer result = null;   
    String stringValue = field.getText();   
    // Tests length only, so whitespace-only text goes on to the parse and comes back as
    // Integer.MIN_VALUE; a typed "-1" gives the same -1 as an empty field.
    if(stringValue.length() == 0) 
        { //Nothing entered yet. Return -1;  
        return -1;        
        }    
        try 
            { //Let's try convert it to an integer      
            result = Integer.valueOf(stringValue);     
            } 
            catch(NumberFormatException e) 
            { //There was a convertion error  
            // The parse error is traced and swallowed, so this method does not throw on bad input;
            // the caller sees only the sentinel.
            VxxtTRACE.out("NumberFormatException: VtorBackupConfigParamPage._getIntFromTextField: " + e.getMessage());    
            VxxtTRACE.stackTrace(e);   
            // Also returned for numbers outside int range, such as "3000000000"; a typed
            // "-2147483648" parses to this same value, so the caller cannot tell it from
            // unparsable text.
            return Integer.MIN_VALUE;  
            }   
            //Return the integer value of the field  
            if(result == null) 
                { 
                return Integer.MIN_VALUE;  
                } 
                return result.intValue(); 
    } // _getIntFromTextField() 
    /**
     * Builds the max-value question and its two radio choices in a new GridBagLayout container,
     * puts that container in the centre of dataPanel, then sets the choices from
     * obj.isMaxValueExists. dataPanel must already exist, which createDataPanel ensures by calling
     * this last; obj must be non-null or the lookup throws NullPointerException.
     */
    private void addMaxValuePanel() 
    { 
    EwtContainer maxvaluePanel = new EwtContainer();     
    maxvaluePanel.setLayout(gbl);     
    // Header spans the whole row (REMAINDER) with weightx 1.0, taking the spare width so the
    // checkboxes below stay at the left under NORTHWEST.
    _addComponent(maxvaluePanel, new LWLabel(m_msgBundle.getMessage("5642", false)), GridBagConstraints.NORTHWEST, 
                    GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(15, 10, 10, 10), 
                                                      0,0,1.0,0.0);        
                                                      // A fresh group per call whose only members are the
                                                      // two checkboxes made below, which makes them
                                                      // mutually exclusive.
                                                      LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();    
                                                      // Created with state true, like its partner; the
                                                      // group keeps only one selected, and the obj lookup
                                                      // below sets both states anyway.
                                                      noMaxvalueChkbox = new LWCheckbox(m_msgBundle.getMessage("5643", false), chkboxGroup, true);     
                                                      // Routes to itemStateChanged, which calls
                                                      // onNoMaxvalueChkbox when this box becomes selected.
                                                      noMaxvalueChkbox.addItemListener(this);     
                                                      // gridwidth 0 is REMAINDER, so each checkbox sits on
                                                      // a row of its own.
                                                      _addComponent(maxvaluePanel, noMaxvalueChkbox, GridBagConstraints.NORTHWEST, 
                                                                            GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                           0,0,0.0,0.0);                                                           
                                                                                           yesMaxvalueChkbox = new LWCheckbox(m_msgBundle.getMessage("5644", false), chkboxGroup, true);   
                                                                                           yesMaxvalueChkbox.addItemListener(this);    
                                                                                           // weighty 1.0 on the last row takes the spare
                                                                                           // vertical space below it, keeping the group at the
                                                                                           // top of the centre area.
                                                                                           _addComponent(maxvaluePanel, yesMaxvalueChkbox, GridBagConstraints.NORTHWEST, 
                                                                                                                 GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 20, 0, 0), 
                                                                                                                                0,0,0.0,1.0);                                                              
                                                                                                                                
                                                                                                                                // "Center" must match BorderLayout.CENTER exactly;
                                                                                                                                // the card panel occupies "North" above it.
                                                                                                                                dataPanel.add(maxvaluePanel, "Center");  
                                                                                                                                try 
                                                                                                                                    { 
                                                                                                                                    // true selects the yes box and clears the no box;
                                                                                                                                    // false does the reverse.
                                                                                                                                    boolean maxValueExists = obj.isMaxValueExists();     
                                                                                                                                    yesMaxvalueChkbox.setState( maxValueExists );     
                                                                                                                                    noMaxvalueChkbox.setState( !maxValueExists );     
                                                                                                                                    } 
                                                                                                                                    catch(VboInsufficientInitException localException) 
                                                                                                                                    {         
                                                                                                                                    // On failure the boxes keep their constructed states
                                                                                                                                    // and the panel stays added; the exception is only
                                                                                                                                    // traced.
                                                                                                                                    VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + localException.getMessage());           
                                                                                                                                    VxxtTRACE.stackTrace(localException);     
                                                                                                                                    } 
    } // addMaxValuePanel() 
   /**
    * Lays out the card used for DATE partition columns as three sections, each a full-width header
    * row followed by a row of label, widget and trailing item: the lowest date, the range length
    * with its frequency choice, and the partition count. It assigns datefield, rangefieldDate,
    * rangeFrequency and partitionsfieldDate as a side effect and wires the two number fields to
    * focusLost and the choice to itemStateChanged.
    */
   private EwtContainer createCardPanelDateType() 
    { 
    EwtContainer datePanel = new EwtContainer();     
    datePanel.setLayout(gbl);     
    _addComponent(datePanel, new LWLabel(m_msgBundle.getMessage("5631", false)), GridBagConstraints.WEST, 
                    GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                      0,0, 1.0, 0.0);     
                                                      // Kept in a local so setLabelFor can tie it to the
                                                      // date editor made below.
                                                      LWLabel rangetypeLabelDate = new LWLabel(m_msgBundle.getMessage("5632", false));     
                                                      _addComponent(datePanel, rangetypeLabelDate, GridBagConstraints.WEST, 
                                                                            GridBagConstraints.NONE, 1, 1, 
                                                                            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0),  
                                                                                           0,0,0.0,0.0);     
                                                                                           // Long style in the JVM's default locale; the cast
                                                                                           // needs DateFormat.getDateInstance to return a
                                                                                           // SimpleDateFormat, as the JDK's standard locale
                                                                                           // data does, and throws ClassCastException
                                                                                           // otherwise.
                                                                                           SimpleDateFormat dateFormat=(SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());  
                                                                                                                    datefield = new DateEditor();     
                                                                                                                    datefield.setDateFormat(dateFormat);     
                                                                                                                    _addComponent(datePanel, datefield, GridBagConstraints.CENTER, 
                                                                                                                                          GridBagConstraints.HORIZONTAL, 1, 1, 
                                                                                                                                          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0),  
                                                                                                                                                         0,0,0.0,0.0);        
                                                                                                                                                         rangetypeLabelDate.setLabelFor(datefield);     
                                                                                                                                                         // Blank label that ends the row (gridwidth 0 is
                                                                                                                                                         // REMAINDER) with weightx 1.0, absorbing the spare
                                                                                                                                                         // width so the label and date editor keep their
                                                                                                                                                         // preferred sizes at the left.
                                                                                                                                                         _addComponent(datePanel, new LWLabel(), GridBagConstraints.CENTER, 
                                                                                                                                                                               GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                                                                               GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 
                                                                                                                                                                                              0,0, 1.0, 0.0);     
                                                                                                                                                                                              // Second section header; gridwidth 0 makes it span
                                                                                                                                                                                              // the rest of the row by itself.
                                                                                                                                                                                              _addComponent(datePanel, new LWLabel(m_msgBundle.getMessage("5633", false)), GridBagConstraints.WEST, 
                                                                                                                                                                                                                    GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                                                                                                                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                                                                                                                                                                                                   0,0, 1.0, 0.0);     
                                                                                                                                                                                                                                   LWLabel rangefreqLabelDate = new LWLabel(m_msgBundle.getMessage("5634", false));     
                                                                                                                                                                                                                                   _addComponent(datePanel, rangefreqLabelDate, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                         GridBagConstraints.NONE, 1, 1, 
                                                                                                                                                                                                                                                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                                                                                                                                                                                                        0,0,0.0,0.0);        
                                                                                                                                                                                                                                                                        // Made new on every call, unlike
                                                                                                                                                                                                                                                                        // partitionsfieldDate, which is reused when already
                                                                                                                                                                                                                                                                        // set.
                                                                                                                                                                                                                                                                        rangefieldDate  = new VtxValidatedNumberField();    
                                                                                                                                                                                                                                                                                            // Its text reaches obj only when it loses focus,
                                                                                                                                                                                                                                                                                            // through focusLost and onChangedRangefieldDate.
                                                                                                                                                                                                                                                                                            rangefieldDate.addFocusListener(this);    
                                                                                                                                                                                                                                                                                            _addComponent(datePanel, rangefieldDate, GridBagConstraints.CENTER, 
                                                                                                                                                                                                                                                                                                                  GridBagConstraints.HORIZONTAL, 1, 1, 
                                                                                                                                                                                                                                                                                                                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 
                                                                                                                                                                                                                                                                                                                                 0,0,0.0,0.0); 
                                                                                                                                                                                                                                                                                                                                 
                                                                                                                                                                                                                                                                                                                                 rangefreqLabelDate.setLabelFor(rangefieldDate);     
                                                                                                                                                                                                                                                                                                                                 // Shares the row with the range field and ends it
                                                                                                                                                                                                                                                                                                                                 // (gridwidth 0), so frequency sits to the right of
                                                                                                                                                                                                                                                                                                                                 // the range length.
                                                                                                                                                                                                                                                                                                                                 rangeFrequency = new LWChoice();     
                                                                                                                                                                                                                                                                                                                                 // Selections reach onRangeFrequency through
                                                                                                                                                                                                                                                                                                                                 // itemStateChanged.
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.addItemListener(this);     
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.addItem(m_msgBundle.getMessage("5635", false));     
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.addItem(m_msgBundle.getMessage("5636", false));     
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.addItem(m_msgBundle.getMessage("5637", false));     
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.addItem(m_msgBundle.getMessage("5638", false));     
                                                                                                                                                                                                                                                                                                                                 // Starts on the second of the four entries (index
                                                                                                                                                                                                                                                                                                                                 // 1); onSetActive replaces this with the frequency
                                                                                                                                                                                                                                                                                                                                 // stored in obj.
                                                                                                                                                                                                                                                                                                                                 rangeFrequency.select(1);              
                                                                                                                                                                                                                                                                                                                                 _addComponent(datePanel, rangeFrequency, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                                                       GridBagConstraints.NONE, 1, 0, 
                                                                                                                                                                                                                                                                                                                                                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0), 
                                                                                                                                                                                                                                                                                                                                                                      0,0, 1.0, 0.0);     
                                                                                                                                                                                                                                                                                                                                                                      _addComponent(datePanel, new LWLabel(m_msgBundle.getMessage("5639", false)), GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                                                                                            GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                                                                                                                                                                                                                                                                                            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                                                                                                                                                                                                                                                                                                                                                                           0,0, 1.0, 0.0);     
                                                                                                                                                                                                                                                                                                                                                                                                           LWLabel numbersLabelDate = new LWLabel(m_msgBundle.getMessage("5640", false));     
                                                                                                                                                                                                                                                                                                                                                                                                           _addComponent(datePanel, numbersLabelDate, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                                                                                                                                 GridBagConstraints.NONE, 1, 1, 
                                                                                                                                                                                                                                                                                                                                                                                                                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                                                                                                                                                                                                                                                                                                                                                                                0,0, 0.0, 0.0);        
                                                                                                                                                                                                                                                                                                                                                                                                                                                // On the first call the field is still null and a
                                                                                                                                                                                                                                                                                                                                                                                                                                                // new one is made; on a later call the existing
                                                                                                                                                                                                                                                                                                                                                                                                                                                // field and its text are kept. The focus listener
                                                                                                                                                                                                                                                                                                                                                                                                                                                // below is added on every call either way.
                                                                                                                                                                                                                                                                                                                                                                                                                                                if(partitionsfieldDate==null)    
                                                                                                                                                                                                                                                                                                                                                                                                                                                    { 
                                                                                                                                                                                                                                                                                                                                                                                                                                                    partitionsfieldDate  = new VtxValidatedNumberField();     
                                                                                                                                                                                                                                                                                                                                                                                                                                                    }    
                                                                                                                                                                                                                                                                                                                                                                                                                                                    partitionsfieldDate.addFocusListener(this);    
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Last component on the card, so its row needs no
                                                                                                                                                                                                                                                                                                                                                                                                                                                    // REMAINDER to close it.
                                                                                                                                                                                                                                                                                                                                                                                                                                                    _addComponent(datePanel, partitionsfieldDate, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                                                                                                                                                                          GridBagConstraints.HORIZONTAL, 1, 1, 
                                                                                                                                                                                                                                                                                                                                                                                                                                                                          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         0,0, 0.0, 0.0);        
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         numbersLabelDate.setLabelFor(partitionsfieldDate); 
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         // createDataPanel adds this to the card panel under
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         // the name "DatePanel".
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                         return datePanel; 
    } // createCardPanelDateType() 
    /**
     * Lays out the card used for non-DATE partition columns: the starting value, the range length
     * and the partition count, each a header row and a label-field row. It has no frequency
     * choice, and all three fields are made new on each call and wired to focusLost.
     */
    private EwtContainer createCardPanelNumberType() 
    { 
    EwtContainer numPanel = new EwtContainer();     
    numPanel.setLayout(gbl);     
    _addComponent(numPanel, new LWLabel(m_msgBundle.getMessage("5656", false)), GridBagConstraints.WEST, 
                    GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                      0,0, 1.0, 0.0);     
                                                      LWLabel startvalueLabelNumber = new LWLabel(m_msgBundle.getMessage("5641", false));     
                                                      _addComponent(numPanel, startvalueLabelNumber, GridBagConstraints.WEST, 
                                                                            GridBagConstraints.NONE, 1, 1, 
                                                                            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                           0,0,0.0,0.0);       
                                                                                           // Holds the lowest numeric value; focusLost sends it
                                                                                           // to setPartitionLowestNumberValue.
                                                                                           datafield = new VtxValidatedNumberField();     
                                                                                           datafield.addFocusListener(this);    
                                                                                           // gridwidth 0 ends the row after the field; weightx
                                                                                           // 1.0 gives its cell the spare width while fill NONE
                                                                                           // keeps the field at its preferred size.
                                                                                           _addComponent(numPanel, datafield, GridBagConstraints.WEST, 
                                                                                                                 GridBagConstraints.NONE, 1, 0, 
                                                                                                                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 
                                                                                                                                0,0, 1.0, 0.0);        
                                                                                                                                startvalueLabelNumber.setLabelFor(datafield); 
                                                                                                                                
                                                                                                                                
                                                                                                                                _addComponent(numPanel, new LWLabel(m_msgBundle.getMessage("5657", false)), GridBagConstraints.WEST, 
                                                                                                                                                      GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                                                      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                                                                                                                                     0,0, 1.0, 0.0);     
                                                                                                                                                                     // Same message key as the date card's range label,
                                                                                                                                                                     // so both cards label the range field alike.
                                                                                                                                                                     LWLabel rangefreqLabelNumber = new LWLabel(m_msgBundle.getMessage("5634", false));     
                                                                                                                                                                     _addComponent(numPanel, rangefreqLabelNumber, GridBagConstraints.WEST, 
                                                                                                                                                                                           GridBagConstraints.NONE, 1, 1, 
                                                                                                                                                                                           GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                                                                                                                                          0,0, 0.0, 0.0);        
                                                                                                                                                                                                          // Writes to the same setPartitionRange as the date
                                                                                                                                                                                                          // card's field, so both cards share one stored
                                                                                                                                                                                                          // range.
                                                                                                                                                                                                          rangefieldNumber  = new VtxValidatedNumberField();    
                                                                                                                                                                                                                              rangefieldNumber.addFocusListener(this);    
                                                                                                                                                                                                                              _addComponent(numPanel, rangefieldNumber, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                    GridBagConstraints.NONE, 1, 0, 
                                                                                                                                                                                                                                                    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 
                                                                                                                                                                                                                                                                   0,0, 1.0, 0.0);        
                                                                                                                                                                                                                                                                   rangefreqLabelNumber.setLabelFor(rangefieldNumber);              
                                                                                                                                                                                                                                                                   _addComponent(numPanel, new LWLabel(m_msgBundle.getMessage("5639", false)), GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                         GridBagConstraints.HORIZONTAL, 1, 0, 
                                                                                                                                                                                                                                                                                         GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10), 
                                                                                                                                                                                                                                                                                                        0,0, 1.0, 0.0);     
                                                                                                                                                                                                                                                                                                        LWLabel numbersLabelNumber = new LWLabel(m_msgBundle.getMessage("5640", false));     
                                                                                                                                                                                                                                                                                                        // gridwidth -1 is GridBagConstraints.RELATIVE,
                                                                                                                                                                                                                                                                                                        // making this label next-to-last in its row; the
                                                                                                                                                                                                                                                                                                        // field after it, with gridwidth 0 (REMAINDER),
                                                                                                                                                                                                                                                                                                        // closes the row.
                                                                                                                                                                                                                                                                                                        _addComponent(numPanel, numbersLabelNumber, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                              GridBagConstraints.NONE, 1, -1, 
                                                                                                                                                                                                                                                                                                                              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 20, 0, 0), 
                                                                                                                                                                                                                                                                                                                                             0,0, 0.0, 0.0);       
                                                                                                                                                                                                                                                                                                                                             // Feeds setPartitionNumber, the same setter as
                                                                                                                                                                                                                                                                                                                                             // partitionsfieldDate.
                                                                                                                                                                                                                                                                                                                                             partitionsfieldNumber  = new VtxValidatedNumberField();    
                                                                                                                                                                                                                                                                                                                                                                 partitionsfieldNumber.addFocusListener(this);    
                                                                                                                                                                                                                                                                                                                                                                 _addComponent(numPanel, partitionsfieldNumber, GridBagConstraints.WEST, 
                                                                                                                                                                                                                                                                                                                                                                                       GridBagConstraints.NONE, 1, 0, 
                                                                                                                                                                                                                                                                                                                                                                                       GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 0), 
                                                                                                                                                                                                                                                                                                                                                                                                      0,0, 1.0, 0.0);        
                                                                                                                                                                                                                                                                                                                                                                                                      numbersLabelNumber.setLabelFor(partitionsfieldNumber); 
                                                                                                                                                                                                                                                                                                                                                                                                      // createDataPanel adds this to the card panel under
                                                                                                                                                                                                                                                                                                                                                                                                      // the name "NumberPanel".
                                                                                                                                                                                                                                                                                                                                                                                                      return numPanel; 
    } // createCardPanelNumberType() 
    /**
     * Builds both cards first so their fields exist, then the card container and the outer
     * BorderLayout panel, and last the max-value panel, which adds into dataPanel. Each call makes
     * new widgets (partitionsfieldDate excepted) and repoints the fields at them, so only the
     * latest panel stays in step with obj. Call it before initializePanel, onSetActive,
     * setDataWithoutValidation or validatePanel, which all dereference these fields.
     */
    public EwtContainer createDataPanel() 
    { 
    EwtContainer datepanel;
   	datepanel=createCardPanelDateType();
	EwtContainer nummpanel;
    nummpanel=createCardPanelNumberType ();
    dataPanel=new EwtContainer();
	dataPanel.setLayout (new BorderLayout ());
	cardPanel= new EwtContainer ();
	// CardLayout shows the first card added, so the date card is visible until onSetActive picks
	// one.
	cardPanel.setLayout(new CardLayout()); 
    // These names are the ones onSetActive passes to CardLayout.show.
    cardPanel.add(datepanel, "DatePanel");
	cardPanel.add(nummpanel,"NumberPanel"); 	 
	// North keeps the cards at their preferred height and leaves the centre for the max-value
	// panel.
	dataPanel.add(cardPanel, "North");
	// Must come after dataPanel is assigned, since it adds into it.
	addMaxValuePanel();
    return dataPanel; 
    } // createDataPanel() 
    /**
     * Nothing happens when a field gains focus; values are written only when focus leaves a field.
     */
    public void focusGained(FocusEvent event) 
    {
    } 
    /**
     * Sends the edited value to obj as soon as focus leaves a field. Each check compares the event
     * source by identity with one field; the fields are distinct objects, so at most one handler
     * runs, and focus leaving any other component does nothing.
     */
    public void focusLost(FocusEvent event) 
    { 
    if(event.getComponent() == rangefieldDate)    
        { 
        onChangedRangefieldDate();    
        } 
        if(event.getComponent() == rangefieldNumber)    
            { 
            onChangedRangefieldNumber();    
            } 
            if(event.getComponent() == partitionsfieldDate)    
                { 
                onChangedPartitionsfieldDate();    
                } 
                if(event.getComponent() == partitionsfieldNumber)    
                    { 
                    onChangedPartitionsfieldNumber();    
                    } 
                    if(event.getComponent() == datafield)    
                        { 
                        onChangedDatafield();    
                        } 
    } // focusLost() 
    /**
     * Returns the container from the latest createDataPanel call, or null before the first; it
     * never builds one.
     */
    public EwtContainer getDataPanel() 
    { 
    return this.dataPanel; 
    } // getDataPanel() 
    /**
     * Copies obj into the widgets: the range into both range fields, the lowest date into the
     * editor, the count into both count fields, the lowest number into datafield, and the
     * max-value flag into the checkboxes. A VboInsufficientInitException from an outer getter
     * stops the copy at that point and leaves later widgets as they were. The frequency choice is
     * not set here; onSetActive does that.
     */
    protected void initializePanel() 
    { 
try{ 
  int max_partition=obj.getPartitionRange();                  
  // Plain decimal text, e.g. 30 becomes "30"; negatives keep their minus sign and no grouping
  // separators appear.
  String tempStr=(new Integer(max_partition)).toString ();    
  rangefieldDate.setText(tempStr);
  rangefieldNumber.setText(tempStr);    
  // Hour, minute and second are zero, so only the date part carries meaning; the calendar is kept
  // in datecalendar as well as handed to the editor.
  datecalendar=new VtaCalendar(obj.getPartitionLowestDateYear(),
    obj.getPartitionLowestDateMonth(), obj.getPartitionLowestDateDay(),0,0,0); 
  datefield.setCalendar(datecalendar);    
  // Both count fields show the same value because both feed the same setter.
  int partitionsCount=obj.getPartitionNumber();     
  tempStr=(new Integer(partitionsCount)).toString ();    
  partitionsfieldDate.setText(tempStr);
  partitionsfieldNumber.setText(tempStr);    
  int numVal=obj.getPartitionLowestNumberValue();     
  tempStr=(new Integer(numVal)).toString ();    
  datafield.setText(tempStr);                      
  // Own try, so a failure reading the max-value flag leaves the values copied above in place.
  try { 
boolean maxValueExists = obj.isMaxValueExists();      
    yesMaxvalueChkbox.setState( maxValueExists );    
    noMaxvalueChkbox.setState( !maxValueExists );         
   } catch(VboInsufficientInitException e) {
              VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());     
              VxxtTRACE.stackTrace(e);     
              } 
   } catch(VboInsufficientInitException e) {        
       VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
       VxxtTRACE.stackTrace(e);    
       } 
    } // initializePanel() 
    /**
     * Acts only on SELECTED events, so the deselection that the checkbox group fires on the other
     * box triggers nothing. A frequency pick calls onRangeFrequency and a checkbox pick calls the
     * matching max-value handler; sources are matched by identity.
     */
    public void itemStateChanged(ItemEvent event) 
    { 
    if(event.getStateChange() == ItemEvent.SELECTED && event.getSource() == rangeFrequency)    
        { 
        onRangeFrequency();    
        } 
        if(event.getStateChange() == ItemEvent.SELECTED && event.getSource() == yesMaxvalueChkbox)    
            { 
            onYesMaxvalueChkbox();    
            } 
            if(event.getStateChange() == ItemEvent.SELECTED && event.getSource() == noMaxvalueChkbox)    
                { 
                onNoMaxvalueChkbox();    
                } 
    } // itemStateChanged() 
    /**
     * Handles Tab only with a modifier down: bit 2 is InputEvent.CTRL_MASK and bit 1 is
     * SHIFT_MASK. Either way the key is consumed and transferFocus moves focus to the next
     * component, so Ctrl+Tab and Shift+Tab both move forward; plain Tab is left to the default
     * handling. Ctrl is tested first, so Ctrl+Shift+Tab takes the first branch with the same
     * result.
     */
    public void keyPressed(KeyEvent event) 
    { 
    if(event.getKeyCode() == KeyEvent.VK_TAB) 	
        { 
        if((event.getModifiers() & 2) > 0)    
            { 
            event.consume();    
            event.getComponent().transferFocus();    
            } else 
                if((event.getModifiers() & 1) > 0)    
                    { 
                    event.consume();    
                    event.getComponent().transferFocus();    
                    } 
        } 
    } // keyPressed() 
    /**
     * No action; only keyPressed reacts to keys.
     */
    public void keyReleased(KeyEvent event) 
    { 
    } 
    /**
     * No action; only keyPressed reacts to keys.
     */
    public void keyTyped(KeyEvent event) 
    { 
    } 
    /**
     * Sends the starting value to obj; an empty field sends -1 and unparsable text sends
     * Integer.MIN_VALUE, as _getIntFromTextField returns them.
     */
    private void onChangedDatafield() 
    { 
    try {     
obj.setPartitionLowestNumberValue(_getIntFromTextField(datafield));
    } catch(VboInsufficientInitException e) {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());      
        VxxtTRACE.stackTrace(e);   } 
    } // onChangedDatafield() 
    /**
     * Stores the date card's partition count; the number card's handler calls the same setter, so
     * the field edited last wins.
     */
    private void onChangedPartitionsfieldDate() 
    { 
    try { int partitions = _getIntFromTextField(partitionsfieldDate);     
obj.setPartitionNumber(partitions);     
} catch(VboInsufficientInitException e) {        
     VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
     VxxtTRACE.stackTrace(e);    
     } 
    } // onChangedPartitionsfieldDate() 
    /**
     * Number-card version of onChangedPartitionsfieldDate, writing to the same setPartitionNumber.
     */
    private void onChangedPartitionsfieldNumber() 
    { 
    try { int partitions = _getIntFromTextField(partitionsfieldNumber);     
obj.setPartitionNumber(partitions);     
} catch(VboInsufficientInitException e) {        
     VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
     VxxtTRACE.stackTrace(e);    
     } 
    } // onChangedPartitionsfieldNumber() 
    /**
     * Stores the date card's range through setPartitionRange; for example "3" sends 3 and an empty
     * field sends -1.
     */
    private void onChangedRangefieldDate() 
    { 
    try {     
 obj.setPartitionRange(_getIntFromTextField(rangefieldDate));
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());      
        VxxtTRACE.stackTrace(e);     
        } 
    } // onChangedRangefieldDate() 
    /**
     * Number-card version of onChangedRangefieldDate, writing to the same setPartitionRange.
     */
    private void onChangedRangefieldNumber() 
    { 
    try {     
obj.setPartitionRange(_getIntFromTextField(rangefieldNumber));
    } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());      
        VxxtTRACE.stackTrace(e);     
        } 
    } // onChangedRangefieldNumber() 
    /**
     * Clears the max-value flag through setMaxValueOnCell with 0 and the partition count minus
     * one, e.g. (0, 4, false) for five partitions; with no partitions the second argument is -1.
     */
    private void onNoMaxvalueChkbox() 
    { 
    try {     
obj.setMaxValueOnCell(0, obj.getCountOfPartitions()-1, false);   
} catch (VboInsufficientInitException e) {        
    VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
    VxxtTRACE.stackTrace(e);    
    } 
    } // onNoMaxvalueChkbox() 
    /**
     * Sends the visible text of the selected entry, not its index, so obj receives the localized
     * message string.
     */
    private void onRangeFrequency() 
    { 
    try {
// Read from the choice rather than from the event, giving the index as it stands after the
// selection.
int selected=rangeFrequency.getSelectedIndex();    
String selectedName=rangeFrequency.getItem(selected);    
obj.setPartitionRangeFrequency(selectedName);    
} catch (VboInsufficientInitException e) { 
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
        VxxtTRACE.stackTrace(e);    
        } 
    } // onRangeFrequency() 
    /**
     * Prepares the panel each time it is shown: picks the card by the partition column's datatype,
     * then refreshes range, lowest date, partition count and frequency from obj. Unlike
     * initializePanel it leaves datafield and the checkboxes untouched. The test is an exact,
     * case-sensitive match with "DATE"; any other string, such as "NUMBER" or "date", shows the
     * number card.
     */
    protected void onSetActive() 
    { 
try { if(obj.getPartitionColumnDatatype().equals("DATE"))    
    { 
    ((CardLayout) cardPanel.getLayout()).show(cardPanel, "DatePanel");    
    } else { 
    ((CardLayout) cardPanel.getLayout()).show(cardPanel, "NumberPanel");    
    } 
          // Lays the card panel out again so the card just shown gets its size.
          cardPanel.validate();    
int rangeDate = obj.getPartitionRange();     
String tempStr=(new Integer(rangeDate)).toString ();    
rangefieldDate.setText(tempStr);
rangefieldNumber.setText(tempStr);
datecalendar=new VtaCalendar(obj.getPartitionLowestDateYear(),
obj.getPartitionLowestDateMonth(), obj.getPartitionLowestDateDay(),0,0,0); 
datefield.setCalendar(datecalendar);    
int rangeNumVal=obj.getPartitionNumber();    
tempStr=(new Integer(rangeNumVal)).toString ();    
partitionsfieldDate.setText(tempStr);
partitionsfieldNumber.setText(tempStr);    
// Sets the choice from obj, replacing the index 1 default chosen when the card was built.
rangeFrequency.select(obj.getPartitionRangeFrequency());    
}catch(VboInsufficientInitException e) {        
     VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
     VxxtTRACE.stackTrace(e);    
     } 
    } // onSetActive() 
    /**
     * Mirror of onNoMaxvalueChkbox with true; for three partitions it calls setMaxValueOnCell(0,
     * 2, true).
     */
    private void onYesMaxvalueChkbox() 
    { 
    try {     
obj.setMaxValueOnCell(0, obj.getCountOfPartitions ()-1, true);   
} catch (VboInsufficientInitException e) {        
    VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObjectChoice.onYesChkbox: " + e.getMessage());    
    VxxtTRACE.stackTrace(e);    
    } 
    } // onYesMaxvalueChkbox() 
   /**
    * Copies the date editor's year, month and day into obj with no checks and no alerts;
    * validatePanel copies the same date and then checks the fields. Returns at once when obj is
    * null, as after the no-argument constructor; datefield must exist, so createDataPanel must
    * have run first.
    */
   public void setDataWithoutValidation () 
	 	{
		if (obj == null) return;
		 	try 
    			{ 
    			VbosStorage temp=null;   
    			VtaCalendar calendar;   
    			// The cast needs the editor's calendar to be a VtaCalendar, as set by
    			// initializePanel and onSetActive.
    			calendar=(VtaCalendar) datefield.getCalendar ();   
 // Written one part at a time; a failure in a later setter leaves the earlier parts already
 // stored.
 obj.setPartitionLowestDateYear(calendar.getYear());            
 obj.setPartitionLowestDateMonth(calendar.getMonth());            
obj.setPartitionLowestDateDay(calendar.getDate());   
} catch(VboInsufficientInitException localException) {        
	VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: " + localException.getMessage());    
	VxxtTRACE.stackTrace(localException);    
	} 
 	}   // setDataWithoutValidation () 
   
   /**
    * Commits the lowest date to obj, checks that the fields on the card matching the column
    * datatype are not empty and shows one alert if any is, then asks for confirmation when the
    * storage is already partitioned. Returns false if a field was empty or the confirmation
    * returned 2, true otherwise. Only emptiness is tested here, not whether the text parses.
    */
   public boolean validatePanel (BufferedFrame frame)
  		{
  		boolean result=true;
	// Each failed check overwrites this, so only the last empty field's message is shown; on the
	// DATE card with both fields empty, message 5667 replaces 5665.
	String issue="";   
	try 
    	{ 
    	VbosStorage temp=null;   
    	VtaCalendar calendar;   
    	calendar=(VtaCalendar) datefield.getCalendar ();   
	// The date is committed before any check, so it reaches obj even when validation then fails.
	obj.setPartitionLowestDateYear(calendar.getYear());             
	obj.setPartitionLowestDateMonth(calendar.getMonth());             
	obj.setPartitionLowestDateDay(calendar.getDate());    
	// Same exact "DATE" test as onSetActive, so the checked fields are those on the card being
	// shown.
	if(obj.getPartitionColumnDatatype().equals("DATE"))   
		{ 
		if(this.rangefieldDate.getText().equals(""))    
			{ 
  			issue = m_msgBundle.getMessage("5665", false);    
  			} 
  			if(this.partitionsfieldDate.getText().equals(""))    
  				{ 
  				issue = m_msgBundle.getMessage("5667", false);    
  				} 
  		} else 
  				{ 
    			// The number card has three fields to check, including datafield, which the date
    			// card lacks.
    			if(this.rangefieldNumber.getText().equals(""))    
    				{ 
    				issue = m_msgBundle.getMessage("5665", false);    
    				} 
    			if(this.datafield.getText().equals(""))    
    				{ 
    				issue = m_msgBundle.getMessage("5666", false);    
    				} 
    			if(this.partitionsfieldNumber.getText().equals(""))    
    				{ 
    				issue = m_msgBundle.getMessage("5667", false);    
    				} 
       			} 
        // An empty issue means every checked field had text.
        if(!issue.equals(""))     
    			{
   				// Centred on the given frame; result becomes false however the alert is closed.
   				AppAlert alert = new AppAlert(frame, 0, 4);     
    			alert.setMessage(issue);    
    			WindowUtils.centerWindow(alert, frame);    
    			alert.runAlert();   
    			result=false;
    			}    
   			// Runs even after the empty-field alert, so one call may show both alerts.
   			if ( ((VbosStorage) obj).isPartitioned() )
   				{
				 	String msg = m_msgBundle.getMessage("3113", false);
				AppAlert alert = new AppAlert(frame, 1, 3);        
				alert.setMessage(msg);        
  				WindowUtils.centerWindow(alert, frame);
     			// Only a return of 2 rejects; any other return keeps result as it was, which the
     			// empty-field check may already have set to false.
     			if(alert.runAlert() == 2)
     				{
     				result=false;
		    		}
    			} //end if (isPartitioned)
    		} catch(VboInsufficientInitException localException) 
    			{        
    			// result keeps the value it had when the exception struck, so a failure before the
    			// checks returns true.
    			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: " + localException.getMessage());    
    			VxxtTRACE.stackTrace(localException);    
    			} 
    	return result;
  		} // end of validatePanel


} // end of file VtosAutogenerateRangePartitionsPanel.java
