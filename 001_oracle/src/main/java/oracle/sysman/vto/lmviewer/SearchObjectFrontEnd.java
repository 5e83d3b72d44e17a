package oracle.sysman.vto.lmviewer;

import java.awt.Dimension;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class SearchObjectFrontEnd extends VtoDBObject
{
   private String                         m_searchObjectName;
   private VdbIDLSession                  m_session;
   private VboDBServer                    m_dbServer;
   private int                            m_searchObjectId;
   private int                            m_searchObjectType;
   private boolean                        m_9iOrLater = false;

   // Constructor for creating a new SearchObject
   public SearchObjectFrontEnd(String searchObjectName,VdbIDLSession idlSession,int ma,VboDBServer dbServer, int jobId, int searchJobType) throws VtoCreationFailureException
   {
     super( "oracle.sysman.vbo.lmviewer.SearchObject", searchObjectName, idlSession, ma, dbServer );
     m_searchObjectName = searchObjectName;
     m_session = idlSession;
     m_dbServer = dbServer;
     m_searchObjectId = jobId;
     m_searchObjectType = searchJobType;
     // Narrowing happens before the try block, so a failure here is not turned into a
     // VtoCreationFailureException by the handlers below.
     SearchObject backendObj = SearchObjectHelper.narrow( getBackendObj() );
     try
     {
        // The id and the repository session are set before init(-1), so the backend has both when
        // it initializes; isVersion9i is read only after init.
        backendObj.setSearchObjectId( jobId );
        backendObj.setRepositoryCORBASession( oracle.sysman.vt.lmviewer.Component.getRepositoryCORBASession());
        ((VboObject) backendObj).init( -1 );
        m_9iOrLater = backendObj.isVersion9i();
     }
     catch( VboInitFailureException vboIFE )
     {
       String msg = "VboInitFailureException: " + vboIFE.reason;
       throw new VtoCreationFailureException( 0, msg, null );
     }
     catch( VboInsufficientInitException vboIIE)
     {
       String msg = "VboInsufficientInitException: " + vboIIE.necessaryInit;
       throw new VtoCreationFailureException( 0, msg, null );
     }
     catch( VdbSQLException vdbE)
     {
       String msg = "VboSQLException: " + vdbE.reason;
       throw new VtoCreationFailureException( 0, msg, null );
     }
     catch( VdbLostConnectionException vdbLCE)
     {
       String msg = "VdbLostConnectionException: " + vdbLCE.reason;
       throw new VtoCreationFailureException( 0, msg, null );
     }
     catch( Throwable t )
     {
       String msg = "Throwable: " + t.getMessage();
       throw new VtoCreationFailureException( 0, msg, null );
     }
   }

 /**
  * Override this method to allow the property pages of your property sheet 
  * to be resizable.  When returning true, the <code>resizePages()</code> 
  * method of the property sheet interface will be called.
  * <P>
  * The default implementation always returns false.  Any visual frontend
  * derived from this class which returns true should override 
  * <code>resizePages()</code> to deal with any pages that should be left
  * the same size, for instance pages containing buttons.
  * <P>
  * @return <code>true</code>
  */
  public boolean arePagesResizable()
  {
    return true;
  }
   
  /**
   *  Deletes the backend search object.
   */ 
  public void doRemove()
  {
    // Failures during delete are only traced at level 15 and never rethrown, so a caller cannot
    // tell whether the backend object was removed.
    SearchObject searchObject = SearchObjectHelper.narrow( getBackendObj() );
    try
    {
      searchObject.doObjectDelete();
    }
    catch( VboInsufficientInitException vboIIE )
    {
      VxxtTRACE.out( "SearchObjectFrontEnd.doRemove: VboInsufficientInitException: " + vboIIE.necessaryInit, 15 );
    }
    catch( VboInitFailureException vboIFE )
    {
      VxxtTRACE.out( "SearchObjectFrontEnd.doRemove: VboInitFailureException: " + vboIFE.reason, 15 );
    }
    catch( VdbLostConnectionException vdbLCE )
    {
      VxxtTRACE.out( "SearchObjectFrontEnd.doRemove: VdbLostConnectionException: " + vdbLCE.reason, 15 );
    }
    catch( VdbSQLException vdbSQLE )
    {
      VxxtTRACE.out( "SearchObjectFrontEnd.doRemove: VdbSQLException: " + vdbSQLE.reason, 15 );
    }
    catch( VdbTransactionException vdbE )
    {
      VxxtTRACE.out( "SearchObjectFrontEnd.doRemove: VboInsufficientInitException: " + vdbE.reason, 15 );
    }
  }

 /**
  * Get this objects display name.  This value is used in the status bar and 
  * anywhere else to represent this component to the user.
  * @return "Search Object"
  */
  public String getDisplayName()
  {
    return "Search Object";
  }

 /**
  * Override this method to define the smallest bounds property pages may be
  * resized to.
  * <P>
  * The default implementation returns 0,0 as the minimum page size.
  */
  public Dimension getMinimumPageSize()
  {
    // Pages can shrink to 440x480 but no smaller; this stays below the 540x580 preferred size
    // returned by getPreferredPageSize.
    return new Dimension(440,480);
  }

 /**
  * Get the number of advanced property pages in this sheet.
  * <P>
  * The default implementation returns one page.
  * <P>
  * @return Returns the number of property pages.
  */
  public int getNumAdvancedPages()
  {
    // Types 1 and 3 get the full set of pages: 4 when the backend reported 9i or later, otherwise
    // 3. Every other type gets one page. getPageAt only supplies indexes 0 to 3, so this count
    // must never go above 4.
    if ((m_searchObjectType == 1)||
        (m_searchObjectType == 3))
      if (m_9iOrLater)
       return 4;
      else
       return 3;
    else
      return 1;
  }

 /**
  * Get the number of basic property pages in this sheet.
  * <P>
  * @return Returns the number of property pages.
  */
  public int getNumBasicPages()
  {
    // This follows the same rule as getNumAdvancedPages; if one of the two changes, the other
    // should change with it.
    if ((m_searchObjectType == 1)||
        (m_searchObjectType == 3))
      if (m_9iOrLater)
       return 4;
      else
       return 3;
    else
      return 1;
  }
  
  protected SearchObjectPropertySheet getPSDerived()
  {
    return (SearchObjectPropertySheet) getPropSheet();
  }

 /**
  * Get the property page at the given index.
  * <P>
  * @return Returns the property page at index <code>i</code> or null if no 
  * property page exists corresponding to the given index.
  * @param i The index of the page to return.
  */
  public VtoPropertyPage getPageAt(int i)
  {
    SearchObject searchObject = SearchObjectHelper.narrow( getBackendObj() );
    // An index outside 0 to 3 returns null. Each call builds a new page object on the current
    // backend object rather than reusing an earlier one.
    switch( i )
    {
      case 0  : return new SearchObjectPage0(searchObject);
      case 1  : return new SearchObjectPage1(searchObject);
      case 2  : return new SearchObjectPage2(searchObject);
      case 3  : return new SearchObjectPage3(searchObject);
    }
    return null;
  }

 /**
  * Override this method to set the preferred size of property pages.  By 
  * default, property pages are sized according to the layout of property
  * page controls and the ResizePropSheet class.
  * <P>
  * The default implementation returns -1,-1 if a preferred page size has
  * not been specified.
  */
  
  public Dimension getPreferredPageSize()
  {
    return new Dimension(540, 580);
  }

 /**
  * Get the properties sheet classname.
  * <P>
  * @return <code>oracle.sysman.vto.lmviewer.SearchObjectPropertySheet</code>
  * as the properties sheet classname (String).
  */
  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vto.lmviewer.SearchObjectPropertySheet";
  }

 /**
  * Get the properties dialog box title.
  * <P>
  * @return the title built from the search object name and the
  * session's user and service (String).
  */
  public String getPropertySheetDialogTitle()
  {
    String propertyDialogTitle = "";
    // An id of -1, or an empty name, gives the title under message 6178 with no object name.
    // Otherwise message 6179 is used and the name is inserted. For example, name "S1", user "u"
    // and service "db" give "<6179> : S1 - u@db".
    if( m_searchObjectId == -1 )
      propertyDialogTitle =    MsgStr.getMessage("6178") + 
                               " - " + m_session.getUsername() + "@" + m_session.getService();
    else
       if( m_searchObjectName.equals("") )
           propertyDialogTitle =    MsgStr.getMessage("6178") + 
                                    " - " + m_session.getUsername() + "@" + m_session.getService();
       else
          propertyDialogTitle =    MsgStr.getMessage("6179") + 
                                   " : " + m_searchObjectName + 
                                   " - " + m_session.getUsername() + "@" + m_session.getService();
       
    return propertyDialogTitle; 
  }

  /**
   *  Get the type name of this search object.
   */
  public String getType()
  {
    return Constants.typeIndexToTypeName(m_searchObjectType);
  }
  public int getTypeIndex()
  {
    return m_searchObjectType;
  }
  /**
   *   Launch Properties Sheet
   */ 
   
  public int launchDialog(ImageLoader imgLoader,java.awt.Component c,boolean modal)
  {
      // The sheet is registered with setPropertySheet before createModal or createModeless,
      // because getPS() reads it back. The listeners are added only after the window has been
      // created. The method returns 0 whether or not a sheet was opened.
      if ( getNumPages()>0 )
      {
         SearchObjectPropertySheet ps = new SearchObjectPropertySheet(imgLoader);
         setPropertySheet( ps );
         if ( modal )
       getPS().createModal   ( this, oracle.sysman.vtx.VtxWindowsUtil.getFrame(c) );
         else
       getPS().createModeless( this, oracle.sysman.vtx.VtxWindowsUtil.getFrame(c) );

         ps.addKeyListener();
         ps.addWindowListener();
      }
      return 0;
  }

/**
 * Determine if it is adequate to replacePages when updating a property sheet with another 
 * object on the same machine of the same type.
 * <P>
 * The default implementation is to always return true.
 * <P>
 * @param obj is the VtoObject instance of the new backend object.
 * @return Returns true if it is sufficient to replace pages.
 */
public boolean mustReplacePages( VtoObject obj )
{
   return true;
}
}
