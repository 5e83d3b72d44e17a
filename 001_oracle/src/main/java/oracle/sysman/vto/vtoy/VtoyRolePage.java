package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The role pages for the Property Sheet on a given role object.
 */
public class VtoyRolePage extends VtoyPrivilegePage
{
  // string constants
  private static MessageBundle msgBundle;

  static
  {
    msgBundle = new MessageBundle("Vtoy");    
  }

  private VboyGrantee m_vboObj = null;

  //--------------------------------------------------------
  /**
   * Constructs the page.
   *
   * @param object the object that backs the page.
   */
  VtoyRolePage( VboyGrantee object)
  {
    // Defaults to 3 columns for the role data source.
    super(msgBundle.getMessage("3002", false), object, 3);
    m_vboObj = object;
  }

  //--------------------------------------------------------
  /**
   * Constructor
   *
   * @param object the object that backs the page.
   * @param numOfColumns the number of columns
   */
  VtoyRolePage( VboyGrantee m_vboObj, int numOfColumns)
  {
    super(msgBundle.getMessage("3002", false), m_vboObj, numOfColumns);
    this.m_vboObj = m_vboObj;
  }

  //--------------------------------------------------------
  /**
   * Method to create the data model.
   *
   * @return the data model
   */
  protected VtoyPrivilegeDataSource createDataSource(VboyGrantee object)
  {
    // Uses the column count passed to the superclass constructor.
    return new VtoyRoleDataSource(object, super.numOfColumns);
  }

  //--------------------------------------------------------
  /**
   * Creates the privilege item.
   *
   * @param name the privilege item name.
   * @return the created privilege item.
   */
  protected Object createPrivilegeItem(String name)
  {
    VboyRoleItem roleItem = new VboyRoleItem();

    // Newly granted roles start as default roles without ADMIN OPTION.
    roleItem.name = name;
    roleItem.isAdmin  = false;
    roleItem.isDefault = true;

    return roleItem;
  }

  //--------------------------------------------------------
  /**
   * Gets the warning message when a given privilege was already used.
   *
   * @param name the privilege item name.
   * @return the warning message.
   */
  protected String getDuplicateWarning(String name)
  {
    Object args[] = new Object[1];
    args[0] = name;

    // args fills the role name into message 2002.
    return msgBundle.getMessage("2002", false, args);
  }

  //--------------------------------------------------------
  /**
   * initialize the back-end object
   */
  public void initBackenObject()
  {
    try
    {
      ((VboObject)super.obj).init(16);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
  }

  //--------------------------------------------------------
  public void onSetActive()
  {
    if (isASMMode())
    {
      ((LWComponent)getPS()).setHelpBook("master");
      // Only VboyRole and VboyUser get a help topic; other grantees keep whatever topic the sheet
      // had.
      if (m_vboObj instanceof VboyRole)
      {
        ((LWComponent)getPS()).setHelpTopic("vtzRole_Property_Sheet_Role_Page");
      }
      else if (m_vboObj instanceof VboyUser)
      {
        ((LWComponent)getPS()).setHelpTopic("vtzUser_Property_Sheet_Role_Page");

      }
    }
    super.onSetActive();
  }

  //--------------------------------------------------------
  protected void oneTimeInitialization()
  {
    try
    {
      // get the available list
      //
      VdbStringResultSet stringResultSet = doSQLQuery(super.sqlList.getSQLItem("GrantableRoles"));

      // collect the data
      //
      int numRows = stringResultSet.getNumRows();
      
      // create the array one data source
      //
      ArrayOneDDataSource dataSource = new ArrayOneDDataSource(numRows);

      // set the names into the data source
      //
      for (int i=0; i<numRows; i++)
      {
        dataSource.setData(i, stringResultSet.getItem(i, 0));
      }

      // let the available list have it
      //
      super.availableList.setDataSource(dataSource);
    }
    catch (VdbLostConnectionException e)
    {
      // On query failure the available list keeps its previous data source.
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.toString());
      e.printStackTrace();
    }
  }
}
