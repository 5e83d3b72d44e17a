/*
 * Holds a view's settings as a cloneable set of fields with fixed defaults from the constructor.
 * clone relies on super.clone and then rebuilds the object-ID attribute list with fresh entries.
 * readObject restores only the object and XML fields that a stream may lack, putting back the same
 * empty defaults the constructor uses.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosViewAttributes extends VbosSchemaAttributes implements Cloneable
{
	static final long serialVersionUID = -2954284342660983650L;

	String queryText;
	String status;
	boolean	replace;
	boolean	force;
	boolean readOnly;
	boolean	withCheckOption;
	boolean	bRestriction;
	String constraint;
	/**
	 * One string of aliases, separate from the columnNames and columnDatatypes arrays, which start
	 * as empty arrays, not null.
	 */
	String aliases;//this is "aliases" attribute
	String[] columnNames;
	String[] columnDatatypes;
	String objectTypeSchema;
	String objectTypeName;
	boolean	objectIDDefault;
	Vector objectIDAttrList;
	Vector errors;

	boolean bObject;
	boolean bObjectType;
	boolean bXMLOID;
	boolean	bUseOIDExpr;
	String xmlOIDClause;
	String xmlSchema;
	String xmlSchemaURL;
	String xmlElement;



	public VbosViewAttributes()
	{
		queryText = "";
		status = "";
		replace = false;
		force = false;
		// Read-only, object type and XML OID start true; every other flag starts false.
		readOnly = true;
		withCheckOption = false;
		bRestriction = false;
		constraint = "";
		aliases = "";
		columnNames = new String[0];
		columnDatatypes = new String[0];

		objectTypeSchema = "";
		objectTypeName = "";
		objectIDDefault = false;
		objectIDAttrList = new Vector();
		errors = new Vector();

		bObject = false;
		bObjectType = true;
		bXMLOID = true;
		bUseOIDExpr = false;
		xmlOIDClause = "";
		xmlSchema = "";
		xmlSchemaURL = "";
		xmlElement = "";
	}
	public Object clone()
	{
		VbosViewAttributes clonedObj = null;
		try
		{
			clonedObj = (VbosViewAttributes) super.clone();
		}
		catch(CloneNotSupportedException cnse)
		{
			VxxtTRACE.out(cnse.getMessage());
			VxxtTRACE.stackTrace();
			// A failed super.clone is traced and returned as null, not thrown.
			return null;
		}
		if(clonedObj == null)
			return clonedObj;

		// Builds a new Vector of new VbosOIDAttr entries copying only attrName and order, so
		// editing the clone's object-ID attributes leaves the original's list and entries
		// unchanged.
		clonedObj.objectIDAttrList = new Vector();

		// deep copy of the object ID attributes
		VbosOIDAttr temp;
		for(int i=0;i<objectIDAttrList.size();i++)
		{
			temp = (VbosOIDAttr)objectIDAttrList.elementAt(i);
			VbosOIDAttr cloneVal = new VbosOIDAttr();
			cloneVal.attrName = temp.attrName;
			cloneVal.order = temp.order;
			clonedObj.objectIDAttrList.addElement(cloneVal);
		}

		return(clonedObj);
	}
	private void readObject(ObjectInputStream ois)
					throws IOException, ClassNotFoundException
	{
		// The constructor does not run during deserialization, so fields missing from the stream
		// come back null; the checks below restore "" or an empty Vector for the object-type and
		// XML fields.
		ois.defaultReadObject();

		if(objectTypeSchema == null) objectTypeSchema = "";
		if(objectTypeName == null) objectTypeName = "";
		if(objectIDAttrList == null) objectIDAttrList = new Vector();
		if(xmlOIDClause == null) xmlOIDClause = "";
		if(xmlSchema == null) xmlSchema = "";
		if(xmlSchemaURL == null) xmlSchemaURL = "";
		if(xmlElement == null) xmlElement = "";
	}
}
