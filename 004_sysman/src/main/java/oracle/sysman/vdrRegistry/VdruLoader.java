package oracle.sysman.vdrRegistry;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxa.VxaAppServer;

/** 
 * VdruLoader is a command line utility that loads a Repository Registry load file.
 * <p>
 */
public class VdruLoader {

    /**
     * Kick off the registry loader tool
     */
    public static void main(String[] args)
    { 
        try
        {
          VxaAppServer.loadOMSProperties();
          String dbUser = VxaAppServer.getOMSproperty("OEM.REPOSITORY.USER");
          String dbPassword = VxaAppServer.getOMSproperty("OEM.REPOSITORY.PASSWORD");
          String dbDatabase = VxaAppServer.getOMSproperty("OEM.REPOSITORY.DATABASE");
          // && binds tighter than ||. So no arguments, or a file with no configured user, prints
          // usage.
          if((args.length == 0) || (args.length == 1)&&(dbUser == null))
          {
             String bundleName = "Vd";
             Locale locale = Locale.getDefault();
             MessageBundle mb = MessageBundle.getMessageBundle(bundleName, locale);
             // 7253 is the usage message
             String vdUsage = mb.getMessage("7253", true);
             System.out.println(vdUsage);
             System.exit(0);
          }
          
          if(args.length >= 2)
          {  
            // "scott/tiger@orcl" splits into user "scott", password "tiger" and database "orcl". A
            // missing password ends in the general catch.
            StringTokenizer tokenizer = new StringTokenizer(args[1],"/@\t\n\r");  // assumes form of "/repos/repos@SERVICENAME"
            dbUser = tokenizer.nextToken();
            dbPassword = tokenizer.nextToken(); 

            // Without an "@" part, the database name is empty.
            dbDatabase = new String("");   //default to no-database

            if(tokenizer.hasMoreTokens())  //if there is another token, then it is the database name;
            { 
              dbDatabase = tokenizer.nextToken();
            }
          }    
          VdrRegistryImpl registry = new VdrRegistryImpl(dbUser, dbPassword,dbDatabase, "");

          VdruLoadProgressListener dbLoadProgressListener = new VdruLoadProgressListener();
          // args[0] is always the load file. Credentials come from args[1] or the OMS properties.
          registry.loadFile(args[0], dbLoadProgressListener);

          System.exit(0);
        }
        catch (VdbSQLException e) 
        { 
            // Errors are printed and main returns without calling System.exit.
            System.out.println(e.reason); 
            e.printStackTrace(); 
        }
        catch (Exception e)
        {
            System.out.println(e);
            e.printStackTrace();
        }

    }
}
