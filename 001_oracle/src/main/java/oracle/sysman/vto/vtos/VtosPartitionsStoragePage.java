/*
 * Property page that edits the storage parameters of one or more range partitions and writes each
 * edit straight into the VbosOneRangePartition objects of the vector given to the constructor.
 * onCreatePage builds four bordered groups of controls (extents, percent free/used, transactions,
 * free lists). It shows or hides each row by a bit of obj.availStorageParams() and makes the grid
 * one card of a CardLayout, beside a card holding only a label. initializePage then loads the
 * values of the single partition into the fields when the vector holds exactly one, with -1
 * standing for an empty field in both directions. Focus loss, text changes in show-SQL mode and
 * item selections copy field and choice state back to every partition in the vector, so partitions
 * edited together all receive the same values. onCreatePage must run before initializePage and
 * checkPartitioned, since both read the controls and the card layout it creates.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vbo.vbos.VbosStorageHelper;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.layout.SharedGBL;

/**
 * Acts as its own focus, item, text and component listener; each callback picks its handler by
 * comparing the event source, by identity, against the control fields.
 */
public class VtosPartitionsStoragePage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{
  /**
   * One bundle shared by every instance; the page title, group titles, labels and unit items are
   * all looked up from it by numeric key.
   */
  protected static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  // Initial extent
  protected LWCheckbox useClusterParamsChkbox;
  protected LWLabel iniExtentLabel;
  /**
   * Bounds are fixed when onCreatePage builds it from VtosStorageGenPage; empty text is written to
   * each partition's iniExtent as -1.
   */
  protected VtxValidatedNumberField iniExtentField;
  /**
   * Filled with the items for keys 4119, 4120 and 4121 in that order, which
   * selectedIniExtentUnitChoice maps by index to unit codes 1, 2 and 4.
   */
  protected LWChoice iniExtentUnitChoice;

  // Next extent
  protected LWLabel nextExtentLabel;
  protected VtxValidatedNumberField nextExtentField;
  /**
   * Same three items in the same order as iniExtentUnitChoice, mapped to nextExtentUnit by
   * selectedNextExtentUnitChoice.
   */
  protected LWChoice nextExtentUnitChoice;

  // Percent increase
  protected LWLabel pctIncreaseLabel;
  protected VtxValidatedNumberField pctIncreaseField;
  /**
   * Plain "%" label that shows and hides with the percent increase row under bit 0x40.
   */
  protected LWLabel pctIncreaseSignLabel;

  // Min # of extents
  protected LWLabel minExtentLabel;
  protected VtxValidatedNumberField minExtentField;

  // Max # of extents
  protected LWLabel maxExtentLabel;
  /**
   * Holds the value and unlimited checkboxes; initializePage picks one through
   * setSelectedCheckbox, and both item handlers read only the unlimited box's state.
   */
  protected LWCheckboxGroup maxExtentChkboxGrp;
  protected LWCheckbox maxExtentValueChkbox;
  /**
   * Enabled only while the value box is chosen; choosing unlimited clears it and sets maxExtent to
   * -1 in every partition.
   */
  protected VtxValidatedNumberField maxExtentValueField;
  protected LWCheckbox maxExtentUnlimitedChkbox;

  // Used/free percentages
  protected LWLabel pctFreeLabel;
  protected VtxValidatedNumberField pctFreeField;
  protected LWLabel pctUsedLabel;
  protected VtxValidatedNumberField pctUsedField;

  // Transaction detail
  protected LWLabel iniTransLabel;
  protected VtxValidatedNumberField iniTransField;
  protected LWLabel maxTransLabel;
  protected VtxValidatedNumberField maxTransField;

  // Free lists
  protected LWLabel freeListsLabel;
  protected VtxValidatedNumberField freeListsField;
  protected LWLabel freeListGroupsLabel;
  protected VtxValidatedNumberField freeListGroupsField;

  // Key compression
  protected LWCheckbox keycompressChkbox;
  protected LWLabel prefixlenLabel;
  protected LWCheckboxGroup prefixlenChkboxGrp;
  protected LWCheckbox prefixlenDefaultChkbox;
  protected LWCheckbox prefixlenValueChkbox;
  protected LWChoice prefixlenValueChoice;

  /**
   * Storage object the page describes; its isCreating, availStorageParams and isPartitioned
   * results and its runtime type decide which controls are shown and which accept input. setObject
   * can replace it.
   */
  private VbosStorage obj;
  private VtosSchemaSQLList sqlList;
  // list of VbosOneRangePartition
  private java.util.Vector rangePartitions = null;
  /**
   * Card key for the single label shown instead of the storage fields; checkPartitioned selects it
   * when obj reports itself partitioned.
   */
  protected static final String PARTITIONED = "Partitioned";
  /**
   * Card key for the grid of storage groups; onCreatePage shows this card first.
   */
  protected static final String NOTPARTITIONED = "NotPartitioned";
  private boolean wasClusterUsed = false;

  /**
   * Keeps the caller's vector by reference, so every handler below changes the caller's partition
   * objects directly; a vector of one element makes initializePage load that partition's values
   * into the fields.
   */
  public VtosPartitionsStoragePage(VbosStorage sobj,
                                 java.util.Vector oneOrMoreRanges)
  {
    // The page title comes from key 4100 of the bundle.
    super(m_msgBundle.getMessage("4100", false));
    obj = sobj;
    sqlList = new VtosSchemaSQLList();
    rangePartitions = oneOrMoreRanges;
  }

  /**
   * Shows the card matching whether the persistent object is
   * partitioned.
   */
  private void checkPartitioned()
  {
    // Starts false so that when isPartitioned throws VboInsufficientInitException the storage card
    // is the one shown.
    boolean isPartitioned = false;

    // If the object is partitioned, show the card displaying this
    // fact.  Otherwise show the card with the storage fields.
    try
    {
      isPartitioned = obj.isPartitioned();
    }
    catch(VboInsufficientInitException e)
    {
    }

    // Assumes onCreatePage has already replaced the page's layout with a CardLayout holding both
    // named cards.
    CardLayout cards = (CardLayout)getLayout();

    if  (isPartitioned)
    {
      cards.show(this, PARTITIONED);
    }
    else
    {
      cards.show(this, NOTPARTITIONED);
    }
  }

  /**
   * Implementation of ComponentListener.  Ignored.
   * @param e A component event.
   */
  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * Implementation of ComponentListener.  Ignored.
   * @param e A component event.
   */
  public void componentMoved(ComponentEvent e)
  {
  }

  /**
   * Implementation of ComponentListener.  Ignored.
   * @param e A component event.
   */
  public void componentResized(ComponentEvent e)
  {
  }

  /**
   * Implementation of ComponentListener.  Sets the initial focus.
   * @param e A component event.
   */
  public void componentShown(ComponentEvent e)
  {
    // Re-runs the focus logic each time the page becomes visible, not only on first load;
    // setInitialFocus decides whether focus actually moves.
    setInitialFocus();
  }

  /**
   * Implementation of FocusListener.  Ignored.
   * @param e The focus event for a component.
   */
  public void focusGained(FocusEvent e)
  {
  }

  /**
   * Implementation of FocusListener.  Transfers data from a field
   * to the persistent object when the field loses focus.
   * @param e The focus event for a component.
   */
  public void focusLost(FocusEvent e)
  {
    // Whichever field lost focus copies its text into every partition; focus loss itself does not
    // mark the page modified, textValueChanged does that on each edit.
    if (e.getComponent() == iniExtentField)
    {
      lostFocusIniExtentField();
    }
    else if (e.getComponent() == nextExtentField)
    {
      lostFocusNextExtentField();
    }
    else if (e.getComponent() == pctIncreaseField)
    {
      lostFocusPctIncreaseField();
    }
    else if (e.getComponent() == minExtentField)
    {
      lostFocusMinExtentField();
    }
    else if (e.getComponent() == maxExtentValueField)
    {
      lostFocusMaxExtentValueField();
    }
    else if (e.getComponent() == pctFreeField)
    {
      lostFocusPctFreeField();
    }
    else if (e.getComponent() == pctUsedField)
    {
      lostFocusPctUsedField();
    }
    else if (e.getComponent() == iniTransField)
    {
      lostFocusIniTransField();
    }
    else if (e.getComponent() == maxTransField)
    {
      lostFocusMaxTransField();
    }
    else if (e.getComponent() == freeListsField)
    {
      lostFocusFreeListsField();
    }
    else if (e.getComponent() == freeListGroupsField)
    {
      lostFocusFreeListGroupsField();
    }
  }

  /**
   * Returns the current storage object, which after setObject is the narrowed replacement rather
   * than the one passed to the constructor.
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Loads the fields from the partition only when the vector holds exactly one; with zero or
   * several the fields keep the state onCreatePage gave them, and any later edit is written to all
   * partitions alike. The help book and focus are set in every case.
   */
  protected void initializePage()
  {
    ((ServerObject)obj).isCreating();
    // Example: a partition with iniExtent 64, iniExtentUnit 2 and pctFree -1 shows "64", selects
    // the item for key 4120 and leaves percent free empty.
    if (rangePartitions.size() == 1)
    {
      // if the vector is 1, that means we are modifying one partition
      // so we have to display its values.  A value of -1 means the
      // attribute is not specified.
      VbosOneRangePartition partition = (VbosOneRangePartition) rangePartitions.elementAt(0);
      // Init extent
      int iniExt = partition.iniExtent;
      // -1 becomes an empty field, the mapping that lostFocusIniExtentField reverses when the
      // field loses focus.
      if (iniExt == -1)
      {
        iniExtentField.setText("");
      }
      else
      {
        iniExtentField.setText(Integer.toString(iniExt));
      }

      // Init extent unit always has a certain value
      int iniUnit = partition.iniExtentUnit;
      // Codes 1, 2 and 4 select the first, second and third unit items; any other code calls no
      // select, so the choice keeps its current selection.
      if (iniUnit == 1)
      {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
      }
      else if (iniUnit == 2)
      {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
      }
      else if (iniUnit == 4)
      {
        iniExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
      }

      // Next extent
      int nextExt = partition.nextExtent;
      if (nextExt == -1)
      {
        nextExtentField.setText("");
      }
      else
      {
        nextExtentField.setText(Integer.toString(nextExt));
      }

      // Next extent unit always has a certain value
      int nxtUnit = partition.nextExtentUnit;
      // Same code-to-item mapping as the initial extent unit; a code outside 1, 2, 4 leaves the
      // choice untouched.
      if (nxtUnit == 1)
      {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4119", false));
      }
      else if (nxtUnit == 2)
      {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4120", false));
      }
      else if (nxtUnit == 4)
      {
        nextExtentUnitChoice.select(m_msgBundle.getMessage("4121", false));
      }

      // Percent increase
      int pctInc = partition.pctIncrease;
      if (pctInc == -1)
      {
        pctIncreaseField.setText("");
      }
      else
      {
        pctIncreaseField.setText(Integer.toString(pctInc));
      }

      int minExt = partition.minExtent;
      if (minExt == -1)
      {
        minExtentField.setText("");
      }
      else
      {
        minExtentField.setText(Integer.toString(minExt));
      }

      // Radio buttons for the max # extents is always set by having
      // unlimited be true or false
      boolean maxExtentsIsUnlimited = partition.maxExtentUnlimited;
      // Disabling the value field for unlimited matches what selectedMaxExtentUnlimitedChkbox
      // does, so loading a partition and clicking the box leave the same control state.
      if (maxExtentsIsUnlimited)
      {
        maxExtentChkboxGrp.setSelectedCheckbox(maxExtentUnlimitedChkbox);
        maxExtentValueField.setEnabled(false);
      }
      else
      {
        maxExtentChkboxGrp.setSelectedCheckbox(maxExtentValueChkbox);
        maxExtentValueField.setEnabled(true);
      }

      int maxExt = partition.maxExtent;
      // maxExtent is loaded even when unlimited is chosen, so a stored number still appears in the
      // disabled value field.
      if (maxExt == -1)
      {
        maxExtentValueField.setText("");
      }
      else
      {
        maxExtentValueField.setText(Integer.toString(maxExt));
      }

      // Percent free
      int pctFree = partition.pctFree;
      // Percent free and the fields after it follow the same -1-to-empty rule as the extent
      // fields.
      if (pctFree == -1)
      {
        pctFreeField.setText("");
      }
      else
      {
        pctFreeField.setText(Integer.toString(pctFree));
      }

      // Percent used
      int pctUsed = partition.pctUsed;
      if (pctUsed == -1)
      {
        pctUsedField.setText("");
      }
      else
      {
        pctUsedField.setText(Integer.toString(pctUsed));
      }

      // ini trans
      int iniTrans = partition.iniTrans;
      if (iniTrans == -1)
      {
        iniTransField.setText("");
      }
      else
      {
        iniTransField.setText(Integer.toString(iniTrans));
      }

      // max trans
      int maxTrans = partition.maxTrans;
      if (maxTrans == -1)
      {
        maxTransField.setText("");
      }
      else
      {
        maxTransField.setText(Integer.toString(maxTrans));
      }

      // Free lists
      int freeLists = partition.freeLists;
      if (freeLists == -1)
      {
        freeListsField.setText("");
      }
      else
      {
        freeListsField.setText(Integer.toString(freeLists));
      }

      // Free list groups
      int freeListGroups = partition.freeListGroups;
      if (freeListGroups == -1)
      {
        freeListGroupsField.setText("");
      }
      else
      {
        freeListGroupsField.setText(Integer.toString(freeListGroups));
      }

      // For tables, setStorageControls then overrides the enabled states chosen in onCreatePage;
      // it runs after the max extents box is selected because the value field's enabled state
      // depends on that selection.
      if (obj instanceof VbosTable)
      {
        setStorageControls();
      }
    }

    // Set the help book to master unless we are in ASM mode.
    if (!isASMMode())
    {
       setHelpBook("master");
    }
    // Focus is requested here as well as on each componentShown event.
    setInitialFocus();
  }

  /**
   * Only the two unit choices and the two max extents checkboxes register for item events in
   * onCreatePage; each handler also marks the page modified.
   */
  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == iniExtentUnitChoice)
    {
      selectedIniExtentUnitChoice();
    }
    else if (event.getSource() == nextExtentUnitChoice)
    {
      selectedNextExtentUnitChoice();
    }
    else if (event.getSource() == maxExtentValueChkbox)
    {
      selectedMaxExtentValueChkbox();
    }
    else if (event.getSource() == maxExtentUnlimitedChkbox)
    {
      selectedMaxExtentUnlimitedChkbox();
    }
  }

  /**
   * Writes the trimmed field text into freeListGroups of every partition: empty text stores -1,
   * anything else is parsed. Integer.valueOf throws NumberFormatException for text that is not a
   * decimal int, including numbers beyond the int range.
   */
  private void lostFocusFreeListGroupsField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      // The text is re-read on each pass, but it is the same for all partitions, so each receives
      // an identical value.
      String strValue = freeListGroupsField.getText().trim();
      if (strValue.equals(""))
      {
        partition.freeListGroups = -1;
      }
      else
      {
        // Integer.valueOf yields an Integer that is unboxed into the int field; "12" stores 12.
        partition.freeListGroups = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Same pattern for freeLists: text " 3 " trims to "3" and stores 3 in every partition, blank
   * text stores -1.
   */
  private void lostFocusFreeListsField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = freeListsField.getText().trim();
      if (strValue.equals(""))
      {
        partition.freeLists = -1;
      }
      else
      {
        partition.freeLists = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Reverses initializePage's mapping for iniExtent; with three partitions and text "128" all
   * three get 128, while the unit is written separately by selectedIniExtentUnitChoice.
   */
  private void lostFocusIniExtentField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = iniExtentField.getText().trim();
      if (strValue.equals(""))
      {
        partition.iniExtent = -1;
      }
      else
      {
        partition.iniExtent = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the initial transactions text into iniTrans of each partition, blank meaning -1.
   */
  private void lostFocusIniTransField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = iniTransField.getText().trim();
      if (strValue.equals(""))
      {
        partition.iniTrans = -1;
      }
      else
      {
        partition.iniTrans = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Stores only maxExtent; maxExtentUnlimited is changed by the checkbox handlers alone, so typing
   * a number does not by itself clear the unlimited flag.
   */
  private void lostFocusMaxExtentValueField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = maxExtentValueField.getText().trim();
      if (strValue.equals(""))
      {
        partition.maxExtent = -1;
      }
      else
      {
        partition.maxExtent = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the maximum transactions text into maxTrans of each partition, blank meaning -1.
   */
  private void lostFocusMaxTransField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = maxTransField.getText().trim();
      if (strValue.equals(""))
      {
        partition.maxTrans = -1;
      }
      else
      {
        partition.maxTrans = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the minimum extents text into minExtent of each partition, blank meaning -1.
   */
  private void lostFocusMinExtentField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = minExtentField.getText().trim();
      if (strValue.equals(""))
      {
        partition.minExtent = -1;
      }
      else
      {
        partition.minExtent = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the next extent text into nextExtent of each partition; nextExtentUnit is written by
   * selectedNextExtentUnitChoice.
   */
  private void lostFocusNextExtentField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = nextExtentField.getText().trim();
      if (strValue.equals(""))
      {
        partition.nextExtent = -1;
      }
      else
      {
        partition.nextExtent = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the percent free text into pctFree of each partition, blank meaning -1.
   */
  private void lostFocusPctFreeField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = pctFreeField.getText().trim();
      if (strValue.equals(""))
      {
        partition.pctFree = -1;
      }
      else
      {
        partition.pctFree = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the percent increase text into pctIncrease of each partition, blank meaning -1.
   */
  private void lostFocusPctIncreaseField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = pctIncreaseField.getText().trim();
      if (strValue.equals(""))
      {
        partition.pctIncrease = -1;
      }
      else
      {
        partition.pctIncrease = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Copies the percent used text into pctUsed of each partition, blank meaning -1.
   */
  private void lostFocusPctUsedField()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      String strValue = pctUsedField.getText().trim();
      if (strValue.equals(""))
      {
        partition.pctUsed = -1;
      }
      else
      {
        partition.pctUsed = Integer.valueOf(strValue);
      }
    }
  }

  /**
   * Builds every control once: the creation state and parameter flags are read first, each control
   * is constructed, wired to this page's listeners and placed, and the whole grid becomes one card
   * of the page's CardLayout.
   */
  protected void onCreatePage()
  {
    // Read once here, so enabled states below reflect creation state at page build; only
    // setStorageControls, for a table with one partition, revisits them later.
    boolean creating = ((ServerObject)obj).isCreating();
    // Bitmask of supported parameters; each row is visible only when its bit is set. Example:
    // flags 0x30 shows the initial and next extent rows and hides percent increase, since 0x30 &
    // 0x40 is 0.
    int flags = obj.availStorageParams();

    // Registers for componentShown so setInitialFocus runs whenever the page is shown.
    addComponentListener(this);
    // Outer container laid out by gbl; each group is added with the constraints gbc holds at that
    // moment.
    Container partitionCard = new EwtContainer();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    // One-pixel margin around each group; the controls inside the groups use their own insets.
    Insets insetD = new Insets(1, 1, 1, 1);
    gbc.insets = insetD;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    partitionCard.setLayout(gbl);
    Component nextToCheckbox = null;
    {
      // The same SharedGBL instance becomes the layout of all four group containers, and several
      // later rows pass a component from the extent group as the last argument of addComponent.
      SharedGBL sharedGbl = new SharedGBL();

      //---------------
      // Extent group
      //---------------
      EwtContainer extentGroup = new EwtContainer();
      // Group title from key 4103.
      extentGroup.setBorderPainter
        (UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4103", false)));
      extentGroup.setLayout(sharedGbl);
      {
        // Initial extent
        iniExtentLabel =
          new LWLabel(m_msgBundle.getMessage("4104", false), 1);
        // Only this first row uses a top inset of 2; later extent rows use 0 to sit closer
        // together.
        sharedGbl.addComponent(extentGroup, iniExtentLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        // Bit 0x10 governs the label, field and unit choice of this row together.
        iniExtentLabel.setVisible((flags & 0x10) > 0);
        iniExtentField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinInitialExtent(),
                                    VtosStorageGenPage.getMaxInitialExtent());
        iniExtentField.addTextListener(this);
        iniExtentField.addFocusListener(this);
        // Initial extent accepts input only while creating or in ASM mode; for an existing object
        // outside ASM mode it is disabled.
        iniExtentField.setEnabled(creating || isASMMode());
        ((NumberTextField)iniExtentField).setSigned(false);
        sharedGbl.addComponent(extentGroup, iniExtentField,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        iniExtentField.setVisible((flags & 0x10) > 0);
        iniExtentLabel.setLabelFor(iniExtentField);
        iniExtentUnitChoice = new LWChoice();
        iniExtentUnitChoice.addItemListener(this);
        // The unit choice follows the same creating-or-ASM rule as its field.
        iniExtentUnitChoice.setEnabled(creating || isASMMode());
        sharedGbl.addComponent(extentGroup, iniExtentUnitChoice,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        iniExtentUnitChoice.setVisible((flags & 0x10) > 0);

        // Next extent
        nextExtentLabel =
          new LWLabel(m_msgBundle.getMessage("4105", false), 1);
        // Passes iniExtentLabel as the last argument, as the later first-column labels in the
        // extent, transaction and free list groups do.
        sharedGbl.addComponent(extentGroup, nextExtentLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               iniExtentLabel);
        // Bit 0x20 governs the next extent label, field and unit choice.
        nextExtentLabel.setVisible((flags & 0x20) > 0);
        nextExtentField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinNextExtent(),
                                    VtosStorageGenPage.getMaxNextExtent());
        // Unlike initial extent, next extent is not disabled here, so it stays editable for
        // existing objects unless setStorageControls later says otherwise.
        nextExtentField.addTextListener(this);
        nextExtentField.addFocusListener(this);
        ((NumberTextField)nextExtentField).setSigned(false);
        sharedGbl.addComponent(extentGroup, nextExtentField,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        nextExtentField.setVisible((flags & 0x20) > 0);
        nextExtentLabel.setLabelFor(nextExtentField);
        nextExtentUnitChoice = new LWChoice();
        nextExtentUnitChoice.addItemListener(this);
        sharedGbl.addComponent(extentGroup, nextExtentUnitChoice,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        nextExtentUnitChoice.setVisible((flags & 0x20) > 0);

        // Percent increase
        pctIncreaseLabel =
          new LWLabel(m_msgBundle.getMessage("4106", false), 1);
        sharedGbl.addComponent(extentGroup, pctIncreaseLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               iniExtentLabel);
        // Bit 0x40 governs the percent increase label, field and "%" sign.
        pctIncreaseLabel.setVisible((flags & 0x40) > 0);
        pctIncreaseField =
          new VtxValidatedNumberField
               (10, VtosStorageGenPage.getMinPctincrease(),
                    VtosStorageGenPage.getMaxPctincrease(true));
        pctIncreaseField.addTextListener(this);
        pctIncreaseField.addFocusListener(this);
        ((NumberTextField)pctIncreaseField).setSigned(false);
        sharedGbl.addComponent(extentGroup, pctIncreaseField,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        pctIncreaseField.setVisible((flags & 0x40) > 0);
        pctIncreaseLabel.setLabelFor(pctIncreaseField);
        pctIncreaseSignLabel =
          new LWLabel("%", 1);
        sharedGbl.addComponent(extentGroup, pctIncreaseSignLabel,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        pctIncreaseSignLabel.setVisible((flags & 0x40) > 0);

        // Min # extents
        minExtentLabel =
          new LWLabel(m_msgBundle.getMessage("4107", false), 1);
        sharedGbl.addComponent(extentGroup, minExtentLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               iniExtentLabel);
        // Bit 0x80 governs the min extents label and field.
        minExtentLabel.setVisible((flags & 0x80) > 0);
        minExtentField =
          new VtxValidatedNumberField(10,
                            VtosStorageGenPage.getMinMinextents(true),
                            VtosStorageGenPage.getMaxMinextents());
        minExtentField.addTextListener(this);
        minExtentField.addFocusListener(this);
        // Min extents follows the same creating-or-ASM rule as initial extent.
        minExtentField.setEnabled(creating || isASMMode());
        ((NumberTextField)minExtentField).setSigned(false);
        sharedGbl.addComponent(extentGroup, minExtentField,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        minExtentField.setVisible((flags & 0x80) > 0);
        minExtentLabel.setLabelFor(minExtentField);

        // Max # extents
        maxExtentLabel =
          new LWLabel(m_msgBundle.getMessage("4108", false), 1);
        sharedGbl.addComponent(extentGroup, maxExtentLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               iniExtentLabel);
        // Bit 0x100 governs the label, both checkboxes and the value field.
        maxExtentLabel.setVisible((flags & 0x100) > 0);
        maxExtentChkboxGrp = new LWCheckboxGroup();
        // Both checkboxes are built in the same group with state true; initializePage sets the
        // selection explicitly when a single partition is loaded.
        maxExtentUnlimitedChkbox =
          new LWCheckbox(m_msgBundle.getMessage("4110", false),
                         maxExtentChkboxGrp, true);
        maxExtentUnlimitedChkbox.addItemListener(this);
        sharedGbl.addComponent(extentGroup, maxExtentUnlimitedChkbox,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0, minExtentField);
        maxExtentUnlimitedChkbox.setVisible
          ((flags & 0x100) > 0);
        maxExtentValueChkbox =
          new LWCheckbox(m_msgBundle.getMessage("4109", false),
                         maxExtentChkboxGrp, true);
        maxExtentValueChkbox.addItemListener(this);
        sharedGbl.addComponent(extentGroup, maxExtentValueChkbox,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               0.0, 0.0, null);
        maxExtentValueChkbox.setVisible((flags & 0x100) > 0);
        maxExtentValueField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinMaxextents(true),
                                    VtosStorageGenPage.getMaxMaxextents());
        maxExtentValueField.addTextListener(this);
        maxExtentValueField.addFocusListener(this);
        // Disabled while creating and enabled otherwise; initializePage and setStorageControls
        // overwrite this from the selected box when they run.
        maxExtentValueField.setEnabled(!creating);
        ((NumberTextField)maxExtentValueField).setSigned(false);
        sharedGbl.addComponent(extentGroup, maxExtentValueField,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(0, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        maxExtentValueField.setVisible((flags & 0x100) > 0);
      }
      // REMAINDER with horizontal fill makes the group a full-width row of partitionCard;
      // GridBagLayout.setConstraints stores a copy, so gbc can be reset right after for the next
      // group.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 1.0;
      gbl.setConstraints(extentGroup, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weightx = 0;
      partitionCard.add(extentGroup);

      //-------------------------
      // Percent used/free group
      //-------------------------
      EwtContainer pctGroup = new EwtContainer();
      // Group title from key 4111.
      pctGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4111", false)));
      pctGroup.setLayout(sharedGbl);
      {
        pctFreeLabel =
          new LWLabel(m_msgBundle.getMessage("4112", false), 1);
        sharedGbl.addComponent(pctGroup, pctFreeLabel,
                               GridBagConstraints.WEST,
                               0, 1, 3,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               null);
        // Percent free and percent used use bits 4 and 8, separate from the extent bits, so either
        // row can show alone.
        pctFreeLabel.setVisible((flags & 4) > 0);
        pctFreeField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinPctfree(),
                                    VtosStorageGenPage.getMaxPctfree(true));
        pctFreeField.addTextListener(this);
        pctFreeField.addFocusListener(this);
        ((NumberTextField)pctFreeField).setSigned(false);
        // weightx 0.1 here and 1.0 on the last field of the row gives most of any extra width to
        // the trailing cell.
        sharedGbl.addComponent(pctGroup, pctFreeField,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.1, 0.0, null);
        pctFreeField.setVisible((flags & 4) > 0);
        pctFreeLabel.setLabelFor(pctFreeField);
        pctUsedLabel =
          new LWLabel(m_msgBundle.getMessage("4113", false), 1);
        sharedGbl.addComponent(pctGroup, pctUsedLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               null);
        pctUsedLabel.setVisible((flags & 8) > 0);
        pctUsedField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinPctused(true),
                                    VtosStorageGenPage.getMaxPctused(true));
        pctUsedField.addTextListener(this);
        pctUsedField.addFocusListener(this);
        ((NumberTextField)pctUsedField).setSigned(false);
        sharedGbl.addComponent(pctGroup, pctUsedField,
                               GridBagConstraints.WEST,
                               0, 1, 3,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        pctUsedField.setVisible((flags & 8) > 0);
        pctUsedLabel.setLabelFor(pctUsedField);
      }
      // weightx is not set here; it was already reset to 0 after the extent group, so this group
      // fills horizontally without claiming extra width.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbl.setConstraints(pctGroup, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      partitionCard.add(pctGroup);

      //-----------------
      // Transaction group
      //-----------------
      EwtContainer transGroup = new EwtContainer();
      // Group title from key 4114.
      transGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4114", false)));
      transGroup.setLayout(sharedGbl);
      {
        iniTransLabel =
          new LWLabel(m_msgBundle.getMessage("4115", false), 1);
        sharedGbl.addComponent(transGroup, iniTransLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0, iniExtentLabel);
        // Bit 1 governs initial transactions and bit 2 maximum transactions.
        iniTransLabel.setVisible((flags & 1) > 0);
        // Index objects take their minimum from getMinClusterIndexInitrans, other storage objects
        // from getMinInitrans; the maximum is the same either way.
        if (obj instanceof VbosIndex)
        {
          iniTransField =
            new VtxValidatedNumberField
                 (10, VtosStorageGenPage.getMinClusterIndexInitrans(true),
                      VtosStorageGenPage.getMaxInitrans(true));
        }
        else
        {
          iniTransField =
            new VtxValidatedNumberField
                 (10, VtosStorageGenPage.getMinInitrans(true),
                      VtosStorageGenPage.getMaxInitrans(true));
        }
        iniTransField.addTextListener(this);
        iniTransField.addFocusListener(this);
        // Only queue tables and snapshot items get the creating-or-ASM rule here; other types keep
        // the enabled state the field was constructed with until setStorageControls runs.
        if (obj instanceof VbosQueueTable ||
            obj instanceof VbolOneSnapshotItem)
        {
          iniTransField.setEnabled(creating || isASMMode());
        }
        ((NumberTextField)iniTransField).setSigned(false);
        sharedGbl.addComponent(transGroup, iniTransField,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.1, 0.0, null);
        iniTransField.setVisible((flags & 1) > 0);
        iniTransLabel.setLabelFor(iniTransField);
        maxTransLabel =
          new LWLabel(m_msgBundle.getMessage("4116", false), 1);
        // Second-column label passes maxExtentValueChkbox as the last argument, as
        // freeListGroupsLabel does later.
        sharedGbl.addComponent(transGroup, maxTransLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0, maxExtentValueChkbox);
        maxTransLabel.setVisible((flags & 2) > 0);
        // Same index-versus-other split as initial transactions, choosing the minimum bound for
        // maximum transactions.
        if (obj instanceof VbosIndex)
        {
          maxTransField =
            new VtxValidatedNumberField
                 (10, VtosStorageGenPage.getMinClusterIndexMaxtrans(true),
                      VtosStorageGenPage.getMaxMaxtrans(true));
        }
        else
        {
          maxTransField =
            new VtxValidatedNumberField
                 (10, VtosStorageGenPage.getMinMaxtrans(true),
                      VtosStorageGenPage.getMaxMaxtrans(true));
        }
        maxTransField.addTextListener(this);
        maxTransField.addFocusListener(this);
        ((NumberTextField)maxTransField).setSigned(false);
        sharedGbl.addComponent(transGroup, maxTransField,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        maxTransField.setVisible((flags & 2) > 0);
        maxTransLabel.setLabelFor(maxTransField);
      }
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbl.setConstraints(transGroup, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      partitionCard.add(transGroup);

      //----------------------------
      // Free lists/list groups group
      //----------------------------
      EwtContainer freeListGroup = new EwtContainer();
      // Group title from key 4145.
      freeListGroup.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4145", false)));
      freeListGroup.setLayout(sharedGbl);
      {
        freeListsLabel =
          new LWLabel(m_msgBundle.getMessage("4117", false), 1);
        // In this group the labels are enabled and disabled along with their fields, and
        // setStorageControls keeps each pair in step.
        freeListsLabel.setEnabled(creating || isASMMode());
        sharedGbl.addComponent(freeListGroup, freeListsLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0, iniExtentLabel);
        // Bit 0x200 governs the free lists row, 0x400 the free list groups row.
        freeListsLabel.setVisible((flags & 0x200) > 0);
        freeListsField =
          new VtxValidatedNumberField(10,
                                    VtosStorageGenPage.getMinFreelists(true),
                                    VtosStorageGenPage.getMaxFreelists());
        freeListsField.addTextListener(this);
        freeListsField.addFocusListener(this);
        freeListsField.setEnabled(creating || isASMMode());
        ((NumberTextField)freeListsField).setSigned(false);
        sharedGbl.addComponent(freeListGroup, freeListsField,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.1, 0.0, null);
        freeListsField.setVisible((flags & 0x200) > 0);
        freeListsLabel.setLabelFor(freeListsField);
        freeListGroupsLabel =
          new LWLabel(m_msgBundle.getMessage("4118", false), 1);
        freeListGroupsLabel.setEnabled(creating || isASMMode());
        sharedGbl.addComponent(freeListGroup, freeListGroupsLabel,
                               GridBagConstraints.WEST,
                               0, 1, 1,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               0.0, 0.0,
                               maxExtentValueChkbox);
        freeListGroupsLabel.setVisible
          ((flags & 0x400) > 0);
        freeListGroupsField =
          new VtxValidatedNumberField
               (10, VtosStorageGenPage.getMinFreelistGroups(true),
                    VtosStorageGenPage.getMaxFreelistGroups());
        freeListGroupsField.addTextListener(this);
        freeListGroupsField.addFocusListener(this);
        freeListGroupsField.setEnabled(creating || isASMMode());
        ((NumberTextField)freeListGroupsField).setSigned(false);
        sharedGbl.addComponent(freeListGroup, freeListGroupsField,
                               GridBagConstraints.WEST,
                               0, 1, 0,
                               GridBagConstraints.RELATIVE,
                               GridBagConstraints.RELATIVE,
                               new Insets(2, 5, 2, 5), 0, 0,
                               1.0, 0.0, null);
        freeListGroupsField.setVisible
          ((flags & 0x400) > 0);
        freeListGroupsLabel.setLabelFor(freeListGroupsField);
     }
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbl.setConstraints(freeListGroup, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      partitionCard.add(freeListGroup);
      // The whole group hides only when neither free list bit is set; with just 0x200 set it shows
      // with the free list groups row hidden.
      freeListGroup.setVisible((flags & 0x200) > 0 ||
                               (flags & 0x400) > 0);

      // Filler to push everything up
      EwtContainer filler = new EwtContainer();
      // BOTH fill with weighty 1.0 makes the empty filler the only component taking extra height;
      // weighty is reset afterwards so nothing added later inherits it.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weighty = 1.0;
      gbl.setConstraints(filler, gbc);
      gbc.gridwidth = 1;
      gbc.fill = GridBagConstraints.NONE;
      gbc.weighty = 0;
      partitionCard.add(filler);
    }
    // Both unit choices get the same three items in the same order, which the selected-unit
    // handlers map by index 0, 1, 2 to codes 1, 2, 4 and initializePage selects by the same keys.
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    iniExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4119", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4120", false));
    nextExtentUnitChoice.addItem(m_msgBundle.getMessage("4121", false));
    // The page's own layout becomes a CardLayout with two cards, which checkPartitioned later
    // switches between.
    setLayout(new CardLayout());
    // The partitioned card is a single label from key 4125; no storage fields are reachable while
    // it is shown.
    add(PARTITIONED, new LWLabel(m_msgBundle.getMessage("4125", false)));
    if  (nextToCheckbox == null)
    {
      add(NOTPARTITIONED, partitionCard);
    }
    else
    {
      add(NOTPARTITIONED, nextToCheckbox);
    }
    ((CardLayout)getLayout()).show(this, NOTPARTITIONED);
  }

  /**
   * Only delegates to the superclass; no field is refreshed from the partitions here.
   */
  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Writes a unit code into every partition from the selected index: 0 gives 1, 1 gives 2, and any
   * other index gives 4. Unlike the text fields, this marks the page modified directly.
   */
  private void selectedIniExtentUnitChoice()
  {
    // Init extent unit always has a certain value
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      if (iniExtentUnitChoice.getSelectedIndex() == 0)
      {
         partition.iniExtentUnit = 1;
      }
      else if (iniExtentUnitChoice.getSelectedIndex() == 1)
      {
         partition.iniExtentUnit = 2;
      }
      else
      {
         partition.iniExtentUnit = 4;
      }
    }
    setModified(true, true /* show Annotation */);
  }

  /**
   * Copies the unlimited box's state into each partition and resets maxExtent to -1, dropping any
   * typed limit from every partition; the field is cleared and disabled to match.
   */
  private void selectedMaxExtentUnlimitedChkbox()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      boolean maxExtentsIsUnlimited = false;
      maxExtentsIsUnlimited = maxExtentUnlimitedChkbox.getState();
      partition.maxExtentUnlimited = maxExtentsIsUnlimited;
      partition.maxExtent = -1;
    }
    maxExtentValueField.setText("");
    maxExtentValueField.setEnabled(false);
    setModified(true, true /* show Annotation */);
  }

  /**
   * Reads the unlimited box, not the value box, and copies its current state into each partition's
   * maxExtentUnlimited; maxExtent stays as it was until the value field is edited and loses focus,
   * or changes in show-SQL mode.
   */
  private void selectedMaxExtentValueChkbox()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      boolean maxExtentsIsUnlimited = false;
      maxExtentsIsUnlimited = maxExtentUnlimitedChkbox.getState();
      partition.maxExtentUnlimited = maxExtentsIsUnlimited;
    }
    maxExtentValueField.setEnabled(true);
    setModified(true, true /* show Annotation */);
  }

  /**
   * Same index-to-code mapping as selectedIniExtentUnitChoice, written to nextExtentUnit of every
   * partition.
   */
  private void selectedNextExtentUnitChoice()
  {
    VbosOneRangePartition partition = null;
    for (int i = 0; i < rangePartitions.size(); i++)
    {
      partition = (VbosOneRangePartition) rangePartitions.elementAt(i);
      // Next extent unit always has a certain value
      if (nextExtentUnitChoice.getSelectedIndex() == 0)
      {
         partition.nextExtentUnit = 1;
      }
      else if (nextExtentUnitChoice.getSelectedIndex() == 1)
      {
         partition.nextExtentUnit = 2;
      }
      else
      {
         partition.nextExtentUnit = 4;
      }
    }
    setModified(true, true /* show Annotation */);
  }

  /**
   * Sets the input focus in this dialog page.  This is the place to
   * put the input focus in the field that makes the most sense on a
   * new dialog.  Subclasses should override this method to always set
   * the input focus to the appropriate place in the dialog.
   */
  public void setInitialFocus()
  {
    // Focus moves only for new objects; for existing objects it stays where it is. The null check
    // lets this run before onCreatePage has built the field.
    boolean creating = ((ServerObject)obj).isCreating();

    if (creating && iniExtentField != null)
    {
      // Ask the initial extent text field to get the focus.
      iniExtentField.requestFocus();
    }
  }

  /**
   * Sets the persistent object.  This will be an object that
   * narrows down to a VbosStorage specialization (VbosTable,
   * VbosIndex, etc).
   *
   * @param sobj Object to use for storage information
   */
  public void setObject(VboObject sobj)
  {
    // Replaces obj with the narrowed VbosStorage; later isCreating, availStorageParams,
    // isPartitioned and instanceof checks all use the new object.
    obj = VbosStorageHelper.narrow(sobj);
  }

  /**
   * Sets the controls related to storage to the correct enabled state.
   */
  private void setStorageControls()
  {
    // Determine the enabled state for storage and enable/disable controls
    // accordingly.  If we are in ASM mode or we are creating, storage
    // can be edited.
    boolean parmEnabled =
      (((ServerObject)obj).isCreating() || isASMMode()) ? true : false;

    // Some objects cannot edit storage attributes depending on their state.
    // For instance, a table can be read/write or read-only.  In read-only
    // mode, no storage attributes can be edited.
    boolean attrsEnabled = !getPS().getObject().isReadOnlyMode();

    iniExtentField.setEnabled(parmEnabled && attrsEnabled);
    iniExtentUnitChoice.setEnabled(parmEnabled && attrsEnabled);
    nextExtentField.setEnabled(attrsEnabled);
    nextExtentUnitChoice.setEnabled(attrsEnabled);
    pctIncreaseField.setEnabled(attrsEnabled);
    minExtentField.setEnabled(parmEnabled && attrsEnabled);
    maxExtentValueChkbox.setEnabled(attrsEnabled);
    // The value field also needs the value box selected, so choosing unlimited keeps it disabled
    // even on a writable table.
    maxExtentValueField.setEnabled(attrsEnabled && maxExtentValueChkbox.getState() == true);
    maxExtentUnlimitedChkbox.setEnabled(attrsEnabled);
    pctFreeField.setEnabled(attrsEnabled);
    pctUsedField.setEnabled(attrsEnabled);
    iniTransField.setEnabled(parmEnabled && attrsEnabled);
    maxTransField.setEnabled(attrsEnabled);
    // The free list labels get the same rule as their fields, keeping the pairs visually in step.
    freeListsLabel.setEnabled(parmEnabled && attrsEnabled);
    freeListsField.setEnabled(parmEnabled && attrsEnabled);
    freeListGroupsLabel.setEnabled(parmEnabled && attrsEnabled);
    freeListGroupsField.setEnabled(parmEnabled && attrsEnabled);
  }

  /**
   * In show-SQL mode each text change is copied into the partitions at once through the matching
   * focus-loss handler; outside that mode copying waits until the field loses focus.
   */
  public void textValueChanged(TextEvent event)
  {
    if (event.getSource() == iniExtentField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusIniExtentField();
      }
    }
    else if (event.getSource() == nextExtentField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusNextExtentField();
      }
    }
    else if (event.getSource() == pctIncreaseField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusPctIncreaseField();
      }
    }
    else if (event.getSource() == minExtentField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusMinExtentField();
      }
    }
    else if (event.getSource() == maxExtentValueField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusMaxExtentValueField();
      }
    }
    else if (event.getSource() == pctFreeField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusPctFreeField();
      }
    }
    else if (event.getSource() == pctUsedField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusPctUsedField();
      }
    }
    else if (event.getSource() == iniTransField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusIniTransField();
      }
    }
    else if (event.getSource() == maxTransField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusMaxTransField();
      }
    }
    else if (event.getSource() == freeListsField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusFreeListsField();
      }
    }
    else if (event.getSource() == freeListGroupsField)
    {
      if (getIsShowSQLMode())
      {
        lostFocusFreeListGroupsField();
      }
    }
    // Runs for every text event from any registered field, including edits not yet copied because
    // show-SQL mode is off.
    setModified(true, true /* show Annotation */);
  }
}
