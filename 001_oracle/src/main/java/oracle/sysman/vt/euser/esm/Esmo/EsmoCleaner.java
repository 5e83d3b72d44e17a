/*
 * A single-method callback for releasing resources, registered through
 * EsmoAppComponent.addCleaner.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public interface EsmoCleaner {
   void cleanupResources();
}
