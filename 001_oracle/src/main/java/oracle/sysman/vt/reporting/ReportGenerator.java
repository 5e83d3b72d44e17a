package oracle.sysman.vt.reporting;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ReportTypeDefinition;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.report.ReportElement;
import oracle.sysman.vbo.report.VboReportDefn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vt.reporting.element.BaseElementDescriptor;
import oracle.sysman.vt.reporting.element.BaseElementInfo;
import oracle.sysman.vt.reporting.element.BaseElementRenderer;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <code>ReportGenerator</code> is an abstract class that is in charge
 * of generating new reports and their associated files and directories.
 * Will be subclasses for On Demand, Personal, and JOB reports.
 */
public abstract class ReportGenerator implements VtxActivityDialogListener {
    /**
     * Values are shared between names: JOB_TRIGGERED and SCHEDULED are both 1, and
     * NAVIGATION_TRIGGERED and ON_DEMAND are both 2. Code that compares modes cannot tell the
     * paired names apart.
     */
    public static int JOB_TRIGGERED        = 1;
    public static int SCHEDULED            = 1;
    public static int NAVIGATION_TRIGGERED = 2;
    public static int ON_DEMAND            = 2;
    public static int PERSONAL             = 3;
    public static int IN_MEMORY            = 4;

    protected static String REPORT_ROOT =
        null;

    private VtxActivityDialog m_progressDialog = null;

    private boolean   m_gifDirJavaScriptDone   = false;
    protected static MessageBundle m_msgBundle =
        MessageBundle.getMessageBundle(
            "VtReporting");
    private int     m_generationMode;
    private ChartHelper  m_chartHelper  = null;
    private ReportHelper m_reportHelper = null;
    private TableHelper  m_tableHelper  = null;

    protected GenerationState m_currentGeneration = null;
    protected ReportContext   m_reportContext     = null;
    protected boolean         m_isSuperUser       = false;
    protected String          m_gifDir            = null;

    private ReportStatus   m_repStatus;
    private boolean        m_cancelProcessingReport = false;

    /**
     * This constructor initializes generationMode and gifDir based on the generation mode.
     * @param generationMode This refers to constants defined.
     */
    public ReportGenerator(int generationMode) throws ReportGenerationException {
        m_generationMode = generationMode;
        // The gif directory is fixed once, from the mode given here.
        m_gifDir         = getGifDir(m_generationMode);
    }

    /** Add the footer to the file. */
    protected void addFooter() throws IOException {
        append(generateFooter(m_generationMode));
    }

    /** Add the header to the file, displays time and the report name */
    protected void addHeader(
        boolean showFooterLink) throws IOException,
            VboInsufficientInitException {
        append(
            generateHeader(
                m_currentGeneration.getTitle(), m_generationMode,
                showFooterLink));
    }

    /**
     * Writes the list of targets of the report, unless the report type
     * definition says the targets are not shown.
     */

    protected void addTargets() throws IOException {
        StringBuffer contents   = new StringBuffer();
        boolean      showTargets=true;
        try{
            EMClientRegistry clientRegistry= getEMClientRegistry();
            if(clientRegistry!=null){
                ReportTypeDefinition reportTypeDefinition = clientRegistry.getReportTypeDefinition(m_reportContext.getReportDefn().getReportType());
                if(reportTypeDefinition!=null){
                    showTargets=reportTypeDefinition.getShowTargets();
                }
            }
        }catch(Exception e){
            // in case of any exception the targets are displayed by default
        }
        if(!showTargets)
            return;
        String       targetLabel = null;
        String       targetName  = null;
        VdnTarget[] targetList  = null;

        if (!m_currentGeneration.areInfoSourcesEmpty()) {
            targetList = m_currentGeneration.getInfoSources();

            // Exactly one target uses message 4130; two or more use 4131.
            if (targetList.length == 1) {
                targetLabel = m_msgBundle.getMessage("4130", false);
            } else {
                targetLabel = m_msgBundle.getMessage("4131", false);
            }

            contents.append("<H2>").append(targetLabel).append("</H2>\n");

            for (int i = 0; i < targetList.length; i++) {
                contents.append("&nbsp;&nbsp;&nbsp;&nbsp;<B>").append(
                    targetList[i].name).append("</B><BR>\n");
            }
        }

        // Add a paragraph return just to be pretty
        contents.append("<P>\n");

        append(contents.toString());
    }

    /** Append a given string to the buffered writer */
    protected void append(String val) throws IOException {
        // Requires createFile to have run for the current generation; the writer comes from there.
        m_currentGeneration.getFileWriter().write(val);
    }

    /** Called by GroupRenderer to find if no sources are found */
    public boolean areInfoSourcesEmpty() {
        return m_currentGeneration.areInfoSourcesEmpty();
    }

    /**
     * Closes the file.
     */
    protected void closeFile() throws IOException {
        m_currentGeneration.getFileWriter().close();
    }

    /**
     * Creates the directories if necessary and creates the file for writing.
     */
    protected void createFile()
        throws IOException, VboInsufficientInitException {
        File fileDir = new File(getAbsoluteFileDirectory());
        // The result of mkdirs is not checked. If the directory already exists, the FileWriter
        // below still opens the file there.
        fileDir.mkdirs();
        VxxtTRACE.out(
            "attempting to create file: " + getAbsoluteFileDirectory()
            + ReportingConst.REPORT_FILE_NAME + ".html");

        File file = new File(
            getAbsoluteFileDirectory() + ReportingConst.REPORT_FILE_NAME
            + ".html");

        // An existing report file with the same name is overwritten. The writer stays open in the
        // generation state until closeFile.
        FileWriter fw = new FileWriter(file);
        m_currentGeneration.setFileWriter(fw);
    }

    /** Cleans up properly on exit */
    abstract public void doCleanUp();

    /**
     * This happens after the body of the report
     */
    protected void endReport() throws IOException {
        StringBuffer html = new StringBuffer();
        html.append("</HTML>\n");
        append(html.toString());
    }

    /**
     * Finalize handles cleanup. Just in case, we do that work here too.
     */
    public void finalize() {
        // doCleanUp can run both when called directly and again from here, so implementations must
        // tolerate being called twice.
        doCleanUp();
    }

    /**
     * Subclasses implement this if they have to do final work on file before closing.
     */
    public void finishHTML() throws IOException {
    }

    /**
     * Tells the generator that the binary stream of the given instance is finished.
     */
    public void finishStream(int instance) throws IOException {
        m_currentGeneration.finishStream(instance);
    }

    /** Get the footer html */
    public static String generateFooter(int generationMode) {
        return ReportHelper.getFooter(generationMode);
    }

    /** Get the header html */
    public static String generateHeader(String title, int generationMode,
                                        boolean showFooterLink) {
        return ReportHelper.getHeader(generationMode, title, getTimeString(),
                                      showFooterLink);

    }

    /** Get the header html, with additional custom text. */
    public static String generateHeader(String title, int generationMode,
                                        boolean showFooterLink,
                                        String customText) {
        return ReportHelper.getHeader(generationMode, title, getTimeString(),
                                      showFooterLink, customText);

    }

    /**
     * Get the absolute file directory, this is relative to the report root
     * and also includes the report name
     */
    final public String getAbsoluteFileDirectory() {
        // REPORT_ROOT must be assigned before any path is built. The result ends with a separator,
        // so file names are appended directly.
        return REPORT_ROOT + ReportingConst.FILE_SEPARATOR
               + getRelativeFileDirectory();
    }

    /**
      * Get the absolute file directory, this is relative to the report root
      * and also includes the report name. This method differs from the above method
      * only in the file separator that is used for separating the directories. In general
      * file separator is different for various platforms, but this file separator should be same
      * for all the platforms. This is used in the HREF attribute of the BASE tag sothat the
      * absolute url is generated correctly for all the platforms.
      */
    final public String getAbsoluteFileDirectoryForBaseHRef() {
        // HREF_SEPARATOR is used whatever the platform separator is, so the value can go into a
        // URL.
        String absoluteFileDirectoyForBase = REPORT_ROOT + ReportingConst.HREF_SEPARATOR
              +  getRelativeFileDirectoryForBaseHRef();

        return (absoluteFileDirectoyForBase);
    }

    /**
     * Get the absolute file name, including the html file name.  This is just
     * the absolute directory plus the file name.
     */
    final protected String getAbsoluteFileName() {
        return getAbsoluteFileDirectory() + ReportingConst.REPORT_FILE_NAME
               + ".html";
    }

    /**
      * Get the absolute file name, including the html file name. This is just
      * the absolute directory plus the file name. This method differs from the above method
      * only in the file separator that is used for separating the directories. In general
      * file separator is different for various platforms, but this file separator should be same
      * for all the platforms. This is used in the HREF attribute of the BASE tag sothat the
      * absolute url is generated correctly for all the platforms.
      */
    final protected String getAbsoluteFileNameForBaseHRef() {
        return getAbsoluteFileDirectoryForBaseHRef()
               + ReportingConst.REPORT_FILE_NAME + ".html";
    }

    /** Get ChartHelper, a utility for creating charts */
    public ChartHelper getChartHelper() {
        if (m_chartHelper == null) {
            m_chartHelper = new ChartHelper();
        }

        return m_chartHelper;
    }

    public int getCurrentElement() {
        return m_currentGeneration.getCurrentElement();
    }

    /** Get the client registry from the context */
    public abstract EMClientRegistry getEMClientRegistry()
        throws ReportGenerationException;

    /** Get the file name, without the path, for the stream which the server just gave us */
    public String getFileNameForStream(int instance) {
        // With current element 3 and instance 2, this gives "3_2.gif". writeStream places it in
        // the report's own directory.
        return m_currentGeneration.getCurrentElement() + "_" + instance
               + ".gif";
    }

    /** Get generation mode - one of the enumerations above */
    public int getGenerationMode() {
        return m_generationMode;
    }

    /** Get the GIF dir, just simplifies things */
    public static String getGifDir(int generationMode) {
        return ReportHelper.getGifDir(generationMode);
    }

    /**
     * Returns true if the gifs directory has been defined as
     * a variable in the HTML.
     */
    public boolean getGifDirJavaScriptState() {
        return m_gifDirJavaScriptDone;
    }

    /** Static function to get the Help directory */
    public static String getHelpDir(int generationMode) {
        String dirStr = null;

        // Because of the shared values, SCHEDULED and ON_DEMAND also get the Oracle-home help
        // directory here. Only PERSONAL, IN_MEMORY or any other value gets the file-relative one.
        if ((generationMode == JOB_TRIGGERED)
                || (generationMode == NAVIGATION_TRIGGERED)) {
            dirStr = ReportingConst.HELP_DIR_REL_OHOME;
        } else {
            dirStr = ReportingConst.HELP_DIR_REL_FILE;
        }

        return dirStr;
    }

    /** Targets that the given report will use */
    public VdnTarget[] getInfoSources() {
        return m_currentGeneration.getInfoSources();
    }

    /** Get the relative (relative to the REPORT_ROOT) directory in
     * which, these reports are stored */
    protected String getRelativeFileDirectory() {
        return ReportingConst.EM_REPORT_DIR
               + m_currentGeneration.getReportName() + ReportingConst.FILE_SEPARATOR;
    }

    /** Get the relative (relative to the REPORT_ROOT) directory in
     *  which, these reports are stored. This method is different from the above method
     *  only in the file separator that is used for separating the directories. In general
     *  file separator is different for various platforms, but this file separator should be same
     *  for all the platforms. This is used in the HREF attribute of the BASE tag sothat the
     *  absolute url is generated correctly for all the platforms.
     */
    protected String getRelativeFileDirectoryForBaseHRef() {
        return ReportingConst.EM_REPORT_DIR_FOR_BASE_HREF
               + m_currentGeneration.getReportName() + ReportingConst.HREF_SEPARATOR;
    }

    /** Get the relative file name, including the html file name */
    final protected String getRelativeFileName() {
        return getRelativeFileDirectory() + ReportingConst.REPORT_FILE_NAME
               + ".html";
    }

    /**
      * Get a relative file name for this report, convenient for the implementer
     * just use the static getRelativeFileNameForReport.
      * @exception MalformedURLException
      */
    public String getRelativeFileNameForReport()
        throws MalformedURLException {
        return getRelativeFileNameForReport(m_currentGeneration.getReportName());
    }

    /**
     * Get the relative file name for the given report name.
     * This can be called externally rather than making a special
     * instance of the report generator.
     */
    public static String getRelativeFileNameForReport(String reportName)
        throws MalformedURLException {
        StringBuffer fileName = new StringBuffer();

        fileName.append(reportName).append(ReportingConst.FILE_SEPARATOR)
                .append(ReportingConst.REPORT_FILE_NAME).append(".html");

        return fileName.toString();
    }

    public ReportHelper getReportHelper() {
        if (m_reportHelper == null) {
            m_reportHelper = new ReportHelper();
        }

        return m_reportHelper;
    }

    /** Get session wrapper for database target */
    public abstract VdbCORBASession getSessionForDB(String targetName)
        throws ReportGenerationException;

    /** Get session wrapper for repository target */
    public abstract VdbCORBASession getSessionForRepository()
        throws ReportGenerationException;

    /** Get TableHelper, a utility for creating tables */
    public TableHelper getTableHelper() {
        if (m_tableHelper == null) {
            m_tableHelper = new TableHelper();
        }

        return m_tableHelper;
    }

    /** Get the target manager from a context */
    public abstract TargetManager getTargetManager()
        throws ReportGenerationException;

    /**
     * Get the current time string
     */
    public static String getTimeString() {
        return ReportHelper.getTimeString();
    }

    /** Returns the URL for this report */
    public abstract URL getURLForReport() throws MalformedURLException;

    /** Returns the full URL for this report.
      *  This method differs from the above method only the URL that is return is used for the base href.
      */
    public abstract URL getURLForReportForBaseHRef() throws MalformedURLException;

    /** Get the user manager from a given context */
    public abstract UserManager getUserManager()
        throws ReportGenerationException;

    /** Is the user running the job a super user? */
    public boolean isSuperUser() {
        return m_isSuperUser;
    }

    private boolean needsNavigationButtons() {
        String reportName = m_currentGeneration.getReportName();
        return ((reportName.equals(m_msgBundle.getMessage("9501"))) ||
                (reportName.equals(m_msgBundle.getMessage("9101"))) ||
                (reportName.equals(m_msgBundle.getMessage("9201"))) ||
                (reportName.equals(m_msgBundle.getMessage("9001"))));
    }

    public void onCancelExecute() {
        // This only sets a flag. The element loops in onExecute act on it, and only while a
        // progress dialog exists.
        m_cancelProcessingReport = true;
    }

    /** This is the meat of the class.
     *  This function will generate the file that represents the report.  It
     *  writes the header and targets, then renders every element of the
     *  current report definition, updating the progress dialog if one is shown. */
    public void onExecute() {
        ReportStatus    repStatus = new ReportStatus();
        ReportElement[] elemArray;

        repStatus.setSuccess(true);

        try {
            elemArray = m_currentGeneration.getElements();
            createFile();
            startReport();
            addHeader(true);
            addTargets();
            // All elements are deserialized before any is rendered, so that the ELEMENT_INFOS
            // entry put into the context holds every element's info while any single renderer
            // runs.
            BaseElementInfo[] infoArray = new BaseElementInfo[elemArray.length]; 

            for (int i = 0; i < elemArray.length; i++) {
                if (m_progressDialog != null) {
                    if (m_cancelProcessingReport) {
                        m_progressDialog.closeWindow();
                        break;
                    }
                }

                ByteArrayInputStream    baos = new ByteArrayInputStream(
                    elemArray[i].parameters);

                ObjectInputStream        ois =
                    new ObjectInputStream(baos);

                infoArray[i] = (BaseElementInfo) ois.readObject();
            }

            // make the infoArray available to all layered subclasses
            m_reportContext.put("ELEMENT_INFOS", infoArray);

            // Once cancel is set, this loop stops at its first check as well, so entries left null
            // by an early break in the first loop are never rendered. The footer, the end tag and
            // the close still run after either break.
            for (int i = 0; i < elemArray.length; i++) {
                if (m_progressDialog != null) {
                    if (m_cancelProcessingReport) {
                        m_progressDialog.closeWindow();
                        break;
                    }
                }

                // Element numbers are 1-based. The anchor written below, the failure message and
                // the stream file names all use this same number, so they stay in step.
                m_currentGeneration.setCurrentElement(i + 1);

                if (infoArray[i].getHeader().getDisplayIt() == true) {
                    // The anchor name is the same 1-based number as the current element.
                    String target =  new Integer(i + 1).toString(); 
                    getReportHelper();
                    append(ReportHelper.createTarget(target) + "\n");
                }

                BaseElementDescriptor desc;

                try {
                    desc = (BaseElementDescriptor) (Class.forName(
                                                            elemArray[i].descriptorClass).newInstance());

                    if (m_progressDialog != null) {
                        // Integer percentage before the element is rendered. For 5 elements it
                        // shows 0, 20, 40, 60, 80; the finally block then sets 100.
                        int progress = (i * 100) / elemArray.length;

                        // A null or empty header string falls back to the descriptor's display
                        // name.
                        if ((infoArray[i].getHeader().getHeaderStr() != null)
                                && (!(infoArray[i].getHeader().getHeaderStr()
                                          .equals("")))) {
                            m_progressDialog.updateStatus(infoArray[i]
                                                          .getHeader()
                                                          .getHeaderStr());
                        }
                        // if the header string is empty, take the heading from the element descriptor
                        else{
                            m_progressDialog.updateStatus(desc.getDisplayName()); 
                        }

                        m_progressDialog.updateProgressBar(progress);
                    }
                    BaseElementRenderer renderer = (BaseElementRenderer)
                                        (Class.forName(desc.getRendererClass())
                                                                   .newInstance());

                    renderer.setInfo(infoArray[i]);
                    renderer.setMessageBundle(desc.getMessageBundle());
                    renderer.doRendering(m_reportContext);
                } catch (RenderingFailureException re) {
                    processRenderingException(re);
                    repStatus.setSuccess(false);
                }
            }

            addFooter();
            endReport();
            closeFile();
        } catch (Exception e) {
            repStatus.setSuccess(false);
            m_currentGeneration.addFailure(
                "ReportGenerator.generateReport: exception" + e.toString());
            VxxtTRACE.out("ReportGenerator.generateReport: exception");
            VxxtTRACE.out(e);

            // The alert is shown only for interactive runs, that is, when a progress dialog
            // exists. Otherwise the error reaches the caller only through the failure list.
            if (m_progressDialog != null) {
                AppAlert alert = new AppAlert(
                    new Frame(), e.getMessage(),
                    0,
                    4);

                alert.runAlert();
                ((BufferedDialog) alert).dispose();
            }
        } finally {
            if (m_progressDialog != null) {
                m_progressDialog.updateStatus(
                    m_msgBundle.getMessage("4100", false));
                m_progressDialog.updateProgressBar(100);
                m_progressDialog.closeWindow();
            }

            // The file name is set even when generation failed. The failure list is copied only
            // when success is false.
            repStatus.setFileName(getAbsoluteFileName());

            if (!repStatus.getSuccess()) {
                repStatus.setFailures(m_currentGeneration.getFailures());
            }

            // processReport returns this field, so it must be set on every path out of onExecute,
            // which is why it sits in finally.
            m_repStatus = repStatus;
        }
    }

    protected void processRenderingException(Exception e) {
        Object[] objectArray = new Object[2];

        // This is the 1-based element number set in onExecute.
        objectArray[0] = String.valueOf(m_currentGeneration.getCurrentElement());
        objectArray[1] = e.getMessage();

        String failureMessage = m_msgBundle.getMessage(
            "12027", false, objectArray);

        // An IOException here is dropped, so the failure is still recorded in the list below even
        // when it cannot be written into the file.
        try {
            append(new StringBuffer("<p> ").append(failureMessage)
                   .append("<p>\n").toString());
        } catch (IOException ioie) {
        }

        m_currentGeneration.addFailure(failureMessage);
    }

    /** Processes the report without a progress dialog */
    protected ReportStatus processReport(VboReportDefn reportDefn)
        throws ReportGenerationException {
        return processReport(reportDefn, false);
    }

    /** The main driver this function will generate the file that
     *  represents the report, either directly or through a progress
     *  dialog that calls back onExecute. */
    protected ReportStatus processReport(VboReportDefn reportDefn,
                                         boolean showProgressDialog)
        throws ReportGenerationException {
        try {
            // Each call replaces the generation state, so the file writer, the current element and
            // the failures start fresh for every report.
            m_currentGeneration = new GenerationState(reportDefn);
        } catch (VboInsufficientInitException iie) {
            throw new ReportGenerationException(iie.toString());
        }

        if (showProgressDialog) {
            boolean isCancelEnabled = true;
            m_progressDialog = new VtxActivityDialog(
                this, new BufferedFrame(), "",
                (ImageLoader) (ClientRuntime.getDefault())
                .getResource("EMSDK_IMG_LDR_RSC"),
                true, isCancelEnabled);
            ((Dialog) m_progressDialog).show();
        } else {
            onExecute();
        }

        // Returns whatever onExecute last stored. With the dialog shown, onExecute runs as the
        // dialog's callback rather than directly here.
        return m_repStatus;
    }

    abstract public void releaseRepositorySession(VdbCORBASession session)
        throws ReportGenerationException;

    abstract public void releaseSession(VdbCORBASession session)
        throws ReportGenerationException;

    /**
     * Sets the state indicating that the definition for gifs directory
     * also known as the variable gifs has been written out
     */
    public void setGifDirJavaScriptState(boolean state) {
        m_gifDirJavaScriptDone = state;
    }

    /** Shows the generated report file in a browser */
    protected void showReport() {
        BrowserLauncher.showFileInBrowser(null, null, getAbsoluteFileName());
    }

    /**
     * This writes the very beginning of a report: the BASE tag and the
     * opening HTML tag
     */
    protected void startReport() throws IOException {
        StringBuffer html = new StringBuffer();
        // The BASE tag goes first and uses the HREF-separator URL. Relative links in the page,
        // such as the stream GIFs written next to report.html, then resolve the same way on every
        // platform.
        html.append("<BASE HREF=").append("\"")
            .append(getURLForReportForBaseHRef().toString()).append("\">\n")
            .append("<HTML>\n");
        append(html.toString());
    }

    /**
     * Writes ultimate html to a file.  No need to flush
     */
    public void writeHTML(String html) throws IOException {
        append(html);
    }

    /**
     * Writes binary stream coming back from server to a file
     */
    public void writeStream(ByteArrayOutputStream stream, int instance)
        throws IOException {
        String fileName = getAbsoluteFileDirectory()
                          + getFileNameForStream(instance);
        m_currentGeneration.writeStream(fileName, stream, instance);
    }
}
