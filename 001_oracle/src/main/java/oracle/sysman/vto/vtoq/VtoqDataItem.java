/*
 * Tagged value cell: m_type says which of the value fields is meaningful, and only that field is
 * filled. Typed constructors and the Set methods first call setType, which clears every value
 * field, then store the new value. toString renders the value by type, with booleans shown as
 * localized strings. Icons are loaded from the file name on the first getIcon call. VtoqDataRow
 * collects these items and checks their types for unknown or non-numeric values.
 */
package oracle.sysman.vto.vtoq;

import java.awt.Image;
import java.util.Date;
import java.util.StringTokenizer;

import oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog;

public class VtoqDataItem {

	/**
	 * Type codes held in m_type. UNKNOWN marks an item whose type was never set, which
	 * VtoqDataRow.dataTypesKnown treats as not ready.
	 */
	public static final int VTOQ_DATA_UNKNOWN	= -1;
	public static final int VTOQ_DATA_INT		= 0;
	public static final int VTOQ_DATA_FLOAT		= 1;
	public static final int VTOQ_DATA_STRING	= 2;
	public static final int VTOQ_DATA_MESSAGE	= 3;
	public static final int VTOQ_DATA_PARAMETER	= 4;
	public static final int VTOQ_DATA_NDATA		= 5;
	public static final int VTOQ_DATA_BOOL		= 6;
	public static final int VTOQ_DATA_DATE		= 7;
	public static final int VTOQ_DATA_ICON		= 8;
	public static final int VTOQ_DATA_ICONTEXT	= 9;	
	public static final int VTOQ_DATA_ANY		= 10;
	int m_type;
	/**
	 * Only the default constructor leaves this true; every other constructor, and setType, sets it
	 * false.
	 */
	boolean m_isnull;			// value has not been set.
	Integer m_int;
	Double  m_float;
	String	m_string;
	Boolean m_boolean;
	Date 	m_date;
	Image   m_icon;
	String  m_iconfilename;
	//--- statics ---
	private static final String s_null 		= oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog.getMessage("3006");
	private static final String s_true 		= oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog.getMessage("3007");
	private static final String s_false		= oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog.getMessage("3008");

	/**
	 * VtoqDataItem() - default constructor.
	 */
	VtoqDataItem()
	{
		m_type  =	VTOQ_DATA_UNKNOWN;
		m_isnull =	true;
		m_int    =	null;
		m_float  =	null;
		m_string =  null;
		m_boolean = null;
		m_date = null;
		m_icon = null;
		m_iconfilename = null;

	}
	/**
	 * VtoqDataItem(double) -- constructor with float/Double value.
	 */
	VtoqDataItem(double fvalue)
	{
		m_type  =	VTOQ_DATA_FLOAT;
		m_isnull =	false;
		m_int    =	null;
		m_float  =	new Double(fvalue);
		m_string =  null;
		m_boolean = null;
		m_date = null;
		m_icon = null;
		m_iconfilename = null;
	}
	/**
	 * VtoqDataItem(int) -- constructor with integer value.
	 */
	public VtoqDataItem(int value)
	{
		m_type  =	VTOQ_DATA_INT;
		m_isnull =	false;
		m_int    =	new Integer(value);
		m_float  =	null;
		m_string =  null;
		m_boolean = null;
		m_date = null;
		m_icon = null;
		m_iconfilename = null;

	}
	/**
	 * VtoqDataItem(int, boolean) -- constructor to initialize item type.
	 */
	VtoqDataItem(int type, boolean b)
	{
		// The boolean argument is ignored; the item gets a type but no value, so isNull is false
		// while hasValue is false too.
		m_type  =	type;
		m_isnull =	false;
		m_int    =	null;
		m_float  =	null;
		m_string =  null;
		m_boolean = null;
		m_date = null;
		m_icon = null;
		m_iconfilename = null;

	}

	/**
	 * VtoqDataItem(String) -- constructor with string value.
	 */
	VtoqDataItem( String strvalue )
	{
		m_type  =	VTOQ_DATA_STRING;
		m_isnull =	false;
		m_int    =	null;
		m_float  =	null;
		m_string =  new String(strvalue);
		m_boolean = null;
		m_date = null;
		m_icon = null;
		m_iconfilename = null;

	}
	

	/**
	 * VtoqDataItem(string,type) -- constructor with string value & type.
	 */
	VtoqDataItem( String strValue, int type )
	{
		// setType clears the value fields first. For ICON the whole string becomes the file name.
		// For ICONTEXT, "a.gif,Label" gives file "a.gif" and text "Label", "a.gif,x,y" gives text
		// "x", and ",Label" gives file "Label" and no text, because StringTokenizer skips empty
		// tokens. For any other type the string is ignored.
		setType(type);

			if ( type == VTOQ_DATA_ICON ) {
				m_iconfilename = strValue;
			}
		else if ( type == VTOQ_DATA_ICONTEXT ) {			
			StringTokenizer tokenizer = new StringTokenizer ( strValue, "," );
			if ( tokenizer.hasMoreTokens() )
				m_iconfilename = tokenizer.nextToken();
			if ( tokenizer.hasMoreTokens() )
				m_string = tokenizer.nextToken();
		}		
	}
	
		/**
	 * VtoqDataItem(Date) -- constructor with a date 
	 
	 */
	VtoqDataItem( java.util.Date date )
	{
		Set(date);
	}


	/**
	 * VtoqDataItem(VtoqDataItem) -- copy constructor with VtoqDataItem object .
	 */
	VtoqDataItem( VtoqDataItem item )
	{
		// Copies by the source's type. Numbers, strings, booleans and dates get new wrapper
		// objects, but the icon Image is shared, and calling getIcon on the source may load that
		// image first. An unknown-type source copies only its type and null flag.
		m_type = item.getType();
		m_isnull = item.isNull();    
		switch(item.getType() ) {
			case VTOQ_DATA_INT: m_int            = new Integer(item.getInt().intValue());
				break;
			case VTOQ_DATA_FLOAT: m_float        = new Double(item.getFloat().doubleValue());
				break;
			case VTOQ_DATA_STRING: m_string      = new String(item.getString());
				break;
			case VTOQ_DATA_BOOL: m_boolean       = new Boolean(item.getBoolean());
				break; 
			case VTOQ_DATA_DATE: m_date =		   new Date(item.getDate().getTime());
				break;
			case VTOQ_DATA_ICON: m_icon 		 = item.getIcon();
								 m_iconfilename = new String(item.getIconFilename());
				break;
			case VTOQ_DATA_ICONTEXT: m_icon = item.getIcon(); 											    	 
							   		 m_iconfilename = new String(item.getIconFilename());
	 						   		 m_string 		= item.getString();
	 	}
	}	

	/**
	 * VtoqDataItem(boolean) -- constructor with boolean value.
	 */
	public VtoqDataItem(boolean bvalue)
	{
		Set(bvalue);
	}

	/**
	 * Set(double) -- set float/Double value.
	 */
	public void Set(double fvalue)
	{
		setType(VTOQ_DATA_FLOAT);
		m_float  =	new Double(fvalue);
	}
	/**
	 * Set(int) -- set integer value.
	 */
	public void Set(int value)
	{
		setType(VTOQ_DATA_INT);
		m_int    =	new Integer(value);
	}
	/**
	 * Set(String) -- set string value.
	 */
	public void Set(String strvalue)
	{
		setType(VTOQ_DATA_STRING);
		m_string =  new String(strvalue);
	}
	/**
	 * Set(boolean) -- set boolean value.
	 */
	public void Set(boolean bvalue)
	{
		setType(VTOQ_DATA_BOOL);
		m_boolean =  new Boolean(bvalue);
	}
	/**
	 * Set(Date) -- set Date value.
	 *
	 */
	public void Set(Date dvalue)
	{
		setType(VTOQ_DATA_DATE);
		m_date = dvalue;
	}	
	public boolean getBoolean()
	{
		return m_boolean;
	}

	public Date getDate()
	{
		return m_date;
	}

	public Double getFloat()
	{
		return m_float;
	}

	public Image getIcon() 
	{
		// The image is loaded from the file name on the first call and cached. If the load returns
		// null, the next call tries again.
		if (m_iconfilename != null && m_icon == null) {
			m_icon = oracle.sysman.vto.vtoq.resources.VtoqResourceCatalog.getImageFromStr(m_iconfilename);
		}	
		return m_icon;
	} 
	
	public String getIconFilename() 
	{
		return m_iconfilename;
	}	

	public Integer getInt()
	{
		return m_int;
	}

	public String getString()
	{
		return m_string;
	}

	public int getType()
	{
		return m_type;
	}

	/**
	 * hasValue() - returns true if Item has an actual value for its type.
	 */
	public boolean hasValue()
	{
		// ICONTEXT counts as having a value if either the file name or the text is set. Types with
		// no check here, such as MESSAGE, always give false.
		if(getType() == VTOQ_DATA_INT && m_int != null)
			return true;
		if(getType() == VTOQ_DATA_FLOAT && m_float != null)
			return true;
		if(getType() == VTOQ_DATA_STRING && m_string != null)
			return true;
		if(getType() == VTOQ_DATA_BOOL && m_boolean != null)
			return true;
		if(getType() == VTOQ_DATA_DATE && m_date != null)
			return true;
		if(getType() == VTOQ_DATA_ICON && m_iconfilename != null)
			return true;
		if(getType() == VTOQ_DATA_ICONTEXT && (m_iconfilename != null || m_string != null))
			return true;
		else
			return false;
	}


	/**
	 * isNull() - a null value signifies that the item should be null.
	 */
    public boolean isNull()
    {   
    	return m_isnull;
    }

	/**
	 * isNumeric() - returns true if data represents a numeric field,
	 *               either int or float.
	 */
    public boolean isNumeric()
    {
    	if(m_type == VTOQ_DATA_INT || m_type == VTOQ_DATA_FLOAT)
    		return true;
    	else
    		return false;
    }

	/**
	 * setType() -- clear all data and then set the data type.
	 *              caution: will lose unsaved data.
	 */
	private void setType(int type)
	{
		// The icon fields are not cleared here, so they keep whatever they held before.
		m_int 	= null;
		m_string = null;
		m_float = null;
		m_boolean = null;
		m_date = null;
		m_isnull 	= false;
		m_type 	= type;
	}

    /**
     * toString - gets string value (as string).
     */
    public String toString()
    {
    	// An item built by the default constructor returns null, and so does a DATE item even when
    	// a date is set. ICONTEXT returns only its text part.
    	if(isNull())
    		return null;

    	if(getType() == VTOQ_DATA_INT)
    		return m_int.toString();
    	if(getType() == VTOQ_DATA_FLOAT)
    		return m_float.toString();

    	if(getType() == VTOQ_DATA_BOOL)
    	{
    		if(m_boolean.booleanValue() == true)
    			return s_true;
    		else
    			return s_false;
    	}

    	if(getType() == VTOQ_DATA_STRING)
    		return m_string;
    	if(getType() == VTOQ_DATA_DATE)
    		return null;
    	if(getType() == VTOQ_DATA_ICON)
    		return m_iconfilename;
	   	if(getType() == VTOQ_DATA_ICONTEXT)
    		return m_string;
    	else
    		return new String(s_null);
    }
}
