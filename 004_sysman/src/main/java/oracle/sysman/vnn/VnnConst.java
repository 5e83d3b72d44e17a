/*
 * Shared paging constants: pager property descriptors, property key names, three pager result
 * codes, and system property names and a default port used to locate the management server.
 */
package oracle.sysman.vnn;

public interface VnnConst
{
    /**
     * Each descriptor gets its key, false, and a third argument that is null for all but TIMEOUT
     * and SUFFIX.
     */
    VnnPagerProperty COUNTRY_CODE        =
               new VnnPagerProperty("COUNTRY", false, null );

    VnnPagerProperty AREA_CODE           =
               new VnnPagerProperty("AREA_CODE", false, null );

    VnnPagerProperty PHONE_NUMBER        =
               new VnnPagerProperty("PHONE_NUMBER", false, null );

    VnnPagerProperty CONNECTION_DELAY    =
               new VnnPagerProperty("CONNECTION_DELAY", false, null );

    VnnPagerProperty TIMEOUT             =
               new VnnPagerProperty("TIMEOUT", false, "60" );

    VnnPagerProperty PAGER_TYPE          =
               new VnnPagerProperty("PAGER_TYPE", false, null );

    VnnPagerProperty SUFFIX               =
               new VnnPagerProperty("SUFFIX", false, "" );

    VnnPagerProperty PROTOCOL             =
               new VnnPagerProperty("PROTOCOL", false, null );

    VnnPagerProperty NAME                =
               new VnnPagerProperty("NAME", false, null );

    String CARRIER_NAMES = "CARRIER_NAMES";

    String TRACEFILENAME = "TRACEFILENAME";

    /**
     * VnnPagingConfigProperties reads the system property with this name to find the directory
     * above sysman/config/paging.cfg.
     */
    String ORACLEHOME = "ORACLE_HOME";

    String PAGING_TEST_MODE = "OEM.PAGING.TESTMODE";


    /**
     * PAGER_SUCCESSFUL, PAGER_BUSY and PAGER_FATAL_ERROR take the distinct values 0, 1 and 2.
     */
    int PAGER_SUCCESSFUL        = 0;

    int PAGER_BUSY              = 1;

    int PAGER_FATAL_ERROR       = 2;

    /* Run time prop for Oms boot port  */
    String BOOT_PORT_PROP = "oem.BootPort";

    /* Run time prop for Oms boot host   */
    String BOOT_HOST_PROP = "oem.BootHost";

    /* Oms host and port number properties */
    String OMS_PROP = "OEM.MANAGEMENT_SERVER";
    String OMS_PORT_PROP = "OEM.MANAGEMENT_SERVER.BOOTPORT";

    /**
     * Held as a string rather than an int, like the other property values declared here.
     */
    String OMS_PORT_DEFAULT = "7771";                    
}
