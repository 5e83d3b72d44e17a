/*
 * Tool-side wrapper for a stored PL/SQL procedure, built on VtosSchemaObject. Every constructor
 * but the server-only one passes the backend class name "oracle.sysman.vbo.vbos.VbosProcedure"
 * along with the session or credentials it receives. The remaining methods describe the property
 * sheet: one basic and one advanced page, resizable, with fixed minimum and preferred sizes.
 * getPageAt builds the general PL/SQL page, and ASM mode switches the property sheet class.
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

public class VtosProcedure extends VtosSchemaObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    /**
     * Template source text with angle-bracket placeholders for arguments and body.
     */
    public static final String   m_defaultSource =
          "(\n <argument name> <in out> <argument datatype> <default value>\n)\nas\nbegin\n <procedure body>\nend;"; 

    public VtosProcedure(String objName, VdbIDLSession idlSession, int creModeVal, VboDBServer obj)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosProcedure", objName, idlSession, creModeVal, obj);
    }


    public VtosProcedure(String objName, VxxTargetCredentials targetCredentials, int creModeVal,VboDBServer dbServerObj)
          throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosProcedure", objName, targetCredentials, creModeVal,dbServerObj);
    }

    /**
     * The only constructor that names no backend class; it leaves that choice to the superclass.
     */
    public VtosProcedure(VboDBServer dbServerObj) throws VtoCreationFailureException
    {
         super(dbServerObj);
    }

    public VtosProcedure(VdbIDLSession idlSess,VboDBServer dbServer) throws VtoCreationFailureException
    {
         super("oracle.sysman.vbo.vbos.VbosProcedure", idlSess,dbServer);
    }

    public VtosProcedure(VtoObject baseObject, VdbIDLSession session,VboDBServer dbServer)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosProcedure", baseObject, session,dbServer);
    }

    public VtosProcedure(VtoObject baseObject, VxxTargetCredentials targetCredentials,VboDBServer dbServer)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosProcedure", baseObject, targetCredentials,dbServer);
    }

    public VtosProcedure(VxxTargetCredentials targetCredentials, VboDBServer dbServerObj)
                  throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosProcedure", targetCredentials, dbServerObj);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3007",false);
    }

    /**
     * Minimum page size is 300 by 300, while the preferred size below is 380 by 450.
     */
    public Dimension getMinimumPageSize()
    {
        return new Dimension(300, 300);
    }

    public int getNumAdvancedPages()
    {
        return 1;
    }


    public int getNumBasicPages()
    {
        return 1;
    }


    /**
     * Only index 0 yields a page, the general PL/SQL page; any other index returns null.
     */
    public VtoPropertyPage getPageAt(int pageIndex)
    {
        // The backend object is narrowed to the PL/SQL interface on every call, even for indexes
        // that return null.
        VbosPLSqlObject objRef = VbosPLSqlObjectHelper.narrow(getBackendObj());
        switch (pageIndex)
        {
        case 0:
             return new VtosPLSqlObjectGenPage(objRef,this);
        default:
            return null;
        }
    }


    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }
    
    public String getPropertySheetClassName()
    {
      // In ASM mode a fixed default property sheet class is used; otherwise the superclass
      // decides.
      if (isASMMode()) 
      {
          return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
      }
      return super.getPropertySheetClassName();
    }
    public String getType()
    {
        return "oracle_sysman_procedure";
    }
}
