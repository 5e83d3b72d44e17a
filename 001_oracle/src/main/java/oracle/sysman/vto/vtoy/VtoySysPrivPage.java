/*
 * Shows the system privileges of a role or user as a property page on the privilege page base.
 * oneTimeInitialization fills the available list with grantable privileges from the
 * "GrantableSysPrivs" SQL item. For databases reported as version 8.0 it adds AQ TYPE ACCESS, and
 * when the workspace feature is installed it appends workspace privileges. createDataSource ties
 * the granted table to VtoySysPrivDataSource with the same column count, and createPrivilegeItem
 * turns a picked name into a new row. In ASM mode onSetActive selects a help topic by grantee type
 * before the base activation runs.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoySysPrivPage extends VtoyPrivilegePage
{
   private static MessageBundle msgBundle = new MessageBundle("Vtoy");

  //current m_vboObj being worked on.
  private VboyGrantee m_vboObj=null;

  //constructor with the default of two columns
  VtoySysPrivPage(VboyGrantee vdbObj)
  {
     // Two columns means the table shows both the name and the admin flag.
     super(msgBundle.getMessage("3008", false), vdbObj,2);
     m_vboObj=vdbObj;
  }
  //constructor with a given number of columns
  VtoySysPrivPage(VboyGrantee vboObj,int colNum)
  {
     super(msgBundle.getMessage("3008", false), vboObj,colNum);
     m_vboObj=vboObj;
  }
  protected VtoyPrivilegeDataSource createDataSource(VboyGrantee vboObj)
  {
     // The column count is passed on so the headers match what the page expects.
     return new VtoySysPrivDataSource(vboObj,super.numOfColumns);
  }
  protected Object createPrivilegeItem(String sysPrivName)
  {
    //dummy object for passing the sys priv name selected
    //by the user
    VboySysPriv curSysPriv=
        new VboySysPriv();
    // New rows start without the admin option; the user can change the flag later in the table.
    curSysPriv.name=sysPrivName;
    curSysPriv.isAdmin=false;    
    return curSysPriv;
  }
  protected String getDuplicateWarning(String privName)
  {
    // Message "2001" is formatted with the privilege name as its single argument.
    Object[] args=new Object[1];
    args[0]=privName;
    return (msgBundle.getMessage("2001", false, args));
  }
  public void initBackenObject()
  {
    // An init failure is traced and printed, and the page carries on with the object as it is.
    try
    {            
      //initialize this backend object
      ((VboObject)super.obj).init(32);
    }
    catch (VboInitFailureException ex)
    {
      VxxtTRACE.out(ex.toString());
      ex.printStackTrace();
    }
  }
  public void onSetActive()
  {
    // Help is changed only in ASM mode; a grantee that is neither a role nor a user gets the book
    // but no new topic.
    if (((VtoPropertyPage)this).isASMMode())
    {
       ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpBook("master");
       if(m_vboObj instanceof VboyRole)
         ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vtzRole_Property_Sheet_System_Privileges_Page");
       else if(m_vboObj instanceof VboyUser)
         ((LWComponent)((VtoPropertyPage)this).getPS()).setHelpTopic("vtzUser_Property_Sheet_System_Privileges_Page");
    }
    // The base activation runs after the help settings are applied.
    super.onSetActive();
  }
  protected void oneTimeInitialization()
  {
    try
    {
      VdbStringResultSet result;
      StringBuffer stmt = new StringBuffer();

      // The query text is looked up by key in the base page's SQL list.
      stmt.append(super.sqlList.getSQLItem("GrantableSysPrivs").getStatement());

      result = doSQLQuery(new VdbSQLItem(null, stmt.toString()));

      int nRow = result.getNumRows();
      // One slot per result row, filled from column 0.
      ArrayOneDDataSource availableListDataSource = new ArrayOneDDataSource(nRow);
      for (int i = 0; i < nRow; i++)
      {
        availableListDataSource.setData(i,
          result.getItem(i,0));
      }
      // for 8.0 databases the AQ TYPE ACCESS privilege is added to the list manually.
      if (((VtoDBPropertyPage)this).compareDBVersionTo("8.0") == 0)
      {
        int p =0;
        for (;p<nRow;p++)
        {
          String privName = result.getItem(p,0);

          // privileges are sorted alphabetically,
          // check to find out where to add the AQ system PS privilege
          if ("AQ TYPE ACCESS".compareTo(privName) < 0)
            break;
        }
        // The list grows by one slot at index nRow, after the query rows; with 150 rows, AQ TYPE
        // ACCESS lands at index 150 and the count becomes 151.
        availableListDataSource.addItems(nRow, 1);
        availableListDataSource.setData(nRow, "AQ TYPE ACCESS");
      }

      //add the grantable workspace system privileges when that feature is installed
      try
      {
        // Any failure in this block, including a Throwable, leaves the items gathered so far in
        // place, and they are still attached below.
        if (m_vboObj.isVerWkspcInstalled())
        {
          // The count is read after the AQ step so the workspace rows follow it; with 151 items
          // and 3 rows, they fill indexes 151 to 153.
          int itemCount = availableListDataSource.getItemCount();
          stmt = new StringBuffer();
          stmt.append(super.sqlList.getSQLItem("GetVerWkspcGrantableSysPrivs").getStatement());
          result = doSQLQuery(new VdbSQLItem(null, stmt.toString()));
          int nRowVerWkspcSysPrivs = result.getNumRows();
          availableListDataSource.addItems(itemCount,nRowVerWkspcSysPrivs);
          for (int i = 0; i < nRowVerWkspcSysPrivs; i++)
          {
            availableListDataSource.setData((itemCount + i),
              result.getItem(i,0));
          }
        }
      }
      catch (Throwable t){}
      // Reached only when the main query succeeds; after a lost connection or SQL error the
      // available list keeps its previous data source.
      super.availableList.setDataSource(availableListDataSource);
    }
    catch (VdbLostConnectionException lcex)
    {
      VxxtTRACE.out(lcex.toString());
      lcex.printStackTrace();
    }
    catch (VdbSQLException sqlex)
    {
      VxxtTRACE.out(sqlex.toString());
      sqlex.printStackTrace();
    }
  }
}
