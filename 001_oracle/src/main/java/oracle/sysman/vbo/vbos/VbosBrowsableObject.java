/*
 * Declares a CORBA object interface that reports column names and column datatypes as string
 * arrays.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosBrowsableObject extends com.inprise.vbroker.CORBA.Object {
	public String[] getColumnNames() throws VboInsufficientInitException;

	public String[] getColumnDatatypes() throws VboInsufficientInitException;
}
