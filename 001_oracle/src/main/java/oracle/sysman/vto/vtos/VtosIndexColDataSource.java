/*
 * Presents an index's columns as a three-column grid (name, datatype, order) and keeps the order
 * column in step with the VbosIndex object's own list of index columns. populate must run first:
 * it binds the object and fills the rows, either from a result set plus the object's expressions
 * when creating or from the object's columns when editing. A user toggle goes through
 * nextIndexColumn, which first lets isSpatialColumnsOrder handle spatial cases and otherwise adds
 * the row at the end of the order or removes it and renumbers the rest. Each toggle ends by
 * telling the page through IndexColumnOrderChanged. An order of -1 in a column means "not in the
 * index" and shows as an empty cell.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndColumnList;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxIndexOrderDS;

/**
 * Grid rows map one to one, by position, to entries of columns; every rows change below is paired
 * with a matching addRows or removeRows call.
 */
class VtosIndexColDataSource extends VtxGridAndColHeadDataSource implements
   VtxIndexOrderDS
{
   /**
    * Shared by all instances; supplies the localized header captions.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

   private VtosIndexGenPage page = null;
   /**
    * Null until populate binds it, so order edits before populate have no object to update.
    */
   private VbosIndex obj = null;
   private VbosIndColumnList columns = new VbosIndColumnList();
   private String[] names;

   public final static int NAME = 0;
   public final static int DATATYPE = 1;
   public final static int ORDER = 2;

   private int numColumns = 3;

   /**
    * Datatype value that marks a row as a column expression rather than a table column.
    */
   private final static String COLUMN_EXPRESSION = "COLUMN EXPRESSION";

   public VtosIndexColDataSource(VtosIndexGenPage p,
      NullOneDDataSource columnArray)
   {
      super(columnArray);
      page = p;
      createHeaderArray();
   }

   void addColumnExpression()
   {
      // The size before appending is the index the new row will take.
      int rnd = columns.size();

      VbosIndColumn col = VbosIndColumnList.createAColumnExpression("");
      columns.appendColumn(col);
      addRows(rnd, 1);
      // If the new expression has no order yet, this appends it to the end of the index order and
      // updates the object.
      nextIndexColumn(rnd);
   }

   protected void createHeaderArray()
   {
      names = new String[3];
      names[0] = m_msgBundle.getMessage("3507", false);
      names[1] = m_msgBundle.getMessage("3615", false);
      names[2] = m_msgBundle.getMessage("3509", false);
   }

   boolean elementIsColumnExpression(int row)
   {
      VbosIndColumn col = columns.columnAtIndex(row);
      return col.datatype.equals(COLUMN_EXPRESSION);
   }

   public int getColumnCount()
   {
      return numColumns;
   }

   /**
    * Returns the header caption for a grid column; an index past the three captions yields an
    * empty string instead of an exception.
    */
   public Object getData(int ind)
   {
      String rc;
      try
      {
         rc = names[ind];
      }
      catch(ArrayIndexOutOfBoundsException aioobe)
      {
         rc = new String("");
      }
      return rc;
   }

   public Object getData(int fld, int row)
   {
      String rc = null;
      VbosIndColumn col = columns.columnAtIndex(row);
      // When not creating, a descending column shows its name with " DESC" appended, e.g. "SAL
      // DESC".
      if (fld == NAME)
      {
         // don't show 'DESC' in creation mode
         if ((!((ServerObject) this.obj).isCreating()) && col.isDesc)
            rc =
               new StringBuffer(String.valueOf(col.name)).append(" DESC").toString();
         else
            rc = col.name;
      }
      else if (fld == DATATYPE)
         rc = col.datatype;
      else if (fld == ORDER)
      {
         // -1 is the "no order" marker, so the cell shows empty; setData maps "" back to -1.
         if (col.order == -1)
            rc = "";
         else
            rc = new Integer(col.order).toString();
      }
      return rc;
   }

   /**
    * Counts header items, so it equals the grid column count.
    */
   public int getItemCount()
   {
      return getColumnCount();
   }

   public int getRowCount()
   {
      return columns.size();
   }

   public boolean hasColumnExpr()
   {
      // Stops at the first column expression found; an empty list gives false.
      int cnt = getRowCount();
      for (int rnd = 0; rnd < cnt; ++rnd)
      {
         if (elementIsColumnExpression(rnd))
            return true;
      }
      return false;
   }

   /**
    * Returns true when it dealt with the toggle itself, so nextIndexColumn skips its general
    * add/remove path; it returns false at once, without notifying the page, when option 18 is
    * unsupported or the page is in ASM mode.
    */
   private boolean isSpatialColumnsOrder(int row)
   {
      // this case will get handled if this is a spatial index,
      // or if we are adding a column of type 'SDO_GEOMETRY'
      boolean handled = false;
      try
      {
         if (((((VboDBObject) this.obj).isOptionSupported((short) 18))
            && (!((VtoPropertyPage) page).isASMMode())))
         {
            String order = (String) getData(ORDER, row);
            String datatype = (String) getData(DATATYPE, row);
            boolean isspatial = this.obj.isSpatialIndex();
            // Because && binds tighter than ||, an SDO_GEOMETRY column alone qualifies, while a
            // column expression also needs a spatial layer.
            if ((!isspatial)
               && ((datatype.equals("SDO_GEOMETRY")) || elementIsColumnExpression(row)
                  && this.obj.hasSpatialLayer()))
            {
               // adding first column to spatial index..
               handled = true;
               // make sure all other values are empty
               for (int i = 0; i < getRowCount(); i++)
                  setData(ORDER, i, "");
               // The object's list is cleared too, so the chosen column becomes the only index
               // column, with order 1.
               this.obj.clearIndexColumnList();
               setData(ORDER, row, "1");
               String name = (String) getData(NAME, row);
               VbosIndColumn col = VbosIndColumnList.createAColumn(name);
               col.order = 1;
               this.obj.addColumnInIndex(col);
               this.obj.setSpatialIndex(true);
            }
            else if (isspatial)
            {
               // removing the column from the spatial index
               handled = true;
               // nothing to remove for blank ones..
               if (order.equals(""))
               {
                  // This early return skips setVisiblePages and IndexColumnOrderChanged.
                  return handled;
               }

               Integer after = new Integer(order);
               setData(ORDER, row, "");
               // Orders are 1-based and object positions 0-based, so order "2" removes position 1.
               short i = (short) (after.shortValue() - 1);
               this.obj.removeColumnAt(i);
               this.obj.setSpatialIndex(false);
            }
            ((VtosIndex) ((VtoPropertyPage) page).getPS().getObject())
               .setVisiblePages();
         }
         else
            return handled;
      }
      catch (VboInsufficientInitException vie)
      {
         // Each failure is only printed; the page is still notified and handled is returned.
         vie.printStackTrace();
      }
      catch (VdbLostConnectionException vie)
      {
         vie.printStackTrace();
      }
      catch (VdbSQLException vie)
      {
         vie.printStackTrace();
      }
      page.IndexColumnOrderChanged();
      return handled;
   }

   /**
    * Toggles row r in or out of the index order. Removing: with orders 1,2,3, toggling the row at
    * 2 blanks it, removes object position 1, and the row at 3 becomes 2. Adding: with two index
    * columns, the row gets order 3.
    */
   public void nextIndexColumn(int r)
   {
      if (isSpatialColumnsOrder(r))
         return;

      String after = (String) getData(ORDER, r);
      if (!after.equals(""))
      {
         // Get rid of this column.
         Integer afterIVal = new Integer(after);
         try
         {
            setData(ORDER, r, "");
            int i = afterIVal.shortValue() - 1;
            obj.removeColumnAt((short) i);
         }
         catch (VboInsufficientInitException vie)
         {
            vie.printStackTrace();
         }

         // Renumber everything that was after this.
         for (int row = 0; row < getRowCount(); row++)
         {
            String curVal = (String) getData(ORDER, row);
            if (curVal.equals(""))
               continue;

            Integer ci = new Integer(curVal);
            // The toggled row is already blank, so only the rows ordered after it shift down by
            // one.
            if (ci.intValue() >= afterIVal.intValue())
            {
               Integer newCi = new Integer(ci.intValue() - 1);
               setData(ORDER, row, newCi.toString());
            }
         }
      }
      else
      {
         try
         {
            // Add this to the end of the order
            Integer newCol = new Integer(this.obj.getIndexColumnsCount() + 1);
            setData(ORDER, r, newCol.toString());

            String name = (String) getData(NAME, r);
            VbosIndColumn col = VbosIndColumnList.createAColumn(name);
            col.order = newCol.shortValue();
            col.datatype = (String) getData(DATATYPE, r);
            obj.addColumnInIndex(col);
         }
         catch (VboInsufficientInitException vie)
         {
            vie.printStackTrace();
         }
      }
      // When column entries are added or removed, set bit 6 via init()
      try
      {
         ((VboObject) obj).init(64);
         // If a key or column expr was added or removed and
         // the index is compressed, uncheck the compressed
         // button
         if (((VbosStorage) obj).isCompressionEnabled())
         {
            ((VbosStorage) obj).setCompressionEnabled(false);
            ((VbosStorage) obj).setPrefixLen(-1);
         }
      }
      catch (VboInsufficientInitException vie)
      {
         vie.printStackTrace();
      }
      catch (VboInitFailureException vbife)
      {
         vbife.printStackTrace();
      }
      page.IndexColumnOrderChanged();
   }

   public void nextIndexColumn(int r, int rnd)
   {
      // Not implemented for our Index Page
   }

   /**
    * Resets both the rows and the column list before refilling, so calling it again replaces the
    * old content rather than adding to it.
    */
   void populate(VbosIndex vbos, VdbStringResultSet rs)
   {
      obj = vbos;
      removeRows(0, getRowCount());
      columns.removeAllElements();

      // In the case of creation
      if (((ServerObject) vbos).isCreating())
      {
         // Get initialization values from scratch object.
         if (rs != null)
         {
            int cnt = rs.getNumRows();
            for (int r = 0; r < cnt; ++r)
            {
               String name = rs.getItem(r, 0);
               VbosIndColumn col = VbosIndColumnList.createAColumn(name);
               col.datatype = rs.getItem(r, 1);
               // Result-set columns start outside the order; the loop below gives order numbers to
               // the ones the object already has.
               col.order = -1; // 'empty column order' identifier
               columns.appendColumn(col);
            }
            // also add expressions
            int colexcnt = 0;
            try
            {
               VbosIndColumn[] cols = vbos.getIndexColumns();
               for (int cl = 0; cl < cols.length; cl++)
               {
                  VbosIndColumn collist = cols[cl];
                  if (collist.datatype.equals(COLUMN_EXPRESSION))
                  {
                     // An expression takes its 1-based position in the object's column list as its
                     // order.
                     collist.order = (short) (cl + 1);
                     columns.appendColumn(collist);
                     colexcnt++;
                  }
               }
            }
            catch (VboInsufficientInitException vie)
            {
               vie.printStackTrace();
            }
            // Rows are added once, for table columns and expressions together.
            addRows(0, cnt + colexcnt);
         }
         if (rs != null)
         {
            try
            {
               int prevord = -1;
               VbosIndColumn[] ind_columns = vbos.getIndexColumns();
               for (short i = 0; i < ind_columns.length; i++)
               {
                  VbosIndColumn collist = ind_columns[i];
                  // Matching is by name; result-set columns not in the object keep order -1.
                  short ind = columns.findColumnIndex(collist.name);
                  if (ind != -1)
                  {
                     VbosIndColumn colap = columns.columnAtIndex(ind);
                     colap.order = (short) (i + 1);
                  }
               }
            }
            catch (VboInsufficientInitException vie)
            {
               vie.printStackTrace();
            }
         }
      }
      else
      {
         // Get initialization values from obj.
         try
         {
            VbosIndColumn[] ind_columns = vbos.getIndexColumns();
            for (short i = 0; i < ind_columns.length; i++)
               columns.insertColumn(ind_columns[i]);
            addRows(0, ind_columns.length);
         }
         catch (VboInsufficientInitException vie)
         {
            vie.printStackTrace();
         }
      }

   }

   /**
    * Only column expressions can be removed; other rows are left alone.
    */
   void removeColumnExpressionAt(int r)
   {
      VbosIndColumn col = columns.columnAtIndex(r);
      if (col.datatype.equals(COLUMN_EXPRESSION))
      {
         // Taking the row out of the order first, while it still exists, removes it from the
         // object and renumbers the others before the row is deleted.
         if (col.order != -1)
            nextIndexColumn(r);
         columns.removeElementAt(r);
         removeRows(r, 1);
      }
   }

   /**
    * Only ORDER is stored; "" gives -1, otherwise the string is parsed, so a non-numeric value
    * throws NumberFormatException. The cell is redrawn whatever the field.
    */
   public void setData(int fld, int row, Object o)
   {
      VbosIndColumn col = columns.columnAtIndex(row);
      if (fld == NAME)
      {
         // not editable
      }
      else if (fld == DATATYPE)
      {
         // not editable
      }
      else if (fld == ORDER)
      {
         if (((String) o).equals(""))
            col.order = -1;
         else
         {
            col.order = (new Integer((String) o)).shortValue();
         }
      }
      invalidateCell(fld, row);
   }

   public void setData(int fld, Object o)
   {
      // Not implemented for our Index Page.
   }

   /**
    * Renames an expression row; if it is in the index, the object's entry at order - 1 is updated
    * as well, e.g. order 3 updates position 2.
    */
   void updateColumnExpressionAt(int r, String exp)
   {
      VbosIndColumn col = columns.columnAtIndex(r);
      if (col.datatype.equals(COLUMN_EXPRESSION))
      {
         col.name = exp;
         if (col.order != -1)
         {
            try
            {
               obj.updateColumn(col, (short) (col.order - 1));
            }
            catch (VboInsufficientInitException vie)
            {
               vie.printStackTrace();
            }
         }
      }
   }

}
