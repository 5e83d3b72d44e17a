/*
 * Job task registered with its base under the fixed names "import" and "fullimport".
 */
package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;

public class VtonImportWizardTask extends VtoBaseJobTask
{  
    public VtonImportWizardTask()
    {
        super("import", "fullimport");  
    }

}
