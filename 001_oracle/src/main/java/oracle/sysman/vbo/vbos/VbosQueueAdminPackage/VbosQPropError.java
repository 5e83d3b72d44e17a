/*
 * Data record of five strings and a failure count. VbosQPropErrorHelper streams its fields in
 * declaration order.
 */
package oracle.sysman.vbo.vbos.VbosQueueAdminPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosQPropError
	implements java.io.Serializable
{
	public String queueName;
	public String schema;
	public String destination;
	/**
	 * Carried as a CORBA long, so the full 32-bit int range survives a round trip.
	 */
	public int failures;
	public String lastErrorDateNTime;
	public String lastErrorMsg;
	
	public VbosQPropError()
	{
		// default simply creating a new object
	}
	
	public VbosQPropError(String queueName,
						  String schema,
						  String destination,
						  int failures,
						  String lastErrorDateNTime,
						  String lastErrorMsg)
	{
		this.queueName = queueName;	
		this.schema = schema;
		this.destination = destination;
		this.failures = failures;
		this.lastErrorDateNTime = lastErrorDateNTime;
		this.lastErrorMsg = lastErrorMsg;
	}
	
	/**
	 * Builds a fresh Any on the singleton ORB on each call and returns that Any's own string form.
	 */
	public String toString()
	  {
	    ORB orb = ORB.init();
	    Any any = orb.create_any();

	    VbosQPropErrorHelper.insert(any, this);
	    return any.toString();
	  }
}
