/*
 * Gathers client notifications into event and security lists and works out which of four event
 * panes need refreshing, then asks the pane to refresh them when its turn comes. Both constructors
 * feed notifications through addNotification. run waits to be scheduled and calls
 * sortNotifications, which scans event notifications first and security notifications only while
 * some flag is still unset. It then hands the flags to CommonPane.refreshPane. The four flags are
 * shared state and are only ever set to true, never cleared.
 */
package oracle.sysman.vtce;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vxx.vxxx.VxxxUtility;

public class VtceRefreshPanes implements Runnable, VtcxRefreshPanes
								{
   /**
    * Holds the type 2 notifications, which filterEventNotifications scans first.
    */
   private Vector m_vectorNotifications         = new Vector();
   private Vector m_vectorSecurityNotifications = new Vector();

   /**
    * run passes these flags to refreshPane in the order occurrence, registered, history, library.
    */
   private boolean    m_refreshRegEventPane     = false;
   private boolean    m_refreshEventOccPane     = false;
   private boolean    m_refreshEventHisPane     = false;
   private boolean    m_refreshEventLibPane     = false;
   
   private EventPane  m_pane                    = null;

   public VtceRefreshPanes(Notification notification, EventPane pane)
   {
                m_pane = pane;

      addNotification(notification);
   }

   public VtceRefreshPanes(Notification notifications[], EventPane pane)
   {
      m_pane = pane;

      addNotifications(notifications);
   }

   private void addEventNotification(EventNotification notification)
   {
      m_vectorNotifications.addElement(notification);
   }

   public void addNotification( Notification notification )                                   
   {
      // Only type 2 (event) and type 6 (security) notifications are kept, each cast to its
      // subclass; any other type is dropped without effect.
      switch ( notification.getNotificationType() )
         {
         case 2:
         addEventNotification((EventNotification)notification);
         
         break;
         case 6:
         addSecurityNotification((SecurityNotification)notification);
         
         break;
         default:

         break;
        }
        
   
   }

   public void addNotifications( Notification notifications[] )                                   
   {
      // Notifications are appended in array order and duplicates are kept; a repeat only sets the
      // same flags again.
      for ( int i = 0; i < notifications.length; i++ )
         {
         addNotification(notifications[i]);
        }
   }

   private void addSecurityNotification(SecurityNotification notification)
                   
   {
      m_vectorSecurityNotifications.addElement(notification);
   }


   private void filterEventNotifications()
   {
      Enumeration e = m_vectorNotifications.elements();

      
      // The scan stops early once all four flags are true, because later notifications could not
      // change the result.
      while (   e.hasMoreElements()
                &&
                (
             !m_refreshRegEventPane
             ||
             !m_refreshEventOccPane
             ||
                        !m_refreshEventHisPane
             ||
             !m_refreshEventLibPane
                ))
         {
          EventNotification event = (EventNotification)e.nextElement();

         
         // Status codes map to panes: 100 or 101 set occurrence and history, 102 sets history
         // only, 103 sets occurrence only, and 204 to 210 set registered and library. Any other
         // code sets nothing.
         if ( event.isStatusNotification() )
            {
            switch ( event.getStatus() )
               {

                case 100:
                case 101:

                   m_refreshEventOccPane = true;
                   m_refreshEventHisPane = true;

                   break;

                case 102:

                   m_refreshEventHisPane = true;

                   break;

                case 103:

                   m_refreshEventOccPane = true;

                   break;

                case 204:
                case 205:
                case 206:
                case 207:
                case 208:
                case 209:
                case 210:

                   m_refreshRegEventPane = true;
                   m_refreshEventLibPane = true;

                   break;
 
               default:
               break;
               }

            }

               else
               {
               // Non-status notifications go by severity: 0 sets nothing, and 15 sets history and
               // then falls through to set occurrence. Any other severity sets occurrence only;
               // for example, severity 15 leaves both history and occurrence true.
               switch (event.getSeverity())
                     {
                     case 0:

                  // nothing
                  break;
                     case 15:
                     m_refreshEventHisPane = true;

                  //intentional fall through
                  default:
                  m_refreshEventOccPane = true;
                  break;
                     }

               }

         }

   }

   public void filterSecurityNotifications()
   {
      Enumeration e = m_vectorSecurityNotifications.elements();

      // Unlike the event loop, this condition ignores the library flag, since security
      // notifications never set it.
      while ( e.hasMoreElements() && ( !m_refreshRegEventPane || !m_refreshEventOccPane || !m_refreshEventHisPane ) )
         {
         SecurityNotification sn = (SecurityNotification)e.nextElement();

         try
            {
            // Subtypes 1 and 2 mark three panes when the object type is "EVENT", and subtype 4
            // does so when any unpacked subsystem entry equals "EVENT". An InternalException skips
            // just that notification.
            switch (sn.getSubtype())
               {
               case 1:
               case 2:

               if ( sn.getObjectType().equals( "EVENT" ) )
                  {
                  m_refreshRegEventPane = true;
                  m_refreshEventOccPane = true;
                  m_refreshEventHisPane = true;
                  }

               break;
               case 4:

               String[] strings = VxxxUtility.unpackList( sn.getSubsystem() );

               for ( int i = 0; i < strings.length; i++ )
                  {
                  if ( strings[i].equals( "EVENT" ) )
                     {
                     m_refreshRegEventPane = true;
                     m_refreshEventOccPane = true;
                     m_refreshEventHisPane = true;
                     }

                  }

               break;
               default:

               break;
               }

            }
            catch ( InternalException ie )
            {
            }

         }

   }

   public void run()
   {
       // Wait until this refresh is scheduled
       //
   	((CommonPane)m_pane).waitToBeScheduled(this);

        try
           {
   		sortNotifications();

   		if ( m_refreshEventOccPane || m_refreshRegEventPane || m_refreshEventHisPane || m_refreshEventLibPane)
               {
               boolean[] conditions = new boolean[] { m_refreshEventOccPane, m_refreshRegEventPane,  m_refreshEventHisPane, m_refreshEventLibPane};

               // This array has three slots and index 0 is never set here. Index 1 means event
               // notifications arrived and index 2 means security ones did, whether or not they
               // set any flag.
               boolean[] redisplayFlags = new boolean[3];

               if ( m_vectorSecurityNotifications.size() > 0 )
                  {
                  redisplayFlags[2] = true;
                  }

               if ( m_vectorNotifications.size() > 0 )
                  {
                  redisplayFlags[1] = true;
                  }

                   // Do the actual refresh
                   //
                   ((CommonPane)m_pane).refreshPane(conditions, redisplayFlags);
   		}


         } 
   	   catch (Exception e)
           {
           e.printStackTrace();
          }

  	((CommonPane)m_pane).panelRefreshCompleted();		
   }

   
   public void sortNotifications()
   {
      filterEventNotifications();

      // Security notifications are scanned only if the event notifications left some flag unset.
      // For example, a status 204 event plus a severity 15 event set all four flags, so the
      // security scan is skipped.
      if ( !m_refreshRegEventPane || !m_refreshEventOccPane || !m_refreshEventHisPane || !m_refreshEventLibPane)
         filterSecurityNotifications();

   }

}
