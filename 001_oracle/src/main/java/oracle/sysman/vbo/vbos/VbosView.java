/*
 * Declares the public contract for a database view: its query text, force, read-only and
 * check-option flags, a named constraint, column aliases, compile status and errors. It also
 * covers object views, with an object type, default or listed object-ID attributes, and XML views
 * with schema, URL, element and OID settings. Every method may throw VboInsufficientInitException,
 * and compile may also report data-source update or init failures.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosError;
import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;

public interface VbosView extends VbosSchemaObject, VbosBrowsableObject
{// Methods

	/**
	 * Distinct single bits, so they can be ORed together; for example GENERAL_INIT | COLUMNS_INIT
	 * is 0x05.
	 */
	static final int GENERAL_INIT = 0x01;
	static final int CONSTRAINT_INIT = 0x02;
	static final int COLUMNS_INIT = 0x04;
	static final int XMLTYPE_INIT = 0x08;

	public abstract void compile() throws VboInsufficientInitException,
					VboDataSourceUpdateException,VboInitFailureException;

	/**
	 * Query text is exchanged as one string, matching setQueryText.
	 */
	public abstract String getQueryText() throws VboInsufficientInitException;
	/**
	 * In VbosViewAttributes these flags start as force false, readOnly true and withCheckOption
	 * false.
	 */
	public abstract boolean isForce() throws VboInsufficientInitException;
	public abstract boolean isReadOnly() throws VboInsufficientInitException;
	public abstract boolean isWithCheckOption() throws VboInsufficientInitException;

	public abstract String getStatus() throws VboInsufficientInitException;


	/**
	 * The constraint name pairs with isRestriction, and both start empty or false in
	 * VbosViewAttributes.
	 */
	public abstract String getConstraint() throws VboInsufficientInitException;
	public abstract boolean isRestriction() throws VboInsufficientInitException;


	/**
	 * Aliases are one string, not an array; the attributes class keeps them apart from its
	 * columnNames array.
	 */
	public abstract String getAliases() throws VboInsufficientInitException;

	//support for object views
	public abstract boolean isReplace() throws VboInsufficientInitException;
	public abstract boolean isObject() throws VboInsufficientInitException;
	/**
	 * Here the object type is a boolean, unlike VbosTrigger's string form; VbosViewAttributes
	 * starts it at true.
	 */
	public abstract boolean isObjectType() throws VboInsufficientInitException;
	public abstract String getObjectTypeName() throws VboInsufficientInitException;
	public abstract String getObjectTypeSchema() throws VboInsufficientInitException;
	/**
	 * isObjectIDDefault has setObjectIDDefault, but isObjectIDSpecified and isObjectView have no
	 * setter in this interface.
	 */
	public abstract boolean isObjectIDDefault()
					throws VboInsufficientInitException;
	public abstract boolean isObjectIDSpecified()
					throws VboInsufficientInitException;
	/**
	 * Each entry carries an attribute name and an order, the two fields VbosViewAttributes copies
	 * when cloning.
	 */
	public abstract VbosOIDAttr[] getObjectIDAttrList()
					throws VboInsufficientInitException;
	public abstract boolean isObjectView()
					throws VboInsufficientInitException;

	/**
	 * XML settings are plain strings and flags; the attributes class starts the strings empty, XML
	 * OID true and use-OID-expression false.
	 */
	public abstract String getXMLSchema() throws VboInsufficientInitException;
	public abstract String getXMLSchemaURL()
					throws VboInsufficientInitException;
	public abstract String getXMLElement() throws VboInsufficientInitException;
	public abstract boolean isXMLOID() throws VboInsufficientInitException;
	public abstract boolean isUseOIDExpr() throws VboInsufficientInitException;
	public abstract String getXMLOIDExpr() throws VboInsufficientInitException;

	public abstract void setQueryText(String queryText) throws VboInsufficientInitException;
	public abstract void setReplace(boolean val) throws VboInsufficientInitException;
	public abstract void setForce(boolean val) throws VboInsufficientInitException;
	public abstract void setReadOnly(boolean val) throws VboInsufficientInitException;
	public abstract void setWithCheckOption(boolean val) throws VboInsufficientInitException;

	public abstract void setConstraint(String constraint)
		throws VboInsufficientInitException;
	public abstract void setRestriction(boolean val)
		throws VboInsufficientInitException;


	public abstract void setAliases(String aliases)
		throws VboInsufficientInitException;



	//support for object views
	public abstract void setObject(boolean val)
		throws VboInsufficientInitException;
	public abstract void setObjectType(boolean val)
		throws VboInsufficientInitException;
	public abstract void setObjectTypeName(String objectTypeName)
		throws VboInsufficientInitException;
	public abstract void setObjectTypeSchema(String objectTypeSchema)
		throws VboInsufficientInitException;
	public abstract void setObjectIDDefault(boolean objectIDDefault)
		throws VboInsufficientInitException;
	/**
	 * Object-ID attributes are added and removed one by one by name, or cleared all at once with
	 * removeObjectIDAttrList.
	 */
	public abstract void addObjectIDAttr(String objectIDAttr)
		throws VboInsufficientInitException;
	public abstract void removeObjectIDAttr(String objectIDAttr)
		throws VboInsufficientInitException;
	public abstract void removeObjectIDAttrList()
		throws VboInsufficientInitException;
	public abstract void setXMLSchema(String xmlSchema)
		throws VboInsufficientInitException;
	public abstract void setXMLSchemaURL(String xmlSchemaURL)
		throws VboInsufficientInitException;
	public abstract void setXMLElement(String xmlElement)
		throws VboInsufficientInitException;
	public abstract void setXMLOID(boolean val)
		throws VboInsufficientInitException;
	public abstract void setUseOIDExpr(boolean val)
		throws VboInsufficientInitException;
	public abstract void setXMLOIDExpr(String xmlOIDExpr)
		throws VboInsufficientInitException;
	
	/**
	 * Errors use VbosError from VbosViewPackage; there is no setter for errors or status here.
	 */
	public abstract VbosError[] getErrors() throws VboInsufficientInitException;


	
}
