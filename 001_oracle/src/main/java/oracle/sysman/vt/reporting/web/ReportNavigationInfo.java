package oracle.sysman.vt.reporting.web;

/**
 * This class holds information about a report that is useful for presenting the list of links to the historical reports.
 */
public class ReportNavigationInfo
{
	private String			m_name			;
	private String			m_folder		;
	private String			m_description	;
	private String			m_subCategory	;
	private String			m_category		;
	private String			m_title			;
	private String			m_reportType	;
	/**
	 * Holds a single report's details for building the list of historical report links.
	 */
	private boolean			m_isGeneric		;
							
    /**
     * Construct a new instance based on the information supplied
     */
    public ReportNavigationInfo(
		String name,
		String folderName,
		String description,
		String subCategory,
		String category,
		String title,
		String reportType,
		String isGeneric
	)
    {
		m_name			= name				;
		m_description  	= description		;
		m_subCategory	= subCategory		;
		m_category 		= category			;
		m_title			= title				;
		m_folder		= folderName		;  
		m_reportType 	= reportType		;
		// Only the exact string "Y" marks a report as generic. A null isGeneric throws
		// NullPointerException here.
		m_isGeneric 	= isGeneric.equals("Y");
    } 
    
	/**
	 * @return Returns the m_category, or "Custom" if none is set.
	 */
	public String getCategory()
	{
		return m_category == null ? "Custom" : m_category ;
	}
	/**
	 * @return Returns the m_description.
	 */
	public String getDescription()
	{
		return m_description ;
	}
	/**
	 * @return Returns the m_folder.
	 */
	public String getFolder()
	{
		return m_folder ;
	}
	/**
	 * @return Returns the m_name.
	 */
	public String getName()
	{
		return m_name ;
	}
	
	/**
	 * @return Returns the m_reportType.
	 */
	public String getReportType()
	{
		return m_reportType ;
	}
	
	/**
	 * @return Returns the m_subCategory, or "Miscellaneous" if none is set.
	 */
	public String getSubCategory()
	{
		return m_subCategory == null ? "Miscellaneous" : m_subCategory ;
	}
	/**
	 * @return Returns the m_title, or the m_name if no category is set.
	 */
	public String getTitle()
	{		
		// The title depends on the category, not on m_title itself, so a report with no category
		// shows its name even when a title is set.
		return m_category == null ? m_name : m_title ;
	}

	public boolean
	isGeneric()
	{
		return m_isGeneric;
	}
}
