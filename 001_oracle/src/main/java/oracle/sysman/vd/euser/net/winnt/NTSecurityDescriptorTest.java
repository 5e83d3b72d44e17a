/*
 * Exercises NTSecurityDescriptor from the command line against the DNs and binding kept in static
 * fields. main fills those fields first, since every test method reads them, and then runs only
 * display on the administration context. TestAdmins runs enumerate, add, enumerate, remove,
 * enumerate, so the membership lists printed before and after each change can be compared. The
 * add, enumerate and remove tests use the same numeric selectors, each paired with the same group
 * or object DN.
 */
package oracle.sysman.vd.euser.net.winnt;

import java.util.Vector;

import oracle.net.config.NTAce;
import oracle.net.config.NTBinding;
import oracle.net.config.NTBindingException;
import oracle.net.config.NTSDException;
import oracle.net.config.NTSecurityDescriptor;

/** A simple test class for the native methods contained in NTSecurityDescriptor.java.
  */

public class NTSecurityDescriptorTest {

    /**
     * Null until main assigns them; calling a test method before main has set these would pass
     * null DNs to the native calls.
     */
    private static String adminctxDN = null;
    private static String dbDN = null;
    private static String edDN = null;
    /**
     * Index 0 holds a DN and index 1 its password. The add and remove tests use only
     * credentials2[0], as the member being granted or revoked.
     */
    private static String credentials[] = {null, null};
    private static String credentials2[] = {null, null};
    /**
     * Shared by every test, and created in main from the static host and port.
     */
    private static NTBinding binding = null;
    private static String host = null;
    private static int    port = 0;

    /** Test adding administrators. */
    public static void AddAdmin() throws NTSDException
    {
        System.out.println("Testing adding an administrator...");

        // Each group DN is derived from the administration context and the group's name.
        String dnSecAdmins = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBSecurityAdmins");
        String dnDbCreators = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBCreators");
        // The same numeric selector goes with the same target in EnumAdmins and RemAdmin, so each
        // change can be checked and undone.
        NTSecurityDescriptor.AddAdmin(binding, 1, dnSecAdmins, credentials2[0]);
        NTSecurityDescriptor.AddAdmin(binding, 2, dnDbCreators, credentials2[0]);

        NTSecurityDescriptor.AddAdmin(binding, 3, dbDN, credentials2[0]);
        NTSecurityDescriptor.AddAdmin(binding, 4, edDN, credentials2[0]);

        System.out.println("");
    }

    /** Test enumerating administrators. */
    public static void EnumAdmins() throws NTSDException
    {
        String[] members = null;
        System.out.println("Testing administrator enumeration...");

        String dnSecAdmins = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBSecurityAdmins");
        String dnDbCreators = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBCreators");

        members = NTSecurityDescriptor.EnumAdmins(binding, 1, dnSecAdmins);
        System.out.println("OracleDBSecurityAdmins members:");
        for (int i = 0; i < members.length; i++)
        {
            System.out.println("  " + members[i]);
        }
        members = NTSecurityDescriptor.EnumAdmins(binding, 2, dnDbCreators);
        System.out.println("OracleDBCreators members:");
        for (int i = 0; i < members.length; i++)
        {
            System.out.println("  " + members[i]);
        }
        members = NTSecurityDescriptor.EnumAdmins(binding, 3, dbDN);
        System.out.println("Database members:");
        for (int i = 0; i < members.length; i++)
        {
            System.out.println("  " + members[i]);
        }
        members = NTSecurityDescriptor.EnumAdmins(binding, 4, edDN);
        System.out.println("Enterprise domain members:");
        for (int i = 0; i < members.length; i++)
        {
            System.out.println("  " + members[i]);
        }

        System.out.println("");
    }

    /** Test name conversion. */
    public static void NameConversion() throws NTSDException
    {
        System.out.println("Testing name conversion...");

        NTSecurityDescriptor sd = new NTSecurityDescriptor(binding);
        String dnSecAdmins = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBSecurityAdmins");
        // Round-trips the DN through the other naming form; printing all three lines lets the
        // first and last be compared by eye.
        String nt40Name = sd.X500ToNT40(dnSecAdmins);
        String x500Name = sd.NT40ToX500(nt40Name);

        System.out.println(dnSecAdmins);
        System.out.println(nt40Name);
        System.out.println(x500Name);

        System.out.println("");
    }

    /** Test removing administrators. */
    public static void RemAdmin() throws NTSDException
    {
        System.out.println("Testing removing an administrator...");

        String dnSecAdmins = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBSecurityAdmins");
        String dnDbCreators = NTSecurityDescriptor.GetGroupDN(adminctxDN, "OracleDBCreators");
        NTSecurityDescriptor.RemAdmin(binding, 1, dnSecAdmins, credentials2[0]);
        NTSecurityDescriptor.RemAdmin(binding, 2, dnDbCreators, credentials2[0]);
        NTSecurityDescriptor.RemAdmin(binding, 3, dbDN, credentials2[0]);
        NTSecurityDescriptor.RemAdmin(binding, 4, edDN, credentials2[0]);

        System.out.println("");
    }

        /**
         * Prints the value that SchemaObjectToGuid returns for the given schema object name.
         */
        public static void SchemaObjectToGuid(String objectName) throws NTSDException
        {
            NTSecurityDescriptor sd = new NTSecurityDescriptor(binding);

            System.out.println(sd.SchemaObjectToGuid(objectName));
        }


    /** Test administrator functionality. */
    public static void TestAdmins() throws NTSDException
    {
        // The order matters: each enumeration shows membership before the add, after the add, and
        // after the removal.
        System.out.println("Testing administrator functionality...");
        EnumAdmins();
        AddAdmin();
        EnumAdmins();
        RemAdmin();
        EnumAdmins();
        System.out.println("");
    }

    /**
     * Reads the target's security descriptor and prints one line per DACL entry, as object type,
     * inherited object type and trustee, separated by semicolons.
     */
    public static void display(String target) throws NTSDException
    {
        String data;
        NTSecurityDescriptor sd = new NTSecurityDescriptor(binding);

        sd.read(target);
        Vector entries = sd.enumerateDacl();

        for (int i = 0 ; i < entries.size(); i++)
        {
            NTAce next = (NTAce)entries.elementAt(i);
            // Each line starts with three empty semicolon-separated fields before the three
            // values.
            data = ";;;";
            data += next.getObjectType() + ";";
            data += next.getInheritedObjectType() + ";";
            data += next.getTrustee();
            System.out.println(data);
        }
    }


    public static void main(String args[]) throws NTBindingException, NTSDException
    {
        adminctxDN = "cn=OracleSoftware,ou=test,dc=us,dc=testdom,dc=example";
        dbDN = "cn=mydb," + adminctxDN;
        edDN = "cn=OracleDefaultDomain,cn=OracleDBSecurity,cn=Products," + adminctxDN;
        credentials[0] = "cn=Administrator,cn=Users,dc=us,dc=testdom,dc=example";
        credentials[1] = "<password>";
        credentials2[0] = "cn=Jane Doe,cn=Users,dc=us,dc=testdom,dc=example";
        credentials2[1] = "<password>";
        // Built after the DN fields are set; only display runs below, so the administrator tests
        // run only when called separately.
        binding = new NTBinding(8, null, host, port);

        display(adminctxDN);
    }
}
