/*
 * Supplies a resource table's fixed column headings as a one-dimensional data source: index 0
 * gives an image, indexes 1 and 2 give message strings, and any other index gives null. The item
 * count is fixed by the constructor, and setData ignores writes. Listeners live in a manager made
 * on first use, and invalidateHeader sends them one ITEMS_INVALID event covering every item so the
 * headers are redrawn.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.VtdClass;

/**
 * Column headers of the resource table of VtpResourceDataSource (flag or icon, label,
 * description): item 0 is the icon, item 1 the data items heading, item 2 the description heading.
 */
public class VtpResourceColDataSource implements OneDDataSource
{
   private int m_count;
   private VtdClass m_class;
   private ListenerManager _manager;

   public VtpResourceColDataSource(int numcolumns, int aggidx)
   {
      m_count = numcolumns;
   }

   public void setClass(VtdClass clas)
   {
      m_class = clas;
   }

   public void addDataSourceListener(OneDDataSourceListener l)
   {
      // The manager is made on the first add; removing and invalidating before that do nothing.
      if (_manager == null)
         _manager = new ListenerManager();
      _manager.addListener(l);
   }

   public void removeDataSourceListener(OneDDataSourceListener l)
   {
      if (_manager != null)
         _manager.removeListener(l);
   }

   public Object getData(int idx)
   {
      switch (idx)
      {
         case 0:
            return VtpImages.getImage("1034");
         case 1:
            return VtpStr.getMessage("6164");
         case 2:
            return VtpStr.getMessage("6169");
      }
      return null;
   }

   public int getItemCount()
   {
      return m_count;
   }

   public void setData(int idx, Object value)
   {
   }

   /** Tells the listeners that the headers must be redrawn (after setClass). */
   public void invalidateHeader()
   {
      if (_manager == null)
         return;
      Enumeration listeners = _manager.getListeners();
      if (listeners == null)
         return;
      OneDDataSourceEvent event = new OneDDataSourceEvent(this, OneDDataSourceEvent.ITEMS_INVALID, 0, m_count);
      while (listeners.hasMoreElements())
         ((OneDDataSourceListener) listeners.nextElement()).invalidateItems(event);
   }
}
