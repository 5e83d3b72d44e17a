package oracle.sysman.resources;

/**
 * Message ids for XML Database
 */
public interface VtXDBMsgID
{
  /** acronym for our facility */
  static final public String facility = "VtXDB";

  /**
   * Ids are bundle keys and must stay unique across this interface.
   */
  static final public String XDB           = "3000";
  static final public String CONFIGURATION = "3001";
  static final public String RESOURCES     = "3002";
  static final public String XML_SCHEMA    = "3003";

}
