/*
 * Command-line tool that asks the running management server to dump its state. It loads server
 * properties, optionally sets oem.BootHost to the canonical form of the first argument, binds to
 * the object named VXA through the ORB and calls dumpState. It prints a message when the name is
 * not found or the state is invalid.
 */
package oracle.sysman.vxa;

import java.util.Locale;
import java.util.Properties;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

public class VxaDumpState {
   public static void main(String[] args) {
      MessageBundle m_msgBundle = new MessageBundle("Vxa", Locale.getDefault());

      try {
         VxaAppServer.loadOMSProperties();

         // The property is set before VxxoEMORB is constructed below.
         if(args.length > 0) {
            String host = VxxHost.GetCanonicalHostName(args[0]);
            Properties properties = System.getProperties();
            properties.put("oem.BootHost", host);
            System.setProperties(properties);
         }

         VxxoLooseName name = new VxxoLooseName("VXA");
         VxaHelper.narrow((new VxxoEMORB(true, "OEM")).bind(name)).dumpState();
      } catch (VxxoNullParameterException e) {
         ;
      } catch (VxxoNameNotFoundException e) {
         System.out.println(m_msgBundle.getMessage("2009", true, new Object[]{e.getMessage()}));
      } catch (VxaInvalidStateException e) {
         System.out.println("Unable to collect system state.\n" + e.reason);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Exits with status 0 whether or not the dump succeeded.
      System.exit(0);
   }
}
