/*
 * Plain struct holding schemaName and dimName strings, marshalled over CORBA by
 * VbosDimObjectHelper; both fields start null.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosDimObject implements java.io.Serializable
{
  public String schemaName = null;
  public String dimName = null;

  public VbosDimObject()
  {
  }

  public VbosDimObject(
   String schemaName,
   String dimName)
  {
    this.schemaName = schemaName;
    this.dimName = dimName;
  }

  /**
   * The text comes from an Any that the helper fills with this object.
   */
  public String toString()
  {
	Any attann = ORB.init().create_any();
	VbosDimObjectHelper.insert(attann, this);
      return attann.toString();
  }

}
