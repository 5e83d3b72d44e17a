package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * A bundle with no entries of its own: every lookup goes on to its parent bundle.
 */
public class EmptyBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    // With no entries, every lookup goes to the parent, or fails with MissingResourceException if
    // there is none.
    return new Object[0][];
  }
}
