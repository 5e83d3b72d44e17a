/*
 * Holds the platform file separator, read once from the system property.
 */
package oracle.sysman.vxx;

public interface VxxConst {
    String FILE_SEPARATOR = System.getProperty("file.separator");
}
