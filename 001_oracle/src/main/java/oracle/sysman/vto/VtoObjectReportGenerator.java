/*
 * Writes a report about the selected database objects to a file in the HTML or CSV form that
 * ReportGenerator produces. A caller sets the file name and format and then calls onOK, which
 * shows a VtxActivityDialog with this object as its listener. On its first run, onExecute builds
 * one VtoDBObject per selection by reflection, then writes a header, a table of contents, one
 * section per object and a footer. onCancelExecute sets a flag that onExecute checks before each
 * section, and onClose lets every built object clean up.
 */
package oracle.sysman.vto;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

// class VtoObjectReportGenerator ////////////////////////////////////////////////////
//   Report  class for an VTO Object.
public class VtoObjectReportGenerator implements VtxActivityDialogListener
{
    // Manages resource strings for the messagebundle named EmSDK.
    static MessageBundle            m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
    BufferedFrame                   m_parentFrame;
    private VboDBObject             m_obj;
    /**
     * Static, so a name set through setFileName is shared by every generator instance and is what
     * getFileName returns.
     */
    private static String           m_fileName = "report";
    private VboDBServer             m_vboDbServer;
    private EMSelection []          m_selectionList;
    private boolean                 m_bObjInited = false;
    private VtoDBObject []          m_vtoObjList = null;
    private String                  m_newLine = "";
    private static MessageBundle    m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    private ImageLoader             m_imgContainer;
    private ReportGenerator         m_reportGenerator;
    VtxActivityDialog               m_progressDialog;
    /**
     * Set by onCancelExecute and cleared by each onOK, so a cancel from an earlier run does not
     * stop a new one.
     */
    private boolean                 m_cancelGenerate = false;

    private static MessageBundle    m_vtoMsgBundle;
    /**
     * 0 selects HTML and 2 selects CSV; the value stays 0 until setFormatOption is called.
     */
    private int                     m_formatOption;

    ///////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTORS
    ///////////////////////////////////////////////////////////////////////////////////
    public VtoObjectReportGenerator(BufferedFrame parentFrame, ImageLoader imgContainer, EMSelection[] selectionList,
                                 VboDBServer vboDbServer)
    {
        this.m_parentFrame       = parentFrame;
        m_selectionList          = selectionList;
        m_vboDbServer            = vboDbServer;
        m_imgContainer           = imgContainer;
    }

    private  String addTOCEntry( String anchor, IntHolder linkNumber)
    {
        // The entry uses the current link number. Only HTML output advances the shared counter, so
        // in CSV output every table-of-contents entry gets the same number, 1.
        String text = m_reportGenerator.generateTableOfContents(anchor, false, linkNumber.value);
        if (formatHTMLOption())
         linkNumber.value++;
        return text;
    }

    ///////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////////////////////////////////////////////////
    //   This function dynamically creates an instance of VtoDBObject
    //   after determining the specific vtoObject type.
    //   It uses the Reflection classes to do this.
    //
    VtoDBObject createVtoDBObject(int index)
    {
        // Returns null when the selection has no VTO type name (null or only blanks), when it has
        // no target session, or when a reflection step fails; callers skip null entries.
        String             vtoType = m_selectionList[index].getVtoType();
        VdbIDLSession      vdbIDLSession = m_selectionList[index].getTargetSession();
        String             ID = m_selectionList[index].getID();
        if (vtoType == null)
                return null;
        // if no schema specified or no targetsession , error condition !
        if (vtoType.trim().equals(""))
                return null;
        if (vdbIDLSession == null)
                return null;
        
        Object obj = null;
        Class vtoObjClass      = null;
        Class superclass     = null;
        Class[] obparams    = null;
        Constructor[] objectcons = null;
        Constructor cons = null;
        Object[] params = null;
        try
        {
          // The type string is loaded as a class name, and VxxReflect.findConstructor looks among
          // its public constructors for one taking (String, VdbIDLSession, int, VboDBServer).
          vtoObjClass = Class.forName(vtoType);
          superclass = Class.forName("oracle.sysman.vto.VtoDBObject");
          objectcons  = vtoObjClass.getConstructors();
          obparams   = new Class[4];
          obparams[0]= Class.forName("java.lang.String");
          obparams[1]= Class.forName("oracle.sysman.vdb.VdbIDLSession");
          obparams[2]= Integer.TYPE;
          obparams[3]= Class.forName("oracle.sysman.vbo.VboDBServer");
          cons       = VxxReflect.findConstructor(objectcons, obparams);
          if (cons == null)
          {
           // error, we cannot make this constructor
            return null;
          }
          // The arguments are the selection's ID, its session, 0 for the int parameter and this
          // generator's server.
          params  = new Object[4];
          params[0] = ID;
          params[1] = vdbIDLSession;
          params[2] = new Integer(0);
          params[3] = m_vboDbServer;
          obj = cons.newInstance(params);
          return (VtoDBObject)obj;
        }
        catch (java.lang.ClassNotFoundException cnfe)
        {
            return null;
        }
        catch (java.lang.InstantiationException ie)
        {
            return null;
        }
        catch (java.lang.IllegalAccessException iae)
        {
            return null;
        }
        catch (java.lang.reflect.InvocationTargetException reflecte)
        {
            return null;
        }
    }

    /**
     * A format value other than 0 or 2 counts as neither HTML nor CSV.
     */
    public boolean formatCSVOption()
    {
        return (m_formatOption == 2);
    }

    public boolean formatHTMLOption()
    {
        return (m_formatOption == 0);
    }

    private String generateHeader2ForLink(String objectName, int i)
    {
      // Valid only after onExecute has created m_reportGenerator.
      return m_reportGenerator.generateHeader2ForLink(objectName,i);
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Returns the report file name
    public String getFileName()
    {
        return m_fileName;
    }

    // This method initializes Vta MESSAGEBUNDLE
    private static final MessageBundle getVtaMsg()
    {
        if (m_vtaMsgBundle == null)
        {
            m_vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
        }

        return m_vtaMsgBundle;
    }
    private static final MessageBundle getVtoMsg()
    {
        if (m_vtoMsgBundle == null)
        {
            m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
        }

        return m_vtoMsgBundle;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Creates a VtoDBObject for each selected item.
    private boolean initObjects()
    {
        int type = m_selectionList[0].getVxxType();
        
        VdbIDLSession     trgtSession =  null;
        VdbIDLSession     lastSession =  null;
        trgtSession = m_selectionList[0].getTargetSession();
        String ID;
        // The list runs parallel to m_selectionList: slot i holds the object for selection i, or
        // null when createVtoDBObject could not build it.
        m_vtoObjList = new VtoDBObject[m_selectionList.length];
        for(int i = 0; i < m_selectionList.length ; i++ )
        {
              ID          = m_selectionList[i].getID();
              m_vtoObjList[i] = createVtoDBObject(i);
        }
        // Marks the list as built, so later onExecute runs reuse these objects instead of creating
        // new ones; true is returned even when some slots are null.
        m_bObjInited = true;

        return true;
    }

    ///////////////////////////////////////////////////////////////////////////////
    public void onCancelExecute()
    {
       m_cancelGenerate = true;
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Cleans up
    public void onClose()
    {
        // There is nothing to clean up when onExecute has never built the object list.
        if (m_vtoObjList == null)
        {
            return;
        }

        int numRecords = m_vtoObjList.length;

        for (int index = 0; index < numRecords; index++)
        {
            // Null slots belong to selections that could not be instantiated.
            if (m_vtoObjList[index] != null)
                m_vtoObjList[index].doCleanUp();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Executes the report command.
    // uses the stored file name to generate the report
    public void onExecute()
    {
             
        // The object list is built only on the first run, and a status message is shown in the
        // progress dialog while that happens.
        if (!m_bObjInited)
        {
            m_progressDialog.updateStatus(m_vtaMsgBundle.getMessage("3074",false));
            if (!initObjects())
            {
                // Close down activity monitor
                m_progressDialog.closeWindow();

                return;
            }
        }

        // Uses the platform line separator, or "\n" if the property is absent; it is passed to
        // ReportGenerator and to each object's report.
        m_newLine = System.getProperty("line.separator", "\n");

        try
        {
			String fileName = getFileName();
			File outFile = new File(fileName);
            int formatOption = 0;

		    if (formatCSVOption())
		     formatOption = 2;
            // FileWriter replaces any existing file that has this name.
            BufferedWriter bw = new BufferedWriter(new FileWriter(outFile));
		    String reportTitle = getVtaMsg().getMessage("3067",false);
			// The title suffix, object type and target session are all taken from the first
			// selection only.
			String reportObject =  VxxTypeConstants.typeIndextoDisplayName(m_selectionList[0].getVxxType()) + getVtaMsg().getMessage("3068",false);
			VdbIDLSession trgtSession = m_selectionList[0].getTargetSession();

            //write report header
			if (m_reportGenerator == null)
			 m_reportGenerator = new ReportGenerator(m_newLine, formatOption);
		    else
		     m_reportGenerator.setFormatOption(formatOption);
		    
		    // The ReportGenerator created just above is kept across runs; on later runs only its
		    // format option is updated. The target line is a Vto bundle message followed by the
		    // session's service.
		    String reportTarget = getVtoMsg().getMessage("8056",false) + trgtSession.getService();
		    bw.write(m_reportGenerator.createReportHeader(getFileName(),reportTitle+reportObject, reportTarget));
            //write table of contents
            bw.write(m_reportGenerator.generateTableOfContentsHeader());
		    // Link numbering starts at 1 and is shared by the table of contents and the object
		    // reports, which can advance it further.
		    IntHolder linkNumber = new IntHolder(1);
 		    for (int objectIndex = 0; objectIndex < m_vtoObjList.length; objectIndex++)
            {
		      // Objects that failed to build get neither a table-of-contents entry nor a section.
		      if (m_vtoObjList[objectIndex] !=  null)
		       bw.write(addTOCEntry(m_selectionList[objectIndex].getID(), linkNumber));
		    }

            bw.newLine();

            // write seperator
            bw.write(m_reportGenerator.addSeperator());
            bw.newLine();

            for (int objectIndex = 0; objectIndex < m_vtoObjList.length; objectIndex++)
            {
                // Cancel is checked before each object, so a cancelled file keeps the sections
                // already written and has no footer.
                if  ( m_cancelGenerate)
                {
                    m_progressDialog.closeWindow();
                    bw.close();
                    return;
                }

		        if (m_vtoObjList[objectIndex] != null)
                {
                    m_progressDialog.updateStatus(m_vtaMsgBundle.getMessage("3073",false) + m_selectionList[objectIndex].getID());
                    // Captures the counter before this object's report runs; generateReport
                    // receives both this start value and the holder, which it can advance.
                    int startingImageNum = linkNumber.value;
                    // The section header link uses the object's position in the selection,
                    // counting from 1.
                    bw.write(generateHeader2ForLink(m_selectionList[objectIndex].getID(),objectIndex + 1));
			        bw.write(m_vtoObjList[objectIndex].generateReport(startingImageNum,formatOption,m_newLine,linkNumber));
                    // write seperator
                    bw.write(m_reportGenerator.addSeperator());
		       }
		     }
             // The footer and the final progress update are reached only after every object has
             // been processed.
             bw.write(m_reportGenerator.createReportFooter());
             bw.close();
		     m_progressDialog.updateProgressBar(100);
	         m_progressDialog.closeWindow();
        } // try end.
        catch(VboInitFailureException ve)
        {
            // Both kinds of failure are traced at level 15, close the progress dialog and show the
            // exception in an alert over the parent frame.
            VxxtTRACE.out("VboInitFailureException: " + ve.getMessage(), 15);
            m_progressDialog.closeWindow();
            new ExceptionAlert(m_parentFrame, ve).runAlert();
        }
        catch (IOException ioe)
        {
             VxxtTRACE.out("IOException: " + ioe.getMessage(), 15);
             m_progressDialog.closeWindow();
             new ExceptionAlert(m_parentFrame, ioe).runAlert();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // shows the progress dialog which drives the report generation.
    public void onOK()
    {      
        // A new progress dialog is built on every call, with this object as its listener.
        m_cancelGenerate = false;
        m_progressDialog = new VtxActivityDialog(this, m_parentFrame, "", m_imgContainer, true, false);
        m_progressDialog.show();
    } // end onOK

    public void setFileName(String fileName)
    {
       m_fileName = fileName;
    }

    public void setFormatOption(int formatOption)
    {
        m_formatOption = formatOption;
    }

} // end of VtoObjectReportGenerator
