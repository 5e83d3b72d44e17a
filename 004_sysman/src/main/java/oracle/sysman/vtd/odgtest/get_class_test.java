/*
 * Loads one class, by the numeric id in the first argument, from the cartridge whose id equals
 * m_cartridgeId and keeps it for getVtdClass. An optional second argument is parsed as a Boolean
 * and passed on as the only argument of get_cartridges_test.
 */
package oracle.sysman.vtd.odgtest;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;

class get_class_test extends oemcptest
{
    private  VtdClass  m_class;

    get_class_test ()
    {
        super();
    }

    boolean execute ()
    {
        TESTOUT ("get_class_test.execute");

        Boolean         try_alt_names = Boolean.FALSE;

        if (m_testArgs == null || m_testArgs.length <= 0) {
	        TESTOUT     (10, "must supply a classid", true);
            return false;
        }

        // A non-numeric id makes the Integer constructor throw NumberFormatException out of
        // execute.
        int  classId = (new  Integer (m_testArgs[0])).intValue ();

        // Boolean parsing gives true only for the text true in any letter case; anything else
        // gives false.
        if (m_testArgs.length == 2)
            try_alt_names = new Boolean (m_testArgs[1]);

        Vector cartridges = ((get_cartridges_test)
                  executeTest ("get_cartridges_test", new String[] {(try_alt_names.toString ())}, true)).getCartridges();

        for (Enumeration e = cartridges.elements() ; e.hasMoreElements() ;) {
            VtdCartridge cartridge = (VtdCartridge) e.nextElement();
            if (cartridge.getId().compareTo (m_cartridgeId) == 0) {
                m_class = new VtdClass();
                m_class.setId (classId);
                m_class.setCartridge (cartridge);

                try {
                    m_class.getClassById ();
                } catch (VtdException ex) {
                    TESTOUT     (10, "no class found for id = " + classId +
                     " excption " + ex.toString(), true);
                    return false;
                }

                if (m_class != null)
                    return true;
            }
        }

        // Reached only when no cartridge id matches.
        TESTOUT (0, "no matching cartridge = " + m_cartridgeId, true);
        return false;
    }

    VtdClass          getVtdClass ()
    {
        return m_class;
    }
}


// end of file
