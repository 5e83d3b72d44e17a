package oracle.sysman.vtcConsole.vtcd;

/**
 * Configuration exception for a duplicate configuration.
 */
class VtcdDuplicateConfigException extends VtcdConfigException {

    public VtcdDuplicateConfigException(String description)
    {
        // The description is passed to the base exception unchanged.
        super(description);
    }

}
