/*
 * Reads and edits a properties-file registry kept at
 * ORACLE_HOME/sysman/config/vtdclient.properties, where ORACLE_HOME is a JVM system property.
 * Lookups read entries under /direct/cartridge/<name>, /direct/cartridges and /options. Option
 * values are loaded once into the static s_options and refreshed by putOption. main works as a
 * small command-line tool that adds or removes /target/<pack> entries, saves the file, and exits
 * with 0 on success or 1 after printing usage.
 */
package oracle.sysman.vtd;

import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.common.registry.PropertiesFileRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;

public class VtdClientPropertiesRegistry extends PropertiesFileRegistry
{
  public static final String PROPERTIES_FILE_NAME = "vtdclient.properties";
  /**
   * Shared by every instance and null until the first getOption or putOption call loads the
   * /options subtree.
   */
  public static Entry[] s_options = null;
  public VtdClientPropertiesRegistry()
    throws java.io.IOException,OracleHomeMissingException
  {
    // ORACLE_HOME comes from a JVM system property, not the environment, and construction fails
    // without it. A separator is appended only when missing, so /opt/oh and /opt/oh/ give the same
    // file path.
    String oh = System.getProperty("ORACLE_HOME");
    if (oh == null)
      throw new OracleHomeMissingException();
    if (!oh.endsWith(File.separator))
      oh += File.separator;    
    setPropertiesFile(oh+"sysman"+File.separator+"config"+File.separator+PROPERTIES_FILE_NAME, false);
    // A failure to set the empty naming context is printed and ignored, so construction still
    // completes.
    try{
      setRegistryNamingContext("");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Expects add_target <pack> <target_type> <class> and stores one entry, keyed by the target type
   * with the class as value, under /target/<pack>. Too few arguments raise an index exception that
   * the catch turns into false, so main prints usage.
   */
  private static boolean addTarget(String []args)
  {
    try
    {
      String pack = args[1];
      String target_type = args[2];
      String target_class = args[3];
      VtdClientPropertiesRegistry vtdReg = new VtdClientPropertiesRegistry();
      Entry ent[] = new Entry[1];
      ent[0] = new Entry(target_type, target_class);
      vtdReg.putSubtree("/target/"+pack, ent);
      vtdReg.saveRegistry();
      return true;
    }
    catch (Exception e)
    {
      System.out.println("Error adding target: "+e.toString());
      return false;
    }
  }
  /**
   * Returns the token at the zero-based level of a slash-separated path, skipping empty segments.
   * For /target/pack/type and level 1, the loop takes target and then pack, and returns pack. A
   * level beyond the last token returns the last token, and a path with no tokens returns null.
   */
  public static String extractSubkey(String path, int level)
  {
    String subkey = null;
    StringTokenizer st = new StringTokenizer(path, "/");
    for (int i=0; st.hasMoreTokens() && i <= level; i++)
      subkey = st.nextToken();
    return subkey;
  }
  public String getDirectCartridgeId(String cartName)
    throws Exception
  {
    Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeId("+cartName+")");
    // Returns the value of the first entry whose key equals ID ignoring case, or null when none
    // matches. The library and type getters below work the same way with LIBRARY and TYPE.
    Entry[] e = getSubtree("/direct/cartridge/"+cartName);
    for (int i = 0; i < e.length; i++)
      if (e[i].key.toUpperCase().compareTo("ID") == 0)
        return e[i].val;
    return null;
  }
  public String getDirectCartridgeLibrary(String cartName)
    throws Exception
  {
    Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeLibrary("+cartName+")");
    Entry[] e = getSubtree("/direct/cartridge/"+cartName);
    for (int i = 0; i < e.length; i++)
      if (e[i].key.toUpperCase().compareTo("LIBRARY") == 0)
        return e[i].val;
    return null;
  }
  public String getDirectCartridgeType(String cartName)
    throws Exception
  {
     Vtd.TRACE("VtdClientPropertiesRegistry.getDirectCartridgeType("+cartName+")");
    Entry[] e = getSubtree("/direct/cartridge/"+cartName);
    for (int i = 0; i < e.length; i++)
      if (e[i].key.toUpperCase().compareTo("TYPE") == 0)
        return e[i].val;
    return null;
  }
  public String[] getDirectCartridges()
    throws Exception
  {
    return getSubtreeKeys("/direct/cartridges");
  }
  public String getOption(String key)
    throws Exception
  {
    // The options are cached in a static field shared by all instances, so edits made other than
    // through putOption after the first load are not seen.
    if (s_options == null)
      s_options = getSubtree("/options");
    // Both sides are uppercased before comparing, so the key Target_Order finds a stored key
    // target_order.
    for (int i = 0; i < s_options.length; i++)
      if (s_options[i].key.toUpperCase().compareTo(key.toUpperCase()) == 0)
        return s_options[i].val;
    return null;
  }
  public String getRegistryName()
  {
    return new String("VtdClient Registry");
  }
  public static void main(String []args)
  {
    boolean usage = true;
    if (args.length > 0)
    {
      // test runs the self-test but leaves usage true, so it still prints usage and exits with 1.
      // An unknown first argument, or none at all, does the same.
      if (args[0].compareTo("test") == 0)
        test();
      else
        if (args[0].compareTo("add_target") == 0)
          usage = !addTarget(args);
        else
          if (args[0].compareTo("remove_target") == 0)
            usage = !removeTarget(args);
          else
            if (args[0].compareTo("remove_pack") == 0)
              usage = !removePack(args);
    }
    if (usage)
      printUsage();
    // Exit status is 1 when usage was printed, 0 after a successful command.
    VtdConsole.exit(usage ? 1 : 0);
  }
  public static void printUsage()
  {
    System.out.println("Usage: java oracle.sysman.vtd.VtdClientPropertiesRegistry add_target <pack> <target_type> <credentials_class>");
    System.out.println("       java oracle.sysman.vtd.VtdClientPropertiesRegistry remove_target <pack> <target_type>");
    System.out.println("       java oracle.sysman.vtd.VtdClientPropertiesRegistry remove_pack <pack>");
  } 
  public void putOption(String key, String value)
    throws InvalidKeyException, RegistryException
  {
    // putOption writes the registry and then reloads the cached s_options, so getOption sees the
    // new value.
    if (s_options == null)
      s_options = getSubtree("/options");
    // Every call saves the whole registry file before the cache is reloaded.
    put("/options/"+key, value);
    saveRegistry();
    s_options = getSubtree("/options");
  }
  private static boolean removePack(String []args)
  {
    try
    {
      String pack = args[1];
      VtdClientPropertiesRegistry vtdReg = new VtdClientPropertiesRegistry();
      // Removes the whole /target/<pack> subtree, meaning every target type of that pack, and then
      // saves.
      vtdReg.removeSubtree("/target/"+pack);
      vtdReg.saveRegistry();
      return true;
    }
    catch (Exception e)
    {
      System.out.println("Error removing pack: "+e.toString());
      return false;
    }
  }
  private static boolean removeTarget(String []args)
  {
    try
    {
      String pack = args[1];
      String target_type = args[2];
      VtdClientPropertiesRegistry vtdReg = new VtdClientPropertiesRegistry();
      // Removes only the key /target/<pack>/<target_type> and leaves the pack's other target types
      // in place.
      vtdReg.removeKey("/target/"+pack+"/"+target_type);
      vtdReg.saveRegistry();
      return true;
    }
    catch (Exception e)
    {
      System.out.println("Error removing target: "+e.toString());
      return false;
    }
  }  
  /**
   * Round-trips the registry: writes two target entries under /target/oracle_sysman_appspack, then
   * prints that subtree, the keys under /target and the target_order option. It then removes the
   * subtree and saves again. Errors while writing are ignored, while errors in the read and remove
   * steps are printed.
   */
  public static void test()
  {
    VtdClientPropertiesRegistry vtdReg = null;
    try{
      vtdReg = new VtdClientPropertiesRegistry();
    }catch (IOException e){e.printStackTrace();}
      System.out.println(vtdReg.getRegistryName());
      System.out.println(vtdReg.getRegistryScope());
      try
      {
        Entry ent[] = new Entry[1];
        ent[0] = new Entry("oracle_sysman_node",
                           "oracle.sysman.vtd.VtdHostCredentials");

        vtdReg.putSubtree("/target/oracle_sysman_appspack", ent);
        ent[0] = new Entry("oracle_sysman_database",
                           "oracle.sysman.vtd.VtdOraDbCredentials");
        vtdReg.putSubtree("/target/oracle_sysman_appspack", ent);
        vtdReg.saveRegistry();
      }
      catch(Exception e)
      {
      }
     try
     {
        System.out.println("Getting subtree.");
        Entry subtree[] = vtdReg.getSubtree("/target/oracle_sysman_appspack");
        for (int i = 0; i < subtree.length; i++)
          System.out.println(subtree[i].key  + "      " + subtree[i].val);
        System.out.println("Getting subtree keys.");
        String []subtree_keys =
          vtdReg.getSubtreeKeys("/target");
        for (int i = 0; i < subtree_keys.length; i++)
          System.out.println(subtree_keys[i]);
        System.out.println("Target Order = "+vtdReg.get("/options/target_order"));
        vtdReg.removeSubtree("/target/oracle_sysman_appspack");
        vtdReg.saveRegistry();
     }
     catch(Exception e)
     {
       e.printStackTrace();
     }
  }
  
};
