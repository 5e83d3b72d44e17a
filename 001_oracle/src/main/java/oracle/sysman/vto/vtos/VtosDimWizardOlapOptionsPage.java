/*
 * Shows a single VtosDimOlapOptionsComponent that fills the whole page in both directions and
 * forwards show and dimension-change notifications to it.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;

class VtosDimWizardOlapOptionsPage extends DimensionWizardPage {
    private VtosDimOlapOptionsComponent _component;

    private static final String _TITLE_KEY = "WIZARD_OLAPOPTIONS_TITLE";
    private static final String _CAPTION_KEY = "WIZARD_OLAPOPTIONS_TEXT";

    private static final String _HELP_TOPIC =
            "vtolap_create_dimension_wizard_specify_olap_options";

    public VtosDimWizardOlapOptionsPage(DimensionWizard wizard) {
        super(wizard);
    }

    public void componentShown(ComponentEvent event) {
        super.componentShown(event);
        // The component refreshes itself each time the page becomes visible.
        _component.componentShown();
    }

    protected void createComponents(Container parent) {
        // Built with the page's dimension, the page itself and the wizard.
        _component = new VtosDimOlapOptionsComponent(getDimensionImpl(), this, getDimensionWizard());

        // Top-level layout
        parent.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(5, 5, 5, 5);
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;

        parent.add(_component, c);
    }

    protected String getCaptionKey() {
        return _CAPTION_KEY;
    }

    protected String getHelpTopic() {
        return _HELP_TOPIC;
    }

    protected String getTitleKey() {
        return _TITLE_KEY;
    }

    public void updateDimension(DimensionImpl oldValue, DimensionImpl newValue) {
        super.updateDimension(oldValue, newValue);
        // The component is null until createComponents runs.
        if (_component != null) {
            // Refreshed with the page's current dimension from getDimensionImpl rather than with
            // either argument.
            _component.updateDimension(getDimensionImpl());
        }
    }
}
