package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMDatafileItem implements java.io.Serializable
{
  public String name = "";
  public String blocks = "";
  public String autoextend = "";
  public float size;
  public String used = "";

  public VbogTEMDatafileItem()
  {
  }

  public VbogTEMDatafileItem(String name, String blocks, String autoextend, float size, String used)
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
