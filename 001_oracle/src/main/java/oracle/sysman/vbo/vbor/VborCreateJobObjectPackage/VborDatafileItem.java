/*
 * Describes one datafile entry: its original and new names, a selection flag and a recovery-status
 * string. toString encodes it as a CORBA Any through VborDatafileItemHelper.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;

public final class VborDatafileItem implements java.io.Serializable
{
  /**
   * Strings start empty and selected starts false.
   */
  public String originalName = "";
  public String newName = "";
  public boolean selected;
  public String needRecovery = "";

  public VborDatafileItem()
  {
  }

  public VborDatafileItem(String originalName, String newName, boolean selected, String needRecovery)
  {
    this.originalName = originalName;
    this.newName = newName;
    this.selected = selected;
    this.needRecovery = needRecovery;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VborDatafileItemHelper.insert(any, this);
    return any.toString();
  }
}
