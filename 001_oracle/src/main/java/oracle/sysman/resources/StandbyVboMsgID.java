package oracle.sysman.resources;

/**
An interface to define ID constants for localized Standby VBO messages.
**/
public interface StandbyVboMsgID
{
  /**
   * facility names this message family and sits apart from the numeric IDs. Every constant below
   * is a key that must appear in StandbyVboMsg and in each translated bundle, or the lookup falls
   * back to the base English text. The codes are zero-padded strings, not numbers, so "0100" and
   * "100" are different keys. ERROR_SERVER and ERROR_SERVER_ARG differ only by the {0} argument.
   * Use 0116 when there is detail text to pass. WARNING_NO_REGISTER is a warning despite sharing
   * the 01xx error range.
   */
  String facility = "StandbyVbo";

  /**
   * An error occured making a connection to the server.
   */
  String ERROR_CONNECT = "0100";

  /**
   * An error occured when trying to disconnect from the server.
   */
  String ERROR_DISCONNECT =  "0101";

  /**
   * An error occured when trying to send a message to the server.
   */
   String ERROR_SEND = "0102";

  /**
   * An error message received from a listener.
   */
   String ERROR_LISTENER = "0104";

  /**
   * Encountered an XML message without any elements.
   */
   String ERROR_XML_NO_ELEMENTS = "0105";

  /**
   * Encountered an improperly constructed XML message.
   */
   String ERROR_XML_IMPROPER = "0106";

  /**
   * Encountered an empty XML message.
   */
   String ERROR_XML_EMPTY = "0107";

   /**
   * Reports an error parsing an XML message.
   */
   String ERROR_XML_PARSE = "0108";

   /**
    Reports an unknown XML message type
   */
   String ERROR_UNKNOWN_XML_MSG_TYPE = "0109";

   /**
    Warning that the specified XML message has no registered listeners
   */
  String WARNING_NO_REGISTER = "0110";

  /**
  An error occured during reception of a message.
  **/
  String ERROR_RECEIVE = "0114";

  /**
   * An error occured on the server side of the call.
   */
  String ERROR_SERVER = "0115";


  /**
   * An error occured on the server side of the call.
   */
  String ERROR_SERVER_ARG = "0116";
  /**
   * An error occured inside the VBO.
   */
  String ERROR_INTERNAL = "0117";

  /**
   * Normal status.
   */

  String SUCCESS_TEXT = "0200";

  /**
   * Inactive status.
   */

  String OFFPATH_TEXT = "0201";

  /**
   * The fetch call was not completed
   */

   String NOT_COMPLETED = "0202";
  /**
   * The configuration information was not returned by the server
   */

  String CONFIG_DOES_NOT_EXIST = "0203";

  /**
   * The instance was not started with an SPFILE.
   */

   String ERROR_NO_SPFILE = "0204";

  /**
   * Error setting lock_name_space for instance.
   */

   String ERROR_SET_LOCK_NAME_SPACE = "0205";

  /**
   * Error creating temporary file.
   */

   String ERROR_FILE_CREATE = "0206";

  /**
   * Error writing to file.
   */

   String ERROR_FILE_WRITE = "0207";

  /**
   * Error deleting file.
   */

   String ERROR_FILE_DELETE = "0208";

  /**
   * Error shutting down instance.
   */

   String ERROR_SHUTDOWN_INSTANCE = "0209";

   /**
    Error starting up an instance.
   */
   String ERROR_STARTUP_INSTANCE = "0210";

}
