/*
 * Job task that passes the fixed keys export and fullexport to its base class.
 */
package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;


public class VtonExportWizardTask extends VtoBaseJobTask
{

  public VtonExportWizardTask()
  {
    super( "export", "fullexport" );
  }
}
