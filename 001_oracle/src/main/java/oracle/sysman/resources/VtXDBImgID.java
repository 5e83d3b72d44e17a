/*
 * Defines the string keys that VtXDBImg uses for its image paths, plus the facility acronym.
 */
package oracle.sysman.resources;

/**
 * XDB Images
 */
public interface VtXDBImgID
{
  /** acronym for our facility */
  static final public String facility = "VtXDB";

  /** The following is for images */
  static final public String CATEGORY_ICON = "1000";
  /**
   * This has the same name as VtXDBMsgID.CONFIGURATION but a different value, so a class
   * implementing both interfaces must qualify the name.
   */
  static final public String CONFIGURATION = "1001";
  static final public String RESOURCES     = "1002";
  /**
   * The numbering jumps from "1002" to "1005".
   */
  static final public String FOLDER    = "1005";
  static final public String XDB_RES_FILE   = "1006";
  static final public String XDB_RES_CONTAINER     = "1007";
  static final public String XDB_RES_FILE_BIG = "1008";
  static final public String XDB_RES_CONTAINER_BIG = "1009";

}
