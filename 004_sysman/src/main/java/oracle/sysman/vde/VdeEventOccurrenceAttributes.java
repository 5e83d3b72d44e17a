package oracle.sysman.vde;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.VxxTimeStamp;

/** 
 * The attributes of the VdeEventOccurrence remotable objects
 */
public class VdeEventOccurrenceAttributes
  extends VboAttributesObject
  implements Cloneable
{

  /** 
   * The ID of the Event this is an occurrence of.
   */

  int eventID            = -1;

  /**
   * These fields default to empty strings rather than null.
   */
  String eventName       = "";
  String owner           = "";
  String targetName      = "";
  String targetType      = "";
  String nodeName        = "";

  /**
   * The status of this occurrence
   */

  int status             = -1;
    
  String occurDateString = "";

  /** 
   * The date this occurrence of the event occurred
   */

  VxxTimeStamp occurDate = new VxxTimeStamp(0L,0);

  /** 
   * The impact this occurrence of the event had on its target
   */
  int severity           = 0;

  /** 
   * The name of the console user this event has been assigned to
   */

  String assignee        = "";

  /** 
   * A log of the entries in the occurrence log of the resource 
   * Entries consist of a message, the name of the author of the entry
   * and a time stamp.
   */
   
  Vector log           = new Vector();
    
  /** 
   * Add a new entry to the occurrence log of this occurrence
   */
   
  String newLogEntry = "";
	 
  /**
   * Copies the attributes; the log vector is cloned.
   *
   * @return Object cloned object
   */
  public Object clone()
  {
    // Returns null when the base class refuses cloning.
    VdeEventOccurrenceAttributes partialClone = null;
    try
    {
      partialClone = (VdeEventOccurrenceAttributes) super.clone();
      // Vector.clone copies the list but not its entries, so log entries are shared. occurDate is
      // not copied and stays shared too.
      partialClone.log = (Vector) log.clone();
    }
    catch (CloneNotSupportedException e)
    {
      partialClone = null;
    }
    return partialClone;
  }
  
} // End of class VdeEventOccurrenceAttributes
