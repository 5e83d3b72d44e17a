/*
 * Declares the table type's accessors for the element type's schema, name, modifier, length and
 * precision. In VbosTableTypeImpl each one throws VboInsufficientInitException until attribute
 * subset 1 is loaded.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosTableTypeOperations
    extends VbosObjectBaseOperations
{
	/**
	 * Returned as text. It is empty when the dictionary value is absent, and used as-is inside
	 * parentheses of the element declaration.
	 */
	public abstract String getTypeLength()
		throws VboInsufficientInitException;
		
	public abstract String getTypeName()
		throws VboInsufficientInitException;
		
	public abstract String getTypePrecision()
		throws VboInsufficientInitException;
		
	public abstract String getTypeRef()
		throws VboInsufficientInitException;
		
	public abstract String getTypeSchema()
		throws VboInsufficientInitException;
		
	/**
	 * Stored unchecked; validation happens only when the data source is updated.
	 */
	public abstract void setTypeLength(	String typeLength)
		throws VboInsufficientInitException;
		
	public abstract void setTypeName(	String typeName)
		throws VboInsufficientInitException;
		
	public abstract void setTypePrecision(	String typePrecision)
		throws VboInsufficientInitException;
		
	public abstract void setTypeRef(String typeRef)
		throws VboInsufficientInitException;
		
	public abstract void setTypeSchema(	String typeSchema)
		throws VboInsufficientInitException;
}
