/*
 * Creates an application from a class name through its no-argument constructor and gives it this
 * component and the current launch context. It then records the application and starts it. A
 * WebApplication starts through launch; any other application gets init and then start. getDefault
 * returns a new instance on every call.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.util.Vector;

/**
 * Starts applications by class name within this virtual machine and keeps the list of those
 * still running.
 */
public class LaunchComponent
{
  private Object m_container;
  private Object m_launchContext;
  private Vector m_launched = new Vector();

  public static LaunchComponent getDefault()
  {
    return new LaunchComponent();
  }

  public void setContainer(Object container)
  {
    m_container = container;
  }

  public void setLaunchContext(Object launchContext)
  {
    m_launchContext = launchContext;
  }

  public Launchable launchApplication(String className)
    throws ClassNotFoundException, InstantiationException, IllegalAccessException
  {
    Launchable app = (Launchable) Class.forName(className).newInstance();
    app.setLaunchComponent(this);
    app.setLaunchContext(m_launchContext);
    // The application is recorded before it starts, so one whose start throws is still in the
    // list.
    m_launched.addElement(app);
    if (app instanceof WebApplication)
      ((WebApplication) app).launch();
    else
    {
      app.init();
      app.start();
    }
    return app;
  }

  public void removeLaunchedApp(Launchable app)
  {
    m_launched.removeElement(app);
  }

  public String[] getLaunchedApps()
  {
    // Holding the vector's lock keeps the size and the elements consistent while the names are
    // copied.
    synchronized (m_launched)
    {
      String[] names = new String[m_launched.size()];
      for (int i = 0; i < names.length; i++)
        names[i] = ((Launchable) m_launched.elementAt(i)).getDisplayName();
      return names;
    }
  }

  public void destroy()
  {
    // Works on a snapshot, so the loop is unaffected if removeLaunchedApp changes the vector
    // during a destroy.
    Object[] apps = m_launched.toArray();
    for (int i = 0; i < apps.length; i++)
      ((Launchable) apps[i]).destroy();
    m_launched.removeAllElements();
    m_container = null;
  }
}
