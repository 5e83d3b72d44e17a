/*
 * A floating window that shows one tree node's detail component, built by
 * TreeDetailAdapter.getDetailComponent. Its buttons are Cancel, plus Refresh only for refreshable
 * objects and Help only when the component names a help book and topic. While the window is open,
 * the adapter shows the placeholder from getRHS in the main panel; its two buttons either raise
 * this window or close it. dispose calls back into the adapter so the mapping is dropped and the
 * node's detail returns to the panel.
 */
package oracle.sysman.vt.console.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.WindowClosingAdapter;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxPSButtonPanel;

class TreeDetailDialog extends BufferedDialog implements ActionListener
{
	/**
	 * The adapter receives unlaunchDetailObject when this dialog is disposed.
	 */
	TreeDetailAdapter m_adapter = null;
	PushButton   m_cancelButton = null;
	PushButton   m_refreshButton = null;     
	/**
	 * Both stay null until getRHS builds the placeholder buttons; before that, actionPerformed's
	 * comparisons against them never match.
	 */
	PushButton   m_editRHSButton = null;     
	PushButton   m_editFloatButton = null;     
	/**
	 * The detail component built for the node; the refresh button refreshes it.
	 */
	LWComponent  m_content = null;
	TreeItem     m_node = null;
	/**
	 * Built lazily by getRHS and cached, so the adapter gets the same placeholder container on
	 * every call.
	 */
	Object       m_RHS = null;

	/**
	 * The constructor builds the window and makes it visible before returning, then moves focus
	 * out of the content component.
	 */
	public TreeDetailDialog(TreeDetailAdapter adapter, BufferedFrame parent, TreeItem node, Object nodeObj)
	{
		super(parent, node.getLabel());
		m_adapter = adapter;
		m_node = node;

		LWContainer content = new LWContainer();
		m_content = TreeDetailAdapter.getDetailComponent(nodeObj, content);
		content.setLayout(new BorderLayout());
		content.add(m_content, BorderLayout.CENTER);
		
		setLayout(new BorderLayout());

		add(content, BorderLayout.CENTER);
		content.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
	
		VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();
		
		// The refresh button is added and made the default only for objects
		// TreeDetailAdapter.isRefreshable accepts.
		if( TreeDetailAdapter.isRefreshable(nodeObj) )
		{
			m_refreshButton = buttonPanel.addButton(MessageBundle.getMessageBundle("Vta").getMessage("3009", false));
			m_refreshButton.setDefault(true);
			m_refreshButton.addActionListener(this);
		}

		m_cancelButton = buttonPanel.addButton(MessageBundle.getMessageBundle("Vto").getMessage("3002", false));
		
		if(nodeObj instanceof LWComponent)
		{
			LWComponent lwc = (LWComponent)nodeObj;
			Object helpBook = lwc.getHelpBook();
			String topic = lwc.getHelpTopic();
			// Help appears only when the component supplies both a help book and a topic.
			if( helpBook != null && topic != null )
			{
				setHelpBook(helpBook);
				setHelpTopic(topic);
				buttonPanel.addHelpButton(new HelpButton());
			}
		}

		buttonPanel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
	
		// Escape is routed to the cancel button, so it closes the dialog the same way a click
		// does.
		addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE, m_cancelButton));
		m_cancelButton.addActionListener(this);
	
		add(buttonPanel, BorderLayout.SOUTH);
		addWindowListener(WindowClosingAdapter.getWindowClosingAdapter());
		setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		WindowUtils.centerWindow(this, parent);
		setSize(650, 400);
		setVisible(true);

		m_content.transferFocus();
	}

	/**
	 * Cancel and the placeholder's edit-in-panel button both dispose the dialog, handing the
	 * detail back to the panel; the float button only raises this window; refresh reloads the
	 * content.
	 */
	public void actionPerformed(ActionEvent actionevent)
	{
		if(actionevent.getSource() == m_cancelButton)
		{
			dispose();
		}else if(actionevent.getSource() == m_editRHSButton)
		{
			dispose();
		}else if(actionevent.getSource() == m_editFloatButton)
		{
	             toFront();
		}else if(actionevent.getSource() == m_refreshButton)
		{
			TreeDetailAdapter.refreshComponent(m_content);
		}
	}

	/**
	 * After clearing children, asks the adapter to unlaunch the node. The adapter drops the
	 * mapping and, if the node is selected, shows the real detail again. When the adapter itself
	 * started the dispose, the mapping is already gone and the callback does nothing.
	 */
	public void dispose()
	{
		removeAll();
		m_adapter.unlaunchDetailObject(m_node);
		super.dispose();
	}

	/**
	 * Builds on first call a white panel with a justified message that includes the node's label,
	 * plus float, edit-in-panel and help buttons; later calls return the same panel.
	 */
	public Object getRHS()
	{
		if(m_RHS == null)
		{
			// info
			MessageBundle msg = MessageBundle.getMessageBundle("Vtc");
			String text = msg.getMessage("4655", false, new Object[] {m_node.getLabel()}); 
			MultiLineLabel info = new MultiLineLabel(WordWrapper.getTextWrapper(), text);

			info.setFullJustification(true);
			info.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
			
			// buttons
			VtxPSButtonPanel buttonPanel = new VtxPSButtonPanel();

			m_editFloatButton = buttonPanel.addButton(msg.getMessage("4661", false));
			m_editFloatButton.addActionListener(this);
	
			m_editRHSButton = buttonPanel.addButton(msg.getMessage("4662", false));
			m_editRHSButton.addActionListener(this);
			buttonPanel.addHelpButton(new HelpButton());
			buttonPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
			
			LWContainer cont = new LWContainer();
			cont.setBackground(Color.white);
			cont.setLayout(new BorderLayout());
			cont.add(info, BorderLayout.NORTH);
			cont.add(buttonPanel, BorderLayout.SOUTH);
			
			cont.setHelpBook( "master" );
			cont.setHelpTopic( "TreeDetailDialog_RHS" );
			
			m_RHS = cont;
		}
		return m_RHS;
	}
}
