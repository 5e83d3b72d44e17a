package oracle.sysman.vd.euser.net;

import oracle.sysman.vd.euser.directory.Attribute;
import oracle.sysman.vd.euser.directory.BinaryAttribute;

/**
 * The class NNFLSearchEntry hold an entry in a search results set.
 * ONLY FOR INTERNAL USE.
 * 
 */

public class NNFLSearchEntry
{
    // the entry name and its attributes.
    private String      m_objectName;
    /**
     * Each constructor sets exactly one of these two arrays. The other array stays null.
     */
    private Attribute[] m_attributes       = null;
    /**
     * Non-null only when the entry was built from BinaryAttribute[].
     */
    private BinaryAttribute[] m_binaryAttributes = null;

    /**
     * Creates a Search entry
     *
     * @param m_objectName             The object name
     * @param attributes      -- a directory string based set of attributes
     *
     */
    public NNFLSearchEntry(String m_objectName, Attribute[] attributes)
    {
	// The array is stored by reference, so later changes by the caller show through this entry.
	this.m_objectName  = m_objectName; 
	m_attributes = attributes;                   
    }

    /**
     * Creates a Search entry
     *
     * @param m_objectName             The object name
     * @param binaryAttributes   -- binary set of attributes
     *
     */
    public NNFLSearchEntry(String m_objectName, BinaryAttribute[] binaryAttributes)
    {
	this.m_objectName         = m_objectName; 
	// The array is stored by reference. m_attributes stays null for entries built this way.
	this.m_binaryAttributes   = binaryAttributes;                   
    }

    // Clears, in each attribute, the first value that matches the given one
    // (ignoring case). Not all information returned by the search is desired
    // to be sent to the user so this method removes the undesired information.
    private void excludeAttributes(String attrsToExclude)
    {
	int i;
	Attribute attr;

	// Requires the entry to have been built with Attribute[]. For a binary-only entry m_attributes
	// is null and this line throws.
	int attrlen = m_attributes.length;
	for (i = 0; i < attrlen; i++) 
        {
	    attr = m_attributes[i];
	    // Attributes with no values are skipped.
	    String values[] = attr.getValues();

	    if (values != null)
            {
		int valuelen = values.length;
		for (int j = 0; j < valuelen; j++)
                {
		    // Compares attribute values, not names, and ignores case. The caller guarantees
		    // attrsToExclude is not null.
		    if (attrsToExclude.equalsIgnoreCase(values[j]))
                    {	// if found, exclude this value.
			// Only the first matching value per attribute is cleared. The break stops the search,
			// so a duplicate of the same value stays.
			attr.resetValues(getAttributeValueSet(values, j));
			break;
		    }
		}
	    }
	}
    }

    // Returns the value set with the given entry cleared.
    private String[] getAttributeValueSet(String attrs[],int excludeIdx)
    {
	// Sets the slot to null rather than shortening the array. The length is unchanged, so readers
	// of the values must allow for null entries.
	attrs[excludeIdx] = null;
	return attrs;
    }

    /**
     * Returns the attribute objects contained in this Search entry.
     */
    public Attribute[] getAttributes()
    {
	// Passing null skips exclusion, so the attributes come back as stored.
	return getAttributes(null);
    }

    /**
     * Returns an array of Attribute objects contained in this Search
     * entry, excluding the given value.
     *
     * @param attrsToExclude requested to remove from this NNFLSearchEntry
     */
    public Attribute[] getAttributes(String attrsToExclude)
    {
	// This is the same array, not a copy. Exclusion below changes the Attribute objects it refers
	// to.
	Attribute[] val = m_attributes;

	// Exclusion is permanent for this entry. Later calls, including getAttributes(), see the
	// cleared values.
	if (attrsToExclude != null)
	    excludeAttributes(attrsToExclude);

	return val;
    }


    /**
     * Returns an array of BinaryAttribute objects contained in this Search
     * entry.
     */
    public BinaryAttribute[] getBinaryAttributes()
    {
	// Null unless the entry was built from BinaryAttribute[].
	return m_binaryAttributes;
    }

    /**
     * Returns the name of this entry.
     *
     * @return name of this entry.
     */

    public String getName() { return m_objectName; }
}
