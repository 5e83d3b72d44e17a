/*
 * Presents a backend array-type object as an editable property-sheet object. Most constructors
 * pass the backend class name with a session, credentials or an existing object to the superclass.
 * The single-argument server constructor passes only the server. getPageAt narrows the backend
 * object and gives it, with this wrapper, to the one general page. The other overrides fix sheet
 * sizing, display name, type key and sheet class. updateDataSource pushes edits to the backend and
 * then sends a create or modify notification. On an update failure it expects page 0 of the sheet
 * to be the general page.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosArrayType;
import oracle.sysman.vbo.vbos.VbosArrayTypeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosArrayType extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Set true only by the five-argument session constructor; every other constructor leaves it
   * false.
   */
  boolean m_fillObjDetails = false;

  public VtosArrayType(String name, VdbIDLSession session, int objectKind, VboDBServer server)
     throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", name, session, objectKind, server);
  }

  public VtosArrayType(String name, VxxTargetCredentials credentials, int objectKind, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", name, credentials, objectKind, server);
  }

  public VtosArrayType(VboDBServer server) throws VtoCreationFailureException
  {
    super(server);
  }

  public VtosArrayType(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", session, server);
  }

  public VtosArrayType(VdbIDLSession session, VboDBServer server, int objectKind, String schemaName, String objectName)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", session, server);

    // the extra arguments are not used; only the details flag is set
    this.m_fillObjDetails = true;
  }

  public VtosArrayType(VtoObject object, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", object, session, server);
  }

  public VtosArrayType(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", object, credentials, server);
  }

  public VtosArrayType(VxxTargetCredentials credentials, VboDBServer server) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosArrayType", credentials, server);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("3123", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(280, 280);
  }

  /**
   * The basic and advanced counts are both one, matching the single page that getPageAt builds for
   * index 0.
   */
  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // The narrowing runs on every call, before the index is checked, so it happens even when the
    // call returns null.
    VbosArrayType arrayType = VbosArrayTypeHelper.narrow(getBackendObj());
    switch (pageIndex)
    {
    case 0:
      VxxtTRACE.out("TRYING TO CREATE ARRAYTYPE PAGE");
      return new VtosArrayTypeGenPage(arrayType, this);
    }

    // Any index other than 0 yields null, so callers must stay within the page counts above.
    return null;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public String getPropertySheetClassName()
  {
    // In ASM mode a fixed default sheet class replaces the inherited one.
    return isASMMode() ? "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet" : super.getPropertySheetClassName();
  }

  public String getType()
  {
	return "oracle_sysman_arrayType";
  }

  public boolean isModifiable()
  {
    return true;
  }

  public void updateDataSource(boolean validateWasDone) throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    // The flag is read before the backend update, so the notification that follows reflects the
    // state at the start of the call.
    boolean creating = isCreating();
    try
    {
      getBackendObj().updateDataSource(validateWasDone);
    }
    catch (VboDataSourceUpdateException e)
    {
      ((VtosArrayTypeGenPage)getPS().getPageAt(0)).refreshShowErrorsButton();
      // After the error button on page 0 is refreshed, an existing object is still reported
      // modified before the exception is rethrown, while a new object gets no notification.
      if (!(creating))
        objectModified();
      throw e;
    }
    catch (VboValidateException e)
    {
      // Validation failures propagate without refreshing the page or sending any notification.
      throw e;
    }
    // Only a successful backend update reaches this point: a new object is announced as created,
    // an existing one as modified.
    if (creating)
      objectCreated();
    else
      objectModified();
  }
}
