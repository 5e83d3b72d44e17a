/*
 * Supplies default help-window sizes as string values, so any caller that needs a number must
 * parse the text; for example, "navigator.width" gives "350", which parses to 350.
 */
package oracle.help.resource;

import java.util.ListResourceBundle;

/**
 * The default window sizes for Help.
 */

public class Defaults_en extends ListResourceBundle
{

  /** Return the contents array */
  public Object[][] getContents()
  {
    return _contents;
  }

  private Object[][] _contents = {
  
  {"navigator.width", "350"},
  {"navigator.height", "450"},

  {"topicwin.width", "350"},
  {"topicwin.height", "450"},

  {"searchwin.width", "300"},
  {"searchwin.height", "450"},

  {"searchwin.cancelDialog.width", "140"},
  {"searchwin.cancelDialog.height", "85"}

  };

}
