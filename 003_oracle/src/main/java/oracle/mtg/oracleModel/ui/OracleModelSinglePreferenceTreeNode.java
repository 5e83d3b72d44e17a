package oracle.mtg.oracleModel.ui;

import oracle.ewt.EwtComponent;

/**
 * OracleModelSinglePreferenceTreeNode
 *
 * Generic class for single tree node whose UI has 3 panels and where the middle panel is a
 * preference panel
 */
public abstract class OracleModelSinglePreferenceTreeNode extends OracleModelSingleThreePanelTreeNode{

    public OracleModelSinglePreferenceTreeNode(String type, int id, String name, String type_label) {
      super(type, id, name, type_label);
    }
            
    
    protected String middlePanelLabel() {
        return preferenceLabel();
    }
    
    protected EwtComponent middlePanel() {
        return getPreferenceUI();
    }

    /**
     * Subclasses supply the preference component and its label.
     */
    protected abstract EwtComponent getPreferenceUI();
    protected abstract String preferenceLabel();
}
