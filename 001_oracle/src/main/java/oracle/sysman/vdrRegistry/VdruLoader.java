package oracle.sysman.vdrRegistry;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxa.VxaAppServer;

/**
 * utility class for loading data from a delimited text file into the registry
 */
public class VdruLoader {
	/** 
	 * main entry point of this class. It is used to load values from a file into the Registry.
	 * usage: VdruLoader filename [dbaccess] 
         * where filename is the full path of the file containing the keys and values, and
	 *       dbaccess is an optional access string if not using the values from the OMS properties.
	 */
	public static void main(String[] args) {

        try {
            // Load credentials from the OMS properties
            VxaAppServer.loadOMSProperties();
            String strUsername = VxaAppServer.getOMSproperty("OEM.REPOSITORY.USER");
            String strPassword = VxaAppServer.getOMSproperty("OEM.REPOSITORY.PASSWORD");
            String strDatabase = VxaAppServer.getOMSproperty("OEM.REPOSITORY.DATABASE");
            
            // With no arguments, or with only a file name and no user in the OMS properties, usage
            // is printed and the program exits with 0.
            if ( (args.length == 0) ||
                 ((args.length == 1) && (strUsername == null))
               ) {
				String strMessage = MessageBundle.getMessageBundle("Vd", Locale.getDefault()).getMessage("7253", true);
                System.out.println(strMessage );
                System.exit(0);
            }
    
            // Get the credentials from args, if they are passed
            if (args.length >= 2) {
                // Tabs and line breaks also separate tokens. "u/p" leaves the database empty and
                // "u/p@db" sets it. Fewer than two tokens throws NoSuchElementException, which is
                // handled by the generic catch below. Credentials given here replace all three
                // property values.
                StringTokenizer st = new StringTokenizer(args[1], "/@\t\n\r");
                strUsername= st.nextToken();
                strPassword = st.nextToken();
                strDatabase = new String("");
                if (st.hasMoreTokens()) {
                	// there is a database string
                	strDatabase=st.nextToken();
                }
            }
    
            // Use the credentials to initialize the VdrRegistryImpl
            VdrRegistryImpl vdr = new VdrRegistryImpl(strUsername,strPassword,strDatabase,"");
            
            vdr.loadFile(args[0],new VdruLoadProgressListener());
            // Exits only on success; after an exception main prints it and returns normally.
            System.exit(0);
		} catch (VdbSQLException e) {
			System.out.println(e.reason);
			e.printStackTrace();
        } catch (Exception e) {
			System.out.println(e);
			e.printStackTrace();
		}
	}
}
