/*
 * Carries an id, a selected flag, a row count, a percentage and a VbosLevelObject array as a CORBA
 * struct value; toString renders it by inserting it into an Any through VbosLevelTupleHelper.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

public final class VbosLevelTuple implements java.io.Serializable
{
  public int id;
  public boolean selected;
  public int rowCount;
  public int pctOfTotal;
  public VbosLevelObject[] levels;

  public VbosLevelTuple()
  {
  }

  public VbosLevelTuple(int id, boolean selected, int rowCount, int pctOfTotal, VbosLevelObject[] levels)
  {
    this.id = id;
    this.selected = selected;
    this.rowCount = rowCount;
    this.pctOfTotal = pctOfTotal;
    this.levels = levels;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosLevelTupleHelper.insert(any, this);
    return any.toString();
  }
}
