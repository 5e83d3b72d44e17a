/*
 * Shows the report options dialog for one or more selected database objects and passes the actual
 * report run to a VtoObjectReportGenerator. The constructor derives a default file name and a
 * window title from the selection. onOK reads the chosen file name and format from the base
 * dialog, creates the generator on first use and reuses it afterwards, then starts it. onClose and
 * a window-closing event both let the generator clean up its objects before the base dialog
 * closes.
 */
package oracle.sysman.vto;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.reports.ReportBaseDialog;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vxx.VxxTypeConstants;

// class VtoObjectReportDialog //////////////////////////////////////////////////////
//   Report Dialog class for an VTO Object.
public class VtoObjectReportDialog extends ReportBaseDialog implements WindowListener
{
    // Class Variables //////////////////////////////////////////////////////////////
    // Manages resource strings for the messagebundle named EmSDK.
    static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
    /**
     * Parent frame that is handed on to the generator, which uses it for its progress dialog and
     * error alerts.
     */
    BufferedFrame       m_parentFrame;

    private VboDBObject          m_obj;
    private static String        m_fileName = "report";
    private VboDBServer          m_vboDbServer;
    private EMSelection []       m_selectionList;
    private boolean              m_bObjInited = false;
    private VtoDBObject[]        m_vtoObjList = null;
    private String               m_newLine = "";
    private static MessageBundle m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    private ImageLoader          m_imgContainer;
    private ReportGenerator      m_reportGenerator;
    VtxActivityDialog            m_progressDialog;
    private boolean              m_cancelGenerate = false;

    private static MessageBundle m_vtoMsgBundle;
    VtoObjectReportGenerator     m_vtoObjectReportGenerator;

    ///////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    ///////////////////////////////////////////////////////////////////////////////////
    public VtoObjectReportDialog(BufferedFrame parentFrame, ImageLoader imgContainer, EMSelection[] selectionList,
                                 VboDBServer vboDbServer, WebApplication webApplication)
    {
        // The static m_fileName, "report", is the default file name until the selection below
        // replaces it; the title comes from the Vta bundle.
        super(parentFrame, imgContainer, m_fileName,
              m_vtaMsgBundle.getMessage("3066", false),
              "VtoObjectReportDialog", false);
        this.m_parentFrame       = parentFrame;
        m_selectionList          = selectionList;
        m_vboDbServer            = vboDbServer;
        this.m_imgContainer      = imgContainer;
        String objName = "";

        // A null or empty selection keeps the default file name and title, because objName stays
        // empty.
        if (m_selectionList != null && m_selectionList.length > 0)
        {
            // One selection names the file after that object; several selections name it after the
            // plural display name of the first item's type.
            if (m_selectionList.length == 1)
            {
                objName = m_selectionList[0].getID();
                // Builds default filename (it replace "." in the object name with "-")
                int index = objName.indexOf(".");

                // Only the first dot is replaced: an ID of "A.B.C" gives "A-B.C", and "A.B" gives
                // "A-B".
                if (index != -1)
                {
                    String s1 = objName.substring(0,index);
                    String s2 = objName.substring(index + 1);
                    setFileNameDefault(s1 + "-" + s2);
                }
                else
                {
                    setFileNameDefault(objName);
                }
            }
            else
            {
                objName = VxxTypeConstants.typeIndextoDisplayPluralName(m_selectionList[0].getVxxType());
                setFileNameDefault(objName);
            }
        }

        // The title gets the object name appended only when one was derived above.
        if (!objName.equals(""))
            setTitle(m_vtaMsgBundle.getMessage("4603", false) + objName);
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // This method initializes Vta MESSAGEBUNDLE
    private static final MessageBundle getVtaMsg()
    {
        if (m_vtaMsgBundle == null)
        {
            m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        }

        return m_vtaMsgBundle;
    }

    // This method initializes Vto MESSAGEBUNDLE
    private static final MessageBundle getVtoMsg()
    {
        // Loads the Vto bundle on first use and keeps it in the static field for later calls.
        if (m_vtoMsgBundle == null)
        {
            m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        }

        return m_vtoMsgBundle;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Cleans up
    protected void onClose()
    {
        // The generator exists only after onOK has run at least once, so closing the dialog before
        // that skips its cleanup.
        if (m_vtoObjectReportGenerator != null)
        {
            m_vtoObjectReportGenerator.onClose();
        }

        super.onClose();
    }

    ///////////////////////////////////////////////////////////////////////////////
    // obtains filename from the report dialogbox and
    // hands it to the report generator.
    protected void onOK()
    {
        String fileName = this.getFileName();
        // 0 is the format that formatHTMLOption in the generator tests for, and 2 is the CSV
        // format; any choice other than CSV is sent as 0.
        int formatOption = 0;

        if (this.formatCSVOption())
            formatOption = 2;
        // Created once and then reused, so repeated OK presses keep the same generator and the
        // objects it has already built; the file name and format are pushed again on each press.
        if (m_vtoObjectReportGenerator == null)
                m_vtoObjectReportGenerator = new VtoObjectReportGenerator(m_parentFrame,m_imgContainer,m_selectionList,
                    m_vboDbServer);
        m_vtoObjectReportGenerator.setFileName(fileName);
        m_vtoObjectReportGenerator.setFormatOption(formatOption);
        // This call only opens the progress dialog; the file itself is written later in the
        // generator's onExecute.
        m_vtoObjectReportGenerator.onOK();
    } // end onOK
    
    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * Routes the window-closing event to the same cleanup that onClose performs.
     */
    public void windowClosing(WindowEvent e)
    {
        onClose();
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowOpened(WindowEvent e)
    {
    }
}
