/*
 * Declares the same two column getters as a plain interface, with no CORBA supertype.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosBrowsableObjectOperations {
	public String[] getColumnNames() throws VboInsufficientInitException;

	public String[] getColumnDatatypes() throws VboInsufficientInitException;
}
