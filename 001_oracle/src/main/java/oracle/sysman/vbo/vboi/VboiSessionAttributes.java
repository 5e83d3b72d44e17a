/*
 * Holds one session's values as package-visible fields and can make independent copies of them
 * through clone. These values are identity, login details, current SQL, long-running operation
 * rows and resumable statement rows. clone starts from the inherited shallow copy, so at first the
 * copy shares the three Vector fields with the source. It then gives the copy a new Vector for
 * each of them, filled with new element objects whose fields are copied one by one. After that,
 * adding, removing or editing list entries in the copy leaves the source unchanged, while the
 * String and numeric fields keep the values the shallow copy gave them.
 */
package oracle.sysman.vbo.vboi;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Declares Cloneable, which Object.clone requires before it copies rather than throwing
 * CloneNotSupportedException.
 */
public class VboiSessionAttributes extends VboAttributesObject implements Cloneable
{

  long sessionID = 0;
  long serialNumber = 0;
  String status = "";
  String userName = "";
  String schemaName = "";
  String osUser = "";
  String terminal = "";
  String machine = "";
  String program = "";
  String loggedOnSince = "";
  String type = "";
  String lastActivity = "";
  String saddr = "";
  String sql = "";
  int sqlCommandType = 0;
  String consumerGroup = "";
  /**
   * Elements must be VboiSessionLongOpColumn objects, because clone casts each one to that type;
   * any other element makes clone throw ClassCastException.
   */
  Vector longopColumnList = new Vector();
  Vector longopHistoryColumnList = new Vector();
  String address = "";
  String hash_value = "";
  boolean hasResumableStmts = false;
  /**
   * Starts at -1, unlike the other numeric fields, which start at 0; the String fields start empty
   * and the lists start empty rather than null.
   */
  int resumableTimeOut = -1;
  /**
   * Elements must be VboiSessionResumableStmt objects, cast the same way in clone.
   */
  Vector resumableStmtsList = new Vector();

  public Object clone()
  {
    try
    {
      // clone all fields (shallow copy) call the clone() of
      // the parent 
      VboiSessionAttributes attrs = (VboiSessionAttributes)super.clone();

      // deep copy the resumableStmtsList vector
      attrs.resumableStmtsList = new Vector();
      // Builds one new element per source element, in the same order; an empty source list yields
      // an empty new Vector.
      for( int i=0; i< this.resumableStmtsList.size(); i++)
      {
        VboiSessionResumableStmt cInfo =(VboiSessionResumableStmt)this.resumableStmtsList.elementAt(i);
        VboiSessionResumableStmt cNewInfo = new VboiSessionResumableStmt();

        // The element fields are assigned by reference, so the copy's elements are new objects
        // that hold the same field values as the source's.
        cNewInfo.resumeStatus           = cInfo.resumeStatus;           
        cNewInfo.resumeStartTime        = cInfo.resumeStartTime;               
        cNewInfo.resumeSuspTime         = cInfo.resumeSuspTime;
        cNewInfo.resumeTime             = cInfo.resumeTime;
        cNewInfo.resumeErrMsg           = cInfo.resumeErrMsg;
        cNewInfo.resumeSqlText          = cInfo.resumeSqlText;

        // add to the list 
        attrs.resumableStmtsList.addElement(cNewInfo);
      }

      // deep copy the longopColumnList vector
      attrs.longopColumnList = new Vector();      
      for( int i=0; i< this.longopColumnList.size(); i++)
      {
        VboiSessionLongOpColumn lInfo =(VboiSessionLongOpColumn)this.longopColumnList.elementAt(i);
        VboiSessionLongOpColumn lNewInfo = new VboiSessionLongOpColumn();

        lNewInfo.opName                 = lInfo.opName;           
        lNewInfo.targetDesc             = lInfo.targetDesc;               
        lNewInfo.soFar                  = lInfo.soFar;
        lNewInfo.totalWork              = lInfo.totalWork;
        lNewInfo.startTime              = lInfo.startTime;
        lNewInfo.elapsedSeconds         = lInfo.elapsedSeconds;
        lNewInfo.units                  = lInfo.units;
        lNewInfo.estimatedOrCompletionTime = lInfo.estimatedOrCompletionTime;
        // add to the list 
        attrs.longopColumnList.addElement(lNewInfo);
      }

      // deep copy the longopHistoryColumnList vector
      attrs.longopHistoryColumnList = new Vector();      
      // History rows get the same per-field copy as the running rows, but into their own new
      // Vector, so the two lists never share elements.
      for( int i=0; i< this.longopHistoryColumnList.size(); i++)
      {
        VboiSessionLongOpColumn lHInfo =(VboiSessionLongOpColumn)this.longopHistoryColumnList.elementAt(i);
        VboiSessionLongOpColumn lHNewInfo = new VboiSessionLongOpColumn();

        lHNewInfo.opName                 = lHInfo.opName;           
        lHNewInfo.targetDesc             = lHInfo.targetDesc;               
        lHNewInfo.soFar                  = lHInfo.soFar;
        lHNewInfo.totalWork              = lHInfo.totalWork;
        lHNewInfo.startTime              = lHInfo.startTime;
        lHNewInfo.elapsedSeconds         = lHInfo.elapsedSeconds;
        lHNewInfo.units                  = lHInfo.units;
        lHNewInfo.estimatedOrCompletionTime = lHInfo.estimatedOrCompletionTime;

        // add to the list 
        attrs.longopHistoryColumnList.addElement(lHNewInfo);
      }

      return attrs;
    }

    catch ( CloneNotSupportedException e )
    {
      // On failure the error is only traced and null is returned instead of throwing, so callers
      // must check the result for null.
      VxxtTRACE.out("VboiSessionAttributes.java: clone(): CloneNotSupportedException "+e.getMessage());
      return null;
    }
    
  }

}
