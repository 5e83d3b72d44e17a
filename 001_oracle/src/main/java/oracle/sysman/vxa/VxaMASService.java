package oracle.sysman.vxa;

/**
 * A service running inside the management server's VM; it exports its CORBA objects once all
 * services have started and can be killed when the repository connection is lost.
 */
public interface VxaMASService extends VxaService
{
    /**
     * The result tells whether exporting succeeded.
     */
    boolean exportServices();

    /**
     * VxaMASServiceImpl's version just calls stopService.
     */
    void killService();
}
