/*
 * CORBA user exception with no data members; toString renders it by inserting itself into an Any
 * through its helper.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

public final class VbosObjectNotFound
	extends org.omg.CORBA.UserException
		implements java.io.Serializable
{
	  public String toString()
		  {
		    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		    org.omg.CORBA.Any any = orb.create_any();

		    VbosObjectNotFoundHelper.insert(any, this);
		    return any.toString();
		  }

			public VbosObjectNotFound()
			{
			}
			
}
