/*
 * Shows and edits which administrators may access the targets on the nodes found by the discovery
 * wizard. The constructor decides whether the page is hidden: it is hidden when no client session
 * is available, when no non-superuser admins exist, or when that lookup fails. onCreatePage builds
 * the container and, unless the page is hidden, fetches permissions for the discovered nodes
 * through the TargetManager into an access grid. initializePage rebuilds that grid only when the
 * node list differs from the one last fetched. updateObject writes the edited grid data back and
 * marks the wizard object modified, and every failure is shown to the user through an exception
 * alert.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeNotExistException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserIsSuperUserException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTargetInfoWithACL;
import oracle.sysman.vtcv.VtcvAccessGrid;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtcdwTargetPermissionPage extends VtcdwBasePage
{

// ---------------------*----* Variable Declaration *----*---------------------
	
    private LWComponent  m_gridPanel              = null;
    /**
     * Created in onCreatePage; initializePage calls removeAll on it, so onCreatePage must run
     * before initializePage.
     */
    EwtContainer       m_comp                   = null;

    private VdnTargetInfoWithACL            m_vdnData                = null;

    /**
     * Obtained lazily in createAccessGridPanel and reused by updateObject to write permissions
     * back.
     */
    private TargetManager                   m_tm                     = null;
    private EMClient                        m_client                 = null;
    /**
     * Node list of the last fetch attempt, which isRefreshNeeded compares against; it is stored
     * before the fetch, so it is recorded even when the fetch then fails.
     */
    private String[]                        m_currentNodeList        = null;
    /**
     * Set only in the constructor and read by onCreatePage and shouldHidePage.
     */
    private boolean                         m_bHidePage              = false;

     private static MessageBundle m_msgBundle =
                                 new MessageBundle("Vtc");

// ---------------------*---------------------------------------*---------------------

    public VtcdwTargetPermissionPage(VtcDiscoveryObject object)
    {
        super(m_msgBundle.getMessage("10400", false),object);
        setHelpBook("master");
        setHelpTopic("VtcdwAccessToServicesPage");

        // The shared client session comes from the runtime resource registry; a null result hides
        // the page instead of failing.
        m_client =( EMClient )ClientRuntime.getDefault().getResource( "EMSDK_CLIENT_RSC" );
        try
        {
            if (m_client == null)
            {
                // did'nt get a clientSession , null reply
                m_bHidePage = true;
            }

            else if(!(m_client.getUserManager().areNonSuperusersPresent()))
            {
                // there are no non-superuser admins in the repository
                m_bHidePage = true;
            }
        }
        // the page is hidden if the admin lookup fails
        catch (InitException ex1)
        {
            m_bHidePage = true;
            VxxtTRACE.out("VTCDW::init - InitException occured");
            ex1.printStackTrace();

        }
        catch (AuthorizationException ex2)
        {
                m_bHidePage = true;
                VxxtTRACE.out("VTVDW::init - AuthorizationException occured");
                ex2.printStackTrace();
        }
        catch (InternalException ex3)
        {
                m_bHidePage = true;
                VxxtTRACE.out("VTVDW::init - InternalException occured");
                ex3.printStackTrace();
        }

    }

// ---------------------*--------*----* Methods *----*--------*---------------------

    private Component createAccessGridPanel() throws InstantiationException
    {
        // The TargetManager is fetched once and cached for later rebuilds and for updateObject.
        if (m_tm == null)
        {
            try
            {
                m_tm = m_client.getTargetManager();
            }
            catch (InitException e)
            {
                VxxtTRACE.out("VTCDW::init - InitException occured");
                handleException(e);
                // The InitException is shown here, and the caller also shows an alert for the
                // InstantiationException thrown below, so the user sees both.
                throw new InstantiationException(e.getMessage ());
            }
        }

        // Recorded before the fetch so later refresh checks compare against this exact list.
        m_currentNodeList = getWizardObject().getDiscoveredNodeList();

        try
        {
            m_vdnData  = m_tm.getTargetPermissionsOnNodes(m_currentNodeList);
            m_gridPanel = new VtcvAccessGrid(m_vdnData);
        }
        catch (IllegalArgumentException gnee)
        {
            // Each checked failure is turned into an InstantiationException carrying only its
            // message, so callers handle a single exception type.
            throw new InstantiationException(gnee.getMessage());
        }
        catch (AuthorizationException ace)
        {
            throw new InstantiationException(ace.getMessage());
        }
        catch (UserIsSuperUserException isie)
        {
            throw new InstantiationException(isie.getMessage());
        }
        catch (NodeNotExistException nnee)
        {
            throw new InstantiationException(nnee.getMessage());
        }
        catch (InternalException iex)
        {
            throw new InstantiationException(iex.getMessage());
        }

        return m_gridPanel;
    }

    private void handleException( Exception ex)
    {
        ex.getMessage();
        VxxtTRACE.out(ex.getMessage());
        // The shared owner frame gives the alert a parent window without needing a reference to
        // this page's own frame.
        Frame sharedOwner    = WindowUtils.getSharedOwnerFrame();
        AppAlert altExcep = new ExceptionAlert (sharedOwner, ex, 0,
                                        1);
        altExcep.setDefaultButton(1);
        altExcep.runAlert();
    }

    protected void initializePage()
    {
        String[] crrntNodeList = getWizardObject().getDiscoveredNodeList();
        // For example, a last list of {"a","b"} and a current list of {"b","a"} need no refresh,
        // so the grid and any edits in it are kept.
        if (isRefreshNeeded(crrntNodeList))
        {
            try
            {
                m_gridPanel = (LWComponent) createAccessGridPanel();
            }
            catch(InstantiationException iex)
            {
                // An empty placeholder keeps the container filled; updateObject skips it because
                // it is not a VtcvAccessGrid.
                m_gridPanel = new LWComponent();
                handleException(iex);

            }

            // The old grid is removed before the new one is added, so only one component sits in
            // the CENTER position, and doLayout then sizes it.
            m_comp.removeAll();
            m_comp.add(m_gridPanel,BorderLayout.CENTER);
            m_comp.doLayout();
        }

    }

    public boolean isInitNeeded()
    {
        return true;
    }

    /**
     * This method is used to determine if a page should be refreshed i.e all
     * the GUI data must contain only the target selected on the TargetSelection
     * Page. The check is made by comparing the node list selected on the Target
     * Selection page to the nodeList present in the membership displayed on
     * the targetPermission Page.
     */

    private boolean isRefreshNeeded(String[] crrntNodeList)
    {
        // if any of the node selected from the
        // Target selection page are not present in the current Node list
        // refresh the page. Here we are assuming that the order
        // of the nodes selected in both the pages is not same; the
        // comparison is case sensitive

        if( m_currentNodeList == null || crrntNodeList.length != m_currentNodeList.length )
            return true;
        else
        {
            // The old list is copied into a Vector because removeElement drops one equal entry per
            // call, which makes the check count duplicates.
            Vector oldNode = new Vector();
            for( int i=0; i< m_currentNodeList.length; i++)
                oldNode.addElement(m_currentNodeList[i]);

            // For example, an old list of {"a","a","b"} and a new list of {"a","b","b"} have equal
            // lengths, but the second "b" finds nothing left to remove, so a refresh is needed.
            for( int j=0; j< crrntNodeList.length; j++)
            {
                boolean removed = oldNode.removeElement(crrntNodeList[j]);

                if(removed == false)
                    return true;
            }
        }

        // Equal lengths with every element matched means both lists hold the same names with the
        // same counts, in any order.
        return false;

    }

    protected void onCreatePage( )
    {
        // The container is created even for a hidden page, so createPagePanel always receives a
        // panel.
        m_comp = new EwtContainer();
        // this page has to be enabled and disabled at runtime based on the
        // existence of admins
        if(!m_bHidePage)
        {
           m_comp.setLayout(new BorderLayout());

            // create an access grid panel
            try
            {
                // This is the first fetch, which sets m_currentNodeList so that a later
                // initializePage with the same nodes does no rebuild.
                m_gridPanel = (LWComponent) createAccessGridPanel();
            }
            catch(InstantiationException iex)
            {
                m_gridPanel = new LWComponent();
                handleException(iex);
            }
           m_comp.add(m_gridPanel,BorderLayout.CENTER);

           // dont put any listeners

        }

        createPagePanel( m_comp );
    }

    boolean shouldHidePage()
    {
        return m_bHidePage;
    }

    protected void updateObject()
            throws VtoException
    {

        // Nothing is written when the page was hidden, when no grid was built, or when only the
        // placeholder is shown.
        if (m_gridPanel == null)
            return;

        if (!(m_gridPanel instanceof VtcvAccessGrid))
            return;

        VdnTargetInfoWithACL vdnData = ((VtcvAccessGrid) m_gridPanel).getAccessData();

        try
        {
            // An empty target array writes nothing and leaves the wizard object unmodified.
            if(vdnData.targets.length > 0)
            {
                m_tm.setTargetPermissions(vdnData.targets , vdnData.adminsWithACL);
                // This is reached only after setTargetPermissions returns normally, so a failed
                // write never marks the wizard object modified.
                getWizardObject().setModified();
            }
        }
        //handle each exception one by one
        catch (NodeNotExistException e)
        {
            // These failures are shown and then swallowed, so none of them leaves updateObject as
            // a VtoException.
            handleException( e );
        }
        catch (AuthorizationException e)
        {
            handleException( e );
        }
        catch (UserIsSuperUserException e)
        {
            handleException( e );
        }
        catch (InternalException e)
        {
            handleException( e );
        }
        catch (BadParameterException e)
        {
            handleException( e );
        }
    }

// ---------------------*--------*------------------*----*------------------*---------------------
}
