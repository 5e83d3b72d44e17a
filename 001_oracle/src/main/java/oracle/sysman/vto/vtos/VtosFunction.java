/*
 * Wraps a database function as a schema object for the property-sheet framework. Every constructor
 * but the server-only one passes the backend class name oracle.sysman.vbo.vbos.VbosFunction to the
 * superclass, along with whatever session or credentials, parent and server it receives. The sheet
 * methods report one basic and one advanced page and a resizable layout with fixed minimum and
 * preferred sizes. Page 0 is built from the backend object narrowed to a PL/SQL object.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosFunction extends VtosSchemaObject
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Function source template with a parameter list, a return clause and a body, where each slot is
   * an angle-bracket placeholder.
   */
  public static final String m_defaultSource = "(\n <argument name> <in out nocopy> <argument datatype> <default value>\n)\nreturn <return_datatype>\nas\nbegin\n <function body>\nend;";

  public VtosFunction(String name, VdbIDLSession session, int mode, VboDBServer ds)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", name, session, mode, ds);
  }

  public VtosFunction(String name, VxxTargetCredentials credentials, int mode, VboDBServer ds) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", name, credentials, mode, ds);
  }

  /**
   * Unlike the other constructors, this one passes only the server and names no backend class.
   */
  public VtosFunction(VboDBServer ds) throws VtoCreationFailureException
  {
    super(ds);
  }

  public VtosFunction(VdbIDLSession session, VboDBServer ds) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", session, ds);
  }

  public VtosFunction(VtoObject parent, VdbIDLSession session, VboDBServer ds) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", parent, session, ds);
  }

  public VtosFunction(VtoObject parent, VxxTargetCredentials credentials, VboDBServer ds) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", parent, credentials, ds);
  }

  public VtosFunction(VxxTargetCredentials credentials, VboDBServer ds) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosFunction", credentials, ds);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public java.lang.String getDisplayName()
  {
    return m_msgBundle.getMessage("3003", false);
  }

  public java.awt.Dimension getMinimumPageSize()
  {
    return new java.awt.Dimension(300, 300);
  }

  public int getNumAdvancedPages()
  {
    return 1;
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public oracle.sysman.vto.VtoPropertyPage getPageAt(int nIndex)
  {
    // The backend is narrowed on every call, before the index is checked. Only index 0 yields a
    // page, a new one each time; any other index, including 1, falls through to null.
    VbosPLSqlObject backendObj = VbosPLSqlObjectHelper.narrow(getBackendObj());

    switch(nIndex)
    {
      case 0:
        return new VtosPLSqlObjectGenPage(backendObj, this);
    }

    return null;
  }

  public java.awt.Dimension getPreferredPageSize()
  {
    return new java.awt.Dimension(460, 500);
  }

  /**
   * In ASM mode the default sheet class from the vtoz package is used; otherwise the superclass
   * chooses.
   */
  public String getPropertySheetClassName()
  {
    if(isASMMode())
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    else
      return super.getPropertySheetClassName();
  }

  public java.lang.String getType()
  {
    return "oracle_sysman_function";
  }
}
