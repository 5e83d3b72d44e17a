/*
 * Declares the interface of a report definition as paired getters and setters over its descriptive
 * text, timeout settings, flags, password, elements, info sources and renderers. Every accessor
 * may throw VboInsufficientInitException. VboReportDefnHelper passes it over CORBA as an object
 * reference typed by an interface TypeCode, not by value.
 */
package oracle.sysman.vbo.report;

/**
 * Extends VboDBObject, so implementations also carry that type's contract. The element, info
 * source and renderer arrays are exchanged whole through get/set pairs rather than item by item,
 * and getNumberOfElements offers a count without fetching the array.
 */
public interface VboReportDefn extends oracle.sysman.vbo.VboDBObject {

	/**
	 * The separator is held as a String rather than a char, so it can be passed straight to String
	 * methods such as split or indexOf; '!' has no special meaning in Java regular expressions.
	 */
	static final String NAME_SEPARATOR = "!";

	/**
	 * GENERAL_INIT shares the value 1 with REPORT_DOES_NOT_EXIST, so only the context in which the
	 * int is read distinguishes the two.
	 */
	static final int GENERAL_INIT = 1;

	/**
	 * Interface constants are implicitly public static final, so implementing classes can use them
	 * unqualified.
	 */
	static final int REPORT_DOES_NOT_EXIST = 1;

	/*===========================================================================
	getReportId()
	=============================================================================*/
	public int getReportId()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getReportName()
	=============================================================================*/
	public String getReportName()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setReportName(String reportName)
	=============================================================================*/
	public void setReportName(String reportName)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getOwner()
	=============================================================================*/
	public String getOwner()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setOwner(String owner)
	=============================================================================*/
	public void setOwner(String owner)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getReportType()
	=============================================================================*/
	public String getReportType()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setReportType(String reportType)
	=============================================================================*/
	public void setReportType(String reportType)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getCategory()
	=============================================================================*/
	public String getCategory()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setCategory(String category)
	=============================================================================*/
	public void setCategory(String category)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getSubCategory()
	=============================================================================*/
	public String getSubCategory()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setSubCategory(String subCategory)
	=============================================================================*/
	public void setSubCategory(String subCategory)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getTitle()
	=============================================================================*/
	public String getTitle()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setTitle(String title)
	=============================================================================*/
	public void setTitle(String title)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getFolder()
	=============================================================================*/
	public String getFolder()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setFolder(String folder)
	=============================================================================*/
	public void setFolder(String folder)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getDescription()
	=============================================================================*/
	public String getDescription()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setDescription(String description)
	=============================================================================*/
	public void setDescription(String description)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getTimeOutValue()
	=============================================================================*/
	public int getTimeOutValue()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setTimeOutValue(int timeOutValue)
	=============================================================================*/
	public void setTimeOutValue(int timeOutValue)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getIsGeneric()
	=============================================================================*/
	public boolean getIsGeneric()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setIsGeneric(boolean isGeneric)
	=============================================================================*/
	public void setIsGeneric(boolean isGeneric)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	isPublished()
	=============================================================================*/
	public boolean isPublished()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setPublished(boolean isPublished)
	=============================================================================*/
	public void setPublished(boolean isPublished)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	isOnDemand()
	=============================================================================*/
	public boolean isOnDemand()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setOnDemand(boolean isOnDemand)
	=============================================================================*/
	public void setOnDemand(boolean isOnDemand)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	isEditable()
	=============================================================================*/
	public boolean isEditable()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setEditable(boolean isEditable)
	=============================================================================*/
	public void setEditable(boolean isEditable)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	isTimeOut()
	=============================================================================*/
	public boolean isTimeOut()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setTimeOut(boolean isTimeOut)
	=============================================================================*/
	public void setTimeOut(boolean isTimeOut)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getPassword()
	=============================================================================*/
	public String getPassword()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setPassword(String password)
	=============================================================================*/
	public void setPassword(String password)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getElements()
	=============================================================================*/
	public ReportElement[] getElements()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setElements()
	=============================================================================*/
	public void setElements(ReportElement[] elements)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getNumberOfElements()
	=============================================================================*/
	public int getNumberOfElements()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getInfoSources()
	=============================================================================*/
	public oracle.sysman.vdn.VdnTarget[] getInfoSources()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setInfoSources()
	=============================================================================*/
	public void setInfoSources(oracle.sysman.vdn.VdnTarget[] infoSources)
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getAreInfoSourcesEmpty()
	=============================================================================*/
	public boolean getAreInfoSourcesEmpty()
	throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setAreInfoSourcesEmpty()
	=============================================================================*/
	public void setAreInfoSourcesEmpty(boolean areInfoSourcesEmpty)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	getRenderers()
	=============================================================================*/
	public String[] getRenderers()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	/*===========================================================================
	setRenderers()
	=============================================================================*/
	public void setRenderers(String[] renderers)
		throws oracle.sysman.vbo.VboInsufficientInitException;

}
