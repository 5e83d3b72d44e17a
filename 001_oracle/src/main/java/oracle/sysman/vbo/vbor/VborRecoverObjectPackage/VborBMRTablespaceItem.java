/*
 * Carries a tablespace name and a DBAs string as public fields for CORBA transfer; toString
 * formats it through an Any filled by VborBMRTablespaceItemHelper.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import java.io.Serializable;

public final class VborBMRTablespaceItem
	implements Serializable
{
	public String tablespaceName;
	public String DBAs;
	public VborBMRTablespaceItem()
	{
	}
	public VborBMRTablespaceItem(
		String tablespaceName,
		String DBAs
	)
	{
		this.tablespaceName = tablespaceName;
		this.DBAs = DBAs;
	}
	public String toString()
	{
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( );
	    org.omg.CORBA.Any a = orb.create_any( );

	    VborBMRTablespaceItemHelper.insert( a, this );
	    return a.toString( );
	}

}
