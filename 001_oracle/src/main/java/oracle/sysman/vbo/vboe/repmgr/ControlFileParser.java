package oracle.sysman.vbo.vboe.repmgr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vxx.VxxLineNumberReader;

/**
 * Parses the control file. One instance of this object represents the entire
 * repository validation framework: the rules, restrictions, etc. that the 
 * control file describes.  Once you get a ControlFileParser object, by calling
 * getControlFileParser(), you use it to get all the rest of the required
 * information: getProducts() returns a list of the products in the repository;
 * getProductGroups() returns a list of the product groups; the per-product
 * lists of re-structuring actions are stored in the RepositoryProduct objects;
 * getProlog() and getEpilog() give you the RepositoryProlog and
 * RepositoryEpilog objects; etc.
 * <p>
 * You can obviously make changes to some or all of the above from your
 * application, possibly overriding some of the details in the control file.
 * <p>
 * This class is not intended for use outside the VBO package.
 */
class ControlFileParser {
   //**********************************************************************
   // Static Constants
   //**********************************************************************

   /**
    * The reserved product group name for all the products in the repository.
    */
   public static final String ALL_GROUP = "ALL";

   /**
    * The singleton instance of this class.
    */
   private static ControlFileParser m_parser = null;

   //**********************************************************************
   // Instance Variables
   //**********************************************************************

   /**
    * The line currently being parsed.
    */
   private String m_line = null;

   /**
    * List of the tokens on the line currently being parsed.
    */
   private StringTokenizer m_tokenList = null;

   /**
    * Trace syntax of all the control file statements as we parse them?
    */
   private boolean m_traceSyntax = false;

   /**
    * Trace construction of the products and groups?
    */
   private boolean m_traceObjects = false;

   /**
    * The default version applied to newly created products. A
    * "default_version" statement in the control file changes this value.
    */
   private int m_defaultVersion = 0;

   /**
    * The current Prolog.
    */
   private RepositoryProlog m_prolog;

   /**
    * The current Epilog.
    */
   private RepositoryEpilog m_epilog;

   /**
    * The current Product that the driver is processing.
    */
   private RepositoryProduct m_currentProduct;

   /**
    * Vector of the RepositoryProduct's parsed from the control file.
    */
   private Vector m_products = new Vector(15, 5);

   /**
    * Vector of the RepositoryProductGroup's parsed from the control file.
    */
   private Vector m_productGroups = new Vector(10, 5);

   /**
    * List of the selected objects designated by the user.
    */
   private Vector m_selectedObjects = new Vector(15, 5);

   //**********************************************************************
   // Static Variables
   //**********************************************************************

   /**
    * Has the migration script home directory been set yet? This is used by the
    * replaceSymbols() method for replacing migration script home symbolics
    * with the actual directory path.
    */
   static private boolean m_migrationHomeSet = false;

   //**********************************************************************
   // Constants
   //**********************************************************************

   /**
    * Set of space characters used for parsing.
    */
   private static final String WHITESPACE = " \t";

   /**
    * Set of punctuation characters used for parsing.
    */
   private static final String PUNCTUATION = "(,);";

   /**
    * All the tokens we can use to parse the control file.
    */
   private static final String SEPARATORS = WHITESPACE + PUNCTUATION;

   /**
    * The default_version keyword.
    */
   private static final String DEFAULT_VERSION = "default_version";

   /**
    * The Prolog keyword.
    */
   private static final String PROLOG = "prolog";

   /**
    * The Epilog keyword.
    */
   private static final String EPILOG = "epilog";

   /**
    * The product group keyword.
    */
   private static final String GROUP = "group";

   /**
    * The Java action entry keyword.
    */
   private static final String JAVA_CLASS = "java_class";

   /**
    * The map_version keyword.
    */
   private static final String MAP_VERSION = "map_version";

   /**
    * The platforms keyword.
    */
   private static final String PLATFORMS = "platforms";

   /**
    * The primary product keyword.
    */
   private static final String PRODUCT = "product";

   /**
    * The comment delimiter keyword.
    */
   private static final String REM = "rem";

   /**
    * The SQL Script keyword.
    */
   private static final String SQL_SCRIPT = "sql_script";

   /**
    * The subproduct keyword.
    */
   private static final String SUBPRODUCT = "subproduct";

   /**
    * The version keyword.
    */
   private static final String VERSION = "version";

   //**********************************************************************
   // Data Validation System Property Constants
   //**********************************************************************

   /**
    * System property "/com/oracle/Sysman/EM/EMSystem".
    */
   static final String EM_SYSTEM = "/com/oracle/Sysman/EM/EMSystem";

   //**********************************************************************
   // Constructor
   //**********************************************************************

   /**
    * Private constructor. Reads the trace flags from the system properties.
    */
   private ControlFileParser() {
   
      // Get flags from Java System Properties:
      m_traceSyntax = Boolean.valueOf(
         System.getProperty("ControlFileParser/TRACE_SYNTAX", "false")).booleanValue();
      // Both trace flags are fixed once per JVM because the parser is a singleton built only once.
      m_traceObjects = Boolean.valueOf(
         System.getProperty("ControlFileParser/TRACE_OBJECTS", "false")).booleanValue();
   }

   //**********************************************************************
   // Package-Private Non-Static Methods
   //********************************************************************** 


   /**
    * Add a Product instance to the list of products and make it the
    * current product.
    * @param product the RepositoryProduct instance to add to the list.
    */
   private void addProduct
   (RepositoryProduct product) {
      // The product becomes the current target before it is stored, so the statements that follow
      // attach to it.
      m_currentProduct = product;
      this.m_products.addElement (product);
   }

   /**
    * Add a ProductGroup instance to the list of product groups.
    * @param group the RepositoryProductGroup instance to add to the list.
    */
   private void addProductGroup 
   (RepositoryProductGroup group) {
      m_productGroups.addElement (group);
   }

   /**
    * Add a Product instance to the group. If the ProductGroup doesn't
    * exist, then create it.
    * @param product The product instance to add to ProductGroup instance.
    * @param groupName The name of the RepositoryProductGroup to which the
    *                  product belongs.
    */
   private final void addProductToGroup
   (RepositoryProduct product,
    final String groupName) {

      RepositoryProductGroup group = null;
      RepositoryProductGroup pgl  = null;
      boolean addProductGroup = false;

      Enumeration pgle = getProductGroupEnum();
      while (pgle.hasMoreElements()) {
         pgl = (RepositoryProductGroup)(pgle.nextElement());
         // Group names are matched without regard to case. A repeated group for the same product
         // calls addProduct again, and RepositoryProductGroup decides how duplicates are handled.
         if (pgl.getName().equalsIgnoreCase(groupName)) {
            addProductGroup = true;
            break;
         }
      } 
      if (!addProductGroup) {
	         // A new group takes the spelling of its first use.
	         pgl = new RepositoryProductGroup(groupName);
            if (m_traceObjects) {
               System.out.println("Creating product group \"" + pgl.getName()
               + "\"");
            }
		      addProductGroup(pgl);
		}    
      group = pgl;


      if (! m_traceObjects) {	
		   ;
	   } else {			
		   System.out.println(
            "Adding product \"" + product.getName() +
            "\" to group \"" + group.getName()+"\"");
      }
      group.addProduct(product);  
   }

   /**
    * Adds an Object Selection to our list.
    * @param selectedObject The Repository Object Type selected by the user.
    */
   void addSelectedObject
   (String selectedObject) {
      m_selectedObjects.addElement (selectedObject);
   }


   void dump() {
      System.out.println("Default Version = " + m_defaultVersion);
      dumpGroups();
      dumpProducts();
      dumpSelectedObjects();
   }


   void dumpGroups() {
      System.out.println("Groups:");
      RepositoryProductGroup pgl = null;
      Enumeration pgle = getProductGroupEnum();
      while (pgle.hasMoreElements()) {
         pgl = (RepositoryProductGroup)(pgle.nextElement());
         pgl.dump(false, " ");	
      }
   }


   void dumpProducts () {
      System.out.println("Products:");
      RepositoryProduct product;
      Enumeration productEnum = getProductEnum();
      while (productEnum.hasMoreElements()) {
         product = (RepositoryProduct)(productEnum.nextElement());
         product.dump(true, " ");
      }
   }


   void dumpSelectedObjects() {
      System.out.println("Selected Objects:");
      String selectedObject;
      Enumeration objectEnum = getSelectedObjectEnum();
      while (objectEnum.hasMoreElements()) {
         selectedObject = (String)(objectEnum.nextElement());
         System.out.println(" " + selectedObject);
      }
   }


   /**
    * Locate a product by case-insensitive matching on its name.
    * @param productName The name of the RepositoryProduct to find in the list
    *                    of products (case-insensitive).
    */
   private RepositoryProduct findProduct
   (String productName) {
      RepositoryProduct product;
      Enumeration productEnum = getProductEnum();
      while (productEnum.hasMoreElements()) {
         product = (RepositoryProduct)(productEnum.nextElement());
         if (productName.equalsIgnoreCase(product.getName())) {
            return product;
         }
      }	  
      // Ran off the end of the list.
      return null;
   }


   /**
    * Get the names of all the products defined.
    * @return The names of all the products in the list.
    */
   Vector getAllProductNames() {
      // This relies on parseProduct having created the ALL group. With no products it returns
      // null, and the call fails here.
      return getProductGroup(ALL_GROUP).getProducts();
   }


   /**
    * Use this method to get the only available instance of this class.
    * @return The ControlFileParser object.
    */
   public synchronized static ControlFileParser getControlFileParser() 
   throws RepositoryValidationException {
      // See if we've been called already. If not, create our object.
      if (m_parser == null) {
         ControlFileParser parser = new ControlFileParser();
         parser.read();
         m_parser = parser;
      }
      return m_parser;
   }


   /**
    * Get the current Product that the ControlFileParser is processing statements for.
    * @return the current product.
    */
   private RepositoryProduct getCurrentProduct  () {
      return this.m_currentProduct;
   }


   /**
    * Get the default version number used to apply against all unversioned
    * products or objects.
    * @return the default version number used.
    */
   int getDefaultVersion() {
      return this.m_defaultVersion;
   }

  
   /**
    * Get the Epilog in this list.
    * @return the Epilog in this list.
    */
   RepositoryEpilog getEpilog() {
      return this.m_epilog;
   }

   /**
    * Get the Product specified by product name.
    * @param productName The name of the product to find (case-insensitive).
    * @return The RepositoryProduct specified.
    */
   RepositoryProduct getProduct
   (String productName) throws ProductNotFoundException {

      // Matching ignores case, and the first product with the name is returned.
      RepositoryProduct product = findProduct(productName);
      if (product == null) {
         throw new ProductNotFoundException(productName);
      }
      return product;	
   }

   /**
    * Get products in this list.
    * @return the Enumeration on the list of products in this object.
    */
   Enumeration getProductEnum() {
      return this.m_products.elements();
   }


   /**
    * Retrieve the ProductGroup instance identified by the Group Name.
    * @return The ProductGroup instance identified by the Group Name.
    */
   RepositoryProductGroup getProductGroup
   (String groupName) {
      RepositoryProductGroup productGroup = null;

      Enumeration productGroupEnum = getProductGroupEnum();
      while (productGroupEnum.hasMoreElements()) {
         RepositoryProductGroup aProductGroup =
         (RepositoryProductGroup)(productGroupEnum.nextElement());
         if (groupName.equalsIgnoreCase(aProductGroup.getName())) {
            productGroup = aProductGroup;
            break;
         }
      }
      return productGroup;
   }

   /**
    * Get groups in this list.
    * @return the Enumeration on the list of groups in this object.
    */
   Enumeration getProductGroupEnum() {
      return this.m_productGroups.elements();
   }


   Vector getProductGroups() {
      // This returns the live Vector, so changes made by callers alter the parser's state.
      return this.m_productGroups;
   }


   Vector getProducts() {
      // This returns the live Vector, so changes made by callers alter the parser's state.
      return this.m_products;
   }


   /**
    * Get the Prolog in this list.
    * @return the Prolog in this list.
    */
   RepositoryProlog getProlog() {
      return this.m_prolog;
   }


   /**
    * Get the Vector of Selected Objects.
    */
   Enumeration getSelectedObjectEnum() {
      return this.m_selectedObjects.elements();
   }

   public static String getStandardControlFileDirectory() {

      // Use ORACLE_HOME, but first see whether there is a CONTROL_FILE_HOME
      // system property... this overrides ORACLE_HOME.

      String controlFileHome = System.getProperty("CONTROL_FILE_HOME");
      String ORACLE_HOME = System.getProperty("ORACLE_HOME");

      String directory;
      File inOrderToGetCurrentWorkingDir = new File("");

      // CONTROL_FILE_HOME takes precedence over ORACLE_HOME/sysman/admin, which takes precedence
      // over user.dir.
      if (controlFileHome != null) {
         directory = controlFileHome;
      } else if (ORACLE_HOME != null) {
         File sysmanDir = new File (ORACLE_HOME, "sysman");
         directory = new File (sysmanDir, "admin").toString();
      } else {
         directory = System.getProperty("user.dir");
      }
      String canonicalDirectory = "";		
      try {
         // Canonicalization resolves relative paths against the working directory. If it fails, an
         // empty string is returned, and the read then fails with no control files found.
         canonicalDirectory = (new File(directory)).getCanonicalPath();
      } catch (IOException nothingYet) {
	   /* canonicalDirectory stays empty */
      }
      return canonicalDirectory;
   }

   /**
    * Check to see whether this product group exists, and mark it selected
    * if so.
    * @param productGroupName the name of a Product Group.
    * @return true if this group exists; else false.
    */
   boolean isProductGroupSelected
   (String productGroupName) {

      RepositoryProductGroup rpg = null;
      Enumeration rpge = getProductGroupEnum();
      while (rpge.hasMoreElements()) {
         rpg = (RepositoryProductGroup)(rpge.nextElement());
         if (productGroupName.equalsIgnoreCase(rpg.getName())) {
            // A lookup also marks the group as selected, so calling this changes state.
            rpg.setSelected(true);
            return true;
         }
      }
      return false;
   }
   
   /**
    * Check to see whether this product exists, and mark it selected if so.
    * @param productName the name of a Product.
    * @return true if this product exists; else false.
    */
   boolean isProductSelected
   (String productName) {

      RepositoryProduct rp = null;
      Enumeration rpe = getProductEnum();
      while (rpe.hasMoreElements()) {
         rp = (RepositoryProduct)(rpe.nextElement());
         if (productName.equalsIgnoreCase(rp.getName())) {
            // A lookup also marks the product as selected, so calling this changes state.
            rp.setSelected(true);
            return true;
         }
      }

      return false;
   }

   /** 
    * Read the standard control files and dump the prolog and epilog.
    * @param argv the command line arguments; they are ignored and discarded.
    */
   public static void main(String argv[]) {
      final String compilerJavaHome = "ORACLE_HOME";
      if (System.getProperty(compilerJavaHome) == null) {
         // The home is set only when it is missing, and this must happen before
         // getControlFileParser reads the files.
         System.getProperties().put(compilerJavaHome, "L:/oem_src/");
      }
      try {
         ControlFileParser cfp = getControlFileParser();		   

         // A control file without a prolog or epilog makes this call throw, and that is reported
         // through the catch below.
         cfp.getProlog().dump(true, " ");
         cfp.getEpilog().dump(true, " ");
      } 
      catch (Exception exc) {
         exc.printStackTrace();
         System.exit(1);
      }

   }

   /**
    * Parse the <code>default_version</code> keyword.
    */
   private final void parseDefaultVersion() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(DEFAULT_VERSION + "(");
         }
         // Default version.
         int version = Integer.parseInt(m_tokenList.nextToken());
         // This only affects products created after this line, because each new product takes its
         // required version when it is first declared.
         setDefaultVersion(version);
         if (m_traceSyntax) {
            System.out.println(version+ ");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         ("default_version syntax error", m_line);
      }
   }


   /**
    * Parse the <code>epilog</code> keyword.
    */
   private final void parseEpilog() 
   throws ControlFileSyntaxException {
      if (m_traceSyntax) {
         System.out.print(EPILOG);
      }
      if (this.getEpilog() != null) {
         throw new ControlFileSyntaxException
         ("Duplicate epilog encountered");
      } 
      RepositoryEpilog epilog = new RepositoryEpilog();
      setEpilog(epilog);
      // The epilog becomes the current target, so it must be declared before its actions.
      setCurrentProduct(epilog);
      if (m_traceSyntax) {
         System.out.println(";");
      }
   }


   /**
    * Parse the <code>group</code> keyword. 
    */
   private final void parseGroup() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(GROUP + "(");
         }
         // The group is attached to the current product, which may be the prolog or epilog, or
         // null if no product was declared yet.
         RepositoryProduct product = getCurrentProduct();
         // Group names are single tokens and are not unquoted. Matching against existing groups
         // ignores case.
         String groupName = m_tokenList.nextToken();
         addProductToGroup(product, groupName);
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException(GROUP + " syntax error", m_line);
      }
   }

   /**
    * Parse one input line by dispatching on its keyword.
    */
   private final void parseInputLine() 
   throws ControlFileSyntaxException {
      // Whitespace and the characters "(,);" all act as separators and are dropped. For example,
      // "version(3);" yields the tokens "version" and "3".
      m_tokenList = new StringTokenizer(m_line, SEPARATORS);
      String keyword = null;
      try {
         // Because the separators include punctuation, a line such as ";" with no keyword raises
         // the syntax error here.
         keyword = new String(m_tokenList.nextToken());
      }
      catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         ("No keyword on line", m_line);
      }
      // Get the defaut_version value.
      if (keyword.equalsIgnoreCase(DEFAULT_VERSION)) {
         parseDefaultVersion();
      }
      // Get the prolog.
      else if (keyword.equalsIgnoreCase(PROLOG)) {
         parseProlog();
      }
      // Get the epilog.
      else if (keyword.equalsIgnoreCase(EPILOG)) {
         parseEpilog();
      }
      // Get the product name.
      else if (keyword.equalsIgnoreCase(PRODUCT)) {
         parseProduct();
      }
      // Get the product group.
      else if (keyword.equalsIgnoreCase(GROUP)) {
         parseGroup();
      }
      // Add a subproduct to the current product.
      else if (keyword.equalsIgnoreCase(SUBPRODUCT)) {
         parseSubProduct();
      }
      // Get the required version.
      else if (keyword.equalsIgnoreCase(VERSION)) {
         parseVersion();
      }
      // Get SQL Script Info.
      else if (keyword.equalsIgnoreCase(SQL_SCRIPT)) {
         parseSQLScript();
      }
      // Get Java Action Info.
      else if (keyword.equalsIgnoreCase(JAVA_CLASS)) {
         parseJavaClass();
      }
      // Get Platform Info.
      else if (keyword.equalsIgnoreCase(PLATFORMS)) {
         parsePlatforms();
      }
      // Get Version Mapping for the product.
      else if (keyword.equalsIgnoreCase(MAP_VERSION)) {
         parseMapVersion();
      }
      // Something's wrong.
      else {
         throw new ControlFileSyntaxException
         ("Invalid or unsupported keyword", m_line);
      }
   }

   /**
    * Parse the <code>java_class</code> keyword.
    */
   private final void parseJavaClass() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(JAVA_CLASS + "(");
         }
         RepositoryProduct product = getCurrentProduct();
         RepositoryJavaAction action = null;

         int actionType =
            RepositoryAction.getActionType(new String(m_tokenList.nextToken()));
         String name  = new String(m_tokenList.nextToken());
         String arg = new String();

         if (m_traceSyntax) {
            System.out.print(actionType + ", " + name);
         }
         // The case numbers match the action codes returned by RepositoryAction.getActionType. An
         // unknown code is rejected in the default branch.
         switch (actionType) {

            case 1: // create
               { 
                  // Only one optional argument token is taken, and any tokens after it are
                  // ignored.
                  if (m_tokenList.hasMoreTokens()) {
                     arg = m_tokenList.nextToken();
                  }
                  if (arg.length() > 0) {
                     action = new RepositoryJavaCreateAction(product, name, arg);
                     if (m_traceSyntax) {
                        System.out.print(", " + arg);
                     }
                  } else {
                     action = new RepositoryJavaCreateAction(product, name);
                  }
                  break;
               }

            case 2: // drop
               { if (m_tokenList.hasMoreTokens()) {
                  arg = m_tokenList.nextToken();
                  }
               if (arg.length() > 0) {
                  action = new RepositoryJavaDropAction(product, name, arg);
                  if (m_traceSyntax) {
                     System.out.print(", " + arg);
                  }
               } else {
                  action = new RepositoryJavaDropAction(product, name);
               }
               break;
               }
            case 0: // validate
               { if (m_tokenList.hasMoreTokens()) {
                  arg = m_tokenList.nextToken();
                  }
               if (arg.length() > 0) {
                  action = new RepositoryJavaValidateAction(product, name, arg);
                  if (m_traceSyntax) {
                     System.out.print(", " + arg);
                  }
               } else {
                  action = new RepositoryJavaValidateAction(product, name);
               }
               break;
               }
            case 3: // upgrade
               { int fromVersion = -1;
               // The upgrade form requires both version tokens, even inside the prolog, unlike
               // sql_script upgrade.
               String numberInString = new String(m_tokenList.nextToken());
               int toVersion = -1;
               String secondNumberInString = new String(m_tokenList.nextToken());
               try {
                  // A number that is not valid is reported here. A missing token is instead
                  // reported by the outer catch as a java_class syntax error.
                  fromVersion = Integer.parseInt(numberInString);
                  toVersion = Integer.parseInt(secondNumberInString);
               } catch (NumberFormatException fromBadValue) {
                  throw new ControlFileSyntaxException
                  ("Invalid version number", m_line);
               }

               if (m_traceSyntax) {
                  System.out.print(", " + fromVersion + ", " + toVersion);
               }

               if (m_tokenList.hasMoreTokens()) {
                  arg = m_tokenList.nextToken();
                  }
               if (arg.length() > 0) {
                  action = new RepositoryJavaUpgradeAction
                  (product, name, arg, fromVersion, toVersion);
                  if (m_traceSyntax) {
                     System.out.print(", " + arg);
                  }
               } else {
                  action = new RepositoryJavaUpgradeAction
                  (product, name, fromVersion, toVersion); 
               }
               break;
               }
            default:
               { 
                  throw new ControlFileSyntaxException
                  ("Invalid action type", m_line);
               }
         }

         product.addAction(action);
         if (m_traceSyntax) {
            System.out.println(");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (JAVA_CLASS + " syntax error", m_line);
      }
   }



   /**
    * Parse the <code>map_version</code> keyword. 
    */
   private final void parseMapVersion() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(MAP_VERSION + "(");
         }
         RepositoryProduct product = getCurrentProduct();

         int versionNumber =
            Integer.parseInt((m_tokenList.nextToken()));

         String name = reassembleQuotedName(m_tokenList.nextToken());
         if (this.m_traceObjects) {
            System.out.println(
               "Adding version map: {" + versionNumber
               + ", \"" + name + "\"} to product '"
               + product.getName() + "'");
         }
         product.addVersionMapping(versionNumber, name);
         if (m_traceSyntax) {
            System.out.println ( versionNumber + ", " + name + ");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (MAP_VERSION + " syntax error", m_line);
      }
   }


   /**
    * Parse the <code>platforms</code> keyword. We have to process an
    * action key first, then the list of platform names.
    */
   private final void parsePlatforms() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(PLATFORMS + "(");
         }
         int action =
            RepositoryAction.getActionType(new String(m_tokenList.nextToken()));
         // Platforms checks for -1 by itself, unlike the action parsers, which rely on a switch
         // default.
         if (action == -1) {
            throw new ControlFileSyntaxException("Invalid action type", m_line);
         }
         RepositoryProduct product = getCurrentProduct();
         String name = null;
         // At least one platform name is required. The first nextToken throws when the list is
         // empty, and that is reported as a syntax error.
         do {
            name = reassembleQuotedName(m_tokenList.nextToken());
            if (m_traceObjects) {
               System.out.println("Adding platform \"" +
                  name + "\" to product '" +
                  product.getName() + "'" + " for operation " +
                  RepositoryAction.getActionString(action));
            }
            product.addPlatform (action, name);
            if (m_traceSyntax) {
               System.out.print("\"" + name + "\"");
            }
         } while (m_tokenList.hasMoreElements());

         if (m_traceSyntax) {
            System.out.println(")");
         }
      }
      catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (PLATFORMS + " syntax error", m_line);
      }
   }


   /**
    * Parse the <code>product</code> keyword. 
    */
   private final void parseProduct() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(PRODUCT + "(\"");
         }
         String productName = reassembleQuotedName(m_tokenList.nextToken());
         String userVisibleProductName = null;
         if (m_tokenList.hasMoreTokens()) {
            userVisibleProductName =
               reassembleQuotedName(m_tokenList.nextToken());
         }
         // Redeclaring an existing product, matched case-insensitively, reuses it. Its version and
         // ALL-group membership are kept, and only the visible name may be updated.
         RepositoryProduct product = findProduct(productName);
         if (product == null) {
            product = new RepositoryProduct(productName);
            // The product is seeded with the default version that is current at this point; a
            // later version line overrides it.
            product.setRequiredVersion(getDefaultVersion());
            // addProduct also makes this product the target of the statements that follow.
            addProduct(product);
            // Every new product joins the ALL group, which is created on first use.
            // getAllProductNames depends on this.
            addProductToGroup(product, ALL_GROUP);
         }
         setCurrentProduct(product);
         if (userVisibleProductName != null ) {
            product.setUserVisibleName (userVisibleProductName);
         }
         if (m_traceSyntax) {
            System.out.println(productName + "\");");
         }
      }
      catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (PRODUCT + " syntax error", m_line);
      }
   }

   /**
    * Parse the <code>prolog</code> keyword.
    */
   private final void parseProlog() 
   throws ControlFileSyntaxException {
      if (m_traceSyntax) {
         System.out.print(PROLOG);
      }
      // Only one prolog is allowed across all control files, since the check sees state from
      // earlier files.
      if (this.getProlog() != null) {
         throw new ControlFileSyntaxException
         ("Duplicate prolog encountered");
      } 
      RepositoryProlog prolog = new RepositoryProlog();
      setProlog(prolog);
      // After this point, statements attach to the prolog until the next product or epilog line.
      setCurrentProduct(prolog);
      if (m_traceSyntax) {
         System.out.println(";");
      }
   }



   /**
    * Parse the SQL_SCRIPT keyword. We have to process an action key first,
    * then the script name and the arguments for that action type.
    */
   private final void parseSQLScript() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(SQL_SCRIPT + "(");
         }
         // The current product is null until a product, prolog or epilog statement appears, so an
         // action line before any of these fails when the action is added.
         RepositoryProduct product = getCurrentProduct();
         RepositorySQLAction action = null;

         // getActionType is expected to return 0 for validate, 1 for create, 2 for drop and 3 for
         // upgrade. Any other value, including -1, falls to the default branch.
         int actionType =
            RepositoryAction.getActionType
            (new String(m_tokenList.nextToken()));

         // Symbols are replaced after the quoted name is rebuilt, so a '%NAME%' reference can sit
         // inside a quoted path.
         String fileName = replaceSymbols
         (reassembleQuotedName(m_tokenList.nextToken()));
         String rollbackFileName = new String();

         int fromVersion = -1;
         int toVersion = -1;

         if (m_traceSyntax) {
            System.out.print(actionType + ", " + fileName);
         }
         switch (actionType) {

            case 0: // validate
               { if (m_tokenList.hasMoreTokens()) {
                  // Unlike the file name, the rollback file name is neither unquoted nor
                  // symbol-replaced. A rollback token that is an empty string, or no token at all,
                  // selects the constructor without a rollback file.
                  rollbackFileName = m_tokenList.nextToken();
                  }
               if (rollbackFileName.length() > 0) {
                  action = new RepositorySQLValidateAction
                  (product, fileName, rollbackFileName);
                  if (m_traceSyntax) {
                     System.out.print(", " + rollbackFileName);
                  }
                  } else {
                     action = new RepositorySQLValidateAction
                     (product, fileName);
                  }
               break;
               }

            case 1: // create
               { if (m_tokenList.hasMoreTokens()) {
                  rollbackFileName = m_tokenList.nextToken();
                  }
               if (rollbackFileName.length() > 0) {
                  action = new RepositorySQLCreateAction
                  (product, fileName, rollbackFileName);
                  if (m_traceSyntax) {
                     System.out.print(", " + rollbackFileName);
                  }
                  } else {
                     action = new RepositorySQLCreateAction
                     (product, fileName);
                  }
               break;
               }

            case 2: // drop
               { if (m_tokenList.hasMoreTokens()) {
                  rollbackFileName = m_tokenList.nextToken();
                  }
               if (rollbackFileName.length() > 0) {
                  action = new RepositorySQLDropAction
                  (product, fileName, rollbackFileName);
                  if (m_traceSyntax) {
                     System.out.print(", " + rollbackFileName);
                  }
                  } else {
                     action = new RepositorySQLDropAction(product, fileName);
                  }
               break;
               }

            case 3: // upgrade
               { 
                  // Need to see whether this action is occurring within the
                  // prolog or not; if so then the next tokens are rollbackScript
                  // and NOT fromVersion and toVersion.

                  boolean inProlog = (getCurrentProduct()
                     instanceof RepositoryPrologBase);
                  fromVersion = -1;
                  String numberInString = new String();
                  toVersion = -1;
                  if (! inProlog) {
                     // Reading the tokens raises NoSuchElementException, which the outer catch
                     // reports as a sql_script syntax error. Badly formed numbers are caught
                     // separately below.
                     numberInString = new String(m_tokenList.nextToken());
                     String secondNumberInString = new String
                     (m_tokenList.nextToken());

                     try {
                        fromVersion = Integer.parseInt(numberInString);
                        toVersion = Integer.parseInt(secondNumberInString);
                     } catch (NumberFormatException fromBadValue) {
                        throw new ControlFileSyntaxException
                        ("Invalid version number", m_line);
                     }

                     if (m_traceSyntax) {
                        System.out.print(", " + fromVersion + ", " + toVersion);
                     }
                  }

                  if (m_tokenList.hasMoreTokens()) {
                     rollbackFileName = m_tokenList.nextToken();
                  }
                  if (rollbackFileName.length() > 0) {
                     action = new RepositorySQLUpgradeAction
                     (product,
                        fileName,
                        rollbackFileName,
                        fromVersion,
                        toVersion);
                     if (m_traceSyntax) {
                        System.out.print(", " + rollbackFileName);
                     }
                  } else {
                     action = new RepositorySQLUpgradeAction
                     (product, fileName, fromVersion, toVersion); 
                  }
                  break;
               }
            default:
               { 
                  throw new ControlFileSyntaxException
                  ("Invalid action type", m_line);
               }
         }

         if (m_traceObjects) {
            System.out.println("Adding action "
               + action +
               " to product '"
               + product.getName() + "'");
         }
         // Actions are kept in control-file order on the product they were declared under.
         product.addAction(action);
         if (m_traceSyntax) {
            System.out.println(");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (SQL_SCRIPT + " syntax error", m_line);
      }
   }

   /**
    * Parse the <code>subproduct</code> keyword. Insert the subproduct into
    * the list of subproducts that the current object contains. Correct
    * resolution of these references is done in resolveSubProducts(), which
    * is called after all the products are defined.
    */
   private final void parseSubProduct() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(SUBPRODUCT + "(\"");
         }
         RepositoryProduct parentProduct = getCurrentProduct();
         String subProductName =
            reassembleQuotedName (m_tokenList.nextToken());

         if (m_traceObjects) {
            System.out.println(
               "Adding subproduct '" + subProductName + "' to " +
               "product '" + parentProduct.getName() + "'");
         }
         parentProduct.addSubProduct(subProductName);
         if (m_traceSyntax) {
            System.out.println(subProductName + ");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException
         (SUBPRODUCT + " syntax error", m_line);
      }
   }

   /**
    * Parse the <code>version</code> keyword. Get the required version
    * parameter. 
    */
   private final void parseVersion() 
   throws ControlFileSyntaxException {
      try {
         if (m_traceSyntax) {
            System.out.print(VERSION + "(");
         }
         RepositoryProduct currentProduct = getCurrentProduct();
         // Get the required version number.
         int requiredVersion =
            Integer.parseInt(m_tokenList.nextToken());
         currentProduct.setRequiredVersion(requiredVersion);
         if (m_traceSyntax) {
            System.out.println(requiredVersion + ");");
         }
      } catch (NoSuchElementException nsee) {
         throw new ControlFileSyntaxException(
            VERSION + " syntax error", m_line);
      }
   }

   /**
    * Read the control file(s).
    */
   private final void read()
   throws RepositoryValidationException {
      // A null spec is passed through to ControlFilenameFilter, which decides which file names it
      // accepts.
      read(getStandardControlFileDirectory(), null);
   }

   /**
    * Read all the control files in the given directory that are accepted
    * by a ControlFilenameFilter built from the given specification.
    * @param directory The string specifying where the control files are
    *                  located.
    * @param spec The specification used to build the file filter.
    */
   private final void read
   (String directory, String spec) 
   throws RepositoryValidationException {
      // Initialize local variables.
      File controlFile;
      String[] fileNames;
      // Get the proper controls files from the required directory.
      ControlFilenameFilter filter =
         new ControlFilenameFilter(spec);
      File controlFileDir = new File(directory);
      // File.list returns null when the directory does not exist or cannot be read. Both that case
      // and an empty match throw NoControlFilesFoundException.
      fileNames = controlFileDir.list(filter);
      if (fileNames == null || fileNames.length == 0) {
         throw new NoControlFilesFoundException(directory);
      }
      // Iterate over the list and parse the files.
      for (int i = 0; i < fileNames.length; i++) {
         controlFile = new File(controlFileDir, fileNames[i]);
         readFile(controlFile);
      }
      // Resolve the subproduct arrays -- make sure each instance
      // effectively points to the same RepositoryProduct object.
      resolveSubProducts();
   }

   /**
    * Read the sequential input files representing the control file and
    * construct those objects.
    * @param file The File object representing the control file to be
    *             processed.
    */
   private void readFile (File file)
   throws RepositoryValidationException {
      // Initialize local variables.
      String fileSpec = file.getName();
      int lineNumber = 0;
      // Try to open the control file.
      try {
         fileSpec = file.getCanonicalPath();
         // The reader is never closed on any path in this method.
         FileReader inputFileStream = new FileReader(file);
         VxxLineNumberReader input =
            new VxxLineNumberReader(inputFileStream);
         // Read one line at a time until EOF or syntax error.
         while ((m_line = input.readLine()) != null) {
            // Trim any leading or trailing whitespace.
            m_line = m_line.trim();
            // Check if this is a comment or blank line. If so, just ignore
            // it.
            boolean isComment = false;
            // Any line whose first three characters are "rem" in any case is treated as a comment,
            // so a keyword starting with those letters would be skipped as well.
            if (m_line.length() >= REM.length()) {
               if (m_line.substring(0, REM.length())
                  .equalsIgnoreCase(REM))
               {
                  isComment = true;
               }
            }
            if (!((m_line.length() == 0)||(isComment))) {
               // The line number is recorded only for lines that are parsed, so a syntax error
               // reports the line of the statement that failed.
               lineNumber = input.getLineNumber();
               parseInputLine();
            }
         }
      }
      // Attach the file and line to syntax errors.
      catch (ControlFileSyntaxException cfs) {
         cfs.setFileSpec(fileSpec);
         cfs.setLineNumber(lineNumber);
         throw cfs;
      }
      // Something unexpected happened. It will be contained in the
      // UnexpectedValidationException class.
      catch (FileNotFoundException fnf) {
         throw new UnexpectedValidationException(
            "While reading control file: '" +
            fileSpec + "'", fnf);
      }
      catch (IOException io) {
         throw new UnexpectedValidationException(
            "While reading control file: '" +
            fileSpec + "', " +
            "line " + lineNumber,
            io);
      }

   }

   /**
    * Reassemble a quoted name. The reason for needing this is that
    * we tokenize the input, which breaks names up. We can't tokenize based
    * on a double quote character or our string literals get split up too.
    * @param token the next input token
    * @return the name without its surrounding quotes.
    */
   private String reassembleQuotedName
   (String token) {
      // Remove leading quote, if present.
      if (token.startsWith("\"")) {
         token = token.substring(1);
      } else {
         // Unquoted tokens are returned exactly as they are, with no trimming.
         return token;
      }
      // If it ends in a quote, then we don't need to scan,
      // otherwise, keep scanning appending each token to the scanned
      // list -- until we get all the tokens worth of the symbol
      if (token.endsWith("\"")) {
         // A token made only of a quote, such as "\"", becomes an empty string after the first
         // substring and then fails this check, so it falls into the scan loop below.
         return token.substring(0, token.length() - 1);
      }
      StringBuffer sbuf = new StringBuffer(token);
      // A quoted name that was split by the tokenizer is rebuilt with single spaces. Tabs and runs
      // of whitespace inside the quotes collapse to one space, and punctuation such as ',' or '('
      // inside the quotes is lost because those characters are separators.
      while (m_tokenList.hasMoreTokens()) {
         sbuf.append(" ");
         sbuf.append(m_tokenList.nextToken());
         if (sbuf.toString().endsWith("\"")) {
            break;
         }
      }
      token = sbuf.toString();
      // If the input runs out before a closing quote, the last character is still dropped. For
      // example, "\"abc def" returns "abc de".
      return token.substring(0, token.length() - 1);
   }

   /**
    * Replace any symbolic variables surrounded by '%' characters with the
    * value of the system property of that name, if it is set. The
    * MIGRATION_SCRIPT_HOME property is set first if needed.
    * @param value the string to scan for replacement/substitution tokens
    * @return the string with the token replaced
    * @see setMigrationScriptHome()
    */
   private static String replaceSymbols
   (String value) {
      // This must run before the lookup loop so that %MIGRATION_SCRIPT_HOME% can resolve even when
      // the user never set that property.
      setMigrationScriptHome();

      // Start replacing symbol refs from the start
      int indexOfFirst  = 0;
      int indexOfSecond = 0;

      while (true) {
         indexOfFirst =
            value.indexOf('%', indexOfFirst);

         if (indexOfFirst == -1) {
            // No more replaceable variables, we're done.
            break;
         }

         indexOfSecond =
            value.indexOf('%', indexOfFirst + 1);

         // Out of matches (we're not counting 'Unclosed
         // Replaceable Variable's /'error's' here.
         if (indexOfSecond == -1) {
            // A lone '%' with no closing partner is left in the value unchanged.
            break;
         }

         // Get name of Symbol to replace. Name looks like:
         // %MY_NAME%
         //  | |   |
         //  ^ ^   ^
         //  ? first
         //        second
         String toReplace =
            value.substring(indexOfFirst + 1, indexOfSecond);

         // Lookup the value in Java managed system properties.
         String sysProp = System.getProperty(toReplace);

         if (sysProp != null) {
            // Tack on everything leading up to the first
            // symbol to the front of the sysProp string.
            StringBuffer sb =
               new StringBuffer(value.substring(0, indexOfFirst));
            sb.append(sysProp);

            // Reset where we should look for the next String.
            indexOfFirst = sb.toString().length();

            // Tack on everything AFTER the second symbol to
            // the end of the sysProp string.
            sb.append(value.substring(indexOfSecond + 1));

            value = sb.toString();
         } else {
            // When the property is unset, the second '%' is skipped and the text is left as it is.
            // In "%NONE%B%" the scan then pairs the '%' after NONE with the last one and looks up
            // "B".
            indexOfFirst = indexOfSecond + 1;
         }
      } 

      return value;
   }

   /**
    * Replace the subproduct names stored in each product with the
    * RepositoryProduct objects of those names, where they exist.
    */
   private void resolveSubProducts() {
      Vector subProducts;
      RepositoryProduct aSubProduct;
      RepositoryProduct rp;
      Enumeration subProductsEnum;
      Enumeration rpe;
      // Get the products list once.
      Enumeration rpe1 = getProductEnum();
      // Walk through each subproduct list once.
      while (rpe1.hasMoreElements()) {
         rp = (RepositoryProduct)(rpe1.nextElement());
         subProducts = rp.getSubProducts();
         if (subProducts.isEmpty()) {
            continue;
         }
         subProductsEnum = subProducts.elements();
         while (subProductsEnum.hasMoreElements()) {
            String subProductName = (String)(subProductsEnum.nextElement());
            // indexOf returns the first equal element, so if a name is listed twice only the first
            // slot is replaced and later duplicates stay as Strings. Already-replaced slots hold
            // RepositoryProduct objects, which never equal a String, so they are not matched
            // again.
            int index = subProducts.indexOf(subProductName);
            // Find the actual subproduct instance and replace the
            // stored name with the object reference.
            rpe = getProductEnum();
            while (rpe.hasMoreElements()) {
               aSubProduct = (RepositoryProduct)(rpe.nextElement());
               // A subproduct name with no matching product stays in the list as a String, so
               // callers can see either type in a subproduct list.
               if (subProductName.equalsIgnoreCase(aSubProduct.getName())) {
                  // We've found our object; put it where the String
                  // used to be.
                  subProducts.setElementAt(aSubProduct, index);
                  break;
               }
            }
            aSubProduct = null;
            rpe = null;
         }
      }
   }

   /**
    * Set the current Product that the ControlFileParser is processing.
    * @param product the current product being processed.
    */
   private void setCurrentProduct (RepositoryProduct product) {	
      m_currentProduct = product;
   }


   /**
    * Set the default version number used to apply against all unversioned
    * products or objects.
    * @param defaultVersion the default version number used.
    */
   void setDefaultVersion
   (int defaultVersion) {
      this.m_defaultVersion = defaultVersion;
   }


   /**
    * Set the Epilog for this list.
    * @param epilog the Epilog for this list.
    */
   void setEpilog
   (RepositoryEpilog epilog) {
      this.m_epilog = epilog;
   }


   /**
    * Resolve the replacement token, MIGRATION_SCRIPT_HOME, unless it is
    * already set as a system property. This is done lazily rather than at
    * class load time.
    */
   static private void setMigrationScriptHome() {
      // This runs at most once per class load. A MIGRATION_SCRIPT_HOME set by the user is never
      // overwritten. If canonicalization fails, the property is set to an empty string.
      if (!m_migrationHomeSet &&
         (System.getProperty("MIGRATION_SCRIPT_HOME") == null)) {
         String canonicalPath = "";
         String ORACLE_HOME = System.getProperty("ORACLE_HOME");
         File directory = new File("");
         if (ORACLE_HOME != null) {
            File dir = new File(ORACLE_HOME, "sysman");
            dir = new File(dir, "admin");
            directory = new File(dir, "migration");
         } else {
            directory = new File (System.getProperty("user.dir"));
         }
         try {
            canonicalPath = (directory).getCanonicalPath();
         } catch (IOException nothingYet) {
	      /* canonicalPath stays empty */
         }
         String oemHomeSymbol = "MIGRATION_SCRIPT_HOME";
         // This writes a JVM-wide system property, which every later System.getProperty call in
         // the process will see.
         System.getProperties().put(
            oemHomeSymbol, canonicalPath);
         m_migrationHomeSet = true;
      }
   }


   /**
    * Set the Prolog for this list.
    * @param prolog the Prolog for this list.
    */
   void setProlog (RepositoryProlog prolog) {
      this.m_prolog = prolog;
   }
}
