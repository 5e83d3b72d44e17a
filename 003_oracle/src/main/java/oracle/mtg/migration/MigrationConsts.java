package oracle.mtg.migration;

/**
 * Holds only constants. The values match their own names and are used as persistent keys and
 * command strings, so renaming a value breaks data already stored under it and any command
 * comparison that depends on it.
 */
public final class MigrationConsts { 

  //keys used to store/access the persistent data in the repository which
  //  indicates if to show the introduction page during pro c generation
  public static final String SHOW_PRO_C_GEN_INTRO_PAGE=
      "SHOW_PRO_C_GEN_INTRO_PAGE"; 
  
  //keys used to store/access the persistent data in the repository which
  //  indicates the last pro c generation date
  public static final String LAST_PRO_C_GENERATION_DATE=
      "LAST_PRO_C_GENERATION_DATE";
  
  //keys used to store/access the persistent data in the repository which
  //  indicates where to generate the pro c files and scripts to
  public static final String ROOT_DESTINATION_DIRECTORY_PATH=
      "ROOT_DESTINATION_DIRECTORY_PATH"; 
  
  //menu item commands; here we define labels used on different places in the code
  //generate pro c: 
  public static final String MENUITEM_GENERATE_PRO_C_FILES_COMMAND=
    "GENERATE_PRO_C_FILES"; 
  
  //pro c source loaded
  public static final String PRO_C_SOURCE_LOADED=
    "PRO_C_SOURCE_LOADED";
  /**
   * Key marking that Pro*C source has been mapped.
   */
  public static final String PRO_C_SOURCE_MAPPED=
    "PRO_C_SOURCE_MAPPED";

  /**
   * Key used to ask for the Oracle model to be truncated.
   */
  public static final String TRUNCATE_ORACLE_MODEL=
    "TRUNCATE_ORACLE_MODEL";
  public static final String TRUNCATE_PRO_C_ORACLE_MODEL=
    "TRUNCATE_PRO_C_ORACLE_MODEL";
  
  

}
