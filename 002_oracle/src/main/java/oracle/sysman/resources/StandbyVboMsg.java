/*
 * Holds the error and status texts the VBO reports for connection, XML message, file and instance
 * start-up or shutdown failures, as a ListResourceBundle keyed by four-digit strings. getContents
 * returns the static table from which ResourceBundle answers getString calls.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 *  Resource bundle for vbo messages.
 *
 */
public class StandbyVboMsg extends ListResourceBundle implements StandbyVboMsgID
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
    { "0114", "Error receiving message: {0}" },

    { "0115", "Error received from server" },
    { "0116", "Error received from server: {0}" },
    { "0117", "Internal VBO Error: " },

    { "0200", "Normal" },
    { "0201", "Inactive" },
    { "0202", "Could not complete fetch request. Please retry the operation." },
    { "0203", "The configuration information was not returned by the server. Please verify that the configuration exists or remove it from the Navigator." },
    { "0204", "The {0} instance was not started with an SPFILE.  Create an SPFILE and restart the instance using the new SPFILE." },
    { "0205", "Error setting lock_name_space for instance {0}." },

    { "0206", "Error creating temporary file." },
    { "0207", "Error writing to file {0}." },
    { "0208", "Error deleting file {0}." },

    { "0209", "Error shutting down instance {0}." },
    { "0210", "Error starting up instance {0}." }
  };

  /**
   * Most rows in the returned table carry one {0} placeholder for a detail string. "0115", "0117",
   * "0200" to "0203" and "0206" have none, and "0117" ends in a colon and a space with nothing
   * after it. Keys such as "0103" have no row, so asking for them throws MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
