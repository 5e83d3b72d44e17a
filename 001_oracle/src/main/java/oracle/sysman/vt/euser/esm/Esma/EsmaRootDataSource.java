/*
 * Supplies the children of the security component's root tree node and a sub-tree data source for
 * each one. populateData adds folder entries in a fixed order, each typed with a container type
 * registered for a subtype string. createItem maps an entry's type back to its instance subtype
 * and builds the matching users, databases or domains data source with the administration context.
 * It wraps that source in an EsmoTreeParentNode with an EsmaContainerProxy. Labels come through
 * m_app, and setEnterpriseUsersNode keeps the users label in m_enterpriseUsersNode.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextUsersDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDatabasesDataSource;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDomainsDataSource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Define the tree structure for the root node of the security component.
 **/


public class EsmaRootDataSource extends EsmoTreeDataSource
{

  /**
   * createItem compares these names without regard to case, and populateData passes them to
   * Registration.getContainerType to type each entry.
   */
  private static String    SUBTYPE_DATABASES = "oracle_sysman_directory_databases";
  private static String    SUBTYPE_DOMAINS = "oracle_sysman_directory_domains";
  private static String    SUBTYPE_USERS    = "oracle_sysman_directory_users";
  private static String    SUBTYPE_SERVICES  = "oracle_sysman_directory_services";
  private static String    SUBTYPE_PROFILES  = "oracle_sysman_directory_profiles";

  private boolean          m_initialized = false;
  private EsmoTreeParentNode     m_usersParentNode = null;

  private String          m_enterpriseUsersNode = null;
  private String          m_contextDN = null;

  /**
   * getMessage dereferences this, so building labels requires the tree's app component to be an
   * EsmaSecurityComponent.
   */
  private EsmaSecurityComponent   m_app = null;


  public EsmaRootDataSource()
  {
  }

  /**
   * Constructor
   **/
  public EsmaRootDataSource(DataDrivenTree tree)
  {
    // An empty context is passed on, so m_contextDN becomes "" rather than null.
    this(tree, "");
  }

  public EsmaRootDataSource(DataDrivenTree tree, String context)
  {
    // The users node and flags are set up first; the context is recorded only after that.
    this(tree, null, false);

    // A null context is reported by printing the stack trace of a locally thrown exception, and
    // construction goes on with m_contextDN left null.
    if(context == null)
      try
      {
        throw new Exception("EsmaRootDataSource: null context!");
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    else
    {
      debug("EsmaRootDataSource: " + context);
      m_contextDN = context;
    }

  }


  public EsmaRootDataSource(DataDrivenTree tree, String enterpriseUsersNode,
                            boolean initialized)
  {
    super(tree);

    if(tree.getAppComponent() instanceof EsmaSecurityComponent)
      m_app = (EsmaSecurityComponent)tree.getAppComponent();

    if (enterpriseUsersNode != null)
      setEnterpriseUsersNode(enterpriseUsersNode);


    m_initialized = initialized;

    // Here this returns "", which yields the bare message label with no parenthesised suffix;
    // subclasses can override it.
    enterpriseUsersNode = getUserBaseForDisplay();

    setEnterpriseUsersNode(enterpriseUsersNode);
  }

  /**
   * Constructor
   **/
  public EsmaRootDataSource(
    DataDrivenTree tree,
    boolean initialized)
  {
    this(tree, null, initialized);
  }


  public DTreeItem createItem(DTreeDeferringParent parent, int idx)
  {
    EsmoTreeParentNode newNode = null;
    EsmoTreeDataSource newDataSource = null;

    TreeItemData data = (TreeItemData) getData(idx);

    String defaultType = data.type;
    // The item's type is the registered container type, and Registration maps it back to the
    // instance subtype tested below.
    String   subType = Registration.getInstanceType(defaultType);

    debug("createItem for index " + idx + " type " + subType);


    // The context is fetched before the branch; a null context is reported but still passed to the
    // new data source.
    String context = getOracleAdministrationContext();

    if (subType.equalsIgnoreCase(SUBTYPE_USERS))
    {
      String userSelectionTypeName = EsmoTypeConstants.indexToSelectionTypeName(2);
      newDataSource =  getUsersDataSource(userSelectionTypeName, context);
    }
    else if (subType.equalsIgnoreCase(SUBTYPE_DATABASES))
    {
      // default menu choices for list
      String dbSelectionTypeName = EsmoTypeConstants.indexToSelectionTypeName(3);

      newDataSource = getDatabasesDataSource(dbSelectionTypeName, context);
    }
    else if (subType.equalsIgnoreCase(SUBTYPE_DOMAINS))
    {
      // default menu choices for list
      String domainSelectionTypeName = EsmoTypeConstants.indexToSelectionTypeName(0);
      newDataSource = getDomainsDataSource(domainSelectionTypeName, context);
    }
    else
    {
        // For an unrecognised subtype newDataSource stays null, a proxy is still built for it, and
        // createItem returns null.
        debug("createItem: no tree for type " + subType);
    }


    TreeProxy newProxy = getTreeProxy(newDataSource);


    if (newDataSource != null)
      newNode = new EsmoTreeParentNode(newDataSource, newProxy, defaultType);

    return newNode;
  }



  private void debug(String message)
  {
    AdminTRACE.out("EsmaRootDataSource: " + message);
  }

  protected EsmoTreeDataSource getDatabasesDataSource(String selName, String context)
  {
    return new EsmtDatabasesDataSource(null, getTree(), selName, context);
  }

  protected EsmoTreeDataSource getDomainsDataSource(String selName, String context)
  {
    return new EsmtDomainsDataSource(null, getTree(), selName, context);
  }



  protected Image getFolderIcon()
  {
    return super.getFolderIcon();
  }

  protected String getID()
  {
    return getNode().getID();
  }

  protected DataSource getMCWDataSource()
  {
    debug("getMCWDataSource: entered ..");


    return null;
  }



  protected String getMessage(String key, boolean cr)
  {
    return m_app.getMessage(key, cr);
  }


  // return the fully-qualified LDAP oracle administrative group to use for this client
  protected String getOracleAdministrationContext()
  {
    // A null context is reported with a printed stack trace but not replaced, so callers still
    // receive null.
    if (m_contextDN == null)
    {
      try
      {
        throw new Exception("getOracleAdministrationContext: null!");
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
    }

    return m_contextDN;
  }

  protected int getTreeDataSourceType()
  {
      return 0;
  }
  protected TreeProxy getTreeProxy(EsmoTreeDataSource dataSource)
  {
    // Each child gets a new EsmaContainerProxy on this tree; subclasses can override this to use
    // another proxy.
    return new EsmaContainerProxy(getTree(), dataSource);
  }

  protected String      getUserBaseForDisplay()
  {
        return "";
  }



  protected EsmoTreeDataSource getUsersDataSource(String selName, String context)
  {
    return new EsmtContextUsersDataSource(getTree(), selName, context);
  }


  protected void populateData()
  {
    debug("populateData: enter..");

    String databasesNode =  getMessage("2112",      false);
    String enterpriseUsersNode = m_enterpriseUsersNode;
    String domainsNode =    getMessage("2111",   false);
    String servicesNode =  getMessage("2121",  false);
    String profilesNode =  getMessage("2122",  false);

    Image folderIcon = getFolderIcon();

    // Without a folder icon no entries are added, so the root node has no children.
    if (folderIcon != null)
    {
      boolean isSupportedUsersSubtype = true;
      boolean isDatabasesNode = false;

      // A null label drops its entry: null users label, or a null message for databases or
      // domains.
      isSupportedUsersSubtype = (enterpriseUsersNode == null) ? false : true;
      isDatabasesNode = (databasesNode == null) ? false : true;
      boolean isDomainsNode = (domainsNode == null)  ? false : true;

      // Both flags start false and are not changed here, so this method adds at most the
      // databases, users and domains entries, in that order.
      boolean isSupportedServicesSubtype = false;
      boolean isSupportedProfilesSubtype = false;

      // we add subnodes in order: databases, users, domains, services and profiles


      if (isDatabasesNode)
      {
        String databasesSubtype  = SUBTYPE_DATABASES;

        // Each entry passes its label as both text arguments and shares the one folder icon.
        TreeItemData d1 = new TreeItemData(Registration.getContainerType(databasesSubtype),databasesNode,databasesNode,folderIcon);
        addData(d1);
      }



      if (isSupportedUsersSubtype)
      {
        String userSubtype = SUBTYPE_USERS;

        TreeItemData d2 = new TreeItemData(Registration.getContainerType(userSubtype),enterpriseUsersNode,enterpriseUsersNode,folderIcon);
        addData(d2);
      }

      if (isDomainsNode)
      {
        String domainsSubtype  = SUBTYPE_DOMAINS;

        TreeItemData d3 = new TreeItemData(Registration.getContainerType(domainsSubtype),domainsNode,domainsNode,folderIcon);
        addData(d3);
      }

      if (isSupportedServicesSubtype)
      {
        String servicesSubtype  = SUBTYPE_SERVICES;

        TreeItemData d4 = new TreeItemData(Registration.getContainerType(servicesSubtype),servicesNode,servicesNode,folderIcon);
        addData(d4);
      }

      if (isSupportedProfilesSubtype)
      {
        String profilesSubtype = SUBTYPE_PROFILES;

        TreeItemData d5 = new TreeItemData(Registration.getContainerType(profilesSubtype),profilesNode,profilesNode,folderIcon);
        addData(d5);
      }

    }
    else
    {
      debug("populateData: no icon!");
    }
  }


  public void setEnterpriseUsersNode(String userBaseDN)
  {
    debug("setEnterpriseUsersNode: " + userBaseDN);

    String enterpriseUsersNode = null;

    // Example: userBaseDN "cn=Users" gives the message text plus " (cn=Users)"; a null or empty DN
    // leaves the message text alone.
    enterpriseUsersNode = getMessage("2299", false);

    String userBaseDNString = null;
    if (userBaseDN != null &&  userBaseDN.length()> 0)
    {
      userBaseDNString = " (" + userBaseDN + ")";
      enterpriseUsersNode = enterpriseUsersNode + userBaseDNString;
    }

    debug("setEnterpriseUsersNode: formed [" + enterpriseUsersNode + "]");

    m_enterpriseUsersNode = enterpriseUsersNode;

    // If a users parent node exists, its label is repainted at once with the new text.
    if (m_usersParentNode != null)
    {
      m_usersParentNode.repaintLabel(m_enterpriseUsersNode, false, false);
    }



  }


}
