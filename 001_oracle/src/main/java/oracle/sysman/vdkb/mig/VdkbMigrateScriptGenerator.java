/*
 * Declares the remote operations of a migration script generator, on top of the base
 * database-object contract in VboDBObject. A caller starts with doInit, passing target credentials
 * and the directory for generated output, then configures the run with useScratchTS,
 * bUsingScratchTS and addTSToScript, and calls generateScript. Results are read back as strings
 * from getTclScript, getImpactReport and getScriptLog, or as MigrateWIPMessage entries from
 * getWIPMessages.
 */
package oracle.sysman.vdkb.mig;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdkbMigrateScriptGenerator
  extends VboDBObject
{
  /**
   * An int constant that shares the value 1 with STATE_MESSAGE but has a different type, so the
   * two cannot be confused where a short is expected.
   */
  public final static int GENERAL_INIT = 1;

  /**
   * A failure here is reported as the CORBA user exception that carries a reason string.
   */
  public void doInit(VxxTargetCredentials credentials, String scriptGenerationDirectory)
   throws VdkbMigrateScriptGeneratorException;
  public String getTclScript();
  public String getImpactReport();
  public void useScratchTS(String scratchTSName)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;
  public void bUsingScratchTS(boolean b)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboValidateException;
  public void addTSToScript(String tSName, int percentFull, int percentExtentFull, short option)
   throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException, VdkbMigrateScriptGeneratorException;
  public void generateScript(boolean isPrelim)
   throws VboInsufficientInitException, VbozDestinationException;
  public String getScriptLog();
  public void cancelScriptGeneration()
   throws VboInsufficientInitException, VbozDestinationException;
  public MigrateWIPMessage[] getWIPMessages()
  throws VboInsufficientInitException;
  public void cleanupMigrateScriptGenerator();
  public void updateScriptReport(short reportType)
   throws VboInsufficientInitException, VbozDestinationException, VdkbMigrateScriptGeneratorException;
  /**
   * Short message-kind codes; the three values 1, 2 and 3 are distinct.
   */
  public final static short STATE_MESSAGE = 1;
  public final static short PROGRESS_MESSAGE = 2;
  public final static short NULL_MESSAGE = 3;
}
