/*
 * Page listing the rule objects of the streams administration object in the objects table
 * inherited from VtolRuleObjectsPage. initializePage hides the first column, calls initialize(4)
 * on the backend object, fetches all rule objects, and hands them to the table's data source. It
 * then runs onSelect and auto-sizes the columns. Deleting rules passes the same five arguments
 * straight to the backend object. setObject points the page at another backend object by narrowing
 * it.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsAdminObjectsPage extends VtolRuleObjectsPage
{
    private VbolStreamsAdmin m_obj;

    public VtolStreamsAdminObjectsPage(VbolStreamsAdmin rulepropagationagent, VtolStreamsAdmin admin)
    {
        super(admin);
        m_obj = rulepropagationagent;
    }

    protected void deleteRules(String ruleOwner, String ruleName, ObjectType ruleObjectType, String targetOwner, String targetName)
        throws VboInsufficientInitException
    {
        m_obj.deleteRules(ruleOwner, ruleName, ruleObjectType, targetOwner, targetName);
    }

    protected VboObject getObject()
    {

        return m_obj;
    }

    protected String getPageDesc()
    {
        return s_msgBundle.getMessage("8956", false);
    }

    protected void initializePage()
    {
        ((SpreadTable) m_objectsTable).setColumnVisible(0, false);

        VbolRuleObject[] ruleObjects;
        // Stays null if initialize or getAllRuleObjects throws, and that null value still reaches
        // populate below.
        ruleObjects = null;
        try
        {
            ((ServerObject) m_obj).initialize(4);

            ruleObjects = m_obj.getAllRuleObjects();
        } catch (InitFailureException initfailureexception)
        {
            // Both exception types are only traced and printed, so the page still goes on to
            // populate, select, resize and set help.
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminGenPage.initializePage: ").append(initfailureexception.getMessage()).toString());

            initfailureexception.printStackTrace();
        } catch (VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolStreamsAdminGenPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());

            vboinsufficientinitexception.printStackTrace();
        }
        ((VtolRuleObjectsDataSource) ((SpreadTable) m_objectsTable).getGrid().getDataSource()).populate(ruleObjects);
        onSelect();
        VtxSTableUtil.autoResizeAllColumns(m_objectsTable, true);

        setHelpBook("master");
        setHelpTopic("VtolStreamsAdminObjectsPage");

    }

    public void setObject(VboObject obj)
    {
        // The helper's narrow turns the generic VboObject into the streams admin interface that
        // initializePage and deleteRules call.
        m_obj = VbolStreamsAdminHelper.narrow(obj);
    }
}
