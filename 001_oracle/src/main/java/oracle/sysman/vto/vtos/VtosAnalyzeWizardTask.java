/*
 * Defines a job task that hands two fixed string keys to its base job task.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vto.VtoBaseJobTask;

public class VtosAnalyzeWizardTask extends VtoBaseJobTask
{
  public VtosAnalyzeWizardTask()
  {
    super("analyze", "fullanalyze");
  }
}
