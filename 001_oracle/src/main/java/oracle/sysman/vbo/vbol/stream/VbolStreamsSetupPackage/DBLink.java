/*
 * Holds one database link description as six public fields, which DBLinkHelper marshals in the
 * same order they are declared here; the Serializable marker lets the object also travel through
 * plain Java serialization.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;

import java.io.Serializable;

public final class DBLink implements Serializable
{
  public String name;                 // object name
  public String owner;                // object schema
  public String destDBServiceName;    // Destination db service name
  public String tnsDescriptor;        // tns parameters
  public DBLinkStatus dblinkStatus;   // database link status
  public boolean bDropped;

  public DBLink ()
  {
  } // ctor

  /**
   * Stores every argument by reference without checking it, so a null string or status is kept
   * exactly as given.
   */
  public DBLink (String name, String owner, String destDBServiceName, String tnsDescriptor, DBLinkStatus dblinkStatus, boolean bDropped)
  {
    this.name = name;
    this.owner = owner;
    this.destDBServiceName = destDBServiceName;
    this.tnsDescriptor = tnsDescriptor;
    this.dblinkStatus = dblinkStatus;
    this.bDropped = bDropped;
  } // ctor

  /**
   * Builds its text by marshalling this object into a fresh Any with DBLinkHelper.insert and
   * returning the Any's own toString, so the format comes from the ORB's Any implementation.
   */
  public String toString()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    org.omg.CORBA.Any any = orb.create_any();
    DBLinkHelper.insert(any, this);
    return any.toString();
  }
} // DBLink
