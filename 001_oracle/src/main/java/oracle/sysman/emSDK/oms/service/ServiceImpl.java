package oracle.sysman.emSDK.oms.service;

import oracle.sysman.vxa.Vxa;
import oracle.sysman.vxa.VxaHelper;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of an external service: a process the management server starts with the system properties
 * ^^^EXT_SERVICE_NAME^^^ and ^^^EXT_SERVICE_PING_INTERVAL^^^ (minutes). register makes the service
 * object known, runs init and reports the outcome to the management server ("VXA"), then tells it
 * every ping interval that the service is alive. Without a management server the service runs on
 * its own. shutdownExtService runs shutdown and ends the process.
 */
public abstract class ServiceImpl implements ServiceOperations
{
  private String m_name;

  protected ServiceImpl()
  {
  }

  protected abstract boolean init();

  protected abstract void shutdown();

  protected void register(org.omg.CORBA.Object service)
  {
    // Defaults to the class name when the property is unset.
    m_name = System.getProperty("^^^EXT_SERVICE_NAME^^^", getClass().getName());
    new VxxoEMORB(false, "OEM").register(m_name, service);
    boolean ok = init();
    final Vxa vxa;
    try
    {
      // Binding throws a runtime exception when no management server is present. The service then
      // keeps running, with no report and no pings.
      vxa = VxaHelper.narrow(new VxxoEMORB(true, "OEM").bind(new VxxoLooseName("VXA")));
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out("ServiceImpl: no management server, " + m_name + " runs on its own: " + e);
      return;
    }
    // init's outcome is reported only once the server was found.
    if (!ok)
    {
      vxa.extServiceInitFailure(m_name);
      return;
    }
    vxa.extServiceInitSuccess(m_name, service);
    // The property is in minutes, default 1. For example, 5 gives 5 * 60 * 1000 = 300 000 ms.
    final long interval = Long.getLong("^^^EXT_SERVICE_PING_INTERVAL^^^", 1L).longValue() * 60L * 1000L;
    Thread ping = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          while (true)
          {
            // Sleeps first, so the first ping comes one interval after init succeeded.
            Thread.sleep(interval);
            vxa.isAlive(m_name);
          }
        }
        catch (Exception e)
        {
          // Any failure ends the thread, and pinging does not resume.
          VxxtTRACE.out("ServiceImpl: " + m_name + " lost the management server: " + e);
        }
      }
    }, "ServiceImpl ping");
    // As a daemon, the ping thread never keeps the process alive.
    ping.setDaemon(true);
    ping.start();
  }

  public void shutdownExtService()
  {
    shutdown();
    // Ends the whole process once shutdown returns.
    System.exit(0);
  }
}
