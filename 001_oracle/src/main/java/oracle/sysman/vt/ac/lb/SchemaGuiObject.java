package oracle.sysman.vt.ac.lb;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property sheet for a schema with two tabs: general (0) and options (1). The help topic depends
 * on whether the object is being created or edited.
 */
public class SchemaGuiObject extends GuiObject {
   
   /*---------------------------------------------------------------- 
    *-----	I N S T A N C E   V A R I A B L E S	-----
    *----------------------------------------------------------------
    */

   private SchemaClientObject m_clientObject;

   /**
    * Preferred size of each page in pixels, 350 wide by 550 high; arePagesResizable lets the user
    * change it.
    */
   private static int m_width = 350;
   private static int m_height = 550;
   
   private static MessageBundle m_msgBundle = 
                                    MessageBundle.getMessageBundle("Lbac"); 

   /*---------------------------------------------------------------- 
    *-----	C O N S T R U C T O R   S E C T I O N	-----
    *----------------------------------------------------------------
    */

   /* Constructs the Property sheet for the given client object */
   public SchemaGuiObject(SchemaClientObject clientObject) {
      
      super (clientObject);
      m_clientObject = clientObject;

      // The shared static bundle needs its package set again before getDisplayName reads from it.
      m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
   }
   
   protected boolean arePagesResizable() {
      return true;
   }

   /* Create a new property page */
   public PropertyPage createPageAt(int tabIndex) {
    
      PropertyPage page = null;

      // Any index outside 0..1 returns null; getNumPages returns 2 to match the cases here.
      switch (tabIndex) {
         case 0:
            page = new SchemaGenPropertyPage(m_clientObject);
            page.setHelpBook("OPMhlp");
            
            if (m_clientObject.isCreating())
               page.setHelpTopic("apply_schema_dbx_gentb");
            else
               page.setHelpTopic("schemaprop_gentb");
            break;
            
         case 1:
            page = new SchemaOptsPropertyPage(m_clientObject);
            page.setHelpBook("OPMhlp");
            
            if (m_clientObject.isCreating())
               page.setHelpTopic("apply_schema_dbx_opttb");
            else
               page.setHelpTopic("schemaprop_opttb");
            break;

         default:
      }
    
      return page;
   }
   
   /* Returns the name of the property sheet for this object.*/
   public String getDisplayName() {
   
      return m_msgBundle.getMessage("2150", false);
   }

   /* Returns the total number of pages in the property sheet*/
   public int getNumPages() {
      // Must match the cases handled in createPageAt.
      return 2;
   }

   /* Returns the preferred page size (per page).*/
   public Dimension getPreferredPageSize() {
      return new Dimension(m_width, m_height);
   }


}
