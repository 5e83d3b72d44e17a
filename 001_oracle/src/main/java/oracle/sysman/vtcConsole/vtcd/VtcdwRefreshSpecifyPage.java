/*
 * Shows the wizard's node list in a five-column grid built on the errors page, with the icon
 * column hidden and tooltips attached per column. Advancing is blocked while the inherited
 * initialization runs and then allowed, after which every node status is reported as changed. On
 * validation, the grid is disabled when the wizard object reports retries.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.GridTip;

class VtcdwRefreshSpecifyPage extends VtcdwErrorsPage
{

public VtcdwRefreshSpecifyPage(VtcDiscoveryObject i_wizardObject)
{
    super (VtcdwBasePage.getMessage("5051"), i_wizardObject); //$NON-NLS-1$
    setHelpBook("master"); //$NON-NLS-1$
    setHelpTopic("VtcdwRefreshSpecifyPage"); //$NON-NLS-1$
}

protected String[] getColumnHeaders()
{
    String[] columns =
    {
        getMessage("5158"), //$NON-NLS-1$
        "",  //reserved for icon //$NON-NLS-1$
        getMessage("5079"), //$NON-NLS-1$
        getMessage("5162"), //$NON-NLS-1$
        getMessage("5163") //$NON-NLS-1$
    };

    return columns;
}

protected TwoDDataSource getData()
{
    return new VtcdRefreshSpecifySource(getWizardObject().getNodeList());
}

protected Vector getText()
{
    Vector text = new Vector();
    text.addElement(getMessage("5071")); //$NON-NLS-1$
    text.addElement(getMessage("5072")); //$NON-NLS-1$
    text.addElement(getMessage("5073")); //$NON-NLS-1$
    return text;
}

protected void initializePage()
{
    // Advancing stays off until the inherited initialization returns, and is then turned back on.
    setCanAdvance(false);
    super.initializePage();
    setCanAdvance(true);
    getWizardObject().allStatusesChanged();
}

protected boolean isStep()
{
    return true;
}

protected void setColumnHandlers()
{
    super.setColumnHandlers();
    
    ((SpreadTable)(getMCW().getTable())).setColumnVisible(1, false);
    
    LWComponent comp = (LWComponent) getMCW().getGrid();
    // The five tooltip keys line up with the five columns; entries for columns 0 and 1 are null,
    // so those columns show no tooltip.
    comp.setToolTipValue(new GridTip("Vtcdw", new String[] {null,null,"5076","5077","5173"}));

}

public void wizardValidatePage(WizardEvent event)
{
    // Only when retries are pending is the grid disabled; otherwise validation leaves it
    // unchanged.
    if (getWizardObject().areRetries())
    {
        getMCW().setEnabled(false);
    }
}
}
