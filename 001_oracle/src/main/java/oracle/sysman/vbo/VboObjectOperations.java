/*
 * Declares the remote operations of a VBO object on top of ServerObjectOperations: applying and
 * reporting serialized diff sets, init and reinit, datasource update and removal, identity checks,
 * and choosing how modification is detected.
 */
package oracle.sysman.vbo;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

public interface VboObjectOperations extends ServerObjectOperations {
    byte[] applyDiffs(byte[] changes) throws VboInsufficientInitException;

    byte[] getObjectMods();

    void init(int validMask) throws VboInitFailureException;

    void reinit() throws VboInitFailureException;

    void removeFromDataSource() throws VboDataSourceUpdateException;

    boolean sameBaseObject(VboObject other);

    void updateDataSource(boolean finalize)
            throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    void useSimpleDiff(boolean flag);
}
