/*
 * Holds one parameter entry as public fields, which VboiParameterHelper marshals in declaration
 * order; toString puts the record into a CORBA Any and returns that Any's text.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;

public final class VboiParameter implements java.io.Serializable
{
  /**
   * The String fields start as empty strings, so a new no-argument instance has no null strings.
   */
  public String name = "";
  public String value = "";
  public boolean isQuoted;
  public String type = "";
  public int isDynamic;
  public String description = "";
  public String category = "";
  public String sid = "";
  public boolean isDefault;

  public VboiParameter()
  {
  }

  public VboiParameter(String name, String value, boolean isQuoted, String type, int isDynamic, String description, String category, String sid, boolean isDefault)
  {
    this.name = name;
    this.value = value;
    this.isQuoted = isQuoted;
    this.type = type;
    this.isDynamic = isDynamic;
    this.description = description;
    this.category = category;
    this.sid = sid;
    this.isDefault = isDefault;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VboiParameterHelper.insert(any, this);
    return any.toString();
  }
}
