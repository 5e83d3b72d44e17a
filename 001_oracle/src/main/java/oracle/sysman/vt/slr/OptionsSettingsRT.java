package oracle.sysman.vt.slr;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vt.reporting.TableTwoDDataSource;

/**
 *	Reporting transaction filter settings (labels, groups, outliers) for SLR reports.
 */


public class OptionsSettingsRT
	extends    OptionsSettingsBase
	implements Serializable
{


// ----------------------------------------------------------
// class data
// ----------------------------------------------------------

	private Vector		m_vGroupStrings   = null;
	private Vector		m_vLabelStrings   = null;

	// column indexes for the settings table
	private static final int	COL_TYPE    = 0;
	private static final int	COL_DETAILS = 1;

	//property key strings
	public static final String	SLR_PROP_PREFIX = "SlrRt";
	
	private static final String	PARAM_FILTERBY_LABEL_KEYWORD   		= SLR_PROP_PREFIX + "InclLabel";
	private static final String	PARAM_FILTERBY_GROUP_KEYWORD    		= SLR_PROP_PREFIX + "InclGroup";
	private static final String	PARAM_EXCLUDE_OUTLIERS_KEYWORD  		= SLR_PROP_PREFIX + "ExcludeOutliers";

	static final long serialVersionUID = 2153254234942320789L;



// ----------------------------------------------------------
// instance data
// ----------------------------------------------------------


	// True to show only the violations, False to show all data points
	//
	private boolean		m_bViolationsOnly		= false;
	private boolean		m_bExcludeOutliers      = false;
	private boolean		m_bFilterLabels			= false;
	private boolean		m_bFilterGroups         = false;


// ----------------------------------------------------------
// constructor(s)
// ----------------------------------------------------------



	protected OptionsSettingsRT (
		)
	{
		// Both lists start empty (never null), so every later size() or removeAllElements() call
		// on them is valid.
		this
		(
			null,
			null
		);



	}

	/**
	 *	Constructor for a variety of internal objects.
	 */
	public OptionsSettingsRT (
			String[] strLabels,
			String[] strRTGroups
	)
	{
		// Creating fresh vectors here means a null array leaves an empty list rather than a null
		// field.
		m_vLabelStrings = new Vector();
		m_vGroupStrings = new Vector();
		int i;
		// initializing labels
		if (strLabels!=null)
			for (i=0;i<strLabels.length;i++)
				m_vLabelStrings.addElement(strLabels[i]);
			
		// initializing groups
		if (strRTGroups!=null)
			for (i=0;i<strRTGroups.length;i++)
				m_vGroupStrings.addElement(strRTGroups[i]);

	}


// ----------------------------------------------------------
// public methods
// ----------------------------------------------------------

	/**
	 *  Method java clone
	 *
	 *  @precondition none
	 *  @postcondition none
	 *
	 *  @return Object - a clone of this object
	 */
	public Object clone (
        )
	{
		// The no-arg constructor builds empty lists that copyFrom then replaces with copies of the
		// source's vectors.
		OptionsSettingsRT cloneRT = new OptionsSettingsRT();
		cloneRT.copyFrom(this);
		return cloneRT;
		
	}    //end:  clone

	// This is used to copy all attributes from the passed in object to the current object.
	// 
	protected void copyFrom(OptionsSettingsRT oOSRT){
		// The label and group lists are copied into new vectors, so a clone and its source keep
		// separate lists. The violations-only flag is copied as well.
		m_bFilterLabels  = oOSRT.m_bFilterLabels;
		m_vLabelStrings  = new Vector(oOSRT.m_vLabelStrings);
		m_bFilterGroups  = oOSRT.m_bFilterGroups;
		m_vGroupStrings  = new Vector(oOSRT.m_vGroupStrings);
		m_bExcludeOutliers = oOSRT.m_bExcludeOutliers;
		m_bViolationsOnly = oOSRT.m_bViolationsOnly;
	}

    protected void finalize() throws Throwable   
    {
		
		m_vLabelStrings = null;
		m_vGroupStrings = null;

        super.finalize();
    }
    

	/**
	 * @return Returns the excludeOutliers.
	 */
	public boolean getExcludeOutliers() {
		return m_bExcludeOutliers;
	}
	/**
	 * @return Returns the filterGroups.
	 */
	public boolean getFilterGroups() {
		return m_bFilterGroups;
	}
	/**
	 * @return Returns the filterLabels.
	 */
	public boolean getFilterLabels() {
		return m_bFilterLabels;
	}
    /*
	 * Returns a where clause to narrow down the RT List
	 * 
	 * @return String Returns a string with the filtering
	 */
	public String getFilterWhereClause(String sTypeColName, String sGroupColName, String sLabelColName) {
		// Example with violations only and labels "a","b" filtered: "(T=3) and ((L='a') or
		// (L='b'))". Each block is wrapped in parentheses so the " or " terms cannot bind across
		// the " and ".
		StringBuffer sbWhere = new StringBuffer( ); 
		
		if (m_bViolationsOnly){
			sbWhere.append("(");
			sbWhere.append(sTypeColName);
			sbWhere.append("=");
			sbWhere.append("3");					
			sbWhere.append(")");
		}
			
		// With neither filter on, the result is either empty or just the violations term.
		if (!m_bFilterLabels && !m_bFilterGroups) return  sbWhere.toString();

		if (m_bFilterLabels){

			// An enabled filter with an empty list adds nothing, so the opening "(" and the
			// closing one below must both depend on the same size check.
			if (m_vLabelStrings.size() >0){
				// " and " is needed only when an earlier term was written, which is tested by the
				// buffer length rather than by the flags.
				if (sbWhere.length() > 0 ) sbWhere.append(" and ");
				sbWhere.append("(");
			}

			for (int i=0;i<m_vLabelStrings.size(); i++){ //labels loop
				sbWhere.append("("); // to decouple logical operators in Where clause
				sbWhere.append(sLabelColName);
				sbWhere.append("='");
				// Values are quote-escaped because they are placed inside single-quoted SQL
				// literals.
				sbWhere.append(escapeSqlLiteral((String)m_vLabelStrings.elementAt(i)));
				sbWhere.append("')"); 
				if (i!=m_vLabelStrings.size()-1) sbWhere.append(" or ");
			}
			

			if (m_vLabelStrings.size()>0)
				sbWhere.append(")");
		}     // labels

		if (m_bFilterGroups){  // group block

			if (m_vGroupStrings.size()>0){
				if (sbWhere.length()>0) sbWhere.append(" and ");

				sbWhere.append("(");
			}

			for (int i=0;i<m_vGroupStrings.size(); i++){ //groups loop
				sbWhere.append("(");
				sbWhere.append(sGroupColName);
				sbWhere.append("='");
				sbWhere.append(escapeSqlLiteral((String)m_vGroupStrings.elementAt(i)));
				sbWhere.append("')");
				if( i!=m_vGroupStrings.size()-1)
					sbWhere.append(" or ");
			}

			if (m_vGroupStrings.size()>0)
				sbWhere.append(")");
		}     // group
				
		
		return sbWhere.toString();
		
	}

	/**
	 * Each entry is followed by the delimiter, including the last one, unlike
	 * getGroupNamesAsString.
	 */
	protected String getGroupFilterLabels(String strDelim){
		StringBuffer sbLabels = new StringBuffer();
    	for (int i=0; i<m_vGroupStrings.size();i++){
    		sbLabels.append(m_vGroupStrings.elementAt(i));  // update labels list
    		sbLabels.append(strDelim);
    	}
		
		return sbLabels.toString();
	}
	
	/**
	 * Returns the live vector, so callers that change it change this object's filter.
	 */
	public Vector getGroupNames(){
		return m_vGroupStrings;
	}

	/**
	 * The ", " separator matches what setGroupNames(String) splits on, so a group name containing
	 * a comma would not survive the round trip.
	 */
	public String getGroupNamesAsString(){
		StringBuffer sb = new StringBuffer();
    	for (int i=0; i<m_vGroupStrings.size();i++){
    		sb.append(m_vGroupStrings.elementAt(i).toString());
    		if (i!=m_vGroupStrings.size()-1) sb.append(", ");
    	}
		
		return sb.toString();
	}	

	
	/**
	 * Each entry is followed by the delimiter, including the last one.
	 */
	protected String getLabelFilterLabels(String strDelim){
		StringBuffer sbLabels = new StringBuffer();
    	for (int i=0; i<m_vLabelStrings.size();i++){
    		sbLabels.append(m_vLabelStrings.elementAt(i));  // update labels list
    		sbLabels.append(strDelim);
    	}
		
		return sbLabels.toString();
	}
	
	/**
	 * Returns the live vector, not a copy.
	 */
	public Vector getLabelNames(){
		return m_vLabelStrings;
	}
	
	public String getLabelNamesAsString(){
		StringBuffer sb = new StringBuffer();
    	for (int i=0; i<m_vLabelStrings.size();i++){
    		sb.append(m_vLabelStrings.elementAt(i).toString());
    		if (i!=m_vLabelStrings.size()-1) sb.append(", ");
    	}
		
		return sb.toString();
	}	
	
	
	/**
	 * Store property in the OMS format
	 *
	 * @param paramGrid_Data 	Hashtable to store the properties
	 */
	public void getPropertiesParam(Hashtable paramGrid_Data){

		//property lists business
		if (m_bFilterLabels)
			paramGrid_Data.put(PARAM_FILTERBY_LABEL_KEYWORD, getLabelNamesAsString());
		
		if (m_bFilterGroups)
			paramGrid_Data.put(PARAM_FILTERBY_GROUP_KEYWORD, getGroupNamesAsString());		
			
		if (m_bExcludeOutliers)
			paramGrid_Data.put(PARAM_EXCLUDE_OUTLIERS_KEYWORD, "true");

	}    //getPropertiesParam


	protected String getPropertyPrefix() {
		return SLR_PROP_PREFIX;
	}


	// settings summary table for labels/groups
	
	public TableTwoDDataSource getSettingsTable(){
	 
		// Starts with two columns and one row. When both filters are on, a second row is added
		// for the groups before it is written.
		TableTwoDDataSource source = new TableTwoDDataSource(2,1);
		int curRow = 0;
		
		if(m_bFilterLabels){
			source.setData(COL_TYPE,curRow,SlrStr.getMessage("5154")); 
			source.setData(COL_DETAILS,curRow,getLabelFilterLabels("\n"));
			curRow++;
		}
		
		if(m_bFilterGroups){
			if (curRow >= source.getRowCount())
				source.addRows(source.getRowCount(), 1);
			source.setData(COL_TYPE,curRow,SlrStr.getMessage("5155")); 
			source.setData(COL_DETAILS,curRow,getGroupFilterLabels("\n"));
			curRow++;
		}
		
		if (!m_bFilterLabels && !m_bFilterGroups){

			source.setData(COL_TYPE,curRow, SlrStr.getMessage("5153")); 
			source.setData(COL_DETAILS,curRow,""); 
			curRow++;
		}

		if (m_bExcludeOutliers){
			// The outliers row is added past the current row count before data is set into it.
			source.addRows(source.getRowCount(), 1);
			source.setData(COL_TYPE,curRow,SlrStr.getMessage("5159")); 
			curRow++;
		}
		
		source.getTableHelper().setRowEmphasis(true);
		source.getTableHelper().setEqualColWidths(false);
		source.getTableHelper().setBorderWidth(0);
		
		return source;	
		
	}
	
	
    /**
     *  Return title of this subintent
     *
     *  @parameter none
     *
     *  @return String - display title of this object
     */
    public String getTitle()
    {
        return SlrStr.getMessage("5527");
    } //end:  getTitle

    
    /**
	 *	Returns the violationsOnly flag.
	 */
	public boolean getViolationsOnly()
   	{
		return m_bViolationsOnly;
	}   // getViolationsOnly


	/**
	 * @param excludeOutliers The excludeOutliers to set.
	 */
	public void setExcludeOutliers(boolean bExcludeOutliers) {
		m_bExcludeOutliers = bExcludeOutliers;
	}
	/**
	 * @param filterGroups The filterGroups to set.
	 */
	public void setFilterGroups(boolean bFilterGroups) {
		m_bFilterGroups = bFilterGroups;
	}
	/**
	 * @param filterLabels The filterLabels to set.
	 */
	public void setFilterLabels(boolean bFilterLabels) {
		m_bFilterLabels = bFilterLabels;
	}

	
	/**
	 * Used for setting default group value
	 * 
	 * @param strGroup
	 */
	public void setGroupName(String strGroup){
		// Replaces the whole list with one trimmed entry; a null argument throws.
		m_vGroupStrings.removeAllElements();
		m_vGroupStrings.addElement(strGroup.trim());

    }	

	/**
	 * Used for setting group lists
	 * 
	 * @param strGroupsList - a comma-separated list
	 */
	public void setGroupNames(String strGroupsList){
		// Empty tokens are skipped by StringTokenizer, so "a,,b" gives two entries, but a token of
		// only spaces is kept as an empty string after trimming.
		m_vGroupStrings.removeAllElements();
		
		StringTokenizer st = new StringTokenizer(strGroupsList,","); // tokenize on ','
		while (st.hasMoreTokens()){
			String strToken = st.nextToken(); 
			strToken = strToken.trim();
			m_vGroupStrings.addElement(strToken);
		}
    }	

	public void setGroupNames(String[] strGroupNames){
		
		m_vGroupStrings.removeAllElements();
	
		int i;
		if (strGroupNames!=null)
			for (i=0;i<strGroupNames.length;i++)
				m_vGroupStrings.addElement(strGroupNames[i]);
		
    }	
	

	/**
	 * Used for setting default label value
	 * 
	 * @param strLabel
	 */
	public void setLabelName(String strLabel){
		m_vLabelStrings.removeAllElements();
		m_vLabelStrings.addElement(strLabel.trim());

    }	

	/**
	 * Used for setting label lists
	 * 
	 * @param strLabelsList - a comma-separated list
	 */
	public void setLabelNames(String strLabelsList){
		m_vLabelStrings.removeAllElements();
		
		StringTokenizer st = new StringTokenizer(strLabelsList,","); // tokenize on ','
		while (st.hasMoreTokens()){
			String strToken = st.nextToken(); 
			strToken = strToken.trim();
			m_vLabelStrings.addElement(strToken);
		}
    }	

	public void setLabelNames(String[] strLabels){
		
		m_vLabelStrings.removeAllElements();
	
		int i;
		if (strLabels!=null)
			for (i=0;i<strLabels.length;i++)
				m_vLabelStrings.addElement(strLabels[i]);
		
    }	

	
	
	/**
	 * Store property from the OMS format
	 *
	 * @param strKey 	parameter name
	 * @param strValue 	parameter value
	 */	
	protected void setPropertyParam(String strKey, String strValue)
	{
		// A stored list is split on commas by setLabelNames(String) and setGroupNames(String).
		if ( strKey.equals(PARAM_FILTERBY_LABEL_KEYWORD) )
			setLabelNames(strValue);
		
		if ( strKey.equals(PARAM_FILTERBY_GROUP_KEYWORD) )
			setGroupNames(strValue);
		
		if ( strKey.equals(PARAM_EXCLUDE_OUTLIERS_KEYWORD) )
			if (strValue.equals("true"))
				setExcludeOutliers(true);
	}
	
	
	
	/**
	 *	Sets the violationsOnly flag.
	 *
	 *	@param bViolationsOnly	true if only violations should be displayed
	 */
	public void setViolationsOnly(boolean bViolationsOnly)
   	{
		m_bViolationsOnly = bViolationsOnly;
	}   // setViolationsOnly


	/**
	 *  Returns a readable description of the current settings.
	 *
	 *  @return String - description of the settings
	 */
	public String toString (
        )
	{
		StringBuffer strOSRTDescr = new StringBuffer();
		strOSRTDescr.append(SlrStr.getMessage("5527"));
		strOSRTDescr.append("\n");
		strOSRTDescr.append("    ");
		
		if (m_bFilterLabels){
			strOSRTDescr.append(SlrStr.getMessage("5154") +":  ");
			strOSRTDescr.append("    ");
			strOSRTDescr.append(getLabelFilterLabels("\n"));
		}
		
		if (m_bFilterGroups){
			strOSRTDescr.append(SlrStr.getMessage("5155") +":  ");
			strOSRTDescr.append("    ");
			strOSRTDescr.append(getGroupFilterLabels("\n"));
		}
		
		if (!m_bFilterLabels && !m_bFilterGroups)
			strOSRTDescr.append(SlrStr.getMessage("5153"));
		
		strOSRTDescr.append("\n");
		
		if (m_bExcludeOutliers){
			strOSRTDescr.append("    ");
			strOSRTDescr.append(SlrStr.getMessage("5159"));
		}
			
		
		return strOSRTDescr.toString();



	}    //end:  toString


// ----------------------------------------------------------
// private methods
// ----------------------------------------------------------

	// doubles single quotes so a value cannot break out of its SQL literal
	private static String escapeSqlLiteral(String strValue){
		// Each ' becomes '' so "O'Neil" is written as 'O''Neil'; null passes through unchanged.
		return strValue == null ? null : strValue.replace("'", "''");
	}


}    //end:  OptionsSettingsRT
