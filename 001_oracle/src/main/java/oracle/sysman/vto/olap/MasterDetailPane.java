/*
 * Wizard pane that hands its add and edit button presses to a CubeDimPage. setButtonHandler must
 * be called before either button is used, because both handlers call through m_dimPage.
 */
package oracle.sysman.vto.olap;

import java.awt.Component;

import oracle.sysman.vto.vtos.IterativeWizardPane;
import oracle.sysman.vto.vtos.WizardSubpage;

public class MasterDetailPane extends IterativeWizardPane {
    private CubeDimPage m_dimPage = null;

    public MasterDetailPane
        (Component container, WizardSubpage[] subpages, boolean isFirst, 
        boolean isLast) 
    {
        super(container, subpages, isFirst, isLast);
    }


    protected void addButtonPressed() {
        m_dimPage.addItems();
    }

    protected void editButtonPressed(WizardSubpage selected) {
        m_dimPage.editItem(selected);
    }

    public void setButtonHandler(CubeDimPage dimPage){
       m_dimPage = dimPage;
    }
}
