/*
 * Value struct pairing a column name with a fireTrigger flag; toString encodes it into a fresh Any
 * through VbosTriOnUpdColumnHelper and returns that Any's text.
 */
package oracle.sysman.vbo.vbos.VbosTriggerPackage;

public final class VbosTriOnUpdColumn implements java.io.Serializable
{
  public String name = "";
  public boolean fireTrigger;

  public VbosTriOnUpdColumn()
  {
  }

  public VbosTriOnUpdColumn(String name, boolean fireTrigger)
  {
    this.name = name;
    this.fireTrigger = fireTrigger;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosTriOnUpdColumnHelper.insert(any, this);
    return any.toString();
  }
}
