/*
 * Declares the remote operations of the reporting service: writing and reading the repository
 * configuration, setting up and tearing down publishing, delivering credentials, looking up GIFs
 * and labels, and checking for a super-user, each reporting failure through its own exception
 * type.
 */
package oracle.sysman.vd.reporting;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;

public interface ReportingManagerOperations
{
  public void configureAtRepository(PublishingConfig config) throws PublishingConfigException;
  public void configurePublishing(String webServerName, int httpPort, int httpsPort, VxxOEMKey key) throws PublishingConfigException;
  public void deconfigureAtRepository() throws PublishingConfigException;
  public void deconfigurePublishing(VxxOEMKey key) throws PublishingConfigException;
  public PublishingConfig getPublishingConfig() throws VdbSQLException, VdbLostConnectionException;
  /**
   * Returns nothing because the credentials are pushed to the web server rather than handed back
   * to the caller.
   */
  public void getReportsUserCreds(String webServerName) throws UserCredsException;
  public byte[] getTargetGifFile(String imageName) throws GifFileException;
  public VxxNameValuePair[] getTargetNLSNames() throws VdbSQLException, VdbLostConnectionException;
  public void validateSuperUser(VxxOEMKey key) throws PublishingConfigException;
}
