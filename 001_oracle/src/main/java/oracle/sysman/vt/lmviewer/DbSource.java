package oracle.sysman.vt.lmviewer;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class DbSource extends VttTargetsOfTypesSource
{
	private VTADbClientComponent	m_client				= null;
	private CredentialRegistry m_credentialRegistry;

/**
 * Creates an instance of DbSource for the specified database tree.
 *
 * @param   tree   The database tree in which this source is used.
 * @param   dbClient	The fat client component in which the targets will be fetched.
 */
	DbSource( final DataDrivenTree tree, final VTADbClientComponent dbClient, CredentialRegistry credentialRegistry )
	{
		super(tree);
		m_client = dbClient;
		m_credentialRegistry = credentialRegistry;

		// Targets keep the order in which they were fetched or registered.
		setSorted(false);
	}//end of constructor
	
	/**
	 * Creates the default icon to be used for results. 
	 * Can be overridden by subclasses.
	 *
	 * @return The default icon for any results.
	 */
	protected Image createDefaultIcon()
	{
		return new VxxnImage("Vtc").getImage("4040");
	}//end of createDefaultIcon


/**
 * Creates the dataDrivenTree item for the ith result.
 *
 * @param i   An int specifying a result item.
 * @return The technology type tree item that represents the ith result.
 */
	  public DTreeItem createItem(final DTreeDeferringParent parent, final int i)
	  {
	  	String targetName = getTargetNameAt(i);

		// The child source gets a null session, so the database session is looked up lazily when
		// the node is first expanded.
		TreeDataSource searchObjectSource = new SearchObjectSource( getTree(), targetName, null);
		DbGraphicProxy searchObjectProxy = new DbGraphicProxy( getTree() );
		VtaEmTreeSQLParentNode mynode = new VtaEmTreeDatabaseNode(searchObjectSource, searchObjectProxy, getTargetType(), null);
		// The target name is set on the node so later selection and session lookups can find the
		// database by name.
		mynode.setTargetName(targetName);

		return mynode;
	  }//end of createItem

/**
 * Returns the target type of the items of this source.
 *
 * @return The target type that represents the tree below.
 */
	  protected String getTargetType()
	  {
		return "oracle_sysman_database";
	  }//end of getTargetType

    /**
     * Gets the list of targets that can be used for this data source.
     * They will be used to populate the list of items provided by getItemAt().
     * After an alternate login the targets come from the credential registry,
     * otherwise the repository is queried.
     */
    protected void getTargets()
    {
        // Alternate login reads targets from the credential registry; otherwise the repository
        // query in the superclass fills m_targets.
        if ( m_client.wasAlternateLogin() )
        {
            // Get the databases from the credential registry
            if (m_targets == null)
            {
                Vector vtgts = new Vector();
                Enumeration services = m_credentialRegistry.getServices();
                while (services.hasMoreElements())
                    vtgts.addElement(services.nextElement());
                // An empty registry leaves m_targets null, so control falls through to the alert
                // and exit below.
                if (vtgts.size() > 0)
                {
                    // Copies the registry services into a String array; each service element must
                    // be a String or the cast throws ClassCastException.
                    m_targets = new String[vtgts.size()];
                    for (int i = 0; i < vtgts.size(); i++)
                        m_targets[i] = (String) vtgts.elementAt(i);
                    return;
                }
                    
                // displays a popup error message
	            final AppAlert alert = new AppAlert(App.getParentFrame(), MsgStr.getMessage("6133"),
                    2, 1);
                alert.runAlert();
                // With no databases to list the viewer cannot continue, so the process exits with
                // status -1 once the alert is dismissed.
                Runtime.getRuntime().exit(-1);
            }
        }
        else
        {
            // Regular execution to query the repository
            super.getTargets();
        }
    }//end of getTargets

}
