package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Base for a grid view backed by a cached result set; it shows either the normal multi column
 * widget or a one-column error table, and m_isDataSourceError records which of the two is showing.
 */
public abstract class VtcxView extends EwtContainer implements SelectionComponent, Printable, Saveable, GridRowSelectListener
{
   /**
    * Extra pixels added to the left and right cell insets in setMCWProperties.
    */
   private static final short insetMargin = 3;

   /** The preferred number of rows to be shown fully on the screen
    *  when this view is shown.
    */
   public static final int s_PREFFERED_NUM_ROWS = 7;

   static MessageBundle msgBundle = new MessageBundle("Vtc");

   //The data source backing the Multi Column Widget
   private EMDataSource m_ds = null;

   //The Multi Column Data Source Widget contained in this panel
   private EMMultiColumnWidget m_multColWidget = null;

   // True if it has been initialised,painted on the screen
   private boolean m_bInitialized = false;

   // True if data in this view is Dirty i.e to be refreshed from the DB
   private boolean m_Dirty = false;

   /**
    * Set once autoResizeColumns has run with at least one row, so later refreshes keep any widths
    * the user chose.
    */
   private boolean m_btableResized = false;

   /**
    * When true, redisplayData hands the refresh to a VtcxViewDisplayHelper instead of running it
    * on the caller's thread.
    */
   private boolean m_asyncRefresh = false;

   /**
    * Guards refreshData and doCleanUp against each other, so a background refresh never runs while
    * the widget and data source are being released.
    */
   private Object refreshDone = new Object();

   // Lock for Dirty checking
   private Object DirtyDataLock = new Object();

   protected CommonPane m_pane = null;

   /**
    * True while m_ds holds the error data source; refreshData then rebuilds the whole widget
    * instead of merging rows into it.
    */
   private boolean m_isDataSourceError = false;

   public VtcxView(CommonPane pane)
   {
      setLayout(new BorderLayout());
      m_pane = pane;
   }

   /** If the targets are shown and expaned, return true.
    */
   protected boolean areTargetsShown(String pref)
   {
      VtaPrefRegistry regs = (VtaPrefRegistry)ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
      // Any stored value other than "true" (ignoring case) reads as false, and a missing
      // preference reads as shown.
      boolean bShown = new Boolean(regs.getPreference(pref, "true")).
                           booleanValue();
      return bShown;
   }

   /** Sub classes can override this method to have different
    *  values
    */
   public void autoResizeColumns()
   {
      // Sizing is skipped after the first run that found rows, but it repeats while the table is
      // empty so that real data gets sized when it arrives.
      if (!m_btableResized)
      {
         SpreadTable table = (SpreadTable) m_multColWidget.getTable();
	      VtxSTableUtil.autoResizeAllColumns(table);
         if (table.getGrid().getRowCount() > 0)
         {
            m_btableResized = true;
         }
      }
   }

   public boolean cancelPrint()
   {
      return m_multColWidget.cancelPrint();
   }

   public void clearRows()
   {
      String []sHdr = getColumnHeaders();
      // Keeps the headers but replaces the data with zero rows.
      m_ds.replaceDataSet(sHdr, new String[0][sHdr.length]);
   }

   public void clearRows(int []iRows)
   {
      // Rows are removed in the given order and each removal can shift later rows, so callers need
      // to pass indices that stay valid, e.g. in descending order.
      for (int i = 0; i < iRows.length; ++i)
      {
         m_ds.removeDataAt(iRows[i]);
      }
   }

   /** Do an in depth clean up here.
    */
   public void doCleanUp()
   {
      synchronized (refreshDone)
      {
         // The result set is released while m_ds is still set, because releaseCachedResultSet
         // reads it through m_ds and does nothing once it is null.
         this.releaseCachedResultSet();

         if (m_multColWidget != null)
         {
            m_multColWidget.doCleanup();
            m_multColWidget = null;;
         }

         if (m_ds != null)
         {
            m_ds.clearData();
            m_ds = null;
         }
         // After this call, init rebuilds the view from scratch on its next call.
         m_bInitialized = false;
      }
   }

   public boolean doPrint(PrintGraphics pGraphics) throws PrintJobException
   {
      return m_multColWidget.doPrint(pGraphics);
   }

   public boolean doSaveToFile(File file)
   {
      return m_multColWidget.doSaveToFile(file);
   }

   protected void enableToolTips(int column, boolean b)
   {
      // get multi column widget's underlying table
      SpreadTable table = (SpreadTable) m_multColWidget.getTable();
      LWComponent grid = table.getGrid();
      if (!b)
         table.setColumnVisible(column, false);

      VtcxMCWToolTip tip = new VtcxMCWToolTip(column);
      grid.setToolTipValue(tip);
   }

   public boolean getAsyncRefresh()
   {
      return m_asyncRefresh;
   }

   protected abstract VdbCachedResultSet getCachedResultSet();

   /**	Returns the headers for the data this view presents.
    */
   protected abstract String [] getColumnHeaders();

   /**	Returns the Vector of keys for the columns this view presents.
    */
   protected abstract Vector getColumnVector();

   /**
    * Returns the CommandAdapter
    */
   protected SystemCommandAdapter getCommandAdapter()
   {
      return CommonPane.getCommandAdapter();
   }

   public EMDataSource getDataSource()
   {
      return m_ds;
   }

   /**
    * Builds the placeholder table, a single header with two message rows, that is shown when no
    * result set is available.
    */
   protected EMDataSource getDataSourceForError()
   {
      String arHdr[] = new String[1];
      arHdr[0] = msgBundle.getMessage("5350",false);
      String arRows[][] = new String[2][1];
      arRows[0][0] = msgBundle.getMessage("5351",false);
      arRows[1][0] = msgBundle.getMessage("5352",false);
      return(new EMDataSource(arHdr, arRows));
   }

   protected EMClientRegistry getEMClientRegistry()
   {
      return CommonPane.getEMClientRegistry();
   }

   protected VxxOEMKey getEMKey()
   {
      return CommonPane.getEMKey();
   }

   /** Gets the Framework MenuFactoryAdapter instance
    */
   public MenuFactoryAdapter getMenuFactoryAdapter()
   {
      return MenuFactoryAdapter.getInstance(ClientRuntime.getDefault());
   }

   /** Gets the multi column widget contained in this panel
    *
    */
   public EMMultiColumnWidget getMultColWidget()
   {
      return m_multColWidget;
   }

   public LWComponent getMultiColumnPanel(LWComponent component)
   {
      return component;
   }

   /**	Returns the view's right mouse PopupCommandMenu.  Subclasses override this
    *	method to supply the PopupCommandMenus.
    *	@param gridSel
    */
   protected PopupCommandMenu getRightMouseMenu(GridSelection gridSel, int column, int row)
   {
      return null; // return null if menu is not applicable for subclass of VtcxView
   }

   /** Get the save dialog title.
    */
   public String getSaveDialogTitle()
   {
      return(new String(" "));
   }

   /**	Returns all selected items in view.  Subclasses override this
    *	method to supply the selections. Using the indices and selections are
    *   tightly coupled
    */
   public abstract Selection[] getSelectedItems();

   /** Gets the framework's SelectionManager
    *
    *  @return The framework's SelectionManager
    */
   protected SelectionManager getSelectionManager()
   {
      return CommonPane.getSelectionManager();
   }

   public String getTitle()
   {
      return(new String(" "));
   }

   public boolean hasBeenInitialized()
   {
      return m_bInitialized;
   }

   /**
    * Builds the widget once and returns false if the subclass had no result set. The view still
    * counts as initialized in that case, so a later refreshData can replace the error table.
    */
   public boolean init()
   {
      // if it has already been initialised, return
      if (m_bInitialized == true)
         return true;

      Vector columnVector = null;
      String [] headers = null;
      EMMultiColumnWidget multColWidget = null;
      ArrayOneDDataSource headerDS = null;
      boolean bRetVal = true;
      VdbCachedResultSet crs = null;

      // get result set from subclass
      if ( (crs = getCachedResultSet()) == null)
      {
         setErrorMCW();
         bRetVal = false;
      }
      else
      {
         setNormalMCW(crs);
      }

      // Set even when init fails, because refreshData returns early until this flag is true.
      m_bInitialized = true;

      // Compute preferred number of rows here
      setPreferredRowsOnScreen();

      return bRetVal;
   }

   public boolean isDataAvailable()
   {
      if (m_isDataSourceError)
         return false;
      if ((m_ds == null) || (m_ds.getRowCount() <= 0))
         return false;
      else
         return true;
   }

   /** This is invoked when the Selection Module checks if there is 
    *  valid data selected.
    */
   public boolean isDataSelected()
   {
      if (m_isDataSourceError)
         return false;
      if ((m_ds == null) || (m_ds.getRowCount() <= 0))
         return false;

      Selection [] selItems = getSelectedItems();
      if ((selItems == null) || (selItems.length <= 0))
         return false;
      
      return true;
   }

   protected void mouseClicked(int row)
   {
      //subclasses override this method
   }

   protected void mouseDoubleClicked(int row)
   {
      //subclasses override this method
   }

   /** @param refreshCondition The conditions to refresh under.
    */
   public void redisplayData(int refreshCondition)
   {
      // if we are not using a secondary thread to refresh,
      // refresh in this thread
      if (!m_asyncRefresh)
         redisplayDataInternal(refreshCondition);
      // refresh in a secondary thread
      else
      {
         VtcxViewDisplayHelper displayHelper =
            new VtcxViewDisplayHelper(this, refreshCondition);
         displayHelper.refresh();
      }
   }

   /** This is the code executed by the refresh thread.
    *
    *  @param refreshCondition The conditions to refresh under.
    */
   void redisplayDataInternal(int refreshCondition)
   {
      synchronized (DirtyDataLock)
      {
         // The flag is cleared even when no refresh ran, so each setDirty causes at most one
         // refresh.
         if (m_Dirty == true)
         {
            VxxtTRACE.out(this.getClass().getName() + " refreshing data...");

            // refresh data.
            refreshData(refreshCondition);
            VxxtTRACE.out(this.getClass().getName() + " data refreshed");
         }
         m_Dirty = false;
      }
   }

   /** Refresh the data for this view. If the data source is currently
    *  an error data source, rebuild the entire thing.
    */
   public void refreshData(int refreshCondition)
   {
      // Before init no widget or data source exists yet, so there is nothing to refresh.
      if (hasBeenInitialized() != true)
         return;

      VdbCachedResultSet crs = null;

      synchronized (refreshDone)
      {
         crs = null;

         // get the result set from the subclass; if none, show the error view
         if ((crs = getCachedResultSet()) != null)
         {
            // The error table has different columns and no cell handlers, so it is replaced with a
            // new widget instead of having rows merged into it.
            if (m_isDataSourceError)
            {
               // if the  data source was previously an error data source,
               // build the complete view up.
               setNormalMCW(crs);
               
               // size the columns
               autoResizeColumns();
            }
            else
            {
               // freeze repaints
               m_multColWidget.freezeRepaints();
               try
               {
                  // get rid of old cachedResultSet first, before we add
                  // new crs to the datasource so that our references to
                  // old cachedresultsets don't hang around and fail to be
                  // closed!
                  releaseCachedResultSet();

                  // merge in the data
                  m_ds.replaceDataSet(crs);
               }
               finally
               {
                  // unfreeze repaints
                  m_multColWidget.unfreezeRepaints();

                  // Runs inside finally so the widget is unfrozen and repainted even when the
                  // release or the replace throws.
                  autoResizeColumns();
                  ((Component) m_multColWidget).repaint();
               }
            }
         }
         // either the data source is an error data source, or there is
         // no data available.
         else
         {
            // When the error table is already showing it is left as it is, which avoids building
            // another widget on every refresh.
            if (!m_isDataSourceError)
            {
               releaseCachedResultSet();
               setErrorMCW();
            }
         }
      }
   }

   /**
    * Release the cached resultset, eg in datasource, etc.
    */
   protected void releaseCachedResultSet()
   {
      if (m_ds != null)
      {
         try
         {
            VdbCachedResultSet crs = m_ds.getVdbCachedResultSet();
            if (crs != null)
            {
               releaseCachedResultSet(crs);
            }
            m_ds.resultSetReleased();
         }
         catch (org.omg.CORBA.SystemException x)
         {
            // A remote failure is only traced; the rows are still cleared in finally so the view
            // never shows rows from a released result set.
            VxxtTRACE.out("Exception:: releasing cached result set:" + x.toString(), 4);
         }
         finally
         {
            // clear the rows of the results
            // if not, we are leaving invalid data around for the
            // view displaying...
            clearRows();
         }
      }
   }

   /**
    * Release the provided cached resultset
    */
   protected abstract void releaseCachedResultSet(VdbCachedResultSet crs);

   /** Implementation of rowDeselected() to listen to grid events. In grid based
  	 *	views, the view must implement rowDeselected() to notify the framework
	 *  when any selection have deselected by the user.
	 */
   public void rowDeselected(GridEvent e)
   {
      getSelectionManager().selectionChanged();
   }

   /** In grid based views, the view must implement rowDeselecting() to notify the framework
  	 *	when any selection is about to be deselected by the user.
	 */
   public void rowDeselecting(GridEvent e)
   {

   }

   /** Implementation of rowSelected() to listen to grid events. In grid based
  	 *	views, the view must implement rowSelected() to notify the framework
	 *  when any selection is selected by the user.
	 */
   public void rowSelected(GridEvent e)
   {
      // The view claims the current selection component before notifying, so the selection manager
      // asks this view for the selected items.
      getSelectionManager().setCurrentSelectionComponent(this);
      getSelectionManager().selectionChanged();
   }

   /** In grid based views, the view must implement rowSelecting() to notify the framework
  	 *	when any selection is about to be selected by the user.
	 */
   public void rowSelecting(GridEvent e)
   {
   }

   /**	Sets whether the data is refreshed in a background thread.
    */
   public void setAsyncRefresh(boolean refresh)
   {
      m_asyncRefresh = refresh;
   }

   /**	The background thread may have an exception set, so
    * 	handle it.
    */
   protected void setAsynchronousException(Exception e)
   {
      // Errors from the worker thread arrive here; CORBA failures get their own alert and anything
      // else is shown as a critical error.
      if (e instanceof SystemException)
         showCorbaExceptionAlert((SystemException)e);
      else
         showCriticalError(e.getMessage());
   }

   /**	Sets handlers to input events relating to columns in the sub
	 *	classes' table.  Subclasses implement this method to set the
	 *	handlers to the data.
	 */
   protected abstract void setColumnCellInputHandlers();

   /** Called whenever this component is about to be displayed.
    *  This can be used for the subcomponents to set their context
    *  appropriately - such as if they would using to take print/save actions
    *  later on.
    */
   public void setCurrentContext()
   {
   }

   /** Sets the state of the view to Dirty - For e.g a Service has been
    *  stopped, restarted or a new Service has been submitted
    *  It sets the m_Dirty to true, thereby indicating that the view
    *  needs to be refreshed with fresh data
    */
   public void setDirty()
   {
      synchronized (DirtyDataLock)
      {
         m_Dirty = true;
      }
   }

   private void setErrorMCW()
   {
      // setup pretty MCW for an empty table
      m_ds = getDataSourceForError();
      // This flag must be set before setMCWProperties runs, which then skips column filtering,
      // since no column vector or header source exists for the error view.
      m_isDataSourceError = true;
      EMMultiColumnWidget mcw = new EMMultiColumnWidget(m_ds, this);
      ((SpreadTable)((MultiColumnWidget)mcw).getTable()).setColumnWidth(0, getSize().width);
      setMCWProperties(mcw, null, null);
   }

   public void setException(PrintJobException pe)
   {
      // State 0 and any unknown state are shown as critical errors, 1 as a caution and 2 as a
      // note.
      switch (pe.getState())
      {
         case 0:
            showCriticalError(pe.getMessage());
            break;

         case 1:
            showCaution(pe.getMessage());
            break;

         case 2:
            showNote(pe.getMessage());
            break;

         default:
            showCriticalError(pe.getMessage());
            break;
      }
   }

   /**
    *   Sets up the MCW object with basic properties
    */
   private void setMCWProperties(EMMultiColumnWidget mcw, Vector cViewData,
                                 ArrayOneDDataSource headerDS)
   {
      String sLabel = null;

      // if non-null, remove the old multi-col widget
      if (m_multColWidget != null)
         remove(m_multColWidget);

      m_multColWidget = mcw;

      // Get the table from the MCW instance
      SpreadTable table = (SpreadTable) m_multColWidget.getTable();

      //set the display policy of the scrollbox for the horizontal scrollbar
      m_multColWidget.setHDisplayPolicy(0);

      //set the display policy of the scrollbox for the vertical scrollbar
      m_multColWidget.setVDisplayPolicy(0);

      // Blank header entry used for hidden columns
      String []sArHost = new String[1];
      sArHost[0] = new String("");
      int nNumColumns = m_ds.getColumnCount();
      Grid grid = null;
      boolean bIsBlankNeeded = false;

      for (int i = 0; i < nNumColumns; i++)
      {
         // Column labels from the data source are matched against the subclass's column Vector,
         // and any column not listed gets a blank header and is hidden.
         sLabel = ((DataSource)m_ds).getData(i).toString();
         bIsBlankNeeded = false;
         grid = table.getGrid();
         // hide the columns that don't appear in column Vector
         if (!m_isDataSourceError)
         {
            if (!cViewData.contains(sLabel))
               bIsBlankNeeded = true;
         }
         if (bIsBlankNeeded)
         {
            headerDS.addItems(i,sArHost);
            ((SpreadTable)m_multColWidget.getTable()).setColumnVisible(i, false);
         }
      }
      // No row header.
      table.setRowHeaderVisible(false);
      table.setDefaultColumnWidth(150);

      grid = table.getGrid();
      grid.addRowSelectListener(this);

      ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();

      grid.setAppearanceManager(appearanceManager);
      Appearance appearance =  appearanceManager.getAppearance();

      // Widen the horizontal cell insets
      ImmInsets  emInsets = appearance.getInsets();
      // Both side insets are set from the old left inset plus the margin; for example, a left
      // inset of 2 gives 5 on each side.
      emInsets = new ImmInsets(emInsets.top, emInsets.left+insetMargin, emInsets.bottom, emInsets.left+insetMargin);
      appearance.setInsets(emInsets);
      appearanceManager.setAppearance(appearance);
      // Register the subclass' cell input handlers, or for the error
      // view our default grid selection.
      if (!m_isDataSourceError)
      {
         // Subclass cell handlers are registered only on the normal table; the error table gets a
         // default multi-row selection so that right-click menus still receive a context.
         setColumnCellInputHandlers();
      }
      else 
      {
         // Set the default selection. This will allow the popup
         // menu (triggered by a right-click) to be passed the
         // correct context.
         grid.setGridSelection(new VtcxMultipleRowSelection());
      }

      Container multiColumnPanel = (Container) getMultiColumnPanel(m_multColWidget);

      add("Center", multiColumnPanel);
      multiColumnPanel.validate();
      validate();
   }

   private void setNormalMCW(VdbCachedResultSet crs)
   {
      m_isDataSourceError = false;

      //set up properties of the header fields
      ArrayOneDDataSource headerDS=null;

      // Retrieve the view data for each subclass
      Vector cViewData = this.getColumnVector();
      String []sHr = this.getColumnHeaders();

      EMMultiColumnWidget mcw = null;

      // The caller must pass a non-null result set; m_ds takes it over, and releaseCachedResultSet
      // later frees it.
      VtxAssert.notNull(crs);
      m_ds = new EMDataSource(crs);
      headerDS = new ArrayOneDDataSource(sHr);
      mcw = new EMMultiColumnWidget(m_ds, headerDS, null, this);

      this.setMCWProperties(mcw, cViewData, headerDS);
   }

   public void setPreferredRowsOnScreen()
   {
   }

   protected void setTargetsShown(String pref, boolean expanded)
   {
      VtaPrefRegistry regs =
         (VtaPrefRegistry)
         ClientRuntime.getDefault().getResource("EMSDK_PREF_RGSTRY_RSC");
      String str = new Boolean(expanded).toString();

      regs.setPreference(pref, str);
   }

   /**	Display a caution message via pane.
    */
   protected void showCaution(String msg)
   {
      CommonPane.showCaution(msg);
   }

   /**	Display a corba exception alert via pane.
    */
   protected void showCorbaExceptionAlert(SystemException ce)
   {
      CommonPane.showCorbaExceptionAlert(ce);
   }

   /**	Display a critical error message via pane.
    */
   protected void showCriticalError(String msg)
   {
      CommonPane.showCriticalError(msg);
   }

   /**	Display a note message via pane.
    */
   protected void showNote(String msg)
   {
      CommonPane.showNote(msg);

   }

   /** Helper class to build the view in a background thread.
    */
   class VtcxViewDisplayHelper implements Runnable
   {
      private VtcxView m_view;
      private int m_condition;

      VtcxViewDisplayHelper(VtcxView view, int condition)
      {
         m_view = view;
         m_condition = condition;
      }

      void refresh()
      {
         try
         {
            // The shared console worker is tried first; if queueing throws, the refresh runs on a
            // new thread of its own.
            ConsoleComponent.getWorker().setWork(this);
         }
         catch (Exception e)
         {
            new Thread(this).start();
         }
      }

      /** Called via background thread. Redisplays the underlying
       *  view.
       */
      public void run()
      {
         VxxtTRACE.out("Refreshing history in background thread...");
         try
         {
            m_view.redisplayDataInternal(m_condition);
         }
         catch (SystemException x)
         {
            m_view.setAsynchronousException(x);
         }
      }
   }
}
