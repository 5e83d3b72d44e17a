/*
 * Represents one package in the model tree, with an icon that follows its migration status and
 * fixed accessibility text.
 */
package oracle.mtg.oracleModel.ui;

import java.sql.Connection;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.oracleModel.server.OracleModel;

public class OracleModelPackage
   extends OracleModelSingleTextTreeNode
   implements MTGAccessibility
{
   static String m_accessibleName;
   static String m_accessibleDescription;

   /**
    * Tree constructor; it sets the shared static accessibility strings, which every construction
    * overwrites.
    */
   public OracleModelPackage(String imageFile, int id, String name, String owner)
   {
      super(imageFile, id, name, owner);
      m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PACKAGE_NAME);
      m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PACKAGE_DESCRIPTION);
   }


   /**
    * Builds a package node from an id and name, with its own integration access and repository
    * connection, and turns on tree refresh after changes; it leaves the shared accessibility
    * strings as they are.
    */
   public OracleModelPackage(int id, String name, UIIntegration i, Connection c)
   {
      super(id, name, name);
      setIntegrationAccess(i);
      setRepositoryConnection(c);
      setRefreshTreeOnChange(true);
   }


   public String getIconFile()
   {
      // Status 2 and status 3 each select their own image; any other value gives the plain package
      // icon.
      int s = getService().getMigrationEntityStatus(getId(), getProjectId(), OracleModel.PACKAGE);

      if (s == 2)
         return "images/package_c.gif";
      if (s == 3)
         return "images/package_nc.gif";
      return "images/package.gif";
   }


   public String getImageFile()
   {
      return "images/package_B.gif";
   }


   public String getAccessibleName()
   {
      return m_accessibleName;
   }


   public String getAccessibleDescription()
   {
      return m_accessibleDescription;
   }


   public boolean getNodeLabel()
   {
      return true;
   }

}
