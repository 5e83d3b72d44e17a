/*
 * Page listing every rule of the streams administration object in the rules table inherited from
 * VtolRulesPage. initializePage shows two extra columns, calls initialize(9) on the backend object
 * and fetches all rules. It loads them into the table's data source, runs onSelect and auto-sizes
 * the columns. The rule set information hook is overridden with an empty body.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdmin;
import oracle.sysman.vbo.vbol.stream.VbolStreamsAdminHelper;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolStreamsAdminRulesPage extends VtolRulesPage
{
    private VbolStreamsAdmin m_obj;

    public VtolStreamsAdminRulesPage(VbolStreamsAdmin rulepropagationagent, VtolStreamsAdmin admin)
    {
        super(admin);
        m_obj = rulepropagationagent;
    }

    /**
     * The empty body adds no rule set information to this page.
     */
    protected void addRuleSetInfo()
    {
    }

    protected VboObject getObject()
    {

        return m_obj;
    }

    protected String getPageDesc()
    {
        return s_msgBundle.getMessage("10074", false);
    }

    protected void initializePage()
    {
        ((SpreadTable) m_rulesTable).setColumnVisible(5, true);
        ((SpreadTable) m_rulesTable).setColumnVisible(6, true);

        // Stays null unless initialize(9) and getAllRules both succeed, and the null value still
        // goes to populate below.
        VbolRule rules[] = null;
        try
        {
            ((ServerObject) m_obj).initialize(9);

            rules = m_obj.getAllRules();
        } catch (InitFailureException initfailureexception)
        {
            // Failures are only traced and printed, so the table is still populated and resized
            // afterwards.
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolCaptureGenPage.initializePage: ").append(initfailureexception.getMessage()).toString());

            initfailureexception.printStackTrace();
        } catch (VboInsufficientInitException vboinsufficientinitexception)
        {
            VxxtTRACE.out((new StringBuffer()).append("Exception: VtolCaptureGenPage.initializePage: ").append(vboinsufficientinitexception.getMessage()).toString());

            vboinsufficientinitexception.printStackTrace();
        }
        ((VtolRulesDataSource) ((SpreadTable) m_rulesTable).getGrid().getDataSource()).populate(rules);
        onSelect();
        VtxSTableUtil.autoResizeAllColumns(m_rulesTable, true);
        setHelpBook("master");
        setHelpTopic("VtolStreamsAdminRulesPage");
    }

    public void setObject(VboObject obj)
    {
        m_obj = VbolStreamsAdminHelper.narrow(obj);
    }
}
