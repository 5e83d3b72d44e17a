/*
 * Represents a database role in the console and builds its property pages; it also accepts roles,
 * system privileges and object privileges dragged onto it. Each constructor calls setDBVersion,
 * which caches whether the XDB option is present and whether the server is 8.1.5 or later.
 * getNumAdvancedPages and getPageAt both branch on those flags together with ASM and read-only
 * mode, so the page count and the pages returned must change together. drop narrows the backend to
 * VboyRole, initializes it, grants the dropped item and refreshes the data source.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;
import java.util.StringTokenizer;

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
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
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

public class VtoyRole extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");
  /**
   * Set by setDBVersion; stays false when the backend is null or the version comparison throws.
   */
  protected boolean dbVer815OrUp;
  /**
   * Set by setDBVersion; when true outside ASM mode it adds the XDB privilege page and a sixth
   * advanced page.
   */
  private boolean m_bIsXDBSupported = false;

  /**
   * Every constructor ends with setDBVersion, so both version flags are settled before any page
   * count or page is requested.
   */
  public VtoyRole(String targetName, VdbIDLSession sess, int flags, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", targetName, sess, flags, dbServer) ;
    setDBVersion();
  }

  public VtoyRole(String targetName, VxxTargetCredentials cred, int flags, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", targetName, cred, flags, dbServer) ;
    setDBVersion();
  }

  public VtoyRole(VboDBServer parent) throws VtoCreationFailureException
  {
    super(parent) ;
    setDBVersion();
  }


  public VtoyRole(VdbIDLSession sess, VboDBServer parent) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", sess, parent) ;
    setDBVersion();
  }

  public VtoyRole(VtoObject parentVto, VdbIDLSession sess, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", parentVto, sess, dbServer) ;
    setDBVersion();
  }

  public VtoyRole(VtoObject parentVto, VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", parentVto, cred, dbServer) ;
    setDBVersion();
  }

  public VtoyRole(VxxTargetCredentials cred, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vboy.VboyRole", cred, dbServer) ;
    setDBVersion();
  }

  public boolean arePagesResizable()
  {
    return true ;
  }

  // Escapes a value for use inside a single-quoted SQL literal.
  private static String quoteLiteral(Object value)
  {
    // Doubling each quote turns O'BRIEN into O''BRIEN, which keeps the value inside the quoted
    // literal of drop's ADMIN_OPTION queries; a null value becomes the text null.
    return String.valueOf(value).replace("'", "''");
  }

  public boolean drop(VtaDragDropSelection source, VtaDragDropSelection destination)
  {
  // The return value indicate whether dropping is allowed on this destination
  // for this source.
    String type = source.getType() ;
    // Only these three types lead to a grant. Every other type, and any branch whose backend call
    // throws, ends at the final return false.
    if (type.equals("oracle_sysman_role"))
    {
    // Add the new role item to this role.
    VboyRole obj = VboyRoleHelper.narrow(getBackendObj()) ;
    VttySelectionParentInfo parent = (VttySelectionParentInfo) (source.getSelection().getData()) ;

    try
    {

      boolean bIsAdmin = false;
      // The admin option is looked up only when the drag came from a parent with type index 16 or
      // 9. Otherwise, or when the query fails, the role is granted without it.
      if(parent!=null && (parent.typeIndex == 16 || parent.typeIndex == 9))
      {
        String sqlText = "SELECT ADMIN_OPTION FROM dba_role_privs WHERE grantee = '" + quoteLiteral(parent.id) + "' AND granted_role = '" + quoteLiteral(source.getLabel()) + "'";
        try
        {
          VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)obj).executeQuery(sqlText));
          int rows = resultSet.getNumRows();
          // Only the first column of the first row is examined, and only the exact string YES sets
          // the flag.
          if ((rows>0) && resultSet.getItem(0,0).equals("YES"))
          {
            bIsAdmin = true;
          }
        }
        catch(VdbLostConnectionException lce)
        {
        }
        catch ( VdbSQLException sqle)
        {
        }
        catch (SystemException se)
        {
        }
      }
      VboyRoleItem tempRoleItem = new VboyRoleItem(source.getLabel(), true, bIsAdmin) ;

      // init runs before the grant and updateDataSource(false) runs after it. If any of the three
      // throws, the message is traced and drop falls through to return false.
      obj.init(17) ;
      obj.grantRoleItem(tempRoleItem) ;
      updateDataSource(false) ;

      // Return true because we were able to drop the source onto this destination.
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

   else
     if (type.equals("oracle_sysman_syspriv"))
     {
       // Add the new system privilege item to this role.
       VboyRole obj = VboyRoleHelper.narrow(getBackendObj()) ;
       VttySelectionParentInfo parent = (VttySelectionParentInfo) (source.getSelection().getData()) ;

       try
       {

         boolean bIsAdmin = false;
         // For system privileges the admin lookup runs only for parent type index 16, and it reads
         // dba_sys_privs instead.
         if(parent!=null && (parent.typeIndex == 16))
         {
           String sqlText = "SELECT ADMIN_OPTION FROM dba_sys_privs WHERE grantee = '" + quoteLiteral(parent.id) + "' AND privilege = '" + quoteLiteral(source.getLabel()) + "'";
           try
           {
             VdbStringResultSet resultSet = new VdbStringResultSet(((VboDBObject)obj).executeQuery(sqlText));
             int rows = resultSet.getNumRows();
             if ((rows>0) && resultSet.getItem(0,0).equals("YES"))
             {
               bIsAdmin = true;
             }
           }
           catch(VdbLostConnectionException lce)
           {
           }
           catch ( VdbSQLException sqle)
           {
           }
           catch (SystemException se)
           {
           }
         }
         VboySysPriv tempSysPriv = new VboySysPriv(source.getLabel(),  bIsAdmin) ;
         obj.init(33) ;
         obj.grantSysPriv(tempSysPriv) ;
         updateDataSource(false);

         // Return true because we were able to drop the source onto this destination.
         return true ;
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
       // Add the new object privilege item to this role.
       String privilege = source.getLabel() ;
       // Splitting on spaces and dots turns "SELECT ON APP.ORDERS" into SELECT, ON, APP and
       // ORDERS. A label with fewer than four tokens throws NoSuchElementException, which none of
       // the catches below handle.
       StringTokenizer st = new StringTokenizer(privilege, " .", false) ;
       String name = st.nextToken() ; // This is the privilege
       st.nextToken() ;      // This is the 'on' keyword.
       String owner = st.nextToken() ; // This is the object owner
       String objectname = st.nextToken() ; // The object name.

       VboyRole obj = VboyRoleHelper.narrow(getBackendObj()) ;
       VttySelectionParentInfo parent = (VttySelectionParentInfo) (source.getSelection().getData()) ;

       try
       {
         // Object privileges are granted with the last flag false and no admin-option lookup,
         // whatever the drag parent was.
         VboyObjPriv tempObjPriv = new VboyObjPriv(name, owner, objectname, false) ;
         obj.init(65) ;
         obj.grantObjPriv(tempObjPriv) ;
         updateDataSource(false) ;

         // Return true because we were able to drop the source onto this destination.
         return true ;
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

     // This type is not accepted.
     return false ;
   }

   public String getDisplayName()
   {
     return msgBundle.getMessage("3002",false) ;
   }

   public Dimension getMinimumPageSize()
   {
     return new Dimension(320,320) ;
   }

   public int getNumAdvancedPages()
   {
     // ASM read-only mode gives 1. Otherwise XDB outside ASM gives 6 (getPageAt serves XDB at
     // index 4 and consumer groups at 5), 8.1.5 or later outside ASM gives 5 (consumer groups at
     // 4), and anything else gives 4.
     if ((this.isASMMode()) && (this.isReadOnlyMode()))
     {
      return 1 ;
     }
     else
     {
       if(m_bIsXDBSupported && !this.isASMMode())
       {
         return 6;
       }
       else
       if(dbVer815OrUp&&!this.isASMMode())
       {
         return 5;
       }
       else
       {
         return 4;
       }

     }
   }

   public int getNumBasicPages()
   {
     return 2 ;
   }

   public VtoPropertyPage getPageAt(int index)
   {
     VboyRole backend = VboyRoleHelper.narrow(getBackendObj()) ;
     // Index 0 is the general page in every mode. In ASM read-only mode indices 1 and 2 return
     // null, and index 3 gives object privileges in every other mode. Indices above 5 reach the
     // final return null.
     switch (index)
     {
       case 0:
             return new VtoyRoleGenPage(backend);
       case 1:
           if ((this.isASMMode()) && (this.isReadOnlyMode()))
           {
            return null ;
           }
           else
          return new VtoyRolePage(backend, 2);

       case 2:
          if ((this.isASMMode()) && (this.isReadOnlyMode()))
          {
            return null ;
          }
          else
          return new VtoySysPrivPage(backend, 2);
       case 3:
       if ((this.isASMMode()) && (this.isReadOnlyMode()))
       {
        if(m_bIsXDBSupported && !this.isASMMode())
        {
          return new VtoyXDBPrivPage(backend);
        }
        else
        if(dbVer815OrUp && !this.isASMMode())
        {
          return new VtoyConsumerGroupPage(backend);
        }
        else
          return null;
       }
       else
          return new VtoyObjPrivPage(backend, 3);

       case 4:
          if (m_bIsXDBSupported && !this.isASMMode())
          {
             return new VtoyXDBPrivPage(backend);
          }
          else
          if(dbVer815OrUp && !this.isASMMode())
          {
              return new VtoyConsumerGroupPage(backend);
          }
          else
          {
             return null;
          }
       case 5:
          if (m_bIsXDBSupported && !this.isASMMode())
             return new VtoyConsumerGroupPage(backend);
          else
             return null;
   }
   return null;
 }


 public Dimension getPreferredPageSize()
 {
   return new Dimension(440,450) ;
  }
  public String getPropertySheetClassName()
  {
   // In ASM mode the default property sheet class is named instead of the inherited one.
   if (this.isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
   else
      return super.getPropertySheetClassName() ;
  }

  public String getType()
  {
    return "oracle_sysman_role" ;
  }

  /**
   * destination is not consulted; the answer depends only on the dragged type, and the three
   * accepted types are exactly the ones drop handles.
   */
  public static boolean isDropAllowed(String dragSourceType, VtaDragDropSelection destination)
  {
    // Roles are accepted.
    if (dragSourceType.equals("oracle_sysman_role") != true)
    {
      // SysPrivs are accepted.
      if (dragSourceType.equals("oracle_sysman_syspriv") != true)
      {
        // ObjPrivs are accepted.
        if (dragSourceType.equals("oracle_sysman_objpriv") != true)
          return false ;
      }
    }

    return true ;
  }

  public static boolean isDropAllowed(VtaDragDropSelection source, VtaDragDropSelection destination)
  {
    // Delegates to the string overload using the dragged item's type.
    String type = source.getType() ;
    if (isDropAllowed(type, destination) == true)
      return true ;
    else return false ;
  }
  private boolean isXDBSupported()
  {
    boolean bXDBSupported = false;
    try
    {
      // A lost connection or SQL error leaves the result false, which hides the XDB page.
      bXDBSupported = isOptionSupported((short) 22);
    }
    catch( VdbLostConnectionException lce)
    {
    }
    catch ( VdbSQLException sqle)
    {
    }
    return(bXDBSupported);
  }
  void setDBVersion()
  {
    VboyRole backend = VboyRoleHelper.narrow(getBackendObj());
    // A null backend leaves both flags at their false defaults.
    if (backend != null)
    {
      try
      {
        // The XDB check runs first, so an exception from the version comparison still keeps the
        // XDB result. compareDBVersionTo returning zero or more means 8.1.5 or later.
        m_bIsXDBSupported = isXDBSupported();
        dbVer815OrUp = ((VboDBObject) backend).compareDBVersionTo("8.1.5") >= 0;
      }
      catch (VdbLostConnectionException lce)
      {
      }
      catch (VdbSQLException vsqle)
      {
      }
    }
  }
}
