/*
 * Read-only property page that shows a measure's general details: name, display name, source
 * column, data type and description. onCreatePage places a measure image on the west side and a
 * GridBagLayout panel in the centre. In that panel, addLabel and addField put each label beside
 * its field, one row per label and field. initializePage loads the measure at init level 1 and
 * copies its CubeMeasureInfo into the widgets. The text fields are not editable and the choice is
 * disabled, so the page only displays values.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.olap.Measure;
import oracle.sysman.vbo.olap.MeasureHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class MeasureGenPage extends VtoDBPropertyPage {

    private Measure m_vboObj = null;
    private LWTextField m_nameField = null;
    private LWTextField m_dNameField = null;
    private LWChoice m_sColChoice = null;
    private LWTextField m_dTypeField = null;
    private LWTextArea m_descField = null;
    private static final String _HELP_TOPIC = "vtolap_measure_property_sheet_general_page";

    public MeasureGenPage(Measure vboObj) {
        super(CubeGenPage.s_msgBundle.getMessage("3010", false));
        m_vboObj = vboObj;

        ((LWComponent)this).setHelpBook("master");
        ((LWComponent)this).setHelpTopic(_HELP_TOPIC);
    }

    /**
     * Setting gridwidth to REMAINDER makes the field the last cell in its row, so the next label
     * starts a new row. Callers pass zero weights for single-line fields and 1.0 with BOTH for
     * widgets that should absorb extra space.
     */
    protected void addField(EwtContainer container, LWComponent field,
                            double weightx, double weighty, int fill) {
        GridBagLayout gridBag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = fill;
        gbc.insets = new Insets(0, 10, 5, 5); // top, left, bottom, right
        gridBag.setConstraints(field, gbc);
        container.add(field);
    }

    /**
     * gridTerminatorWidth is used as the label's gridwidth. A value of 1 leaves the label in one
     * cell with its field to its right. A value of 0 equals GridBagConstraints.REMAINDER, so the
     * label takes the whole row and its field drops to the row below.
     */
    protected void addLabel(EwtContainer container, LWLabel label,
                            int gridTerminatorWidth) {
        GridBagLayout gridBag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth = gridTerminatorWidth;
        gbc.gridheight = 1;
        gbc.insets = new Insets(0, 10, 5, 5); // top, left, bottom, right
        gridBag.setConstraints(label, gbc);

        container.add(label);
    }

    protected VboObject getObject() {
        return m_vboObj;
    }

    /**
     * Depends on onCreatePage having built the fields. An init failure is reported and the method
     * still tries to read the info. A null CubeMeasureInfo leaves every field empty.
     */
    protected void initializePage() {

        try {
            m_vboObj.init(1);
        } catch (VboInitFailureException ifex) {
            VxxtTRACE.out(
                "" + ifex + ": " + ifex.reason);
            CubeGenPage.showAlert(((VtoPropertyPage)this).getFrame(),
                MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                0,
                1);
        }
        try {
            CubeMeasureInfo measureInfo = m_vboObj.getMeasureInfo();
            if (measureInfo != null) {
               m_nameField.setText(measureInfo.name);
               m_dNameField.setText(measureInfo.dName);
               // The choice is only a display, so the one source column is added as its only item
               // and then selected.
               m_sColChoice.addItem(measureInfo.sCol);
               m_sColChoice.select(measureInfo.sCol);
               m_dTypeField.setText(measureInfo.dType);
               m_descField.setText(measureInfo.desc);
            }
        } catch(VboInsufficientInitException ex) {
            VxxtTRACE.out(
                "" + ex + ". Necessary init level: "
                + new Integer(ex.necessaryInit));
            CubeGenPage.showAlert(((VtoPropertyPage)this).getFrame(),
                MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
                0,
                1);
        }
    }

    protected void onCreatePage() {
        LWLabel label;
        Image img = null;
        Container container = (Container) this;
        ImageBundle  imageBundle =
          new ImageBundle(((VtoPropertyPage)this).getImageLoader(),
            "VtOlap");
        // BorderLayout holds the image on the west and the field panel in the centre, and the
        // fixed border painter adds a 10-pixel margin on all four sides.
        container.setLayout(new BorderLayout());

        ((EwtComponent) container).setBorderPainter(
            new FixedBorderPainter(10, 10, 10, 10));

        // Setup the measure image.
        img = imageBundle.getImage("1004");
        container.add(new ImageCanvas( img), BorderLayout.WEST);

        // Setup the fields to the right of the image.
        EwtContainer panel = new EwtContainer();
        container.add(panel, BorderLayout.CENTER);
        GridBagLayout gridBag = new GridBagLayout();
        panel.setLayout(gridBag);

        //Name Label
        String labelText = CubeGenPage.s_msgBundle.getMessage("3043", false);
        label = new LWLabel(labelText);
        addLabel(panel, label, 1);

        m_nameField = new LWTextField();
        m_nameField.setEditable(false);
        addField(panel, m_nameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        label.setLabelFor(m_nameField);

        labelText = CubeGenPage.s_msgBundle.getMessage("3021",false);
        label = new LWLabel(labelText);
        addLabel(panel, label, 1);

        m_dNameField = new LWTextField();
        m_dNameField.setEditable(false);
        addField(panel, m_dNameField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        label.setLabelFor(m_dNameField);
        // Turns the mnemonic marker in the label text into a keyboard shortcut for the field that
        // setLabelFor has just linked.
        MnemonicUtils.processMnemonic(label);

        labelText = CubeGenPage.s_msgBundle.getMessage("3044", false);
        label = new LWLabel(labelText);
        addLabel(panel, label, 1);

        m_sColChoice = new LWChoice();
        m_sColChoice.setEnabled(false);
        addField(panel, m_sColChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        label.setLabelFor(m_sColChoice);
        MnemonicUtils.processMnemonic(label);

        labelText = CubeGenPage.s_msgBundle.getMessage("3045", false);
        label = new LWLabel(labelText);
        addLabel(panel, label, 1);

        m_dTypeField = new LWTextField();
        m_dTypeField.setEditable(false);
        addField(panel, m_dTypeField, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
        label.setLabelFor(m_dTypeField);

        labelText = CubeGenPage.s_msgBundle.getMessage("3025", false);
        label = new LWLabel(labelText);
        // Passing 0, which is REMAINDER, puts the description label on its own row, so the
        // multi-line area below it can span the panel width.
        addLabel(panel, label, 0);

        m_descField = new LWTextArea();
        m_descField.setEditable(false);
        // Weights of 1.0 on both axes, with BOTH fill, let the description area grow with the
        // page.
        addField(panel, m_descField, 1.0, 1.0, GridBagConstraints.BOTH);
        label.setLabelFor(m_descField);
        MnemonicUtils.processMnemonic(label);

        // Add invisible component to take up space at the bottom.
        LWComponent empty = new LWComponent();
        // This filler has the same 1.0 weights as the description area, so the two share any
        // leftover vertical space and the rows above stay packed at the top.
        addField(panel, empty, 1.0, 1.0, GridBagConstraints.BOTH);
    }

    protected void setObject(VboObject vboObj) {
        m_vboObj = MeasureHelper.narrow(vboObj);
    }

}
