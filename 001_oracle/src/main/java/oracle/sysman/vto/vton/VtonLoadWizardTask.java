package oracle.sysman.vto.vton;

import oracle.sysman.vto.VtoBaseJobTask;

/**
 * This is the Load script submission task.
 * @see VtonLoadWizardDisplay
 */
public class VtonLoadWizardTask 
 extends VtoBaseJobTask {

/**
 * The constructor for this task.
 */
 public VtonLoadWizardTask() {
  // Passes the fixed identifiers "load" and "fullload" to the base job task.
  super("load", "fullload");
 }

}
