/*
 * One-column data source that returns labels from a shared vector, offset by a skip count, reading
 * the elements either as plain strings or as resource item labels.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

public class VtpAnalysisDataColDataSrc implements OneDDataSource
{
   /**
    * Reported item count, taken as given; it is not checked against the vector's size.
    */
   private int                 m_count;

   private Vector              m_items;

   private int                 m_skip;

   private boolean             m_isitem;

   private ListenerManager     _manager;


   public VtpAnalysisDataColDataSrc(int count, Vector items, int skip, boolean isitem)
   {
       m_count = count;
       m_items = items;
       m_skip = skip;
       m_isitem = isitem;
   }


   public void addDataSourceListener(OneDDataSourceListener listener)
   {
      if (_manager == null)
      {
         _manager = new ListenerManager();
      }
      _manager.addListener(listener);
   }

   /**
    * Reads element row + m_skip, so row 0 with a skip of 2 reads element 2. A null label is
    * replaced by message 5002.
    */
   public Object getData(int row)
   {
      Object rBuf = null;
      String s = null;

      if (m_isitem)
      {
         VtpAnalysisResourceItem item;

         item = (VtpAnalysisResourceItem)m_items.elementAt(row + m_skip);
         s = item.getLabel();
      }
      else
          s = (String)m_items.elementAt(row + m_skip);
      if (s == null)
         s = VtpStr.getMessage( "5002" );

      rBuf = s;

      return rBuf;
   }


   public int getItemCount()
   {
      return m_count;
   }


   /**
    * Tells each listener that one item starting at index 0 is invalid, using event id 2003. Does
    * nothing when no listener was ever added.
    */
   public void invalidateHeader()
   {
      if (_manager == null)
        return;

      Enumeration listeners = _manager.getListeners();
      
      if (listeners == null)
        return;

      OneDDataSourceEvent event;
      int eventID = 2003;
      int start = 0;
      int count = 1;

      event = new OneDDataSourceEvent(this, eventID, start, count);

      while (listeners.hasMoreElements())
         ((OneDDataSourceListener) (listeners.nextElement())).invalidateItems(event);
   }

   public void removeDataSourceListener(OneDDataSourceListener listener)
   {
      if (_manager != null)
         _manager.removeListener(listener);
   }

   /**
    * Read-only: writes are ignored.
    */
   public void setData(int i, Object value)
   {
   }
}
