/*
 * Holds one record of eight public, mutable fields: six strings, with the creation date kept as
 * text, plus the used and selectedFlag booleans. OutlineObjectHelper marshals the fields in
 * declaration order, and toString goes through it.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;

public final class OutlineObject implements java.io.Serializable
{
  public String name = null;
  public String sqlText = null;
  public boolean used = false;
  public String category = null;
  public String creator = null;
  public String creationDate = null;
  public String version = null;
  public boolean selectedFlag = false;

  public OutlineObject ()
  {
  } // ctor

  public OutlineObject (String _name, String _sqlText, boolean _used, String _category, String _creator, String _creationDate, String _version, boolean _selectedFlag)
  {
    name = _name;
    sqlText = _sqlText;
    used = _used;
    category = _category;
    creator = _creator;
    creationDate = _creationDate;
    version = _version;
    selectedFlag = _selectedFlag;
  } // ctor

  /**
   * Returns the ORB's text for an Any holding this object, marshalling it fully on each call.
   */
  public String toString ()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init ().create_any ();
    OutlineObjectHelper.insert (any, this);
    return any.toString ();
  } // toString

} // class OutlineObject
