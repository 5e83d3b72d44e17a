/*
 * Data record with eight public fields, streamed by VbosQSubscriberHelper in declaration order.
 * The short ordinal travels as a CORBA short and the two flags as CORBA booleans.
 */
package oracle.sysman.vbo.vbos.VbosQueuePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class VbosQSubscriber
    implements java.io.Serializable
{
    /**
     * Sent as a CORBA short, so it stays within the signed 16-bit range -32768 to 32767.
     */
    public short ordinal;
    public String name;
    public String address;
    public String dbLink;
	public boolean isNew;
	public boolean bToClone;
	public String rule;
	public String transformation;

	public VbosQSubscriber()
	{
		// default simply creating a new object
	}
	
	public VbosQSubscriber(short ordinal,
						   String name,
                           String addr,
						   String dbLink,
						   boolean isNew,
						   boolean bToClone,
						   String rule,
						   String transformation)
	{
		this.ordinal = ordinal;
		this.name = name;
		this.address = addr;
		this.dbLink = dbLink;
		this.isNew = isNew;
		this.bToClone = bToClone;
		this.rule = rule;
		this.transformation = transformation;
	}

	/**
	 * Creates a new Any on each call and returns that Any's string form.
	 */
	public String toString()
	{
		 ORB orb = ORB.init();
		 Any any = orb.create_any();

		 VbosQSubscriberHelper.insert(any, this);
		 return any.toString();
	}
}
