package oracle.sysman.vt.reporting.gui;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.StandaloneRepository;
import oracle.sysman.emSDK.repository.repmgr.StandaloneRepUnavailException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree data source for the reporting root folder; picks a repository session (alternate login via
 * standalone logon dialog, otherwise the navigator tree's repository session) before querying
 * folders.
 */
public class EMReportingRootSource extends VttSQLDataSource
{

  private VdbIDLSession                            m_sess = null;
  private VboDBServer                              m_vboServer = null;
  private VtaEmTree                                m_tree = null;
  private EMClient                                 m_client = null;
  /**
   * Static, so standalone repository credentials entered once are shared by every instance and
   * never prompted for again while non-null.
   */
  private static VxxTargetCredentials              m_repCreds = null;



  /**
   * MessageBundle
   */
  private static MessageBundle m_MsgBundle = MessageBundle.getMessageBundle("VtReportingGui");

  /**
   * Default ctor
   */
  public EMReportingRootSource()
  {
    // No tree or session yet; the session is set later in populateData.
    super(null, null);

    initImages();

    VdbSQLList sqlList = null;
    if (sqlList == null)
    {
      sqlList = new EMReportingFolderSQLList();
    }

    // The folder query comes from the "GetFolder" item; a missing item makes this constructor
    // throw.
    String strSQL = sqlList.getSQLItem("GetFolder").getStatement();
    setSQLQuery(strSQL);

    // Cached so later calls to getClient() skip the runtime lookup.
    m_client = getClient();
  }

  public EMReportingRootSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree, session);

    initImages();

    VdbSQLList sqlList = null;
    if (sqlList == null)
    {
      sqlList = new EMReportingFolderSQLList();
    }

    String strSQL = sqlList.getSQLItem("GetFolder").getStatement();
    setSQLQuery(strSQL);
  }

   protected void fetch()
   {
   	try
    {
      // Any failure is traced and swallowed, so callers see an empty fetch rather than an
      // exception.
      super.fetch();
    }
    catch(Exception e)
    {
        VxxtTRACE.out("Exception thrown by EMReportingRootSource.fetch");
    }
  }

  private EMClient getClient()
  {
    if (m_client == null)
    {
      // Looked up lazily; instances built through the two-argument constructor fill this on first
      // use.
      m_client = (EMClient) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }
    return m_client;
  }

  /**
   * A wrapper to create an AppAlert object with a given message, a given icon, and a set of given
   * buttons
   *
   * @param  i_x_szMessage  notice message displayed on the AppAlert object
   * @param  i_x_nIcon      value denoting the icon to show on the AppAlert object
   * @param  i_x_nButtons   value denoting the set of buttons to display on the AppAlert object
   * @return  reference to a newly created AppAlert object
   * @notes  valid icon values are AppAlert.ERROR, AppAlert.INFORMATIONAL, AppAlert.QUESTION,
   *         AppAlert.WARNING valid button combinations are AppAlert.OK, AppAlert.OK_CANCEL,
   *         AppAlert.YES_NO, AppAlert.YES_NO_CANCEL
   * @throws N/A
   */
  public AppAlert getEwtAlert(String i_x_szMessage, int i_x_nIcon, int i_x_nButtons)
  {
    AppAlert rc = null;

    rc = new AppAlert(new BufferedFrame(), i_x_szMessage, i_x_nIcon, i_x_nButtons);
    ((BufferedDialog) rc).setTitle("EMReporting");

    return (rc);
  }


  /**
   * A wrapper to retrieve the ImageLoader object through the runtime interface.
   *
   * @return  a reference to the initialized ImageLoader object.
   * @notes   Returns the values published by ClientRuntime.
   * @throws N/A
   */
  private ImageLoader getImageLoader()
  {
    return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
  }

  /**
   * getStandaloneCredentials
   *
   * Display the repository dialog to obtain credential info from user.
   */
  public static VxxTargetCredentials getStandaloneCredentials()
  {
    // Prompts only while no credentials are held; a failed or cancelled logon leaves this null, so
    // the next call prompts again.
    if(m_repCreds == null)
    {
       try
       {
          showStandAloneRepositoryLogonDialog();
       }
       catch(Exception e)
       {
          VxxtTRACE.out("Got Exception in getStandaloneCredentials()");
          VxxtTRACE.out(e);
       }
    }
    return m_repCreds;
  }

  public static String getStandaloneUserName()
  {
    // Throws NullPointerException when no credentials were obtained.
    return getStandaloneCredentials().username;
  }

  private VtaEmTree getTrees()
  {
    return (VtaEmTree) ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
  }

  /**
   * getVboSession
   *
   * Obtain a VboService instance and return a VdbIDLSession instance.
   */
  private VdbIDLSession getVboSession(VxxTargetCredentials i_x_vtc) throws VdbSQLException
  {
    String emsg = "";
    VdbIDLSession ds = null;

    try
    {
      // When no backend server is available, no exception is raised and null is returned.
      m_vboServer = EMClient.getBackendVboDBServer();

      //Get a session first.
      if(m_vboServer != null)
      {
         ds =
           new VdbIDLSession(
             ((VdbIDLSessionFactory)m_vboServer).getSession(i_x_vtc)
           );
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Any non-empty message here makes the finally block alert the user and rethrow.
      emsg = "";

      Object[] rvect = new Object[1];
      rvect[0] = i_x_vtc.username + "@" + i_x_vtc.service;
      emsg = m_MsgBundle.getMessage("1001", false, rvect);

      if (e.reason != null)
      {
        emsg += ": " + e.reason;
      }
    }
    catch (VdbSQLException e)
    {
      // Unlike the branch above, the user@service text is appended after the message rather than
      // substituted into it.
      emsg = m_MsgBundle.getMessage("1001", false);
      emsg += i_x_vtc.username + "@" + i_x_vtc.service;

      if (e.reason != null)
      {
        emsg += ": " + e.reason;
      }
    }
    finally
    {
      // Runs on both catch paths; a non-empty message replaces the caught exception with a new
      // VdbSQLException carrying only that message, with zero error codes.
      if (emsg.length() > 0)
      {
        AppAlert notice = getEwtAlert(emsg, 0, 1);

        notice.runAlert();
        ((BufferedDialog) notice).dispose();

        VdbSQLException e = new VdbSQLException();
        e.reason = emsg;
        e.oracleError = 0;
        e.errorCode = 0;
        e.sqlStmt = "*** SQL Statement Unavailable ***";

        throw (e);
      }
    }

    return (ds);
  }

  /**
   * Initialize the images in the images writer;
   * there's only one node type and its imageIndex is 0
   */
   private void initImages()
   {
      // The single image fills index 0, the only node type.
      ImageBundle ib = new ImageBundle(getImageLoader(), "VtReporting");
      Image[] imageResources = new Image[] {
          ib.getImage("1006")
      };
      setImageList(imageResources);
   }

   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int nodeType)
   {
   	if(m_sess == null)
   	   return null;

   	// Both paths return null, so this source never builds items itself.
   	return null;


   }

   protected void populateData()
   {
    try
    {
      // Alternate login means no repository session from the navigator tree, so the standalone
      // repository is used.
      if (getClient().wasAlternateLogin())
	  {
        if (m_repCreds == null)
        {
           showStandAloneRepositoryLogonDialog();
           // A session is opened only when the dialog reports button 0; otherwise m_sess stays as
           // it was.
           if(StandaloneRepository.whichButtonPressed == 0)
           {
              m_sess = getVboSession(m_repCreds);
           }

        }
        else
        {
           m_sess = getVboSession(m_repCreds);
        }

      }
      else
      {
         m_sess = getTrees().getDbSessionManager().getRepositorySession();
      }


      // Must precede super.populateData(), which queries through this session; any exception is
      // traced and the tree stays unpopulated.
      setSession(m_sess);

      super.populateData();
    }
    catch(Exception e)
    {
        VxxtTRACE.out("Exception thrown by EMReportingRootSource.populateData");
    }
   }

  /**
   * showStandAloneRepositoryLogonDialog
   */
  private static void showStandAloneRepositoryLogonDialog() throws StandaloneRepUnavailException
  {
     // Blocks on the logon dialog; the result (possibly null) overwrites the shared credentials.
     m_repCreds = StandaloneRepository.getStandaloneReposInfo(
                                 "/com/oracle/Sysman/EM/EMSystem",
                                 5
                                 );
      VxxtTRACE.out("After getStandaloneReposInfo");

  }

}
