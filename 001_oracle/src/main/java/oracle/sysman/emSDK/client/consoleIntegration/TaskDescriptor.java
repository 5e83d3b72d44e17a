package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Describes a job task or event test to the console: its name, description, icon and help
 * topic, the class that runs it and the class that shows its parameters.
 */
public interface TaskDescriptor
{
  /**
   * Receives the descriptor's data as strings.
   */
  public void init(String[] descriptorData);

  public void setImageLoader(ImageLoader loader);

  public String getDisplayName();

  public String getDescription();

  public Image getIcon();

  public String getHelpId();

  public String getClassName();

  public String getTaskClassName();
}
