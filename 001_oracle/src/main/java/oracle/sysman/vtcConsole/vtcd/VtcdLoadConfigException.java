package oracle.sysman.vtcConsole.vtcd;

/**
 * This exception gets thrown when loading of the configuration fails.
 */
class VtcdLoadConfigException extends VtcdConfigException {

    public VtcdLoadConfigException(String description)
    {
        // The description is passed to the base exception unchanged.
        super(description);
    }

}
