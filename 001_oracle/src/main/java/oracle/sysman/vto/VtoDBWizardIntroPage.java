package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * This abstract class is the base class for all intro pages.
 */

public abstract class VtoDBWizardIntroPage extends VtoDBDynamicWizardPage
        implements ItemListener {

    /**
     * bundle for all messages in current object
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");

    /**
     * Narrowed copy of the object passed to the constructor or to setObject; getObject returns it
     * as it stands.
     */
    private VboDBObject _obj;
    private ImageBundle m_imgBundle = null;
    private LWCheckbox m_displayAgainChkbox = null;
    private GridBagLayout gridbag;
    private VtoDBWizardObject vtoObj;

    public VtoDBWizardIntroPage(String shortWizardTitle, VboDBObject obj) {
        super(shortWizardTitle, obj);
        gridbag = new GridBagLayout();
        _obj = obj;
    }

    public VtoDBWizardIntroPage(VboDBObject obj, VtoDBWizardObject vtoObj) {
        super(m_msgBundle.getMessage("4000", false), obj);
        gridbag = new GridBagLayout();
        this.vtoObj = vtoObj;
        _obj = obj;
    }

    /**
     * method for getting the state of the display again checkbox. Should
     * be overridden to provide the appropriate implementation
     */
    public boolean getDisplayAgainChkboxState() {
        // The default keeps the checkbox checked each time initializePage runs; subclasses that
        // store the choice return the stored value.
        return true;
    }

    /**
     * Method for getting the image for the intro page. Should be overridden to
     * provide appropriate implementation.
     */
    protected abstract Image getImage();

    /**
     * Method for getting the information text for the intro page. Should be
     * overridden to provide appropriate implementation.
     */
    protected abstract Vector getIntroText();

    protected VboObject getObject() {
        return _obj;
    }

    /**
     * Method for getting the title for the intro page. Should be overridden to
     * provide appropriate implementation.
     */
    public abstract java.lang.String getTitle();

    /**
     * This method should be invoked to initialize the data for the page.
     */
    protected void initializePage() {
        // The checkbox exists only after onCreatePage, so calling this before the page is built
        // leaves it alone.
        if (m_displayAgainChkbox != null)
            m_displayAgainChkbox.setState(getDisplayAgainChkboxState());
    }

    /**
     * Item state change listener for checkbox.
     */
    public void itemStateChanged(ItemEvent event) {
        if (m_displayAgainChkbox != null) {
            // The page registers itself as listener only on the checkbox, but the source check
            // keeps other item events from reaching the callback.
            if (event.getSource() == m_displayAgainChkbox)
                this.onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
        }
    }

    /**
     * This method creates the page.
     */
    protected void onCreatePage() {
        Container pageContent = new EwtContainer();
        pageContent.setLayout(new BorderLayout());
        // The image and content panel must be wired into the page before the title and text rows
        // are added to the top panel.
        this.createPagePanel(getImage(), pageContent);
        Container topPanel = new EwtContainer();
        topPanel.setLayout(gridbag);
        // North keeps the title and text at their preferred height; the area below stays empty and
        // the checkbox sits at the bottom.
        pageContent.add(topPanel, "North");

        LWComponent txt1 = new LWLabel(this.getTitle());
        txt1.setAlignment(3);
        txt1.setFont(new Font("Serif", Font.BOLD, 22));
        GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridheight = 1;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridy = GridBagConstraints.RELATIVE;
        // The 20-pixel bottom inset separates the title from the first text row; the loop resets
        // it to zero for the text rows.
        gbc.insets = new Insets(0, 0, 20, 0);
        gbc.ipadx = 0;
        gbc.ipady = 0;
        gbc.weightx = 1.0f;
        gbc.weighty = 0.0f;
        gridbag.setConstraints(txt1, gbc);
        topPanel.add(txt1);

        Vector strBuffer = this.getIntroText();
        // An empty vector gives a page with only the title and the checkbox. Every element must be
        // a String or the cast throws ClassCastException.
        int iSize = strBuffer.size();
        for (int i = 0; i < iSize; i++) {
            String vtxtIntro = (String) strBuffer.elementAt(i);
            VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(
                    WordWrapper.getTextWrapper(), vtxtIntro);
            // With REMAINDER as gridwidth each text block takes its own row, so each paragraph of
            // intro text appears as a separate wrapped label.
            mlLabel.setMinimumPreferred(true);
            gbc.insets = new Insets(0, 0, 0, 0);
            gridbag.setConstraints(mlLabel, gbc);

            topPanel.add(mlLabel);
        }

        // The checkbox is recreated on every call, so getDisplayAgainChkboxState should be applied
        // through initializePage after creation.
        m_displayAgainChkbox = new LWCheckbox(m_msgBundle.getMessage("4001", false), null, true);
        m_displayAgainChkbox.addItemListener(this);
        pageContent.add(m_displayAgainChkbox, "South");
    } // end of onCreatePage

    /**
     * Method executed when display again checkbox state has changed.
     * Should be overridden to provide this implementation.
     */
    public abstract void onDisplayAgainChkboxStateChanged(boolean state);

    public void setObject(VboObject obj) {
        // Narrowing throws if the object is not a VboDBObject, so callers must pass the same kind
        // of object the constructor took.
        _obj = VboDBObjectHelper.narrow(obj);
    }

}
