package oracle.sysman.vtd.guiUtil;

/**
 * VtdProgressClient is implemented by the object that will present information
 * about the current progress to the user.
 *
 */

public interface VtdProgressClient
{
    /**
     * Get the name of the target for the given step.
     */
    public String getTargetName(int stepNum);
    /**
     * Gets the host value for the given step, alongside getTargetName.
     */
    public String getTargetDGHost(int stepNum);
}
