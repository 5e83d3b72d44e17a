package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * Getter and setter contract for varray attributes; every method requires init level 1 and uses ""
 * to mean an absent value.
 */
public interface VbosArrayTypeOperations extends VbosObjectBaseOperations
{
	/**
	* Return the Arraytype size. An empty String, "", indicates no arraytype size.
	*
	* @return The Arraytype size
	* @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getSize () throws VboInsufficientInitException;

	/**
	 *  Returns the length of the type dimension physical declaration.
	 *  An empty String, "", indicates no typeLength.
	 *
	 * @return The type length.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getTypeLength () throws VboInsufficientInitException;

	/**
	 *  Returns the name of the Arraytype.
	 *
	 * @return The Arraytype type name.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getTypeName () throws VboInsufficientInitException;

	/**
	 *  Returns the precision of the type dimension physical declaration.
	 *  An empty String, "", indicates no typePrecision.
	 *
	 * @return The type precision.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getTypePrecision () throws VboInsufficientInitException;

	/**
	 *  Returns the type REFerence of the Arraytype. An empty String,
	 *  "", indicates no typeRef.
	 *
	 * @return The type reference.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getTypeRef () throws VboInsufficientInitException;

	/**
	 *  Returns the type schema name used in the type reference physical
	 *  declaration of the Arraytype. An empty String, "", indicates
	 *  no typeSchema.
	 *
	 * @return The type schema name.
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public String getTypeSchema () throws VboInsufficientInitException;

	/**
	 * Sets the Arraytype size.
	 *
	 * @param in The new Arraytype size
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setSize (String in) throws VboInsufficientInitException;

	/**
	 * Sets the length of the type dimension physical declaration.
	 * An empty String, "", indicates no typeLength.
	 *
	 * @param in The new type length
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setTypeLength (String in) throws VboInsufficientInitException;

	/**
	 * Sets the name of the Arraytype.
	 *
	 * @param in The new Arraytype type name
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setTypeName (String in) throws VboInsufficientInitException;

	/**
	 * Sets the precision of the type dimension physical declaration.
	 * An empty String, "", indicates no typePrecision.
	 *
	 * @param in The new type PRECISION
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setTypePrecision (String in) throws VboInsufficientInitException;

	/**
	 * Sets the type REFerence of the Arraytype. An empty String,
	 * "", indicates no typeRef.
	 *
	 * @param in The new type reference
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setTypeRef (String in) throws VboInsufficientInitException;

	/**
	 * Sets the type schema name used in the type reference physical
	 * declaration of the Arraytype. An empty String, "", indicates
	 * no typeSchema.
	 *
	 * @param in The new type schema
	 * @exception VboInsufficientInitException Insufficient initialization has occurred, try calling init()
	 */
	public void setTypeSchema (String in) throws VboInsufficientInitException;

}
