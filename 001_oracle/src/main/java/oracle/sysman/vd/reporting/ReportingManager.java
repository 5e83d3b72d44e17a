/*
 * Declares the remote reporting operations: fetching a target type's GIF image, reading and
 * changing the web publishing configuration in the repository, checking super-user rights and
 * listing target NLS names. Each operation signals failure through a CORBA exception. The int
 * constants are numbered failure codes in two groups, one below 20 and one from 20 up.
 */
package oracle.sysman.vd.reporting;

public interface ReportingManager extends com.inprise.vbroker.CORBA.Object
{

    final static public int SQL_LOST_CONNECTION = 1;
    final static public int SQL_EXCEPTION = 2;
    final static public int REPOSITORY_UPDATE_FAILED = 3;
    final static public  int SUPER_ADMIN_QUERY_FAILED = 4;
    final static public int FAILURE_AT_WEBSERVER = 5;
    final static public int REPOSITORY_QUERY_FAILED = 6;
    final static public int WEBSERVER_CONTACT_FAILED = 10;
    final static public int NOT_SUPER_ADMIN = 11;
    final static public int WEBSERVER_ALREADY_CONFIGURED = 13;

    final static public int ILLEGAL_WEB_SERVER = 20;
    final static public int NOT_YET_CONFIGURED = 21;
    final static public int CRYPTO_SERVER_ERROR = 22;



public void getReportsUserCreds(String name)
throws oracle.sysman.vd.reporting.UserCredsException;

/**
 * Returns the image for the given target type as raw bytes, or raises GifFileException carrying a
 * wide-string reason.
 */
public byte[] getTargetGifFile(String targetType)
throws oracle.sysman.vd.reporting.GifFileException;

public PublishingConfig getPublishingConfig()
throws oracle.sysman.vdb.VdbSQLException,
oracle.sysman.vdb.VdbLostConnectionException;


public void validateSuperUser(oracle.sysman.vxx.VxxOEMKey key)
throws oracle.sysman.vd.reporting.PublishingConfigException;


public void configureAtRepository(PublishingConfig config)
throws oracle.sysman.vd.reporting.PublishingConfigException;


public void deconfigureAtRepository()
throws oracle.sysman.vd.reporting.PublishingConfigException;

/**
 * Takes the host and both ports as separate arguments along with a key, whereas
 * configureAtRepository takes a whole PublishingConfig.
 */
public void configurePublishing(String host,int webServerPort,int sslPort,oracle.sysman.vxx.VxxOEMKey key)
throws oracle.sysman.vd.reporting.PublishingConfigException;


public void deconfigurePublishing(oracle.sysman.vxx.VxxOEMKey key)
throws oracle.sysman.vd.reporting.PublishingConfigException;

public oracle.sysman.vxx.VxxNameValuePair[] getTargetNLSNames()
throws oracle.sysman.vdb.VdbSQLException,
oracle.sysman.vdb.VdbLostConnectionException;
}
