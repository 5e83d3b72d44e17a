/*
 * Describes one corrupt block range as a file number, a starting block, a block count, an SCN and
 * a type string; VborCorruptionItemHelper marshals these fields in declaration order, and toString
 * prints them through a CORBA Any.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import java.io.Serializable;

public final class VborCorruptionItem
	implements Serializable
{
	public int fileNum;
	public int blockNum;
	public int blocks;
	/**
	 * Sent as a 32-bit CORBA long, so the value is limited to the int range.
	 */
	public int corruptionSCN;
	public String corruptionType;
	public VborCorruptionItem()
	{
	}
	public VborCorruptionItem(
		int fileNum,
		int blockNum,
		int blocks,
		int corruptionSCN,
		String corruptionType
	)
	{
		this.fileNum = fileNum;
		this.blockNum = blockNum;
		this.blocks = blocks;
		this.corruptionSCN = corruptionSCN;
		this.corruptionType = corruptionType;
	}
	public String toString()
	{
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( );
	    org.omg.CORBA.Any a = orb.create_any( );

	    VborCorruptionItemHelper.insert( a, this );
	    return a.toString( );
	}

}
