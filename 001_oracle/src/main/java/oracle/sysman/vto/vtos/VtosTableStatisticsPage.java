/*
 * Shows a table's statistics on one property page by passing the work to a
 * VtosBaseTableStatisticsPanel. onCreatePage builds the panel in table mode, so it has to run
 * before initializePage, which uses that panel. initializePage initializes the backend table and
 * fetches its statistics. It then passes them to the panel with a flag that is true when the
 * database version compares at or above 8.0, and chooses the help topic for the current mode.
 * setObject replaces the backend table that later calls read.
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
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableStatisticsPage extends VtoDBPropertyPage
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * The image bundle is created lazily by getImgBundle on its first use.
     */
    private ImageBundle m_imgBundle;

    private VtosBaseTableStatisticsPanel m_panel;
    private GridBagLayout gridbag;

    private VbosTable obj;

    public VtosTableStatisticsPage(VbosTable vboObj, VtosTable vtoObj)
    {
        // The page title comes from the shared bundle, and it is set before the backend table is
        // stored.
        super(m_msgBundle.getMessage("5616", false), vtoObj);

        obj = vboObj;
    } // VtosTableStatistics

    private ImageBundle getImgBundle()
    {
        // The bundle needs getImageLoader, so it is built on first call and then reused.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
        return m_imgBundle;
    } // getImgBundle


    protected VboObject getObject()
    {
	    return obj;
    } // getObject
    //
    //
    protected void initializePage()
    {
        //
        try
        {
            ((VboObject)obj).init(512);
    
            // The statistics are read only after init(512) returns normally; if init throws,
            // neither the fetch nor the panel setup runs.
            VbosAnalyzeTableStats obj1 = obj.getStatistics();
    
            // For example, a result of 0 for version 8.0 itself, or above 0 for a later version,
            // passes true; an earlier version passes false.
            if(compareDBVersionTo("8.0") >= 0)
                m_panel.initializePage(obj1, this, true); 
            else   
                m_panel.initializePage(obj1, this, false);
        }
        catch (VboInitFailureException e)
        {
            // Failures are traced or printed and then skipped, so the page falls through to the
            // help setup with the panel left uninitialized.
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

                 // Help is set after the try block, so it is assigned even when initialization
                 // fails. Reorg-wizard mode takes precedence over ASM mode.
                 if (isReorgWizMode())
                 {
                    this.setHelpBook("vdktrew");
                    this.setHelpTopic("vdktrewTable_Statistics_Page");
                 }
                 else if(!isASMMode())
                 {
                    this.setHelpBook("master");
                    this.setHelpTopic("VtosTableStatisticsPage");
                 }
		 else if(isASMMode())
                 {
                    this.setHelpBook("master");
                    this.setHelpTopic("vtzTable_Property_Sheet_Statistics_Page");
                 }
    } // initializePage
    //
    //
    protected void onCreatePage()
    {
        // BorderLayout is installed on this page before the panel builds its contents here.
        this.setLayout(new BorderLayout());

        m_panel = new VtosBaseTableStatisticsPanel();

        m_panel.onCreatePage(this, VtosBaseTableStatisticsPanel.TABLE_TYPE);
    } // onCreatePage
    //
    //
    public void onSetActive()
    {
        super.onSetActive();
    } // onSetActive
    //
    //
    //
    public void setObject(VboObject newObj)
    {
        obj = VbosTableHelper.narrow(newObj);
    } // setObject
}
