/*
 * Shows a table of database-schema-to-directory-entry mappings under m_baseDN, loads it from the
 * client and turns the edited rows back into Mapping objects for the client. populateMCW clears
 * the table and fetches the mappings through m_client.getSchemaMappings. populateMultiColumnWidget
 * then adds one row of schema, first value and level text for each mapping that has a value.
 * setClientUpdate reads every row back, fetches the stored mappings again and hands both to the
 * client as a MappingSet. m_msgBundle is created only in initializeMessageBundle, so every label
 * getter needs that method to have run first.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Mapping;
import oracle.sysman.vd.euser.directory.MappingSet;
import oracle.sysman.vt.euser.base.AlertUtil;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDbSchemaUserMapPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtDbSchemaUserMapPage extends EsmoDbSchemaUserMapPage
{
    /**
     * Client taken from the page control; it supplies the mappings and receives the action and the
     * changed mappings in setClientUpdate.
     */
    protected EsmcEdClient  m_client = null;
    protected MessageBundle m_msgBundle = null;
    /**
     * Mappings last fetched from the client: populateMCW fills the table from them, and
     * setClientUpdate replaces them with a fresh fetch before comparing.
     */
    private Mapping[] m_mappings = null;
    private EsmoPageControl m_pageControl = null;
    private String m_title = null;

    public EsmtDbSchemaUserMapPage(EsmoPageControl pageControl,String title)
    {
        this(pageControl,title,"");
    }
    /**
     * The cast below throws ClassCastException if the page control's client object is not an
     * EsmcEdClient. The helpTopic argument goes to the superclass, but the setHelpTopic call at
     * the end then sets a fixed topic.
     */
    public EsmtDbSchemaUserMapPage(EsmoPageControl pageControl,String title,String helpTopic)
    {
        super(pageControl,title,helpTopic);
    
        debug("EsmtDbSchemaUserMapPage :: enter");
        m_pageControl = pageControl;
        m_client = (EsmcEdClient)pageControl.getClientObject();
        m_title = title;

        //Add help book information
        String helpBookStr = "master";
        String pageHelpTopicStr = "EsmtDbSchemaPage";

        setHelpBook(helpBookStr);
        setHelpTopic(pageHelpTopicStr);
    }

    /**
     * Replacing the data with one blank row and then removing row 0 leaves the table with the
     * current headers and no rows.
     */
    public void clearMCWData() 
    {
        m_selectedDataSource.replaceDataSet(getMCWHeaders(),getEmptySet(getMCWHeaders()));
        m_selectedDataSource.removeDataAt(0);
    }

    public void debug(String str)
    {
        AdminTRACE.out("EsmtDbSchemaUserMap: " + str);
    }

    protected String getAddMessage() {
        return m_msgBundle.getMessage("2444", false);
    }

    public EsmcEdClient getClientObjectForDialog(){
        return m_client;
    }

    protected String getDialogTitleMessage() {
        return m_msgBundle.getMessage("3203", false);
    }
    /**
     * Builds a single row of blank strings, one per header; for the three headers from
     * getMCWHeaders it returns {{"", "", ""}}.
     */
    private String[][] getEmptySet(String[] columnHeaders)
    {
        int size = columnHeaders.length;
        String[] strArr = new String[size];
        for (int i = 0; i < size; i++)
        {
            strArr[i] = "";
        }
        String[][] strArrArr = new String[1][size];
        strArrArr[0] = strArr;
        return strArrArr;
     }

    protected String getEntryLevelText() 
    {
       return m_msgBundle.getMessage("2555");
    }

    protected String getEntryText() 
    {
       return m_msgBundle.getMessage("2553");
    }

    protected String getLevelTitle() 
    {
       return m_msgBundle.getMessage("5604");
    }

    /**
     * Column order is schema, entry, level; setClientUpdate reads columns 0, 1 and 2 by this
     * order, so reordering here means changing those indexes too.
     */
    protected String[] getMCWHeaders()
    {
        String columnHeaders[] = {getSchemaText(),getEntryText(),getLevelTitle()};
        return columnHeaders;
    }

    /**
     * Only SUBTREE_LEVEL_MAPPING shows the subtree text; every other level value shows the
     * entry-level text.
     */
    private String getMappingTextForMappingLevel(int mLevel)
    {
        String mapping = "";
        if(mLevel == Mapping.SUBTREE_LEVEL_MAPPING)
            mapping = getSubtreeLevelText();
        else
            mapping = getEntryLevelText();
        return mapping;
    }


    protected String getMessage(String key) {
        return m_msgBundle.getMessage(key, false);
    }

    protected String getRemoveMessage() {
        return m_msgBundle.getMessage("2410", false);
    }
    protected String getReportMessage() {
        return m_msgBundle.getMessage("2450", false);
    }

    protected String getSchemaText()
    {
        return m_msgBundle.getMessage("2554");
    }

    protected String getSubtreeLevelText()
    {
        return m_msgBundle.getMessage("2556");
    }

    /**
     * Both bundles are named "Esmt", and messages are looked up under the resources package set
     * here; m_msgBundle stays null until this runs.
     */
    protected void initializeMessageBundle()
    {
        super.initializeMessageBundle();
        debug("initializeMessageBundle :: enter");
        m_imgBundle = new AdminImage("Esmt");
        m_msgBundle = new MessageBundle("Esmt");
        m_msgBundle.setPackage("oracle.sysman.resources");
    }

    public void initializePage()
    {
        super.initializePage();
        debug("EsmtDbSchemaUserMapPage :: initializePage enter");
    }

    public void notifyDataSourceChange() 
    {
        debug("notifyDataSourceChange :: enter EsmtDbSchemaUserMap");
    }
    /**
     * Lays out one panel that takes the whole row and stretches in both directions to fill the
     * page.
     */
    protected void onCreateHorizButtonsPage()
    {
        debug("onCreateHorizButtonsPage :: enter");
        GridBagLayout layout = new GridBagLayout();
        setLayout(layout);

        EwtContainer selectedPanel = createSelectedGridPanel();

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(1,1,1,1);//top,left,bottom,right
        layout.setConstraints(selectedPanel,constraints);

        add(selectedPanel);
    }
    /**
     * Clearing first keeps a reload from appending to old rows. With zero mappings the table stays
     * empty. On EsmcEdClientException the hint and additional error go to the trace, an error
     * dialog titled with the page title is shown, and the table stays empty.
     */
    protected void  populateMCW()
    {
        clearMCWData();
        try
        {
            m_mappings = m_client.getSchemaMappings(m_baseDN);
            debug("populateMCW: mapping length " +m_mappings.length);
            debug("populateMCW: end of getting schema mappings");
            if(m_mappings.length > 0)
             {
                 populateMultiColumnWidget();
             }
        }
        catch(EsmcEdClientException e)
        {
            debug("getSchemaMappings hint="+e.hint);
            debug("getSchemaMappings additional error="+ e.m_additionalError);
            AlertUtil alertUtil = new AlertUtil();
            alertUtil.showErrorMessage(getFrame(),e.message,m_title);
    
        }
    }
    /**
     * A mapping whose values are null or empty adds no row, and only the first value is shown.
     * Example: target SCOTT with values [cn=a, cn=b] at subtree level gives the row {SCOTT, cn=a,
     * subtree text}.
     */
    protected void populateMultiColumnWidget()
    {
        debug("populateMultiColumnWidget :: enter");
        String schemaName="";
        String entryName="";
        Vector vector = null;
        int numMappings = m_mappings.length;
        for(int i=0; i< numMappings; i++)
        {
            Mapping mapping = m_mappings[i];
            schemaName = mapping.getTarget();
            vector = mapping.getValues();
            int mappingLevel = mapping.getMappingLevel();
            if(vector != null && vector.size() > 0)
            {
              entryName = (String)vector.elementAt(0);
              String rowData[] = {schemaName, entryName, getMappingTextForMappingLevel(mappingLevel)};
              m_selectedDataSource.addData(rowData);
            }
        }
     }
     /**
      * The action is set on the client before the rows are read. Each row becomes a new Mapping
      * under m_baseDN with the row's schema as target, its entry as the one value, and a level
      * decoded from the text.
      */
     public void setClientUpdate()
     {
        debug("setClientUpdate:: enter");
        m_pageControl.setSelectedPropertyPage(this);
        EsmcEdAction action = getAction();

        m_client.setAction(action);
        //Build the mappings from the selected rows of the Multi-Column widget
        int rCount = m_selectedDataSource.getRowCount();
        Mapping[] modifiedMappings = new Mapping[rCount];
        for(int i=0; i< rCount; i++)
        {
        
            String entry = (String)m_selectedDataSource.getData(1,i);
            String schema= (String)m_selectedDataSource.getData(0,i);
            String mLevel= (String)m_selectedDataSource.getData(2,i);
            int levelType = -1;
            // The level text is compared with the entry-level label ignoring case; a match gives
            // ENTRY_LEVEL_MAPPING, and anything else, null or blank included, gives
            // SUBTREE_LEVEL_MAPPING.
            if(mLevel != null && mLevel.equalsIgnoreCase(getEntryLevelText()))
                levelType = Mapping.ENTRY_LEVEL_MAPPING;
            else
                levelType = Mapping.SUBTREE_LEVEL_MAPPING;
        
            Mapping mapping = new Mapping(m_baseDN);
            mapping.setTarget(schema);
            mapping.addValue(entry);
            mapping.setMappingLevel(levelType);
            modifiedMappings[i] = mapping;
        }
        //Re-read the current mappings from the directory before comparing them
    
        try
        {
            // If this fetch throws, the stack trace is printed and m_mappings keeps the mappings
            // from the last successful fetch.
            m_mappings = m_client.getSchemaMappings(m_baseDN);
        }
        catch(Exception e)
        { 
            e.printStackTrace();
        }
        // The stored mappings go in first and the edited ones second; the client receives the
        // whole set through setChangedMappings.
        MappingSet mSet = new MappingSet(m_mappings, modifiedMappings);
        boolean newSchemaMappings = mSet.newMappings();
        boolean removedSchemaMappings = mSet.removedMappings();
        m_client.setChangedMappings(mSet);
     }
}
