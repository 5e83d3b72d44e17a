/*
 * Value type pairing a workspace name with its savepoint names; savepoints is null until set, and
 * the helper's write needs it non-null.
 */
package oracle.sysman.vbo.verWkspc.VboVerWkspcPackage;

public final class VerWkspcWithSavepoints implements java.io.Serializable
{
  public String wkspcName = "";
  public String[] savepoints;

  public VerWkspcWithSavepoints()
  {
  }

  public VerWkspcWithSavepoints(String wkspcName, String[] savepoints)
  {
    this.wkspcName = wkspcName;
    this.savepoints = savepoints;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VerWkspcWithSavepointsHelper.insert(any, this);
    return any.toString();
  }
}
