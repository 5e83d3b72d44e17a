package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Resource bundle for vbo messages.
 *
 * 
 */
public class VboIcacheMsg extends ListResourceBundle implements VboIcacheMsgID
{
  /* The error message codes here are those used for errors returned
     by the VBO for failure in any other component. */
  static final Object[][] contents =
  {
    { "0100", "Error making connection: {0}" },
    { "0101", "Error disconnecting: {0}" },
    { "0102", "Error sending message: {0}" },
    { "0104", "Error from listener: {0}" },

    { "0105", "Encountered an XML message without any elements: {0}" },
    { "0106", "Encountered an improperly constructed XML message, first node name: {0}" },
    { "0107", "Encountered an empty XML message: {0}" },
    { "0108", "Encountered an XML In Parsing error: {0}" },
    { "0109", "Encountered an unknown XML message type: {0}" },
    { "0110", "Encountered an XML message with no registered listeners: {0} " },

    { "0111", "Invalid login credentials for cache" },
    { "0112", "Unable to log in to cache: {0}" },
    { "0113", "Unable to access cache" },
    { "0114", "Cache was shut down" },
    { "0115", "Error communicating with cache. {0}" },

    { "0116", "Cache {0} does not exist.  Close and reopen the caches folder." }
  };

  /**
   * Codes 0100 to 0110 repeat the texts of StandbyVboMsg. Returns the shared static array rather
   * than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
