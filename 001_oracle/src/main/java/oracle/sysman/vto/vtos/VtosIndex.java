package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is a type specific TO (target object) class.  A To represents
 * a database target.  Every interaction between reom/client/gui and a backend
 * database target is represented by a To.  In this case, the To is for an Index.
 */
public class VtosIndex extends VtosSchemaObject
    implements VtoEMClientConsumer
{
  /**
   * One bundle shared by every instance; message "3004" from it is the display name outside batch
   * mode.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * m_fillObjDetails is set only by the constructor taking onTable/onSchema/onObject, and
   * getPageAt clears it after its first use.
   */
  boolean                      m_fillObjDetails = false, m_onTable = true;
  String                       m_onSchema = "", m_onObject = "";

  /**
   * These page indexes are kept per instance. getPageAt rewrites them on each
   * call, and the visibility and pre-update code reads them. A value of -1 means the page is
   * absent.
   */
  int                          m_generalPageIndex = 0; // General Page is "index 0".
  int                          m_partitionPageIndex = -1;
  int                          m_storagePageIndex = -1;
  int                          m_optionPageIndex = -1;
  int                          m_spatialPageIndex = -1;
  /**
   * Like the indexes above, this one is kept per instance.
   */
  int                          m_statisticsPageIndex = -1;
  int                          m_bSpatialPageShown = -1;

  VboDBServer                  m_dbServer = null;
  VdbIDLSession                m_session = null;

  private String               m_objListName = "";
  private EMClient             _client = null;

  /**
   * Constructs a new VtosIndex object.
   *
   * @param target EM Target object
   * @param session db session
   * @param opConn OP target connection
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(String target, VdbIDLSession session, int opConn, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", target, session, opConn, dbServer);
    m_dbServer = dbServer;
    m_session  = session;
    // setVisiblePages initializes the backend object before it checks for a property sheet, so
    // construction already costs that call.
    setVisiblePages();
  }

  /**
   * Constructs a new VtosIndex object, for use in batch update mode,
   * which can perform operations over collections of database objects.
   *
   * @param objListName containing the list of index ids
   * @param session db session
   * @param opConn OP target connection
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(String objListName, VdbIDLSession session, int opConn, VboDBServer dbServer,
                   boolean batchUpdateMode)
    throws VtoCreationFailureException
  {
    // Batch mode never calls setVisiblePages, and that method returns at once in batch mode
    // anyway.
    super("oracle.sysman.vbo.vbos.VbosIndex", session, opConn, dbServer);
    m_dbServer = dbServer;
    m_session  = session;
    m_objListName = objListName;
    setBatchUpdateMode(batchUpdateMode);
  }

  /**
   * Constructs a new VtosIndex object.
   *
   * @param target EM Target object
   * @param cred OP credentials
   * @param opConn OP target connection
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(String target, VxxTargetCredentials cred, int opConn, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    // m_dbServer and m_session stay null with this constructor; getPageAt passes them to the
    // spatial page.
    super("oracle.sysman.vbo.vbos.VbosIndex", target, cred, opConn, dbServer);
  }

  /**
   * Constructs a new VtosIndex object.
   *
   * @exception VtoCreationFailureException 
   */
  public VtosIndex(VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
  }

  /**
   * Constructs a new VtosIndex object, using the specified
   * database objects defining the target database server.
   *
   * @param session db session
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", session, dbServer);
    m_dbServer = dbServer;
    m_session  = session;
  }

  /**
   * Constructs a new VtosIndex object, using the specified
   * database objects defining the target database server.
   *
   * @param session db session
   * @param dbServer Database server
   * @param onTable true if indexing on a table
   * @param onSchema schema of the table/cluster
   * @param onObject name of the table/cluster
   * @exception VtoCreationFailureException
   */
  public VtosIndex(VdbIDLSession session,
                   VboDBServer dbServer,
                   boolean onTable,
                   String onSchema,
                   String onObject)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", session, dbServer);
    m_fillObjDetails = true;
    m_onTable = onTable;
    m_onSchema = onSchema;
    m_onObject = onObject;
    m_dbServer = dbServer;
    m_session  = session;
  }

  /**
   * Constructs a new VtosIndex object.
   *
   * @param target EM Target object
   * @param session db session
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(VtoObject target, VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", target, session, dbServer);
    m_dbServer = dbServer;
    m_session  = session;
    setVisiblePages();
  }

  /**
   * Constructs a new VtosIndex object.
   *
   * @param target EM Target object
   * @param credentials EM Target credentials
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(VtoObject target, VxxTargetCredentials credentials, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", target, credentials, dbServer);
  }

  /**
   * Constructs a new VtosIndex object.
   *
   * @param credentials EM Target credentials
   * @param dbServer Database server
   * @exception VtoCreationFailureException
   */
  public VtosIndex(VxxTargetCredentials credentials, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosIndex", credentials, dbServer);
  }

  /**
   * Returns whether this To's pages can be resized.
   *
   * @return boolean value of whether the pages can be resized
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * @return EM Client.
   */
  public EMClient getClient()
  {
    return _client;
  }

  /**
   * Returns the display string for this operation.
   *
   * @return String representing the display name
   */
  public String getDisplayName()
  {
    if(isBatchUpdateMode())
    {
      return m_objListName;
    }
    else
    {
      return m_msgBundle.getMessage("3004", false);
    }
  }

  /**
   * @return The initial size for the property page.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(400, 400);
  }

  /**
   * Returns the number of multi page "advance options" property pages specific to this index.
   * Overrides from VtosSchemaObject. 
   * 
   * @return the int value of Advanced Pages
   */
  public int getNumAdvancedPages()
  {
    if(isBatchUpdateMode())
    {
      try
      {
        // Before 8.0 batch mode offers only the storage page. If the version check fails, it is
        // traced and the count falls back to 2.
        if(compareDatabaseProductVersionTo("8.0") < 0)
        {
          return(1);
        }
      }
      catch(Exception exc)
      {
        VxxtTRACE.out("VtosIndex.getNumAdvancedPages(): Exception: " + exc);
      }
      return(2);
    }
    VbosIndexHelper.narrow(getBackendObj());
    boolean bPartitionOption = false;
    int     nSpatialDelta    = 0;
    try
    {
      // ASM mode always counts the partition page, without asking about option 0.
      if(isASMMode()==true)
        bPartitionOption=true;
      else
        bPartitionOption = isOptionSupported((short) 0);
      // The spatial page is counted only when option 18 is supported and neither ASM nor the reorg
      // wizard is active.
      if((isOptionSupported((short) 18)) &&
         !isASMMode() && !isReorgWizMode())
      {
        nSpatialDelta = 1;
      }
    }
    catch(VdbLostConnectionException e)
    {
      e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
    }
    // This must match the index layout in getPageAt. With partition and spatial both available the
    // result is 5 + 1 = 6, which matches getPageAt's cases 0 to 5.
    if(bPartitionOption)
      return(5 + nSpatialDelta);
    return(4 + nSpatialDelta);
  }

  /**
   * Returns the number of multi page "General" property pages specific to this index.
   * Overrides from VtosSchemaObject.
   * 
   * @return the int value of "general" pages
   */
  public int getNumBasicPages()
  {
    if(isBatchUpdateMode())
    {
      try
      {
        // Kept the same as getNumAdvancedPages in batch mode, and it matches the two batch cases
        // in getPageAt.
        if(compareDatabaseProductVersionTo("8.0") < 0)
        {
          return(1);
        }
      }
      catch(Exception exc)
      {
        VxxtTRACE.out("VtosIndex.getNumBasicPages(): Exception: " + exc);
      }
      return(2);
    }
    // Partitions / Spatial / Options pages are advanced
    return(1);
  }

  /**
   * Gets the VtoPropertyPage at the indicated page index.
   * Overrides from VtosSchemaObject.
   *
   * @param pageIndex int
   * @return The VtoPropertyPage at the given <code>pageIndex</code>
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    int bPartitionOption=0;
    int bSpatialOption=0;

    // cast My Backend Object to VbosIndex
    VbosIndex backendObj = VbosIndexHelper.narrow(getBackendObj());

    if(isBatchUpdateMode())
    {
      // Batch mode has only storage (0) and storage options (1); any other index gives null.
      switch(pageIndex)
      {
        case 0:
          return(new VtosIndexStorageGenPage(backendObj, this));

        case 1:
          return(new VtosStorageOptsPage(backendObj, this));
      }
      return(null);
    }

    // The on-object details are pushed into the backend only once. The flag is cleared even if a
    // setter throws, so a failed push is not retried.
    if(m_fillObjDetails == true)
    {
      // Set the on object details in the backend object
      try
      {
        backendObj.setOnTable(m_onTable);
        backendObj.setOnSchema(m_onSchema);
        backendObj.setOnObject(m_onObject);
      }
      catch(VboInsufficientInitException iiExc)
      {
        iiExc.printStackTrace();
      }
      catch(VboInitFailureException ifExc)
      {
        ifExc.printStackTrace();
      }
      m_fillObjDetails = false;
    }

    try
    {
      // This detection must stay in step with getNumAdvancedPages, or page counts and page indexes
      // disagree.
      if(isASMMode()==true)
        bPartitionOption=1;
      else
        bPartitionOption = isOptionSupported((short) 0) ?1:0;
      // Don't show Spatial tab if within reorg wizard
      if(isOptionSupported((short) 18) && !isASMMode() && !isReorgWizMode())
      {
        bSpatialOption = 1;
      }
    }
    catch(VdbLostConnectionException e2)
    {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      e2.printStackTrace();
    }
    catch(VdbSQLException e2)
    {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      e2.printStackTrace();
    }

    // As a side effect this assigns the page indexes that setVisiblePages,
    // setSpatialVisiblePagesControls and preUpdateDataSource use to find tabs.
    if(bPartitionOption!=0)
    {
      m_generalPageIndex = 0;
      m_partitionPageIndex = 1;
      m_storagePageIndex = 2;
      m_optionPageIndex = 3;

      if(bSpatialOption!=0)
      {
        m_spatialPageIndex = 4;
        m_statisticsPageIndex = 5;
      } // endif bSpatialOption!=0
      else
      {
        m_spatialPageIndex = -1;
        m_statisticsPageIndex = 4;
      } // else bSpatialOption!=0

      switch(pageIndex)
      {
        case 0:
          return(new VtosIndexGenPage(backendObj, this));

        case 1: // use a partition page
          return(new VtosAdvancedPartitionsPage(backendObj, this));

        case 2: // storage page
          return(new VtosIndexStorageGenPage(backendObj, this));

        case 3: // options page
          return(new VtosStorageOptsPage(backendObj, this));

        // Index 4 is spatial when spatial is offered; otherwise statistics moves up into this
        // slot.
        case 4: // Spatial or Statistics page
          if(bSpatialOption!=0)
            return(new VtosSdoIndexSpatialPP(backendObj, this, m_session, m_dbServer));

          return(new VtosIndexStatisticsPage(backendObj, this));

        case 5: // statistics page in case of spatial
          return(new VtosIndexStatisticsPage(backendObj, this));
      }

      return(null); // invalid page index
    } // endif bPartitionOption!=0

    // With no partition page, each later page shifts down by one, and -1 makes setPageVisibleState
    // skip the partition tab.
    m_partitionPageIndex = -1;
    m_generalPageIndex = 0;
    m_storagePageIndex = 1;
    m_optionPageIndex = 2;

    if(bSpatialOption!=0)
    {
      m_spatialPageIndex = 3;
      m_statisticsPageIndex = 4;
    } // endif bSpatialOption!=0
    else
    {
      m_spatialPageIndex = -1;
      m_statisticsPageIndex = 3;
    } // else bSpatialOption!=0

    switch(pageIndex)
    {
      case 0:
        return(new VtosIndexGenPage(backendObj, this));

      case 1: // storage page
        return(new VtosIndexStorageGenPage(backendObj, this));

      case 2: // options page
        return(new VtosStorageOptsPage(backendObj, this));

      case 3: // Spatial or Statistics page
        if(bSpatialOption!=0)
          return(new VtosSdoIndexSpatialPP(backendObj, this, m_session, m_dbServer));

        return(new VtosIndexStatisticsPage(backendObj, this));

      case 4: // Statistics page
        return(new VtosIndexStatisticsPage(backendObj, this));

    }

    return(null); // invalid page index
  }

  /**
   * The preferred dimensions of the property sheet.
   *
   * @return The preferred dimensions of the property sheet as a Dimension object
   */
  public Dimension getPreferredPageSize()
  {
    return(new Dimension(500, 515));
  }

  /**
   * Overrides from VtosSchemaObject.
   * 
   * @return the name of the property sheet class to use for this index.
   */
  public String getPropertySheetClassName()
  {
    // ASM mode comes first, then the reorg wizard, then batch mode with job access. A null client
    // falls through to the superclass choice.
    if(isASMMode()==true)
      return("oracle.sysman.vto.vtoz.VtozDefaultPropertySheet");

    else  if (isReorgWizMode() == true)
      return ("oracle.sysman.vdkt.rew.VdktReorgPropertySheet");

    else  if ((isBatchUpdateMode() == true) && (_client != null) &&
             (_client.hasAccessToJobs() == true))
      return ("oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet");

    else
      return super.getPropertySheetClassName();
  }

  /**
   * Returns the target type of this object.
   *
   * @return String representing the target type
   */
  public String getType()
  {
    return "oracle_sysman_index";
  }

  /**
   * Asks the spatial tab to validate before the update. With no spatial index it returns true
   * without checking anything.
   */
  public boolean preUpdateDataSource(boolean validateWasDone)
    throws VboValidateException, VboInsufficientInitException,
           VboDataSourceUpdateException
  {
    boolean status = true;

    if(m_spatialPageIndex == -1)
      return(status);

    // The content at the spatial index must be a VtosSdoIndexSpatialPP, or this cast fails.
    VtosSdoIndexSpatialPP spatialAdvancedPage = (VtosSdoIndexSpatialPP)
                                      ((PropertySheet)getPS()).getTabPanel().
                                      getPage(m_spatialPageIndex).getContent();

    if(spatialAdvancedPage != null)
    {
      status = spatialAdvancedPage.preUpdateDataSource(validateWasDone);
    }

    return status;
  }

  /**
   * set the client.
   */
  public void setClient(EMClient client)
  {
    _client = client;
  }

  /**
   * -1 marks a page that does not exist, and a missing tab is skipped. Visibility is changed only
   * when it differs from the wanted state.
   */
  private void setPageVisibleState(boolean isShown, int whichPage)
  {
    if(whichPage == -1)
      return;

    TabPanelPage pg = ((PropertySheet)getPS()).getTabPanel().getPage(whichPage);
    if(pg == null)
      return;
    boolean isVisible = pg.isVisible();

    if(isShown && !isVisible)
      pg.setVisible(true);

    else  if (!isShown && isVisible)
      pg.setVisible(false);
  }

  public void setSpatialVisiblePagesControls(boolean isSpatialPage)
  {
    // Does nothing until the property sheet exists.
    if(getPS() == null)
      return;

    VtosIndexGenPage indexPage = (VtosIndexGenPage)
                ((PropertySheet)getPS()).getTabPanel().
                 getPage(m_generalPageIndex).getContent();

    if((indexPage != null) && ((Component)indexPage).isVisible())
    {
      indexPage.setOptionsGroupState(!isSpatialPage);
    }

    // While a spatial index is chosen, the partition and options tabs are hidden, and the general
    // page's options group is turned off.
    TabPanelPage pg = ((PropertySheet)getPS()).getTabPanel().
                      getPage(m_partitionPageIndex);
    if(pg != null)
    {
      pg.setVisible(!isSpatialPage);
    }

    pg = ((PropertySheet)getPS()).getTabPanel().
                          getPage(m_optionPageIndex);
    if(pg != null)
    {
      pg.setVisible(!isSpatialPage);
    }

    // Turning spatial off calls setVisiblePages to restore the pages that depend on backend state,
    // such as statistics.
    if(!isSpatialPage)
    {
      // set visibility for other pages too
      setVisiblePages();
    }
  }

  /**
   * Used mainly to set visibilty of tab pages statistics/partitions according to backend info.
   */
  public void setVisiblePages()
  {
    if(isBatchUpdateMode())
      return;
    try
    {
      // Get the backend object.
      VbosIndex backEnd = VbosIndexHelper.narrow(getBackendObj());
      boolean   bCreateOperation = isCreating();

      ((VboObject)backEnd).init(1);

      // Determine which pages need to be shown
      if(getPS()==null) return;
      if(!isAdvMode()) return;

      // An index counts as spatial only outside ASM mode and the reorg wizard, the same rule used
      // for counting pages.
      boolean bIsSpatial  = (backEnd.isSpatialIndex() && !isASMMode() && !isReorgWizMode());

      boolean bShowSpatial = false;
      boolean bShowPartition = false;
      boolean bShowOptions = true;
      boolean bShowStatistics = true;

      bShowSpatial = bIsSpatial;
      bShowOptions = !bIsSpatial;
      // hide statistics in create-index case and for spatial-index case
      bShowStatistics = !bCreateOperation && !bIsSpatial;

      // On create, the partition page depends on option 0 and on the index not being spatial. For
      // an existing index it depends on ASM mode or on the backend reporting partitions.
      if(bCreateOperation)
      {
        // partition page appears only if partitioning is supported and the index is not spatial
        if(isOptionSupported((short) 0)&&
          (!bIsSpatial))
        {
          bShowPartition = true;
        }
      }
      else
      {
        // if for existing, partitioned index show partition page
        if(isASMMode())
          bShowPartition=true;
        else
        {
          boolean bPartitioned=((VbosStorage)backEnd).isPartitioned();
          if(bPartitioned)
            bShowPartition=true;
        } // else isASMMode()
      } // else{} corresponds to if(bCreateOperation)

      // These indexes are only as current as the last getPageAt call.
      setPageVisibleState(bShowPartition, m_partitionPageIndex);
      setPageVisibleState(bShowSpatial, m_spatialPageIndex);
      setPageVisibleState(bShowOptions, m_optionPageIndex);
      setPageVisibleState(bShowStatistics, m_statisticsPageIndex);

      // in create case, update the options group if index-gen-page is visible
      if(bCreateOperation)
      {
        VtosIndexGenPage indexPage = (VtosIndexGenPage)
                    ((PropertySheet)getPS()).getTabPanel().
                     getPage(m_generalPageIndex).getContent();

        if((indexPage != null) && ((Component)indexPage).isVisible())
        {
          indexPage.setOptionsGroupState(!bIsSpatial);
        }
      }
    }
    catch(IllegalArgumentException e1)
    {
      e1.printStackTrace();
    }
    catch(VboInsufficientInitException e2)
    {
      e2.printStackTrace();
    }
    catch(VboInitFailureException e3)
    {
      e3.printStackTrace();
    }
    catch(VdbLostConnectionException e4)
    {
      e4.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      e.printStackTrace();
    }
  } // end of setVisiblePages()
}
// end of file
