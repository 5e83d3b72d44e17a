/*
 * Describes one datafile of a tablespace as a mutable record with eleven public fields, carried
 * over CORBA by VbogDatafileItemHelper; toString also goes through that helper.
 */
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogDatafileItem implements java.io.Serializable
{
  public boolean isNew;
  /**
   * String fields start empty rather than null.
   */
  public String filepath = "";
  public String name = "";
  public int status;
  public int size;
  public short sizeUnit;
  public float used;
  public boolean bAutoExtend;
  public int file_id;
  public String blocks = "";
  public String autoextend = "";

  public VbogDatafileItem()
  {
  }

  /**
   * Arguments follow the field order, which is also the order on the wire.
   */
  public VbogDatafileItem(boolean isNew, String filepath, String name, int status, int size, short sizeUnit, float used, boolean bAutoExtend, int file_id, String blocks, String autoextend)
  {
    this.isNew = isNew;
    this.filepath = filepath;
    this.name = name;
    this.status = status;
    this.size = size;
    this.sizeUnit = sizeUnit;
    this.used = used;
    this.bAutoExtend = bAutoExtend;
    this.file_id = file_id;
    this.blocks = blocks;
    this.autoextend = autoextend;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbogDatafileItemHelper.insert(any, this);
    return any.toString();
  }
}
