/*
 * Serializable bundle of one VdiNotification, the VdiAddress array it is sent to, and a domain
 * string; toString renders it by inserting it into a CORBA Any through
 * VdiAddressedNotificationHelper.
 */
package oracle.sysman.vdiBaseComps;

public final
class VdiAddressedNotification
	implements java.io.Serializable
{
	public VdiNotification	notification;
	public VdiAddress[]	addresses;
	public String		domain;

	public
	VdiAddressedNotification ()
	{
		// empty
	} // end constructor

	public
	VdiAddressedNotification (
		VdiNotification	notification,
		VdiAddress[]	addresses,
		String		domain
	)
	{
		this.notification = notification;
		this.addresses = addresses;
		this.domain = domain;
	} // end constructor

	public String
	toString()
	{
		org.omg.CORBA.Any	me;
		org.omg.CORBA.ORB	orb;

		// Each call initialises an ORB just to obtain an Any for printing.
		orb = org.omg.CORBA.ORB.init ();
		me = orb.create_any ();
		VdiAddressedNotificationHelper.insert (me, this);

		return me.toString();
	} // end method

} // end class
