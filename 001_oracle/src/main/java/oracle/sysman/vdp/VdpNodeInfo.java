/*
 * Serializable value holding one node's bind string, node name and integer state in public fields.
 * toString copies the node into a CORBA Any through VdpNodeInfoHelper and returns that Any's text.
 */
package oracle.sysman.vdp;

/**
 * This is the data structure containing information needed for a single
 * node.
 **/
public final class VdpNodeInfo	
	implements java.io.Serializable
{
	public java.lang.String bindString;
	public java.lang.String nodeName;
	public int state;
	public VdpNodeInfo ()
	{
	}
	public VdpNodeInfo (
		java.lang.String initbindString,
		java.lang.String initnodeName,
		int initstate)
	{
		bindString = initbindString;
		nodeName = initnodeName;
		state = initstate;
	}
	public java.lang.String toString ()
	{
		org.omg.CORBA.Any tmp = org.omg.CORBA.ORB.init ().create_any ();
		VdpNodeInfoHelper.insert (tmp, this);
		return tmp.toString ();
	} 
}
