package oracle.sysman.vto.vtol.stream;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolRule;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *  This class defines the Apply Rules tabbed page
 */
public class VtolApplyRulesPage extends VtolRulesPage
{
/*
 *  Member Variables
 */
   private VbolApply     m_obj;

/*
 *  Constructors and Interface Methods
 */

   /**
    * Constructor takes in the apply object and its property sheet
    *
    * @param obj Apply object
    */
   public VtolApplyRulesPage( VbolApply obj, VtolApply propSheet )
   {
      // The superclass builds m_rulesTable, which initializePage later fills.
      super(propSheet);
      m_obj = obj;
   }
   protected VboObject getObject()
   {
      return m_obj;
   }
   /**
    * Localized description of this page.
    */
   protected String getPageDesc()
   {
      return s_msgBundle.getMessage("10077", false);
   }
   /**
    * Loads rule set name, owner and apply rules; on failure the table is still populated, with
    * null rules.
    */
   protected void initializePage()
   {
      VbolRule[] defaultRules = null;
      try
      {
         ( ( ServerObject ) m_obj ).initialize( 513 );
         // set the labels
         setRuleSetNameValueLabel( m_obj.getRuleSetName() );
         // Runs only when initialize succeeded, since an exception skips the rest of the try
         // block.
         setRuleSetOwnerValueLabel( m_obj.getRuleSetOwner() );
         // retrieve the rules information
         defaultRules = this.m_obj.getApplyRules();
      }
      catch( InitFailureException e )
      {
         VxxtTRACE.out("Exception: VtolApplyRulesPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      catch( VboInsufficientInitException e )
      {
         VxxtTRACE.out("Exception: VtolApplyRulesPage.initializePage: " + e.getMessage());
         e.printStackTrace();
      }
      // populate the table
      ((VtolRulesDataSource) m_rulesTable.getGrid().getDataSource()).populate(defaultRules);
      // update the info and cursor
      onSelect();
      // resize all the columns
      VtxSTableUtil.autoResizeAllColumns( m_rulesTable, true );
      // set the help
      setHelpBook( "master" );
      // Help topic for this page.
      setHelpTopic( "VtolApplyRulesPage" );
   }
   public void setObject( VboObject obj )
   {
      m_obj = VbolApplyHelper.narrow( obj );
   }
}
