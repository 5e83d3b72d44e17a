/*
 * Welcome page of the summary wizard. onCreatePage builds a titled panel with an image from the
 * "Vtos" image bundle and a word-wrapped introductory text from the "Vtos" message bundle, then
 * sets the help book and topic. The page also listens for item events: selecting the source clears
 * its displayed flag, and deselecting sets it. setObject replaces the summary manager given to the
 * constructor.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSummaryManager;
import oracle.sysman.vbo.vbos.VbosSummaryManagerHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtosSMWelcomePage extends VtoDBDynamicWizardPage
    implements ItemListener
{

    /**
     * Shared by all instances and loaded by the static block when the class is initialized, which
     * has to happen before the constructor builds the title from it.
     */
    private static MessageBundle m_msgBundle;
    private VbosSummaryManager obj;
    private LWCheckbox _showPageCheck;
    /**
     * False until setPageDisplayed or itemStateChanged changes it.
     */
    private boolean _displayed;

    public VtosSMWelcomePage(VbosSummaryManager summaryManager)
    {
        super(m_msgBundle.getMessage("3709", false), summaryManager);
        obj = summaryManager;
    }

    protected void initializePage()
    {
    }

    public boolean isPageDisplayed()
    {
        return _displayed;
    }

    public void itemStateChanged(ItemEvent event)
    {
        // Inverted mapping: SELECTED gives false, and any other state change, such as DESELECTED,
        // gives true.
        setPageDisplayed(event.getStateChange() != ItemEvent.SELECTED);
    }

    protected void onCreatePage()
    {
        Container container = createTitledPanel();
        // The image is placed beside the titled container by createPagePanel; the container then
        // holds the text content.
        createPagePanel(new ImageBundle(getImageLoader(), "Vtos").getImage("1408"), container);
        String text = m_msgBundle.getMessage("6005", false);
        EwtContainer contentPanel = new EwtContainer();
        container.add("Center", contentPanel);
        // The 10-pixel vertical gap only matters if more regions are added; just the centre region
        // is used here.
        contentPanel.setLayout(new BorderLayout(0, 10));
        MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
        label.setPreferredAspectRatio(0.0F);
        label.setBorderPainter(new FixedBorderPainter(0, 0, 10, 0));
        contentPanel.add("Center", label);
        setHelpBook("master");
        setHelpTopic("vtolap_summary_advisor_wizard_introduction");
    }

    public void setObject(VboObject object)
    {
        // Replaces the summary manager with the narrowed form of the given object.
        obj = VbosSummaryManagerHelper.narrow(object);
    }

    public void setPageDisplayed(boolean pageDisplayed)
    {
        // Changes only on a different value; an equal value leaves the flag as it was.
        if(_displayed != pageDisplayed)
        {
            _displayed = pageDisplayed;
        }
    }

    static 
    {
        m_msgBundle = new MessageBundle("Vtos");
    }
}
