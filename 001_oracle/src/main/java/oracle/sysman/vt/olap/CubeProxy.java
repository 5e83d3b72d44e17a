/*
 * Turns a tree node's name into the administration object for a cube (type 105), measure (106) or
 * folder (104), chosen by the type code fixed at construction. getVtoObject and getVtoObjectType
 * use the same code-to-class mapping. getVxxObjectId returns the code itself.
 */
package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.olap.VtoCube;
import oracle.sysman.vto.olap.VtoFolder;
import oracle.sysman.vto.olap.VtoMeasure;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeProxy extends VttAdminObjectProxy
{

    public CubeProxy(DataDrivenTree tree, int type)
    {
        super(tree);
        m_type = 0;
        m_type = type;
    }

    protected VtoObject getVtoObject(String name, VdbIDLSession session, VboDBServer server)
    {
        // Any other type code returns null without constructing anything.
        VtoDBObject object = null;
        try
        {
            switch(m_type)
            {
            case 105:
                object = new VtoCube(name, session, 0, server);
                break;

            case 106:
                object = new VtoMeasure(name, session, 0, server);
                break;

            case 104:
                object = new VtoFolder(name, session, 0, server);
                break;

            default:
                break;
            }
            return object;
        }
        catch(VtoCreationFailureException e)
        {
            // A failed construction is only traced. The caller receives null, the same as for an
            // unknown type code.
            VxxtTRACE.out(e.getMessage());
            return null;
        }
    }

    protected String getVtoObjectType()
    {
        String typeName = null;
        switch(m_type)
        {
        case 105:
            typeName = "oracle.sysman.vto.olap.VtoCube";
            break;

        case 106:
            typeName = "oracle.sysman.vto.olap.VtoMeasure";
            break;

        case 104:
            typeName = "oracle.sysman.vto.olap.VtoFolder";
            break;

        default:
            break;
        }
        return typeName;
    }

    protected int getVxxObjectId()
    {
        return m_type;
    }

    private int m_type;
}
