/*
 * Supplies the fixed header column of the instance selection table, with two items: item 0 is an
 * icon image and item 1 is a label derived from the current VtdClass. setClass must be called
 * before the label is read. invalidateHeader tells registered listeners to refresh, and setData
 * ignores writes, so the column is read-only.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

public class VtpInstanceColDataSource
implements OneDDataSource
{
   /**
    * Always 2, matching the two indexes that getData handles.
    */
   private static int m_count = 2;

   private VtdClass m_class = null;
   /**
    * When this is true and the class has a parent, the label comes from the parent rather than
    * from the class itself.
    */
   private boolean m_showParent = true;
   private VtdAppContext m_appContext;

   public VtpInstanceColDataSource(VtdAppContext appContext)
   {
      m_appContext = appContext;
   }

   public void addDataSourceListener(OneDDataSourceListener oneddatasourcelistener)
   {
      if(_manager == null)
         _manager = new ListenerManager();
      _manager.addListener(oneddatasourcelistener);
   }

   public Object getData(int idx)
   {
      Object retval = null;

      // Indexes other than 0 and 1 fall through and return null.
      switch(idx)
      {
         case 0: // icon
            retval = VtpImages.getImage("1033");
            break;
         case 1: // columm data
            retval = new String(instLabel());
            break;
      }
      return retval;
   }

   public int getItemCount()
   {
      return m_count;
   }

   private String instLabel()
   {
      try
      {
         // There are four outcomes. Without parent display, the label is the instance label, or
         // the class label if that is null. With parent display and a parent class present, it is
         // the parent instance label, or the parent class label if that is null.
         if(!m_showParent || !m_class.hasParentClass())
         {
            // we don't want to show parent label or there is no parent	
            if(m_class.getInstanceLabel() == null)
               return m_class.getLabel();
            else
               return m_class.getInstanceLabel();
         }
         else
         {
            // we do want to show parent
            if(m_class.getParentInstanceLabel() == null)
               return m_class.getParentClass().getLabel();
            else
               return m_class.getParentInstanceLabel();
         }
	    } 
       catch (VtdException e)
       {
          // A lookup failure is reported in a message box on the application frame, and the
          // literal ERROR is shown as the label instead of the exception propagating.
          e.messageBox(m_appContext.getApp().getFrame(), VtpStr.formatMessage("0056"));
          return new String("ERROR");
       }
   }

   /**
    * Unlike removeDataSourceListener, this creates the manager when it is absent. It then sends
    * one ITEMS_INVALID event, built with 0 and 1, to every listener.
    */
   public void invalidateHeader()
   {
      if(_manager == null)
         _manager = new ListenerManager();
      Enumeration enumeration = _manager.getListeners();
      if(enumeration == null)
         return;
      OneDDataSourceEvent oneddatasourceevent =
         new OneDDataSourceEvent(this,
                                 OneDDataSourceEvent.ITEMS_INVALID, 0, 1);
      while(enumeration.hasMoreElements()) 
      {
         OneDDataSourceListener _target = 
         (OneDDataSourceListener)enumeration.nextElement();
         _target.invalidateItems(oneddatasourceevent);
      }

   }

   public void removeDataSourceListener(OneDDataSourceListener oneddatasourcelistener)
   {
      if(_manager != null)
         _manager.removeListener(oneddatasourcelistener);
   }

   public void setClass(VtdClass vtdclass)
   {
      Vtd.TRACE("VtpInstanceColDataSource.setClass");
      setClass(vtdclass, true);
   }

   /**
    * Only stores the values and fires nothing, so a header already on screen refreshes only after
    * invalidateHeader is called.
    */
   public void setClass(VtdClass vtdclass, boolean showParent)
   {
      m_class = vtdclass;
      m_showParent = showParent;
   }

   public void setData(int idx, Object obj)
   {
   }
   private ListenerManager _manager;
}
