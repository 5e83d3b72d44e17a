/*
 * Presents a database user as a property-sheet object and lets roles and privileges be dropped
 * onto it. Every constructor calls the superclass and then setDBVersion. That call caches two
 * flags from the backend user: whether the database is at version 8.1.5 or later, and whether
 * option 22 is supported. The page counts and getPageAt read those flags, together with ASM mode
 * and read-only mode, to decide which tab sits at each index. drop reads the dragged item's type
 * and may look up the admin or grantable flag from the grantee it came from. It then grants the
 * item through the backend user and calls updateDataSource.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Dimension;
import java.util.StringTokenizer;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vtty.VttySelectionParentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtoyUser extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  /**
   * Set by setDBVersion to true when the backend version compares at or above 8.1.5. It stays
   * false when the version lookup throws, which leaves five advanced pages outside ASM read-only
   * mode.
   */
  protected boolean            dbVer815OrUp;
  /**
   * Set only by the two constructors that take a name, so it is null for the others.
   * setVisiblePages compares it with "PUBLIC".
   */
  private String               _name                    = null;
  /**
   * Holds the result of isXDBSupported. When true, it adds one advanced page and moves the
   * consumer-group and proxy pages up one index.
   */
  private boolean              m_bIsXDBSupported        = false;

  public VtoyUser(String name, VdbIDLSession session, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", name, session, mode, server);
    // The flags must be set before any page count or page is requested, so each constructor sets
    // them right after the superclass call.
    setDBVersion();
    _name = name;
  }

  public VtoyUser(String name, VxxTargetCredentials credentials, int mode, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", name, credentials, mode, server);
    setDBVersion();
    _name = name;
  }

  public VtoyUser(VboDBServer server)
    throws VtoCreationFailureException
  {
    super(server);
    setDBVersion();
  }
      
  public VtoyUser(VdbIDLSession session, VboDBServer server)
          throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", session, server);
    setDBVersion();
  }      

  public VtoyUser(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", object, session, server);
    setDBVersion();
  }

  public VtoyUser(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", object, credentials, server);
    setDBVersion();
  }

  public VtoyUser(VxxTargetCredentials credentials, VboDBServer server)
            throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyUser", credentials, server);
    setDBVersion();
  }
  
  public boolean arePagesResizable()
  {
    return true;
  }

  private boolean dbVer902OrUp() {
    boolean bIs902OrUp = true;
    VboDBObject vbo = VboyUserHelper.narrow( getBackendObj() );
    try {
      if ( vbo.compareDBVersionTo( "9.0.2" ) < 0 ) {
        bIs902OrUp = false;
      }
    } catch ( VdbLostConnectionException vlce ) {
      bIs902OrUp = false;
    } catch ( VdbSQLException vsqle ) {
      bIs902OrUp = false;
    }

    return bIs902OrUp;
  }

  // Doubles single quotes so the value can be embedded in a SQL string literal.
  private static String escapeLiteral(Object value)
  {
    return String.valueOf(value).replace("'", "''");
  }
  
  /**
   * Returns true only when the grant and updateDataSource both finish without a Vbo exception. A
   * caught exception is traced and falls through to the final return false, and an unrecognised
   * type returns false at once.
   */
  public boolean drop(VtaDragDropSelection source, VtaDragDropSelection target)
  {
    String type = source.getType();
    if (type.equals("oracle_sysman_role"))
    {
      VboyUser user = VboyUserHelper.narrow(getBackendObj());
      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)source.getSelection().getData();
      try
      {
        boolean withAdmin = false;
        // When the dragged role came from a node of type 16, its admin option is copied from that
        // grantee's row in dba_role_privs. A connection, SQL or CORBA failure leaves withAdmin
        // false, and the role is still granted.
        if ((parentInfo != null) && (parentInfo.typeIndex == 16))
        {
          String query = new StringBuffer("SELECT admin_option FROM dba_role_privs WHERE grantee = '").append(escapeLiteral(parentInfo.id)).append("' AND granted_role = '").append(escapeLiteral(source.getLabel())).append("'").toString();
          try
          {
            VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)user).executeQuery(query));
            // Only the first column of the first row is checked, and only the exact text "YES"
            // sets the flag.
            if ((resultSet.getNumRows() > 0) && (resultSet.getItem(0, 0).equals("YES"))) {
              withAdmin = true;
            }
          }
          catch (VdbLostConnectionException e) {}
          catch (VdbSQLException e) {}
          catch (SystemException e)
          {
          }
        }
        VboyRoleItem roleItem = new VboyRoleItem(source.getLabel(), true, withAdmin);
        ((VboObject)user).init(17);
        ((VboyGrantee)user).grantRoleItem(roleItem);
        // If this throws VboDataSourceUpdateException, the catch below traces it and the method
        // returns false.
        updateDataSource(false);
        return true;
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboDataSourceUpdateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboValidateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    else if (type.equals("oracle_sysman_syspriv"))
    {
      VboyUser user = VboyUserHelper.narrow(getBackendObj());
      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)source.getSelection().getData();
      try
      {
        boolean withAdmin = false;
        // Applies the same grantee-of-type-16 lookup as the role case, here against dba_sys_privs
        // by privilege name.
        if ((parentInfo != null) && (parentInfo.typeIndex == 16))
        {
          String query = new StringBuffer("SELECT admin_option FROM dba_sys_privs WHERE grantee = '").append(escapeLiteral(parentInfo.id)).append("' AND privilege = '").append(escapeLiteral(source.getLabel())).append("'").toString();
          try
          {
            VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)user).executeQuery(query));
            if ((resultSet.getNumRows() > 0) && (resultSet.getItem(0, 0).equals("YES"))) {
              withAdmin = true;
            }
          }
          catch (VdbLostConnectionException e) {}
          catch (VdbSQLException e) {}
          catch (SystemException e)
          {
          }
        }
        VboySysPriv sysPriv = new VboySysPriv(source.getLabel(), withAdmin);
        ((VboObject)user).init(33);
        ((VboyGrantee)user).grantSysPriv(sysPriv);
        updateDataSource(false);
        return true;
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboDataSourceUpdateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboValidateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    else if (type.equals("oracle_sysman_objpriv"))
    {
      // For example, the label "SELECT ON SCOTT.EMP" split on spaces and dots gives privilege
      // SELECT, then ON (skipped), owner SCOTT and table EMP. A label with fewer than four tokens
      // makes nextToken throw NoSuchElementException, which leaves drop uncaught.
      String label = source.getLabel();
      StringTokenizer tokenizer = new StringTokenizer(label, " .", false);
      String privilege = tokenizer.nextToken();
      tokenizer.nextToken();
      String owner = tokenizer.nextToken();
      String tableName = tokenizer.nextToken();
      VboyUser user = VboyUserHelper.narrow(getBackendObj());
      VttySelectionParentInfo parentInfo = (VttySelectionParentInfo)source.getSelection().getData();
      try
      {
        boolean grantable = false;
        // The grantable flag comes from dba_tab_privs and must match grantee, privilege, owner and
        // table together. Any lookup failure leaves it false.
        if ((parentInfo != null) && (parentInfo.typeIndex == 16))
        {
          String query = new StringBuffer("SELECT grantable FROM dba_tab_privs WHERE grantee = '").append(escapeLiteral(parentInfo.id)).append("' AND privilege = '").append(escapeLiteral(privilege)).append("'").append(" AND owner = '").append(escapeLiteral(owner)).append("'").append(" AND table_name = '").append(escapeLiteral(tableName)).append("'").toString();
          try
          {
            VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)user).executeQuery(query));
            if ((resultSet.getNumRows() > 0) && (resultSet.getItem(0, 0).equals("YES"))) {
              grantable = true;
            }
          }
          catch (VdbLostConnectionException e) {}
          catch (VdbSQLException e) {}
          catch (SystemException e)
          {
          }
        }
        VboyObjPriv objPriv = new VboyObjPriv(privilege, owner, tableName, grantable);
        user.init(65);
        user.grantObjPriv(objPriv);
        updateDataSource(false);
        return true;
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboDataSourceUpdateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboValidateException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out(e.getMessage());
      }
    }
    // Reached for an unrecognised type or after a caught Vbo exception.
    return false;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("3001", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(430, 450);
  }

  /**
   * ASM read-only mode gives 2 pages. Otherwise a database at 8.1.5 or later outside ASM gives 8
   * with XDB support and 7 without, and every other case gives 5.
   */
  public int getNumAdvancedPages()
  {
    if ( isASMMode() && isReadOnlyMode() ) {
      return 2;
    }
    return ((dbVer815OrUp && ! isASMMode() ) ? (m_bIsXDBSupported ? 8 : 7) : 5);
  }

  public int getNumBasicPages()
  {
    // In ASM read-only mode only the general and quota pages exist.
    if ( isASMMode() && isReadOnlyMode() ) {
      return 2;
    }
    return 3;
  }

  /**
   * Falls through to the next case whenever a guard fails. In ASM read-only mode, for example,
   * index 2 fails every guard through case 7 and returns null. For a non-ASM database at 8.1.5 or
   * later with XDB, indices 0 to 7 give general, role, system privilege, object privilege, quota,
   * XDB, consumer group and proxy.
   */
  public VtoPropertyPage getPageAt(int pageIndex)
  {
    VboyUser user = VboyUserHelper.narrow(getBackendObj());
    // Cases fall through; the XDB page shifts the later pages by one index.
    switch (pageIndex)
    {
    case 0:
      return new VtoyUserGenPage(user);

    case 1:
      // Here index 1 is the quota page, which matches the two-page count for this mode.
      if ( isASMMode() && isReadOnlyMode() ) {
        return new VtoyUserQuotaPage( user );
      }
      return new VtoyRolePage(user);

    case 2:
      if ( ! isASMMode() || ! isReadOnlyMode() )
      return new VtoySysPrivPage(user);

    case 3:
      if ( ! isASMMode() || ! isReadOnlyMode() )
        return new VtoyObjPrivPage(user);

    case 4:
      if ( ! isASMMode() || ! isReadOnlyMode() )
        return new VtoyUserQuotaPage( user );

    case 5:
      // The XDB or consumer-group page at this index needs version 8.1.5 or later and no ASM mode.
      // Otherwise control falls into case 6.
      if ( ( ! isASMMode() || ! isReadOnlyMode() ) &&
	      dbVer815OrUp && ! isASMMode() )
      {
        if ( m_bIsXDBSupported ) {
          return new VtoyXDBPrivPage( user );
        }
        return new VtoyConsumerGroupPage( user );
      }

    case 6:
      if ( ! isASMMode() || ! isReadOnlyMode() )
      {
        if ( m_bIsXDBSupported ) {
          return new VtoyConsumerGroupPage( user );
        }
        return new VtoyUsersProxyPage( user );
      }

    // Without XDB support, index 7 has no page and falls through to null.
    case 7:
      if ( m_bIsXDBSupported && ( ! isASMMode() || ! isReadOnlyMode() ) )
        return new VtoyUsersProxyPage(user);

    }
    // Reached when index 7's guard fails or the index is outside 0 to 7.
    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(475, 550);
  }

  public String getPropertySheetClassName()
  {
    // ASM mode uses a different property-sheet class, named as a string. Every other mode uses the
    // superclass choice.
    if ( isASMMode() ) {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    return super.getPropertySheetClassName();
  }

  public String getType()
  {
    return "oracle_sysman_user";
  }

  /**
   * Accepts exactly the three types that drop handles. The target is not consulted.
   */
  public static boolean isDropAllowed(String type, VtaDragDropSelection target)
  {
    if ((type.equals("oracle_sysman_role")) || (type.equals("oracle_sysman_syspriv")) || (type.equals("oracle_sysman_objpriv"))) {
      return true;
    }
    return false;
  }

  public static boolean isDropAllowed(VtaDragDropSelection source, VtaDragDropSelection target)
  {
    if (isDropAllowed(source.getType(), target)) {
      return true;
    }
    return false;
  }

  /**
   * Connection and SQL failures are reported as unsupported rather than thrown.
   */
  private boolean isXDBSupported() {
    boolean bIsXDBSupported = false;
    
    try {
      bIsXDBSupported = isOptionSupported( (short)22 );
    } catch ( VdbLostConnectionException vlce ) {
      bIsXDBSupported = false;
    } catch ( VdbSQLException vsqle ) {
      bIsXDBSupported = false;
    }
    
    return bIsXDBSupported;
  }
    
  /**
   * With a null backend object, both flags keep their defaults of false. The XDB flag is assigned
   * before the version check, so a failed version comparison leaves dbVer815OrUp false while the
   * XDB result stands.
   */
  void setDBVersion()
  {
    VboDBObject dbObject = VboyUserHelper.narrow(getBackendObj());
    if (dbObject != null)
    {
      try
      {
        m_bIsXDBSupported = isXDBSupported();
        dbVer815OrUp = (dbObject.compareDBVersionTo("8.1.5") >= 0);
      }
      catch (VdbLostConnectionException e) {}
      catch (VdbSQLException e) {}
    }
  }

  /**
   * Walks every tab and hides the quota, consumer-group and proxy pages when the name is "PUBLIC",
   * showing them for any other name including null. With a null tab panel the loop does not run.
   */
  public void setVisiblePages()
  {
    PropertySheet propertySheet = (PropertySheet)getPS();
    TabPanel tabPanel = propertySheet.getTabPanel();
    for (int i = 0; (tabPanel != null) && (i < tabPanel.getPageCount()); i++)
    {
      TabPanelPage page = tabPanel.getPage(i);
      Component content = page.getContent();
      if ((content != null) && ((content instanceof VtoyConsumerGroupPage) || ((content instanceof VtoyUserQuotaPage)) || ((content instanceof VtoyUsersProxyPage)))) {
        page.setVisible("PUBLIC".equals(_name) ? false : true);
      }
    }
  }
}
