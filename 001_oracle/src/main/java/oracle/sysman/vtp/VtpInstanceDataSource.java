/*
 * Backs the flag table in which a user picks which VtdInstance rows are collected. Column 0 is a
 * Boolean taken from each instance's new-collect flag, and column 1 is its label. setInstances
 * replaces the row vector, optionally after copying flags from a second list matched by label,
 * then tells listeners the rows were removed, added and invalidated. toggleFlag, setData and
 * setSelectAll write straight into the shared VtdInstance objects, notify the owner through
 * setChanged and repaint the affected cells. revert restores every new-collect flag from the saved
 * collect flag.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;

class VtpInstanceDataSource
implements VtdFlagTableDataInterface
{
   /**
    * Kept equal to m_data.size() by setInstances, which is the only method that changes either
    * value after construction.
    */
   private int m_numrows;
   final static int NUM_COLUMNS = 2;
   /**
    * Holds the caller's vector itself, not a copy, so flag changes made here are visible to
    * whoever passed it in.
    */
   private Vector m_data;
   private VtpInstanceDataListener m_owner;

   public VtpInstanceDataSource(VtpInstanceDataListener chsrc)
   {
      Vtd.TRACE("VtpInstanceDataSource.<init>");

      m_numrows = 0;
      m_owner = chsrc;
      m_data = new Vector();
   }

   public void addDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
   {
      if(_manager == null)
         _manager = new ListenerManager();
      _manager.addListener(twoddatasourcelistener);
   }


   public int getColumnCount()
   {
      return NUM_COLUMNS;
   }

   public Object getData(int column, int row)
   {
      Object retval = null;

      // Rows past the end, including every row of an empty list, show a checked flag and a fixed
      // message text instead of throwing.
      if((m_data.size() == 0) || (row >= m_data.size()))
      {
         if(column == 0)
            retval = Boolean.TRUE;
         else
            retval = new String(VtpStr.getMessage("6402"));
      }
      else
      {
         VtdInstance ent = (VtdInstance)m_data.elementAt(row);
         if(column == 0)
         {
            // Shows the pending new-collect flag rather than the saved collect flag, so unsaved
            // edits appear at once.
            if(ent.getNewCollect())
               retval = Boolean.TRUE;
            else
               retval = Boolean.FALSE;
         }
         else
            retval = ent.getLabel();
      }

     return retval;
   }

   public String getHelp(int idx, int j)
   {
      return null;
   }

   public int getRowCount()
   {
      return m_numrows;
   }

   /**
    * Builds a new vector of the instances whose new-collect flag is set, in row order; the vector
    * is empty when no flag is set.
    */
   public Vector getSelectedObjects()
   {
      Vector selection = new Vector();
      for(int cnt = 0; cnt < m_data.size(); cnt++)
      {
         VtdInstance ent = (VtdInstance)m_data.elementAt(cnt);
         if(ent.getNewCollect())
            selection.addElement(ent);
      }

      return selection;
   }

   /**
    * The first argument is ignored and the row index alone selects the instance; an index outside
    * the vector makes elementAt throw.
    */
   public VtdObject getVtdObject(int jtable, int k)
   {
      return  (VtdObject)m_data.elementAt(k);
   }

   private void invalidateCell(int column, int row)
   {
      // Nothing is sent until a listener has been added, because only addDataSourceListener
      // creates the manager.
      if(_manager == null)
         return;
      Enumeration enumeration = _manager.getListeners();
      if(enumeration == null)
         return;
      TwoDDataSourceEvent event =
         new TwoDDataSourceEvent(this,
                                 TwoDDataSourceEvent.CELLS_INVALID, column, 1, row, 1);
      while(enumeration.hasMoreElements()) 
      {
         TwoDDataSourceListener _target = 
         (TwoDDataSourceListener)enumeration.nextElement();
         _target.invalidateCells(event);
      }

   }


   /**
    * Sends one ROWS_INVALID event, built with 0 and count, to every listener.
    */
   private void invalidateRows(int count)
   {
      if(_manager == null)
         return;
      Enumeration enumeration = _manager.getListeners();
      if(enumeration == null)
         return;
      TwoDDataSourceEvent event =
         new TwoDDataSourceEvent(this,
                                 TwoDDataSourceEvent.ROWS_INVALID, 0, count);
      while(enumeration.hasMoreElements()) 
      {
         TwoDDataSourceListener _target = 
             (TwoDDataSourceListener)enumeration.nextElement();
         _target.invalidateRows(event);
      }
   }

   public boolean isFlagColumn(int idx)
   {
      if(idx == 0)
         return true;
      else
         return false;
   }

   /**
    * Copies each new-collect flag from current onto the instance in orig with an equal label. The
    * scan of orig resumes after the previous match instead of restarting, so labels match only
    * when current lists them in the same order as orig. For example, with orig A,B,C, current A,C
    * gives two matches, while current C,A matches C, then misses A and restarts the scan.
    */
   private void reconcileAnalysisList(Vector orig, Vector current)
   {
      // A null second list leaves orig untouched; this is how the selection dialog skips
      // reconciliation.
      if(current == null)
         return;

      Enumeration eo = orig.elements();

      Enumeration eis = current.elements();
      while(eis.hasMoreElements())
      {
         VtdInstance currentInst = (VtdInstance)eis.nextElement();
         boolean found = false;
         while(eo.hasMoreElements() && (!found))
         {
            VtdInstance origInst = (VtdInstance)eo.nextElement();
            if(origInst.getLabel().compareTo(currentInst.getLabel()) == 0)
            {
                found = true;
                origInst.setNewCollect(currentInst.getNewCollect());
            }
         }
         if(!found)
         {
            Vtd.TRACE("VtpInstanceDataSource.reconcileAnalysisList : ERROR lists out of synch");
            // After a miss, the cursor is reset to the start of orig so that the next label is
            // searched from the top.
            eo = orig.elements();
         }
      }
   }

   public void removeDataSourceListener(TwoDDataSourceListener twoddatasourcelistener)
   {
      if(_manager != null)
         _manager.removeListener(twoddatasourcelistener);
   }

   /**
    * Discards pending edits by copying each saved collect flag back, then repaints every row; the
    * owner is not notified.
    */
   public void revert()
   {
      Enumeration en = m_data.elements();
      while(en.hasMoreElements())
      {
         VtdInstance ent = (VtdInstance)en.nextElement();
         ent.setNewCollect(ent.getCollect());
      }
      invalidateRows(m_numrows);
   }

   private void rowsAdded(int numrows)
   {
      if(_manager == null)
         return;
      Enumeration enumeration = _manager.getListeners();
      if(enumeration == null)
         return;

      TwoDDataSourceEvent event =
         new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, 0, numrows);
      while(enumeration.hasMoreElements()) 
      {
         TwoDDataSourceListener _target = 
         (TwoDDataSourceListener)enumeration.nextElement();
         _target.rowsAdded(event);
      }
   }

   private void rowsRemoved(int numrows)
   {
      if(_manager == null)
         return;
      Enumeration enumeration = _manager.getListeners();
      if(enumeration == null)
         return;
      TwoDDataSourceEvent event =
         new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, 0, numrows);
      while(enumeration.hasMoreElements()) 
      {
         TwoDDataSourceListener _target = 
         (TwoDDataSourceListener)enumeration.nextElement();
         _target.rowsRemoved(event);
      }
   }

   public void setData(int column, int row, Object obj)
   {
      // Writing column 0 toggles the flag whatever obj holds. The cell is invalidated for any
      // column, although no other column is written.
      if(column == 0)
         toggleFlag(row);
      invalidateCell(column, row);
   }

   public void setData(Vector instances, Vector selected)
   {
      setInstances(instances, selected);
   }

   public void setInstances(Vector vector, Vector vector1)
   {
      setInstances(vector, vector1, true);
   }

   /**
    * The order of steps matters. Listeners are told the old row count was removed before m_data
    * changes, and rowsAdded and invalidateRows then use the new count. For example, going from 3
    * to 5 instances sends ROWS_REMOVED with 3, then ROWS_ADDED and ROWS_INVALID with 5.
    * Reconciliation runs before the swap, so the copied flags land on the incoming instances.
    */
   public void setInstances(Vector instances, Vector analysis, boolean checkInstance)
   {
      Vtd.TRACE("VtpInstanceDataSource.setInstances");
      rowsRemoved(m_numrows);
      if(checkInstance)
         reconcileAnalysisList(instances, analysis);
      m_data = instances;
      m_numrows = instances.size();
      rowsAdded(m_numrows);
      invalidateRows(m_numrows);
    }

   /**
    * Only the flag column supports select-all. Each row's flag is set to value, the owner is told,
    * and that row's flag cell is repainted.
    */
   public void setSelectAll(int column, boolean value)
   {
      if(column != 0)
         return;
      for(int i = 0; i < m_data.size(); i++)
      {
         ((VtdInstance)m_data.elementAt(i)).setNewCollect(value);
         m_owner.setChanged(true);
         invalidateCell(0, i);
      }

   }

   public boolean supportsHelp()
   {
      return false;
   }

   public boolean supportsSelectAll(int i)
   {
      if(i == 0)
         return true;
      else
         return false;
   }

   /**
    * Flips the pending flag of one row. A row past the end makes elementAt throw before the owner
    * is notified.
    */
   public void toggleFlag(int row)
   {
      VtdInstance ent = (VtdInstance)m_data.elementAt(row);
      ent.setNewCollect(!ent.getNewCollect());
      m_owner.setChanged(true);
      invalidateCell(0, row);
   }
   private ListenerManager _manager;
}
