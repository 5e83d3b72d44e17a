package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * A resource (file or folder) of the XML database repository, named by its full path; its sheet
 * shows the general and the security (ACL) pages.
 */
public class VtosXDBResource extends VtoDBObject
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  /**
   * The backend class every constructor passes; getResource() narrows to its interface.
   */
  private static final String VBO_CLASS = "oracle.sysman.vbo.vbos.VbosXDBResource";

  /** The resource at fullPath; a null path fetches the resource object without naming one. */
  public VtosXDBResource(VdbIDLSession session, VboDBServer server, String fullPath)
    throws VtoCreationFailureException
  {
    super(VBO_CLASS, fullPath == null ? "" : fullPath, session, 0, server);
  }

  public VtosXDBResource(String fullPath, VdbIDLSession session, int image, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(VBO_CLASS, fullPath, session, image, server);
  }

  private VbosXDBResource getResource()
  {
    // Narrowed again on every call; no typed reference is kept.
    return VbosXDBResourceHelper.narrow(getBackendObj());
  }

  /** Removes the resource; a failure is shown in an alert over parent and the object stays. */
  public void deleteXDBResource(BufferedFrame parent)
  {
    // The alert needs a frame; a fresh one stands in for null.
    if (parent == null)
      parent = new BufferedFrame();
    try
    {
      getResource().deleteXDBResource();
      // Reached only when the backend delete returned; after an exception the object is not marked
      // removed.
      objectRemoved();
    }
    catch (VboDataSourceUpdateException vboexception)
    {
      new AppAlert(parent, vboexception.reason, 0, 1).runAlert();
    }
  }

  public String getFullPath()
  {
    return getResource().getFullPath();
  }

  /** A property of the resource (Owner, Creator, CreationDate, Container ...). */
  public String getProperty(String name) throws VboInsufficientInitException
  {
    return getResource().getProperty(name);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public String getDisplayName()
  {
    return m_msgBundle.getMessage("6328", false);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(300, 400);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(380, 450);
  }

  public int getNumBasicPages()
  {
    // getPageAt answers only indexes 0 and 1; any other index gets null.
    return 2;
  }

  public int getNumAdvancedPages()
  {
    // getPageAt gives null for any index other than 0 and 1.
    return 2;
  }

  public VtoPropertyPage getPageAt(int index)
  {
    switch (index)
    {
      case 0:
        return new VtosXDBResourceGenPage(getResource(), this);
      case 1:
        return new VtosXDBResourceSecurityPage(getResource(), this);
    }
    return null;
  }

  public String getType()
  {
    return "oracle_sysman_xdb_resources";
  }
}
