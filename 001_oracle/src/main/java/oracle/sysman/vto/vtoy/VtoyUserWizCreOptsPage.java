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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
 * Wizard page for a VboyUser that shows only an image panel and a filler. Its listener methods,
 * initializePage and wizardValidatePage do nothing, so the page takes no input and does no
 * validation.
 */
public class VtoyUserWizCreOptsPage extends VtoDBWizardPage implements FocusListener,
        ItemListener, KeyListener
{
    /* m_msgBundle  of type MessageBundle */
    private static MessageBundle m_msgBundle        = new MessageBundle("Vtoy");

    /* m_imgBundle  of type ImageBundle */
    private ImageBundle          m_imgBundle        = null;

    /* The  vboObject  VboyUser object corresponding with this wizard page */
    private VboyUser             obj;

    /*
     * Constructor VtoyUserWizCreOptsPage: the title and VboyUser object are
     * passed as parameters.
     */
    public VtoyUserWizCreOptsPage(VboyUser vboObj)
    {
        // The page title comes from the static Vtoy message bundle under key 3800. The same user
        // object goes to the superclass and to obj.
        super(m_msgBundle.getMessage("3800", false), vboObj);
        obj = vboObj;
    }

    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }

    /*
     * getImgBundle a new ImageBundle is created if it is null, else the old
     * ImageBundle is returned.
     */
    private ImageBundle getImgBundle()
    {
        // Built on first use rather than when the field is set up, because it needs getImageLoader
        // from the page.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
        }
        return m_imgBundle;
    }

    // getObject(): returns the VboyUser object
    protected VboObject getObject()
    {
        return obj;
    }

    protected void initializePage()
    {
    }

    public void itemStateChanged(ItemEvent e)
    {
    }

    // KeyListener methods: the traversal forward, backward keys are set
    public void keyPressed(KeyEvent e)
    {
        // This method catches system focus traversal keys.
        if (e.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Ctrl+Tab and Shift+Tab are both consumed before focus moves, so the focused
            // component does not also act on the key. A plain Tab is left alone.
            if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocus();
            }
            else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    // onCreatePage: creates this wizard page to hold a panel that holds the
    // image
    protected void onCreatePage()
    {
        // The cast throws ClassCastException if getContent returns anything other than an
        // EwtContainer.
        Container wizardPanel = (EwtContainer) getContent();

        GridBagLayout gb1 = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();

        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(1, 1, 1, 1);

        wizardPanel.setLayout(gb1);

        // Create the image panel
        EwtContainer wzImagePanel = createImagePanel(getImgBundle().getImage("1100"));
        gc.fill = GridBagConstraints.VERTICAL;

        // GridBagLayout keeps its own copy of the constraints, so changing gc afterwards does not
        // affect this component.
        gb1.setConstraints(wzImagePanel, gc);
        gc.fill = GridBagConstraints.NONE;
        wizardPanel.add(wzImagePanel);

        // Fill empty space to the right
        Container p = new EwtContainer();
        p.setLayout(gb1);
        // A weight of 1.0 gives the filler all the spare width, which keeps the image at the left.
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.BOTH;

        gb1.setConstraints(p, gc);
        gc.weightx = 0.0;
        gc.fill = GridBagConstraints.NONE;
        wizardPanel.add(p);
    }

    protected void onSetActive()
    {
        super.onSetActive();
    }

    // setHelp calls setHelpBook and setHelpTopic specifying the help topic
    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtoyUserWizCreOptsPage");
    }

    // setObject(): stores the object passed as parameter, narrowed to VboyUser
    public void setObject(VboObject vboObj)
    {
        // Replaces the object that getObject returns.
        obj = VboyUserHelper.narrow(vboObj);
    }

    public void wizardValidatePage(WizardEvent e)
    {
    }
}
