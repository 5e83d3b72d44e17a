/*
 * Wraps a transaction back-end object for the VtoDBObject property-sheet framework. Most
 * constructors pass the back-end class name together with identity, session or credential
 * arguments to the superclass. The constructor taking a VboiTransaction instead attaches an
 * existing back end directly, and the no-argument one does neither. getPageAt narrows the back end
 * and builds the single general page from it.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiTransaction;
import oracle.sysman.vbo.vboi.VboiTransactionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtoiTransaction extends VtoDBObject
{
    // Message Bundle
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    public VtoiTransaction() {
    }

    public VtoiTransaction(String transactionId, VdbIDLSession com,int privilege, VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", transactionId, com, privilege,targetServer);
    }

    public VtoiTransaction(String transactionId, VxxTargetCredentials credentials,
                                           int privilege, VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", transactionId, credentials, privilege,targetServer);
    }

    public VtoiTransaction(VboiTransaction transaction)
    {
        // Skips superclass creation and sets the given back end directly.
        setBackendObj(transaction);
    }

    public VtoiTransaction(VdbIDLSession com, VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", com, targetServer);
    }

    public VtoiTransaction(VtoObject owner, VdbIDLSession com,VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", owner, com, targetServer);
    }

    public VtoiTransaction(VtoObject owner, VxxTargetCredentials credentials,
                                           VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", owner, credentials,targetServer);
    }

    public VtoiTransaction(VxxTargetCredentials credentials, VboDBServer targetServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiTransaction", credentials,targetServer);
    }

    public boolean arePagesResizable() {
        return true;
    }

    public String getDisplayName() {
        return msgBundle.getMessage("3002",false);
    }

    public Dimension getMinimumPageSize() {
        // Minimum page size 350x350; the preferred size below is 380x450.
        return new Dimension(350,350);
    }

    /**
     * One advanced and one basic page are reported, but getPageAt builds only index 0; any other
     * index returns null.
     */
    public int getNumAdvancedPages() {
        return 1;
    }

    public int getNumBasicPages() {
        return 1;
    }

    public VtoPropertyPage getPageAt(int i) {
        // Narrowing happens before the switch, so it runs for every index, including ones that
        // then return null.
        VboiTransaction ori = VboiTransactionHelper.narrow(getBackendObj());
        switch(i) {
            case 0 :
                return new VtoiTransactionGenPage(ori);
        }
        return null;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(380,450);
    }

}
