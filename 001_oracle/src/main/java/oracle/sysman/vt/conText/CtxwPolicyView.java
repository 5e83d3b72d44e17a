/*
 * Front-end property-sheet object for a policy, tied to the backend class CtxwsPolicyView by name
 * in every constructor that names one. The menuSelection value decides the sheet title, how many
 * advanced pages appear, which general page is built and the index type name. Page counts and type
 * also depend on the database version, which is asked of the backend object at call time.
 * updateDataSource wraps the inherited save in a wait cursor on whichever component is showing the
 * sheet.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsPolicyView;
import oracle.sysman.vbo.conText.CtxwsPolicyViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Class <code>CtxwPolicyView</code> is the property sheet object
 * for a policy.
 */
 

public class CtxwPolicyView extends VtoDBObject
{

  /**
   * The static block below sets the resource package when the class loads, before any instance can
   * look up a message.
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  /**
   * It stays 0 unless the first constructor or setMenuSelection assigns it, and 0 matches none of
   * the codes tested, so the title falls to message "4000".
   */
  private int menuSelection = 0;

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

   public CtxwPolicyView(String objectFullName,
                            VdbIDLSession session,                            
                            int iaction,
			     int menuSelection,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
              objectFullName, session, iaction, server);

         // Only the two session-and-name constructors check rights. canChangeObject failing makes
         // the whole sheet read-only, and every other constructor is always editable.
         if(!CtxwSession.canChangeObject(session, objectFullName))
            setReadOnlyMode(true);
        else
            setReadOnlyMode(false);

        // This runs after super, so the inherited constructor cannot see the selection, and
        // menuSelection is still 0 during it.
        setMenuSelection(menuSelection);
    }

 /**
  * This one leaves menuSelection at 0, giving the default title and the version-based page count.
  */
 public CtxwPolicyView(String objectFullName,
                            VdbIDLSession session,                            
                            int iaction,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
      super("oracle.sysman.vbo.conText.CtxwsPolicyView",
            objectFullName, session, iaction, server);

      if(!CtxwSession.canChangeObject(session, objectFullName))
           setReadOnlyMode(true);
        else
           setReadOnlyMode(false);
    }

    public CtxwPolicyView(String objectFullName,
                            VxxTargetCredentials creds,                             
                            int iaction,
			     VboDBServer server) throws
    VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
                objectFullName, creds, iaction, server);
        setReadOnlyMode(false);
    }


    public CtxwPolicyView(VboDBServer server) throws
    VtoCreationFailureException
    {
        super(server);
        setReadOnlyMode(false);
    }

    public CtxwPolicyView(VdbIDLSession session,
                             
                              VboDBServer db)
	throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
                session,
		db);
        setReadOnlyMode(false);
    }

   public CtxwPolicyView(VtoObject parent,
                         VdbIDLSession sess,
                         VboDBServer db)
	throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
              parent,
              sess,
	      db);
        setReadOnlyMode(false);
    }

    public CtxwPolicyView(VtoObject parent,
                              VxxTargetCredentials creds,
                              VboDBServer db)
	throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
                parent,
                creds,
		db);
        setReadOnlyMode(false);
    }

    public CtxwPolicyView(VxxTargetCredentials creds,
                              VboDBServer db)
	throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.conText.CtxwsPolicyView",
              creds,
	      db);
        setReadOnlyMode(false);
    }



    /**
     *  Indicates that pages of the PropertySheet containing this 
     *  VtoDBObject should be made resizable.
     */
    public boolean arePagesResizable()
    {
        return(true);
    }

    /**
     * returns the display name to be shown in the title
     * of the PropertySheet
     */
    public String getDisplayName()
    {
	// Each known selection code maps to its own message key, and any other value, including 0,
	// gets "4000".
	if(getMenuSelection() == 7005)
	    return msgBundle.getMessage("3063", false);
	else if(getMenuSelection() == 7003)
	    return msgBundle.getMessage("3062", false);
	else if(getMenuSelection()== 7004)
	    return(msgBundle.getMessage("3064", false));
	else
	    return  msgBundle.getMessage("4000", false);
    }

    public String[] getHelpBookNTopic()
    {
        return(new String[] {"master", "ctxwpolicy"});
    }

    public int getMenuSelection()
    {
	return menuSelection;
    }


    // the min size for the property sheet
    public Dimension getMinimumPageSize()
    {
        return (new Dimension (300, 300));
    }

    public int getNumAdvancedPages()
    {
      // These three selections return at once without touching the backend, so no version query is
      // made for them.
      if (getMenuSelection() == 7005 ||
	(getMenuSelection() == 7003) ||
	(getMenuSelection()== 7004))
	  return 1;
      CtxwsPolicyView obj = CtxwsPolicyViewHelper.narrow(getBackendObj());
     
    try
    {
      // An existing object gets 3 pages from 8.1.7 on, else 2. A new one gets 3 from 8.1.6 on,
      // else it falls through to 2. Example: on 8.1.6, creating gives 3 but editing gives 2.
      if (!((ServerObject)obj).isCreating())
      {
         if ((((VboDBObject)obj).compareDBVersionTo("8.1.7")) >= 0)
	   return 3;
        else
	    return 2;
      }
      else
      {
        if ((((VboDBObject)obj).compareDBVersionTo("8.1.6")) >= 0)
              return 3;
      }
     }
	catch (VdbLostConnectionException lex)
	{
	  VxxtTRACE.out("CtxwPolicyView: compareDBProductVersionTo(): " +
            "VdbLostConnectionException: " + lex.reason);
         VxxtTRACE.stackTrace();
	}
	catch (VdbSQLException sex)
	{
	  VxxtTRACE.out("CtxwPolicyView: compareDBProductVersionTo(): " +
            "VdbSQLException: " + sex.reason);
        VxxtTRACE.stackTrace();
	}

      return 2;
    }
    public int getNumBasicPages()
    {
      return 1;
    }
 
    public VtoPropertyPage getPageAt(int index)
    {
       CtxwsPolicyView obj = CtxwsPolicyViewHelper.narrow(getBackendObj());
       // Each index gives a new page instance bound to the same backend object, and index 0 also
       // gets the menu selection. An index above 2 yields null.
       switch(index)
       {
         case 0:
           return new CtxwPolicyViewGenPage(obj, getMenuSelection());
         case 1:
           return new CtxwPolicyViewOptionsPage(obj);
         case 2:
           return new CtxwPolicyViewPrefColumnsPage(obj);
       }
         return null;
     }

   // The preferred size for the property sheet
    public Dimension getPreferredPageSize()
    {
        return (new Dimension (380, 450));
    }

    public String getPropertySheetClassName()
    {
    return("oracle.sysman.vt.conText.CtxwDBPropertySheet");
    }


  /**
    * returns the type of index
    * used by multiple pages to distinguish index type 
    */
  public String getType()
  { 
    // Index 0's name is the fallback, kept for databases older than 8.1.7 and when the version
    // check fails.
    String type = CtxwTypeConstants.typeIndexToName(0);
   try
   {   
    CtxwsPolicyView obj = CtxwsPolicyViewHelper.narrow(getBackendObj());
    if ((((VboDBObject)obj).compareDBVersionTo("8.1.7")) >= 0)
    {
	// Only selection 7008 gives index 20's name, and every other selection on 8.1.7 or later gives
	// index 19's.
	if (getMenuSelection() == 7008)
		type = CtxwTypeConstants.typeIndexToName(20);
	else
		type = CtxwTypeConstants.typeIndexToName(19);
     }
   }
     catch (VdbLostConnectionException lex)
     {
           VxxtTRACE.out("CtxwPolicyView: getType(): " +
            "VdbLostConnectionException: " + lex.reason);
         VxxtTRACE.stackTrace();
     }
     catch (VdbSQLException sex)
     {
	VxxtTRACE.out("CtxwPolicyView: getType(): " +
            "VdbSQLException: " + sex.reason);
        VxxtTRACE.stackTrace();
     }
     return type;
  }



    /**
     *
     *
     * PropertySheet will call this method when the VtoObject changes.
     * If yes, pages will be deleted and new ones constructed.  If this
     * is false, pages will be re-activated.  Re-activation can be faster
     * for lightweight operations.  However, changes will not be undoable
     * once reactivated.
     *
     * @returns  true if old pages need to be deleted and replaced with
     *            new ones
     */
  public boolean mustReplacePages(VtoObject vto)
  {
      // Any other kind of object returns false, so pages are reactivated. Two policy views rebuild
      // pages only when their menu selections differ, since selection decides the page set.
      if(vto instanceof CtxwPolicyView)
      {
	CtxwPolicyView cat = (CtxwPolicyView)vto;
        if(cat.getMenuSelection() == getMenuSelection())
            return false;
        else
            return true;
      }

      return false;
    }

    public void setMenuSelection(int selected)
    {
	menuSelection = selected;
    }

    /*
    * changes the busy cursor over property sheet display
    * before updating data source
    */
   public void updateDataSource(boolean force)
                throws VboValidateException,
		       VboInsufficientInitException,
		       VboDataSourceUpdateException
    {   
        VtoPropertySheet ps = getPS();
        Component displayingComponent;
        
        // In dialog mode 2 the cursor goes on the selected tab's content. Otherwise the code walks
        // up from the display to the nearest BufferedDialog, and uses the parent frame when there
        // is none.
        if(ps.getDialogMode()!=2)
        {
            displayingComponent = ps.getDisplay();
            while(displayingComponent!=null &&
                  !(displayingComponent instanceof BufferedDialog))
            {
                displayingComponent = displayingComponent.getParent();
            }
            if(displayingComponent==null)
            {
                displayingComponent = ps.getParentFrame();
            }
        }
        else 
        {
            displayingComponent = 
                ((PropertySheet)ps).getTabPanel().getSelectedPage().getContent();
        }
        // now set the cursor and then ....
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, 
                                                       displayingComponent);       
        // The finally block restores the default cursor even when the inherited update throws one
        // of the declared exceptions.
        try
        {
              super.updateDataSource(force);
        }
        finally
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, 
                                          displayingComponent);
        } 
    }

}
