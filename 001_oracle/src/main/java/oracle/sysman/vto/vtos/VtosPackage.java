/*
 * Describes a PL/SQL package to the property-sheet framework, reporting one basic and one advanced
 * page count and building a single general page in getPageAt. Most constructors pass the backend
 * class name and a session or credentials to VtosSchemaObject. initName and initSchema write the
 * object and schema names straight onto the backend object, and getPropertySheetClassName swaps in
 * a default sheet in ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbos.VbosPLSqlObject;
import oracle.sysman.vbo.vbos.VbosPLSqlObjectHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtosPackage extends VtosSchemaObject
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Package text template with angle-bracket placeholders for one function and one procedure,
     * ending with end;.
     */
    public static final String m_defaultSource = "as\n  function <function name>(<argument name> <in out nocopy> <argument datatype> <default value>)\n    return <return_datatype>;\n  procedure <procedure name>(<argument name> <in out nocopy> <argument datatype> <default value>);\nend;";

    public VtosPackage(String s, VdbIDLSession vdbidlsession, int i, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", s, vdbidlsession, i, vboserver);
    }

    public VtosPackage(String s, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", s, vxxtargetcredentials, i, vboserver);
    }

    /**
     * Passes only the server, with no backend class name.
     */
    public VtosPackage(VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super(vboserver);
    }

    public VtosPackage(VdbIDLSession vdbidlsession, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", vdbidlsession, vboserver);
    }

    public VtosPackage(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", vtoobject, vdbidlsession, vboserver);
    }

    public VtosPackage(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", vtoobject, vxxtargetcredentials, vboserver);
    }

    public VtosPackage(VxxTargetCredentials vxxtargetcredentials, VboDBServer vboserver)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosPackage", vxxtargetcredentials, vboserver);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3006", false);
    }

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
     * Only index 0 yields a page; any other index gives null. Unlike
     * VtosOneTablePartition.getPageAt, nothing here catches exceptions from the narrow or the page
     * constructor.
     */
    public VtoPropertyPage getPageAt(int i)
    {
        VbosPLSqlObject vbosplsqlobject = VbosPLSqlObjectHelper.narrow(getBackendObj());
        switch(i)
        {
        case 0:
            return new VtosPLSqlObjectGenPage(vbosplsqlobject, this);
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

    /**
     * In ASM mode a fixed default sheet class replaces the superclass choice.
     */
    public String getPropertySheetClassName()
    {
        // ASM mode uses a default property sheet
        if(isASMMode())
        {
            return ("oracle.sysman.vto.vtoz.VtozDefaultPropertySheet" );
        }
        return super.getPropertySheetClassName();
    }

    public String getType()
    {
        return "oracle_sysman_package";
    }
    
    /**
     * The backend object must be both a PL/SQL object and a VbosSchemaObject, or the cast throws
     * ClassCastException; initSchema depends on the same.
     */
    public void initName(String aName)
    {
        ((VbosSchemaObject)VbosPLSqlObjectHelper.narrow(getBackendObj())).setObjectName(aName);
    }
    
    public void initSchema(String aSchema)
    {
        ((VbosSchemaObject)VbosPLSqlObjectHelper.narrow(getBackendObj())).setSchemaName(aSchema);
    }

}
