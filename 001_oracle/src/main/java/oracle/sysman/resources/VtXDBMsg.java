/*
 * Holds the English text for the four VtXDBMsgID keys and is the base bundle that the localized
 * VtXDBMsg_ classes fall back to for any key they lack.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base resources for XML Database
 */
public class VtXDBMsg
   extends ListResourceBundle
   implements VtXDBMsgID
{
 /**
   * default constructor
   */
   public VtXDBMsg ()
   { }

  /**
   * return contents
   */
  public Object [][] getContents ()
  {
    return contents;
  }

  /**
   * Every other locale's lookup ends here, so each key should appear in this table.
   */
  static final Object[][] contents =
  {
   { XDB, "XML Database" },
   { CONFIGURATION, "Configuration" },
   { RESOURCES, "Resources" },
   { XML_SCHEMA, "XML Schema" },
  };
}
