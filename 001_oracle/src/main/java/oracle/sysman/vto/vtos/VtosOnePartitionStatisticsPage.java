/*
 * Property page that shows analyze statistics for one table or index partition, chosen by the type
 * passed to the constructor. onCreatePage builds the shared statistics panel. initializePage needs
 * that panel: it initializes the partition, fetches the matching statistics object and hands it to
 * the panel. The help book and topic depend on whether the page runs in reorganization wizard
 * mode, ASM mode or neither.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosOnePartitionHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;

public class VtosOnePartitionStatisticsPage extends VtoDBPropertyPage
{

    private static MessageBundle m_msgBundle  = new MessageBundle("Vtos");
    private ImageBundle m_imgBundle;

    private VtosBaseTableStatisticsPanel m_panel;
    //need to store type of window [table or index partition] for
    // initializePage and onCreatePage
    int m_type;

    private GridBagLayout gridbag;
    private oracle.sysman.vbo.vbos.VbosOnePartition obj;

    /**
     * type should be TABLE_PART_TYPE or INDEX_PART_TYPE; any other value loads no statistics and
     * sets no help topic here.
     */
    public VtosOnePartitionStatisticsPage(oracle.sysman.vbo.vbos.VbosOnePartition object, int type)
    {
         super( m_msgBundle.getMessage("5616", false) );
         obj = object;
         m_type = type;
    }

    public VtosOnePartitionStatisticsPage(oracle.sysman.vbo.vbos.VbosOnePartition object, VtoObject vobj, int type)
    {
         super( m_msgBundle.getMessage("5616", false), vobj );
         obj = object;
         m_type = type;
    }

    /**
     * Creates the image bundle on first use from the page's image loader and reuses it after that.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        }
        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * m_panel must already exist from onCreatePage. An init failure prints its trace and an
     * insufficient-init error is ignored; either way the panel may be left without statistics, but
     * the help settings below are still applied.
     */
    protected void initializePage()
    {
        
        try
        {
            // initialize the partition
            obj.init(512);
            if(m_type == VtosBaseTableStatisticsPanel.TABLE_PART_TYPE)
            {
                VbosAnalyzeTableStats partitionTableStats = obj.getTableStatistics();
                m_panel.initializePage( partitionTableStats, this, true);
            }
            else if (m_type == VtosBaseTableStatisticsPanel.INDEX_PART_TYPE)
            {
                VbosAnalyzeIndexStats partitionIndexStats = obj.getIndexStatistics();
                m_panel.initializePage( partitionIndexStats, this, true);
            }
        }
        catch(VboInitFailureException vboife)
        {
            vboife.printStackTrace();
        }
        catch(VboInsufficientInitException vboiie)
        {
        }

        // In ASM mode neither branch sets help here; onSetActive sets it on the property sheet
        // instead.
        if(isReorgWizMode())
        {
            setHelpBook("vdktrew");
            setHelpTopic("vdktrewIndex_Partition_Statistics_Page");
        }
        else if(!isASMMode())
        {
            setHelpBook("master");
            if (m_type == VtosBaseTableStatisticsPanel.TABLE_PART_TYPE)
                setHelpTopic("VtosOneTablePartitionStatisticsPage");
            else if (m_type == VtosBaseTableStatisticsPanel.INDEX_PART_TYPE)
                setHelpTopic("VtosOneIndexPartitionStatisticsPage");
        }
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout());
        m_panel = new VtosBaseTableStatisticsPanel();
        m_panel.onCreatePage( this, m_type );
    }

    /**
     * Help is set on the property sheet before the superclass activation runs. The reorg and ASM
     * checks are independent, so if both held, the ASM values would be the ones left in place.
     */
    public void onSetActive()
    {
        if( isReorgWizMode() ){
            ((LWComponent)getPS()).setHelpBook("vdktrew");
            ((LWComponent)getPS()).setHelpTopic("vdktrewIndex_Partition_Statistics_Page");
        }
        if( isASMMode() )
        {
            ((LWComponent)getPS()).setHelpBook("master");
            ((LWComponent)getPS()).setHelpTopic("vtzPartition_Property_Sheet_Statistics_Page");
        }
        super.onSetActive();
    }

    /**
     * Narrows a generic backend object to the partition type that initializePage and getObject
     * use.
     */
    public void setObject(oracle.sysman.vbo.VboObject object)
    {
        obj = VbosOnePartitionHelper.narrow(object);
    }
}
