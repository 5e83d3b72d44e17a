/*
 * Shows an index's statistics on a property page by handing the work to a
 * VtosBaseTableStatisticsPanel set up for the index type. onCreatePage must run before
 * initializePage, because it creates the panel that initializePage fills. initializePage loads the
 * index statistics and passes the panel a flag computed from the database version. Load and SQL
 * errors are traced or ignored, but the help book and topic are still set afterwards. onSetActive
 * sets the same help settings on the property sheet in reorg-wizard or ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** Class that represents the Statistics property page of an index. 
  * It displays statistics of an index. 
  */

public class VtosIndexStatisticsPage extends VtoDBPropertyPage 
{

   /**
    * A single bundle is shared by all instances; the constructor uses it for the page title.
    */
   private static MessageBundle     m_msgBundle = 
        new MessageBundle("Vtos");

   private ImageBundle              m_imgBundle;
   private VtosBaseTableStatisticsPanel m_panel; 

   private GridBagLayout            gridbag;

   private VbosIndex                 obj;

   public VtosIndexStatisticsPage(VbosIndex obj, VtoObject owner) 
   {
      super(m_msgBundle.getMessage("5616", false), owner);  

      this.obj = obj;
   }

   /**
    * Created lazily on first request and cached.
    */
   private ImageBundle getImgBundle() 
   {
      if ( m_imgBundle == null )
      {
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtos"); 
      }

      return m_imgBundle;
   }

   protected VboObject getObject() 
   {
      return obj;
   }

   protected void initializePage() 
   {
      try 
      {
         // Loads the statistics part of the index before getStatistics reads it.
         obj.init(512);

         VbosAnalyzeIndexStats stats = obj.getStatistics();

         VtosIndexStatisticsPage page = this;

         // The panel gets true when the connected database compares at or above "8.0" and false
         // otherwise.
         if ( compareDBVersionTo("8.0") >= 0 )
         {
           m_panel.initializePage(stats, page, true); 
         }
         else
         {
           m_panel.initializePage(stats, page, false); 
         }
      }
      catch (VboInitFailureException ex) 
      {
         ex.printStackTrace();
      }
      catch (VboInsufficientInitException ex) 
      {
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out(ex.reason);
        ex.printStackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out(ex.reason);
        ex.printStackTrace();
      }

      // The reorg wizard takes precedence; otherwise the topic differs between normal and ASM
      // mode.
      if ( isReorgWizMode() )
      {
        setHelpBook("vdktrew");
        setHelpTopic("vdktrewIndex_Statistics_Page");
      }
      else if ( !isASMMode() )
      {
        setHelpBook("master");
        setHelpTopic("VtosIndexStatisticsPage");
      }
      else if ( isASMMode() )
      {
        setHelpBook("master");
        setHelpTopic("vtzIndex_Property_Sheet_Statistics_Page");
      }
   }

   protected void onCreatePage() 
   {
      setLayout(new BorderLayout());

      m_panel = new VtosBaseTableStatisticsPanel();
      m_panel.onCreatePage(this, VtosBaseTableStatisticsPanel.INDEX_TYPE); 

   }

   public void onSetActive() 
   {
      // Only the reorg-wizard and ASM cases are handled here; in plain mode the sheet's help
      // settings are left as they are.
      if ( isReorgWizMode() )
      {
        getPS().setHelpBook("vdktrew");
        getPS().setHelpTopic("vdktrewIndex_Statistics_Page");
      }
      else if ( isASMMode() )
      {
        getPS().setHelpBook("master");
        getPS().setHelpTopic("vtzIndex_Property_Sheet_Statistics_Page");
      }

      super.onSetActive();
   }

   public void setObject(VboObject obj) 
   {
      this.obj = VbosIndexHelper.narrow(obj);
   }
}
