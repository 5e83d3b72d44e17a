package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxRuntimeException;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Implements the Display class which keeps track of all that is displayed on
 * the screen in the form of layer, tile, and query information.
 *
 * @see SdoaDisplayStateChangedEvent
 * @see SdoaDisplayStateChangedListener
 */
public class SdoaDisplay implements ItemListener
{
    /**
     * Thread that redraws every drawing image in the legend table and
     * can be cancelled through the stop manager.
     */
  private static class doRedrawAll extends Thread implements ActionListener
  {       
    /**
     * @param parent the display whose drawings are redrawn
     * @param display the display handed to the canvas when resetting
     *   the tooltip
     */
    public doRedrawAll(SdoaDisplay parent, SdoaDisplay display)
    {
      // The cancel listener is the canvas stop manager, read once here, so run() and
      // actionPerformed() always register and unregister the same manager.
      super();
      pw_parent = parent;
      pw_row = 0;
      pw_stopReceived = false;
      pw_stopManager = null;
      pw_tooltipNotifier = null;
      pw_stopManager = parent.m_canvas.getStopManager();
      pw_tooltipNotifier = display;
    }

    /**
     * Handles the cancel action by interrupting the drawing.
     */
    public void actionPerformed(ActionEvent event)
    {
      pw_parent.m_canvas.notifyUser(true, "3005");
      pw_stopReceived = true;
      // The image being drawn right now is interrupted first, so the draw in progress on the
      // redraw thread ends early.
      pw_parent.m_legendDataSource.getDrawingImage(pw_row).interruptDraw();
      
      // Interrupt the drawings that come after the current one
      while (pw_row < pw_count)
      {
        pw_parent.m_legendDataSource.getDrawingImage(pw_row).interruptDraw();
        pw_row++;
      }
    }

    /**
     * Redraws each drawing image until done or cancelled.
     */
    public void run()
    {
      // Just redraw each drawing image
      int rowCount =
        ((ArrayTwoDDataSource)pw_parent.m_legendDataSource).getRowCount();
      
      // Listen for a cancel request while redrawing
      pw_stopManager.startListeningForCancel(this);
      
      // Cancel listening starts before the try, so the finally block only unregisters a listener
      // that was actually registered.
      try
      {
        // Redraw each object
        for (pw_row = 0; (pw_row < rowCount) && !pw_stopReceived; pw_row++)
        {
          // The loop also checks the stop flag, so rows after a cancel are never started even if
          // the current draw returns normally.
          pw_parent.m_legendDataSource.getDrawingImage(pw_row).draw(
            new SdoaDrawingInfo(), false);
        }
      }
      finally
      {
        // Stop listening for cancel requests
        pw_stopManager.stopListeningForCancel(this);
        
        // Reset the tooltip
        pw_parent.m_canvas.setTooltipAfterZoomOrDraw(pw_tooltipNotifier);
      }
    }
    
    private final SdoaDisplay pw_parent;
    private int pw_count;
    private SdoaStopManager pw_stopManager;
    private SdoaDisplay pw_tooltipNotifier;
    /**
     * Volatile because the run() thread advances this index while actionPerformed() reads and
     * advances it on the thread that delivers the cancel action.
     */
    private volatile int pw_row;
    private boolean pw_stopReceived;
  }


    // Storage for all info currently associated with the display canvas
  private Hashtable m_displayInfoTable = new Hashtable();

    // Table of unique-layer-name key, alias as value
  private Hashtable m_layerNameTable = new Hashtable();

    // Just a convenience variable for easy access to the current layer
  private SdoaLayerInfo m_currentLayer = null;

    // The datasource specified for the table
  private SdoaLegendTableDataSource m_legendDataSource = null;

    // The table to be used to display the drawings
  private SdoaLegendTable m_legendTable = null;

    // The class to manage drawing images within the graphic canvas
  private SdoaDrawingCanvas m_canvas = null;
  
    // The list of layers loaded in the E&TW
  private LWChoice m_layerChoice;
  
    // Manages the listeners
  private ListenerManager m_displayManager;
  
    // Indicates on or off state for each tile type
  private boolean [] m_displayingTiles = new boolean[3];
  
  /**
   * Constructor that takes the following pieces of the graphic viewer state:
   * the graphic viewer canvas, the legend table, and the legend table
   * datasource.  This class allows the user to manage the data that is
   * displayed in a manner that is more natural to someone who is not aware
   * of the underlying drawing and rendering mechanisms.  Through this class,
   * the user can add drawings, set their attributes, and erase drawings.
   *
   * @param canvas the graphic viewer canvas
   * @param table the legend table
   * @param datasource the legend table datasource
   */
  public SdoaDisplay(SdoaDrawingCanvas canvas, SdoaLegendTable table,
    SdoaLegendTableDataSource datasource)
  {
    // Initialize instance vars
    m_canvas = canvas;
    m_legendTable = table;
    m_legendDataSource = datasource;
    
    // The tile flags start off, one for each of the three tile types.
    markAllTilesOff();
    
    // Initialize layer list, and add ourselves as the listener for it
    m_layerChoice = new LWChoice();
    // This display listens to its own combobox, so a user's choice becomes the current layer
    // through itemStateChanged.
    m_layerChoice.addItemListener(this);
  }
  
  /**
   * Adds the passed displayable object to the hashtable of drawing
   * settings.
   *
   * @param obj the object to be tracked
   */
  public void add(SdoaDisplayableInfo obj)
  {
    addObject(obj);
  }
  
  /**
   * Adds the passed layer info object to the hashtable of drawing
   * settings and sets it to be the current layer.  The layer should already
   * have its datapump set up with the connection information to the database.
   *
   * @param obj the layer to be added
   */
  public void add(SdoaLayerInfo obj)
  {
    add(obj, true);
  }

  /**
   * Adds the passed layer info object to the hashtable of drawing
   * settings and optionally sets it to be the current layer...the layer
   * should already have its datapump set up with the connection information
   * to the database.
   *
   * @param obj the layer to be added
   * @param setAsCurrentLayer whether the layer becomes the current layer
   */
  public void add(SdoaLayerInfo obj, boolean setAsCurrentLayer)
  {
      // Add layer to both lists
    addObject(obj);
    String alias = obj.getAlias();
    // The unique layer name maps to the alias. layerIsLoaded and removeLayer depend on this entry,
    // and the combobox shows the alias.
    m_layerNameTable.put(obj.getUniqueLayerName(), alias);
    m_layerChoice.add(alias);
    
    // Choosing the new layer clears the canvas drawing info and the fixed and variable tiles of
    // the previous layer.
    if (setAsCurrentLayer)
    {
      // Set this to be the current layer
      changeLayer(alias);
    }
    
  }
  
  /**
   * Adds the passed queryinfo object to the hashtable of drawing settings.
   * The query should already have its datapump set up with the connection
   * information to the database.
   *
   * @param obj the query to be added
   */
  public void add(SdoaQueryInfo obj)
  {
    // The query state is sampled before adding, so the "queries shown" event fires only when the
    // first query appears, not on every later one.
    boolean dispQueries = displayingQueries();
    addObject(obj);
    if (!dispQueries)
    {
      deliverQueryStateChanged(true);
    }
  }
  
  /**
   * Adds an index tiling layer to the current layer, and then draws it
   * using a color that differs from the ones in use.
   *
   * @param indexType the type of index to be added
   */
  public void addAndDrawTiles(short indexType)
  {
    addAndDrawTiles(indexType, getNextColor());
  }
  
  /**
   * Adds a tiling layer to the current layer and sets the color
   * of the tiling layer to be the passed in color.
   *
   * @param indexType the type of index to be added
   * @param color the color to use when rendering the layer
   */
  private void addAndDrawTiles(short indexType, Color color)
  {
    SdoaLayerInfo currentLayer = getCurrentLayer();
    
    // Throws "6025" if the current layer's index type cannot show this tile type, so nothing is
    // added for a tile type that is not supported.
    validateTileType(indexType, currentLayer);
    
      // Add in the information for this tile layer
    SdoaDisplayableInfo layer =
      new SdoaIndexInfo(indexType, currentLayer, color);
      
    add(layer);
    
      // Now go ahead and draw the tiles.
    draw(layer.getAlias());
    
    // The flag is set only after the draw returns, so a failed draw leaves the type marked as not
    // displayed.
    m_displayingTiles[indexType] = true;
  }
  
  /**
   * Registers a listener for display state changes.
   *
   * @param listener the listener to add
   */
  public void addDisplayListener(SdoaDisplayStateChangedListener listener)
  {
    if (m_displayManager == null)
    {
      m_displayManager = new ListenerManager();
    }
    
    m_displayManager.addListener(listener);
  }
  
  /**
   * Add a layer to the display area and make it the current layer.
   *
   * @param longLayerName the name of the layer to load.
   *   This will be fully qualified.
   * @param database the database the layer is read from
   * @param session the session to use to query this layer
   * @param factory the database server
   */
  public void addLayer(String longLayerName, String database,
      VdbIDLSession session, VboDBServer factory)
  {
      // Calculate the next safe color to use, so that it hopefully differs
      // from all other colors that may have been previously picked
      // by this display class.
    addLayer(longLayerName, database, session,
      factory, getNextColor());
  }
  
  /**
   * Add a layer to the display area and make it the current layer.
   * There must be no current layer when this is called.
   *
   * @param longLayerName the name of the layer to load.
   *   This will be fully qualified.
   * @param database the database the layer is read from
   * @param session the session to use to query this layer
   * @param factory the database server
   * @param dataColor the color to draw the layer in
   */
  private void addLayer(String longLayerName, String database,
      VdbIDLSession session, VboDBServer factory, Color dataColor)
  {
    // Layers may only be added this way when no layer is current; callers clear m_currentLayer
    // first.
    if (m_currentLayer != null)
    {
      throw (new SdoxInternalException("6053"));
    }

    SdoxLayerName layerName = new SdoxLayerObjectName(longLayerName);

      // Create the layer
    String tableName = layerName.getTableName();
    SdoaLayerInfo newLayer = new SdoaLayerInfo(
                              tableName,
                              database,
                              layerName.getSchemaName(),
                              tableName,
                              layerName.getColumnName(),
                              session, factory);

      // Set the color and the alias.  By default, the alias is set to
      // be the same as the table name
    newLayer.setColor(dataColor);
    // The default alias is the table name when it is free, and is only numbered on a clash.
    newLayer.setAlias(getDefaultLayerAlias(tableName));
    
      // Do the work to add the layer
    add(newLayer);
  }
  
  /**
   * Adds any type of displayable object.
   */
  private void addObject(SdoaDisplayableInfo layer)
  {
    m_displayInfoTable.put(layer.getAlias(), layer);
  }

  /**
   * Determines if the display class can display the item with the
   * alias.
   *
   * @param alias the alias to locate
   * @return true if it can be displayed and false if not found.
   */
  public boolean canDisplay(String alias)
  {
    return (m_legendDataSource.findObject(alias) != -1);
  }
  
  /**
   * Changes the color of an object already in the legend table.
   *
   * @param alias the alias of the object
   * @param color the color to set the object to
   */
  public void changeColor(String alias, Color color)
  {
      // Find the row
    int row = m_legendDataSource.findObject(alias);
    if (row != -1)
    {
        // Finally, change the color
      ((ArrayTwoDDataSource)(m_legendDataSource)).setData(0, row,
        SdoaColorCombobox.getImageForColor(color));
    }
  }
  
  /**
   * Changes the current layer.  Pass an alias of null if you
   * simply don't want the current layer to be defined.
   *
   * @param alias the alias to set to be current
   */
  public void changeLayer(String alias)
  {
      // Don't change if it's the same
    if ((m_currentLayer != null) && (alias != null) &&
      (alias.compareTo(m_currentLayer.getAlias()) == 0))
    {
      return;
    }
    
      // Clear the drawing info
    removeFixedAndVariableTiles();
    m_canvas.removeAllDrawingInfo();
    
    // The combobox is kept in step even when the change comes from code rather than from the user.
    m_layerChoice.select(alias);
    
      // If tiles of type 2 are displayed, get their color
    Color indexColor = null;
    
    // With a null alias there will be no current layer to tile, so the color is left null and the
    // type 2 tiles are not re-added.
    if ((alias != null) && (m_displayingTiles[2]))
    {
      indexColor = getTileColor((short) 2);
    }
    
      // This will clean up stuff from the old layer and redraw the
      // tiling in case it was on
    if (m_displayingTiles[2])
    {
        // Just remove the type 2 tiles layer
      removeTiles((short) 2);
    }
    
      // Note that the current layer may be null at this point...which
      // is ok.
    setCurrentLayer(alias);
    
      // Readd the index layer if previously added it
    if (indexColor != null)
    {
        // Draw the index layer in the same color as before
      addAndDrawTiles((short) 2, indexColor);
    }
  }
  
  /**
   * Throws an exception if the alias is already in use or is reserved
   * for tiles.
   */
  private void checkAliasIsUnique(String alias)
  {
    // Aliases share one table across layers, queries and tiles, so a name must be free in all of
    // them and must not be a reserved tile alias.
    if (m_displayInfoTable.containsKey(alias))
    {
      throw (new SdoxRuntimeException(SdoaMessage.getMessage("2004")));
    }
    
    if (SdoaIndexInfo.isTileAlias(alias))
    {
      throw (new SdoxRuntimeException(SdoaMessage.getMessage("2005")));
    }
  }
  
  /**
   * Clear the picture out of the legend table.
   *
   * @param alias which drawing within the legend table to clear
   */
  public void clear(String alias)
  {
    int row = m_legendDataSource.findObject(alias);
    
    if (row == -1)
    {
      throw (new SdoxInternalException("6041"));
    }
    
    SdoaDrawingImage drawing = 
      m_legendDataSource.getDrawingImage(row);
    
    drawing.clear();
  }

  /**
   * Clear out the currently displayed tiles.
   *
   * @param indexType of tiles to clear
   */
  public void clearTiles(short indexType)
  {
    validateTileType(indexType);
    clear(SdoaIndexInfo.getAliasForTileType(indexType));
  }

  /**
   * Returns whether the current layer displayed has an index defined.
   *
   * @return whether the current layer has an index
   */
  public boolean currentLayerHasIndex()
  {
    // Needs a current layer; there is no null check here.
    return m_currentLayer.hasIndex();
  }
  
  /**
   * Deliver a current layer changed event.
   *
   * @param oldAlias what the alias of the layer was before
   * @param newAlias what the layer is now
   */
  private void deliverCurrentLayerChanged(String oldAlias, String newAlias)
  {
    if (m_displayManager != null)
    {
        // Simply return if there's no one listening
      Enumeration listeners = m_displayManager.getListeners();
      if (listeners == null)
      {
        return;
      }
      
      SdoaDisplayStateChangedEvent event =
        new SdoaDisplayStateChangedEvent(this,
            2001, 
            oldAlias, newAlias, m_currentLayer);

      while (listeners.hasMoreElements())
      {
        ((SdoaDisplayStateChangedListener)(listeners.nextElement())).
          currentLayerChanged(event);
      }
    }
  }
  
  /**
   * Tell everyone who cares that the state of displaying queries has
   * changed.
   *
   * @param state whether there is now a query on the screen
   */
  private void deliverQueryStateChanged(boolean state)
  {
    if (m_displayManager != null)
    {
        // Simply return if there's no one listening
      Enumeration listeners = m_displayManager.getListeners();
      if (listeners == null)
      {
        return;
      }
      
        // Notify them of the objects listening
      SdoaDisplayStateChangedEvent event =
        new SdoaDisplayStateChangedEvent(this,
            2002, 
            state);
            
      while (listeners.hasMoreElements())
      {
        ((SdoaDisplayStateChangedListener)(listeners.nextElement())).
          displayStateChanged(event);
      }
    }
  }
  
  /**
   * Tells everyone that tiles of the passed type have been removed.
   *
   * @param removedTiles the type of tile that has been removed from the
   *   display area
   */
  private void deliverTilesRemoved(int removedTiles)
  {
    if (m_displayManager != null)
    {
        // Simply return if there's no one listening
      Enumeration listeners = m_displayManager.getListeners();
      if (listeners == null)
      {
        return;
      }
      
        // Notify them of the objects listening
      SdoaDisplayStateChangedEvent event =
        new SdoaDisplayStateChangedEvent(this,
            2003, 
            removedTiles);
            
      while (listeners.hasMoreElements())
      {
        ((SdoaDisplayStateChangedListener)(listeners.nextElement())).
          tilesRemoved(event);
      }
    }
  }
  
  /**
   * Returns whether the drawing the passed alias is visible
   * or not.
   *
   * @param alias row to inspect
   * @return whether it is visible
   */
  public boolean displaying(String alias)
  {
    int row = m_legendDataSource.findObject(alias);
    if (row == -1)
    {
      return (false);
    }
    
    return (((SpreadTable)m_legendTable).isRowVisible(row));
  }

  /**
   * Returns true if the current layer is being displayed.
   *
   * @return whether the user is viewing the current layer or not
   */
  public boolean displayingCurrentLayer()
  {
    if (m_currentLayer != null)
    {
      return (m_legendDataSource.findObject(
        m_currentLayer.getAlias()) != -1);
    }
    
    return (false);
  }
  
  /**
   * Returns whether the current display state has queries or not.  This
   * can be used to determine whether the query menu items should be
   * enabled or disabled.
   *
   * @return whether the display has queries in it or not
   */
  public boolean displayingQueries()
  {
      // Enumerate through the hashtable.  If any SdoaQueryInfo objects are
      // found, then return true.
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)(e.nextElement());
      
      if (obj instanceof SdoaQueryInfo)
      {
        return (true);
      }
    }
    
      // Nothing found, return false
    return (false);
  }
  
  /**
   * Returns whether we are displaying a tile layer of the passed type.
   *
   * @param indexType the tiling type to inspect
   * @return if there is a tile layer of the passed type in memory,
   *   return true, otherwise return false
   */
  public boolean displayingTiles(short indexType)
  {
    validateTileType(indexType);
    return (m_displayingTiles[indexType]);
  }
  
  /**
   * Draws the passed row.
   *
   * @param alias the alias that specifies which layer to draw
   */
  public void draw(String alias)
  {
    draw(alias, new SdoaDrawingInfo());
  }

  /**
   * Draws the passed row.
   *
   * @param alias the alias that specifies which layer to draw
   * @param userInfo the class containing information about how this should be
   *   drawn
   */
  private void draw(String alias, SdoaDrawingInfo userInfo)
  {
      // Instantiate or grab a drawingImage
    SdoaDisplayableInfo displayObj = getObject(alias);
    
      // Make sure canvas is ready for this info.  If not doing a draw some
      // operation, get rid of all old stuff
    if ((userInfo != null) && (userInfo.isDrawSome()))
    {
      m_canvas.addDrawingInfo(userInfo);
    }
    else
    {
      m_canvas.removeAllDrawingInfo();
    }
    
      // Find or create drawing image
    SdoaDrawingImage obj = getDrawingImage(alias, userInfo, displayObj);

      // Draw the object
    obj.draw(userInfo, this);

    int row = m_legendDataSource.findObject(alias);
    // If row is found, don't mess with it, just try to make sure it's
    // visible
    if (row == -1)
    {
      // Add a row with the object color to the legend
      m_legendDataSource.addRow(displayObj.getColor(), alias, obj);
      
      // Make sure the object is visible
      ((SpreadTable)m_legendTable).setFirstRowOnScreen(0);
      SpreadTable table = (SpreadTable)m_legendTable;
      int rowsOnScreen = table.getOnScreenRowCount();
      int firstRowToShow =
        ((ArrayTwoDDataSource)m_legendDataSource).getRowCount() -
        rowsOnScreen;
      ((SpreadTable)m_legendTable).setFirstRowOnScreen(firstRowToShow);
    }
    else
    {
      // Make sure the row we're replacing is visible
      if (!((SpreadTable)m_legendTable).isRowVisible(row))
      {
        ((SpreadTable)m_legendTable).setRowVisible(row, true);
      }
    }
  }

  /**
   * Determine whether a layer is completely drawn or not
   *
   * @return true if drawn or false if not
   */
  public boolean drawCompleted(String alias)
  {
    int row = m_legendDataSource.findObject(alias);
    
    if (row != -1)
    {
      if (m_legendDataSource.getDrawingImage(row).drawInterrupted())
      {
        return (false);
      }
      else
      {
        return (true);
      }
    }
    
    throw (new SdoxInternalException("6051"));
  }
  
  /**
   * Draws the current layer.
   *
   * @param userInfo the class containing information about how this should be
   *   drawn
   */
  public void drawCurrentLayer(SdoaDrawingInfo userInfo)
  {
    // A viewport draw while full extents are shown is replaced by SdoaDrawingInfo(true).
    if (userInfo.isDrawViewport() && m_canvas.displayingFullExtents())
    {
      userInfo = new SdoaDrawingInfo(true);
    }
    
    draw(m_currentLayer.getAlias(), userInfo);
  }
  
  /**
   * Draws the current layer.  An optional paramter indicates whether
   * to warn user the draw is unreasonable or just do it anyway.
   *
   * @param userInfo the class containing information about how this should be
   *   drawn
   */
  public void drawCurrentLayer(SdoaDrawingInfo userInfo, boolean warnUser)
  {
    if (m_currentLayer == null)
    {
      throw (new SdoxInternalException("6039"));
    }
    
      // Display wait cursor, and let method know not to change until
      // this call completes
    boolean draw = true;
    
    // With warnUser, the canvas may veto the draw, and then nothing is drawn or cleared.
    if (warnUser)
    {
    draw = m_canvas.warnIfNotReasonable(this, userInfo);
    }
    
    if (draw)
    {
      // The finally block puts back cursor 0 even if the draw throws.
      try
      {
        VtxWindowsUtil.setCursor(3, m_canvas);

        // If this layer is already displayed, clear the drawing info
        // stored in the drawing image and in the drawing canvas
        //
          // Draw the current layer.
        if (displayingCurrentLayer())
        {
          // An existing drawing is cleared before a full redraw. A "draw some" draw keeps it and
          // adds to it.
          if (!userInfo.isDrawSome())
          {
            clear(m_currentLayer.getAlias());
          }
          
          m_canvas.updateDisplay();
        }

        drawCurrentLayer(userInfo);
      }
      finally
      {
        // Restore cursor
        VtxWindowsUtil.setCursor(0, m_canvas);
      }
    }
  }
  
  /**
   * Erases the layer with the passed alias
   *
   * @param alias of layer to erase
   */
  public void erase(String alias)
  {
    int row = m_legendDataSource.findObject(alias);
    
      // If found, then remove it
    if (row != -1)
    {
      SdoaDrawingImage obj =
        m_legendDataSource.getDrawingImage(row);
      m_canvas.removeObject(obj);
      m_legendDataSource.removeRow(row);
    }
  }
  
  /**
   * Erases all layers, optionally keeping the current layer.
   *
   * @param removeCurrent whether the current layer is erased too
   */
  public void eraseLayers(boolean removeCurrent)
  {
      // Iterate over all regular layers and remove them
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj =
        (SdoaDisplayableInfo)(e.nextElement());
      
      // Only layers are erased here; queries and tiles stay in the legend.
      if (obj instanceof SdoaLayerInfo)
      {
          // If they are not wanting to erase the current layer and
          // we happen find the current layer, then don't erase the
          // layer.  Otherwise, erase the layer
        if ((removeCurrent) || (obj != m_currentLayer))
        {
          erase(obj.getAlias());
        }
      }
    }
  }
  
  /**
   * Returns a vector of the aliases of all the queries on all layers.
   *
   * @return the vector of all query aliases
   */
  public Vector getAllQueriesForLayer()
  {
    return (getQueriesForLayer(null));
  }
  
  /**
   * Returns the current layer.
   *
   * @return the current layer
   */
  public SdoaLayerInfo getCurrentLayer()
  {
    return (m_currentLayer);
  }
  
  /**
   * Returns the current layer alias, or null if there is no
   *  current layer.
   *
   * @return the current layer alias
   */
  public String getCurrentLayerAlias()
  {
    String current = null;

    if (m_currentLayer != null)
    {
      current = m_currentLayer.getAlias();
    }

    return (current);
  }
  
  /**
   * Generates a good alias based upon the passed in string.
   *
   * @param base the string from which to base the remaining part of
   *   the generated string.
   */
  public String getDefaultLayerAlias(String base)
  {
    return (getUniqueAlias(base, false));
  }
  
  /**
   * Generates a good alias for a query based on it's base string
   *
   * @param base the base from which the default alias is based
   * @return the generated alias
   */
  public String getDefaultQueryAlias(String base)
  {
    return (getUniqueAlias(
      SdoaMessage.getMessage("2504", new Object [] { base }), true));
  }
  
  /**
   * Finds or creates a matching drawingImage
   */
  private SdoaDrawingImage getDrawingImage(String alias, 
    SdoaDrawingInfo userInfo, SdoaDisplayableInfo displayObj)
  {
    SdoaDrawingImage obj;
    int row = m_legendDataSource.findObject(alias);
      
    if (row != -1)
    {
      obj = m_legendDataSource.getDrawingImage(row);
      
      // An image being redrawn is cleared first unless this is a partial "draw some" draw, which
      // adds to what is already drawn.
      if (!userInfo.isDrawSome())
      {
        obj.clear();
      }
    }
    else
    {
      // OK, add this object
      obj = displayObj.createImage(m_canvas);
    }
    
    return (obj);
  }
  
  /** 
   * Returns the alias of the passed in layer
   */
  public String getLayerAlias(String fullLayerName)
  {
    // A layer that is not loaded gives an empty string, never null.
    String alias = new String();
    
    if (layerIsLoaded(fullLayerName))
    {
      alias = (String)(m_layerNameTable.get(fullLayerName));
    }
    
    return (alias);
  }
  
  /**
   * Returns the layer combobox used by the toolbars to make sure items
   * are in sync.
   * @return the layer combobox
   */
  public LWChoice getLayerChoice()
  {
    return (m_layerChoice);
  }

  /**
   * Returns the color of the drawing with the corresponding alias
   *
   * @param alias the alias to search for
   * @return the color of the passed alias
   */
  public Color getLayerColor(String alias)
  {
    return (getObject(alias).getColor());
  }


  /**
   * Returns the passed object or null if not found.
   *
   * @param alias the alias of the layer to hand back
   * @return the object or null if not found
   */
  public SdoaLayerInfo getLayerInfo(String alias)
  {
      // Return the result
    Object val = m_displayInfoTable.get(alias);
    
    // An alias that belongs to a query or tile entry also returns null here.
    if ((val != null) && (val instanceof SdoaLayerInfo))
    {
        // It was found, return it to the user
      return ((SdoaLayerInfo)(val));
    }
    else
    {
        // Not found
      return (null);
    }
  }

  /**
   * Returns all the layer aliases in an enumeration object.
   * @return enumeration of the aliases of all the layers
   */
  public Enumeration getLayerList()
  {
    return (m_layerNameTable.elements());
  }

  /**
   * Returns the a different color from what is being used.
   *
   * @return the next unique color in the series
   */
  public Color getNextColor()
  {
    Vector colors = new Vector();

    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)e.nextElement();
      // Colors come from every tracked object, including queries and tiles, so a new color differs
      // from all of them.
      colors.addElement(obj.getColor());
    }
    
      // Use a utility routine in colorcombobox to determine the
      // next color
    return (SdoaColorCombobox.getDifferentColor(colors));
  }
  
  /**
   * Returns the number of drawable layer info type objects in the
   * hashtable.
   *
   * @return the number of drawable layers
   */
  public int getNumberDisplayedLayers()
  {
    int count = 0;
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)e.nextElement();
      
      // Only layers that also have a legend row are counted; loaded but undrawn layers are not.
      if ((obj instanceof SdoaLayerInfo) &&
        (m_legendDataSource.findObject(obj.getAlias()) != -1))
      {
        count++;
      }
    }
    
    return (count);
  }
  
  /**
   * Returns the passed object or throws if not found.
   *
   * @param alias the alias of the layer to hand back
   * @return the object
   */
  private SdoaDisplayableInfo getObject(String alias)
  {
      // Return the result
    SdoaDisplayableInfo retVal = 
      ((SdoaDisplayableInfo)(m_displayInfoTable.get(alias)));
        
    if (retVal == null)
    {
      throw (new SdoxInternalException("6034"));
    }
    
    return (retVal);
  }

  /**
   * Returns a list of the query aliases for the passed layer.
   *
   * @param forWhichLayer the layer for which to find queries, or null
   *   for all layers
   * @return vector of all queries for the passed layer
   */
  public Vector getQueriesForLayer(SdoaLayerInfo forWhichLayer)
  {
    Vector queries = new Vector();
    
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)(e.nextElement());
      
      if (obj instanceof SdoaQueryInfo)
      {
        if ((forWhichLayer == null) ||
          (((SdoaQueryInfo)(obj)).getLayerInfo() == forWhichLayer))
        {
          queries.addElement(obj.getAlias());
        }
      }
    }
    
    return (queries);
  }

  /**
   * Returns the passed object or null if not found.
   *
   * @param alias the alias of the layer to hand back
   * @return the object or null if not found
   */
  public SdoaQueryInfo getQueryInfo(String alias)
  {
      // Return the result
    Object val = m_displayInfoTable.get(alias);
    
    if ((val != null) && (val instanceof SdoaQueryInfo))
    {
        // It was found, return it to the user
      return ((SdoaQueryInfo)(val));
    }
    else
    {
        // Not found
      return (null);
    }
  }
  
  /**
   * Gets the current color of the given index tile layer
   *
   * @param indexType the type of index colors to look for
   * @return if in the layer has the specified type index, the
   *   color of the index.
   */
  private Color getTileColor(short indexType)
  {
    int row = m_legendDataSource.findObject(
      SdoaIndexInfo.getAliasForTileType(indexType));
      
    if (row == -1)
    {
      throw (new SdoxInternalException("6041"));
    }
      
    return (m_legendDataSource.getColor(row));
  }
  
    /**
   * Generates a good alias based upon what is already being used and the passed
   * string.
   *
   * @param base the base from which the next unique alias should be
   *   created from
   * @param addNumberForNotFound indicates whether a number should be
   *   added for a base string that is not in use
   * @return the generated alias
   */
  public String getUniqueAlias(String base, boolean addNumberForNotFound)
  {
    // The alias comes from message "2503" with the base and a counter. When addNumberForNotFound
    // is false, the bare base is tried first and the counter starts at 0, so the first retry uses
    // 1. When it is true, the first try already uses 1 and retries use 2, 3, and so on. The loop
    // only ends on an alias that is not a key of m_displayInfoTable.
    Object [] args = { base, String.valueOf(1) };
    int i = 1;
    String suggestedAlias = null;
    
    if (addNumberForNotFound)
    {
      suggestedAlias = SdoaMessage.getMessage("2503", args);
    }
    else
    {
      suggestedAlias = base;
      // Starting at 0 means the pre-increment in the loop yields 1 on the first collision, the
      // same first number the other branch uses.
      i = 0;
    }
    
    // Only m_displayInfoTable is checked, so an alias reserved for tiles is not rejected here;
    // checkAliasIsUnique is what catches that.
    while (m_displayInfoTable.containsKey(suggestedAlias))
    {
      args[1] = String.valueOf(++i);
      suggestedAlias = SdoaMessage.getMessage("2503", args);
    }
    
    return (suggestedAlias);
  }
  
  /**
   * Handle the user choosing a layer from the dropdown list.
   *
   * @param event
   */
  public void itemStateChanged(ItemEvent event)
  {
    try
    {
      // Every failure is caught and shown in a message box, so an exception from changing layers
      // does not escape into the event delivery.
      changeLayer(m_layerChoice.getSelectedItem());
    }
    catch (Throwable t)
    {
      SdoxUtil.displayExceptionBox(t);
    }
  }
  
  /**
   * Returns whether the passed layer has any queries open or not.
   *
   * @param layer the layer info object to inspect
   * @return whether there are queries or not
   */
  public boolean layerHasQueries(SdoaLayerInfo layer)
  {
      // Enumerate through the hashtable.  If any SdoaQueryInfo objects are
      // found, then return true.
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)(e.nextElement());
      
      if (obj instanceof SdoaQueryInfo)
      {            
        if (((SdoaQueryInfo)obj).getLayerInfo() == layer)
        {
          return (true);
        }
      }
    }
    
    return (false);
  }

  /**
   * Returns true if a layer of the given name is already in the
   *    display list.
   * @param layerName the name of the layer to test.
   */
  public boolean layerIsLoaded(String layerName)
  {
    return m_layerNameTable.containsKey(layerName);
  }
    
  /**
   * Resets the map of displaying tiles.
   */ 
  private void markAllTilesOff()
  {
      // Mark off all tiles in the boolean array
    for (int i = 0; i < 3; i++)
    {
      m_displayingTiles[i] = false;
    }
  }

  /**
   * Returns true if layer and the current layer share the same
   *   viewport.  Returns false if the drawing info does not
   *   equal the viewport info.
   */
  public boolean matchesExtents(SdoaLayerInfo layer)
  {
    return m_canvas.doesLayerShareExtents(layer);            
  }
  
  /**
   * Redraw all the drawings in the canvas.
   *
   * @param includeCurrentLayer true if the current layer should be
   *   redrawn, false if not, since many components redraw the current
   *   layer.
   */
  public void redrawAll(boolean includeCurrentLayer)
  {
    // Get rid of all of the drawing info
    m_canvas.removeAllDrawingInfo();
    
    // Make sure the current layer is in the legend and visible
    if (includeCurrentLayer)
    {
      SdoaDrawingInfo info = new SdoaDrawingInfo();
      String alias = m_currentLayer.getAlias();
      int row;
      
      // Check to see if the layer currently exists
      if (!displayingCurrentLayer())
      {      
        // A layer missing from the legend is rebuilt here before the thread starts; under full
        // extents it gets SdoaDrawingInfo(true).
        if (m_canvas.displayingFullExtents())
        {
          info = new SdoaDrawingInfo(true);
        }
        
        SdoaDisplayableInfo displayObj = getObject(alias);
        
        // Find or create drawing image
        SdoaDrawingImage obj =
          getDrawingImage(alias, info, displayObj);
          
        // If adding to the canvas or the legend fails, both are undone. The error is shown and the
        // method returns without starting the redraw thread.
        try
        {
          m_canvas.addObject(obj);
            
          // Add the drawing to the legend
          m_legendDataSource.addRow(displayObj.getColor(),
            alias, obj);
        }
        catch (Throwable t)
        {
            // Clean up the added layer
          m_canvas.removeObject(obj);
          row = m_legendDataSource.findObject(alias);
            
          // Remove the layer from the legendtable if it was added
          if (row != -1)
          {
            m_legendDataSource.removeRow(row);
          }
              
          SdoxUtil.displayExceptionBox(t);
          m_canvas.setTooltipAfterLayerChange(this);
          return;
        }
      }

      // After this block the current layer must be in the legend; a missing row is internal error
      // "6006".
      row = m_legendDataSource.findObject(alias);
      if (row == -1)
      {
        throw (new SdoxInternalException("6006"));
      }

      if (!((SpreadTable)m_legendTable).isRowVisible(row))
      {
        ((SpreadTable)m_legendTable).setRowVisible(row, true);
      }

    }

    // Do everything in a separate thread so that we can interrupt the
    // draws if the need be
    SdoaDrawingImage.addDraw(new doRedrawAll(this, this));
  }

  /**
   * Redraws the given tile type.
   *
   * @param indexType the type of layer to redraw
   */
  public void redrawTiles(short indexType)
  {
    validateTileType(indexType);
    
    // Redrawing tiles that were never added is internal error "6040", not an implicit add.
    if (!m_displayingTiles[indexType])
    {
      throw (new SdoxInternalException("6040"));
    }

    draw(SdoaIndexInfo.getAliasForTileType(indexType));
  }
  
  /**
   * Loops through all the loaded layers on the viewer, and
   * goes through the drop/re-add layer sequence for them.
   */
  public void reloadAllLayers()
  {
    try
    {
      VtxWindowsUtil.setCursor(3, m_canvas);
      Vector layerInfos = new Vector();
      int i;

      // Save the layer information in a temp vector
      i = 0;
      int numLayers = m_layerChoice.getItemCount();
      String currentLayerAlias = getCurrentLayerAlias();

      // Layer infos are copied out in combobox order before removeAll(), because removeAll()
      // empties both tables and the combobox.
      for (i = 0; i < numLayers; i++)
      {
        layerInfos.addElement(getLayerInfo(m_layerChoice.getItem(i)));
      }

      // Now remove all the loaded layers.
      removeAll();

      // OK, now add the loaded layers back in
      SdoaLayerInfo oldLayer;
      for (i = 0; i < numLayers; i++)
      {
        oldLayer = (SdoaLayerInfo)layerInfos.elementAt(i);
        // The private addLayer throws "6053" if a current layer exists, and each add makes the new
        // layer current, so it is cleared before every re-add.
        m_currentLayer = null;
        // Each layer is rebuilt from its full name and connection data, keeping its old color. The
        // alias is generated again from the table name, so a custom alias is not kept.
        addLayer(oldLayer.getFullLayerName(), oldLayer.getDatabase(), 
            oldLayer.getSession(), oldLayer.getFactory(),
            oldLayer.getColor());

      }

      // And now set the current layer to what it used to be.
      changeLayer(currentLayerAlias);
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, m_canvas);
    }
  }
  
  /**
   * Remove the object with the passed alias from the legend table.
   *
   * @param alias of object to remove
   */
  public void remove(String alias)
  {
      // Remove the alias from table
    boolean dispQueries = displayingQueries();
    SdoaDisplayableInfo obj =
      (SdoaDisplayableInfo)(m_displayInfoTable.remove(alias));
    
    if (obj == null)
    {
      throw (new SdoxInternalException("6034"));
    }
    
      // If something is being removed, look to see if it is a layer
      // and handle that case.
    if (obj instanceof SdoaLayerInfo)
    {
      // The layer is handled before erase(), which also removes its queries and may pick a new
      // current layer while this alias is already gone from the display table.
      removeLayer((SdoaLayerInfo)obj, alias);
    }
    
      // Clear the drawing
    erase(alias);
    
    if (dispQueries && !displayingQueries())
    {
      deliverQueryStateChanged(false);
    }
  }
  
  /**
   * Removes the passed drawing image from the table
   *
   * @param obj the drawing image to remove
   */
  public void remove(SdoaDrawingImage obj)
  {
    remove(m_legendDataSource.getAlias(obj));
  }

  /**
   * Removes all layers, queries and tiles from the display.  Deletes
   * the legend items and clears the graphic view.
   */
  public void removeAll()
  {
    // Listeners are told queries are gone before the table is cleared, since displayingQueries()
    // could not see them afterward.
    if (displayingQueries())
    {
      deliverQueryStateChanged(false);
    }
    
      // Clears out the list of layers
    m_displayInfoTable.clear();
    m_layerNameTable.clear();
    
      // Clear the current layer
    if (m_currentLayer != null)
    {
      setCurrentLayer(null);
    }
    
      // Clear out the canvas drawing area
    m_canvas.reset();
    m_legendDataSource.removeAllRows();

      // Clears out the list of tiles in use
    markAllTilesOff();

      // Clear the drop down list of layers
    for (int count = m_layerChoice.getItemCount(); count > 0; count--)
    {
      m_layerChoice.remove(m_layerChoice.getItem(0));
    }
  }
  
  /**
   * Removes all queries from all the layers.
   */
  public void removeAllQueries()
  {
      // Iterate through the layers
    Enumeration layers = getLayerList();
    while (layers.hasMoreElements())
    {
      SdoaLayerInfo currentLayer = getLayerInfo((String)(
        layers.nextElement()));
      
      if (layerHasQueries(currentLayer))
      {
        // getQueriesForLayer returns a new vector, so removing queries while walking it does not
        // change its contents.
        Vector queries = getQueriesForLayer(currentLayer);
        int numQueries = queries.size();
        for (int i = 0; i < numQueries; i++)
        {
          remove((String)(queries.elementAt(i)));
        }
      }
    }
  }

  /**
   * Unregisters a listener for display state changes.
   *
   * @param listener the listener to remove
   */
  public void removeDisplayListener(SdoaDisplayStateChangedListener listener)
  {
    if (m_displayManager != null)
    {
      m_displayManager.removeListener(listener);
    }
  }
  
  /**
   * Removes all the fixed and variable tiling layers.
   */
  public void removeFixedAndVariableTiles()
  {
    if (m_displayingTiles[0])
    {
      removeTiles((short) 0);
    }
    
    if (m_displayingTiles[1])
    {   
      removeTiles((short) 1);
    }
  }

  /**
   * Removes the passed layer from the layer name table and the layer
   * combobox, and picks a new current layer if needed.
   */
  private void removeLayer(SdoaLayerInfo layer, String alias)
  {
      // Remove the layer and check its alias
    String tempAlias = (String)(m_layerNameTable.remove(
      layer.getUniqueLayerName()));
    // The name table and the display table must agree on this layer's alias; a missing or
    // differing alias breaks that rule and is reported as internal error "6034".
    if ((tempAlias == null) || (tempAlias.compareTo(alias) != 0))
    {
      throw (new SdoxInternalException("6034"));
    }
  
      // Also remove it from the layer combobox
    m_layerChoice.remove(tempAlias);
    
      // Remove all queries
    removeQueries();
    
      // If we are erasing the current layer, make the current layer
      // the first one in the list.  If there are no layers remaining,
      // set the current layer to be null.
    if (layer == m_currentLayer)
    {
        // If current layer, find next layer to be current.  If none,
        // set current layer to be null
      Enumeration e = m_layerNameTable.elements();
      String aliasName = null;
      // Any remaining layer may become current, in hashtable order. With none left,
      // changeLayer(null) clears the current layer.
      if ((e != null) && (e.hasMoreElements()))
      {
        aliasName = (String)(e.nextElement());
      }
      
      changeLayer(aliasName);
    }
  }
  
  /**
   * Removes all queries from the display.
   */
  public void removeQueries()
  {
    // Aliases are gathered first and removed afterward, because remove() changes
    // m_displayInfoTable and would disturb the enumeration.
    Vector queriesToRemove = new Vector();
    
      // Queue up the queries
    Enumeration e = m_displayInfoTable.elements();
    while (e.hasMoreElements())
    {
      SdoaDisplayableInfo obj = (SdoaDisplayableInfo)(e.nextElement());
      
      if (obj instanceof SdoaQueryInfo)
      {            
        queriesToRemove.addElement(obj.getAlias());
      }
    }
    
      // Remove them
    int size = queriesToRemove.size();
    for (int i = 0; i < size; i++)
    {
      remove((String)(queriesToRemove.elementAt(i)));
    }
  }
  
  /**
   * Removes the tiling layer of the passed type.
   *
   * @param indexType the type of index tiles to remove
   */
  public void removeTiles(short indexType)
  {
    validateTileType(indexType);
    
    // remove() throws "6034" if the tile alias is not in the display table. In that case the flag
    // and the listeners are left unchanged.
    remove(SdoaIndexInfo.getAliasForTileType(indexType));
    
      // Let everyone else know what is going on
    m_displayingTiles[indexType] = false;
    
    deliverTilesRemoved(indexType);
    // The tooltip is reset because the tile drawing is gone from the canvas.
    m_canvas.setTooltipAfterZoomOrDraw(this);
  }
  
  /**
   * Sets the current layer
   *
   * @param aliasName the layer that should be considered the current layer.
   *   A value of null clears the current layer.
   */
  private void setCurrentLayer(String aliasName)
  {  
      // Get the current alias and indicate the current active layer
    String currentAlias = getCurrentLayerAlias();
    
      // Set this layer as the current layer
    if (aliasName != null)
    {
      m_currentLayer = getLayerInfo(aliasName);
    }
    else
    {
      m_currentLayer = null;
      // Clearing the current layer always sends status "3517", even if there was no current layer
      // before.
      m_canvas.notifyUser(false, "3517");
    }
    
      // Let everyone else know that something happened
    if (currentAlias != aliasName)
    {
      deliverCurrentLayerChanged(currentAlias, aliasName);
      
      if (aliasName != null)
      {
        m_canvas.setTooltipAfterLayerChange(this);
        m_canvas.notifyUser(true, "3000", aliasName);
      }
      else
      {
        m_canvas.notifyUser(true, "3002");
      }
    }
  }
  
  /**
   * Toggles the enabled state on the layer choices.
   *
   * @param enabled whether or not the choices should be enabled
   */
  public void setEnabledChoicesForDraw(boolean enabled)
  {
    m_layerChoice.setEnabled(enabled);
    m_legendTable.setEnabledColorChanging(enabled);
  }
  
  /**
   * Sets the visibilty of the layer in the legend table
   *
   * @param alias the layer to set
   * @param visible the visiblity state to set
   */
  public void setObjectVisible(String alias, boolean visible)
  {
    int row = m_legendDataSource.findObject(alias);
    if (row != -1)
    {
      ((SpreadTable)m_legendTable).setRowVisible(row,
        visible);
        
      if (visible)
      {
        // Hand the canvas every visible drawing image
        Vector rows = new Vector();
        int count = ((ArrayTwoDDataSource)m_legendDataSource).getRowCount();
        int i;
      
        for (i = 0; i < count; i++)
        {
          if (((SpreadTable)m_legendTable).isRowVisible(i))
          {
            rows.addElement(m_legendDataSource.getDrawingImage(i));
          }
        }
         
        m_canvas.changeImages(rows);           
      }
      else
      {
        // Take the hidden drawing off the canvas
        m_canvas.removeObject(
          m_legendDataSource.getDrawingImage(row));
      }
    }
  }
  
  /**
   * Use to verify whether the passed object may be added to the map.
   * Throw an exception if not an object that can be added.
   */
  public void validateAdd(SdoaDisplayableInfo obj)
  {
    checkAliasIsUnique(obj.getAlias());
  }    

  /**
   * Use to verify whether the passed LayerInfo object may be added to
   * the map.  Throw an exception if not an object that can be added.
   */
  public void validateAdd(SdoaLayerInfo obj)
  {
      // Make sure this layer is not being used
    if (layerIsLoaded(obj.getUniqueLayerName()))
    {
      throw (new SdoxRuntimeException(SdoaMessage.getMessage("2001")));
    }
    
    checkAliasIsUnique(obj.getAlias());
  }
  
  /**
   * Throws an exception if the passed tiling type is not valid
   *
   * @param indexType the tiling type to validated
   */
  private void validateTileType(short indexType)
  {
    // Tile types are 0, 1 and 2, matching the three slots of m_displayingTiles. Any other value
    // would index outside that array.
    switch (indexType)
    {
      case 0:
      case 1:
      case 2:
        return;
      default:
        throw (new SdoxInternalException("6035"));
    }
  }
  
  /**
   * Throws an exception if the passed tiling type is not supported in the
   * given layer.
   *
   * @param indexType the tiling type to validated
   */
  private void validateTileType(short indexType, SdoaLayerInfo inLayer)
  {
      // First check overall bounds
    validateTileType(indexType);
    
      // Now validate with the layer
    switch (inLayer.getIndexType())
    {
      case -1:
      case 2:
          // Tiles can't be displayed for these index types
        throw (new SdoxInternalException("6025"));
      case 0:
        if (indexType == 1)
        {
            // Tiles of type 1 can't be displayed for this index type
          throw (new SdoxInternalException("6025"));
        }
    };
  }
}
