/*
 * Value holder for a resource template: eight strings covering name, type, schema, entry, parent,
 * site and template ids and default state, marshalled as wide strings in that order by
 * VboResourceTmplInfoHelper. toString renders the object through a CORBA Any built by that helper.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

public final class VboResourceTmplInfo implements java.io.Serializable
{
  public String name;
  public String type;
  public String schema;
  public String entry;
  public String parentID;
  public String siteID;
  public String templateID;
  public String defaultState;

  public VboResourceTmplInfo()
  {
  } // ctor

  public VboResourceTmplInfo(String _name, String _type, String _schema, String _entry, String _parentID, String _siteID, String _templateID, String _defaultState)
  {
    name = _name;
    type = _type;
    schema = _schema;
    entry = _entry;
    parentID = _parentID;
    siteID = _siteID;
    templateID = _templateID;
    defaultState = _defaultState;
  } // ctor

  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    VboResourceTmplInfoHelper.insert(any, this);
    return any.toString();
  }

}
