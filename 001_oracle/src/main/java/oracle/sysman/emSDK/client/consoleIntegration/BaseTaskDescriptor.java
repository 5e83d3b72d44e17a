package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;
import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The usual task descriptor: its subclass sets the bundle (facility) and the ids of its name,
 * description and icon in it, its help id and the names of its classes.
 */
public class BaseTaskDescriptor implements TaskDescriptor
{
  protected String facility;
  protected String displayName;
  protected String description;
  protected String icon;
  protected String helpId;
  protected String className;
  protected String taskClassName;

  protected String resourcePackage = MessageBundle.DEFAULT_PACKAGE;
  protected MessageBundle msgBundle;

  private ImageLoader m_imageLoader;
  protected Locale m_locale = Locale.getDefault();

  public BaseTaskDescriptor()
  {
  }

  /** The descriptor data of the test definition; the usual descriptor needs none. */
  public void init(String[] descriptorData)
  {
  }

  public void setImageLoader(ImageLoader loader)
  {
    m_imageLoader = loader;
  }

  public void setLocale(Locale locale)
  {
    // A null locale falls back to the default locale rather than being stored.
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  protected MessageBundle getMessageBundle()
  {
    // The bundle is looked up on every call, so a later setLocale changes the next name or
    // description.
    return MessageBundle.getMessageBundle(facility, m_locale, resourcePackage);
  }

  protected String message(String id)
  {
    // A null id gives null without a bundle lookup.
    return (id == null) ? null : getMessageBundle().getMessage(id, false);
  }

  public String getDisplayName()
  {
    return message(displayName);
  }

  public String getDescription()
  {
    return message(description);
  }

  public Image getIcon()
  {
    // Without an icon id there is no image, and no bundle is built.
    if (icon == null)
      return null;
    return new ImageBundle(m_imageLoader, facility).getImage(icon);
  }

  public String getHelpId()
  {
    return helpId;
  }

  public String getClassName()
  {
    return className;
  }

  public String getTaskClassName()
  {
    return taskClassName;
  }
}
