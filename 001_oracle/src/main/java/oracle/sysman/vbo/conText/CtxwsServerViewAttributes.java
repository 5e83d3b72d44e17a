/*
 * Holds ten server details as package-private strings. The constructor sets every one to "", and
 * fixNull later replaces only the fields that have become null. clone returns a field-by-field
 * copy of the object.
 */
package oracle.sysman.vbo.conText;

import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class CtxwsServerViewAttributes extends VbosSchemaAttributes
                                       implements Cloneable
{
  static final long serialVersionUID = -2954284342660983650L;
  String status;
  String personality;
  String started;
  String idleTime;
  String host;

  String database;
  String admmbx;
  String oobmbx;
  String audsid;
  String dbid;

  //------------------------------------------------------------------
  // CONSTRUCTOR 
  //------------------------------------------------------------------

  /**
     Constructor for the <code>CtxwsServerViewAttributes</code> class;
     all attributes start as empty strings.
  */
  public CtxwsServerViewAttributes ()
  {
    // Because ignoreNonNull is false, every test passes and all ten fields become "".
    init (false);
  }

  //------------------------------------------------------------------
  //  OVERRIDEN OBJECT metods
  //------------------------------------------------------------------

  public Object clone ()
  {
    Object newAttributes = null;
    try
    {
      // Object.clone copies each field reference; since String is immutable, assigning a field in
      // the copy leaves the original unchanged.
      newAttributes = super.clone ();
    }
    catch (CloneNotSupportedException e)
    {
      //this should not happen, since we are Cloneable
      return null;
    }
    return newAttributes;
  }

  //-------------------------------------------------------------
  //  PUBLIC METHODS
  //-------------------------------------------------------------


  /**
     Method that changes all attributes that are null to have
     empty string value instead
  */
  public void fixNull ()
  {
    // Keeps every non-null value.
    init (true);
  }

  /**
   * With ignoreNonNull true, only null fields change; for example, status "UP" and host null
   * become "UP" and "". With it false, every field is reset to "".
   */
  private void init (boolean ignoreNonNull)
  {
    if (!ignoreNonNull || status == null)
      status = "";
    if (!ignoreNonNull || personality == null)
      personality = "";
    if (!ignoreNonNull || started == null)
      started = "";
    if (!ignoreNonNull || idleTime == null)
      idleTime = "";
    if (!ignoreNonNull || host == null)
      host = "";

    if (!ignoreNonNull || database == null)
      database = "";
    if (!ignoreNonNull || admmbx == null)
      admmbx = "";
    if (!ignoreNonNull || oobmbx == null)
      oobmbx = "";
    if (!ignoreNonNull || audsid == null)
      audsid = "";
    if (!ignoreNonNull || dbid == null)
      dbid = "";
  }
}
//-----------------------------------------------------------------------
// END of CtxwsServerViewAttributes class
//-----------------------------------------------------------------------
