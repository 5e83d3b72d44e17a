/*
 * Holds one datafile entry with five public fields, blocks as an int and size and used as floats,
 * marshalled by VbogTEMDatafileItemHelper, which toString also uses.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMDatafileItem implements java.io.Serializable
{
  /**
   * name starts empty rather than null.
   */
  public String name = "";
  public int blocks;
  public boolean autoextend;
  public float size;
  public float used;

  public VbogTEMDatafileItem()
  {
  }

  public VbogTEMDatafileItem(String name, int blocks, boolean autoextend, float size, float used)
  {
    this.name = name;
    this.blocks = blocks;
    this.autoextend = autoextend;
    this.size = size;
    this.used = used;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogTEMDatafileItemHelper.insert(any, this);
    return any.toString();
  }
}
