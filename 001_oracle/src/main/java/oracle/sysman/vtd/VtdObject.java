package oracle.sysman.vtd;

import java.awt.Image;

/**
 * Objects that implement interface VtdObject must define certain basic kinds of data about themselves
 * so that they can be displayed in Lists, Trees, Explorers, etc.  These objects are responsible
 * for supplying that data.
 *
 */
public interface VtdObject
{
    /**
     *  Gets the id of the cartridge that manages  this service type.
     * @return the id of the cartridge that manages  this service type.
     */
    String getCartridgeId();

    /**
     * Gets the data gatherer for a service instance of this type.
     * @return the data gatherer for a service instance of this type.
     */
    VtdDataGatherer getDataGatherer() throws VtdException;

    /**
     * Gets a short description of this service type.
     * @return a short description of this service type.
     */
    String getDesc();

    /**
     * Gets the extended help object for this service type.
     * @return the extended help object for this service type.
     */
    VtdExtendedHelp getExtendedHelp() throws VtdException;

    /**
     *  Gets the icon that represents this service type.
     * @return the icon that represents this service type.
     */
    Image getIcon();

    /**
     * Get a descriptive label for this object.
     * @return a descriptive label for this object.
     */
    String getLabel();

    /**
     * Gets the Oracle SDK version that this service type is bound to.
     * @return the Oracle SDK version that this service type is bound to.
     */
    int getSDKVersion() throws VtdException;

    /**
     * Check if this object supports extended help.
     * @return <code>true</code> if this object supports extended help; <code>false</code> otherwise.
     */
    boolean supportsExtendedHelp();
}
