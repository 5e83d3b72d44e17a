/*
 * Builds the first page of the AddDRWiz wizard and checks the primary database when the user moves
 * forward. addContent picks the intro text and help topic from the wizard's command type and lays
 * out the text, an image and a "details" label and button. Clicking that button briefly switches
 * the page's help topic to the requirements topic. When the page is validated in add-site mode,
 * wizardValidatePage validates the primary; a false result or a VxxStandbyException shuts the
 * wizard down.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Intro page for the 'Add Disaster Recovery Wizard' (AddDRWiz)
 */
public class AddDRWizIntro extends StandbyWizardPage
                                        implements    ActionListener
{
    /**
     * Set only inside addContent, and only for command types 14501 and 14502; for any other type
     * it stays null.
     */
    private String helpTopicStr;
    private LWButton detailsButton;

    public AddDRWizIntro(String pageTitle, AddDRWiz wiz)
    {
        super(new EwtContainer(), pageTitle, wiz,
              0);
        VxxtTRACE.out( "AddDRWizIntro::constructor" );

        // set the page full title
        setPageTitle(VxxUtil.stbyMsgBundle.getMessage(
            "3020", false));

        Create("", "2050");

        // Must run before setHelpTopic below, because addContent is what assigns helpTopicStr.
        addContent();
        EwtContainer container = (EwtContainer)(super.getContent());
        container.setHelpBook("master");
        container.setHelpTopic(helpTopicStr);
    }

    /**
     * Matches the source by identity against detailsButton, the only component this page registers
     * with itself as action listener.
     */
    public void actionPerformed(ActionEvent ae)
    {
        // Check to see if they pressed the show details button...
        if (ae.getSource() == detailsButton)
        {
            // Display the requirements help topic
            EwtContainer container = (EwtContainer)(super.getContent());
            container.setHelpTopic(
                       "standby_DRWiz_Requirements");
            container.showHelp();
            // Restores the page's own topic so later help requests from this page open the intro
            // topic again, not the requirements one.
            container.setHelpTopic(helpTopicStr);
        }
    }

    /**
     * Lays out a GridBagLayout with the intro label at full weight (1.0/1.0), the image at 0.2/0.1
     * and the details panel at 1.0/0.5, so extra space goes mostly to the text.
     */
    private void addContent()
    {
        // the main content container.
        EwtContainer content = new EwtContainer(new GridBagLayout());

        // fetch the wizard...
        AddDRWiz drWiz = (AddDRWiz) super.m_Wiz;

        String introText;

        // is this an Add-Dr wizard??
        if ( drWiz.getCommandType() == 14501 )
        {
            introText = VxxUtil.stbyMsgBundle.getMessage(
                "3021", false);
            helpTopicStr = "standby_DRWiz_Intro";
        }
        // add a site to an existing configuration...
        else if ( drWiz.getCommandType() 
                                == 14502 )
        {
            introText = VxxUtil.stbyMsgBundle.getMessage(
                        "3022", false);
            helpTopicStr = "standby_AddSite_Intro";
        }
        else
        {
            // Any other command type shows an empty label and leaves helpTopicStr null.
            introText = "";
        }
        VxxUtil.addComponent(content
                ,new MultiLineLabel(WordWrapper.getTextWrapper(),introText)
                ,GridBagConstraints.NORTHWEST
                ,GridBagConstraints.BOTH
                ,1
                ,0
                ,GridBagConstraints.RELATIVE
                ,GridBagConstraints.RELATIVE
                ,new Insets(10,10,10,10)
                ,0
                ,0
                ,1.0
                ,1.0);

        // load the wizard image
        Image wizImage = 
                new ImageBundle(drWiz, 
                    "StandbyVto").getImage(
                    "1020");
        ImageCanvas wizImageCanvas = new ImageCanvas(wizImage);


        // Create the "details.." link
        String detailsDescription =
               VxxUtil.stbyMsgBundle.getMessage(
                                "3027", false);

        MultiLineLabel detailsLabel = new MultiLineLabel(
                   WordWrapper.getTextWrapper(), detailsDescription);

        detailsButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage(
                  "3028", false));
        // Needed so that actionPerformed is called for this button.
        detailsButton.addActionListener((ActionListener) this);

        VxxUtil.addComponent(content, wizImageCanvas,
                             GridBagConstraints.NORTH,
                             GridBagConstraints.BOTH,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE,
                             GridBagConstraints.RELATIVE,
                             new Insets(20,10,5,5),
                             0,0,
                             0.2,
                             0.1);

        // Place the "details..." link description and button inside
        // their own panel...
        EwtContainer detailsPanel =
              new EwtContainer(new GridBagLayout());

        VxxUtil.addComponent(detailsPanel,detailsLabel,
                        GridBagConstraints.NORTH,
                        GridBagConstraints.BOTH,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        new Insets(0,5,0,0),
                        0,0,1.0,1.0);

        // Fill NONE with weights 0.1/0 keeps the button at its natural size while the label beside
        // it takes the remaining width.
        VxxUtil.addComponent(detailsPanel,detailsButton,
                        GridBagConstraints.NORTH,
                        GridBagConstraints.NONE,
                        0,0,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        new Insets(0,0,0,0),
                        0,0,0.1,0);

        // add the details panel to the main panel
        VxxUtil.addComponent(content, detailsPanel,
                        GridBagConstraints.NORTH,
                        GridBagConstraints.BOTH,
                        0,
                        0,
                        GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE,
                        new Insets(20,5,5,20)
                        ,0,0
                        ,1.0,0.5);

        // add this content to the wizard page
        addToPage(content);
    }


    /**
     * Called when the wizard forward or finish button is pressed
     */
    public void wizardValidatePage(WizardEvent w)
    {
        AddDRWiz drWiz = (AddDRWiz) super.m_Wiz;
        VxxtTRACE.out("AddDRWizIntro::wizardValidatePage()");
        String title = null;

        // Is this the Add Site wiz???
        try
        {
            // Outside add-site mode, or when there is no primary session, the page passes with no
            // checks.
            if ( drWiz.isAddSite() && drWiz.getPrmySession()!=null)
            {
                // title becomes the first line of the alert shown if validatePrmy throws.
                title = VxxUtil.stbyMsgBundle.getMessage(
                    "3093", false);
                title= 
                    VxxUtil.stbyMsgBundle.getMessage("3750", false);

                // A false result cancels the forward event so the page does not advance, then
                // exits the whole wizard application.
                if ( !drWiz.validatePrmy(true) )
                {
                    super.cancelEvent(w);
                    // cancel the wiz
                    ((StandbyWizard) drWiz).exitApplication();
                }
            }
        }
        catch( VxxStandbyException e )
        {
            // The alert text is the title, a newline, then the exception message. After the alert
            // the wizard exits just as in the false-result case.
            super.runAlert(w,new StringBuffer(String.valueOf(title))
                           .append("\n")
                           .append(e.getMessage())
                           .toString()
                          );
            // cancel the wiz
            ((StandbyWizard) drWiz).exitApplication();
        }
    }
}
