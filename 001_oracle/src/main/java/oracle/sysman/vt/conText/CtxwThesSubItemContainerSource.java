/*
 * Builds the child nodes of one phrase in the thesaurus browse tree: one container node per
 * relation type the phrase has, each backed by its own child data source. populateItemList asks
 * the thesaurus view which relation types exist for m_phrase and calls addItem with a localized
 * label and a container type string. The tree then calls internal_createStaticItem with that
 * container type string, and it maps the string back to the relation key. In alphabetical mode,
 * the placeholder phrases for the next and previous pages instead make the page load another
 * buffer of phrases.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.EmptyDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTypes;

public class CtxwThesSubItemContainerSource extends StaticItemSource {

  /**
   * Relation keys passed to hasRelationType and VxxTypes.getContainerType, which turns a key into
   * the container type string stored on each node.
   */
  public static String THES_NT = "oracle_sysman_nt";
  public static String THES_NTG = "oracle_sysman_ntg";
  public static String THES_NTP = "oracle_sysman_ntp";
  public static String THES_NTI = "oracle_sysman_nti";
  public static String THES_RT = "oracle_sysman_rt";
  public static String THES_UF = "oracle_sysman_uf";
  public static String THES_BT = "oracle_sysman_bt";
  public static String THES_BTG = "oracle_sysman_btg";
  public static String THES_BTP = "oracle_sysman_btp";
  public static String THES_BTI = "oracle_sysman_bti";
  public static String THES_SYN = "oracle_sysman_syn";
  public static String THES_PT = "oracle_sysman_pt";
  public static String THES_TT = "oracle_sysman_tt";
  public static String THES_TR = "oracle_sysman_tr";
  public static String THES_TRSYN = "oracle_sysman_trsyn";
  private CtxwsThesView   m_obj;
  private VdbIDLSession   m_sess;
  /**
   * 0 means hierarchical browsing; populateItemList treats any other value as alphabetical
   * browsing.
   */
  private int m_displayMode = 0;
  private String m_phrase;

  private String m_relation; //used when we are in 'relation' displayMode

  private CtxwThesViewHierPage     m_page;
  private int m_level;
  /**
   * Makes the buffer fetch for the next and previous placeholders run at most once for each source
   * object, even if the tree populates the node again.
   */
  private boolean m_isPopulated;
    
  /**
   * typeHier and typeHierID are parallel arrays: index i pairs a relation key with its label
   * message, so THES_RT at index 4 gets "6208". Both arrays must keep the same length and order.
   */
  public static String[] typeHier = {THES_NT, THES_NTG, THES_NTP, THES_NTI, THES_RT, THES_PT, THES_SYN,THES_TR};	   															    
  public static String[] typeHierID = {"6204", "6205", "6206", "6207", "6208", "6209", "6210" ,"6211"} ;	   															    
  /**
   * typeAlpha puts the four broader-term keys first, so its IDs start at "6200"; THES_NT sits at
   * index 4 here and still pairs with "6204".
   */
  public static String[] typeAlpha = {THES_BT, THES_BTG, THES_BTP, THES_BTI,THES_NT, THES_NTG, THES_NTP, THES_NTI, THES_RT, THES_PT, THES_SYN,THES_TR};	   															    
  public static String[] typeAlphaID = {"6200", "6201", "6202", "6203","6204", "6205", "6206", "6207", "6208", "6209", "6210","6211"} ;	   															    

    /**
     *  Constructor for the CtxwThesSubItemContainerSource object
     */
    public CtxwThesSubItemContainerSource(DataDrivenTree tree, CtxwThesViewHierPage page, CtxwsThesView obj, VdbIDLSession s, int mode, String phrase, String relation, int level) {
        // These values are stored only to be handed on unchanged to each child source built in
        // internal_createStaticItem.
        super(tree);
        m_displayMode=mode;
        m_phrase = phrase;
        m_sess=s;
        m_obj = obj;
  		m_page = page;
  		m_relation = relation;
  		m_level = level;
    }

  	private static MessageBundle msgBundle = new MessageBundle("Ctxw");

	static {
   		msgBundle.setPackage("oracle.sysman.resources");
  	}

  	public String getPhrase() {
  		return m_phrase;
  	}

  	/**
  	 * s1 is the container type string passed to addItem. A match against a key's container type
  	 * gives a CtxwThesNTSource for that key, sharing this node's level, mode, page, view, session
  	 * and phrase. Any other string gives an EmptyDataSource, so the node has no children.
  	 */
  	protected DTreeItem internal_createStaticItem(String label, String s1)
  	{  		
  		
  		DTreeItem tmp = null;
  		// The proxy is tagged "container" and is built fresh for each node created.
  		CtxwThesTreeItemProxy itemPr = new CtxwThesTreeItemProxy(getTree(), m_page, m_obj, m_displayMode, "container");
  		
  		TreeDataSource ds = null;
  		
  		if(s1.equals(VxxTypes.getContainerType(THES_NT)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_NT, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);
  		else if(s1.equals(VxxTypes.getContainerType(THES_NTG)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_NTG, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	 
  		else if(s1.equals(VxxTypes.getContainerType(THES_NTP)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_NTP, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	  		
  		else if(s1.equals(VxxTypes.getContainerType(THES_NTI)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_NTI, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	  		
  		else if(s1.equals(VxxTypes.getContainerType(THES_BT)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_BT, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);
  		else if(s1.equals(VxxTypes.getContainerType(THES_BTG)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_BTG, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	 
  		else if(s1.equals(VxxTypes.getContainerType(THES_BTP)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_BTP, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	  		
  		else if(s1.equals(VxxTypes.getContainerType(THES_BTI)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_BTI, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	  		
  		else if(s1.equals(VxxTypes.getContainerType(THES_RT)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_RT, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	  		
  		else if(s1.equals(VxxTypes.getContainerType(THES_RT)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_RT, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);
  		else if(s1.equals(VxxTypes.getContainerType(THES_PT)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_PT, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);
  		else if(s1.equals(VxxTypes.getContainerType(THES_SYN)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_SYN, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);
  		else if(s1.equals(VxxTypes.getContainerType(THES_TR)))
  			ds = (TreeDataSource) new CtxwThesNTSource(getTree(), THES_TR, s1,m_level,   m_displayMode, m_page,m_obj, m_sess, m_phrase);	 	  		
  		else
  			ds = new EmptyDataSource(getTree()); //must be a phrase relations

  		// The node's instance type is derived from the same container type string that selected
  		// its data source.
  		tmp = new TreeParentNode(ds, itemPr, VxxTypes.getInstanceType(s1));

  		return tmp;
  	}

	/**
     *  Populates the tree item with its child items, one for each relation type the phrase has
     *
     */
    protected void populateItemList() {
  		// If hasRelationType throws VboInsufficientInitException, the loop stops, the error is
  		// printed, and the nodes added before it stay in the tree.
  		try {

  			//check the display mode of the tree and do the appropriate phrase lookups

	   		if (m_displayMode == 0) //we're in a hier display mode
			{
				//if we're in the relation browse dialog dont return the hier-relation when the relation is 'syn'
				if ((m_relation != null) && m_relation.equals(CtxwThesSubItemContainerSource.THES_SYN) )
				{			
					// When the tree is opened from a "syn" relation, only the translation
					// container is offered, and only if the phrase has translations.
					if (m_obj.hasRelationType(m_phrase, CtxwThesSubItemContainerSource.THES_TR))
					{			
						addItem(msgBundle.getMessage("6211", false), VxxTypes.getContainerType(CtxwThesSubItemContainerSource.THES_TR));
					}
					
				}//end if m_relation

			   	else
				{
			   		// Nodes appear in typeHier order and only for types the phrase actually has,
			   		// so a phrase with no relations gets no children.
			   		for (int i = 0; i < typeHier.length; i++) {
			   			if (m_obj.hasRelationType(m_phrase, typeHier[i])) {
			   					addItem(msgBundle.getMessage(typeHierID[i], false), VxxTypes.getContainerType(typeHier[i]));
			   			}
			   		}
				}//end if m_relation
			   
			}
	   		else //we're in alphabetical browse mode
	   		{
	   			// Placeholders are recognized by comparing with localized messages, so placeholder
	   			// nodes must carry exactly the text from the same bundle.
	   			if (m_phrase.equals(msgBundle.getMessage("6227", false))) //this will be the placholder for 'next' in the alpha browse mode
	   			{
	   				//get the next buffer of phrases to be placed into the tree
	   			 	if (!m_isPopulated)
		   	    	{	
	   					// true loads the next buffer and false loads the previous one; the flag is
	   					// set only after the call returns.
	   					m_page.getNextBufferOfPhrases(true);
	   					m_isPopulated = true;
		   	    	}
	   			}
	   			else if (m_phrase.equals(msgBundle.getMessage("6226", false))) //this will be the placholder for 'prev' in the alpha browse mode
	   			{
	   				//get the prev buffer of phrases to be placed into the tree
	   			 	if (!m_isPopulated)
		   	    	{	
	   					m_page.getNextBufferOfPhrases(false);
	   					m_isPopulated = true;
		   	    	}
	   			}
	   			else	   				
	   			{
	   				//now do the non placeholder relation nodes
		   			for (int i = 0; i < typeAlpha.length; i++) {
		   				if (m_obj.hasRelationType(m_phrase, typeAlpha[i])) {
		   						addItem(msgBundle.getMessage(typeAlphaID[i], false), VxxTypes.getContainerType(typeAlpha[i]));
		   				}
		   			}
	   			}
	   				
	   		}

	   		
	    } catch (VboInsufficientInitException e) { 
	      // The printed text names CtxwThesItemSource, not this class.
	      System.out.println("Exception: CtxwThesItemSource.populateItemList: " + e.getMessage());
	      e.printStackTrace();
	      }
    }

	/**
	 * Only affects later calls to populateItemList and child sources created after the change.
	 */
	public void setPhrase(String p) {
  		m_phrase = p;
  	}
}
