/*
 * One spatial dimension as a CORBA struct: its name, empty by default, and its lower and upper
 * bounds and tolerance, all doubles; toString prints it through an Any.
 */
package oracle.sysman.vbo.vbos;

public final class VbosSdoDimInfo implements java.io.Serializable
{
  public String dimName = "";
  public double lowerBound;
  public double upperBound;
  public double tolerance;

  public VbosSdoDimInfo()
  {
  }

  public VbosSdoDimInfo(String dimName, double lowerBound, double upperBound, double tolerance)
  {
    this.dimName = dimName;
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
    this.tolerance = tolerance;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    VbosSdoDimInfoHelper.insert(any, this);
    return any.toString();
  }
}
