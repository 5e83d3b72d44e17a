package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.bali.share.datatransfer.ObjectTransferable;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ToMultiItemPicker;

/**
 * A TablePicker is an implementation of ToMultiItemPicker that can pick
 * SMUITables.
 *
 */
class
TablePicker
implements ToMultiItemPicker, PropertyChangeListener, DTreeActivateListener
{
  //--------------------------------------------------------------------------
  // STATIC VARIABLES
  //--------------------------------------------------------------------------
  // DataFlavor for SMUITable
  private static final DataFlavor _sTableFlavor =
    TransferUtils.getDataFlavor(SMUITable.class);
  // All supported flavors
  private static final DataFlavor[]  _sFlavors =
    {
      _sTableFlavor
    };

  //--------------------------------------------------------------------------
  // INSTANCE VARIABLES
  //--------------------------------------------------------------------------
  // The based database
  private SMUIDatabase  _database;
  // the source TableShuttle
  private TableShuttle  _shuttle;
  // My tree
  private SchemaTree    _tree;
  // My ScrollBox
  private ScrollBox     _scrollBox;
  // Listener for actions
  private ActionListener  _actionListener;
  // Listener for item changes
  private ItemListener  _itemListener;
  // Event for item changes
  private ItemEvent  _itemEvent =
    new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, null,
                  ItemEvent.SELECTED);

  //--------------------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------------------
  /**
   * Creates an instance of this class.
   *
   * @param   shuttle  the TableShuttle
   */
  public
  TablePicker(
              TableShuttle shuttle
              )
  {
    _shuttle = shuttle;
    _tree = new SchemaTree();
    _scrollBox = new ScrollBox(_tree);
    // Both scroll bars use display policy 0.
    _scrollBox.setHDisplayPolicy(0);
    _scrollBox.setVDisplayPolicy(0);
    // Starts with an empty proxy over no database until setDatabase is called.
    _tree.setDatabase(new ProxyDatabase(null));
    _tree.addPropertyChangeListener(this);
    _tree.addActivateListener(this);
  }

  //--------------------------------------------------------------------------
  //  PRIVATE INSTANCE METHODS
  //--------------------------------------------------------------------------
  private void
  _addTable(
            SMUITable table
            )
  {
    SMUISchema schema = table.getSchema();
    ProxyDatabase database = (ProxyDatabase) _tree.getDatabase();
    // Schemas are matched by name, not identity, so a second SMUISchema object with the same name
    // reuses the existing proxy schema.
    ProxySchema schema1 = _getProxySchema(schema);
    if (schema1 == null)
    {
      // Add schema into my tree.
      database.addSchema(schema, false);
      schema1 = _getProxySchema(schema);
    }

    // Skip tables already present in the schema
    int count = schema1.getTableCount();
    for (int i=0; i<count; i++)
    {
      // Duplicates are detected by reference, so an equal but distinct SMUITable object is added
      // again.
      if (table == schema1.getTable(i))
        return;
    }

    schema1.addTable(table);
  }
  //--------------------------------------------------------------------------
  /**
   * Checks that the given Transferables' supported DataFlavors can be converted
   * to this TablePicker's previously set DataFlavors.
   *
   * @param   transferables  the Transferables
   * @return  true if transferables support this picker's DataFlavors
   */
  private boolean
  _checkFlavorCompatibility(
                            Transferable[] transferables
                            )
  {
    // A null array is rejected, but an empty array passes and gives a zero-length table array.
    if (transferables == null)
      return false;

    for (int i=0; i<transferables.length; i++)
    {
      Transferable transferable = transferables[i];
      // null entries are skipped
      if ((transferable != null) &&
          !canAcceptFlavors(transferable.getTransferDataFlavors()))
        return false;
    }

    return true;
  }
  //--------------------------------------------------------------------------
  private ProxySchema
  _getProxySchema(
                  SMUISchema smuiSchema
                  )
  {
    String schemaName = smuiSchema.getName();
    ProxyDatabase database = (ProxyDatabase) _tree.getDatabase();
    int schemaCount = database.getSchemaCount();

    for (int i = 0; i < schemaCount; i++)
    {
      ProxySchema schema = (ProxySchema) database.getSchema(i);
      if (schemaName.equals(schema.getName()))
        return schema;
    }

    return null;
  }
  //--------------------------------------------------------------------------
  /**
   * Return the list of SMUITables associated with transferables.  null is
   * returned if the data flavor resolution fails.  An element is null if its
   * transferable does not support the SMUITable flavor.
   *
   * @param   transferables  the Transferables
   * @return  the SMUITables
   */
  private SMUITable[]
  _getTables(
             Transferable[] transferables
             )
  {
    if (!_checkFlavorCompatibility(transferables))
      return null;

    SMUITable[] tables = new SMUITable[transferables.length];

    for (int i=0; i<transferables.length; i++)
    {
      Transferable transferable = transferables[i];
      // Null entries passed the compatibility check but are dereferenced here, so a null
      // transferable throws NullPointerException.
      if (transferable.isDataFlavorSupported(_sTableFlavor))
      {
        try
        {
          tables[i] = (SMUITable) transferable.getTransferData(_sTableFlavor);
        }
        catch (Exception e)
        {
          // A single failed extraction discards the whole batch.
          return null;
        }
      }
    }

    return tables;
  }
  //--------------------------------------------------------------------------
  private boolean
  _validateRemove(
                  SMUITable table
                  )
  {
    // Listeners may cancel the event to veto moving the table out of this picker.
    TableShuttle shuttle = getShuttle();
    // table removing event
    TableShuttleEvent tse = new TableShuttleEvent(shuttle,
                                                  TableShuttleEvent.TABLE_REMOVING,
                                                  table);
    shuttle.processTableShuttleEvent(tse);
    return !tse.isCancelled();
  }
  //--------------------------------------------------------------------------
  //  PUBLIC INSTANCE METHODS
  //--------------------------------------------------------------------------

  /**
   * Adds an ActionListener to this picker.
   *
   * @param   listener  the ActionListener
   */
  public void
  addActionListener(
                    ActionListener listener
                    )
  {
    _actionListener = AWTEventMulticaster.add(_actionListener, listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Adds an ItemListener to this picker.  An ItemEvent is sent to the listener
   * whenever the selection state of a tree item changes.
   *
   * @param   listener  the ItemListener
   */
  public void
  addItemListener(
                  ItemListener listener
                  )
  {
    _itemListener = AWTEventMulticaster.add(_itemListener, listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Adds the SMUITable associated with the given Transferable to the Tree.
   *
   * @param   transferables  the SMUITables represented as Transferables
   */
  public boolean
  addSelectedItems(
                   Transferable[] transferables
                   )
  {
    SMUITable[] tables = _getTables(transferables);
    if ((tables == null) || (tables.length == 0))
      return false;

    // Vetoes are only consulted when this picker is the shuttle's source; one veto stops the whole
    // move before any table is added.
    if (((Shuttle) getShuttle()).getFromPicker() == this)
    {
      for (int i=0; i<tables.length; i++)
      {
        // A null element, from a transferable without the table flavor, reaches the event
        // unchecked.
        if (!_validateRemove(tables[i]))
          return false;
      }
    }

    // Add each table
    for (int i=0; i<tables.length; i++)
    {
      // Only the first table is selected after adding, as the single-selection tree allows.
      _addTable(tables[i]);
    }

    // Set the selected table to be the 0th table
    _tree.setSelectedTable(tables[0]);

    return true;
  }

  //--------------------------------------------------------------------------

  /**
   * From TransferableSource.  Return true if one of the flavors is supported
   * by this picker.
   *
   * @param   flavors  the DataFlavors
   * @return  true if a flavor is supported
   */
  public boolean
  canAcceptFlavors(
                   DataFlavor[] flavors
                   )
  {
    // A null flavors array throws NullPointerException.
    for (int i=0; i<flavors.length; i++)
    {
      if (TransferUtils.supportsDataFlavor(flavors[i],
                                           _sTableFlavor))
        return true;
    }

    return false;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from DTreeActivateListener.
   *
   * @param   dTreeItemEvent  the DTreeItemEvent
   */
  public void
  dTreeItemActivate(
                    DTreeItemEvent dTreeItemEvent
                    )
  {

    // Item activated, notify the action listeners
    _actionListener.actionPerformed(
                                    new ActionEvent(this,
                                                    ActionEvent.ACTION_PERFORMED,
                                                    ""));
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   */
  public void
  deselectAll()
  {
    _tree.setSelectedTable(null);
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   *
   * @return  null
   */
  public Transferable[]
  getAllSelectableItems()
  {
    // Returning null leaves move-all unsupported, which matches setMoveAllAllowed(false) in
    // TableShuttle.
    return null;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   *
   * @return  the ScrollBox
   */
  public Component
  getComponent()
  {
    return _scrollBox;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the SMUIDatabase set on this TablePicker.
   *
   * @return  the SMUIDatabase
   */
  public SMUIDatabase
  getDatabase()
  {
    return _database;
  }

  //--------------------------------------------------------------------------

  /**
   * Return the current ProxyDatabase used as a model for the Tree.
   *
   * @return  the ProxyDatabase
   */
  public ProxyDatabase
  getProxyDatabase()
  {
    return (ProxyDatabase) _tree.getDatabase();
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   *
   * @return  the selected SMUITable
   */
  public Transferable[]
  getSelectedItems()
  {
    // At most one table is transferred at a time, because the tree exposes a single selection.
    SMUITable table = _tree.getSelectedTable();
    if (table == null)
      return null;

    Transferable[] transferables = new Transferable[1];
    transferables[0] = ObjectTransferable.createTransferable(table);
    return transferables;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   *
   * @return  the selected SMUITable
   */
  public Object[]
  getSelectedObjects()
  {
    return getSelectedItems();
  }

  //--------------------------------------------------------------------------

  /**
   * Returns the TableShuttle that this belongs to.
   *
   * @return  the TableShuttle
   */
  public TableShuttle
  getShuttle()
  {
    return _shuttle;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   *
   * @return  the supported DataFlavors, if any
   */
  public DataFlavor[]
  getSupportedDataFlavors()
  {
    return _sFlavors;
  }

  //--------------------------------------------------------------------------

  /**
   * Checks if a SMUITable is selected.
   *
   * @return  true if a SMUITable is selected
   */
  public boolean
  isItemSelected()
  {
    TableShuttle shuttle = getShuttle();
    // With single selection, once the target picker holds any table, nothing more can be moved
    // from the source.
    if (!shuttle.isMultipleSelectionAllowed() &&
        (((Shuttle) shuttle).getFromPicker() == this))
    {
      TablePicker toPicker = (TablePicker) ((Shuttle) shuttle).getToPicker();
      if (toPicker != null)
      {
        if (toPicker.isSelectableItemPresent())
          return false;
      }
    }

    return (_tree.getSelectedTable() != null);
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  False is returned.
   *
   * @return  false
   */
  public boolean
  isReorderable()
  {
    return false;
  }

  //--------------------------------------------------------------------------

  /**
   * Returns true if there are any SMUITables present.
   *
   * @return  true if a SMUITable is present
   */
  public boolean
  isSelectableItemPresent()
  {
    // Tables present is judged by schema count; this holds because removeSelectedItems drops a
    // schema once it has no tables.
    return (getProxyDatabase().getSchemaCount() > 0);
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  False is returned.
   *
   * @return  false
   */
  public boolean
  isSelectionDownwardlyMobile()
  {
    return false;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  False is returned.
   *
   * @return  false
   */
  public boolean
  isSelectionUpwardlyMobile()
  {
    return false;
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  Not needed.
   */
  public void
  moveSelectionDown()
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  Not needed.
   */
  public void
  moveSelectionUp()
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from PropertyChangeListener.  Receive PropertyChangeEvents from
   * the Tree
   *
   * @param   propertyChangeEvent  the PropertyChangeEvent
   */
  public void
  propertyChange(
                 PropertyChangeEvent propertyChangeEvent
                 )
  {
    // Reference comparison works only if the tree fires the interned literal "_table" as its
    // property name; a name built at runtime would not match.
    if (propertyChangeEvent.getPropertyName() == "_table")
    {
      // Send ItemEvents to clients
      _itemListener.itemStateChanged(_itemEvent);
    }
  }

  //--------------------------------------------------------------------------

  /**
   * Removes an ActionListener from this picker.
   *
   * @param   listener  the ActionListener
   */
  public void
  removeActionListener(
                       ActionListener listener
                       )
  {
    _actionListener = AWTEventMulticaster.remove(_actionListener, listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.  Not needed.
   */
  public void
  removeAllSelectableItems()
  {
  }

  //--------------------------------------------------------------------------

  /**
   * Removes an ItemListener from this picker.
   *
   * @param   listener  the ItemListener
   */
  public void
  removeItemListener(
                     ItemListener listener
                     )
  {
    _itemListener = AWTEventMulticaster.remove(_itemListener, listener);
  }

  //--------------------------------------------------------------------------

  /**
   * Implemented from ToMultiItemPicker.
   */
  public void
  removeSelectedItems()
  {
    SMUITable table = _tree.getSelectedTable();
    if (table == null)
      return;

    // Remove the selected table from the tree
    SMUISchema schema = table.getSchema();
    ProxySchema schema1 = _getProxySchema(schema);
    // Dropping the emptied schema keeps isSelectableItemPresent accurate.
    schema1.removeTable(table);
    if (schema1.getTableCount() == 0)
      getProxyDatabase().removeSchema(schema);
  }

  //--------------------------------------------------------------------------

  /**
   * Sets the SMUIDatabase associated with this picker.
   *
   * @param   database  the  SMUIDatabase
   */
  public void
  setDatabase(
              SMUIDatabase database
              )
  {
    // The raw database is kept for getDatabase, while the tree always shows a new proxy,
    // discarding tables added earlier.
    _database = database;

    // Wrap the database in a ProxyDatabase.
    _tree.setDatabase(new ProxyDatabase(database));
  }

  //--------------------------------------------------------------------------

  /**
   * Sets the TablePicker enabled or disabled.  It will block user
   * interaction with the Tree when disabled.
   *
   * @param   enabled  true to enable
   */
  public void
  setEnabled(
             boolean enabled
             )
  {
    ((LWComponent) _tree).setEnabled(enabled);
  }

  //--------------------------------------------------------------------------

}
