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
import oracle.sysman.vbo.conText.CtxwsSqeView;
import oracle.sysman.vbo.conText.CtxwsSqeViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Property sheet object for an SQE view, with one basic and one advanced page.
 */
public class CtxwSqeView extends VtoDBObject
{
  // ####### NLS support
  // message bundle
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");
  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }

  // constructors
  public CtxwSqeView(String obj, VdbIDLSession session, int objectSet, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", obj, session, objectSet, dbServer);

    // Sessions that may not change this schema qualified object open it read-only; the other
    // constructors always open it writable.
    if (CtxwSession.canChangeObject(session, obj) == false)
      setReadOnlyMode(true);
    else
      setReadOnlyMode(false);
  }

  public CtxwSqeView(String str, VxxTargetCredentials loginTarget, int objectSet, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", str, loginTarget, objectSet, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwSqeView(VboDBServer dbServer) throws VtoCreationFailureException
  {
    super(dbServer);
    setReadOnlyMode(false);
  }

  public CtxwSqeView(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", session, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwSqeView(VtoObject instance, VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", instance, session, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwSqeView(VtoObject instance, VxxTargetCredentials loginTarget, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", instance, loginTarget, dbServer);
    setReadOnlyMode(false);
  }

  public CtxwSqeView(VxxTargetCredentials loginTarget, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.conText.CtxwsSqeView", loginTarget, dbServer);
    setReadOnlyMode(false);
  }

  /**
   * Indicates whether user is allowed to resized property pages.
   *
   * @return true allows sizing of property pages
   *         false disallows sizing of property pages
   */
  public boolean arePagesResizable()
  {
    return true;
  }

  /**
   * Gets the text to display as the title of the property sheet
   *
   * @return the title text string
   */
  public String getDisplayName()
  {
    return msgBundle.getMessage("4500", false);
  }

  public String[] getHelpBookNTopic()
  {
    String[] help = {"master", "ctxwsqe"};

    return help;
  }

  /**
   * Returns the minimum size for the VTO object's property sheet.
   *
   * @return a dimension indicating the minimum pixel width and height sizes.
   */
  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 300);
  }

  /**
   * Returns the number of advanced property pages for this object.
   *
   * @return the number of advanced property pages for this object
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }

  /**
   * Returns the number of basic property pages for this object.
   *
   * @return the number of basic property pages for this object
   */
  public int getNumBasicPages()
  {
    return 1;
  }

  /**
   * Retrieve the specific property page based on the index
   */
  public VtoPropertyPage getPageAt(int page)
  {
    // Only index 0 yields a page; any other index returns null.
    VtoPropertyPage pg = null;

    CtxwsSqeView controlBEObj = CtxwsSqeViewHelper.narrow(this.getBackendObj());
    switch (page)
    {
      case 0: pg = new CtxwSqeViewGenPage(controlBEObj);
              break;
    }
    return pg;
  }

  /**
   * Returns the preferred size for the VTO object's property sheet.
   *
   * @return a dimension indicating the preferred pixel width and height sizes.
   */
  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  /**
    * Return the string name of the property sheet to instantiate.
    */
  public String getPropertySheetClassName()
  {
    return super.getPropertySheetClassName();
  }

  /**
   * Returns type of SQE supported by this extension
   */
  public String getType()
  {
    // Type index 5 is resolved through CtxwTypeConstants.
    return CtxwTypeConstants.typeIndexToName(5);

  }

  public void updateDataSource(boolean validateWasDone) throws  VboValidateException,
                                                          VboInsufficientInitException, VboDataSourceUpdateException
  {
    VtoPropertySheet ps = getPS();
    Component c;
    // In dialog mode 2 the wait cursor goes on the selected page; otherwise on the enclosing
    // BufferedDialog, or the parent frame when there is none.
    if (ps.getDialogMode() == 2)
    {  // use the page as the parent
      c = ((PropertySheet)ps).getTabPanel().getSelectedPage().getContent();
    }
    else
    {  // use the property sheet as the parent
      c = ps.getDisplay();
      while ((c != null) && !(c instanceof BufferedDialog))
      {
        c = c.getParent();
      }
      if (c == null)
      {
        c = ps.getParentFrame();
      }
    }
    // wait cursor while updating
    VtxWindowsUtil.setCursor(3, c);
    // The finally block restores the normal cursor even when the update throws a validation or
    // update exception.
    try
    {
      super.updateDataSource(validateWasDone);
    }
    finally
    {
      VtxWindowsUtil.setCursor(0, c);
    }
  }
}
