/*
 * Mutable value struct of two short codes, four booleans, an int and two strings.
 * VbosAnalyzeElementHelper marshals it field by field, and toString uses that helper to render it
 * through a CORBA Any.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

public final class VbosAnalyzeElement implements java.io.Serializable
{
  public short operation;
  public boolean percent;
  public int sampleSize;
  /**
   * Only the two String fields get empty-string defaults; the primitive fields start at zero or
   * false.
   */
  public String rowChainTable = "";
  public String name = "";
  public short type;
  public boolean modified;
  public boolean deleted;
  public boolean cascade;

  public VbosAnalyzeElement()
  {
  }

  public VbosAnalyzeElement(short operation, boolean percent, int sampleSize, String rowChainTable, String name, short type, boolean modified, boolean deleted, boolean cascade)
  {
    this.operation = operation;
    this.percent = percent;
    this.sampleSize = sampleSize;
    this.rowChainTable = rowChainTable;
    this.name = name;
    this.type = type;
    this.modified = modified;
    this.deleted = deleted;
    this.cascade = cascade;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosAnalyzeElementHelper.insert(any, this);
    return any.toString();
  }
}
