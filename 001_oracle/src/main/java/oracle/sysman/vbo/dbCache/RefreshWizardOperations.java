package oracle.sysman.vbo.dbCache;

/**
 * Interface definition: RefreshWizardOperations.
 */
public interface RefreshWizardOperations extends oracle.sysman.vbo.VboDBJobObjectOperations {
}
