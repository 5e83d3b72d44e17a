/*
 * Plain serializable holder for a username, an application name and an enhanced-notification flag;
 * toString renders it by inserting it into a CORBA Any through VdiAddressHelper.
 */
package oracle.sysman.vdiBaseComps;

public final
class VdiAddress
	implements java.io.Serializable
{
	public String	username;
	public String	appName;
	public boolean	enhancedNotification;

	public
	VdiAddress ()
	{
		// empty
	} // end constructor

	public
	VdiAddress (
		String	username,
		String	appName,
		boolean	enhancedNotification
	)
	{
		this.username = username;
		this.appName = appName;
		this.enhancedNotification = enhancedNotification;
	} // end constructor

	public String
	toString()
	{
		org.omg.CORBA.Any	me;
		org.omg.CORBA.ORB	orb;

		orb = org.omg.CORBA.ORB.init ();
		me = orb.create_any ();
		// The Any comes from a newly initialised ORB, so each toString call does an ORB.init
		// before printing.
		VdiAddressHelper.insert (me, this);

		return me.toString();
	} // end method

} // end class
