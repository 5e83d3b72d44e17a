/*
 * Backs a grantee page that lists the users holding one privilege, on top of
 * VtoyGranteesOfPrivPage. It gives the page a VtoyGranteeUsersOfPrivDS for the granted table and
 * fills the pick list of all users with PUBLIC first, followed by the database users. It also
 * builds the page's labels and duplicate warning from the Vtoy message bundle, with the
 * privilege's name as the argument to the granted label.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyPrivilege;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoyGranteeUsersOfPrivPage extends 
        VtoyGranteesOfPrivPage     
{
  private String       usersGrantedLabel = null;
  private static String   allUsersLabel = null;              
  /**
   * Picks which message getGrantedLabel uses; the one-argument constructor passes -1, which
   * matches none of the cases there.
   */
  private int m_vxxTypeId;
	
  VtoyGranteeUsersOfPrivPage 
    (
      VboyPrivilege    privInstance
    )
  {
    // By default create 3 column grantee page
    this(privInstance, 3, -1);
  }
  
  VtoyGranteeUsersOfPrivPage 
    (
      VboyPrivilege    privInstance,
      int              numberOfColumns,
      int              vxxTypeId
    )
  {
    super
      (
      vtoy_msgBundle.getMessage("3083", false),
      privInstance,
      numberOfColumns
      ); 
    m_vxxTypeId = vxxTypeId;                                                          
  }
  
  protected VtoyGranteesOfPrivDS createDataSource(VboyPrivilege priv)
  {
    return new VtoyGranteeUsersOfPrivDS(priv, super.numOfColumns);
  }
  
  protected String getAllGranteeLabel () 
  {
    // Held in a static field, so the first instance to ask fixes this text for every later page.
    if ( allUsersLabel == null )
    {
      allUsersLabel = vtoy_msgBundle.getMessage("3094", false);
    }
    return allUsersLabel;
  }
  
  protected String getDuplicateWarning(String userName)
  {
    Object[] msgArgs = new Object[1];
    msgArgs[0] = userName;
    return vtoy_msgBundle.getMessage("2004", false, msgArgs);
  }
       
  protected String getGrantedLabel() 
  {
    // Built once per page, on first call, from the privilege name; for an id other than 9, 38 or
    // 39 the field stays null and null is returned.
    if ( usersGrantedLabel == null)
    {
      String[] argArray = new String[1];
      argArray[0] = ((ServerObject)super.privilege).getName();
      switch(m_vxxTypeId)
      {
        case 9:
          usersGrantedLabel = vtoy_msgBundle.getMessage("3102", false, argArray);
          break;
        case 38:
          usersGrantedLabel = vtoy_msgBundle.getMessage("3092", false, argArray);
          break;
        case 39:
          usersGrantedLabel = vtoy_msgBundle.getMessage("3100", false, argArray);
          break;
      }
    }
    return usersGrantedLabel;
  } 
  
  public void initBackenObject() 
  {
    try
    {
      ((VboObject)super.privilege).init(1);
    }
    catch( VboInitFailureException ife)
    {
      // The failure is only traced, so the page goes on with the privilege object as it stands.
      VxxtTRACE.out( ife );
    }
  }
                   
  protected void oneTimeInitialization()
  { 
    try 
    {
      String [] userStrings = super.privilege.getAllUsersInDB();
      // Slot 0 is reserved for PUBLIC, so each user shifts by one: three users give four entries,
      // with PUBLIC at 0 and the users at 1 to 3.
      ArrayOneDDataSource ds = new ArrayOneDDataSource(userStrings.length + 1);         
      ds.setData(0, "PUBLIC");       
      for (int i=0; i<userStrings.length; i++)
      {
        ds.setData(i + 1, userStrings[i]);
      } 
      super.allGranteeList.setDataSource(ds);
    } 
    catch(VboInitFailureException ife) 
    {
      // On failure the trace is written and no new data source is set on the all-users list.
      VxxtTRACE.out( ife );
    }
  }             
}
