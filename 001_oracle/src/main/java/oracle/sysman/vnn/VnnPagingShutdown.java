/*
 * Command-line tool that asks a running paging server to stop. main loads the paging properties,
 * works out the management server host, replacing "localhost" with this machine's canonical name,
 * and the boot port, and stores both as system properties. It then creates an ORB for the
 * configured domain and binds the name "PagingServer" to a VnnPageManager reference. It calls
 * VnnStop on that reference and prints the outcome, and every path ends the JVM with exit status
 * 0.
 */
package oracle.sysman.vnn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UNKNOWN;

public class VnnPagingShutdown
{
  private static VxxoEMORB m_orb = null;
  
  /**
   * Resolves this machine's IP address and passes it to VxxHost.GetCanonicalHostName; if the local
   * host cannot be resolved, the stack trace is printed and null is returned.
   */
  public final static String getLocalHostName()
  {
    String localHostName = null;
    
    try
    {
      localHostName =
        VxxHost.GetCanonicalHostName(InetAddress.getLocalHost().getHostAddress());
    }
    catch (UnknownHostException e1)
    {
      e1.printStackTrace();
    }
    
    return localHostName;
  }
    
  public static void main(String[] args)
  {
        VnnPageManager pageServer = null;
  
        // The paging properties are loaded before the getPagingProperty lookups below; p is the
        // JVM's live system property table, so the puts below change System properties for the
        // whole process.
        VnnPagingServer.loadPagingProperties(); 
        Hashtable p = System.getProperties();
        
        String localHostName = getLocalHostName();
        
        // The Management Server Cannot be "localhost"
        String pBootHost =
          VnnPagingServer.getPagingProperty(
            "OEM.MANAGEMENT_SERVER", localHostName);
      // Trimming first lets a value such as " LOCALHOST " still match the check below and be
      // replaced by the local canonical name.
      pBootHost = pBootHost.trim(); 
      
      if(pBootHost.equalsIgnoreCase("localhost"))
      pBootHost = localHostName; 
      
      p.put("oem.BootHost", pBootHost);
          
      // The configured boot port, with 7771 as the fallback, is set as the base before
      // getPagingServerPort is read, and that computed value, not the configured number, becomes
      // oem.BootPort.
      VxxPortComputer.setBasePort(VnnPagingServer.getPagingProperty( "OEM.MANAGEMENT_SERVER.BOOTPORT", Integer.valueOf("7771").intValue()));
      p.put("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));
      
        String pDomain = 
          VnnPagingServer.getPagingProperty(
            "OEM.DOMAIN.NAME", "OEM");
        
        try
        {
      // initialize the orb
            m_orb = new VxxoEMORB(true, pDomain);
            String PAGING_SERVER= "PagingServer";
            VxxoLooseName vxxoName = null;
            vxxoName = new VxxoLooseName(PAGING_SERVER);
            
            org.omg.CORBA.Object obj = null;
      obj = m_orb.bind(vxxoName);
             
            // narrow turns the generic CORBA object into the VnnPageManager interface that the
            // stop call below needs.
            pageServer = VnnPageManagerHelper.narrow(obj);
        }
        catch (VxxoNullParameterException npe)
        {
          // Each bind failure prints the same message and exits with status 0, so a caller cannot
          // tell these cases apart or detect the failure from the exit code.
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }
        catch (VxxoNameServiceException vxn_ne)
        {
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }
        catch (VxxoNameNotFoundException vxxoNameNotFoundExcep)
        {
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }
        catch (COMM_FAILURE e)
        {
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }
        catch (UNKNOWN e)
        {
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }
        catch (NO_IMPLEMENT e)
        {
          System.out.println("Could not bind to paging server");
          System.exit(0);
        }  
        try
        {
          // pageServer can only be null here if narrow returned null, since every caught bind
          // failure has already exited; any exception raised by VnnStop goes to the generic catch
          // below.
          if(pageServer != null)
          {
            pageServer.VnnStop();
            System.out.println("Paging Server Shutdown Successfully");
          }// if
          else
          {
            System.out.println("Paging Server could not be contacted");
          } // else
        }// try
        catch(Exception e)
        {
          System.out.println("The Paging Server could not be contacted");
        }//catch
        finally
        {
          // The finally block runs after either outcome: shutdownNamingService does nothing, then
          // the JVM exits with status 0 even after a failed stop.
          shutdownNamingService();//shutdown common naming service if any
          System.exit(0);
        }//finally-block
  }// main-method  
  
  /*
   * no naming service is started by this class, so there is nothing to shut down
   */
  private static void shutdownNamingService()
  {
  }//method
}// class
