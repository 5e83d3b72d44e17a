package oracle.mtg.migrationUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.GenerateProCSourceFiles;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Pro*C source generation wizard.
 */
public final class ProCGenerationWizard implements ActionListener, WizardListener, WizardValidateListener, ResConsts 
{
    /**
     * Reference to the wizard's container dialog
     */
    private WizardDialog    m_wd;
    
    /**
     * Reference to the wizard
     */
    private Wizard          m_wizard;
    
    /**
     * Hidden status bar added to the wizard dialog, holding the accessible
     * description of the current page.
     */
    private StatusBar        m_statusBar = null;
    
    /**
     * Workbench integration
     */
    private WorkbenchIntegration    m_integration;
    
    /**
     * Logging service
     */
    private Logging                 m_logService;
    
    /**
     * Project service
     */
    private Project                 m_projectService;
    
    /**
     * Oracle Model service
     */
    private OracleModel             m_oraModelService;
    
    /**
     * Current project's id
     */
    private int                 m_projectId;
    
    /**
     * This is the date when the old pro*c files got generated
     */
    private String              m_oldGenerationDate = "";
    
    /**
     * The last root into which the files were saved
     */
    private String              m_oldDestRootDirectory = "";
    
    /**
     * Welcome page
     */
    private ImageWizardPage     m_introPage;
    
    /**
     * Generation page
     */
    private ImageWizardPage     m_generatePage;
    
    /**
     * Summary page
     */
    private ImageWizardPage     m_summaryPage;
    
    /**
     * The checkbox used to inhibit the display of the introductory page
     */
    private LWCheckbox          m_cbShowFirstPage;
    
    /**
     * Flag specifying if the first page in the wizard gets shown or not
     */
    private boolean             m_bShowFirstPage = true;
    
    /**
     * Button used to select the destination directory
     */
    LWButton                    m_selectRootDirectoryBtn;
    
    /**
     * Textfield used to display the selected destination directory
     */
    LWTextField                 m_destRootDirectory;
    
    /**
     * Resource bundle
     */
    private static ResourceBundle s_res =
        ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    
    /**
     * Class constructor
     */
    public ProCGenerationWizard()
    {
        // Starts from the process working directory, so the directory field and dialog have a
        // value even when the project has never saved a destination; _runDialog replaces it with
        // the saved path when that path is non-empty.
        m_oldDestRootDirectory = System.getProperty("user.dir");
    }

    /**
     * Starts the wizard to generate/migrate the PRO*C source code.
     */
    public boolean generateProC(WorkbenchIntegration integration)
    {
        // Kept for the whole wizard run, because _runDialog, _doGenerate and the page builders all
        // reach the services and frame through it.
        m_integration    = integration;
        
        // create the wizard
        m_wizard = new Wizard();
        // The wizard reports page changes to this object, which keeps the dialog title, help topic
        // and hidden status text in step with the current page.
        m_wizard.addWizardListener(this);

        // wrap it in a wizard dialog
        m_wd = new WizardDialog(m_wizard, m_integration.getFrame(), true);
                
        // add the status bar
        m_statusBar    = new StatusBar();
        // Exactly one text item is added, and _setTextForStatusBarItem always writes to item 0, so
        // this must stay the first item.
        m_statusBar.addItem(new StatusBarTextItem(""));
        // Hidden on purpose: the bar only carries the page's accessible description and is never
        // shown on screen.
        m_statusBar.setVisible(false);
        m_wd.add(m_statusBar);
        
        // Blocks until the modal dialog closes and any generation has run; returns true only when
        // the wizard finished and the generation step completed without a MigrationException or
        // MigrationStopException.
        boolean bResult = _runDialog();
        // Focus goes back to the application frame on every outcome, whether finished, canceled or
        // failed.
        MigrationApp.APP_FRAME.requestFocus();
        return bResult;
    }
    
    /**
     * Called when the Next/Finish button is clicked on the wizard dialog.
     * Validate the configuration parameters input by the user to make sure that
     * pages can be advanced.
     */
    public void wizardValidatePage(WizardEvent e)
    {
        // Only the generation page registers this listener, so the cast and page check normally
        // see m_generatePage.
        ImageWizardPage    page = (ImageWizardPage)e.getPage();
        
        if (page == m_generatePage)
        {
            // make sure we have a destination directory
            String  rootDirName = m_destRootDirectory.getText();
            
            // The text field is read-only and is filled from m_oldDestRootDirectory, so an empty
            // value here means no saved path, no user directory and nothing chosen.
            if ((rootDirName == null) ||
                (rootDirName.length() == 0))
            {
                // The alert is shown over the wizard dialog so it stays modal to it.
                new RunAlertTask(
                    m_wd,
                    s_res.getString(PRODUCT_NAME),
                    s_res.getString(NO_DEST_DIR_SPECIFIED));
                    
                // prevent the dialog from advancing
                e.cancel();
                // Without the return, the summary would be built for a page that stays put.
                return;
            }
            
            // Rebuilt on every advance from the generation page, so the summary always reflects
            // the directory chosen last.
            _generateSummary();
        }
    }

    /**
     * Called when the Finish button is clicked on the wizard dialog.
     */
    public void wizardFinished(WizardEvent e)
    {
    }

    /**
     * Called when the wizard's Cancel button is clicked.
     */
    public void wizardCanceled(WizardEvent e)
    {
    }

    /**
     * Called when the wizard applies its state.
     */
    public void wizardApplyState(WizardEvent e)
    {
    }

    /**
     * Called when the wizard selects a new wizard page.
     */
    public void wizardSelectionChanged(WizardEvent e)
    {
        // Suffix added to the fixed wizard title; it stays empty for any page not listed below,
        // which leaves the bare title.
        String            str = "";
        ImageWizardPage   page = (ImageWizardPage)e.getPage();
        
        if (page == m_introPage)
        {
            // Intro and summary use ": name", while the generation page uses ", Step 1 of 1:
            // name", because it is the only numbered step.
            str += ": " + s_res.getString(WELCOME);
            // Help topic ids must match the entries in the help book set in _runDialog.
            m_wizard.setHelpTopic("procgwwel");
            
            _setTextForStatusBarItem(
                s_res.getString(ACCESSIBLE_PRO_C_GENERATION_INTRO_PAGE));
        }
        else if (page == m_generatePage)
        {
            // The step count is fixed at one; the intro and summary pages are not counted as
            // steps.
            str += (", " + s_res.getString(STEP)    + "1" +
                                  s_res.getString(OF)    + "1: " +
                                  s_res.getString(SELECT_PRO_C_DESTINATION_DIRECTORY));
            m_wizard.setHelpTopic("procgwstep1");
            
            _setTextForStatusBarItem(
                s_res.getString(ACCESSIBLE_SELECT_PRO_C_DESTINATION_DIRECTORY));
        }
        else if (page == m_summaryPage)
        {
            str += ": " + s_res.getString(PRO_C_GENERATION_SUMMARY_PAGE);
            m_wizard.setHelpTopic("procgwsum");
            
            _setTextForStatusBarItem(
                s_res.getString(ACCESSIBLE_PRO_C_GENERATION_SUMMARY_PAGE));
        }
        
        // The title is rebuilt from the base string each time, so suffixes never pile up.
        m_wd.setTitle(s_res.getString(PRO_C_GENERATION_WIZARD_TITLE) + str);
    }
    
    /**
     * Runs the Pro*C generation wizard dialog
     */
    private boolean  _runDialog()
    {
        // Taken before the try block so both exception handlers can report through it.
        CommandProgress  commandProgress = m_integration.getCommandProgress();
        
        try
        {
            // get references to the various services
            m_logService      = m_integration.getLoggingClient();
            // The project id must be known before any of the project attributes below can be read.
            m_projectService  = m_integration.getProjectClient();
            m_oraModelService = m_integration.getOracleModelClient();
            // Every attribute read and written by this wizard is keyed by this id, with index 0.
            m_projectId       = m_projectService.getProjectId();
            
            // retrieve previously saved info
            m_oldGenerationDate    = m_projectService.getSingleAttribute(
                m_projectId, "LAST_PRO_C_GENERATION_DATE", 0);
            
            // a value of "0" suppresses the display of the introductory page
            m_bShowFirstPage       = !m_projectService.getSingleAttribute(
                m_projectId, "SHOW_PRO_C_GEN_INTRO_PAGE", 0).equals("0");
            // A stored empty string is treated the same as null, so the default working directory
            // is kept.
            String s = m_projectService.getSingleAttribute(
                m_projectId, "ROOT_DESTINATION_DIRECTORY_PATH", 0);
                
            // The saved path must be loaded before _buildGenerationPage, which copies it into the
            // text field.
            if ((s != null) && (!s.equals("")))
                m_oldDestRootDirectory = s;
                
            // build the individual wizard pages
            _buildIntroPage();
            // Pages are added in this order, which fixes the intro, generation, summary sequence
            // the wizard follows.
            _buildGenerationPage();
            // Built empty here and filled by _generateSummary once the user validates the
            // generation page.
            _buildSummaryPage();
            
            // initial display setup
            m_wizard.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
            // Matches the intro page shown first; when the intro is skipped, the selection change
            // updates it.
            m_wizard.setHelpTopic("procgwwel");
            // The page layouts use fixed insets, so the dialog size is fixed.
            m_wd.setResizable(false);
            // Starting title for the intro page, set before any selection event arrives.
            m_wd.setTitle(s_res.getString(PRO_C_GENERATION_WIZARD_TITLE) + ": " + 
                          s_res.getString(WELCOME));
            
            // if we only want to show the generation page, select it
            if (m_bShowFirstPage == false)
                m_wizard.selectPage(m_generatePage);
                
            // run the wizard dialog
            if (m_wd.runDialog())
            {
                // perform the generation
                _doGenerate(commandProgress);
                
                // clear the cached entity status
                m_oraModelService.clearMigrationEntityStatusCache();
                
                // success
                return true;
            }
        }
        catch (MigrationException e)
        {
            // indicate to user that the source is once again modifiable
            m_integration.sourceModelMapped(false);
            // Marks the command as failed; the wizard then returns false.
            commandProgress.commandFailed(e.reason);
            // Resets the cancel flag so the next operation does not start already canceled.
            CancelOperation.clear();
        }
        catch (MigrationStopException ee)
        {
            // A stop is reported as an abort, not a failure: it is shown on the progress icon, in
            // the app status bar and in the log.
            commandProgress.setProgressImage("images/error.gif");
            commandProgress.setProgressMessage(
                s_res.getString(PRO_C_GENERATION_ABORTED));
            // show user that we have failed
            ((WebApplication)MigrationApp.APP).showStatus(
                s_res.getString(PRO_C_GENERATION_ABORTED));
            
            // log the abort
            _writeErrorLog(s_res.getString(PRO_C_GENERATION_ABORTED));
            // indicate to user that the Pro*C generation has finished
            MigrationApp.APP_UI.finishedProC_Generation();
            // Resets the cancel request so later commands are not stopped by it.
            CancelOperation.clear();
            
            // clear the cached entity status
            m_oraModelService.clearMigrationEntityStatusCache();
        }
        
        // if we get here the wizard was not completed
        return false;
    }
    
    /**
     * Builds the introduction page contents
     */
    private void _buildIntroPage()
    {
        // Welcome page: a description, a boxed list of the wizard's pages and the checkbox that
        // controls whether this page is shown next time.
        m_introPage = new ImageWizardPage();
        
        // add image
        Image  image = ((WebApplication)MigrationApp.APP).getImage(
            "images/PRO_C_Gen_Welcome_Page.gif");
        m_introPage.setImage(image);
        
        // add description
        Container           p = new EwtComponent();
        // Outer grid with rows 0 for text, 1 for page list and 2 for checkbox; one gbc object is
        // reused for both grids, so every component needs new constraints.
        GridBagLayout       gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints  gbc = new GridBagConstraints();
        
        WizardPageText      text = new WizardPageText(
            s_res.getString(PRO_C_GENERATION_WIZARD_INTRO));
            
        // Weight x 100 lets the text fill the page width.
        GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gb.setConstraints(text, gbc);
        p.add(text);

        // add grouped components
        EwtComponent  pages = new EwtComponent();
        // Group box listing the three page names; it is labels only and has no link to the wizard
        // pages.
        pages.setBorderPainter(UIManager.createGroupBoxPainter(
            s_res.getString(PRO_C_GENERATION_PAGES)));
        GridBagLayout  gbcPages = new GridBagLayout();
        pages.setLayout(gbcPages);
        
        LWLabel  s1 = new LWLabel(s_res.getString(WELCOME));
        // Row 0 of the inner grid, which is separate from the outer grid's rows.
        GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gbcPages.setConstraints(s1, gbc);
        pages.add(s1);
    
        LWLabel  s2 = new LWLabel(s_res.getString(SELECT_PRO_C_DESTINATION_DIRECTORY));
        GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gbcPages.setConstraints(s2, gbc);
        pages.add(s2);
        
        LWLabel  s3 = new LWLabel(s_res.getString(PRO_C_GENERATION_SUMMARY));
        // Weight y 100 on the last label pushes the list to the top of the box.
        GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gbcPages.setConstraints(s3, gbc);
        pages.add(s3);
        
        // The same gbc is reset for the box at outer row 1 before being applied.
        GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gb.setConstraints(pages, gbc);
        p.add(pages);
        
        // add checkbox
        m_cbShowFirstPage = new LWCheckbox(s_res.getString(SHOW_PAGE));
        // Accessible description and mnemonic are set before the checkbox is shown.
        AccessUtils.setAccessibleDescription(m_cbShowFirstPage,
            s_res.getString(SHOW_INTRO_PAGE_DESCRIPTION));
        AccessUtils.processMnemonic(m_cbShowFirstPage);
        // Starts from the saved preference; its state is written back only in _doGenerate, so
        // canceling leaves the setting unchanged.
        m_cbShowFirstPage.setState(m_bShowFirstPage);
        // Weight y 100 and anchor SOUTH place the checkbox at the bottom of the page.
        GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH);
        gb.setConstraints(m_cbShowFirstPage, gbc);
        p.add(m_cbShowFirstPage);
        
        // make this the interactive portion of the wizard page
        m_introPage.setInteractiveArea(p);
        // Added first, so it is the page selected by default.
        m_wizard.addPage(m_introPage);
    }
    
    /**
     * Builds the page for Pro*C generation of a given project
     */
    private void _buildGenerationPage()
    {
        // Generation page: the directory button and a read-only field showing the current
        // destination.
        m_generatePage = new ImageWizardPage();
        // Only this page is validated, since it is the only one that takes input.
        m_generatePage.addWizardValidateListener(this);
                        
        Image  image = ((WebApplication)MigrationApp.APP).getImage(
            "images/PRO_C_Gen_Generation_Page.gif");
        m_generatePage.setImage(image);
        
        // add description
        Container           p = new EwtComponent();
        GridBagLayout       gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints  gbc = new GridBagConstraints();
        
        WizardPageText      text = new WizardPageText(
            s_res.getString(PRO_C_GENERATION_PAGE_INFO));
            
        // The bottom inset of 100 leaves room under the text.
        GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, 
            new Insets(0, 0, 100, 0));
        gb.setConstraints(text, gbc);
        p.add(text);

        // add root destination directory selection button
        m_selectRootDirectoryBtn = new LWButton("Select Destination Directory");
        m_selectRootDirectoryBtn.addActionListener(this);
        // Requested before the button is in a shown container.
        m_selectRootDirectoryBtn.requestFocus();
        
        GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
            GridBagConstraints.NONE, GridBagConstraints.WEST);
        gb.setConstraints(m_selectRootDirectoryBtn, gbc);
        p.add(m_selectRootDirectoryBtn);
        
        // add root destination directory textfield
        m_destRootDirectory = new LWTextField();
        // Read-only so the path can only come from the directory dialog, which keeps
        // m_oldDestRootDirectory and the field equal.
        m_destRootDirectory.setEditable(false);
        // Shows either the saved path or the working directory.
        m_destRootDirectory.setText(m_oldDestRootDirectory);
        
        // Weight y 100 takes the spare height below the field.
        GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
            new Insets(0, 0, 100, 0));
        gb.setConstraints(m_destRootDirectory, gbc);
        p.add(m_destRootDirectory);
        
        // make this the interactive portion of the wizard page
        m_generatePage.setInteractiveArea(p);
        m_wizard.addPage(m_generatePage);
    }
    
    /**
     * Builds the summary page when done with the configuration phase
     */
    private void _buildSummaryPage()
    {
        // Left empty here; its content is set in _generateSummary.
        m_summaryPage = new ImageWizardPage();
                
        Image  image = ((WebApplication)MigrationApp.APP).getImage(
            "images/PRO_C_Gen_Summary_Page.gif");
        m_summaryPage.setImage(image);
        
        m_wizard.addPage(m_summaryPage);
    }
    
    /**
     * Fills the summary page with the selected destination directory and the
     * date of the last generation.
     */
    private void _generateSummary()
    {
        // A new content panel each time, replacing any summary built on an earlier pass.
        Container           p = new EwtComponent();
        GridBagLayout       gb = new GridBagLayout();
        p.setLayout(gb);
        GridBagConstraints  gbc = new GridBagConstraints();
        
        WizardPageText      text = new WizardPageText(
            s_res.getString(PRO_C_GENERATE_WIZARD_SUMMARY));
            
        GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gb.setConstraints(text, gbc);
        p.add(text);

        // add grouped components
        EwtComponent  details = new EwtComponent();
        details.setBorderPainter(UIManager.createGroupBoxPainter(
            s_res.getString(PRO_C_GENERATION_DETAILS)));
        GridBagLayout  gbcDetails = new GridBagLayout();
        details.setLayout(gbcDetails);
        
        LWLabel  s1 = new LWLabel(s_res.getString(PRO_C_DESTINATION_DIRECTORY) + ":");
        GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gbcDetails.setConstraints(s1, gbc);
        details.add(s1);
    
        // Shows m_oldDestRootDirectory, which after the directory dialog matches the field's text.
        LWLabel  s2 = new LWLabel(m_oldDestRootDirectory);
        // Weight x 100 on column 1 lets the path take the spare width.
        GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 100, 0,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        gbcDetails.setConstraints(s2, gbc);
        details.add(s2);
        
        // The date row appears only once a generation has been saved for the project.
        if ((m_oldGenerationDate != null) &&
            (m_oldGenerationDate.length() != 0))
        {
            LWLabel  s3 = new LWLabel(s_res.getString(LAST_PRO_C_GENERATION_DATE));
            GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
            gbcDetails.setConstraints(s3, gbc);
            details.add(s3);
            
            LWLabel  s4 = new LWLabel(m_oldGenerationDate);
            GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
            gbcDetails.setConstraints(s4, gbc);
            details.add(s4);
        }
        
        // Outer row 1, 20 pixels below the text, with weight y 100 to fill the page.
        GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 100,
            GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH,
            new Insets(20, 0, 0, 0));
        gb.setConstraints(details, gbc);
        p.add(details);
        
        // make this the interactive portion of the wizard page
        m_summaryPage.setInteractiveArea(p);
    }
    
    /**
     * Generates the Pro*C source files
     */
    private void  _doGenerate(CommandProgress  cp)
            throws  MigrationStopException, MigrationBadIdException,
                    MigrationNoServiceException, MigrationSourceModelMapException,
                    MigrationSourceModelException, MigrationSQLException
    {
        // update previously saved info
        m_projectService.setAttribute(m_projectId, "SHOW_PRO_C_GEN_INTRO_PAGE", 0,
            m_cbShowFirstPage.getState() ? "1" : "0");
        // Settings are saved before generation starts, so they persist even if generation later
        // stops.
        m_projectService.setAttribute(m_projectId, "ROOT_DESTINATION_DIRECTORY_PATH", 0,
            m_oldDestRootDirectory);
        
        // delete all old log entries pertaining to the Pro*C generate phase
        m_logService.deleteProCGeneratePhaseLogs(m_projectId);

        // set cursor and indicator icons
        Utils.setCursor(Frame.WAIT_CURSOR, MigrationApp.APP_FRAME);
        // The wait cursor is shown only around commandStarting and is reset right after, not kept
        // for the whole generation.
        cp.commandStarting(s_res.getString(PRO_C_GENERATION_DIALOG_TITLE),
                           s_res.getString(GENERATING),
                           "images/remove.gif");
        // Restored before the long generation step; the progress panel reports status from here
        // on.
        Utils.setCursor(Frame.DEFAULT_CURSOR, MigrationApp.APP_FRAME);

        _writeProgressLog(s_res.getString(COMMENCE_PRO_C_GENERATION));        
        cp.setProgressTitle(s_res.getString(PRO_C_GENERATION_DIALOG_TITLE));
        cp.setProgressMessage(s_res.getString(GENERATING) + "...");
        cp.setProgressImage("images/map.gif");
        
        // generate the Pro*C source files
        try
        {
            // A stop goes to the caller, which reports it and clears the cancel request. Any other
            // exception from building or running the generator is logged and reported as an
            // abort; the run is then not reported as completed and the date is not saved.
            GenerateProCSourceFiles gen = new GenerateProCSourceFiles(m_integration);
            
            // Writes under the chosen root; the false and -1 arguments are passed as given here.
            gen.generateSourceFiles(m_oldDestRootDirectory, false, -1);
        }
        catch (MigrationStopException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            _writeErrorLog(s_res.getString(PRO_C_GENERATION_ABORTED) + ": " + e);
            cp.setProgressImage("images/error.gif");
            cp.setProgressMessage(s_res.getString(PRO_C_GENERATION_ABORTED));
            cp.finishedProC_Generation();
            return;
        }
        
        // indicate to user that the Pro*C source files have been generated
        _writeProgressLog(s_res.getString(PRO_C_GENERATION_COMPLETED));
        // Reached only when generation did not throw.
        cp.setProgressMessage(s_res.getString(PRO_C_GENERATION_COMPLETED));
        // Notifies the progress panel that the Pro*C step has ended.
        cp.finishedProC_Generation();
        
        // update the date the source files were generated
        Calendar cal = new GregorianCalendar(TimeZone.getDefault());
        // Always the current time, so the local time zone only affects the stored string's form.
        cal.setTime(new Date()); 
        
        // Stored with Date.toString, as shown later on the summary page.
        m_projectService.setAttribute(m_projectId, "LAST_PRO_C_GENERATION_DATE", 0,
            cal.getTime().toString());
    }        
    
    /**
     * Sets the text for the status bar item
     */
    private void _setTextForStatusBarItem(String s)
    {
        ((StatusBarTextItem)m_statusBar.getItem(0)).setText(s);
    }
    
    /**
     * Called to handle action events
     */
    public void actionPerformed(ActionEvent e)
    {
        // The directory button is the only action source registered here.
        if (e.getSource() == m_selectRootDirectoryBtn)
        {
            // create the dialog
            DirectoryDialog  dirDialog = new DirectoryDialog(MigrationApp.APP_FRAME,
                s_res.getString(SELECT_DEST_DIR_LABEL));
                
            // make it a bit bigger
            dirDialog.setSize(300, 500);
                
            // center on the wizard dialog and display
            dirDialog.setCenterOver(m_wd);
            dirDialog.setCreateAllowed(true);
            
            String  sRet = null;
            
            try
            {
                // A canceled dialog makes toString throw NullPointerException, which is caught
                // below and leaves sRet null.
                sRet = dirDialog.runDialog(new File(m_oldDestRootDirectory)).toString();
            }
            catch (NullPointerException ne)
            {
                // nothing to do, no directory selected
            }
            
            // result of nothing indicates that the dialog was canceled
            if (sRet != null)
            {
                // Field and stored path are updated together so validation, summary and saving
                // agree.
                m_destRootDirectory.setText(sRet);
                m_oldDestRootDirectory = sRet;
            }
        }
    }
    
    /**
     * Writes one progress message to the Pro*C generation log.
     */
    private void  _writeProgressLog(String  sMsg)
    {
        // The fixed numeric arguments are passed as given for every progress entry in this log.
        m_logService.writeInfoLog(sMsg, 0, 2, 4,
                                  Logging.SCHEMA_OBJ_PRO_C, 0);
    }

    /**
     * Writes one error message to the Pro*C generation log.
     */
    private void  _writeErrorLog(String  sMsg)
    {
        // Tags the entry with the same Pro*C schema object as the progress log, so these errors
        // are grouped with that phase.
        m_logService.writeErrorLog(sMsg, 2, 4,
                                   Logging.SCHEMA_OBJ_PRO_C, 0);
    }
}
