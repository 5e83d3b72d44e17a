package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard step.  Gets the new configuration name.
 */
public class AddDRWizName extends StandbyWizardPage
       implements FocusListener
{
    /**
     * Holds the configuration name. It is trimmed and checked only in wizardValidatePage.
     */
    private LWTextField m_confNameField  = new LWTextField();
    private LWLabel     m_confNameLbl    = new LWLabel(
                          VxxUtil.stbyMsgBundle.getMessage(
                          "3032", false));


    /**
     * Constructor.
     */
    public AddDRWizName(String pageTitle, AddDRWiz wiz)
    {
        super(new EwtContainer(), pageTitle, wiz,
              0);
        VxxtTRACE.out( "AddDRWizName::constructor" );

        // set the page full title
        setPageTitle(VxxUtil.stbyMsgBundle.getMessage(
            "3030", false));

        Create("", "2051");

        addContent();
        EwtContainer container = (EwtContainer)(super.getContent());
        container.setHelpBook("master");
        container.setHelpTopic("standby_DRWiz_ConfigName");
    }


    /**
     * Create the GUI for this wizard page.
     */
    private void addContent()
    {
        // the main content container.
        EwtContainer content = new EwtContainer(new BorderLayout());
        EwtContainer pnlTop  = new EwtContainer(new GridBagLayout());
        content.add(pnlTop,BorderLayout.NORTH);

        // the description label.
        String descText = VxxUtil.stbyMsgBundle.getMessage(
                          "3031", false);
        VtxConstrainedMLLabel descrLbl = new VtxConstrainedMLLabel(
                                      WordWrapper.getTextWrapper(), descText);
        VxxUtil.addComponent(pnlTop,descrLbl,
                         GridBagConstraints.WEST,
                         GridBagConstraints.BOTH,
                         1,
                         0,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         new Insets(10,10,10,10)
                         ,0,0
                         ,1.0,0.0);

        // add the configuration name label and field.
        VxxUtil.addComponent(pnlTop,m_confNameLbl,
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         new Insets(10,10,10,10)
                         ,0,0
                         ,0.0,0.0);
        m_confNameField.addFocusListener(this);
        
        VxxUtil.addComponent(pnlTop,m_confNameField,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1,
                         0,
                         GridBagConstraints.RELATIVE,
                         GridBagConstraints.RELATIVE,
                         new Insets(10,10,10,10)
                         ,0,0
                         ,1.0,0.0);
        // Links the label to the field for accessibility and mnemonic focus.
        m_confNameLbl.setLabelFor(m_confNameField);
        
        addToPage(content);
    }


    /**
     *  FocusLister methods.
     */
    public void focusGained(FocusEvent fe)
    {
        // If focus is in the text field, then select it.
        Object anObj = fe.getSource();
        // All text fields using this listener select their whole content on focus, so typing
        // replaces any previous name.
        if (anObj instanceof LWTextField)
        {
            LWTextField lwField = (LWTextField) anObj;
            lwField.selectAll();
        }
    }
    public void focusLost(FocusEvent fe){}

    /**
     * Called when the wizard page is about to be displayed.
     */
    protected void onSetActive()
    {
    	super.onSetActive();
        VxxtTRACE.out( "AddDRWizName::onSetActive()" );

        // Give the text field the initial focus.
    	((WizardPage)this).setInitialFocus(m_confNameField);

    }

    /**
     * Called when the wizard forward or finish button is pressed.
     */
    public void wizardValidatePage(WizardEvent w)
    {
        VxxtTRACE.out( "AddDRWizName::wizardValidatePage()" );

        // Fetch the wizard.
        AddDRWiz drWiz = (AddDRWiz) super.m_Wiz;

        String text=null;

        // See if text has been entered yet.
        if ( m_confNameField.getTextLength()==0 )
        {
            super.runAlert(w, VxxUtil.stbyMsgBundle.getMessage(
                                            "3033",
                                            false));
            m_confNameField.requestFocus();
            return;
        }
        
        // Remove any leading/trailing blank spaces from the config name string
        // and check that the new config name is valid and unique
        text = m_confNameField.getText();

        String errorMsg = null;
        // A non-null result is the error message to show. Null means the trimmed name is valid and
        // unique.
        if ((errorMsg = VxxUtil.isValidAndUniqueConfigName(text.trim())) != null) {
        	  super.runAlert(w, errorMsg);
            m_confNameField.requestFocus();
            return;         	      	  	
        }
        
        // The stored name is trimmed, matching the value that was validated. The raw field text is
        // not stored.
        drWiz.setConfigName(text.trim());
    }
}
