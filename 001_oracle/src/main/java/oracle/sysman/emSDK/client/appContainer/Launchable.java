/*
 * Contract for LaunchComponent: an application receives its launcher and context, is initialized
 * and started, and is later destroyed.
 */
package oracle.sysman.emSDK.client.appContainer;

/**
 * An application that a LaunchComponent can start.
 */
public interface Launchable
{
  public void init();

  public void start();

  public void destroy();

  public String getDisplayName();

  public Displayable getDisplayableComponent();

  public void setLaunchComponent(LaunchComponent launchedFrom);

  public void setLaunchContext(Object launchContext);
}
