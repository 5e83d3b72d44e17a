package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
  * VtcvEncShuttle is a composite component that allows the user to pick the
  * items that should be encoded and then to provide the encoding options for
  * these items that users selected.
  */
class VtcvEncShuttle extends Shuttle
  implements ItemListener, ShuttleListener
{
  /** Instance of MessageBundle to fetch messages from Vtcv resource */
  private static MessageBundle m_msgBundle =
    new MessageBundle("Vtcv");

  /** Valid timestamp format patterns */
  private static final String _tsFormats[] = {
    "MMM dd yyyy  hh:mm:ss a",
    "MMM dd yyyy  hh:mm:ss a, z",
    "EEE. hh:mm:ss a, MMM dd yyyy",
    "EEE. hh:mm:ss a, MMM dd yyyy, z",
    "HH:mm, MMM dd yyyy",
    "hh:mm a, MMM dd yyyy",
    "hh:mm a, MMM dd yyyy, z",
    "dd MMM yy, HH:mm:ss",
    "dd MMM yy, hh:mm:ss a",
    "dd MMM yy, hh:mm:ss a, z",
    "dd MMM, hh:mm a",
    "dd MMM, hh:mm a, z",
    "HH:mm:ss",
    "hh:mm:ss a",
  };

  /** Samples of timestamp format patterns */
  private static String _tsFormatSamples[];

  private Vector m_fromTable = null;
  private Vector m_toTable   = null;
  private ListPicker m_toPicker = null;

  private LWContainer m_extraInfoPanel = null;
  private LWCheckbox  m_abbreviateCB   = null;
  private LWLabel     m_timestampL     = null;
  private LWChoice    m_tsFormatC      = null;
  private boolean     m_noTitle        = false;
  private LWCheckbox  m_noTitleCB      = null;
  private boolean     m_appendJob      = false;
  private LWCheckbox  m_appendJobCB    = null;
  private LWLabel     m_fromHdrLabel = null;
  private LWLabel     m_toHdrLabel   = null;

  /**
   * Samples must be loaded before _createExtraInfoPanel, because setTimeStampFormatSamples fills
   * the choice from _tsFormatSamples and would fail on a null array otherwise.
   */
  public VtcvEncShuttle(boolean noTitle, boolean appendJob)
  {
    //Pre-load all the samples for the given set of valid timestamp
    //format patterns.
    loadDateFormatSamples();

    m_noTitle = noTitle;
    m_appendJob = appendJob;
    _createExtraInfoPanel();
    // The extra panel is attached as the footer of the To list, so it must exist before this call.
    setToFooter(m_extraInfoPanel);
    _addHeaders();
    this.addShuttleListener(this);
    this.setBackground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));
    // Move-all is turned off, so items only move through the single-item shuttle events handled
    // below.
    super.setMoveAllAllowed(false);
    // Start with the options disabled, because no To item is selected yet.
    _activateInfoPanel(VtcvEncShuttleItem.SIMPLE_TYPE);
  }

  /**
    * Enable the components on the extra information panel based on the type of
    * item that is selected.
    */
  private void _activateInfoPanel(int pane)
  {
    if (pane == VtcvEncShuttleItem.SIMPLE_TYPE)
    {
      // Simple items carry no options, so the controls are cleared as well as disabled.
      _disableWithDefaultValues();
    }
    else if (pane == VtcvEncShuttleItem.ABBREVIATED_TYPE)
    {
      m_abbreviateCB.setEnabled(true);
      m_timestampL.setEnabled(false);
      m_tsFormatC.setEnabled(false);
    }
    else if (pane == VtcvEncShuttleItem.TSFORMAT_TYPE)
    {
      m_abbreviateCB.setEnabled(false);
      m_timestampL.setEnabled(true);
      m_tsFormatC.setEnabled(true);
    }
  }

  /**
    * Add the headers for both the tables.
    */
  private void _addHeaders()
  {
    String str1 = m_msgBundle.getMessage("3304",false);
    String str2 = m_msgBundle.getMessage("3303",false);
    m_fromHdrLabel = new LWLabel(str1);
    m_toHdrLabel   = new LWLabel(str2);
    setFromHeader(m_fromHdrLabel); setToHeader(m_toHdrLabel);
  }

  /**
    * Create the panel that appears automatically under the to Table and 
    * has other pre-defined encoding options that users can select in the 
    * To Table.
    */
  private void _createExtraInfoPanel()
  {
    LWLabel label = null;
    m_extraInfoPanel = new LWContainer();
    m_extraInfoPanel.setLayout(new BorderLayout());

    LWContainer abbPanel = new LWContainer();
    abbPanel.setLayout(new BorderLayout());
    abbPanel.setBorderPainter (
      UIManager.createGroupBoxPainter("")
    );
    abbPanel.setLayout(new BorderLayout());

    // Abbreviate checkbox
    // ------------------------
    String str = m_msgBundle.getMessage("3301", false);
    m_abbreviateCB = new LWCheckbox(str);
    m_abbreviateCB.addItemListener(this);

    // Timestamp (label) + timestamp choice
    // ------------------------------------
    String str1 = m_msgBundle.getMessage("3300",false);
    m_timestampL = new LWLabel(str1);

    m_tsFormatC = new LWChoice();

    m_timestampL.setLabelFor(m_tsFormatC);

    setTimeStampFormatSamples();
    m_tsFormatC.addItemListener(this);

    abbPanel.add("North", m_abbreviateCB);
    abbPanel.add("Center",m_timestampL);
    abbPanel.add("South", m_tsFormatC);

    m_extraInfoPanel.add("North",abbPanel);

    if (m_noTitle || m_appendJob)
    {
      // This panel is added only when at least one of the two checkboxes is requested; otherwise
      // m_noTitleCB and m_appendJobCB stay null, and callers must use the null-checked accessors.
      Container titlePanel = new LWComponent();
      titlePanel.setLayout(new BorderLayout());

      if (m_noTitle)
      {
        // North
        String str4 = m_msgBundle.getMessage("3302",false);
	m_noTitleCB = new LWCheckbox(str4);
	titlePanel.add("North", m_noTitleCB);
      }
      if (m_appendJob)
      {
        // South
        String str5 = m_msgBundle.getMessage("3393",false);
	m_appendJobCB = new LWCheckbox(str5);
	titlePanel.add("South", m_appendJobCB);
      }
      m_extraInfoPanel.add("South", titlePanel);
    }
  } 

  /**
    * Disable the components on the extra information panel and set the default 
    * encode format.
    */
  private void _disableWithDefaultValues()
  {
    m_abbreviateCB.setState(false);
    m_abbreviateCB.setEnabled(false);
    
    m_timestampL.setEnabled(false);
    
    //This has to be a valid timestamp format pattern
    m_tsFormatC.select(0);
    m_tsFormatC.setEnabled(false);
  }

  /**
    * Get the encoded item from the "From Table".
    * @param String encodeItemName name of the encoded item.
    * @return a VtcvEncShuttleItem instance
    */
  private VtcvEncShuttleItem _getFromTableItem(String encodeItemName)
  {
    // Linear search by name; the first match wins, so duplicate names resolve to the earliest
    // entry, and an unknown name yields null.
    boolean found = false;
    VtcvEncShuttleItem returnValue = null;
    VtcvEncShuttleItem itemValue = null;
    Enumeration e = m_fromTable.elements();
    while (e.hasMoreElements())
    {
      itemValue = (VtcvEncShuttleItem)e.nextElement();
      if (encodeItemName.equals(itemValue.getName()))
      {
        found = true;
        break;
      }
    }

    if (found)
      returnValue = itemValue;
    else
      returnValue = null;

    return returnValue;
  }

  /**
    * Get the encoded item from the "To Table".
    * @param String encodeItemName name of the encoded item.
    * @return a VtcvEncShuttleItem instance
    */
  private VtcvEncShuttleItem _getToTableItem(String encodeItemName)
  {
    // Same lookup as the From table but over m_toTable; returns null when the name is absent.
    boolean found = false;
    VtcvEncShuttleItem returnValue = null;
    VtcvEncShuttleItem itemValue = null;
    Enumeration e = m_toTable.elements();
    while (e.hasMoreElements())
    {
      itemValue = (VtcvEncShuttleItem)e.nextElement();
      if (encodeItemName.equals(itemValue.getName()))
      {
        found = true;
        break;
      }
    }

    if (found)
      returnValue = itemValue;
    else
      returnValue = null;

    return returnValue;
  }

  /**
    * Refresh the dialog after moving items to and from the tables.
    */
  private void _refresh()
  {
    try
    {
      // get the first selected item from the "To Table" and then show its
      // encoding option in the extra information panel.
      Object[] items = ((StringSelection[])m_toPicker.getSelectedItems());
      // With nothing selected in the To list, the panel goes back to its disabled default state.
      if (items.length > 0)
      {
        String item = (String)((StringSelection)items[0]).
		                     getTransferData(DataFlavor.stringFlavor);
        _updateInfoPanel(item);
      }
      // Return to initial state
      else 
      {
        _activateInfoPanel(VtcvEncShuttleItem.SIMPLE_TYPE);
      } 
    }
    catch(UnsupportedFlavorException ufe)
    { 
      ufe.printStackTrace();
    }
    catch(IOException ie)
    {
      ie.printStackTrace();
    }
  }
 
  /**
    * Set the encoding option for the selected encoded item in the extra
    * information panel.
    * @param vtcvEncShuttleItem a VtcvEncShuttleItem instance.
    */
  private void _setValue(VtcvEncShuttleItem vtcvEncShuttleItem)
  {
    if (vtcvEncShuttleItem.getType() == VtcvEncShuttleItem.ABBREVIATED_TYPE)
    {
      // Abbreviated items must hold a Boolean in their info; any other type fails the cast here.
      Boolean value = (Boolean)vtcvEncShuttleItem.getInfo();
      m_abbreviateCB.setState(value.booleanValue());

      //Set the default in the combobox.
      m_tsFormatC.select(0);
    }
    else if (vtcvEncShuttleItem.getType() == VtcvEncShuttleItem.TSFORMAT_TYPE)
    {
      m_abbreviateCB.setState(false);
      // Format items hold a pattern string; an unknown pattern falls back to the first sample
      // through convertFormatToSample.
      String value = (String)vtcvEncShuttleItem.getInfo();
      m_tsFormatC.select(convertFormatToSample(value));

    }
    else
    {
      m_abbreviateCB.setState(false);
      m_tsFormatC.select(0);
    }
  }

  /**
    * Update extra information panel with the encoding options of encode items
    * for the selected item name in ShuttleItem.
    * @param String encodedItemName
    */
  private void _updateInfoPanel(String encodedItemName)
  {
    VtcvEncShuttleItem item = _getToTableItem(encodedItemName);;
    if (item != null)
    {
      _activateInfoPanel(item.getType() );
      _setValue(item);
    }
  }

  /**
    * Update encode option value for the given item in the table.
    * @param String encodedItemName name of the encoded item
    * @param Object info the encoding option value.
    */
  private void _updateItemValue(String encodedItemName, Object info)
  {
    VtcvEncShuttleItem item = _getToTableItem(encodedItemName);

    if ( item != null )
    {
      item.setInfo(info);
    }
  }

  /**
    * Convert the date format pattern to its sample equivalent string.
    * @param String the format pattern string
    * @return String sample string of the given format pattern.
    */
  private String convertFormatToSample( String format )
  {
    // Any pattern not in _tsFormats, including null, maps to the first sample, the global default.
    String returnValue = _tsFormatSamples[0];
    
    for(int i = 0; i < _tsFormats.length; ++i)
    {
      if ( _tsFormats[i].equals(format) )
      {
        returnValue = _tsFormatSamples[i];
	break;
      }
    }
    
    return returnValue;          
  }

  /**
    * Convert the date format pattern sample string to its date format pattern
    * equivalent string.
    * @param String the sample string
    * @return String the format pattern string of the given sample string.
    */
  private String convertSampleToFormat( String sample )
  {
    // Any sample not found maps back to the first pattern, so a valid pattern is always returned.
    String returnValue = _tsFormats[0];
    
    for(int i = 0; i < _tsFormatSamples.length; ++i)
    {
      if ( _tsFormatSamples[i].equals( sample ) )
      {
        returnValue = _tsFormats[i];
	break;
      }
    }
    
    return returnValue;
  }

  /**
    * Return the value of the Global Default Timestamp format 
    * @return String value of the date format pattern.
    */
  public static String getDefaultTimeStampFormat()
  {
    // The first pattern is the default; _disableWithDefaultValues and the fallbacks above select
    // index 0 to match it.
    return _tsFormats[0];
  }

  /**
    * Return the selected items added to the TO list in the order in which they
    * appear in the TO list
    * @return VtcvEncShuttleItem[] empty array if there is no selected items in 
    * the TO list.
    */
  public VtcvEncShuttleItem[] getSelectedItemsInOrder()
  {
    VtcvEncShuttleItem returnValue[] = null;
    try
    {
      // Entries are resolved by name against m_toTable; a name missing from it leaves a null in
      // the result, and on a transfer error the method returns null rather than an empty array.
      Object[] allSelectableItems = (StringSelection[])m_toPicker.getAllSelectableItems();
      returnValue = new VtcvEncShuttleItem[allSelectableItems.length];
      VtcvEncShuttleItem item = null;
      StringSelection value = null;
      for(int j = 0; j < allSelectableItems.length; ++j)
      { 
	value = (StringSelection)allSelectableItems[j];
        item = (_getToTableItem( (String)
					    value.getTransferData
					    (DataFlavor.stringFlavor) ) );
	returnValue[j] = item;
      }
    }
    catch(UnsupportedFlavorException ufe)
    { 
      ufe.printStackTrace();
    }
    catch(IOException ie)
    {
      ie.printStackTrace();
    }
    return returnValue;
  }

  /**
    * Has appendJobCheckbox.
    * @return boolean
    */
  public boolean hasAppendJobCheckbox()
  {
    return m_appendJob;
  }

  /**
    * Has noTitleCheckbox.
    * @return boolean
    */
  public boolean hasNoTitleCheckbox()
  {
    return m_noTitle;
  }

  /**
    * Is appendJobCheckbox selected.
    * @return boolean
    */
  public boolean isAppendJobChecked()
  {
    boolean returnValue = false;
    if ( m_appendJobCB != null )
    {
      returnValue = m_appendJobCB.getState();
    }
    return returnValue;
  }

  /**
    * Is noTitleCheckbox selected.
    * @return boolean 
    */
  public boolean isNoTitleChecked()
  {
    boolean returnValue = false;
    if ( m_noTitleCB != null )
    {
      returnValue = m_noTitleCB.getState();
    }
    return returnValue;
  }

  /**
    * Method that gets triggered when any of the items in the UI is selected.
    * @param ItemEvent instance
    */	
  public void itemStateChanged(ItemEvent e) 
  {
    // Only SELECTED events refresh the panel; deselection is picked up through _refresh after
    // moves.
    if (e.getSource() == m_toPicker)
    {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
        String encodedItemName = e.getItem().toString();
	_updateInfoPanel(encodedItemName);
      }
    }
    else
    if (e.getSource() == m_abbreviateCB ||
	e.getSource() == m_tsFormatC)
    {
	try
	{
	  // Assumes something is selected in the To list when a checkbox or choice changes; an empty
	  // selection would throw ArrayIndexOutOfBoundsException here.
	  Object[] selObjs = ((StringSelection[])m_toPicker.getSelectedItems());
          String encodedItemName = (String)((StringSelection)selObjs[0]).
		                           getTransferData(DataFlavor.
				                           stringFlavor);
	  if (e.getSource() == m_abbreviateCB)
	  {
	    if (e.getStateChange() == ItemEvent.DESELECTED)
	    {
	      // The checkbox state is stored straight into the item's info as a Boolean, matching what
	      // _setValue reads back.
	      _updateItemValue(encodedItemName, new Boolean(false));
	    }
	    else
	    {
	      _updateItemValue(encodedItemName, new Boolean(true));
	    }
	  }
	  else if (e.getSource() == m_tsFormatC && 
		   e.getStateChange() == ItemEvent.SELECTED)
	  {
            String sample = m_tsFormatC.getSelectedItem();
	    // Items store the pattern, not the displayed sample, so the sample is converted back
	    // before saving.
	    _updateItemValue( encodedItemName, convertSampleToFormat( sample ) );
	  }
	}
	catch(UnsupportedFlavorException ufe)
	{ 
	  ufe.printStackTrace();
        }
        catch(IOException ie)
	{
	  ie.printStackTrace();
	}
    }
  }

  /**
    * Load all the sample format strings for the valid set of time stamp
    * format strings defined.
    */
  private static void loadDateFormatSamples()
  {
    String tmp = "";
    // The samples array is rebuilt on every construction and indexed in step with _tsFormats;
    // index i of one must always match index i of the other, so both arrays must be edited
    // together.
    _tsFormatSamples = new String[_tsFormats.length];

    // Date instance is created as an input to SimpleDateFormat.
    // Then the sample formatted output is created and stored 
    // into an array. This is used to populate the Timestamp 
    // Choice.
    long testBase = 60 * 60 * 24 * 1000;
    // The instant is one day plus fifteen minutes after the epoch (86,400,000 + 900,000 ms),
    // formatted in the default time zone, so every sample shows the same moment and stays unique
    // per pattern as long as the patterns render it differently.
    Date testCase = new Date((testBase)+900000);
    SimpleDateFormat sdf = new SimpleDateFormat();

    for(int i = 0; i < _tsFormats.length; ++i)
    {
      sdf.applyPattern(_tsFormats[i]);
      tmp = sdf.format(testCase);
      _tsFormatSamples[i] = tmp;
    }
  }

  /**
    * Set AppendJob checkbox state.
    * @param state boolean value of the AppendJob checkbox state.
    */
  public void setAppendJob(boolean state)
  { 
    if ( m_appendJobCB != null )
    {
      m_appendJobCB.setState(state);
    }
  }

  /**
    * Sets the label on the  from list. 
    * @param String labelText text of the label
    */
  public void setFromHeaderLable(String labelText)
  {
    if ( m_fromHdrLabel != null )
    {
      m_fromHdrLabel.setText(labelText);
    }
  }

  /**
    * Set the table items for the available table.
    * @param Vector list of VtcvEncShuttleItem items to be added to the fromTable
    */
  public void setFromPicker(Vector items)
  {
    // A new list and picker are built on each call; the item objects are kept in m_fromTable so
    // name lookups can return them later.
    LWList table = new LWList();

    if (m_fromTable != null)
      m_fromTable.removeAllElements();
    else
      m_fromTable = new Vector();

    VtcvEncShuttleItem value = null;
    Enumeration e = items.elements();
    while (e.hasMoreElements())
    {
      value = (VtcvEncShuttleItem)e.nextElement();
      m_fromTable.addElement(value);
      table.add(value.getName());
    }

    ListPicker fromPicker = new ListPicker(table);

    // m_fromHdrLabel is created in the constructor, so it is not null here.
    m_fromHdrLabel.setLabelFor(table);

    super.setFromPicker(fromPicker);
  }
 
  /**
    * Disallow defining FromPicker other than ListPicker.
    */
  public void setFromPicker(ToMultiItemPicker picker)
  {
  }

  /**
    * Set NoTitle checkbox state.
    * @param state boolean value of the NoTitle checkbox state.
    */
  public void setNoTitle(boolean state)
  { 
    if ( m_noTitleCB != null )
    {
      m_noTitleCB.setState(state);
    }
  }

  /**
    * Load time stamp format sample to the time stamp choice.
    */
  private void setTimeStampFormatSamples()
  {
    m_tsFormatC.removeAll();
    for(int i = 0; i < _tsFormatSamples.length; ++i)
    {
      m_tsFormatC.add(_tsFormatSamples[i]);
    }
  }

  /**
    * Sets the label on the to list. 
    * @param String labelText text of the label
    */
  public void setToHeaderLable(String labelText)
  {
    if ( m_toHdrLabel != null )
    {
      m_toHdrLabel.setText(labelText);
    }
  }

  /**
    * Set the table items for the To Table and add an item listener to it.
    * @param Vector list of VtcvEncShuttleItem items to be added to the toTable
    */
  public void setToPicker(Vector items)
  {
    LWList table = new LWList();

    if (m_toTable != null)
      m_toTable.removeAllElements();
    else
      m_toTable = new Vector();

    VtcvEncShuttleItem value = null;
    Enumeration e = items.elements();
    while (e.hasMoreElements())
    {
      value = (VtcvEncShuttleItem)e.nextElement();
      m_toTable.addElement(value);
      table.add(value.getName());
    }

    // The picker reference is kept because the selection and order queries and itemStateChanged
    // all use it.
    m_toPicker = new ListPicker(table);

    m_toHdrLabel.setLabelFor(table);

    super.setToPicker(m_toPicker);
    // The listener is added after the picker is installed, so each rebuilt picker reports its
    // selections.
    m_toPicker.addItemListener(this);
  }

  /**
    * Disallow defining ToPicker other than ListPicker.
    */
  public void setToPicker(ToMultiItemPicker picker)
  {
  }

  /**
    * Method that gets called when items are added to the "To Table" and moves 
    * the item to the "To table".
    * @param ShuttleEvent instance
    */
  public void shuttleItemsMoved(ShuttleEvent e)
  {
    StringSelection[] items = (StringSelection[])e.getItems();
    try
    {
      for(int i = 0; i < items.length; ++i)
      {
        VtcvEncShuttleItem vtcvEncShuttleItem = null;
        StringSelection vtcvEncShuttleItemName = null;
        vtcvEncShuttleItemName = items[i];
        String itemName = (String)vtcvEncShuttleItemName.getTransferData(DataFlavor.stringFlavor);
        vtcvEncShuttleItem = _getFromTableItem(itemName);
        // The same item object moves between the tables, so its encoding options survive a round
        // trip; an unknown name would add a null entry.
        m_toTable.addElement(vtcvEncShuttleItem);
        m_fromTable.removeElement(vtcvEncShuttleItem);
      }
    }
    catch(UnsupportedFlavorException ufe)
    { 
      ufe.printStackTrace();
    }
    catch(IOException ie)
    {
      ie.printStackTrace();
    }
    // Refresh runs even after a transfer error, so the panel always reflects the current To
    // selection.
    _refresh();
  }

  /**
    * Method that gets called when items are removed from the "To Table".
    * @param ShuttleEvent instance.
    */
  public void shuttleItemsRemoved(ShuttleEvent e)
  {
    StringSelection[] items = (StringSelection[])e.getItems();
    try
    {
      VtcvEncShuttleItem vtcvEncShuttleItem = null;
      StringSelection vtcvEncShuttleItemName = null;
      for(int i = 0; i < items.length; ++i)
      {
        vtcvEncShuttleItemName = items[i];
        String itemName = (String)vtcvEncShuttleItemName.getTransferData(DataFlavor.stringFlavor);
        vtcvEncShuttleItem = _getToTableItem(itemName);
        // Moving the item back keeps the options it had while in the To table.
        m_fromTable.addElement(vtcvEncShuttleItem);
        m_toTable.removeElement(vtcvEncShuttleItem);
      }
    }
    catch(UnsupportedFlavorException ufe)
    { 
      ufe.printStackTrace();
    }
    catch(IOException ie)
    {
      ie.printStackTrace();
    }

    _refresh();
  }

  /**
    * Stub method
    * @param ShuttleEvent instance.
    */
  public void shuttleItemsReordered(ShuttleEvent e)
  {
  }
}
