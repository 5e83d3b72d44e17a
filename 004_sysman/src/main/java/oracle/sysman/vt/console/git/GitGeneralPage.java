package oracle.sysman.vt.console.git;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.emSDK.common.target.TargetProperty;

public class GitGeneralPage extends PropertyPage
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

	private EwtContainer       m_propertiesPanel;
	private EwtContainer       m_propertiesContainer;
	private LWLabel            m_serviceDeletedLabel;
	private TreeItem           m_item;
		
	public GitGeneralPage(final ImageLoader imgLoader, final TreeItem item) 
	{
		super(m_msgBundle.getMessage("3600")); // The name of the page
		m_item = item;
		
		((LWComponent)this).setHelpBook("master");
	}

	private void addComponent(Container container, Component component, int anchor,
              int fill, int gridHeight, int gridWidth, int gridx, int gridy,
              Insets insets, int ipadx, int ipady, double weightx,
              double weighty) 
	{
		GridBagLayout gbl=(GridBagLayout)container.getLayout();
		GridBagConstraints gbc= new GridBagConstraints();
		gbc.anchor=anchor;
		gbc.fill=fill; // 0: none 1: both 2: horizontal 3: vertical
		gbc.gridheight=gridHeight;
		gbc.gridwidth=gridWidth;
		gbc.gridx=gridx;
		gbc.gridy=gridy;
		gbc.insets=insets;
		gbc.ipadx=ipadx;
		gbc.ipady=ipady;
		gbc.weightx=weightx;
		gbc.weighty=weighty;
		gbl.setConstraints(component,gbc);
		container.add(component);
	}


	
    private BufferedFrame getBufferedFrame()
    {
        return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    }


	@Override
    protected void initializePage()
    {
	 // The tree item's ID and type identify the target whose TNS address and properties are
	 // fetched.
	 String targetId   = m_item.getID();
	 String targetType = m_item.getType();
	 
	 Target target = new Target(targetId, targetType);
   	 TargetManager targetMgr = TargetManager.getInstance(ClientRuntime.getDefault());

   	 String tnsAddress = "";
   	 // This lookup is made outside the try block, so the catch can test whether it returned null.
   	 TargetInfo targetInfo = targetMgr.getTargetInfo(target);

     try 
     {
    	// The returned address is not used after this call; the call matters only because it can
    	// throw InternalException before the properties are shown.
    	tnsAddress = targetMgr.getTNSAddress(target);
    	
   		TargetProperty[] props = targetInfo.getTargetProperties();

   		String str = "";
   		for (int i=0; i < props.length; i++)
   		{
   			// The following line constructs a string, concatenating each property
   			// on a separate line.
   			str = str + props[i].getName() + "=" + props[i].getValue() + "\n";
   		}
   		// All properties go into one label placed in the panel's South region, one "name=value"
   		// per line, for example "a=1\nb=2\n".
   		m_propertiesPanel.add(new LWLabel(str), "South");
     } 
     catch (InternalException ex) 
     {
    	// A null target info is shown with the bundle's message 5128; any other failure shows the
    	// exception's own text. In both cases the properties group box is hidden so only the label
    	// remains.
    	if (targetInfo == null)
    	{
    		m_serviceDeletedLabel.setText(m_msgBundle.getMessage("5128"));
    	}
    	else 
    	{
    		m_serviceDeletedLabel.setText(ex.getMessage());
    	}
    	m_propertiesContainer.setVisible(false);
   	}
    }

    @Override
	protected void onCreatePage()
    {
        // These defaults are used only for the last spacer label.
        int anchor=GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(0,0,0,0);
        int ipadx=0;
        int ipady=0;

        setLayout(new GridBagLayout());

		//make the propertiesContainer grid
        String typeDisplayStr = GitMenuFactory.getTypeDisplayStr(m_item.getType());
        // The group box title is built from the type display string and the item label, taken from
        // the "Git" bundle rather than this page's "Vtc" bundle.
        String targetDisplayNameLabel = MessageBundle.getMessageBundle("Git").getMessage("3100", false, new String[] { typeDisplayStr, m_item.getLabel() });
        m_propertiesContainer = new EwtContainer();
        m_propertiesContainer.setLayout(new GridBagLayout());
        ((EwtComponent)m_propertiesContainer).setBorderPainter(UIManager.createGroupBoxPainter(targetDisplayNameLabel));

		//make the "properties panel" in the propertiesContainer
        m_propertiesPanel = new EwtContainer();
        m_propertiesPanel.setLayout( new BorderLayout() );
        addComponent(m_propertiesContainer, m_propertiesPanel, 
                     GridBagConstraints.NORTHWEST, //anchor
                     GridBagConstraints.NONE, //fill
                     1, 1, 0, 0, //height, width, gridx, gridy
                     new Insets( 10, 10, 10, 10 ), //insets
                     0, 0, //ipadx, ipady
                     0.0,0.0); //weightx, weighty

		//add a blank panel underneath the "properties panel" in the propertiesContainer 
        //to take up the extra space so the server info block will be aligned at the top.
        LWLabel blankPanel = new LWLabel("");
        // Weights of 1.0 let this spacer take up the leftover space, which keeps the properties
        // panel pinned to the top left.
        addComponent(m_propertiesContainer, blankPanel, 
                     GridBagConstraints.NORTHWEST, //anchor
                     GridBagConstraints.BOTH, //fill
                     0, 0, 0, 1, //height, width, gridx, gridy
                     new Insets( 0, 0, 0, 0 ), //insets
                     0, 0, //ipadx, ipady
                     1.0,1.0); //weightx, weighty

		//now add the propertiesContainer
        
        addComponent( this, m_propertiesContainer, 
                      GridBagConstraints.NORTHWEST, //anchor
                      GridBagConstraints.BOTH, //fill
                      1, 0,	-1, -1, //height, width, gridx, gridy
                      new Insets( 5, 5, 5, 5 ), //insets
                      0, 0, //ipadx, ipady
                      1.0, 0.0 ); //weightx, weighty
        
        //add label to be shown if the target was deleted before we could render.
        m_serviceDeletedLabel = new LWLabel( "" );
        // The label starts empty. It shows text only when initializePage fails, and it must exist
        // before initializePage runs.
        addComponent( this, m_serviceDeletedLabel, 
                      GridBagConstraints.NORTHWEST, //anchor
                      GridBagConstraints.BOTH, //fill
                      1, 0,	-1, -1, //height, width, gridx, gridy
                      new Insets( 5, 5, 5, 5 ), //insets
                      0, 0, //ipadx, ipady
                      1.0, 0.0 ); //weightx, weighty

        //add a blank panel below label last one to be shown for window alignment
        blankPanel = new LWLabel("");
        // Vertical weight 1.0 pushes the group box and label to the top of the page.
        addComponent(this, blankPanel, anchor, GridBagConstraints.BOTH, 
                     0, 0, -1, -1, //height, width, gridx, gridy
                     insets, ipadx, ipady, 
                     1.0,1.0); //weightx, weighty

    }
}
