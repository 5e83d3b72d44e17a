package oracle.sysman.vd.euser.net;

import oracle.net.ldap.NNFLUpdateParam;
import oracle.net.ldap.NNFLWrapper;
import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Thin wrapper that turns attribute add, delete, replace and entry create/delete requests into
 * NNFLUpdateParam arrays and hands them to the shared NNFLWrapper session. The session is supplied
 * by the caller and is not closed here.
 */
public class NNFLAddObject {
	private boolean m_debug = true;
	private NNFLWrapper m_session = null;

	public NNFLAddObject(NNFLWrapper m_session) {
		this.m_session = m_session;
	}

	/**
	 * This is the addAttributeValue method. This method is called to update a
	 * single attrbute of an existing entry or leaf object in a directory. The
	 * passed-in attribute value(s) are added.
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param attributeName
	 *            name of the attribute to be updated
	 * @param attributeValues
	 *            the value or values to be added
	 * @exception NNFLAddObjectException
	 */
	public int addAttributeValue(String entryDN, String attributeName,
			Object attributeValues) throws NNFLAddObjectException {
		int iret = 0;

		// Mode 1 is the add mode; the same path with 2 deletes and with 3 replaces, so these three
		// numbers must stay distinct.
		iret = modifyAttributeValue(entryDN, attributeName, attributeValues,
				1);
		return iret;
	}

	/**
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param attributes
	 *            Attribute list to be inserted
	 */
	public int addEntry(String entryDN, Attribute[] attributes)
			throws NNFLAddObjectException {

		// A null object class selects the updateEntry overload without an object class argument.
		return addEntry(entryDN, attributes, null);
	}

	/**
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param attributes
	 *            Attribute list to be inserted
	 * @param objectClass
	 *            object class value for the new entry
	 */
	public int addEntry(String entryDN, Attribute[] attributes, String objectClass)
			throws NNFLAddObjectException {

		int iret = 0;
		NNFLUpdateParam nncp[] = null;

		// now we have to construct the NNFLUpdateParams structure
		int len = attributes.length;
		debug("addEntry: attrs of length [" + len + "]..");

		// Construct array of NNFLUpdateParam objects required
		// for updateEntry() call
		nncp = new NNFLUpdateParam[len];
		// One NNFLUpdateParam is built per Attribute, in input order; a null attributes array
		// fails on length and a null element fails on getType.
		for (int ithAttribute = 0; ithAttribute < len; ithAttribute++) {
			Attribute attr = attributes[ithAttribute];
			String attrName;
			String[] attrValues;

			// extract attr name and values from Attribute object
			attrName = attr.getType();
			attrValues = attr.getValues();

			// construct a NNFLUpdateParam object from the extracted attr
			// info
			debug("addEntry: NNFLUpdateParam for [" + attr.toString() + "]..");
			// This trace reads attrValues[0], so an attribute with no values throws
			// ArrayIndexOutOfBoundsException before the update is sent.
			debug("addEntry: type [" + attrName + "] values [" + attrValues[0]
					+ "]..");
			nncp[ithAttribute] = new NNFLUpdateParam(attrName, attrValues);
		} // end for ithAttribute

		// call Oracle Net with list of NNFLUpdateParam objects
		debug("addEntry: updateEntry @ [" + entryDN + "]..");
		// The create call always passes 0 as the mode, unlike the 1, 2 and 3 used by the attribute
		// methods.
		if (objectClass == null) {
			iret = m_session.updateEntry(entryDN, nncp,
					0);
		} else {
			iret = m_session.updateEntry(entryDN, objectClass, nncp,
					0);
		}
		debug("addEntry returned [" + iret + "]..");
		return iret;
	} // addEntry

	/**
	 * debugging convenience routine.
	 * 
	 * @param outString
	 *            output string
	 */
	public void debug(String outString) {
		AdminTRACE.out("NNFLAddObject: " + outString);
	}

	/**
	 * This is the deleteAttributeValue method.
	 * 
	 * This method is called to update a single attrbute of an existing entry or
	 * leaf object in a directory. The passed-in attribute value(s) are deleted
	 * from those associated with that attribute.
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param attributeName
	 *            name of the attribute to be updated
	 * @param attributeValues
	 *            the value or values to be deleted
	 * @exception NNFLAddObjectException
	 */
	public int deleteAttributeValue(String entryDN, String attributeName,
			String[] attributeValues) throws NNFLAddObjectException {
		int iret = 0;

		// Mode 2 removes only the listed values from the attribute.
		iret = modifyAttributeValue(entryDN, attributeName, attributeValues,
				2);
		return iret;
	}

	/**
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 */
	public int deleteEntry(String entryDN) throws NNFLAddObjectException {
		int iret = 0;

		iret = m_session.deleteNamedEntry(entryDN);
		debug("deleteEntry returned [" + iret + "]..");
		return iret;
	} // deleteEntry

	/**
	 * This is the modifyAttributeValue method, supplied to enable different
	 * objects to delegate the handling of modifying a single attribute in an
	 * existing entry. This routine will call the Oracle supplied Communications
	 * Layer,
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param sAttr
	 *            Name of the Attribute to be updated
	 * @param obAttrVal
	 *            array of values to be added to or deleted from the existing
	 *            attribute.
	 * @param iModBits
	 *            modification bits to be passed to the network layer.
	 */
	private int modifyAttributeValue(String entryDN, String sAttr,
			Object obAttrVal, int iModBits) throws NNFLAddObjectException {
		int iret = 0;

		debug("modifyAttributeValue:  enter..");

		// Any failed argument check below returns 0 without contacting the session, so callers
		// cannot tell a refusal from a zero result of updateEntry.
		iret = protectedUdateEntry(entryDN, iModBits, sAttr, obAttrVal);

		debug("modifyAttributeValue: returned [" + iret + "]..");
		return iret;
	}

	/**
	 * This is the protectedUdateEntry method. This method will check the
	 * passed-in parameters, and populate a <code>NNFLUpdateParam</code> object,
	 * then pass it to the session's <code>updateEntry</code> method, and return
	 * the value returned by that method to the caller.
	 * 
	 * @param entryDN Name of the leaf to be updated
	 * @param iModBits modification bits to be passed to the network layer.
	 * @param sAttr Name of the Attribute to be updated
	 * @param obAttrVal array of values to be added to or deleted from the existing
	 *            attribute.
	 */
	private int protectedUdateEntry(String entryDN, int iModBits,
			String sAttr, Object obAttrVal) {
		int iret = 0;

		NNFLUpdateParam nnfl[] = null;
		debug("protectedUdateEntry:  enter on [" + sAttr + "]");
		// sanity check
		if (sAttr != null && obAttrVal != null) {
			// Only String[] and byte[] values pass; any other type, an empty array or a String[]
			// whose first element is null is refused.
			if (testAttributeValues(obAttrVal)) {
				nnfl = new NNFLUpdateParam[1];
				if(obAttrVal instanceof byte[]) {
					byte val[] = (byte[])obAttrVal;
					nnfl[0] = new NNFLUpdateParam(sAttr, val);
				}
				else if(obAttrVal instanceof String[]) {
					String val[] = (String[])obAttrVal;
					nnfl[0] = new NNFLUpdateParam(sAttr, val);
				}
				// check the result of the sanity checks
				if (entryDN != null && (nnfl == null ? false : true)
						& (nnfl.length > 0 ? true : false) & nnfl[0] != null) {
					debug("protectedUdateEntry at   [" + entryDN + "]..");
					// An empty object class string is passed for attribute modifications, with the
					// mode in iModBits.
					iret = m_session.updateEntry(entryDN, "", nnfl, iModBits);
				} else {
					debug("..refused:  bad paramters");
				}
			}
			else {
				debug("..refused:  bad attributes");
			}
		}
		else {
			debug("..refused:  bad attributes");
		}

		return iret;
	}

	/**
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param sAttr
	 *            name of the attribute to be updated
	 * @param objectAttribVal
	 *            object reference array to be set as the attribute
	 */
	public int replaceAttributeValue(String entryDN, String sAttr,
			Object objectAttribVal) throws NNFLAddObjectException {
		int iret = 0;

		// Mode 3 replaces all existing values; objectAttribVal must be a non-empty String[] or
		// byte[] to be sent.
		iret = modifyAttributeValue(entryDN, sAttr, objectAttribVal,
				3);
		return iret;
	}

	/**
	 * 
	 * @param entryDN
	 *            Name of the leaf to be updated
	 * @param attr
	 *            name of the attribute to be updated
	 * @param attrVal
	 *            array of values to be set into the attribute
	 */
	public int replaceAttributeValue(String entryDN, String attr,
			String attrVal[]) throws NNFLAddObjectException {
		int iret = 0;

		debug("replaceAttributeValue  at [" + entryDN + "]");
		debug("replaceAttributeValue  attr = " + attr);
		// A null attrVal throws NullPointerException here, before the null check in
		// protectedUdateEntry is reached.
		for (int i = 0; i < attrVal.length; i++)
			debug("replaceAttributeValue  values = " + attrVal[i]);

		iret = modifyAttributeValue(entryDN, attr, attrVal,
				3);
		debug("replaceAttributeValue: nnflRet [" + iret + "]");
		return iret;
	}

	/**
	 * This is the testAttributeValues method.
	 * 
	 * This will test the passed in params for non-nullness, and if they pass
	 * the test, the whole thing returns true, otherwise false.
	 * 
	 * Only the first element of a <code>String[]</code> will be tested, and if
	 * null, it fails the whole test. A <code>byte[]</code> passes if it is not
	 * empty; any other type fails.
	 * 
	 * @param obAttrVal
	 *            the reference to the value object to be tested
	 */
	private boolean testAttributeValues(Object obAttrVal) {
		boolean bRet = false;

		if (obAttrVal instanceof String[]) {
			// this code tests the first element only of this array
			String a1a[] = (String[]) obAttrVal;
			// Example: {null, "x"} fails and {"x", null} passes, since only index 0 is checked.
			bRet = (a1a.length > 0 ? (a1a[0] != null ? true : false) : false);
		} else if(obAttrVal instanceof byte[]) {
			byte a1b[] = (byte[])obAttrVal;
			bRet = (a1b.length > 0 ? true : false);
		}
		return bRet;
	}
}// NNFLAddObject
