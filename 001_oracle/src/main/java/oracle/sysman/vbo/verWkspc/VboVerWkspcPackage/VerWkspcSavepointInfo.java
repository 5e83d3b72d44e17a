/*
 * Value type describing a savepoint: name, description, a short type code, owner, short position,
 * creation time as text, and two flags marking it for rollback or removal.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcSavepointInfo implements java.io.Serializable
{
  public String name = "";
  public String desc = "";
  public short type;
  public String owner = "";
  public short position;
  public String timeCreated = "";
  public boolean markForRollback;
  public boolean markForRemove;

  public VerWkspcSavepointInfo()
  {
  }

  public VerWkspcSavepointInfo(String name, String desc, short type, String owner, short position, String timeCreated, boolean markForRollback, boolean markForRemove)
  {
    this.name = name;
    this.desc = desc;
    this.type = type;
    this.owner = owner;
    this.position = position;
    this.timeCreated = timeCreated;
    this.markForRollback = markForRollback;
    this.markForRemove = markForRemove;
  }

  /**
   * The string form is whatever the ORB's Any produces for this value after
   * VerWkspcSavepointInfoHelper inserts it.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcSavepointInfoHelper.insert(any, this);
    return any.toString();
  }
}
