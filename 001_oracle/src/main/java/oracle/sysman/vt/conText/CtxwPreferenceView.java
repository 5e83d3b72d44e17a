/*
 * Backs a tabbed dialog that creates or edits one preference view item, handing the superclass the
 * class name of its backend type. Each constructor sets read-only mode: the session-based ones
 * make the dialog read-only when CtxwSession.lookupUserType returns 0, and the named-session one
 * also requires canChangeObject, while the credential-based and server-only ones always make it
 * editable. getPageAt narrows the current backend object and builds the general page, passing it
 * the tree node name stored by setFocusedObject, or builds the options page. updateDataSource
 * wraps the superclass update in a busy cursor that is restored in a finally block.
 */
package oracle.sysman.vt.conText;

import java.awt.Component;
import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.conText.CtxwsPreferenceView;
import oracle.sysman.vbo.conText.CtxwsPreferenceViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * guiobject that launches a tab-dialog for creating or
 * editing a ctxw$preference_views item.
 *
 */


public class CtxwPreferenceView extends VtoDBObject
{
  /**
   * Starts as an empty string, so getPageAt never passes null to the general page;
   * setFocusedObject must run before page 0 is built for its value to reach that page.
   */
  private String m_focusedObject = "";

  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  public CtxwPreferenceView(VboDBServer server)
       throws VtoCreationFailureException
  {
    super(server);
    setReadOnlyMode(false);
  }

  public CtxwPreferenceView(String name,
                            VdbIDLSession session, int type,
                            VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",name,session,type,server);

    // Editable only when the user type is nonzero and the session may change this named object; if
    // either check fails, the dialog is read-only.
    if ((CtxwSession.lookupUserType(session) != 0) &&
        (CtxwSession.canChangeObject(session, name)))
      setReadOnlyMode(false);
    else
      setReadOnlyMode(true);
  }

  public CtxwPreferenceView(String name,
                            VxxTargetCredentials credentials, int type,
                            VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",name,credentials,type,server);
    setReadOnlyMode(false);
  }

  public CtxwPreferenceView(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",credentials, server);
    setReadOnlyMode(false);
  }

  public CtxwPreferenceView(VtoObject parentObj, VxxTargetCredentials credentials,
                            VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",parentObj, credentials,server);
    setReadOnlyMode(false);
  }

  public CtxwPreferenceView(VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",session,server);
    if (CtxwSession.lookupUserType(session) == 0)
      setReadOnlyMode(true);
    else
      setReadOnlyMode(false);
  }

  public CtxwPreferenceView(VtoObject parent,VdbIDLSession session,
                            VboDBServer server)
       throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsPreferenceView",parent,session,server);
    if (CtxwSession.lookupUserType(session) == 0)
      setReadOnlyMode(true);
    else
      setReadOnlyMode(false);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return msgBundle.getMessage("4100",false);
  }

  public String[] getHelpBookNTopic()
  {
    String strTopic[] = new String[2];
    strTopic[0] = "master";
    strTopic[1] = "ctxwpreference";
    return strTopic;
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300,300);
  }

  /**
   * Two advanced pages and one basic page are reported; getPageAt builds pages for indices 0 and 1
   * and returns null for any other index.
   */
  public int getNumAdvancedPages()
  {
    return 2;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int i)
  {
    VxxtTRACE.out("Entering CtxwPreferenceView.getPageAt(i=" +i +")",
                      5);

    CtxwsPreferenceView pref;

    // Each call narrows the current backend object and hands it to a newly built page.
    pref = CtxwsPreferenceViewHelper.narrow(getBackendObj());

    switch(i)
    {
      case 0:
        return new CtxwPreferenceViewGenPage(pref, m_focusedObject);
      case 1:
        return new CtxwPreferenceViewOptionsPage(pref);
      default:
        return null;
    }
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension (380,450);
  }

  public String getPropertySheetClassName()
  {
    return "oracle.sysman.vt.conText.CtxwDBPropertySheet";
  }

  public String getType()
  {
    return CtxwTypeConstants.typeIndexToName(1);
  }

  public void setFocusedObject(String focusedObj)
  {
    m_focusedObject = focusedObj;
  }

  public void updateDataSource(boolean validateWasDone)
    throws VboValidateException, VboInsufficientInitException,
           VboDataSourceUpdateException
   {
    //change cursor as operation may be lengthy
    Component comp;
    VtoPropertySheet ps = getPS();

    // In dialog mode 2 the busy cursor goes on the selected tab's content; otherwise the code
    // walks up from the sheet's display to the nearest BufferedDialog and falls back to the parent
    // frame if none is found.
    if( ps.getDialogMode() == 2 )
    {
      comp = ((PropertySheet)ps).getTabPanel().getSelectedPage().getContent();
    }
    else
    {
      comp = ps.getDisplay();
      while( comp != null && !(comp instanceof BufferedDialog) )
      {
        comp = comp.getParent();
      }
      if (comp == null)
        comp = ps.getParentFrame();
    }
    // Cursor 3 is set before the update, and cursor 0 is put back in the finally block so it is
    // reset even when the update throws one of the declared exceptions.
    VtxWindowsUtil.setCursor( 3,comp);
    try
    {
      super.updateDataSource(validateWasDone);
    }
    finally
    {
      VtxWindowsUtil.setCursor(0,comp);
    }
  }
}
