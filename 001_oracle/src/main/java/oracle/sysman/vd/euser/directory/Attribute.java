package oracle.sysman.vd.euser.directory;

import java.io.ByteArrayOutputStream;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;

/**
 * Wraps one attribute name with its values, both for LDAP-style filter text and for conversion to
 * a CORBA record.
 */
public class Attribute extends CorbaConverter
{
    /**
     * The name of the attribute
     */
    String m_attrName;
    /**
     * The values of the attribute
     */
    String[] m_attrVals;
    /**
     * Whether this attribute is combined as an AND filter rather than an OR filter
     */
    private boolean m_bAndFilter = true;
    /**
     * constructs the attribute object
     */
    public Attribute( String name, String[] values ){
	// The array is stored by reference, not copied, so later changes by the caller show through. A
	// null array makes toString fail.
	m_attrName = name;
	m_attrVals = values;
    }//end constructor( name, values )
    /**
     * constructs the attribute object from the Corba Object
     */
    public Attribute( AttrCorbaRec corbaRec ){
	this( corbaRec.attrName, corbaRec.attrVals );
        // Reuses the incoming record, so getCorbaRec returns that same object rather than building
        // a new one.
        m_corbaRec = corbaRec;
    }//end constructor( corbaRec )
    /**
     * The record is built once and then cached. Later calls to resetValues do not change a record
     * that has already been returned.
     */
    public Object getCorbaRec(){
        if( m_corbaRec == null ){
          m_corbaRec = new AttrCorbaRec( m_attrName, m_attrVals );
        }
        return m_corbaRec;
    }
    /**
     * Get the attribute by byte values
     */
    public ByteArrayOutputStream[] getNoUTF8Values(){
        return null;
    }
    /**
     * Get the attribute type of this attribute
     */
    public String getType(){
	return m_attrName;
    }
    /**
     * Get the values of this attribute
     */
    public String[] getValues(){
	return m_attrVals;
    }
    /**
     * Is set if this attribute is an AND filter
     */
    public boolean isAndFilter(){
	return m_bAndFilter;
    }//end isAndFilter()
    /**
     *  Reset the values of this object
     */
    public void resetValues( String[] values ){
	// Replaces the values used by toString and getValues. It does not update a CORBA record that
	// is already cached.
	m_attrVals = values;
    }
    /**
     * Set the feature of this object as being currently a "AND (&)" Filter vs "OR (|)" Filter. Defaults to AND (&)
     */
    public void setAndFilter( boolean value ){
	m_bAndFilter = value;
    }//setAndFilter()
    /**
     * Get the string filter expression form of this attribute
     */
    public String toString(){
	// Joins one term per value. For example, name "cn" with values {"a","b"} gives "(cn=a)(cn=b)".
	// No enclosing "&" or "|" is added, whatever isAndFilter returns, and an empty array gives "".
	String retVal = "";
	int len = m_attrVals.length;
	String data = null;
	for( int i = 0; i < len; ++i ){
	    data =
	      "(" + m_attrName + "=" + m_attrVals[i] + ")";
	    retVal += data;
	}//end for each value of a particular attribute
	return retVal;
    };
}//end class Attribute
