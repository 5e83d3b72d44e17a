/*
 * Builds and fills a general page that shows one VboiTransaction inside a database property sheet.
 * onCreatePage lays out caption and value label pairs in a GridBagLayout. It puts the three time
 * values in a titled group box and the comment text area in a second group box, which takes all
 * spare height. initializePage then calls init(1) on the held transaction and copies each of its
 * string properties into the matching value label or the text area, so onCreatePage must run
 * before it. The transaction comes from the constructor or setObject, and getObject hands the same
 * reference back to the base page.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiTransaction;
import oracle.sysman.vbo.vboi.VboiTransactionHelper;
import oracle.sysman.vto.VtoDBPropertyPage;

public class VtoiTransactionGenPage extends VtoDBPropertyPage {
    /**
     * Shared by all instances; message keys such as "3005" and "3016" to "3024" are looked up in
     * the "Vtoi" bundle to get the page title and the captions.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Stays null until getImgBundle is first called, which creates it on demand.
     */
    private ImageBundle m_imgBundle;
    private boolean m_keydown = false;
    /**
     * Each caption label pairs with the value label declared after it; captions get their text
     * once at creation, and only the value labels are written by initializePage.
     */
    private LWLabel localIDLabel;
    private LWLabel localIDValueLabel;
    private LWLabel globalIDLabel;
    private LWLabel globalIDValueLabel;
    private LWLabel stateLabel;
    private LWLabel stateValueLabel;
    private LWLabel adviceLabel;
    private LWLabel adviceValueLabel;
    private LWLabel failTimeLabel;
    private LWLabel failTimeValueLabel;
    private LWLabel retryTimeLabel;
    private LWLabel retryTimeValueLabel;
    private LWLabel forceTimeLabel;
    private LWLabel forceTimeValueLabel;
    /**
     * Receives the transaction comment; it fills the comment group box in both directions.
     */
    private LWTextArea commentTextArea;

    /**
     * The transaction shown on the page; setObject replaces it and getObject returns it.
     */
    private VboiTransaction obj;

    /**
     * The page title is message 3005 from the Vtoi bundle; no components are built here, since
     * onCreatePage does that.
     */
    public VtoiTransactionGenPage(VboiTransaction vboObj) {
        super(msgBundle.getMessage("3005", false));
        obj = vboObj;
    }

    /**
     * Fills a fresh GridBagConstraints from the arguments, registers it for the component and then
     * adds the component. The container's layout must already be a GridBagLayout or the cast below
     * throws ClassCastException; onCreatePage sets one on this page and on both group panels
     * before adding anything to them.
     */
    private void addComponent(Container container,
                              Component component,
                              int anchor,
                              int fill,
                              int gridheight,
                              int gridwidth,
                              int gridx,
                              int gridy,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double weightx,
                              double weighty) 
    {

        GridBagLayout gbag = (GridBagLayout) container.getLayout();
        // A new constraints object on every call, so settings used for one component never carry
        // over to the next.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        gbag.setConstraints(component, c);
        container.add(component);
    }

    /**
     * Creates the image bundle from the base page's image loader on the first call and returns the
     * same instance on later calls.
     */
    private ImageBundle getImgBundle() {
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
        }
        return m_imgBundle;
    }

    /**
     * Hands the base page the same transaction reference held in obj, typed as VboObject.
     */
    protected VboObject getObject() {
        return obj;
    }

    /**
     * Loads the transaction and copies its values into the widgets built by onCreatePage; if that
     * method has not run yet, the first setText throws NullPointerException because the labels are
     * still null.
     */
    protected void initializePage() {
        try {
            // init must succeed before any getter is read; if init or a getter throws either Vbo
            // exception, the trace is printed, the remaining setText calls are skipped and those
            // widgets keep whatever text they already had.
            obj.init(1);
            localIDValueLabel.setText(obj.getLocalID());
            globalIDValueLabel.setText(obj.getGlobalID());
            stateValueLabel.setText(obj.getState());
            adviceValueLabel.setText(obj.getAdvice());
            failTimeValueLabel.setText(obj.getFailTime());
            retryTimeValueLabel.setText(obj.getRetryTime());
            forceTimeValueLabel.setText(obj.getForceTime());
            commentTextArea.setText(obj.getComment());
        } catch (VboInitFailureException e) {
            e.printStackTrace();
        } catch (VboInsufficientInitException e) {
            e.printStackTrace();
        }
        // Placed after the try block, so the help book and topic are set even when loading the
        // transaction failed.
        this.setHelpBook("master");

        // This is where we set the online help topic
        this.setHelpTopic("VtoiTransactionGenPage");
    }

    /**
     * Every component uses RELATIVE for gridx and gridy, so it lands right after the one added
     * before it. A caption with gridwidth 1 followed by a value with REMAINDER therefore forms one
     * row: the local ID caption takes column 0 and its value fills the rest of row 0, and the
     * global ID pair then starts row 1.
     */
    protected void onCreatePage() {
        setLayout(new GridBagLayout());
        // One zero insets object is shared by every component, so no component gets an extra
        // margin.
        Insets theInsets = new Insets(0, 0, 0, 0);

        // Captions use weightx 0.0 and fill NONE so they keep their preferred width, while the
        // value labels use weightx 1.0 and HORIZONTAL fill and take all extra width.
        String tmpStr = msgBundle.getMessage("3016", false);
        localIDLabel = new LWLabel(tmpStr);
        this.addComponent(this,
                          localIDLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        // Created without text; initializePage sets it from getLocalID.
        localIDValueLabel = new LWLabel();
        this.addComponent(this,
                          localIDValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3017", false);
        globalIDLabel = new LWLabel(tmpStr);
        this.addComponent(this,
                          globalIDLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        globalIDValueLabel = new LWLabel();
        this.addComponent(this,
                          globalIDValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3018", false);
        stateLabel = new LWLabel(tmpStr);
        this.addComponent(this,
                          stateLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        stateValueLabel = new LWLabel();
        this.addComponent(this,
                          stateValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3019", false);
        adviceLabel = new LWLabel(tmpStr);
        this.addComponent(this,
                          adviceLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        adviceValueLabel = new LWLabel();
        this.addComponent(this,
                          adviceValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        // The three time rows go into this nested container so they can be framed together; its
        // GridBagLayout is set before any child is added because addComponent casts the
        // container's layout.
        EwtContainer timesPanel = new EwtContainer();
        timesPanel.setLayout(new GridBagLayout());

        tmpStr = msgBundle.getMessage("3020", false);
        // The group box painter draws a border titled with message 3020 around the time rows.
        timesPanel.setBorderPainter(UIManager.createGroupBoxPainter(tmpStr));

        // Added as a full-width row below the advice row; it stretches horizontally but keeps its
        // preferred height because weighty is 0.0.
        this.addComponent(this,
                          timesPanel,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3021", false);
        failTimeLabel = new LWLabel(tmpStr);
        // The time labels are added to timesPanel, not to the page, so their RELATIVE positions
        // and REMAINDER widths count within that panel's own grid, starting again from its first
        // row.
        this.addComponent(timesPanel,
                          failTimeLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        failTimeValueLabel = new LWLabel();
        this.addComponent(timesPanel,
                          failTimeValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3022", false);
        retryTimeLabel = new LWLabel(tmpStr);
        this.addComponent(timesPanel,
                          retryTimeLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        retryTimeValueLabel = new LWLabel();
        this.addComponent(timesPanel,
                          retryTimeValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        tmpStr = msgBundle.getMessage("3023", false);
        forceTimeLabel = new LWLabel(tmpStr);
        this.addComponent(timesPanel,
                          forceTimeLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.NONE,
                          1,
                          1,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          0.0,
                          0.0);

        forceTimeValueLabel = new LWLabel();
        this.addComponent(timesPanel,
                          forceTimeValueLabel,
                          GridBagConstraints.WEST,
                          GridBagConstraints.HORIZONTAL,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          0.0);

        // A second framed group, titled with message 3024, that holds only the comment text area.
        EwtContainer commentPanel = new EwtContainer();
        commentPanel.setLayout(new GridBagLayout());

        tmpStr = msgBundle.getMessage("3024", false);
        commentPanel.setBorderPainter(UIManager.createGroupBoxPainter(tmpStr));

        // The only component on the page with weighty 1.0 and BOTH fill, so all spare vertical
        // space goes to the comment group and every row above it keeps its preferred height.
        this.addComponent(this,
                          commentPanel,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.BOTH,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          1.0);

        // As the panel's only child with both weights at 1.0 and BOTH fill, the text area covers
        // the whole comment panel.
        commentTextArea = new LWTextArea();
        this.addComponent(commentPanel,
                          commentTextArea,
                          GridBagConstraints.CENTER,
                          GridBagConstraints.BOTH,
                          1,
                          GridBagConstraints.REMAINDER,
                          GridBagConstraints.RELATIVE,
                          GridBagConstraints.RELATIVE,
                          theInsets,
                          0,
                          0,
                          1.0,
                          1.0);
    }

    /**
     * Narrows the generic object to a VboiTransaction through the helper and stores it; the
     * widgets are not refreshed here, only on the next initializePage.
     */
    public void setObject(VboObject object) {
        obj = VboiTransactionHelper.narrow(object);
    }
}
