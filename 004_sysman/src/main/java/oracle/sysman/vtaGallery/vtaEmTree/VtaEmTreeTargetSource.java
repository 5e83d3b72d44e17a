package oracle.sysman.vtaGallery.vtaEmTree;

/**
 * This is a interface for providing target information to VTA Infrastructure. The information provided through
 * this class interface is used by VTA components infrastructure to query and display target information.
 *
 */
public interface VtaEmTreeTargetSource {

    /**
     * This method returns the name of the target which the data provider holds the data. The name should be unique
     * within the targets managed by OMS.
     * @return unique name of the target to be plotted.
     */
    public String getTargetName();

}
