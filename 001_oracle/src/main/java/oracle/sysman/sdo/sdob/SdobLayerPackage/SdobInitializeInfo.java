/*
 * Pairs an elapsed time with an SQL statement string for transfer over CORBA;
 * SdobInitializeInfoHelper marshals it and toString renders it through a CORBA Any.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

public final class SdobInitializeInfo implements java.io.Serializable
{
  public long elapsedTime;
  public String sqlStatement;

  public SdobInitializeInfo()
  {
  }

  public SdobInitializeInfo(long elapsedTime, String sqlStatement)
  {
    this.elapsedTime = elapsedTime;
    this.sqlStatement = sqlStatement;
  }

  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SdobInitializeInfoHelper.insert(any, this);
    return any.toString();
  }
}
