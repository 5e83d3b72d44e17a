/*
 * A client-side wrapper for an XML schema object, which binds the backend class VbosXMLSchema
 * through the superclass constructors. It supplies what a property dialog needs: the page count,
 * pages built from the narrowed backend object, the page sizes, a type string and a display name.
 * deleteXMLSchema forwards a delete to the backend and shows update failures in an alert.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosXMLSchema
  extends VtosSchemaObject
{
  /**
   * One bundle, shared by all instances, supplies the display name.
   */
  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("Vtos");

  public VtosXMLSchema(String sObjName, VdbIDLSession session, int image, VboDBServer dbt)
    throws VtoCreationFailureException
  {
    // The backend class name is passed so the superclass creates and binds that type.
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",sObjName, session, image, dbt);
  }

  public VtosXMLSchema(String sObjName, VxxTargetCredentials config, int image, VboDBServer dbt)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",sObjName, config, image, dbt);
  }

  public VtosXMLSchema(VboDBServer dbt) 
    throws VtoCreationFailureException
  {
    super(dbt);
  }

  public VtosXMLSchema(VdbIDLSession session, VboDBServer dbt) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",session, dbt);
  }

  public VtosXMLSchema(VtoObject vto, VdbIDLSession session, VboDBServer dbt)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",vto, session, dbt);
  }

  public VtosXMLSchema(VtoObject vto, VxxTargetCredentials config, VboDBServer dbt)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",vto, config, dbt);
  }

  public VtosXMLSchema(VxxTargetCredentials config, VboDBServer dbt) 
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosXMLSchema",config, dbt);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public void deleteXMLSchema(BufferedFrame parent, DeleteOption option)
  {
    // A null parent is replaced by a new frame, so the alert always has an owner.
    if (parent == null)
      parent = new BufferedFrame();
    VbosXMLSchema xmlschema = VbosXMLSchemaHelper.narrow(getBackendObj());
    try
    {
      xmlschema.deleteXMLSchema(option);
      // The object is marked removed only after the backend delete returns without an exception.
      objectRemoved();
    }
    catch (VboDataSourceUpdateException vboexception)
    {
      // The alert shows the reason text that the backend exception carries.
      AppAlert appAlert = new AppAlert(parent, vboexception.reason, 0, 1);
      appAlert.runAlert();
    }
  }

  public java.lang.String getDisplayName()
  {
    return m_msgBundle.getMessage("6050", false);
  }

  public String[] getDisplayNames()
  {
    return null;
  }

  public java.awt.Dimension getMinimumPageSize()
  {
    return new Dimension(300, 400);
  }
  public int getNumAdvancedPages()
  {
    // Two pages are counted while creating and one while editing. When one page is counted, it is
    // the general page at index 0 of getPageAt.
    if (isCreating())
      return 2;
    return 1;
  }

  public int getNumBasicPages()
  {
    if (isCreating())
      return 2;
    return 1;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    // The backend object is narrowed again on each call, and each call returns a new page. Any
    // index other than 0 or 1 yields null.
    VbosXMLSchema xmlschema = VbosXMLSchemaHelper.narrow(getBackendObj());
    switch (index)
    {
      case 0:
        return new VtosXMLSchemaGenPage(xmlschema, this);
      case 1:
        return new VtosXMLSchemaOptionsPage(xmlschema, this);
    }
    return null;
  }

  public java.awt.Dimension getPreferredPageSize()
  {
    // The preferred size of 380 by 450 is larger than the minimum of 300 by 400, and the pages can
    // be resized.
    return new Dimension(380, 450);
  }

  public String getType()
  {
    return "oracle_sysman_xml_schema";
  }
}
