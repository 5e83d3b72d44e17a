/*
 * Serves a report directory as HTML pages. Each GET reads the Type parameter and loads categories,
 * subcategories and report rows, either from named repository SQL statements or from the chart and
 * trending managers, into instance fields. It then builds a UI bean tree and renders it as HTML.
 * In folder mode it lists repository categories. In target mode (targetType and targetName both
 * given) it lists categories for that target, plus the performance and trending categories, whose
 * subcategories are chart classes and analysis types. The set* methods chain categories, then
 * subcategories, then reports; the reports step builds the tab bar, the side navigation and
 * finally the page, and stores the page in _rootBean. doGet renders that root, or an error page
 * from createErrorNode, while chart and trending requests write a chart or a redirect directly.
 */
package oracle.sysman.vt.reporting.web;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DictionaryData;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.MarlinBean;
import oracle.cabo.ui.beans.StyleSheetBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.HeaderBean;
import oracle.cabo.ui.beans.layout.PageLayoutBean;
import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.GlobalButtonBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.beans.nav.LinkContainerBean;
import oracle.cabo.ui.beans.nav.SideNavBean;
import oracle.cabo.ui.beans.nav.TabBarBean;
import oracle.cabo.ui.beans.table.TableBean;
import oracle.cabo.ui.beans.table.TableFormat;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataTextNode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vd.reporting.VdReportingHelper;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vt.reporting.ReportingConst;
import oracle.sysman.vt.reporting.ReportingTypeConst;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.thin.VtmHtmlChart;
import oracle.sysman.vtm.thin.VtmHtmlConnectionFailedException;
import oracle.sysman.vtm.thin.VtmHtmlSession;
import oracle.sysman.vtm.thin.VtmReportManager;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpAnalysisInfo;
import oracle.sysman.vtp.VtpHistoryRepositoryException;
import oracle.sysman.vtp.VtpReportGenerator;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Under SingleThreadModel the container passes one request at a time to an instance. Every
 * request's state lives in the instance fields below (lists, current selections, bean tree,
 * writer), and each request rewrites that state.
 */
public class OEMDirectoryServlet extends HttpServlet implements SingleThreadModel
{
	//------------------------- Private instance variables -------------------------
    private static          MessageBundle                	m_msgBundle 						= MessageBundle.getMessageBundle("VtReportingWeb");
    /**
     * Root of the bean tree that doGet renders into the body. It holds either the directory page
     * from createUniNode or an error page from createErrorNode, whichever ran last in the request.
     */
    private UINode                                			_rootBean;            
    /**
     * The directory page layout assembled by createUniNode, which also copies it into _rootBean.
     */
    private PageLayoutBean                        		 	_rootBean2;
    private TabBarBean                       				m_ErrorTabBean;
    
    private ServletConfig   sctx                = null;
    
    /**
     * Writer of the current response. It is null for PerfImage and TrendImage requests, where
     * doGet never calls getWriter.
     */
    private PrintWriter     out                 = null;
    /**
     * Repository session opened once per instance by init_client and reused by every later
     * request; all named SQL statements run through it.
     */
    private VdbAutoCommitSession 						 	m_session;
    /**
     * Categories shown as top tabs, in query order. The first becomes current unless the request
     * names one that is in the list.
     */
    private Vector          								m_cats 								= new Vector(1, 1);
    /**
     * Subcategories of the current category. They are Strings for folder, ordinary target and
     * trending categories, but VtdClass objects for the performance category, so performance
     * lookups compare fully qualified labels.
     */
    private Vector          								m_subcats 							= new Vector(1, 1);
    /**
     * Rows for the report table. The element type depends on the mode: VtdChart for performance,
     * VtpAnalysisInfo followed by ReportNavigationInfo for trending, and ReportNavigationInfo
     * otherwise.
     */
    private Vector          								m_records 							= new Vector(1, 1);
    private String          								m_curCategory 						= null;
    private String          								m_curSubCategory 					= null;
    /**
     * Target type and name from the request; null in folder mode. When isTargetType is true, both
     * are appended to every generated link.
     */
    private String        									m_targetType						= null;
    private String          								m_targetName 						= null;
    /**
     * Title written into the page head by doGet. createReportTable or createErrorNode sets it, so
     * it follows whichever page was built last.
     */
    private String          								m_Title								= null;
    private TabBarBean                        				m_CategoryTabBean 					= null;
    private SideNavBean      								m_SubCategoryBean 					= null;
    private TableBean          								m_reportTableBean 					= null;
    /**
     * True when the page is scoped to one target. It chooses the header text and the report link
     * kind, and adds the targetType/targetName suffix to links.
     */
    private boolean         								isTargetType						= false;
    private int                     						sessionCounter 						= 0;  
    /**
     * Set together with isTrending by setTopologySubCategories; at most one is true.
     * createReportTable and createSubCategoryNavigator read them to know how to treat the elements
     * of m_records and m_subcats.
     */
    private boolean         								isPerformance 						= false;
    private boolean											isTrending 							= false;

													        /**
													         * Reporting session looked up from the HTTP session
													         * on each request. It is passed to the manager when
													         * target connections and charts are fetched.
													         */
													        private VtmHtmlSession 							m_vtmSession;

													        /**
													         * Type parameter values that select the chart and
													         * trending branches of doGet. createReportTable uses
													         * REPORT_TRENDING_TYPE in links that lead back here.
													         */
													        private static String 							REPORT_PERFORMANCE_TYPE = "Performance";
													        private static String 							REPORT_TRENDING_TYPE = "Trending";
													        /**
													         * Localized tab labels for the performance and
													         * trending categories. The current category is
													         * compared with them to choose the chart or analysis
													         * path, and addPerformanceAndTrending adds these
													         * same values to m_cats.
													         */
													        private static String 							REPORT_PERF_CATEGORY = VtmMessage.getMessage("7207");
													        private static String 							REPORT_TRENDING_CATEGORY = VtmMessage.getMessage("7208");

													        /**
													         * Rendering context and output method of the current
													         * HTML response. Both are null for image requests,
													         * which is why the catch blocks in doGet check
													         * output before writing.
													         */
													        ServletRenderingContext con 						= null;
													        OutputMethod output 							= null;

    /**
     * Keys of each row dictionary. The table's LinkBean binds its text and destination to the
     * first two keys; the StyledTextBean binds to the third.
     */
    private static final String _LINK_TEXT_KEY = "linkTextKey";
    private static final String _LINK_DESTINATION_KEY = "linkDestinationKey";
    private static final String _TEXT_COLUMN_KEY = "textColumnKey";
    
    /**
     * Appends the performance and trending labels when they are absent, changing and returning the
     * same Vector; a null list comes back as null. Example: [A, B] becomes [A, B, perf label,
     * trending label], and a second call adds nothing.
     */
    private Vector addPerformanceAndTrending(Vector cats)
    {
    	if (cats != null) 
    	{
	    	if (!cats.contains(REPORT_PERF_CATEGORY))
	    		cats.addElement(REPORT_PERF_CATEGORY);
	    		
	    	if (!cats.contains(REPORT_TRENDING_CATEGORY))
	    		cats.addElement(REPORT_TRENDING_CATEGORY);
    	
    		for (Enumeration e = cats.elements();e.hasMoreElements();)
			{
	        	String name = (String)e.nextElement();
	        }
    	}
    	
    	return cats;
    }
	//------------------------- Private methods -------------------------
    private void checkPerfTrendSubCats(final String curSubCat)
    {
    	// Makes curSubCat current only if some class in m_subcats has that fully qualified label;
    	// otherwise the label set earlier stays current. Vector.contains with a String cannot
    	// match here, because the elements are VtdClass objects.
    	for (int i = 0; i< m_subcats.size();i++)
    	{
    		if (((VtdClass)m_subcats.elementAt(i)).getFullyQualifiedLabel().equals(curSubCat)) {
    			 m_curSubCategory = curSubCat;
    			 break;
    		}
    	}
    }
    
    /**
     * Builds the top tab bar from m_cats: one tab per category, linking back with Type=TopNav and
     * the encoded category, plus the target pair in target mode. The tab equal to m_curCategory is
     * added as selected. The bar is kept in m_CategoryTabBean for createUniNode.
     */
    private MarlinBean createCategoryTabNavigator() 
    {
	    m_CategoryTabBean = new TabBarBean();
	    
	    // Create Tabs for TOP NAVIGATION BAR
	    int       count = 0;
	    for (Enumeration e = m_cats.elements();e.hasMoreElements();)
	    {
	        VxxtTRACE.out("The count is :  [" + count + "]");
	        String curCat = (String)e.nextElement();
	    
	        VxxtTRACE.out("The Category is : [" + curCat + "]");
	    
		    VxxNameValuePair    type = new VxxNameValuePair("Type", "TopNav");
		    // Category names are URL-encoded as UTF-8, so spaces and non-ASCII characters survive
		    // the trip; doGet re-decodes the parameter on the way back in.
		    VxxNameValuePair    category = new VxxNameValuePair("Category", ServletHelper.encode(curCat, "UTF-8"));
		    
	        String link = VdReportingHelper.getDirectoryURL(
	                new VxxNameValuePair[] {type, category});
	        
	        // The URL from getDirectoryURL already carries Type and Category, so the target pair
	        // is joined to it with &.
	        if (isTargetType)
	        	link += "&" + "targetType" +
	        		"=" + ServletHelper.encode(m_targetType, "UTF-8") + 
	        		"&" + "targetName" +
	        		"=" + ServletHelper.encode(m_targetName, "UTF-8");
	        
	        VxxtTRACE.out("Is [" + curCat + "] = [" + m_curCategory + "]");
	        // Selection is by exact string match against the current category.
	        if (curCat.equals(m_curCategory)) {
	        	(( LinkContainerBean ) m_CategoryTabBean).addLink(curCat, link, true); 
	        	VxxtTRACE.out("Yes the two are equal the index is : " + count);
	        } else
	        	(( LinkContainerBean ) m_CategoryTabBean).addLink(curCat, link); 
	        VxxtTRACE.out("This is after level1Tabs.addLink");
	        
	        count++;
	    }  // End of my for
	    
	    // Example: m_cats [A, B, C] with B current gives index 1; a current category missing from
	    // the list gives -1.
	    int index = m_cats.indexOf(m_curCategory);
	    m_CategoryTabBean.setSelectedIndex(index);
	    
	    return m_CategoryTabBean;
    }

    /**
     * Replaces the page to render with an error page: a branding image and one header whose body
     * is errorText. It also sets the title. Since it overwrites _rootBean, a page built later in
     * the same request replaces it, and this replaces a page built earlier.
     */
    private void createErrorNode(String header, String errorText)
    {
        MarlinBean      globalButton = new MarlinBean("stackLayout");
		
		// The title comes from bundle message 1112, whatever the header argument is.
		m_Title = m_msgBundle.getMessage("1112", false);
		
		/*
		    Now let's create the content and the banding
		*/
		ImageBean brandImage = new ImageBean();
		brandImage.setSource(ReportingConst.GIF_DIR_REL_OHOME + "oem.gif");
		
		PageLayoutBean pageLayout = new PageLayoutBean();
		pageLayout.setProductBranding(brandImage);
		
		/*
		    Now create the Central Portion of the Page
		*/
		MarlinBean content = new MarlinBean("stackLayout");
		
		// createHeader also appends the header to content, but only pageLayout becomes the root.
		HeaderBean headerNode = createHeader(content, header, null);
		
			((BaseMutableUINode)headerNode).addIndexedChild(errorText);

		((BaseMutableUINode)pageLayout).addIndexedChild(headerNode);

		_rootBean = pageLayout;
    }
 
    private UINode createFooterDemos()
    {
        FooterBean      footer = new FooterBean();

        TextNode copyrightNode = new TextNode(m_msgBundle.getMessage("1100", false));
        footer.setCopyright(copyrightNode);
        
        LinkBean linkNode = new LinkBean(m_msgBundle.getMessage("1107", false), "http://www.oracle.com/");
        footer.setPrivacy(linkNode);
    
        return linkNode;
    }
    
    /**
     * Creates a header with the given text and image. When a parent is given, the header is
     * appended as the parent's next indexed child. The header is returned so callers can add
     * content under it.
     */
    public static HeaderBean createHeader(MarlinBean parent, String header, String image)
    {
        HeaderBean headerBean = new HeaderBean(header, image);

        if (parent != null)
            ((BaseMutableUINode)parent).addIndexedChild(headerBean);

        return headerBean;
    }
    
    /**
     * Row dictionary keyed by the integers 0 and 1 instead of the named keys that the table's
     * bound children read.
     */
    private DictionaryData createNewRowDictionary(String textVal, String link) 
    {    	
        DictionaryData  newData = new DictionaryData();
        newData.put(IntegerUtils.getInteger(0), textVal);
        newData.put(IntegerUtils.getInteger(1), link);
		
        return newData;
    } 
 
    /**
     * Row dictionary for the report table. Link text and destination are always stored; the
     * description is stored only when non-null, so a row without one leaves that column's bound
     * text empty.
     */
    private DictionaryData createNewRowDictionary(String linkText, String link, String desc) 
    {    	
        DictionaryData	newData = new DictionaryData();
        newData.put(_LINK_TEXT_KEY, linkText);
        newData.put(_LINK_DESTINATION_KEY, link);
        if (desc != null)
        	newData.put(_TEXT_COLUMN_KEY, desc);
        
        return newData;
    } 
        
    /**
     * Builds the report table under a header. Each element of m_records becomes a row of link
     * text, destination and description, read according to isPerformance, isTrending and the
     * element's class. A null m_records gives one blank row. The header text depends on target
     * mode and is also stored as m_Title.
     */
    private MarlinBean createReportTable(MarlinBean globalButton) 
    {
        VxxtTRACE.out("Now in createReportTable!");
        // Column headings come from two bundle messages. A DataTextNode bound to the "text" key of
        // each entry stamps them.
        String[] values = new String[2];
        values[0] = m_msgBundle.getMessage("1101", false); 
        values[1] = m_msgBundle.getMessage("1102", false); 
        
        ArrayDataSet columnHeaderData = new ArrayDataSet(values, "text");
    
        VxxtTRACE.out("Ready to create headerRenderer!");
    
        DataTextNode headerRenderer = new DataTextNode("text");
	
        // Now have to figure out Data to be filled in
        DictionaryData [] dicArray; 
		
        //--------------------------------------------------------- 
        if (m_records != null) {
        	VxxtTRACE.out("The m_records was not null");
        	String arrayRow[] = new String[m_records.size()];
        
        	for (int i=0; i < m_records.size(); i++) {
	            // Row indexes are held as strings, e.g. three records give "0", "1", "2".
	            arrayRow[i] = String.valueOf(i);
	            VxxtTRACE.out("row[" + i + "] : " + arrayRow[i]);
        	}
        
        	ArrayDataSet rowData = new ArrayDataSet(arrayRow, "text");
	    
	        dicArray = new DictionaryData[m_records.size()];

	        for(int i=0; i < m_records.size(); i++)
	        {
	            String linkMsg = null;
	            String destination = null;
	            String desc = null;

	            // Performance rows are charts: the label becomes the link text, and the report
	            // manager produces the destination.
	            if (isPerformance)
	            {
	                VtdChart chart = (VtdChart) m_records.elementAt(i);
	                linkMsg = chart.getLabel();
	                desc = chart.getDesc();
		            destination = VtmReportManager.getManager().getPerformanceLink(chart);
	            }
	            // Trending analyses link back to this servlet with the analysis name
	            else if (isTrending && m_records.elementAt(i) instanceof VtpAnalysisInfo) { 
	            	// The instanceof test is needed because, in trending mode, setTopologyReports
	            	// appends ReportNavigationInfo rows after the analyses. Those rows fall
	            	// through to the report branch below.
	            	VtpAnalysisInfo repInfo = (VtpAnalysisInfo)m_records.elementAt(i);
	                linkMsg = repInfo.getAnalysisName();
	                desc = repInfo.getAnalysisDesc();	     
	          		// Analysis links come back to this servlet with Type=Trending and the encoded
	          		// analysisName; doGet's trending branch decodes the name and redirects.
	          		VxxNameValuePair    type2 = new VxxNameValuePair("Type", REPORT_TRENDING_TYPE);
				    VxxNameValuePair    curReportName2 = new VxxNameValuePair("analysisName", ServletHelper.encode(linkMsg, "UTF-8"));
	          		destination = VdReportingHelper.getDirectoryURL(new VxxNameValuePair[] {type2, curReportName2});	                
	            }
		    	else
	            {
	                ReportNavigationInfo repInfo = (ReportNavigationInfo)m_records.elementAt(i);
	                // A report without a title shows its name instead.
	                if (repInfo.getTitle() == null)      
	                	linkMsg = repInfo.getName();
	                else
		                linkMsg  = repInfo.getTitle();		                
		                // The description is taken for every report, titled or not, because only
		                // the previous line belongs to the else.
		                desc = repInfo.getDescription();
		
					    VxxNameValuePair    curReportName = new VxxNameValuePair("reportName", ServletHelper.encode(repInfo.getName(), "UTF-8"));
	                // Non-generic reports, and any report shown for a chosen target, link straight
	                // to generation. A generic report in folder mode links to the navigation page
	                // with its report type and messageType=targetsForReport, so a target is chosen
	                // first.
	                if (!repInfo.isGeneric() || isTargetType)
	                {
	                    destination = VdReportingHelper.getGenerationURL(new VxxNameValuePair [] {curReportName});
	                }
	                else
	                {
					    VxxNameValuePair    curType = new VxxNameValuePair("reportType", repInfo.getReportType());
					    VxxNameValuePair    messageType = new VxxNameValuePair("messageType", "targetsForReport");
	                    destination = VdReportingHelper.getNavigationURL(new VxxNameValuePair [] {curReportName, curType, messageType});
		            }
	            }

	            // In target mode every destination gets the target pair appended, including chart
	            // and analysis links.
	            if (isTargetType)
	            	destination += "&" + "targetType" +
	            		"=" + ServletHelper.encode(m_targetType, "UTF-8") +
	            		"&" + "targetName" +
	            		"=" + ServletHelper.encode(m_targetName, "UTF-8");
	            
	            dicArray[i] = createNewRowDictionary(linkMsg, destination, desc);
	        }
        } else
        {
        	VxxtTRACE.out("The new Data is null");
	        dicArray = new DictionaryData[1];
	        	
	        // A single blank row keeps the table rendering when there are no records.
	        dicArray[0] = createNewRowDictionary(" ", " ", " ");
        }
        
        ArrayDataSet rowData = new ArrayDataSet(dicArray);

        //--------------------------------------------------------- 
    
        TableFormat hideGridFormat  = TableFormat.getShowGridFormat();
        TableFormat showGridFormat  = TableFormat.getHideGridFormat();
        TableFormat noWrapFormat    = TableFormat.getNoWrapFormat();
        TableFormat showBandingFormat   = TableFormat.getColumnBandingFormat();
        TableFormat hideBandingFormat    = TableFormat.getRowBandingFormat();

        // Format
        DataObject[]  objects = new DataObject[3];
        // Column formats: no-wrap for the first column, and the format held in hideGridFormat for
        // the other two.
        objects[0] = noWrapFormat;
        objects[1] = hideGridFormat;
        objects[2] = hideGridFormat;
    
        ArrayDataSet columnFormats  = new ArrayDataSet(objects);

        // The table's indexed children become its columns in the order they are added: the link
        // first, then the description.
        m_reportTableBean          = new TableBean("testTable2", rowData);
        m_reportTableBean.setColumnHeaderData(columnHeaderData);
        m_reportTableBean.setColumnHeaderStamp(headerRenderer);

		// Now trying to create DataBounding
		LinkBean linkBean = new LinkBean();
		// Report links open in a new browser window.
		linkBean.setTargetFrame("_blank");
		linkBean.setAttributeValue(UIConstants.TEXT_ATTR, new DataBoundValue(_LINK_TEXT_KEY));
		linkBean.setAttributeValue(UIConstants.DESTINATION_ATTR, new DataBoundValue(_LINK_DESTINATION_KEY));
		((BaseMutableUINode)m_reportTableBean).addIndexedChild(linkBean);
    	
    	StyledTextBean desc = new StyledTextBean();    
    	desc.setTextBinding(_TEXT_COLUMN_KEY);
    	((BaseMutableUINode)m_reportTableBean).addIndexedChild(desc);
    
        m_reportTableBean.setColumnFormats(columnFormats);
    
        // The whole table gets the format returned by getColumnBandingFormat, held in
        // showBandingFormat.
        m_reportTableBean.setTableFormat(showBandingFormat);
        
        // Create Primary Content 
        MarlinBean content = new MarlinBean("stackLayout");
  
        HeaderBean headerNode = null;
 
        // In target mode the header names the target: it uses the NLS name of the type from
        // ServletHelper, or the raw type when there is none, plus the target name. Otherwise it
        // names the current category.
        if (isTargetType) {
        	String targetType = ServletHelper.getNLSName(m_targetType);
        	if (targetType == null)
        		targetType = m_targetType;
            String temp = m_msgBundle.getMessage("1105", false, new String[] {targetType, m_targetName}); 
        	headerNode = createHeader(content, temp, null);
			m_Title = temp;
        } 
        else {  
        	String temp = m_msgBundle.getMessage("1106", false, new String[] {m_curCategory}); 
        	headerNode = createHeader(content, temp, null);
			m_Title = temp;
        }
        ((BaseMutableUINode)headerNode).addIndexedChild(m_reportTableBean);

        return headerNode;       
    }  
    
    /**
     * Builds the side navigation with one link per element of m_subcats. Each link leads back with
     * Type=SideNav, the current category and that subcategory, plus the target pair in target
     * mode. The link whose label equals m_curSubCategory is marked selected.
     */
    private UINode createSubCategoryNavigator() 
    { 
    	m_SubCategoryBean = new SideNavBean();
    	m_SubCategoryBean.setRendered(true);
    
	VxxtTRACE.out("Now in the createSubCategoryNavigator!");    
	Enumeration            e = m_subcats.elements();
	int i = 0;
    
	VxxtTRACE.out("The subCategories are : ");
	for (; e.hasMoreElements();) 
	{
	    String curSubCat = null;
        LinkBean nextOne = null;
		// Performance elements are VtdClass objects and show their fully qualified label; that
		// same label is what checkPerfTrendSubCats and setTopologyReports compare against.
		// Trending analysis types are Strings and take the first path.
		if (!isPerformance)
			curSubCat = (String)e.nextElement();
		else
			curSubCat = ((VtdClass)e.nextElement()).getFullyQualifiedLabel();
			
	    VxxtTRACE.out(new StringBuffer().append("subCategory [").append(i).append("] : ").append(curSubCat).toString());
	    
		VxxNameValuePair    type = new VxxNameValuePair("Type", "SideNav");
		VxxNameValuePair    category = new VxxNameValuePair("Category", ServletHelper.encode(m_curCategory, "UTF-8"));
		VxxNameValuePair    subCategory = new VxxNameValuePair("subCategory", ServletHelper.encode(curSubCat, "UTF-8"));
		    
	    String link = VdReportingHelper.getDirectoryURL(
	            new VxxNameValuePair[] {type, category, subCategory});
	            
	    if (isTargetType)
	    	link += "&" + "targetType" +
	    		"=" + ServletHelper.encode(m_targetType, "UTF-8") + 
	    		"&" + "targetName" +
	    		"=" + ServletHelper.encode(m_targetName, "UTF-8");
	    
		nextOne = new LinkBean(curSubCat, link);
		VxxtTRACE.out("Is [" + curSubCat + "] = [" + m_curSubCategory + "]");
		if (curSubCat.equals(m_curSubCategory)) {
		    nextOne.setSelected(true);
		    VxxtTRACE.out("Yes the two are equal the index is : " + i);
		}
		    
        ((BaseMutableUINode)m_SubCategoryBean).addIndexedChild(nextOne);
		    
        i++;
	}   // End of my for
    
    return m_SubCategoryBean;
    }  

    /**
     * Assembles the directory page: branding, a global button to the navigation URL, the tab bar,
     * the side navigation, and the report table as content. It reads m_CategoryTabBean and
     * m_SubCategoryBean, so both navigators must be built first, as setFolderReports and
     * setTopologyReports do.
     */
    private void createUniNode()
    {        
        // Let's build our page
        MarlinBean init = new MarlinBean("stackLayout");
        
		        ImageBean brandImage = new ImageBean();
		        brandImage.setSource(ReportingConst.GIF_DIR_REL_OHOME + "oem.gif");
		 
		        GlobalButtonBean globalButton = new GlobalButtonBean(m_msgBundle.getMessage("1108", false), ReportingConst.GIF_DIR_REL_OHOME + "gb-datePicker.gif", VdReportingHelper.getNavigationURL());
		
		        GlobalButtonBean[] ButtonSet = new GlobalButtonBean[1];
		        ButtonSet[0] = globalButton;
	        
	        _rootBean2 = new PageLayoutBean();
	        
	        _rootBean2.setGlobalButtons(globalButton);
	        _rootBean2.setProductBranding(brandImage);
	        _rootBean2.setTabs(m_CategoryTabBean);
	        _rootBean2.setStart(m_SubCategoryBean);
	
	        ((BaseMutableUINode)_rootBean2).addIndexedChild(createReportTable(init));
		        
	        // The assembled page replaces any error page built earlier in the same request.
	        _rootBean = _rootBean2;
    }
    
    /**
     * Chooses a path from the Type parameter, lets the set* chains build _rootBean, then writes
     * the head and body. Chart HTML, chart GIFs and trending redirects write their own response;
     * on success the chart paths return before any page is rendered. Each failure kind is caught
     * at the end, turned into an error page, and rendered as far as the writer and context allow.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse res)
    throws ServletException, IOException
    {
        try {
        	// Set first; the PerfImage path later changes the content type to image/gif.
        	res.setContentType("text/html; charset=UTF-8");

        	String type = req.getParameter("Type");
        	// Only HTML requests open the writer and the rendering context. PerfImage writes to
        	// the response's output stream, and a servlet response cannot use both getWriter and
        	// getOutputStream.
        	if (type == null || (!type.equals("PerfImage")&&!type.equals("TrendImage")))
        	{
	        	out = res.getWriter();	        	
	        	con = new ServletRenderingContext(this, req, res, out);
	        	output = con.getOutputMethod();
        	}
        	else
        	{
        		out = null;
        		con = null;
        		output = null;
        	}
            
            // Opens the repository session on this instance's first request; later requests reuse
            // it.
            init_client(req, res);
            VxxtTRACE.out("**********     RECEIVED NEW doGet TO MARLIN SERVLET     ***************") ;
	        
            // getSession(true) creates an HTTP session when the request has none.
            m_vtmSession = VtmReportManager.getManager().getSession(req.getSession(true), true);
              
            // No Type, or NONE: folder mode with target state cleared. Categories load first, then
            // the first category's subcategories, which also builds the page.
            if (type == null || type.equals("NONE")) {
                VxxtTRACE.out("Got Type : Categories");
                isTargetType = false;
                m_targetType = null;
                m_targetName = null;
                isPerformance = false;
                isTrending = false;
	            setFolderCategories();
	            setFolderSubCategories(m_curCategory);
            } else if (type.equals("Top")) {
                // Type=Top: target mode. getTargetParameters reads the target pair and returns the
                // quoted report type list used by the category and subcategory queries.
                VxxtTRACE.out("Got Type : Services");
                isPerformance = false;
                isTrending = false;
	            String targetParams1 = getTargetParameters(req);
	            setTopologyCategories(targetParams1);
	            setTopologySubCategories(targetParams1, m_curCategory);
            } else	if (type.equals(REPORT_PERFORMANCE_TYPE) || type.equals("PerfImage"))
            {
                VxxtTRACE.out(new StringBuffer().append("Got Type : ").append(type).toString());
            	m_targetName = req.getParameter("targetName");
            	// The characters are turned back into ISO-8859-1 bytes and decoded as UTF-8, which
            	// recovers UTF-8 text that was read as Latin-1. For example, "é" sent as bytes C3
            	// A9 arrives as "Ã©" and becomes "é". A missing targetName throws
            	// NullPointerException here, which the generic catch handles.
            	m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
            	m_targetType = req.getParameter("targetType");
            	String serverName = req.getServerName();
            	VtmReportManager.getManager().setServerName(serverName);
				// A missing or non-numeric classId or chartId throws NumberFormatException, which
				// the generic catch at the end turns into an error page.
				int classId = Integer.parseInt(req.getParameter("classId"));
				int chartId = Integer.parseInt(req.getParameter("chartId"));
				Integer rate = null;
				
				// The rate is optional; the chart receives null when it is absent.
				if (req.getParameter("rate") != null)
					rate = new Integer(req.getParameter("rate"));
				
				try {
					VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
					VtmHtmlChart chart = VtmReportManager.getManager().getTargetConnection(m_vtmSession, m_targetName, m_targetType)
						.getChart(m_vtmSession, classId, chartId);  
					
					// Performance writes the chart's HTML through the writer. PerfImage streams a
					// GIF of the series named by chartSeq.
					if (type.equals(REPORT_PERFORMANCE_TYPE))
						chart.getChartHtml(out, rate);
					else {
						res.setContentType("image/gif");
						chart.getChartGif(res.getOutputStream(), req.getParameter("chartSeq"));
					}
					// Success returns so that no directory page is rendered after the chart
					// output.
					return;
				} catch (VtmHtmlConnectionFailedException e) {
					// A connection failure gives an error page naming the target, with the
					// exception text as the body.
					createErrorNode(m_msgBundle.getMessage("1113", false) + m_targetName, e.toString());
				} catch (VtdException e) {		
					// The target connection is removed from the manager before the error page is
					// built.
					VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);				
					VxxtTRACE.out("got Excpetion in VtmReportManager.getManager().getTargetConnection"); 				
					String sStackTrace = getStackTrace(e);							
					createErrorNode(m_msgBundle.getMessage("1114", false) + e.getError().getAllText(), sStackTrace);
				} catch (IOException e) {
					VxxtTRACE.out("got Excpetion in VtmReportManager.getManager().getTargetConnection"); 				
					String sStackTrace = getStackTrace(e);							
					createErrorNode(m_msgBundle.getMessage("1115", false) , sStackTrace);
				}
            } else	if (type.equals(REPORT_TRENDING_TYPE) || type.equals("TrendImage"))
            {
                VxxtTRACE.out(new StringBuffer().append("Got Type : ").append(type).toString());
            	m_targetName = req.getParameter("targetName");
            	m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
            	m_targetType = req.getParameter("targetType");
                // Trending requests always run outside target mode.
                isTargetType   = false;
                
            	String serverName = req.getServerName();
            	int serverPort = req.getServerPort();
            	String analysisName = req.getParameter("analysisName");
            	analysisName = new String(analysisName.getBytes("ISO8859_1"), "UTF8");
            	try {
            		VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());            		
            		VtpReportGenerator.getGenerator().setDocRoot(ServletHelper.getDocRoot());
		            // The generator builds the analysis report for the target, using the request's
		            // server name and port. The browser is then redirected to the URL it returns.
		            String reportUrl = VtpReportGenerator.getGenerator().generateReport(m_targetName, m_targetType, analysisName, serverName, serverPort);
		            VxxtTRACE.out(new StringBuffer().append("redirecting ").append(reportUrl).toString());
		            res.sendRedirect(reportUrl);
            	} catch (VtpHistoryRepositoryException e) {
            		VxxtTRACE.out("VtpHistoryRepositoryException from VtpReportGenerator.generateReport"); 				
					e.printStackTrace();
					// Generation errors become error pages titled with the analysis name. Other
					// exceptions show bundle message 1116 with the stack trace.
					createErrorNode(VtpStr.getMessage("0026", new Object[]{analysisName}), e.getReason());	            		
            	} catch (VtdException e) {
            		VxxtTRACE.out("VtdException from VtpReportGenerator.generateReport"); 				
					e.printStackTrace();
					createErrorNode(VtpStr.getMessage("0026", new Object[]{analysisName}), e.getMessage());	            		
            	} catch (Exception e) {
            		VxxtTRACE.out("Exception from VtpReportGenerator.generateReport"); 				
					e.printStackTrace();
					String sStackTrace = getStackTrace(e);
					createErrorNode(m_msgBundle.getMessage("1116", false), sStackTrace);	     	
            	}
            } else if (type.equals("TopNav"))
            {
                String category = null;
                String targetParam;
                // TopNav comes from a tab click. Category is required, and its absence becomes a
                // MalformedURLException rendered as an error page.
                if ((category = req.getParameter("Category")) == null) {
                	throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
                }
                // We have been sent some parameters!!!
                // Need to take those parameters and pass them to categories
                if ((targetParam = setTopTabNavigationinfo(req)) == null) {
                	// setTopTabNavigationinfo returned null, so there is no target pair and folder
                	// mode applies.
                	VxxtTRACE.out("Trying to do a TopNav that is a Folder");
		            isTargetType = false;
		            m_targetType = null;
		            m_targetName = null;
		            isPerformance = false;
		            isTrending = false;
		            
		            // Saved because setFolderCategories resets m_curCategory to the first
		            // category. The requested category is restored only if it is still listed.
		            // Example: Category=B with list [A, B] keeps B; Category=Z keeps A.
		            String new_curCategory = m_curCategory; 
					
					setFolderCategories();
					if (new_curCategory != null && m_cats.contains(new_curCategory))
						m_curCategory = new_curCategory;
					
					// Loads subcategories for the chosen category and builds the page with the
					// first of them.
					setFolderSubCategories(m_curCategory);            
                } else {
                	String new_curCategory = m_curCategory; 
                	                	
                	// A target pair is present, so the page uses target mode with the report type
                	// list as targetParam.
                	isTargetType = true;
					
					setTopologyCategories(targetParam);				
					if (new_curCategory != null && m_cats.contains(new_curCategory))
						m_curCategory = new_curCategory; 
					
					setTopologySubCategories(targetParam, m_curCategory);
                }
            } else if (type.equals("SideNav"))
            {
                // SideNav comes from a side link; both Category and subCategory are required.
                VxxtTRACE.out("Got Type : SideNav");
                String category = null;
                String targetParam;
                if ((category = req.getParameter("Category")) == null) {
                	throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
                }
                if ((m_curSubCategory = req.getParameter("subCategory")) == null){
                	throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
                }
                // Re-decoded to UTF-8 like the other text parameters.
                m_curSubCategory = new String(m_curSubCategory.getBytes("ISO8859_1"), "UTF8");
                VxxtTRACE.out("subCategory Name was : " + m_curSubCategory);
                
                // We have been sent some parameters!!!
                // Need to take those parameters and pass them to categories
                if ((targetParam = setTopTabNavigationinfo(req)) == null) {
                	VxxtTRACE.out("Trying to do a SideNav that is Not a Target");
		            isTargetType = false;
		            m_targetType = null;
		            m_targetName = null;
		            isPerformance = false;
		            isTrending = false;

		            // Both selections are saved before the folder queries reset them to the first
		            // entries.
		            String new_curCategory = m_curCategory; 
		            String new_curSubCategory = m_curSubCategory;
		            
					setFolderCategories();
					if (new_curCategory != null && m_cats.contains(new_curCategory))
						m_curCategory = new_curCategory;
					
					setFolderSubCategories(m_curCategory);
					
					// The requested subcategory is kept only when listed. Folder elements are
					// Strings, so contains matches them.
					if (m_subcats.contains(new_curSubCategory))
						m_curSubCategory = new_curSubCategory;
					
					// Rebuilds the page for the chosen subcategory; the build inside
					// setFolderSubCategories used the first one and is replaced.
					setFolderReports(m_curCategory, m_curSubCategory);
                } else {
                	isTargetType = true;
		            String new_curCategory = m_curCategory; 
		            String new_curSubCategory = m_curSubCategory;
		            
		            VxxtTRACE.out("Before new_curCategory = " + new_curCategory);
		            VxxtTRACE.out("Before m_curCategory = " + m_curCategory);					

					setTopologyCategories(targetParam);				
					if (new_curCategory != null && m_cats.contains(new_curCategory))
						m_curCategory = new_curCategory;
					
		            VxxtTRACE.out("After new_curCategory = " + new_curCategory);
		            VxxtTRACE.out("After m_curCategory = " + m_curCategory);					
					
					setTopologySubCategories(targetParam, m_curCategory);
					
					// Performance subcategories are VtdClass objects, so the match goes by label
					// through checkPerfTrendSubCats rather than contains.
					if (isPerformance) 
						checkPerfTrendSubCats(new_curSubCategory);
					else if (m_subcats.contains(new_curSubCategory))
						m_curSubCategory = new_curSubCategory;
					
					// Rebuilds the page for the chosen subcategory, replacing the one built with
					// the first subcategory.
					setTopologyReports(targetParam, m_curCategory, m_curSubCategory);
                }
            } else {
                // Any other Type value falls back to folder mode, like NONE.
                VxxtTRACE.out("Got Type : Categories");
                isTargetType = false;
                m_targetType = null;
                m_targetName = null;
                isPerformance = false;
                isTrending = false;
	            setFolderCategories();
	            setFolderSubCategories(m_curCategory);
            }
            
            // The page is already built here, so m_Title holds its title when the head is written.
            output.startElement("head");
            StyleSheetBean.sharedInstance().render(con);            
            output.startElement("Title");
            output.writeText(m_Title);
            output.endElement("Title");
            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
            output.endElement("Head");
 
            VxxtTRACE.out("Ready to getRootBean and Render it!");
            output.startElement("body");
            output.writeAttribute("BGCOLOR","white");
            // The body renders _rootBean, which is either the directory page or an error page.
            getRootBean().render(con);
            output.endElement("body");
        } catch (ReportingEMClientInitException e) {
            // Failure to get the EM client: the error body combines bundle message 1220, formatted
            // with the OMS host, and message 1221.
            VxxtTRACE.out("got Exception in getting EMClient"); 
            
            // The head is written only when an HTML writer exists; image requests leave output
            // null.
            if (output != null) {           
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }

			String oms_host = ServletHelper.getOMSHost();
			String temp = m_msgBundle.getMessage("1220", false, new String[] {oms_host}); 
			String tempMsg = temp + " " + m_msgBundle.getMessage("1221", false);
			createErrorNode(m_msgBundle.getMessage("1110", false), tempMsg);
			
            // The body is rendered only when a root bean and a rendering context both exist.
            if ((getRootBean() != null) && (con != null)) {
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        } catch (MalformedURLException e) {
            VxxtTRACE.out("got Exception in doGet"); 
            
            if (output != null){	            
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }
            
            VxxtTRACE.out("Ready to getRootBean and Render it!");
			createErrorNode(m_msgBundle.getMessage("1110", false), e.getMessage());
            if ((getRootBean() != null) && (con != null)){
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        } catch (VdbSQLException e) {
            VxxtTRACE.out("got Exception in doGet"); 
            // SQL failures and lost connections show the same bundle message 1063 with an empty
            // argument.
            String message = m_msgBundle.getMessage("1063", false, new String[] {""});
            
            if (output != null) {
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }
            
            VxxtTRACE.out("Ready to getRootBean and Render it!");
			createErrorNode(m_msgBundle.getMessage("1110", false), message);
            
            if ((getRootBean() != null) && (con != null)) {
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out("got Exception in doGet"); 
            String message = m_msgBundle.getMessage("1063", false, new String[] {""});
            
            if (output != null) {
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }
            
            VxxtTRACE.out("Ready to getRootBean and Render it!");
			createErrorNode(m_msgBundle.getMessage("1110", false), message);
            
            if ((getRootBean() != null) && (con != null)) {
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        } catch (RegistryException e) {
            // RegistryException carries its text in the reason field, which becomes the error
            // body.
            VxxtTRACE.out("got RegistryException in doGet : " + e.reason); 
            
            if (output != null) {
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }
            
            VxxtTRACE.out("Ready to getRootBean and Render it!");
	        createErrorNode(m_msgBundle.getMessage("1110", false), e.reason);
            if ((getRootBean() != null) && (con != null)) {
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        } catch (Exception e) {
            VxxtTRACE.out("Got Exception in doGet");
            VxxtTRACE.out(e);
            
            if (output != null) {
	            output.startElement("head");
	            StyleSheetBean.sharedInstance().render(con);
	            output.startElement("Title");
	            output.writeText(m_msgBundle.getMessage("1112", false));
	            output.endElement("Title");
	            output.writeRawText("<META HTTP-EQUIV=\"PRAGMA\" " + "CONTENT=\"no-cache\">");
	            output.endElement("Head");
            }
            
            VxxtTRACE.out("Ready to getRootBean and Render it!");
			// The stack trace is computed, but the page shows bundle message 1111; the exception
			// itself goes to the trace log.
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), m_msgBundle.getMessage("1111", false));
            if ((getRootBean() != null) && (con != null)) {
	            output.startElement("body");
	            output.writeAttribute("BGCOLOR","white");
	            getRootBean().render(con);
	            output.endElement("body");
            }
        }
    }
  
    /**
     * Runs GetAllFolders and returns column 1 of each row as Strings in query order. An empty
     * result gives an empty Vector.
     */
    private Vector getFolders() throws VdbLostConnectionException, VdbSQLException
    {
        Vector      rv = new Vector();
        
        VxxtTRACE.out("Ready to Get the Folders!");
        VdbStatement        stmt = null;
        VdbResultSet        rs = null;
        
        stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem("GetAllFolders").getStatement());
		        
        VxxtTRACE.out("After we Get the Folders!");
        rs = m_session.executeQuery(stmt);
        VxxtTRACE.out("After we Get the VdbResultSet!");
    
        int i = 1;
    
        while (rs.next()) {
	        VxxtTRACE.out("before Loop " + i);
          
	        rv.addElement(rs.getString(1));
	        
	        VxxtTRACE.out("after Loop " + i++);
        }
    
        stmt.close();
    
        return rv;
    }
    
    /**
     * Builds a parenthesized, quoted, comma-separated list of report types for m_targetType, which
     * is later substituted into SQL at a %s mark. Database targets get the database type first,
     * the all-targets type always follows, then the registry types. Example: registry types [x, y]
     * for a non-database target give "('oracle_sysman_report_all_targets','x','y')". A null array
     * from the registry throws NullPointerException at length.
     */
    private String getReportTypesString() throws ReportingEMClientInitException, InitException, RegistryException,NullPointerException 
    {
        StringBuffer    repTypes = new StringBuffer("(");
        
        VxxtTRACE.out("Before we get the ReportTypes");
        String    reportTypes[] =
        ReportingEMClient.getReportingEMClient().getEMClientRegistry().getReportTypesForTarget(m_targetType);
        
        if (ReportingTypeConst.isTargetDatabase(m_targetType))
        {
	        repTypes.append("'oracle_sysman_report_database',");
        }
        
        VxxtTRACE.out("Before  we create the string");
    
        repTypes.append("'oracle_sysman_report_all_targets',");
          
        String         targetTypes[] = new String[1]; 
        targetTypes[0] = m_targetType;
        
        for (int i=0; i < reportTypes.length; i++)
        {
	        repTypes.append("'").append(reportTypes[i]).append("',");
        }
        // The last character is always a comma because the all-targets entry is always appended,
        // so replacing it closes the list.
        repTypes.setCharAt(repTypes.length() - 1, ')');
        //----------------------------------
    
        VxxtTRACE.out("The following is the Constructed String of ReportTypes : ");
    
        VxxtTRACE.out(repTypes.toString());
    
        return repTypes.toString();
    }   
    
    /**
     * Runs the named statement, binding each param in order to its ? marks, and maps the first
     * eight columns of each row to a ReportNavigationInfo. On an execution failure the statement
     * is closed before the exception is rethrown. A null result set closes it and returns null.
     */
    private Vector getReports(String sqlName, Vector params) throws VdbLostConnectionException, VdbSQLException
    {
	Vector  rv = new Vector();
	
	VdbResultSet        rs = null;
	VdbStatement        stmt = null;
	
	VxxtTRACE.out("Before We get getReports stmt");
	//Set up the SQL statement
	stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem(sqlName).getStatement());	

	//if there's a vector of params then use it to bind parameters
    if (params != null) {	
		//loops over vector of parameter and bind to sql statement
		Enumeration e = params.elements();
		while (e.hasMoreElements())
		{
	    	String p = (String)e.nextElement();
	    	VxxtTRACE.out("Binding the following in getReports : " + p );
	    	stmt.bindParameter(p);
		}
	}
	VxxtTRACE.out("after We get getReports Bind");
	try{
	    //execute sql statement
	    rs = m_session.executeQuery(stmt);
	}catch(VdbLostConnectionException ex){
		//close 
		if (stmt != null)
			stmt.close();
		throw ex;
	}catch(VdbSQLException ex){
	    //close 
		if (stmt != null)
			stmt.close();
		throw ex;
	}

	//get results returned from SQL result set
	if (rs == null) {
	    VxxtTRACE.out("Result was Null : ");
	    stmt.close();
	    return null;
	}
	VxxtTRACE.out("Result was not Null : ");
	while (rs.next())
	{
		VxxtTRACE.out("Before create repInfo");
	    ReportNavigationInfo repInfo = new ReportNavigationInfo(rs.getString(1),
			rs.getString(2),
			rs.getString(3),
			rs.getString(4),
			rs.getString(5),
			rs.getString(6),
			rs.getString(7),
			rs.getString(8));

		VxxtTRACE.out("name: " + repInfo.getName() + ", folder: " + repInfo.getFolder() + "descr: " + repInfo.getDescription()); 
		rv.addElement(repInfo);	
	}
	stmt.close();
	VxxtTRACE.out("Before return");
	return  rv;
    }
  
    /**
     * Overridable access to the page root that doGet renders.
     */
    protected UINode getRootBean()
    {
        return  _rootBean;
    }
        
    /**
     * Prints the throwable's stack trace into a String, used as error page text.
     */
    public static String getStackTrace(Throwable t)
    {
        StringWriter writer = new StringWriter();
        PrintWriter out = new PrintWriter(writer);
        t.printStackTrace(out);    
        return writer.toString();
    }
    
    /**
     * Runs a named statement with positional String binds and returns column 1 of each row, in
     * query order.
     */
    private Vector getStatementResults(String sqlName, Vector params) throws VdbLostConnectionException, VdbSQLException
    {
	Vector  rv = new Vector();
	
	VxxtTRACE.out("Ready to Get the Categories!");
	VdbResultSet        rs = null;
	VdbStatement        stmt = null;
	
	//Set up the SQL statement
	stmt = m_session.createStatement(NavigationSQLList.sqlList.getSQLItem(sqlName).getStatement());

	//Loops over vector of parameter and bind to sql statement
	if (params != null) {
	    Enumeration e = params.elements();
	    while (e.hasMoreElements())
	    {
	        String p = (String)e.nextElement();
	        VxxtTRACE.out("Binding the following in getStatementResults : " + p);
	        stmt.bindParameter(p);
	    }
	}
	VxxtTRACE.out("After we Get the Categories!");
	//Execute sql statement
	rs = m_session.executeQuery(stmt);
	VxxtTRACE.out("After we Get the VdbResultSet!");
    
	int i = 1;

	//Get results returned from SQL result set
	while (rs.next())
	{
	    VxxtTRACE.out("before Loop " + i);
    
	    rv.addElement(rs.getString(1));
        
	    VxxtTRACE.out("after Loop " + i++);
	}
	stmt.close();
	return  rv;
    } 
	          
    /**
     * Reads targetType and targetName into the fields and sets isTargetType to true. With both
     * present it returns the list from getReportTypesString. With exactly one present it throws
     * MalformedURLException. With neither it returns null and leaves both fields null; callers
     * then reset target mode.
     */
    private String getTargetParameters(HttpServletRequest request) throws ReportingEMClientInitException, InitException, RegistryException,NullPointerException, MalformedURLException, UnsupportedEncodingException 
    {
    	String reportTypes = null;
        isTargetType = true;
        int count = 0;
        
		if ((m_targetType = request.getParameter("targetType")) != null)
		{
		    VxxtTRACE.out("targetType was : " + m_targetType);
		    count++;
		}
			       
		if ((m_targetName = request.getParameter("targetName")) != null)
		{
			m_targetName = new String(m_targetName.getBytes("ISO8859_1"), "UTF8");
			
		    VxxtTRACE.out("targetName was : " + m_targetName);
			count++;
		}
		
		// Only one of the two target parameters was given
		if (count == 1) {
			throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
		}
		// The report type list is built only when both parameters are present;
		// getReportTypesString reads m_targetType, which is set just above.
		if (count == 2)
			reportTypes = getReportTypesString();		
    
        return  reportTypes;
    } 
    
    /**
     * Joins the Strings in params as a quoted comma list, e.g. [a, b] gives "'a','b'". A null
     * Vector yields "" through the caught NullPointerException. An empty Vector makes substring(0,
     * -1) throw StringIndexOutOfBoundsException, which this method does not catch.
     */
    private String getTargetReportListString(Vector params)
    {
        String      repTypes = "";
        
        try
        {
	        VxxtTRACE.out("Before we get the ReportTypes");
			Vector el = params;
	        
            VxxtTRACE.out("Before we create the TargetReport string size is : " + el.size());
            
            Enumeration e = el.elements();
            
            while (e.hasMoreElements())
                repTypes += "'" + (String)e.nextElement() +"',";
            
            // GET RID OF THE LAST COMMA
            repTypes = repTypes.substring(0,repTypes.length() - 1);
            
            //----------------------------------
            
            VxxtTRACE.out("The following is the Constructed String of ReportTypes : ");
            
            VxxtTRACE.out(repTypes);
        }
        catch(NullPointerException e) {
            repTypes = "";
            return repTypes;
        }
        
        return  repTypes;
    } 
    
    /**
     * Like getReports, but the statement may hold a %s mark for a substituted list as well as ?
     * binds. Params are split by walking the SQL text in order: each value goes to whichever mark
     * comes next, with the %s value passed to doSubs and the rest bound. Rows become
     * ReportNavigationInfo; failures and null results are handled as in getReports.
     */
    private Vector getTopReports(String sqlName, Vector params) throws VdbLostConnectionException, VdbSQLException
    {
	Vector  rv = new Vector();
	VdbStatement        stmt = null;
	
	VdbSQLItem item = NavigationSQLList.sqlList.getSQLItem(sqlName);
	
	VdbParamList list = new VdbParamList();
	Vector binds = new Vector();
	if (params != null) {
	    // Each value takes the statement's next mark: the report type list its %s, the others a ?
	    String sql = item.getStatement();
	    int at = 0;
	    Enumeration e = params.elements();
	    while (e.hasMoreElements())
	    {
	        String p = (String)e.nextElement();
	        VxxtTRACE.out("Binding the following in getStatementResults : " + p);
	        // Example: for "n=? and t=? and r in %s and c=?" with [N, T, L, C], N and T take the
	        // first two ?, L finds %s before the next ? and goes to the list, and C takes the last
	        // ?. When no mark is left, q is -1, so the value is still bound and at drops back to
	        // 0.
	        int q = sql.indexOf('?', at), s = sql.indexOf("%s", at);
	        if (s != -1 && (q == -1 || s < q)) {
	            list.addItem(p);
	            // Skipping past the two characters of %s lets the next value look for the mark
	            // after it.
	            at = s + 2;
	        } else {
	            binds.addElement(p);
	            at = q + 1;
	        }
	    }
	}
	
	VdbResultSet        rs = null;
	
	    try{
	    	//Set up the SQL statement
			stmt = m_session.createStatement(item.doSubs(list));
			// Binds are applied in the order collected, which is the order of the ? marks.
			for (int i = 0; i < binds.size(); i++)
				stmt.bindParameter((String)binds.elementAt(i));
	
			//Execute sql statement
		    rs = m_session.executeQuery(stmt);
		}catch(VdbLostConnectionException ex){
			//close 
			if (stmt != null)
				stmt.close();
			throw ex;
		}catch(VdbSQLException ex){
		    //close 
			if (stmt != null)
				stmt.close();
			throw ex;
		}

		//get results returned from SQL result set
		if (rs == null) {
		    VxxtTRACE.out("Result was Null : ");
		    stmt.close();
		    return null;
		}
			
			VxxtTRACE.out("Result was not Null : ");
	    while (rs.next())
	    {
			VxxtTRACE.out("Before create repInfo");
	        ReportNavigationInfo repInfo = new ReportNavigationInfo(rs.getString(1),
				rs.getString(2),
				rs.getString(3),
				rs.getString(4),
				rs.getString(5),
				rs.getString(6),
				rs.getString(7),
				rs.getString(8));
	        
	        VxxtTRACE.out("name: " + repInfo.getName() + ", folder: " + repInfo.getFolder() + "descr: " + repInfo.getDescription()); 
	        rv.addElement(repInfo);	
	    }
        stmt.close();
        return  rv;
    }
    
    /**
     * Uses the same split of params into the %s list and ? binds as getTopReports, then returns
     * column 1 of each row as Strings.
     */
    private Vector getTopStatementResults(String sqlName, Vector params) throws VdbLostConnectionException, VdbSQLException
    {
	Vector  rv = new Vector();
	
	VxxtTRACE.out("Ready to Get the Categories!");
	VdbResultSet        rs = null;
	VdbStatement        stmt = null;
	
	VdbSQLItem item = NavigationSQLList.sqlList.getSQLItem(sqlName);
	
	VdbParamList list = new VdbParamList();
	Vector binds = new Vector();
	if (params != null) {
	    // Each value takes the statement's next mark: the report type list its %s, the others a ?
	    String sql = item.getStatement();
	    int at = 0;
	    Enumeration e = params.elements();
	    while (e.hasMoreElements())
	    {
	        String p = (String)e.nextElement();
	        VxxtTRACE.out("Binding the following in getStatementResults : " + p);
	        int q = sql.indexOf('?', at), s = sql.indexOf("%s", at);
	        if (s != -1 && (q == -1 || s < q)) {
	            list.addItem(p);
	            at = s + 2;
	        } else {
	            binds.addElement(p);
	            at = q + 1;
	        }
	    }
	}
	
	//Set up the SQL statement
	stmt = m_session.createStatement(item.doSubs(list));
	for (int i = 0; i < binds.size(); i++)
	    stmt.bindParameter((String)binds.elementAt(i));
	
	// Traces the SQL as it reads after substitution.
	VxxtTRACE.out("The sql statement is :-> " + stmt.getSQL());
	
	VxxtTRACE.out("After we Get the Categories!");
	//Execute sql statement
	rs = m_session.executeQuery(stmt);
	VxxtTRACE.out("After we Get the VdbResultSet!");
    
	int i = 1;

	//Get results returned from SQL result set
	while (rs.next())
	{
	    VxxtTRACE.out("before Loop " + i);
    
	    rv.addElement(rs.getString(1));
        
	    VxxtTRACE.out("after Loop " + i++);
	}
	stmt.close();
	return  rv;
    }
    
    /**
     * Joins space-separated tokens with "%20": "a  b c" gives "a%20b%20c", so runs of spaces
     * collapse into one. A string with no tokens, empty or all spaces, comes back unchanged.
     */
    private String getWebString (String orignal)
    {
        String      theString = "";
        
        StringTokenizer tok = new StringTokenizer(orignal, " ", false);
        
        if (tok.countTokens() == 0)
            theString = orignal;
        else {
	        while (tok.hasMoreElements())
	        {
	            String token = (String)tok.nextElement();
	            
	            theString += token;
	            
	            if (tok.hasMoreElements())
	                theString += "%20";
	        }
        }
        return theString;
    }  
    
    /**
     * Stores the servlet config after the parent's init has run.
     */
    public final void init(ServletConfig config) throws ServletException 
    {
        super.init(config);
        sctx = config;
    }
    
    /**
     * One-time setup per instance. The first request applies its properties through ServletHelper,
     * opens the auto-commit repository session, and initializes the report manager and generator
     * with the EM client. Later requests return at once, so the properties come only from the
     * first request.
     */
    private void init_client(HttpServletRequest req, HttpServletResponse resp)
	throws ReportingEMClientInitException, VdbLostConnectionException, VdbSQLException
	{
		if (m_session != null) {
			VxxtTRACE.out("The m_session was not null so we didn't get new one!");
			return;
		}
		
		ServletHelper.setProperties(req);
        
		m_session = ReportingEMClient.getReportingEMClient().getAutoCommitSessionForRepository();
		
		VtmReportManager.initialize(ReportingEMClient.getReportingEMClient().getEMClient());
		// The generator gets the same session, so trending analyses and directory queries share
		// one repository connection.
		VtpReportGenerator.initialize(ReportingEMClient.getReportingEMClient().getEMClient(),m_session);
		
		VxxtTRACE.out("After : "+m_session);
    }
    
    /**
     * Writes bundle message 1111 as a heading and the stack trace inside a pre block to the given
     * writer.
     */
    public static void sendExceptionToBrowser(Throwable t, PrintWriter out) 
    	throws IOException
    {
    	String sStackTrace = getStackTrace(t);

    	out.println("<h2>" + m_msgBundle.getMessage("1111", false) + "</h2>");
    	out.println("<pre>");
    	out.print(sStackTrace);
    	out.println("</pre>");
    }
    
    /**
     * Loads folder categories into m_cats and makes the first one current. An empty result throws
     * NoSuchElementException at firstElement, and a null one throws NullPointerException. Both
     * become an error page, and m_curCategory keeps its previous value.
     */
    private void setFolderCategories() throws VdbSQLException, VdbLostConnectionException
    {
    	Vector params = null;
		
		// Made the try/catch to trap for errors
		try {
			
			m_cats = getStatementResults("GetCategoriesForFolder", params);
			
			m_curCategory = (String)m_cats.firstElement();
			
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} 
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
    
    /**
     * Loads the folder's reports for the category and subcategory into m_records. It then builds
     * the tab bar, the side navigation and the page, in the order createUniNode needs. Null and
     * empty-list failures produce an error page instead.
     */
    private void setFolderReports(String curCategory, String curSubCategory) throws VdbSQLException, VdbLostConnectionException
    {
		Vector params = new Vector(1, 1);
		// Made the try/catch to trap for errors
		try {
			params.addElement(curCategory);
			params.addElement(curSubCategory);
			
	        VxxtTRACE.out("The category in setFolderReports is : " + curCategory);
	        VxxtTRACE.out("The subcategory in setFolderReports is : " + curSubCategory);
	        
	        m_records = getReports("GetReportsForFolderCategorySubCategoryWithoutAllTargetType", params);
			
			createCategoryTabNavigator();
    	
			createSubCategoryNavigator();
        
			createUniNode();
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} 
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
    
    /**
     * Loads subcategories of curCategory, makes the first one current, and builds the page through
     * setFolderReports.
     */
    private void setFolderSubCategories(String curCategory) throws VdbSQLException, VdbLostConnectionException
    {
		Vector      params = new Vector(1, 1);
		try {
			params.addElement(curCategory);

	        VxxtTRACE.out("The category in setFolderSubCategories is : " + curCategory);
	        
	        m_subcats = getStatementResults("GetSubCategoriesForFolderCategory", params);
        
        
        // An empty or null list is turned into NullPointerException so it takes the same error
        // page path as the other failures.
        if (m_subcats == null || m_subcats.size() < 1)
        	throw new NullPointerException();

        m_curSubCategory = (String)m_subcats.firstElement();
        
        setFolderReports(curCategory, m_curSubCategory);
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} 
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
  
   
    /**
     * Reads Category into m_curCategory, re-decoded to UTF-8, and then the target pair. It returns
     * the report type list in target mode and null otherwise, clearing target state. When Category
     * is absent, m_curCategory becomes null and null is returned without reading the target
     * parameters.
     */
    private String setTopTabNavigationinfo(HttpServletRequest request) throws ReportingEMClientInitException, InitException, RegistryException,NullPointerException, MalformedURLException, UnsupportedEncodingException
    {
        String	targetParams = null;
    	
		if ((m_curCategory = request.getParameter("Category")) != null)
		{
			m_curCategory = new String(m_curCategory.getBytes("ISO8859_1"), "UTF8");
			
		    VxxtTRACE.out("Category Name was : " + m_curCategory);
		    
		    if ((targetParams = getTargetParameters(request)) == null) {
			    isTargetType = false;
			    m_targetType = null;
			    m_targetName = null;
		    }
		}
    	return targetParams;
    }
    
    /**
     * Target-mode categories: binds the target name, type and report type list into
     * GetCategoriesForTarget and adds the performance and trending categories. The manager then
     * filters the list for the target type, and the first entry becomes current. A missing or
     * empty list becomes MalformedURLException; it and the other failures produce an error page
     * instead of propagating.
     */
    private void setTopologyCategories(String targetParams) throws VdbSQLException, VdbLostConnectionException
    {
		Vector      params = new Vector(1, 1);
		try {
			if (targetParams == null || targetParams.equals("")) {
				throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
			}
			
		    // The order follows the statement's marks as getTopStatementResults splits them: the
		    // list goes to %s, the rest to ?.
		    params.addElement(m_targetName);
		    params.addElement(m_targetType);
		    params.addElement(targetParams);
		    
			VxxtTRACE.out("This is before the GetCategoriesForTarget !");
			m_cats = getTopStatementResults("GetCategoriesForTarget", params);
			m_cats = addPerformanceAndTrending(m_cats);
			VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
			m_cats = VtmReportManager.getManager().filterCategoriesForDiag(m_cats, m_targetType);
			m_curCategory = (String)m_cats.firstElement();
			VxxtTRACE.out("This is After the GetCategoriesForTarget !");
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} catch (MalformedURLException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			createErrorNode(m_msgBundle.getMessage("1110", false), e.getMessage());
		}
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} catch (Exception e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
    
    /**
     * Fills m_records for the target's category and subcategory, then builds the navigators and
     * the page. For performance it takes the charts of the class whose label matches. For trending
     * it takes the subcategory's analyses followed by the ordinary reports. Otherwise it runs
     * GetReportsForTargetCategorySubCategory.
     */
    private void setTopologyReports(String targetParams, String curCategory, String curSubCategory) throws VdbSQLException, VdbLostConnectionException
    {
		Vector      params = new Vector(1, 1);
		VxxtTRACE.out("Got into setTopologyReports");
		try {	
			// Seven values, in order: name, type, category, subcategory, report type list,
			// category, subcategory. getTopReports routes the list to %s and the rest to ? marks.
			params.addElement(m_targetName);
			params.addElement(m_targetType);
			params.addElement(curCategory);
			params.addElement(curSubCategory);
			params.addElement(targetParams);
			params.addElement(curCategory);
			params.addElement(curSubCategory);
			VxxtTRACE.out("This is before the GetReportsForTargetCategorySubCategory !");
			VxxtTRACE.out("The Category is : " + curCategory + "and the sub category is : " + curSubCategory);

            if(curCategory.equals(REPORT_PERF_CATEGORY)) { //case of performance
		        // If no class label matches, m_records keeps its previous content.
		        for (int i=0; i < m_subcats.size(); i++) {
		        	VtdClass vc = (VtdClass) m_subcats.elementAt(i);
		        	if (vc.getFullyQualifiedLabel().equals(curSubCategory)) {
		        		m_records = VtmReportManager.getManager().getTargetConnection(m_vtmSession, m_targetName, m_targetType).getCharts(vc);
		        		break;
		        	}
		        }
			} 
			else if (curCategory.equals(REPORT_TRENDING_CATEGORY))
			{ //case of trending 
		        m_records = VtpReportGenerator.getGenerator().getAnalysis(curSubCategory, m_targetName, m_targetType);
		        // With no analyses the error page is built and the method returns before the
		        // navigators, so no directory page is built for this subcategory.
		        if (m_records == null || m_records.size() == 0) 
		        {
		        	createErrorNode(VtmMessage.getMessage("7217"), VtmMessage.getMessage("7218"));
		        	return;
		        }
		        // Ordinary reports for the same category and subcategory are appended after the
		        // analyses; createReportTable tells the two kinds apart by class.
		        Vector temp = getTopReports("GetReportsForTargetCategorySubCategory", params);
		        if (temp != null) {
		        	for (int i = 0; i < temp.size(); i++) {
		        		m_records.addElement(temp.elementAt(i));
		        	}
		        }
			}
			else 
				m_records = getTopReports("GetReportsForTargetCategorySubCategory", params);	        
	        VxxtTRACE.out("This is before the GetReportsForTargetCategorySubCategory !");
			
			createCategoryTabNavigator();
    	 
			createSubCategoryNavigator();
			createUniNode();
		} catch (VtpHistoryRepositoryException e) {
			VxxtTRACE.out("VtpHistoryRepositoryException from VtpReportGenerator.getAnalysis"); 				
			e.printStackTrace();
			createErrorNode(VtpStr.getMessage("0026", new Object[]{curSubCategory}), e.getReason());	            		
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} 
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} catch (VtdException e) {
			// The target connection is dropped from the manager before the error page is built.
			VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);			
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} catch (Exception e) {
			VxxtTRACE.out("got Exception in setTopologyCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
  
    /**
     * Loads the subcategories of a target's category and sets the mode flags. The performance
     * category uses chart classes from the target connection, trending uses analysis types from
     * the generator, and others run GetSubCategoriesForTargetCategory. The first entry becomes
     * current, and setTopologyReports builds the reports and the page with it.
     */
    private void setTopologySubCategories(String targetParams, String curCategory) throws VdbSQLException, VdbLostConnectionException
    {
		Vector      params = new Vector(1, 1);
		try {

			// A missing report type list or category becomes MalformedURLException, which is shown
			// as an error page.
			if (targetParams == null || targetParams.equals("") || curCategory == null || curCategory.equals("")){
				throw new MalformedURLException(m_msgBundle.getMessage("1225", false));
			}
				
			
			// Five values: name, type, category, report type list, category.
			params.addElement(m_targetName);
			params.addElement(m_targetType);
			params.addElement(curCategory);
			params.addElement(targetParams);
			params.addElement(curCategory);			
         
        	VxxtTRACE.out("This is before the GetSubCategoriesForTargetCategory !");
	        if(curCategory.equals(REPORT_PERF_CATEGORY)) {
	        	isPerformance = true;
	        	isTrending = false;
	        //case of performance
	        	try{
	        		// The manager receives the EM client before it opens the target connection.
	        		VtmReportManager.getManager().setEMClient(ReportingEMClient.getReportingEMClient().getEMClient());
	         	    m_subcats = VtmReportManager.getManager().getTargetConnection(m_vtmSession, m_targetName, m_targetType).getClasses(); 
	         	    m_curSubCategory = ((VtdClass)m_subcats.firstElement()).getFullyQualifiedLabel();
	         	}
	         	catch (VtmHtmlConnectionFailedException e) {
					// On connection failures the method builds an error page and returns without
					// loading reports.
					createErrorNode(m_msgBundle.getMessage("1113", false) + m_targetName, e.toString());
					return;
				} 
				catch (VtdException e) {	
					VtmReportManager.getManager().removeTargetConnection(m_targetName, m_targetType);				
					createErrorNode(m_msgBundle.getMessage("1110", false) + m_targetName, e.toString());
					return;
				}
	         	catch(Exception e) {
					createErrorNode(m_msgBundle.getMessage("1110", false) + m_targetName, e.toString());
					return;
	         	}
	        }
	        else if (curCategory.equals(REPORT_TRENDING_CATEGORY)) {
	        //case of trending	
	        	isTrending = true;
	        	isPerformance = false;
	        	// Analysis types are Strings, so the rest of the trending path treats
	        	// subcategories as text.
	        	m_subcats = VtpReportGenerator.getGenerator().getAnalysisTypes();
	        	m_curSubCategory = (String)m_subcats.firstElement();
	        } else {
		        isTrending = false;
		        isPerformance = false;
		        m_subcats = getTopStatementResults("GetSubCategoriesForTargetCategory", params);
		        
		        // An empty subcategory list is turned into NullPointerException so it reaches the
		        // shared error page path.
		        if (m_subcats == null || m_subcats.size() < 1)
		        	throw new NullPointerException();
		        m_curSubCategory = (String)m_subcats.firstElement();	        	
	        }
	        VxxtTRACE.out("This is before the GetSubCategoriesForTargetCategory !");
	        
	        // Builds the reports and the page with the first subcategory; SideNav requests rebuild
	        // them for the one requested.
	        setTopologyReports(targetParams, curCategory, m_curSubCategory);
		} catch (NullPointerException e) { 
			VxxtTRACE.out("got Exception in setTopologySubCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		} catch (MalformedURLException e) {
			VxxtTRACE.out("got Exception in setTopologySubCategories");
			createErrorNode(m_msgBundle.getMessage("1110", false), e.getMessage());
		}
		catch (NoSuchElementException e) {
			VxxtTRACE.out("got Exception in setTopologySubCategories");
			String sStackTrace = getStackTrace(e);
			createErrorNode(m_msgBundle.getMessage("1110", false), sStackTrace);
		}
    }
}
