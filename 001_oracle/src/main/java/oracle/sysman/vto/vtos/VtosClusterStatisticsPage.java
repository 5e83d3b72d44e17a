/*
 * Property page that shows a cluster's statistics in a shared table-statistics panel. onCreatePage
 * builds the panel, so it must run before initializePage. initializePage loads the cluster and
 * hands its statistics to the panel, with a flag set for databases at version 8.0 or later. It
 * then picks the help book and topic for reorg-wizard, normal or ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosCluster;
import oracle.sysman.vbo.vbos.VbosClusterHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosClusterStatisticsPage extends VtoDBPropertyPage
{

    private static MessageBundle m_msgBundle = new MessageBundle(
                                                     "Vtos");
    private ImageBundle                    m_imgBundle;
    private VtosBaseTableStatisticsPanel   m_panel;
    private GridBagLayout                  gridbag;

    private VbosCluster                    obj;

    public VtosClusterStatisticsPage (VbosCluster obj)
    {
        super(m_msgBundle.getMessage("5616", false));
        this.obj = obj;
    }

    /**
     * Created on first use because it needs the page's image loader.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(),
                    "Vtos");
        }
        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    protected void initializePage()
    {
        try
        {
            // If any of these calls fails, the panel is left without statistics, yet the help
            // settings below are still applied.
            obj.init(512);
            VbosAnalyzeTableStats getStats = obj.getStatistics();
            if (compareDBVersionTo("8.0") >= 0)
                m_panel.initializePage(getStats, this, true);
            else
                m_panel.initializePage(getStats, this, false);
        }
        catch (VboInitFailureException e)
        {
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e)
        {

        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }
        // Reorg-wizard mode takes precedence; otherwise the topic depends on whether ASM mode is
        // on.
        if (isReorgWizMode())
        {
            setHelpBook("vdktrew");
            setHelpTopic("vdktrewCluster_Statistics_Page");
        }
        else if (!isASMMode())
        {
            setHelpBook("master");
            setHelpTopic("VtosClusterStatisticsPage");
        }
        else
        {
            setHelpBook("master");
            setHelpTopic("vtzCluster_Property_Sheet_Statistics_page");
        }
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout());

        // add the top panel
        m_panel = new VtosBaseTableStatisticsPanel();
        m_panel.onCreatePage(this, VtosBaseTableStatisticsPanel.CLUSTER_TYPE);
    }

    public void onSetActive()
    {
        super.onSetActive();
    }

    /**
     * Narrows the generic object to a cluster, which initializePage then loads.
     */
    public void setObject(VboObject OBJ)
    {
        obj = VbosClusterHelper.narrow(OBJ);
    }
}
