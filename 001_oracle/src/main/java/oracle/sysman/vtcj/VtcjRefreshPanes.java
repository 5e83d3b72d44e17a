/*
 * Collects job and security notifications and turns them into three refresh flags, for the active
 * job pane, the job history pane and the job library pane. It then asks the pane to refresh the
 * ones that are marked. Constructors and addNotification(s) sort each notification into one of two
 * vectors by its type. run() waits for its turn on the pane, then calls sortNotifications, which
 * filters job notifications first and security notifications only if a flag is still unset. It
 * then passes the flags to refreshPane and finally calls panelRefreshCompleted. Within this class
 * the flags are only ever set to true and are never cleared.
 */
package oracle.sysman.vtcj;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobNotification;
import oracle.sysman.emSDK.client.omsClient.Notification;
import oracle.sysman.emSDK.client.omsClient.SecurityNotification;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.JobPane;
import oracle.sysman.vtcConsole.vtcx.VtcxRefreshPanes;
import oracle.sysman.vxx.vxxx.VxxxUtility;

public class VtcjRefreshPanes implements Runnable, VtcxRefreshPanes
{
      /**
       * Holds only JobNotification objects, because addJobNotification is its only writer;
       * filterJobNotifications relies on this for its cast.
       */
      private Vector   m_vectorNotifications = new Vector();
      /**
       * Holds only SecurityNotification objects, added by addSecurityNotification, which
       * filterSecurityNotifications casts back.
       */
      private Vector   m_vectorSecurityNotifications = new Vector();
      /**
       * The three refresh flags become indexes 0, 1 and 2 of the request array built in run().
       */
      private boolean  m_refreshActiveJobPane = false;
      private boolean  m_refreshJobHistoryPane = false;
      private boolean  m_refreshJobLibPane = false;
      /**
       * run() casts this to CommonPane, so the pane passed in must also be a CommonPane.
       */
      private JobPane m_pane;
  
   /**
    *  constructor that takes notification array
    */
   public VtcjRefreshPanes(Notification[] notifications, JobPane pane)
   {
      m_pane = pane;
      // A null array throws a NullPointerException when its length is read.
      this.addNotifications( notifications);
   }

   /**
    *  constructor that takes single notification
    */
   public VtcjRefreshPanes(Notification notification, JobPane pane)
   {
      m_pane = pane;
      this.addNotification( notification);
   }

  /**
   * method for adding job notification
   */
  private void addJobNotification(JobNotification notification)
  {
          m_vectorNotifications.addElement(notification);
  }

  /**
   *  method for adding single notification
   */
  public void addNotification(Notification notification)
  {         
        // Type 1 goes to the job list and type 6 to the security list. Any other type is dropped
        // and has no effect on the refresh. A null notification throws a NullPointerException
        // here.
        switch( notification.getNotificationType())
        {
           case 1:
              addJobNotification((JobNotification)notification);
              break;
           case 6:
              addSecurityNotification((SecurityNotification)notification);
              break;
           default:
              break;
        }
  }

  /**
   *  method for adding array of notifications
   */
   public void addNotifications( Notification[] notifications)
   {
      for( int i=0; i < notifications.length; i++)
      {
         addNotification( notifications[i]);
      }
   }

  /**
   * method for adding security notification
   */
  private void addSecurityNotification(SecurityNotification notification)
  {
          m_vectorSecurityNotifications.addElement(notification);
  }

   /**
    *  Filter jobNotifications 
    */
   private void filterJobNotifications()
   {
      Enumeration enumeration = m_vectorNotifications.elements();
      
      while( enumeration.hasMoreElements())
      {
         // Status mapping: 1 to 7 and 13 set the active flag only. 8 to 12, 14 and 15 set active
         // and history. 16 sets library only. Any other status sets all three. For example,
         // statuses 16 then 99 set library, then all three, and the loop stops.
         JobNotification note = (JobNotification)enumeration.nextElement();
         
         // Handle job status notifications
         switch ( note.getStatus())
         {
            // Active job pane needs to be refreshed.
            case 1 :
            case 13 : 
               m_refreshActiveJobPane = true;
               break;
            case 2 :
            case 3 :
            case 4 : 
            case 5 :
            case 6 :
            case 7:
               m_refreshActiveJobPane = true;
               break;
                       // both active and job history panes need refresh
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
               m_refreshActiveJobPane = true;
               m_refreshJobHistoryPane = true;
               break;

                case 14:
                   m_refreshActiveJobPane = true;
                   m_refreshJobHistoryPane = true;               
                    break;

            case 16:
               m_refreshJobLibPane = true;
                    break;

            default:
               m_refreshActiveJobPane = true;
               m_refreshJobHistoryPane = true;
               m_refreshJobLibPane = true;
               break;
         }
         // if all three panes need to be refreshed then break out of loop.
         if ( m_refreshActiveJobPane == true && 
              m_refreshJobHistoryPane == true &&
              m_refreshJobLibPane == true) 
         {
            // Once all three flags are true, no further notification can change the result, so the
            // rest are skipped.
            break;
         }
      }
   }

  /**
    *  Filter SecurityNotifications
    */
   public void filterSecurityNotifications()
   {
           Enumeration enumeration = m_vectorSecurityNotifications.elements();
      
      // Security notifications only ever set the active and history flags, so the loop stops once
      // both are true; the library flag is untouched here.
      while ( enumeration.hasMoreElements() && 
              (m_refreshActiveJobPane == false || 
               m_refreshJobHistoryPane == false))
      {
         SecurityNotification snote = (SecurityNotification) enumeration.nextElement();
         // An InternalException from any getter skips just that notification, and the loop moves
         // on to the next one.
         try
         {
            // Subtypes 1 and 2 test the object type, and subtype 4 tests the subsystem list; other
            // subtypes change nothing.
            int subType = snote.getSubtype();                                 
             switch ( subType )
            {
               case 1:
               case 2:
                  String objType = snote.getObjectType();
                   if ( objType.equals("JOB") )
                  {
                     m_refreshActiveJobPane = true;
                     m_refreshJobHistoryPane = true;
                   }
                  break;
                             
               case 4:
                  String subsystems = snote.getSubsystem();
                  // The packed subsystem string is split by VxxxUtility.unpackList. Any entry
                  // exactly equal to "JOB" sets both flags.
                  String[] subsys = 
                     VxxxUtility.unpackList(subsystems);
                  for (int i=0; i<subsys.length; i++)
                  {
                     if(subsys[i].equals("JOB"))
                      {
                        m_refreshActiveJobPane = true;
                        m_refreshJobHistoryPane = true;
                   }
                  }
                   break;
                  default:
                  break;
            }
         }
         catch (InternalException exception)
         {}
      } 
   }

   /**
    *  Filters the notifications and refreshes the affected panes.
    */
   public void run()
   {
      ((CommonPane)m_pane).waitToBeScheduled(this);
      
      // Any Exception from filtering or from refreshPane is printed and swallowed, so
      // panelRefreshCompleted below is still reached.
      try
      {
         //Filter the notifications.
     sortNotifications();

         // If no flag was set, refreshPane is not called, but completion is still signalled below.
         if ( m_refreshActiveJobPane == true ||
              m_refreshJobHistoryPane == true ||
              m_refreshJobLibPane ) // at least one pane needs a refresh
         {
            boolean [] requestedRefresh = new boolean [3];
            requestedRefresh[0] = m_refreshActiveJobPane;
            requestedRefresh[1] = m_refreshJobHistoryPane;
        requestedRefresh[2] = m_refreshJobLibPane;
         
            boolean [] redisplayData = new boolean [3];
            // Redisplay flags follow which notification lists are non-empty, not which panes were
            // requested. Security notifications mark index 2 and job notifications mark index 0.
            if (m_vectorSecurityNotifications.size() > 0)
            {
               redisplayData[2] = true;
            }
            if (m_vectorNotifications.size() > 0)
            {
               redisplayData[0] = true;
            }
         ((CommonPane)m_pane).refreshPane(
                                          requestedRefresh, 
                                          redisplayData);
         }
      }
      catch(Exception e)
      {
         e.printStackTrace();
      }
      // Reached after the try block whether or not an Exception was caught.
      CommonPane p = ((CommonPane)m_pane);
      p.panelRefreshCompleted();
   }


   /**
    *  Method that sorts notifications.
    */
   public void sortNotifications()
   {
      //  Filter job notifications
      filterJobNotifications();

            // Security filtering runs only while at least one flag is still false.
            if ( m_refreshActiveJobPane == false || 
                 m_refreshJobHistoryPane == false ||
                 m_refreshJobLibPane == false  ) 
            {
               // Filter security notifications
               filterSecurityNotifications();
            }
   }
}
