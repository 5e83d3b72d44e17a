package oracle.sysman.vt.slr.wizard;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.slr.SlrImg;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

//=========================================================================================
/**
 * Wizard Page class that implement the "WelcomePage Page"
 *
 *
 */
class WelcomePage extends BasePage implements ItemListener
{
    //---------------------------------------------------------------------------------------

    /**
     * An instance of constructor for the WelcomePage Page.
     */
    public WelcomePage(final ReportWizardObject p_wizardObject, final int p_iStep,final boolean p_showWelcome)
    {
        // The title comes from message "5010"; the step number is passed to BasePage.
        super(SlrStr.getMessage("5010"), p_wizardObject, p_iStep);
        // The checkbox does not exist yet, so the initial state is kept here and applied in
        // onCreatePage.
        m_bShowWelcomeInit = p_showWelcome;
    }

    //---------------------------------------------------------------------------------------

    /**
     * The invoked method when an item event has been performed.
     *
     * @param p_oItemEvent the occurring item event
     */
    public void itemStateChanged(ItemEvent p_oItemEvent)
    {
        // The null check guards against events arriving before the checkbox has been created.
        if ((m_displayWelcome != null) &&
            (p_oItemEvent.getSource() == m_displayWelcome))
        {
          // The check box state tells whether the welcome page is needed.
          //
          getWizardObject().setWelcomePageNeeded(m_displayWelcome.getState());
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
        // Drops the checkbox reference before the superclass finalizer runs.
        m_displayWelcome = null;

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
        // This key must match the help book topic for the welcome page.
        return "VtSlrWizardWelcomePage";
    }

    //---------------------------------------------------------------------------------------

    /**
     * The initialization function for the WelcomePage Page.
     */
    protected void initializePage()
    {
    }

    //---------------------------------------------------------------------------------------

    /**
     * Determine if this page is a "step" in the Wizard, or not.
     *
     * @return false if this not a "step" in the Wizard.
     */
    protected boolean isStep()
    {
        // The welcome page is not counted among the numbered wizard steps.
        return false;
    }

    //---------------------------------------------------------------------------------------

    /**
     * The invoked method when a Wizard page will be created.
     */
    protected void onCreatePage()
    {
        // For the Welcome page, the page label is in the title.
        //
        Container oPagePanel = createTitledPanel();

        // Create the page panel.  Pass in special page image.
        //
        createPagePanel(SlrImg.getImage("1001"),
                        oPagePanel);

        // Create the display container for the Wizard page.
        //
        Container oDisplay = new EwtContainer();
        // The 15 pixel vertical gap separates the intro text, the points panel and the rest.
        oDisplay.setLayout(new BorderLayout(0, 15));
        oPagePanel.add(oDisplay, BorderLayout.CENTER);

        // Create introduction text, wrapped by the VtxConstrainedMLLabel.
        //
        VtxConstrainedMLLabel textLabel =
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                          SlrStr.getMessage("5011"));
        // The intro text sits at the top of the display, with the points panel beneath it.
        oDisplay.add(textLabel, BorderLayout.NORTH);

        // Create introduction points panel.
        //
        Container infoPnl = createInfoPanel();
        oDisplay.add(infoPnl, BorderLayout.CENTER);

        // Create the checkbox that tells if the page should be displayed.
        //
        String msg = SlrStr.getMessage("5016");
        // The checkbox is added to the page panel, not the display, so it stays at the bottom
        // edge.
        m_displayWelcome = new LWCheckbox(msg);
        // The listener is added before the state is set; setting the state in code usually fires
        // no item event, so the wizard value is not overwritten here.
        m_displayWelcome.addItemListener(this);
        oPagePanel.add(m_displayWelcome, BorderLayout.SOUTH);

        // Set the state of check box.
        //
        m_displayWelcome.setState(m_bShowWelcomeInit);

    }

    //---------------------------------------------------------------------------------------

    /**
     * Create the information panel that is in the center of the page.
     *
     * @return a container object that contains the information panel
     */
    private EwtContainer createInfoPanel()
    {
        // The points panel goes north and the closing text in the center, so the text takes the
        // leftover height.
        EwtContainer infoPnl = new EwtContainer();
        infoPnl.setLayout(new BorderLayout(0, 0));

        Container pointsPnl = createIntroPointsPanel();
        infoPnl.add(pointsPnl, BorderLayout.NORTH);

        // Create information text about the Wizard.  Note using the
        // VtxConstrainedMLLabel!
        //
        String msg = SlrStr.getMessage("5015");
        VtxConstrainedMLLabel label =
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                  msg);
        // Using the minimum as the preferred size lets the wrapped label shrink with the page
        // instead of forcing it wider.
        label.setMinimumPreferred(true);
        infoPnl.add(label, BorderLayout.CENTER);

        return infoPnl;
    }

    //---------------------------------------------------------------------------------------

    /**
     * Method to create or initialize the wizard page introduction points panel.
     *
     * @return an AWT container that contains the introduction points
     */
    private EwtContainer createIntroPointsPanel()
    {
        // Each point fills one full row because gridwidth is REMAINDER.
        EwtContainer pointsPnl = new EwtContainer();
        pointsPnl.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        // The constraints object is reused for all three labels, so each later label inherits
        // every field not set again.
        constraints.anchor = GridBagConstraints.NORTHWEST;

        // Create the components for the introduction points panel.
        //
        String msg = SlrStr.getMessage("5012");
        VtxConstrainedMLLabel label =
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                  msg);
        label.setMinimumPreferred(true);
        // The first point gets vertical weight 1.0; the next two get 2.2, so each takes a larger
        // share of extra height.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = GridBagConstraints.BOTH;
        // The 25 pixel left inset indents the points against the surrounding text.
        constraints.insets = new Insets(0, 25, 0, 0);
        pointsPnl.add(label, constraints);

        msg = SlrStr.getMessage("5013");
        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                  msg);
        label.setMinimumPreferred(true);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weighty = 2.2;
        constraints.fill = GridBagConstraints.BOTH;
        // The 15 pixel top inset separates the second point from the first.
        constraints.insets = new Insets(15, 25, 0, 0);
        pointsPnl.add(label, constraints);

        msg = SlrStr.getMessage("5014");
        label = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                                  msg);
        label.setMinimumPreferred(true);
        constraints.weighty = 2.2;
        constraints.fill = GridBagConstraints.BOTH;
        // The last point also has a 15 pixel bottom inset to separate it from the text below the
        // panel.
        constraints.insets = new Insets(15, 25, 15, 0);
        pointsPnl.add(label, constraints);

        return pointsPnl;
    }

    /**
     * Private Fields:
     *      m_displayWelcome is the check box that lets the user select
     *      if the welcome page should be displayed, or not.
     *
     */
    private LWCheckbox m_displayWelcome = null;
    /**
     * The checkbox's starting state, given to the constructor.
     */
    private boolean m_bShowWelcomeInit;
    //---------------------------------------------------------------------------------------
}
