/*
 * Lets the user choose which columns of each snapshot object the template replicates. When a
 * snapshot is selected, initializeDetails loads its columns into a spread table. The columns come
 * from database queries for names and types, then primary keys (falling back to special index
 * columns), then compare columns for updatable snapshots. Each result is cached per schema, name
 * and updatable flag. Column zero is a two-image checkbox, painted in the disabled state for
 * primary key and compare columns. On validation after a change, every listed snapshot with cached
 * columns gets its selected column names written back and its DDL text cleared.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateSnapshotColumn;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxMultipleRowSelection;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Page for template wizard
 */
public class VtolTemplateWizColSubsettingPage
         extends VtolTemplateWizSnapshotsCustomize
         implements TableEditListener, TableResizeListener
{
   /**
    * Shared by all instances; supplies the page description and the properties label text.
    */
   static private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtol");

   /**
    * Source of the named queries run by fetchSnapshotColumnInfo.
    */
   private VtolTemplateSnapshotSQLList                   sqlList = VtolTemplateSnapshotSQLList.sqlList;
   private VtolTemplateSnapshotColumnDataSource          _objectDataSource;
   private SpreadTable                                   m_columnList;
   private ArrayOneDDataSource                           _objectColumnHeaderDS;
   private MultipleItemSelection                         _objectMultiRowHeaderSelection;
   private MultipleRowSelection                          _objectRowSelection;
   /**
    * Maps "schema.name.true" or "schema.name.false" to the column array fetched for that snapshot;
    * wizardValidatePage reads the selected flags from these same cached entries.
    */
   private Hashtable                                     m_snapshotColumns;
   /**
    * Cleared on every activation and set by setColumnSelectionModified; while false,
    * wizardValidatePage does nothing.
    */
   private boolean                                       m_modified = false;
   private VtolTemplateWizard                            m_wizObj;

   /**
    * @nodoc Constructor
    * @param vbolObject Instance of VbolTemplate 
    * @param pageTitle Title of the wizard page
    * @param wizObj Instance of the VtolTemplateWizard
    */
   public VtolTemplateWizColSubsettingPage
      (
      VbolTemplate vbolObject,
      VtolTemplateWizard wizObj,
      String pageTitle
      )
   {
      super(vbolObject, wizObj, pageTitle);
      m_wizObj = wizObj;
      // The cache is created once per page, so fetched columns are reused across activations and
      // not queried again.
      m_snapshotColumns = new Hashtable();
   }

   public void cellEdited(TableEvent event)
   {   
   }

   /**
    * Editing the checkbox column deselects that row's row-header item, so header selection cannot
    * be combined with checkbox selection.
    */
   public void cellEditing(TableEvent event)
   {
      if (event.getColumn() == 0)
      /* disable the row header to ensure only check box selection */
         _objectMultiRowHeaderSelection.setItemSelected(event.getRow(), false);
   } // end of cellEditing()

   public void columnResized(TableEvent event)
   {   
   }

   /**
    * Only this page's table is checked, and only column zero is cancelled, so the checkbox column
    * keeps the width of 25 set in createColumnsTable; other columns resize freely.
    */
   public void columnResizing(TableEvent event)
   {
      if (((EventObject)event).getSource() == m_columnList)
      {
         // disable resize on column zero
         if (event.getColumn() == 0)
         {
            if (event instanceof Cancelable)
            ((Cancelable)event).cancel();
         }
      }
   }

   /**
    * @nodoc Returns the table to show columns
    */
   protected SpreadTable createColumnsTable()
   {
      // One data source object serves as both the first and third table argument, and its header
      // strings feed the column header data source.
      _objectDataSource = new VtolTemplateSnapshotColumnDataSource(this);

      String[] columnHeaderStrings = 
                                ((VtolObjectDataSource)
                                _objectDataSource).getColumnHeaderStrings();
      _objectColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

      SpreadTable table = new SpreadTable(_objectDataSource,
                                          _objectColumnHeaderDS,
                                          _objectDataSource);

      ((VtolRMWizardPage)this).setRMSpreadTableProperties(table);

      Header rowHeader = table.getRowHeader();
      _objectMultiRowHeaderSelection = 
                                      new MultipleItemSelection();
      rowHeader.setHeaderSelection(_objectMultiRowHeaderSelection);

      Grid grid = table.getGrid();
      _objectRowSelection = new MultipleRowSelection();
      grid.setGridSelection(new VtxMultipleRowSelection());
      grid.addRowSelectListener(this);
      grid.setPreferredColumnsOnScreen(1);
      grid.setPreferredRowsOnScreen(5);

      int size = ((VtolObjectDataSource) 
                                     _objectDataSource).getColumnCount();
      // Every column first gets a row-select input handler; column zero's handler is replaced
      // below, so that assignment must come after this loop.
      for(int i = 0; i < size; i++)
         grid.setColumnCellInputHandler(i, new VtxRowSelectCellInputHandler());

      // Off and on images for the checkbox are loaded by key from the "Vtx" image bundle.
      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "Vtx");
      Image offImage = imageBundle.getImage("1000");
      Image onImage = imageBundle.getImage("1001");

      // Column zero is painted by PainterWrapper inside a fixed-alignment painter, so key and
      // compare rows can be drawn disabled.
      grid.setColumnPainter(0, new FixedAlignmentPainter(new PainterWrapper(
                               this, offImage, onImage)));
      grid.setColumnCellInputHandler(0, BooleanInputHandler.getCellInputHandler());
      // Widths for the first three columns; column zero stays fixed at 25 because columnResizing
      // cancels its resize.
      table.setColumnWidth(0, 25);
      table.setColumnWidth(1, 150);
      table.setColumnWidth(2, 100);
      table.addResizeListener(this);

      table.addEditListener(this);
      return table;
   }

   /**
    * @nodoc Returns the right hand panel containing the columns table
    */
   protected EwtContainer createRightPanel()
   {
      EwtContainer p = new EwtContainer();
      p.setLayout(new BorderLayout());

      // m_columnList is set only here, and columnResizing compares event sources against it.
      m_columnList = createColumnsTable();
      p.add(new ScrollBox(m_columnList,
                          0,
                          0),
                          BorderLayout.CENTER);

      return p;
   }

   /**
    * Returns null when the column query yields null or no rows, or when a query fails before the
    * array is built. If a later query fails, the error is shown and the array is still returned
    * with whatever key and compare flags were set so far. The owner and object name are the
    * parameters for every query.
    */
   private VbolTemplateSnapshotColumn[] fetchSnapshotColumnInfo(String owner, 
                                                 String objName, boolean updatable)
   {
      VbolTemplateSnapshotColumn[] columns = null;
      VdbParamList Columnparams = new VdbParamList();

      Columnparams.addItem(owner);
      Columnparams.addItem(objName);

      try
      {
         VdbStringResultSet columnsRS = doSQLQuery(sqlList.getSQLItem
                                          ("GetTableColumns"), Columnparams);
         if(columnsRS != null &&
            columnsRS.getNumRows() != 0)
         {
            int columnSize = columnsRS.getNumRows();
            columns = new VbolTemplateSnapshotColumn[columnSize];

            for(int i = 0 ; i < columnSize; i++)
            {
               // Each column is built from the first two fields of its result row; the other
               // constructor arguments are the same for all columns.
               columns[i] = new VbolTemplateSnapshotColumn(
                                columnsRS.getItem(i, 0),
                                columnsRS.getItem(i, 1),
                                "",
                                false,
                                false,
                                true);
            }

            // set the constraints

            // Get the primary keys for this table.
            VdbStringResultSet consRS = doSQLQuery(sqlList.getSQLItem
                                          ("GetPrimaryKeyColumns"), Columnparams);
            // With no primary key rows, the special index columns are used in their place for
            // marking keys.
            if(consRS == null ||
               consRS.getNumRows() == 0)
            {
               // fetch the special index columns as primary key
               consRS = doSQLQuery(sqlList.getSQLItem
                                    ("GetSpecialColumnQuery"), Columnparams);
            }

            // Each returned name marks the first column with an equal name; names that match no
            // column are ignored.
            if(consRS != null)
            {
               // get the primary key columns
               int consColSize = consRS.getNumRows();
               for(int j = 0; j < consColSize; j++)
                  setPrimaryKey(columns, consRS.getItem(j, 0));
            }

            // Compare columns are looked up only for updatable snapshots.
            if (updatable)
            {
               // get the compare columns
               VdbStringResultSet colCompRS = doSQLQuery(sqlList.getSQLItem
                                          ("getCompareColumns"), Columnparams);
               if(colCompRS != null)
               {
                  int colCompSize = colCompRS.getNumRows();
                  for(int k = 0; k < colCompSize; k++)
                     setColumnCompare(columns, colCompRS.getItem(k, 0));
               }
            }
         }
      }
      catch(VdbSQLException sqlExcp)
      {
         // Errors are shown to the user instead of being thrown; the method still returns
         // normally.
         VtolUtility.displayError (VtxWindowsUtil.getFrame(getContent()),
                                   sqlExcp.reason,
                                   sqlExcp.sqlStmt);
      }
      catch(VdbLostConnectionException vlcc)
      {
         VtolUtility.displayError (
                        VtxWindowsUtil.getFrame(getContent()),
                        vlcc.reason);
      }

      return columns;
   } // end of fetchSnapshotColumnInfo()

   // fill the data for columns table
   private void fillColumnTable(VbolTemplateObject detail)
   {
      VbolTemplateSnapshotColumn[] columnDesc;

      // fetch the details
      columnDesc = getSnapshotColumns(detail.schema, detail.original_name,
                                      detail.updatable);
      // A failed fetch returns before removeAllRows, so the table keeps showing the previous
      // object's rows.
      if(columnDesc == null) return;

      ((VtolObjectDataSource) _objectDataSource).removeAllRows();

      for(int i = 0; i < columnDesc.length; i++)
         ((VtolObjectDataSource) _objectDataSource).addObject(columnDesc[i]);
   } // end of fillColumnTable()

   /**
    * Saves this page's index for back navigation and returns the next one, e.g. index 5 saves 5
    * and returns 6. A page with index -1 saves 6 and returns 7.
    */
   public int getNextPageIndex()
   {
      int nextPageIndex = getIndex();

      if(nextPageIndex != -1)
      {
         m_wizObj.saveCurrentPageIndex(getIndex());
         nextPageIndex++;
      }
      else
      {
         // index-specific page has index -1, which
         // means its index is same as #standard page

         nextPageIndex = 7;
         m_wizObj.saveCurrentPageIndex(nextPageIndex-1);
      }

      return nextPageIndex;
   } // end of getNextPageIndex()

   protected String getPageDescription()
   {
      return (m_msgBundle.getMessage("8191",false));
   }

   /**
    * Pops the index that the previous page saved, so each back step removes one entry from the
    * wizard's history.
    */
   public int getPreviousPageIndex()
   {
      int prevPageIndex = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return prevPageIndex;
   }

   protected String getPropertiesLabel(Object[] args)
   {
      return m_msgBundle.getMessage("8192", false, args);
   }

   /**
    * Builds the same key format as wizardValidatePage, e.g. schema "S", name "T", updatable true
    * gives "S.T.true". Only non-null results are cached, so a failed fetch is retried on the next
    * call.
    */
   private VbolTemplateSnapshotColumn[] getSnapshotColumns(String schema,
                                        String name, boolean updatable)
   {
      String updateValue = (updatable ? "true" : "false");
      String key = schema + "." + name + "." + updateValue;
      VbolTemplateSnapshotColumn[] columnList = (VbolTemplateSnapshotColumn[])
                                                m_snapshotColumns.get(key);
      if(columnList == null)
      {
         columnList = fetchSnapshotColumnInfo(schema, name, updatable);
         if(columnList != null)
         {
            m_snapshotColumns.put(key, columnList);
         }
      }

      return columnList;
   }

   protected void initializeDetails(VbolTemplateObject detailObj)
   {
      VtoWizard wizard = getWizard();

      // The wait cursor covers the database queries and the table refill.
      VtxWindowsUtil.setCursor (Cursor.WAIT_CURSOR, wizard);
      fillColumnTable(detailObj);
      VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR, wizard);
   }

   protected boolean isColumnSubsetting()
   {
      return true;
   }

   protected boolean isRowSubsetting()
   {
      return false;
   }

   public void onSetActive()
   {
      // The superclass activation runs first; the flag is then cleared so only changes made during
      // this visit trigger rewriting in validation.
      super.onSetActive();

      // reset the flag to false
      m_modified = false;
   }

   public void rowResized(TableEvent paramTableEvent)
   {
   }

   public void rowResizing(TableEvent paramTableEvent)
   {
   }

   /**
    * Marks only the first column whose name equals the given name exactly (case-sensitive); a null
    * array does nothing.
    */
   private void setColumnCompare(VbolTemplateSnapshotColumn[] columnDesc,
                                 String columnName)
   {
      if(columnDesc == null) return;

      for(int i = 0 ; i < columnDesc.length; i++)
      {
         if(!columnDesc[i].name.equals(columnName))
         continue;
         else
         {
            columnDesc[i].compare = true;
            break;
         }
      }
   }

   public void setColumnSelectionModified()
   {
      // Arms validation to rewrite the column lists and also reports the modification through
      // objectModified.
      m_modified = true;
      objectModified(true);
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolTemplateWizColSubsettingPage");
   }

   /**
    * Same matching rule as setColumnCompare, setting the primary key flag instead.
    */
   private void setPrimaryKey(VbolTemplateSnapshotColumn[] columnDesc,
                              String columnName)
   {
      if(columnDesc == null) return;

      for(int i = 0 ; i < columnDesc.length; i++)
      {
         if(!columnDesc[i].name.equals(columnName))
         continue;
         else
         {
            columnDesc[i].primary_key = true;
            break;
         }
      }
   }

   /**
    * Snapshots with no cache entry (never shown on this page) are skipped and keep their existing
    * columns.
    */
   public void wizardValidatePage(WizardEvent paramWizardEvent)
   {
      if(!m_modified) return;

      Vector list = m_wizObj.getTemplateSnapshotsList();

      int listSize = list.size();
      for(int i = 0; i < listSize; i++)
      {
         VbolTemplateObject elem = (VbolTemplateObject)list.elementAt(i);

         // fetch the column info.
         String updateValue = (elem.updatable ? "true" : "false");

         // Must match the key built in getSnapshotColumns, or the snapshot would be skipped.
         String key = elem.schema + "." + elem.original_name + "." +
                      updateValue;
         VbolTemplateSnapshotColumn[] columnsList =
                                (VbolTemplateSnapshotColumn[])
                                 m_snapshotColumns.get(key);
         if(columnsList == null) continue;

         // get all the selected columns
         int numSelectedCol = 0;

         for(int j = 0; j < columnsList.length; j++)
            if(columnsList[j].selected)
            numSelectedCol++;

         // The first pass counts selected columns so this array has exactly that size; with none
         // selected it is empty. For example, columns A (selected), B, C (selected) give ["A",
         // "C"].
         String[] selColList = new String[numSelectedCol];

         int ind = 0;
         for(int k = 0; k < columnsList.length; k++)
            if(columnsList[k].selected)
            selColList[ind++] = columnsList[k].name;

         // fill in the column info.
         elem.columns = selColList;

         // empty the ddl text since its no longer valid
         elem.ddlText = "";
      }
   }

   /** 
   * Paints the check box column, wrapping the paint context in
   * ContextWrapper so primary key and compare columns are shown as disabled.
   */
   private static class PainterWrapper extends TwoImagePainter
   {
      private final VtolTemplateWizColSubsettingPage page;

      public PainterWrapper(VtolTemplateWizColSubsettingPage wizPage,
                            Image offImage,
                            Image onImage)
      {
         super(offImage, onImage);
         page = wizPage;
      }

      /**
       * @param context      PaintContext 
       * @param graphics     Object of the Graphics 
       * @param x            X Value
       * @param y            Y Value
       * @param width        Width
       * @param height       Height
       * @nodoc
       */
      public void paint(PaintContext context,
                        Graphics graphics,
                        int x, int y, int width,
                        int height)
      {
        // Only cells in column zero whose row object is a primary key or compare column get the
        // wrapped context; all others paint unchanged.
        Cell cell = (Cell)context.getPaintData("Cell");

        if (cell != null)
        {
           if(cell.column == 0)
           {
              // The cell's row index is used directly as the data source row.
              VbolTemplateSnapshotColumn colDesc = 
                         (VbolTemplateSnapshotColumn)
                         ((VtolObjectDataSource)page._objectDataSource).
                         getObjectAtRow(cell.row);
              if(colDesc.primary_key || colDesc.compare)
                 context = new ContextWrapper(page, context);
           }
        }

        super.paint(context, graphics, x, y, width, height);
      }
   }


   /**
   * Paint context proxy that marks the painted cell as disabled.
   */
   private static class ContextWrapper extends PaintContextProxy
   {
      private final VtolTemplateWizColSubsettingPage page;
      private PaintContext _context;

      /**
       * @param wizPage      VtolTemplateWizColSubsettingPage
       * @param context      PaintContext 
       * @nodoc
       */
      public ContextWrapper(VtolTemplateWizColSubsettingPage wizPage,
                            PaintContext context)
      {
         page = wizPage;
         // getPaintContext returns this wrapped context, while getPaintState adds bit 1 to the
         // state the proxy reports.
         _context = context;
      }

      /**
       * @nodoc
       */
      protected PaintContext getPaintContext() { return _context; }

      /**
       * @nodoc
       */
      public int getPaintState ()
      {
          // add the disabled state
          return super.getPaintState() | 1;
      }
   }
}
