package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.vt.slr.SlrGridBagConstraints;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;

//=========================================================================================
/**
 * Wizard Page class that implement the "Summary Page"
 *
 *
 */
class SummaryPage extends BasePage implements WizardValidateListener,
ActionListener
{
    //---------------------------------------------------------------------------------------

    /**
     * An instance of constructor for the Summary Page.
     */
    public SummaryPage(final ReportWizardObject p_wizardObject,
                       final int p_iStep)
    {
        // The title comes from message "5230"; the step number is handed to BasePage unchanged.
        super(SlrStr.getMessage("5230"), p_wizardObject, p_iStep);
    }

    //---------------------------------------------------------------------------------------

    /**
     * The invoked method when a button action has been performed.
     *
     * @param p_oActionEvent an AWT action event
     */
    public void actionPerformed(ActionEvent p_oActionEvent)
    {
        // Sources are matched by identity against the two buttons; any other source is ignored.
        if (p_oActionEvent.getSource() == m_showBtn)
        {
            // Showing and saving are both delegated to the wizard object, so this page keeps no
            // report state of its own.
            getWizardObject().doShowReport();
        }
        else if (p_oActionEvent.getSource() == m_saveBtn)
        {
            getWizardObject().doSaveReport();
        }
    }

    //---------------------------------------------------------------------------------------

    /**
     * Method to finalize the page.
     *
     * @throws Throwable exception
     */
    protected void finalize() throws Throwable
    {
        // Clearing the fields drops the page's references to its components before the superclass
        // finalizer runs.
        m_showBtn = null;
        m_saveBtn = null;
        m_summaryText = null;

        super.finalize();
    }

    //---------------------------------------------------------------------------------------

    /**
     * Get the help topic string.
     *
     * @return the help topic for the page
     */
    protected String getPageHelpTopic()
    {
        // This key must match the topic name in the help book, or help for the page finds no
        // entry.
        return "VtSlrWizardSummaryPage";
    }

    //---------------------------------------------------------------------------------------

    /**
     * The initialization function for the Summary Page.
     */
    protected void initializePage()
    {
        // The superclass initialization runs first; the wizard container is then validated so the
        // page is laid out before text and focus are set.
        super.initializePage();

        ((Container)getWizardObject().getWizard()).validate();

        // The summary is rebuilt from the wizard object each time the page is shown, so it
        // reflects edits made on earlier pages.
        m_summaryText.setText(getWizardObject().getSummaryText());
        // Focus goes to the show button, the first action on this page.
        setInitialFocus(m_showBtn);

        // Showing the summary clears any pending change mark, so the page does not count as
        // modified.
        if (getDirtyFlag())
        {
            setDirtyFlag(false);
        }
    }

    //---------------------------------------------------------------------------------------

    /**
     * Determine if this page is a "step" in the Wizard, or not.
     *
     * @return false if this not a "step" in the Wizard.
     */
    protected boolean isStep()
    {
        // Returning false keeps the summary out of the numbered wizard steps.
        return false;
    }

    //---------------------------------------------------------------------------------------

    /**
     * The invoked method when a Wizard page will be created.
     */
    protected void onCreatePage()
    {
        // For the page, the page label is in the title.
        //
        Container oPagePanel = createTitledPanel();

        // Create the page panel.  Pass in special page image.
        //
        createPagePanel(SlrImg.getImage("1015"),
                        oPagePanel);

        // Create the display container for the Wizard page.
        //
        Container oDisplay = new EwtContainer();
        // The display fills the center of the titled panel; the title and image sit around it.
        oPagePanel.add(oDisplay,
                       BorderLayout.CENTER);

        // Create the label for the page.
        //
        LWLabel oReportInfoLabel = new LWLabel(SlrStr.getMessage("5231"),
                                               0);

        // Create the Summary text text area and wrap it in a scroll box.
        //
        m_summaryText = new LWTextArea();
        // Word wrapping lets long summary lines fit the width without a horizontal scroll.
        m_summaryText.setTextWrapper(WordWrapper.getTextWrapper());
        // The summary is read only; the user changes it by going back to the earlier pages.
        m_summaryText.setEditable(false);

        // The scroll box holds the text area so long summaries stay within the page.
        ScrollBox oSummaryTextSB = new ScrollBox(m_summaryText,
                                                      0,
                                                      0);

        // Create the panel and add the action buttons.
        //
        Container oDoPanel = new EwtContainer();
        // The action panel is a two by two grid: buttons in column 0, their descriptions in column
        // 1.
        oDoPanel.setLayout(new GridBagLayout());

        m_showBtn = new LWButton(SlrStr.getMessage("5236"));
        // The button only fills horizontally, while its description gets ten times the weight, so
        // spare width goes to the text.
        GridBagConstraints oConstraints =
                new SlrGridBagConstraints(0, 0, -1000,
                                           -1000,
                                           1.0, 1.0, GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.HORIZONTAL, m_ins, 0, 0);
        oDoPanel.add(m_showBtn, oConstraints);
        // This page handles its own button events in actionPerformed.
        m_showBtn.addActionListener(this);

        MultiLineLabel oLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                   SlrStr.getMessage("5237"));
        // The description beside the show button takes weight 10 in both directions and fills its
        // cell.
        oConstraints =
                new SlrGridBagConstraints(1, 0, -1000,
                                          -1000,
                                          10.0, 10.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH, m_ins, 0, 0);
        oDoPanel.add(oLabel, oConstraints);

        m_saveBtn = new LWButton(SlrStr.getMessage("5238"));
        // The save button sits in row 1, below the show button, with the same constraints.
        oConstraints =
                new SlrGridBagConstraints(0, 1, -1000,
                                          -1000,
                                          1.0, 1.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL, m_ins, 0, 0);
        oDoPanel.add(m_saveBtn, oConstraints);
        m_saveBtn.addActionListener(this);

        oLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                    SlrStr.getMessage("5239"));
        // The save description mirrors the show description, one row lower.
        oConstraints =
                new SlrGridBagConstraints(1, 1, -1000,
                                          -1000,
                                          10.0, 10.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH, m_ins, 0, 0);
        oDoPanel.add(oLabel, oConstraints);

        // Now add the components to the display container.
        //
        oDisplay.setLayout(new GridBagLayout());

        // The heading label gets no vertical weight, so it keeps its preferred height at the top.
        oConstraints =
                new SlrGridBagConstraints(0, 0, -1000,
                                          -1000,
                                          1.0, 0.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.NONE, m_ins, 0, 0);
        oDisplay.add(oReportInfoLabel, oConstraints);

        // Vertical weights 3.0 for the summary and 2.0 for the button panel split extra height
        // three to two.
        oConstraints =
                new SlrGridBagConstraints(0, 1, -1000,
                                          -1000,
                                          1.0, 3.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH, m_ins, 0, 0);
        // The scroll box fills its cell, so the summary takes most of the page height.
        oDisplay.add(oSummaryTextSB, oConstraints);

        oConstraints =
                new SlrGridBagConstraints(0, 2, -1000,
                                          -1000,
                                          1.0, 2.0, GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.BOTH, m_ins, 0, 0);
        oDisplay.add(oDoPanel, oConstraints);
    }

    //---------------------------------------------------------------------------------------
    /*
     * Fields.
     */

    /**
     * The "Summary" page has two buttons that show or save the report.
     */
    LWButton m_showBtn = null;
    /**
     * Both buttons are created in onCreatePage; before that they are null and no events arrive.
     */
    LWButton m_saveBtn = null;

    /**
     * The Summary text field that displays the summary information for the report object.
     */
    LWTextArea m_summaryText = null;

    //---------------------------------------------------------------------------------------
} // End SummaryPage
