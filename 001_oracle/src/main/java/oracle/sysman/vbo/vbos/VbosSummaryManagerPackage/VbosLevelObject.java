/*
 * Plain struct of three strings, schemaName, dimName and level, marshalled by
 * VbosLevelObjectHelper; every field starts null.
 */
package oracle.sysman.vbo.vbos.VbosSummaryManagerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosLevelObject implements java.io.Serializable
{
  public String schemaName = null;
  public String dimName = null;
  public String level = null;

  public VbosLevelObject()
  {
  }

  public VbosLevelObject(
   String schemaName,
   String dimName,
   String level)
  {
    this.schemaName = schemaName;
    this.dimName = dimName;
    this.level = level;
  }

  public String toString()
  {
	// The result is the string form of an Any that the helper fills with this object.
	Any attann = ORB.init().create_any();
	VbosLevelObjectHelper.insert(attann, this);
      return attann.toString();
  }

}
