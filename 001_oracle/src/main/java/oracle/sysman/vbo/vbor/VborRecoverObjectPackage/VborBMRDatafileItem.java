/*
 * Holds a datafile's name, number and block list in public fields that VborBMRDatafileItemHelper
 * marshals in that order; toString prints it by inserting it into a fresh CORBA Any.
 */
package oracle.sysman.vbo.vbor.VborRecoverObjectPackage;

import java.io.Serializable;

public final class VborBMRDatafileItem
	implements Serializable
{
	public String fileName;
	public int fileNum;
	public String blockNums;
	public VborBMRDatafileItem()
	{
	}
	public VborBMRDatafileItem(
		String fileName,
		int fileNum,
		String blockNums
	)
	{
		this.fileName = fileName;
		this.fileNum = fileNum;
		this.blockNums = blockNums;
	}
	public String toString()
	{
	    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init( );
	    org.omg.CORBA.Any a = orb.create_any( );

	    VborBMRDatafileItemHelper.insert( a, this );
	    return a.toString( );
	}

}
