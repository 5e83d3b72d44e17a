package oracle.mtg.plugin.ui;

import oracle.mtg.migrationUI.UIIntegration;

/**
   <b>oracle.mtg.plugin.ui.WorkbenchIntegration</b> is the interface implemented by 
   the workbench integration. It extends <b>oracle.mtg.migrationUI.UIIntegration</b>.
 */
public interface WorkbenchIntegration extends UIIntegration
{
}
