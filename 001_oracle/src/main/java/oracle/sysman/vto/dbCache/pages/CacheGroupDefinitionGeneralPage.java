/*
 * Edits the general properties (name, owner, comment) of an IasTemplate cache group definition and
 * shows where an existing one is instantiated. Construction stores the template and a session.
 * onCreatePage creates the widgets, registers this page as their listener and lays them out; the
 * sites row is built only when the object already exists. initializePage resets the widgets and
 * fills them in one of two modes: create, with every possible owner and a default chosen, or
 * modify, with read-only name and comment. The text and item callbacks copy each user edit
 * straight into the template and mark the page modified.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.IasTemplateHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.dbCache.CacheGroupDefinition;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

public class 
CacheGroupDefinitionGeneralPage extends DbCachePropertyPage
        implements TextListener, ItemListener
{
    // Data
    private static final int PAD = 5;

    // Components
    private VtxQuotedTextField m_nameField;
    private LWChoice m_ownerChoice;
    private LWTextArea m_commentArea;
    private LWList m_sitesList;
    private LWContainer m_bottomPanel;
    private LWContainer m_infoPanel;
    private MultiLineLabel m_explainLbl;
    private ImageCanvas m_infoImg;

    /**
     * Used only in initializePage, to default a new definition's owner to the logged-in user.
     */
    private VdbIDLSession m_session = null;

    public 
    CacheGroupDefinitionGeneralPage(IasTemplate object, VdbIDLSession session)
    {
        super(DbCacheMisc.getMessage("0020"), object);
        m_obj = object;
        setReinitOnApply(true);
        m_session = session; 
    }

    protected void
    initializePage()
    {
        try
        {
            // Loads the template before its general info is read; any failure in this method goes
            // to handleException and may leave the widgets partly filled.
            m_obj.init(1);

            IasTemplateInfo templateInfo = ((IasTemplate)m_obj).getGeneralInfo();
            // Widgets are reset before filling because the page is reinitialized on apply;
            // m_sitesList exists only when layoutComponents ran for an existing definition, hence
            // the null check.
            m_nameField.setText("");
            m_ownerChoice.removeAll();
            if(m_sitesList != null) m_sitesList.removeAll();
            // Shown by default; the modify branch hides it again.
            m_infoPanel.setVisible(true);

            m_commentArea.setText(templateInfo.comment);

            if (isObjectBeingCreated())
            {
                //
                // WHEN CREATING A NEW CACHE GROUP DEFINITION
                //
                
                m_infoImg.setImage(DbCacheMisc.getImage("1005"));
                m_explainLbl.setText(DbCacheMisc.getMessage("0013"));
                
                // Take care of the owner choice box
                // Get the list valid owners and make it the choice in the owner list
                String[] listOfOwners = ((IasTemplate)m_obj).getPossibleOwnersList();
                for (int i=0; i<listOfOwners.length; i++)
                {
                    m_ownerChoice.add( listOfOwners[i]);
                }

                // Select the owner: on a create-like page the owner saved in obj,
                // otherwise the logged in user.
                // If this owner is not in the list, select the first entry
                String selectedOwner = ((IasTemplate)m_obj).getOwner();
                // createLike comes from the property sheet's CacheGroupDefinition when there is a
                // sheet; without one, a non-empty owner already saved in the template counts as
                // create-like.
                boolean createLike=false;
                VtoPropertySheet ps = getPS();
                if (ps!=null) {
                  CacheGroupDefinition defObj = (CacheGroupDefinition)ps.getObject();
                  createLike = defObj.createLike;
                }
                else
                  createLike = (selectedOwner!=null && selectedOwner.length()>0);
                // Example: for a plain create with session user scott the candidate becomes SCOTT;
                // a create-like page keeps the owner saved in the template.
                if (!createLike) //createLike indicates create-like page
                  selectedOwner = m_session.getUsername().toUpperCase();

                boolean selectedOwnerIsValidInTheList = false;
                // The match is exact and case-sensitive, which is why the username was upper-cased
                // above.
                for(int i=0; i<m_ownerChoice.getItemCount(); i++)
                {
                    if(m_ownerChoice.getItem(i).equals(selectedOwner))
                    {
                        selectedOwnerIsValidInTheList = true;
                        break;
                    }
                }

                // Falls back to the first possible owner, e.g. if SCOTT is not offered, item 0 is
                // selected.
                if(!selectedOwnerIsValidInTheList) 
                    selectedOwner = m_ownerChoice.getItem(0); 
                
                // The owner is written to the template as well, so it holds the displayed owner
                // even if the user never touches the choice.
                m_ownerChoice.select(selectedOwner);
                ((IasTemplate)m_obj).setOwner(selectedOwner);
            }
            else
            {
                //
                // WHEN MODIFYING AN EXISTING CACHE GROUP DEFINITION
                //
                
                // General info
                m_nameField.setText( ((IasTemplate)m_obj).getTemplateName());

                // In modify mode the choice box only holds the current owner
                m_ownerChoice.add( templateInfo.owner);

                // The sites where the group has been instantiated.
                if(templateInfo.siteList != null)
                {
                    // A null site list leaves the list empty; m_sitesList is non-null here because
                    // layoutComponents creates it whenever the object is not being created.
                    for (int i=0; i<templateInfo.siteList.length; i++)
                    {
                        m_sitesList.add(templateInfo.siteList[i]);
                    }
                }

                // Instructional text and image
                m_infoPanel.setVisible(false);


                // Name and comment are read-only when modifying
                m_nameField.setEditable(false);
                m_commentArea.setEditable(false);
            }
        }
        catch (Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
    }

    private void
    layoutComponents()
    {
        // The page has two rows: topPanel with the image and fields, and m_bottomPanel holding the
        // info panel; only the bottom one gets nonzero values (1.0f, 1.0f) in its last two
        // arguments.
        setLayout(new GridBagLayout());
        Container topPanel = new LWContainer(new BorderLayout(PAD, PAD));
        m_bottomPanel = new LWContainer(new BorderLayout(PAD, PAD));

        DbCacheMisc.addComponent(this, topPanel,
                GridBagConstraints.WEST, 2, 1, 0, 
                0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);
        DbCacheMisc.addComponent(this, m_bottomPanel,
                GridBagConstraints.WEST, 1, 0, 0, 
                0, 1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0f, 1.0f);

        topPanel.add(new ImageCanvas(DbCacheMisc.getImage("1002")), BorderLayout.WEST);

        LWContainer generalPanel = new LWContainer(new GridBagLayout());
        topPanel.add(generalPanel, BorderLayout.CENTER);
        
        String label = DbCacheMisc.getMessage("0010");
        LWLabel lbl = new LWLabel(label);
        // setLabelFor needs m_nameField to exist already, so onCreatePage must create the widgets
        // before calling this method; each label is then passed to MnemonicUtils.processMnemonic.
        lbl.setLabelFor(m_nameField);
        
        MnemonicUtils.processMnemonic(lbl);

        DbCacheMisc.addComponent(generalPanel, lbl,
            GridBagConstraints.WEST, 0, 1, -1, 0, 0,
            new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);
        DbCacheMisc.addComponent(generalPanel, m_nameField,
            GridBagConstraints.WEST, 2, 1, 0, 
            1, 0, new Insets(PAD, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);

        label = DbCacheMisc.getMessage("0012");
        lbl = new LWLabel(label);
        lbl.setLabelFor(m_ownerChoice);
        MnemonicUtils.processMnemonic(lbl);
        DbCacheMisc.addComponent(generalPanel, lbl,
            GridBagConstraints.WEST, 0, 1, -1, 0, 1,
            new Insets(0, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);
        DbCacheMisc.addComponent(generalPanel, m_ownerChoice,
            GridBagConstraints.WEST, 2, 1, 0, 
            1, 1, new Insets(0, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);

        label = DbCacheMisc.getMessage("0011");
        lbl = new LWLabel(label);
        lbl.setLabelFor(m_commentArea);
        MnemonicUtils.processMnemonic(lbl);
        DbCacheMisc.addComponent(generalPanel, lbl,
            GridBagConstraints.NORTHWEST, 0, 1, -1, 0, 2,
            new Insets(0, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);
        // The comment area is added inside a ScrollBox, not directly.
        DbCacheMisc.addComponent(generalPanel, new ScrollBox(m_commentArea, 0, 0),
            GridBagConstraints.WEST, 2, 1, 0, 
            1, 2, new Insets(0, PAD, PAD, PAD), 
            0, 0, 1.0f, 0.0f);

        // Uses the same create/modify test as initializePage; the two must agree, because the
        // modify branch there adds sites to m_sitesList without a null check.
        if (!isObjectBeingCreated())
        {
            m_sitesList = new LWList(5);
            label = DbCacheMisc.getMessage("0014");
            lbl = new LWLabel(label);
            lbl.setLabelFor(m_sitesList);
            MnemonicUtils.processMnemonic(lbl);
            DbCacheMisc.addComponent(generalPanel, lbl,
                GridBagConstraints.NORTHWEST, 0, 1, -1, 0, 3,
                new Insets(0, PAD, PAD, PAD), 0, 0, 0.0f, 0.0f);
            DbCacheMisc.addComponent(generalPanel, m_sitesList,
                GridBagConstraints.WEST, 2, 1, 0, 
                1, 3, new Insets(0, PAD, PAD, PAD), 
                0, 0, 1.0f, 0.0f);
        }

        // The image and label start empty; initializePage fills them in create mode and hides the
        // whole panel in modify mode.
        m_infoPanel = new LWContainer(new BorderLayout(PAD, PAD));
        m_explainLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        m_infoImg = new ImageCanvas();
        m_infoPanel.add(m_infoImg, BorderLayout.WEST);
        m_infoPanel.add(m_explainLbl, BorderLayout.CENTER);
        m_bottomPanel.add(m_infoPanel, BorderLayout.NORTH);
    }

    protected void
    onCreatePage()
    {
        m_nameField = new VtxQuotedTextField();
        m_ownerChoice = new LWChoice();
        // Two rows of word-wrapped text.
        m_commentArea = new LWTextArea("",2,0);
        m_commentArea.setTextWrapper(WordWrapper.getTextWrapper());
        // Registering this page as listener lets every edit reach the template as it happens,
        // through textValueChanged and itemStateChanged.
        m_nameField.addTextListener(this);
        m_commentArea.addTextListener(this);
        m_ownerChoice.addItemListener(this);
        layoutComponents();
    }


    protected void onSetActive()
    {
        super.onSetActive();
        setHelpBook("master");
        setHelpTopic("CacheGroupDefinitionGeneralPage");
    }

    protected void
    setObject(VboObject object)
    {
        // Replaces m_obj with the narrowed reference that the rest of the page casts to
        // IasTemplate.
        m_obj = IasTemplateHelper.narrow(object);
    }

    // **********************************************************************
    // Implementation of TextListener
    // **********************************************************************

    public void
    textValueChanged(TextEvent evt)
    {
        try
        {
            // Dispatches by source; the name is stored using getMixedCaseText rather than getText,
            // and each change marks the page modified at once.
            if(evt.getSource() == m_nameField)
            {
                ((IasTemplate)m_obj).setTemplateName(m_nameField.getMixedCaseText());
                setModified(true, true);
            }
            else if(evt.getSource() == m_commentArea)
            {
                ((IasTemplate)m_obj).setComment(m_commentArea.getText());
                setModified(true, true);
            }
        }
        catch (Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
    }

    // **********************************************************************
    // Implementation of Item State Listener (for Choice Box)
    // **********************************************************************

    public void
    itemStateChanged(ItemEvent evt)
    {
        try
        {
            // Only SELECTED events count, so deselecting the previous item writes nothing to the
            // template.
            if ( (evt.getSource() == m_ownerChoice) && 
                 (evt.getStateChange() == ItemEvent.SELECTED) )
            {
                String newOwner = m_ownerChoice.getSelectedItem();
                ((IasTemplate)m_obj).setOwner(newOwner);
                setModified(true, true);
            }
        }
        catch (Throwable t)
        {
            DbCacheUtil.handleException(t);
        }
    }


}
