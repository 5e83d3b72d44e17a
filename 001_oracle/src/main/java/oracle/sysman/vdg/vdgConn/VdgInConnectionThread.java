/*
 * Runs one unit of work for an incoming agent connection on a pooled thread: either finishing a
 * new connection or draining the notifications waiting on it. processWork records the work kind,
 * locks the connection through the connection manager and hands this object to the shared thread
 * pool under a descriptive name. run later dispatches on the recorded kind and always unlocks in
 * its finally, while processWork unlocks only if the handoff throws, so the lock is held from
 * processWork until run ends. init must be called before processWork, because both rely on the
 * static pool and manager it fills in.
 */
package oracle.sysman.vdg.vdgConn;

import oracle.sysman.vdg.VdgDebug;
import oracle.sysman.vdg.VdgThreadPool;

public class VdgInConnectionThread implements Runnable
{
  /**
   * Shared by every instance and null until init runs; processWork and run dereference them
   * without a null check.
   */
  private static VdgThreadPool      threadPool_ = null;
  private static VdgConnectionManager   connMgr_     = null;

  private VdgConnection conn_       = null;
  /**
   * Written by processWork before the handoff and read by run on the pool thread; while it is
   * still -1, run does no work and only unlocks.
   */
  private int           workType_   = -1;

  /* Flags used for indicating the work to be executed */
  static int NEWCONN_WORK = 1;
  /**
   * processWork and run compare workType_ against these two values; any other value makes run skip
   * all work.
   */
  static int NOTIF_WORK = 2;

  /********************************************************************************
     Constructor
   ********************************************************************************/
  public VdgInConnectionThread(VdgConnection conn)
  {
    conn_     = conn;
  }

  /********************************************************************************
     Init the singleton instances.
   ********************************************************************************/
  public static synchronized void init()
  {
    // Each singleton is fetched only while its field is null, so repeated calls keep the first
    // instances; synchronized keeps two callers from both seeing null.
    if (threadPool_ == null)
    {
      threadPool_ = VdgThreadPool.instance();
    }
    if (connMgr_ == null)
    {
      connMgr_ = VdgConnectionManager.instance();
    }
  }

  /********************************************************************************
     Complete the formation of the in connection
   ********************************************************************************/
  private void processNewConn_()
  {
    try
    {
      // Failures are logged and swallowed here; run's finally still releases the connection lock.
      conn_.acceptInConnection();
      VdgDebug.traceCode("VdgListenThread::processNewConn_() : Accepted conn request from " + conn_.getAgentName());

    } catch (Exception e) {
       VdgDebug.error("VdgInConnectionThread::processNewConn_() : " + e.getMessage());
       e.printStackTrace();
    }
  }

  /********************************************************************************
     Process a notification from the mAgent
   ********************************************************************************/
  private void processNotification_() 
  { 
    boolean     status = false;
    long        start  = System.currentTimeMillis();
    long        elapse = 0;
    long        notifs = 0;

    // Each pass reads one notification, dispatches it, acks or rejects it, then polls; the loop
    // ends when the poll reports nothing more or any step throws, all while the connection lock is
    // still held.
    do
    {
      // Reset on every pass so a notification that fails before delivery is rejected by
      // processNotificationClose.
      status = false;

      try
      {
        /***
            Read the notification from the mAgent
         ***/
        conn_.processNotification();
      }
      catch (Exception e)
      {
        VdgDebug.error("VdgInConnectionThread::processNotification_() : " + e.getMessage());
        e.printStackTrace();
        // Leaving here skips the dispatch block and its finally, so a notification that could not
        // be read is neither closed nor counted.
        break;
      }

      try
      {
        /***
            Send notification to the contained framework components
         ***/
        switch(conn_.getNotificationType())
        {
           // The delivery result becomes status; VdgJobCallback returns false for a bad header,
           // wrong domain, busy agent lock or an unacceptable job state, which makes the close
           // reject.
           case 1 : /* job notification */

             try
             {
                /*
                   Trace the agent's response to the OMS job request.
                 */
                VdgDebug.trace("VdgInConnectionThread::processNotification_() :Job Header =" + conn_.getJobNotifHeader());
                
                // Boolean.getBoolean is true only when the property text equals "true" ignoring
                // case, so the possibly large output is traced only on request.
                if (System.getProperty("oms.vdg.job_output_trace") != null && 
                    Boolean.getBoolean("oms.vdg.job_output_trace") == true)
                  VdgDebug.trace("VdgInConnectionThread::processNotification_() :Job Output =" + conn_.getJobNotifOutput());
                
                VdgDebug.trace("VdgInConnectionThread::processNotification_() :Job Mesg =" + conn_.getJobNotifMesg());
             }
             catch (OutOfMemoryError e) 
             {
                /*
                   Tracing is skipped when the notification is too large to render.
                 */
             }
             /***
               Send job notification to the framework
             ***/
             status = (new VdgJobCallback(conn_)).sendNotification();
             break;
           case 2 : /* event notification */

              VdgDebug.trace("VdgInConnectionThread::processNotification_() :Event Header =" + conn_.getEventNotifHeader());
              VdgDebug.trace("VdgInConnectionThread::processNotification_() :Event Results#=" + conn_.getNoOfEventResults());
              VdgDebug.trace("VdgInConnectionThread::processNotification_() :Event Results =" + conn_.getEventNotifOutput());
              VdgDebug.trace("VdgInConnectionThread::processNotification_() :Event Mesg =" + conn_.getEventNotifMesg());
             /***
               Send event notification to the framework
             ***/
             status = (new VdgEventCallback(conn_)).sendAllNotifications();
             break;
           default:
             // Unknown types leave status false, so the finally rejects the notification.
             VdgDebug.error("VdgInConnectionThread: processNotification_() : Unknown Notification type : " + conn_.getNotificationType());
             break;
        }
      }
      catch (Exception e)
      {
        VdgDebug.error("VdgInConnectionThread::processNotification_ : " + e.getMessage());
        e.printStackTrace();
        // This break still runs the finally first, so the failed notification is rejected and
        // counted.
        break;
      }
      finally
      {
        /* processNotificationClose will ack/reject the notification */
        conn_.processNotificationClose(status);
        notifs++;
       }
       
       try
       {
         // True means another notification is waiting on this connection; it is handled in the
         // next pass on this same thread.
         if (conn_.pollForNotification() == false)
         {
            VdgDebug.trace("VdgInConnectionThread::processNotification_() : No more notifications to process");
            break;
         }
       }
       catch (Exception e)
       {
          VdgDebug.error("VdgInConnectionThread::processNotification_() : " + e.getMessage());
          if(status)
          {
            e.printStackTrace();
          }
          break;
       }
    } while (true);

    // Elapsed time covers the whole loop, e.g. three notifications drained between clock readings
    // 1000 and 1250 are traced as 3 in 250 ms.
    elapse = System.currentTimeMillis() - start;
    VdgDebug.traceCode("VdgInConnectionThread::processNotification_() NOTIF notifications#" + notifs + " in time#" + elapse + " ms");
  }
  
  /********************************************************************************
     Action to be performed when this thread executes the assigned work.
   ********************************************************************************/
  void processWork(int workType) throws Exception
  { 
    // Stays true unless executeWork returns normally, so the finally unlocks only when the handoff
    // failed; after a successful handoff run's finally owns the unlock.
    boolean error = true;
    
    workType_ = workType;

    /* Lock in the connection */
    connMgr_.lockInConn(conn_);
    try
    {
      String threadName = null;
      // For connection number 7 from agent host1 the notification thread name is
      // VdgNotifThread:7::host1; any other work type leaves the name null.
      if (workType_ == NEWCONN_WORK)
        threadName = "VdgNewConnThread:" + conn_.getConnectionNum();
      else if (workType_ == NOTIF_WORK)
        threadName = "VdgNotifThread:" + conn_.getConnectionNum() + "::" + conn_.getAgentName();

      /* Assign the work to a free thread */
      threadPool_.executeWork(threadName, this);

      error = false;
    }
    catch (Exception e)
    {
      VdgDebug.error("VdgInConnectionThread::processWork() : " + e.getMessage());
      e.printStackTrace();
      // The exception reaches the caller after the finally below has already released the lock.
      throw e;
    }
    finally
    {
      if (error == true)
      {
        connMgr_.unlockInConn(conn_);
      }
    }
  }

  /********************************************************************************
     Action to be performed when this thread executes the assigned work.
   ********************************************************************************/
  public void run()
  {
    // The finally releases the lock taken in processWork on every exit, including when the work
    // kind matched nothing.
    try
    {
      if (workType_ == NEWCONN_WORK)
        processNewConn_();
      else if (workType_ == NOTIF_WORK)
        processNotification_();
    }
    catch(Exception e)
    {
      VdgDebug.error("VdgInConnectionThread::run() : " + e.getMessage());
      e.printStackTrace();
    }
    finally
    {
      /* Unlock the connection for mutual exclusion */
      connMgr_.unlockInConn(conn_);
    }
  }
}
