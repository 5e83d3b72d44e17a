/*
 * Drives the add-tables wizard. It builds a page series of fixed intro pages, a variable middle
 * section and a summary page. The middle section changes with three flags: whether any selected
 * cache supports PL/SQL, whether tables are selected, and whether the per-table policy page is
 * wanted. Each flag setter stores its value and then calls the variable sequence's reset, which
 * re-chooses the pages, refreshes the buttons and updates the title. When Finish is pressed, the
 * backend object saves through a progress dialog, which is then shown.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.ewt.wizard.dWizard.DynamicSequence;
import oracle.ewt.wizard.dWizard.SequenceSeries;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;

///////////////////////////////////////////////////////////////////////////////
//  END Imports
///////////////////////////////////////////////////////////////////////////////

/**
 *  Controls page traversal of the add tables wizard and pops open a
 *  progress dialog when finished.
 */
public class VtoAddTablesWizardObject
extends VtoIcacheWizardObject
{
    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Private Members
    ///////////////////////////////////////////////////////////////////////////

    private static final String s_wizardTitle = VtoMessage.getMessage("1700");

    /**
     *  Contains the actual pages that comprise the add tables wizard.
     */
    private WizardSequence m_addSequence;

    /**
     *  Whether or not the VtoSyncPolicyForTablesPage should be shown.
     *
     *  @see VtoSyncPolicyForTablesPage
     */
    private boolean m_showPolicyForTablesPage = false;

    /**
     *  Whether or not tables have been selected for caching.
     */
    private boolean m_areTablesSelected = false;

    /**
     *  Whether or not, once selected, at least one of the selected
     *  caches supports PL/SQL caching.
     */
    private boolean m_atLeastOneCacheSupportsPLSQL = true;

    /**
     * Created in createSequence and used by each flag setter. A setter called before the
     * constructor has finished would have no sequence to reset.
     */
    private AddWizardVariableSequence m_variableSeq;

    /*
     *  The list of attributes shown on the welcome page.
     */
    private String[] m_addTablesAttributes =
    {
        VtoMessage.getMessage("1725"),
        VtoMessage.getMessage("1726"),
        VtoMessage.getMessage("1727")
    };

    ///////////////////////////////////////////////////////////////////////////
    //  END Private Members
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //  BEGIN Constructors
    ///////////////////////////////////////////////////////////////////////////

    //--------------------------------------------------------------------
    /**
     *  Add tables wizard and pages corresponding to the add tables filmstrip.
     *
     *  @param backendObj The wizard backend object.
     *
     *  @param title The title passed to the select caches page.
     *
     *  @param session The VBLS session with which to communicate with the
     *  OMS.
     *
     *  @param usingServer The originating server with which to interact.
     */
    public VtoAddTablesWizardObject(VtoAddTablesWizardBackendObject backendObj,
                                    String                          title,
                                    VdbIDLSession                   session,
                                    VboDBServer                     usingServer)
    {
        // Passes "master" to the superclass as given; the title argument goes only to the
        // select-caches page.
        super(backendObj, "master", session, usingServer);

        createSequence(title);
    }

    ///////////////////////////////////////////////////////////////////////////
    //  END Constructors
    ///////////////////////////////////////////////////////////////////////////

    //--------------------------------------------------------------------
    public boolean areTablesSelected()
    {
        return m_areTablesSelected;
    }

    //--------------------------------------------------------------------
    public boolean atLeastOneCacheSupportsPLSQL()
    {
        return m_atLeastOneCacheSupportsPLSQL;
    }

    //--------------------------------------------------------------------
    /**
     *  Create all of the screens that comprise the add wizard.
     *
     *  @param title The title passed to the select caches page.
     */
    private void createSequence(String title)
    {
        // Created first, because the series assembled below holds this exact instance as its
        // middle part.
        m_variableSeq = new AddWizardVariableSequence(this);

        WizardPage[] introPages =
        {
            new VtoIcacheWelcomePage(this,
                                     getWelcomeText(),
                                     m_addTablesAttributes,
                                     "VtoAddWizardWelcome"),
            new VtoSelectCachesPage(
                    this,
                    VtoMessage.getMessage("1702"),
                    "VtoAddWizardSelectCaches",
                    title
            ),
            new VtoSelectTablesPage(
                    this,
                    VtoMessage.getMessage("1703"),
                    new VtoAddSelectTablesShuttleBackend(
                        (VtoAddTablesWizardBackendObject) getBackendObject()),
                    "VtoAddWizardSelectTables",
                    VtoMessage.getMessage("702"),
                    VtoMessage.getMessage("1301"))
        };

        WizardPage[] summaryPages =
        {
            new VtoIcacheSummaryPage(this, "VtoAddWizardSummary")
        };

        // The order of the three parts sets the page order: welcome, cache selection and table
        // selection, then the variable part, then the summary.
        WizardSequence[] pageSequences =
        {
            new ArraySequence(introPages),
            m_variableSeq,
            new ArraySequence(summaryPages)
        };

        // One series keeps the whole page flow, and getSequence returns it to the wizard
        // framework.
        m_addSequence = new SequenceSeries(pageSequences);
    }

    //-------------------------------------------------------------------
    protected void finishedPressed()
    {
        String progressTitle = "2104";
        // The progress dialog is parented to the frame that holds the wizard.
        Frame parentFrame = WindowUtils.parentFrame(getWizard());

        VtoProgressDialog progressDialog =
            new VtoProgressDialog(parentFrame,
                                  progressTitle,
                                  "VtoProgressDialogAdd",
                                  new String[]
                                  {
                                      VtoMessage.getMessage("2124")
                                  }
                                 );

        try
        {
            // Saves first, then shows the dialog. If save throws InterruptedException, the dialog
            // is never shown and the exception is swallowed.
            getBackendObject().save(progressDialog);
            progressDialog.show();
        }
        catch (InterruptedException e)
        {
        }
    }

    //-------------------------------------------------------------------
    protected WizardSequence getSequence()
    {
        return m_addSequence;
    }

    //--------------------------------------------------------------------
    public boolean getShowPolicyForTablesPage()
    {
        return m_showPolicyForTablesPage;
    }

    //--------------------------------------------------------------------
    private String getWelcomeText()
    {
        // Fills the "1701" message with the backend object's origin database, so the welcome text
        // names the source database.
        return VtoMessage.getMessage("1701",
                                     new Object[]
                                     {
                                        (getBackendObject()).
                                             getOriginDatabase()})
                                       ;
    }

    //--------------------------------------------------------------------
    protected Image getWizardArt()
    {
        return VtoImage.getImage("2000");
    }

    //--------------------------------------------------------------------
    protected String getWizardTitle()
    {
        return s_wizardTitle;
    }

    //--------------------------------------------------------------------
    public void setAtLeastOneCacheSupportsPLSQL(boolean atLeastOneCacheSupportsPLSQL)
    {
        m_atLeastOneCacheSupportsPLSQL = atLeastOneCacheSupportsPLSQL;

        // Re-choosing the sequence right after the flag changes keeps the pages after the current
        // one in step with it; the other two setters do the same.
        m_variableSeq.reset();
    }

    //--------------------------------------------------------------------
    public void setShowPolicyForTablesPage(boolean showTableSyncPolicyPage)
    {
        m_showPolicyForTablesPage = showTableSyncPolicyPage;

        m_variableSeq.reset();
    }

    //--------------------------------------------------------------------
    public void setTablesSelected(boolean tablesSelected)
    {
        m_areTablesSelected = tablesSelected;

        m_variableSeq.reset();
    }


    //-------------------------------------------------------------------

    /**
     *  A variable sequence with a link back to the add wizard data object
     *  for resetting.
     */
    private static class AddWizardVariableSequence
    extends DynamicSequence
    {
        /**
         * This static nested class reads the outer object's private flags directly through this
         * reference.
         */
        private final VtoAddTablesWizardObject wizardObject;

        /**
         * The five alternatives share the same page instances, so values entered on a page survive
         * when a flag change switches sequences.
         */
        private WizardSequence m_seq0;   // PL/SQL selection only
        private WizardSequence m_seq1;   // sync policy
        private WizardSequence m_seq2;   // sync policy and policy for tables
        private WizardSequence m_seq3;   // sync policy and PL/SQL selection
        private WizardSequence m_seq4;   // sync policy, policy for tables and PL/SQL selection

        //----------------------------------------------------------------
        AddWizardVariableSequence(VtoAddTablesWizardObject dataObject)
        {
            // Stored before the pages are built, and used later by chooseSequence and reset.
            wizardObject = dataObject;

            VtoSyncPolicyPage syncPolicyPage =
                new VtoSyncPolicyPage(
                    dataObject,
                    "VtoAddWizardSyncPolicy"
                );

            VtoSyncPolicyMethodPage syncPolicyMethodPage =
                new VtoSyncPolicyMethodPage(
                    dataObject,
                    "VtoAddWizardSyncPolicyMethod"
                );

            VtoSyncPolicySchedulePage syncPolicySchedulePage =
                new VtoSyncPolicySchedulePage(
                    dataObject,
                    "VtoAddWizardSyncPolicySchedule"
                );

            VtoSyncPolicyForTablesPage syncPolicyTablesPage =
                new VtoSyncPolicyForTablesPage(
                    dataObject,
                    "VtoAddWizardSyncPolTables"
                );

            VtoSelectPLSQLObjectsPage plsqlPage =
                new VtoSelectPLSQLObjectsPage(
                    dataObject,
                    VtoMessage.getMessage("1729"),
                    new VtoPlsqlObjectsShuttleBackend(
                        (VtoAddTablesWizardBackendObject) dataObject.getBackendObject()
                    ),
                    "VtoAddWizardSelectPLSQLObjects",
                    VtoMessage.getMessage("1730"),
                    VtoMessage.getMessage("1731")
                );

            // The PL/SQL page is the same instance in seq0, seq3 and seq4; the three policy pages
            // are likewise shared by seq1 through seq4.
            m_seq0 = new ArraySequence(
                new WizardPage[]
                {
                    plsqlPage
                });

            m_seq1 = new ArraySequence(
                new WizardPage[]
                {
                    syncPolicyPage,
                    syncPolicyMethodPage,
                    syncPolicySchedulePage
                });

            m_seq2 = new ArraySequence(
                new WizardPage[]
                {
                    syncPolicyPage,
                    syncPolicyMethodPage,
                    syncPolicySchedulePage,
                    syncPolicyTablesPage
                });

            m_seq3 = new ArraySequence(
                new WizardPage[]
                {
                    syncPolicyPage,
                    syncPolicyMethodPage,
                    syncPolicySchedulePage,
                    plsqlPage
                });

            m_seq4 = new ArraySequence(
                new WizardPage[]
                {
                    syncPolicyPage,
                    syncPolicyMethodPage,
                    syncPolicySchedulePage,
                    syncPolicyTablesPage,
                    plsqlPage
                });
        }

        //----------------------------------------------------------------
        protected WizardSequence chooseSequence()
        {
            // Choices by flag: PL/SQL supported with no tables selected gives seq0; PL/SQL
            // supported with tables gives seq4 if the per-table page is wanted, else seq3. For
            // example, with the defaults (PL/SQL true, tables false) the middle part is just the
            // PL/SQL page.
            if (wizardObject.m_atLeastOneCacheSupportsPLSQL == true)
            {
                if (wizardObject.m_areTablesSelected == false)
                {
                    return m_seq0;
                }
                else if (wizardObject.m_showPolicyForTablesPage == true)
                {
                    return m_seq4;
                }
                else
                {
                    return m_seq3;
                }
            }
            else
            {
                // With no PL/SQL support, m_areTablesSelected is not checked, so the policy pages
                // always appear; the per-table page is added only when requested.
                if (wizardObject.m_showPolicyForTablesPage == true)
                {
                    return m_seq2;
                }
                return m_seq1;
            }
        }

        //-------------------------------------------------------------------
        private void reset()
        {
            // Makes the framework call chooseSequence again, so the new flag values take effect.
            rechooseSequence();

            // The casts below assume the wizard is a DWizard and a BaseWizard and that the
            // selected page is a VtoIcacheWizardPage.
            VtoIcacheWizard wizard = wizardObject.getWizard();

            /*
             *  Make sure the "Next" and "Finish" buttons are properly set.
             */
            ((DWizard) wizard).enableButtons();

            /*
             *  Update the title for the currently selected page.
             */
            VtoIcacheWizardPage topmostVisiblePage =
                (VtoIcacheWizardPage) ((BaseWizard) wizard).getSelectedPage();

            // A sequence change can alter the page flow around the current page, so the title is
            // rebuilt from the wizard title and the visible page's title.
            wizard.setTitle(wizardObject.getWizardTitle(),
                            topmostVisiblePage.getPageTitle()
                           );
        }
    }
    //----------------------------------------------------------------
}
