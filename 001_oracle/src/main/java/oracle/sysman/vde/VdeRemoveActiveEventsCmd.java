package oracle.sysman.vde;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Removes events against the targets named in toRemove by grouping them per event id and
 * delegating to the base class in target mode.
 */
public class VdeRemoveActiveEventsCmd extends VdeRemActEvtAgainstAllTargetsCmd
{
    private VdiObjectInstID[]   toRemove               = null;

    private Hashtable           privilegeCache         = new Hashtable();

    private int                 failToRemove           = 0;

    private boolean             m_forceDeregister      = false;
    
    private boolean             m_localTransaction     = true;
    /**
     * Creates a new VdeRemoveActiveEventsCmd
     * 
     * @param sess
     *            the transaction session on which to perform this commmand
     * @param tr
     *            the read/write transaction on which to perform this command
     * @param toRemove
     *            an array of VdiObjectInstIDs of the events to be deleted
     * @param key
     *            an <B>OEMKey</B>
     * @param m_domain
     *            the domain name
     * @param myManager
     *            the VdeEventManagerImpl object to perfrm this command
     * @param m_forceDeregister
     *            flag to specify if deregistration should be attempted even if occurrence rows exist
     */
    VdeRemoveActiveEventsCmd(VdbTransactionSession sess, VdbReadWriteTransaction tr, VdiObjectInstID[] toRemove,
            VxxOEMKey key, String m_domain, VdeEventManagerImpl myManager, boolean m_forceDeregister)
    {
        super(sess, tr, key, m_domain, myManager, m_forceDeregister );
        this.toRemove = toRemove;
    }

    /**
     * Creates a new VdeRemoveActiveEventsCmd
     * 
     * @param toRemove
     *            an array of VdiObjectInstIDs of the events to be deleted
     * @param key
     *            an <B>OEMKey</B>
     * @param m_domain
     *            the domain name
     * @param myManager
     *            the VdeEventManagerImpl object to perfrm this command
     * @param m_forceDeregister
     *            flag to specify if deregistration should be attempted even if occurrence rows exist
     */
    VdeRemoveActiveEventsCmd(VdiObjectInstID[] toRemove, VxxOEMKey key, String m_domain, VdeEventManagerImpl myManager,
            boolean m_forceDeregister)
    {
        super(key, m_domain, myManager, m_forceDeregister );
        this.toRemove = toRemove;
    }

    /**
     * Execute deletion of the events against their targets.
     * <P>
     */
     void execute() throws VxxSecurityException, VdbSQLException, VdbLostConnectionException,
             VdeIncompleteRemovalException, VdeInternalException, VdeOccurrenceExistsException
    {
        VxxtTRACE.out("Entering VdeRemoveActiveEventsCmd.execute");
        // Nothing to remove; this also keeps toRemove[0] below in range.
        if (toRemove.length <= 0)
            return;

        Locale loc = VxxLocale.getLocale(key.locale);
        MessageBundle mb = MessageBundle.getMessageBundle("Vd", loc);
        Collator mycoll = Collator.getInstance(loc);
        CollationKey ctc[] = new CollationKey[toRemove.length];

        CollationKey defaultKey = mycoll.getCollationKey("");
        String[] targetNames = new String[toRemove.length];
        
        Vector evntIds = new Vector();
        Vector counts  = new Vector();

        int count = 1;
        
        for (int i = 0; i < toRemove.length; i++)
        {
            // Collation keys on the event name let equal ids sort next to each other. A null key
            // is replaced by the key of the empty string so that sorting and comparing never see
            // null.
            ctc[i] = mycoll.getCollationKey(toRemove[i].name);
            if (null == ctc[i])
            {
                ctc[i] = defaultKey;
            }
        }

        // Sorts ctc and toRemove together, so index i still pairs a key with its object.
        VxxSortVector.quickSortItemsByCollKey(ctc, toRemove);

        // collect each event id once and count its targets; keep all target names
        evntIds.addElement(toRemove[0].name);
        targetNames[0] = toRemove[0].target.name;
        
        // Runs of equal keys collapse into one event id with a count. For example, names 3, 3, 7
        // give ids {3, 7} and counts {2, 1}, while targetNames keeps all three in the sorted
        // order.
        for (int i = 1; i < toRemove.length; i++)
        {
            targetNames[i] = toRemove[i].target.name;
            if( ctc[i].compareTo(ctc[i - 1])==0)
            {
                count++;
                continue;
            }
            
            evntIds.addElement(toRemove[i].name);
            counts.addElement(new Integer(count));
            count = 1;
        }
        
        // Closes the last run; counts and evntIds now have the same size.
        counts.addElement(new Integer(count));
        
        // create int array from event strings
        int[] arrCounts = new int[counts.size()];
        int[] arrEvtIds = new int[evntIds.size()];

        for(int i = 0; i < evntIds.size(); i++)
        {
            arrCounts[i] = ((Integer)counts.elementAt(i)).intValue();
            // Each event name must be numeric or NumberFormatException escapes.
            arrEvtIds[i] = (new Integer((String)evntIds.elementAt(i)).intValue());
            VxxtTRACE.out("VdeRemoveActiveEventsCmd.execute: eventIds[" + i + "]=" + arrEvtIds[i] + " with count=" + arrCounts[i]);
        }

        // set data in super class
        setTargetData(arrEvtIds, arrCounts, targetNames);
        
        // invoke base class method
        super.execute();
    }
}
