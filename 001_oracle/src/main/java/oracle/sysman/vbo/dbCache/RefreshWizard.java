package oracle.sysman.vbo.dbCache;

/**
 * Interface definition for: RefreshWizard.
 */
public interface RefreshWizard extends oracle.sysman.vbo.VboDBJobObject {

}
