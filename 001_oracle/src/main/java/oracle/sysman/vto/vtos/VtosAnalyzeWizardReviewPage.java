/*
 * Builds the summary page of the analyze wizard: a word-wrapped message above a read-only,
 * scrollable text area. The text area is filled with the analyze object's summary each time the
 * page becomes active. Backward navigation takes its target from the shared wizard object, which
 * earlier pages filled with their own indexes. setObject can swap in a different analyze object,
 * and later activations then show that object's summary.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtosAnalyzeWizardReviewPage extends VtoDBDynamicWizardPage
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * The analyze object whose summary is displayed; replaced by setObject.
     */
    private VbosAnalyze obj;
    private VtosAnalyzeWizardObject m_vtoObj = null;
    private boolean m_bBackButtonDisabled = false;
    private GridBagLayout gridbag = new GridBagLayout();
    private MultiLineLabel nlsLabel = null;
    private LWTextArea summaryTextArea = null;
    private ScrollBox summaryScroll = null;
    /**
     * The wizard dialog, looked up once on first activation and reused for cursor changes.
     */
    private BufferedDialog m_dialog;

    public VtosAnalyzeWizardReviewPage(VbosAnalyze analyze, VtosAnalyzeWizardObject vtoObj)
    {
        super(m_msgBundle.getMessage("5104", false), analyze);
        obj = analyze;
        m_vtoObj = vtoObj;
    }

    /**
     * The label row fills horizontally with weighty 0. The scroll box below uses BOTH fill with
     * weighty 1.0, so all extra height goes to the summary text. Both rows use REMAINDER width, so
     * each takes its own row.
     */
    protected EwtContainer createSummaryPanel()
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(gridbag);
        String message = m_msgBundle.getMessage("5446", false);
        nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), message);
        ((LWComponent)nlsLabel).setAlignment(1);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.insets = new Insets(10, 10, 0, 10);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 1.0D;
        constraints.weighty = 0.0D;
        gridbag.setConstraints(nlsLabel, constraints);
        ((Container) (container)).add(nlsLabel);
        summaryTextArea = new LWTextArea("");
        ((LWTextComponent)summaryTextArea).setEditable(false);
        summaryScroll = new ScrollBox(summaryTextArea, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridheight = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.gridx = GridBagConstraints.RELATIVE;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.insets = new Insets(0, 10, 10, 10);
        constraints.ipadx = 0;
        constraints.ipady = 0;
        constraints.weightx = 1.0D;
        constraints.weighty = 1.0D;
        gridbag.setConstraints(summaryScroll, constraints);
        ((Container) (container)).add(summaryScroll);
        return container;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * Pops the most recently saved page index from the wizard object, so each call consumes one
     * entry. Calling it twice for a single back move would skip a page.
     */
    public int getPreviousPageIndex()
    {
        int previousPageIndex = m_vtoObj.getPreviousPageIndex();
        m_vtoObj.removePreviousPageIndex();
        return previousPageIndex;
    }

    protected void initializePage()
    {
    }

    protected void onCreatePage()
    {
        // The summary panel goes in the centre of the titled panel, beside the page image from the
        // Vtos image bundle.
        Container container = createTitledPanel();
        createPagePanel((new ImageBundle(((VtoWizardPage)this).getImageLoader(), "Vtos")).getImage("1333"), container);
        new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0.0D;
        constraints.weighty = 0.0D;
        container.add(createSummaryPanel(), "Center");
    }

    /**
     * The summary is read again on every activation rather than once at creation. If the analyze
     * object is not sufficiently initialised, the trace is printed and the text area keeps its
     * previous text. The cursor is set before the read and restored after it.
     */
    protected void onSetActive()
    {
        if(m_dialog == null)
            m_dialog = ((VtoWizardPage)this).getWizard().getWizDialog();
        VtxWindowsUtil.setCursor(3, m_dialog);
        super.onSetActive();
        try
        {
            ((LWTextComponent)summaryTextArea).setText(obj.getSummary());
        }
        catch(VboInsufficientInitException e)
        {
            e.printStackTrace();
        }
        VtxWindowsUtil.setCursor(0, m_dialog);
    }

    protected void setHelp()
    {
        ((VtoWizardPage)this).setHelpBook("master");
        ((VtoWizardPage)this).setHelpTopic("VtosAnalyzeWizardSummaryPage");
    }

    /**
     * Narrows the generic object to the analyze type before storing it.
     */
    public void setObject(VboObject object)
    {
        obj = VbosAnalyzeHelper.narrow(object);
    }

}
