/*
 * Editor panel for the trigger-report task, offering a combo box of report names read from the
 * repository when the panel is built. doValidation checks that the publishing web server is
 * configured and that a report name is present. getState and setState carry the folder, report
 * name and generation URL as a byte array of three serialized strings in that fixed order. The
 * folder and URL are kept in text fields beside the combo box.
 */
package oracle.sysman.vt.reporting.tasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.reporting.ConfigurationHelper;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class TriggerReportPanel extends VtxGBPanel
{
    /**
     * The owning display, passed as the source of each validation problem.
     */
    private TriggerReportDisplay m_taskDisplay;
    private LWTextField          m_folder;
    private ComboBox             m_reportName;
    private LWTextField          m_generationURL;


    public TriggerReportPanel (TriggerReportDisplay display)
    {
        m_taskDisplay = display;

        // Construct GUI objectives
        LWLabel info = new LWLabel(TriggerReportDisplay.m_msgFile.getMessage("4112", false));
        LWLabel reportNameLabel = new LWLabel(TriggerReportDisplay.m_msgFile.getMessage("4113", false));
        LWLabel folderLabel = new LWLabel(TriggerReportDisplay.m_msgFile.getMessage("4114", false));

        m_folder = new LWTextField();
        m_reportName = new ComboBox();
        m_generationURL = new LWTextField();

        // fetch the names of the published, not on-demand reports from SMP_VBO_REPORTS
        String rowList[][] = null;
        // The query runs only once, here in the constructor. Any failure is traced and leaves the
        // list empty, so reports published later appear only in a newly built panel.
        try {
        	ClientRuntime emClient = ClientRuntime.getDefault();
        	VtaDbSessionManager m_dbSessionMgr = (VtaDbSessionManager)emClient.getResource("DB_SESSION_MGR_RSC");
        	String sql = "select REPORT_NAME from SMP_VBO_REPORTS where IS_PUBLISHED = 'Y' AND IS_ONDEMAND = 'N'";
        	rowList = m_dbSessionMgr.getRepositorySession().executeQuery(sql);
        	
        }
        catch (Exception ex) 
        {
        	VxxtTRACE.out("Got Exception in TriggerReportDisplay TriggerReportPanel");
        	VxxtTRACE.out(ex);
        }
        
        // Only the first column of each row is used; with no rows the combo box stays empty.
        if (rowList != null)
        {
            int count = rowList.length;
            for (int i = 0; i < count; ++i)
            {
			    m_reportName.addItem(rowList[i][0]);
            }
        }

        int row = 1;
        this.add(reportNameLabel, 0, row, 1, 1, 0, 17, 0, 0, 10, 10, 10, 10);
        this.add(m_reportName, 1, row++, 2, 1, 2, 18, 1.0, 0, 10, 10, 10, 10);

        setVisible(false);
    }

    /**
     * Collects every problem rather than stopping at the first, so an unconfigured server and an
     * empty name can both be reported together.
     */
    public ValidationObject doValidation()
    {

        ValidationObject vo = new ValidationObject();
        // If the configuration check throws one of the three caught exceptions, isConfigured stays
        // false and message 11001 is reported.
        boolean isConfigured = false;
        EMClient emClient = (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        try
        {
        	isConfigured = ConfigurationHelper.isWebServerConfigured(emClient);
        }
        catch(VxxInvalidOEMKeyException be)
        {}
        catch(VdbLostConnectionException ve)
        {}
        catch(VdbSQLException vb)
        {}
        if(!isConfigured)
        {
        	vo.addOneValidationProblem(new ValidationProblem(m_taskDisplay, TriggerReportDisplay.m_msgFile.getMessage("11001", false), m_reportName));
        }
        
        // The combo box's edit-field text is tested, the same text getReportName returns; null or
        // empty text adds message 11003.
        if ((m_reportName.getLWTextField().getText() == null)
                || (m_reportName.getLWTextField().getText().length() <= 0))
        {
        	vo.addOneValidationProblem(new ValidationProblem(m_taskDisplay, TriggerReportDisplay.m_msgFile.getMessage("11003", false), m_reportName));
        	
        }        
        
        return vo;
    }

    // handleValidtion problem and do nothing
    public void handleValidationProblem (Component source)
    {
                
    }

    /**
     * @return folder path
     */
    public String getFolder()
    {
        return m_folder.getText();
    }

    /**
     * @return ReportName
     */
    public String getReportName()
    {
        return m_reportName.getLWTextField().getText();
    }
    
    /**
     * @return GenerationURL
     */
    public String getGenerationURL()
    {
        return m_generationURL.getText();
    }    
    /**
     *
     * return the state
     */
    public Object getState()
    {
        // Stays null if any write fails, so callers get either all three strings or nothing.
        byte[] stateObj = null;

        try
        {
            ByteArrayOutputStream bOutStream = new ByteArrayOutputStream();
            ObjectOutputStream objectStream = new ObjectOutputStream(bOutStream);

            // write out the folder name, report name and generation URL
            objectStream.writeObject(getFolder());
            // The write order here must match the read order in setState.
            objectStream.writeObject(getReportName());
            objectStream.writeObject(getGenerationURL());

            stateObj = bOutStream.toByteArray();
        }
        catch (Exception ex)
        {
            // no-op: just return null
        }


        return stateObj;
    }

    public void setEnabled(boolean enable)
    {
        // nothing to do
    }

    public void setFolder(String folder)
    {
        m_folder.setText(folder);
    }

    /**
     * @param generationURL report generationURL to select
     */
    public void setGenerationURL(String generationURL)
    {
        m_generationURL.setText(generationURL);
    }
    
    /**
     * @param reportName report name to select
     */
    public void setReportName(String reportName)
    {
        m_reportName.select(reportName);
    }

    /**
     * Expects the byte array made by getState. A wrong type, a truncated stream or a non-string
     * entry makes it return false, but fields set before the failure keep their new values.
     */
    public boolean setState(Object object)
    {

        boolean ret = true;

        try
        {
            String folderNode = null;
            String rptName = null;
           	String genURL = null;
            byte[] stateObj = (byte[]) object;

            ByteArrayInputStream bInStream = new ByteArrayInputStream(
                    stateObj);
            ObjectInputStream objStream = new ObjectInputStream(bInStream);

            folderNode = (String) objStream.readObject();
            setFolder(folderNode);
            rptName = (String) objStream.readObject();
            setReportName(rptName);
            genURL = (String) objStream.readObject();
            setGenerationURL(genURL);
        } 
        catch (Exception e)
        {
            ret = false;
        }

        return ret;
    }
}
