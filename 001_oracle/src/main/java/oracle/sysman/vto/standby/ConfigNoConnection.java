/*
 * Tree object that stands in for a target with no connection. It offers one page in both the basic
 * and advanced views, built anew on each request from the stored tree and target name. It reports
 * itself as neither being created nor modifiable, uses a fixed 380 by 450 preferred page size, and
 * asks for its pages to be replaced whatever object comes next.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *
 * The object for showing no-connection for the given target in the tree
 */
public class ConfigNoConnection extends VtoObject
{
  private static MessageBundle msgBundle ;

  static {

    msgBundle = new MessageBundle( "Types" );

  }
  public ConfigNoConnection ( StandbyTree tree, String target )
  {
    mTree = tree;
    mTarget = target;
  }


   public  boolean arePagesResizable()
   {
     return true;
   }


   public String getDisplayName()
   {
     return msgBundle.getMessage( "3084", false );
   }


   public int  getNumAdvancedPages()
   {
     return 1;
   }


   public int  getNumBasicPages()
   {
     return 1;
   }


   public VtoPropertyPage getPageAt(int index)
   {
     VxxtTRACE.out( "ConfigNoConnect.getPageAt()");
     // The index is ignored, so every request, whatever its index, gets a fresh page for the same
     // tree and target.
     return new ConfigGenPageNoConnection(mTree, mTarget);
   }


   public Dimension getPreferredPageSize()
   {
     return new Dimension(380,450);
   }


   public boolean isCreating()
   {
     return false;
   }


   public boolean isModifiable()
   {
     return false;
   }


   public boolean mustReplacePages(VtoObject other)
   {
     return true;
   }


   private StandbyTree mTree;

   private String mTarget;
 }
