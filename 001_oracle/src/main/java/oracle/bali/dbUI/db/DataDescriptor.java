package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * Describes one kind of data that a condition may test: its name, the name shown to the user,
 * its Java type, whether it allows null and its default value.
 */
public interface DataDescriptor
{
  /**
   * The name that conditions match on; getDisplayName is the text the user sees.
   */
  public String getName();

  public String getDisplayName(Locale locale);

  public Class getDataType();

  public boolean isNullAllowed();

  public Object getDefaultValue();
}
