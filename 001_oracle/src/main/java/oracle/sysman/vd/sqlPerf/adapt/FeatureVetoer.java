package oracle.sysman.vd.sqlPerf.adapt;

/**
 * This interface is imposed onto classes conceived to allow certain repositories to activate or deactivate
 * functional features.
 */
public interface FeatureVetoer
{
    /**
     * Provides a mechanism by which a feature vetoer can hide a feature from the interface.
     *
     * @param feature the specific feature that might be "vetoed" (removed) from the current
     * implementation
     * @return true if VetoableFeature should be vetoed, false otherwise.
     */
    public abstract boolean vetoFeature(VetoableFeature feature);
}
