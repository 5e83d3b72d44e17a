/*
 * Builds a user-wizard page for the authentication type. Its content has an image panel on the
 * left and an empty container filling the remaining width. One GridBagLayout and one
 * GridBagConstraints are reused for both children, with fill and weight reset after each use.
 * Ctrl+Tab and Shift+Tab are handled in keyPressed to move focus; the other listener methods are
 * empty, and page validation does nothing.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vto.VtoWizardPage;

public class VtoyUserWizAuthTypePage extends VtoDBWizardPage
implements FocusListener,ItemListener, KeyListener
{
    /**
     * Set in the static initializer and read by the constructor for the page title.
     */
    private static MessageBundle m_msgBundle;
    private ImageBundle m_imgBundle;
    private VboyUser    obj;

    public VtoyUserWizAuthTypePage(VboyUser obj)
    {
        super(m_msgBundle.getMessage("3801",false), obj);
        this.obj = obj;
    }

    public void focusGained(FocusEvent focusevent)
    {
    }

    public void focusLost(FocusEvent focusevent)
    {
    }

    private ImageBundle getImgBundle()
    {
        // Created on first use and reused afterwards.
        if(m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
        return m_imgBundle;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    protected void initializePage()
    {
    }

    public void itemStateChanged(ItemEvent itemevent)
    {
    }

    /**
     * Key code 9 is Tab. With mask 2 (Ctrl) or mask 1 (Shift), the key is consumed. Ctrl moves focus
     * forward and Shift moves it backward. Plain Tab is left to the default handling.
     */
    public void keyPressed(KeyEvent keyevent)
    {
        if(keyevent.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl is tested first, so Ctrl+Shift+Tab moves focus forward rather than backward.
            if((keyevent.getModifiers() & 2) > 0)
            {
                keyevent.consume();
                keyevent.getComponent().transferFocus();
            } else
            if((keyevent.getModifiers() & 1) > 0)
            {
                keyevent.consume();
                keyevent.getComponent().transferFocusBackward();
            }
        }
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    public void keyTyped(KeyEvent keyevent)
    {
    }

    protected void onCreatePage()
    {
        EwtContainer content = (EwtContainer)getContent();
        GridBagLayout gridbaglayout = new GridBagLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        gridbagconstraints.anchor = GridBagConstraints.NORTHWEST;
        gridbagconstraints.insets = new Insets(1, 1, 1, 1);
        content.setLayout(gridbaglayout);
        EwtContainer imagePanel = createImagePanel(getImgBundle().getImage("1101"));
        gridbagconstraints.fill = GridBagConstraints.VERTICAL;
        // GridBagLayout.setConstraints stores a copy, so changing fill on the next line does not
        // affect the image panel.
        gridbaglayout.setConstraints(imagePanel, gridbagconstraints);
        gridbagconstraints.fill = GridBagConstraints.NONE;
        content.add(imagePanel);
        Container container = new EwtContainer();
        container.setLayout(gridbaglayout);
        // The inner container gets weightx 1 and fill BOTH so it takes the spare width. Both
        // values are then reset so later constraints start from no weight and no fill.
        gridbagconstraints.weightx = 1.0D;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbaglayout.setConstraints(container, gridbagconstraints);
        gridbagconstraints.weightx = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.NONE;
        content.add(container);
    }

    protected void onSetActive()
    {
        super.onSetActive();
    }

    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtoyUserWizAuthTypePage");
    }

    public void setObject(VboObject vboobject)
    {
        obj = VboyUserHelper.narrow(vboobject);
    }

    public void wizardValidatePage(WizardEvent wizardevent)
    {
    }

    static 
    {
        m_msgBundle = new MessageBundle("Vtoy");
    }
}
