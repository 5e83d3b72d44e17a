package oracle.sysman.vt.euser.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SynchListsTest {
    // The role pages grant with add and revoke with remove; the client is sent only the net changes.
    @Test
    public void grantThenRevokeCancelsOut() {
        // Two adds and one remove leave no pending add. Removing a name never added queues a
        // remove, which a later add cancels.
        SynchLists s = new SynchLists();
        s.add("cn=dba");
        s.add("cn=dba");
        s.remove("cn=dba");
        s.remove("cn=audit");
        assertEquals(0, s.getAddVec().size());
        assertEquals(1, s.getRemVec().size());
        assertEquals("cn=audit", s.getRemVec().elementAt(0));
        s.add("cn=audit");
        assertEquals(0, s.getRemVec().size());
        assertEquals(0, s.getAddVec().size());
    }
}
