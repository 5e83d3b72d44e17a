/*
 * Shows the registry's domains by server name in a list, with host and port fields and Add, Remove
 * and Close buttons below. Each Add or Remove changes the registry, saves it and reloads the list
 * from it, so the list shows what the registry holds rather than what was typed. A registry
 * failure is shown in an ExceptionAlert rather than thrown. With a null registry the list stays
 * empty and only Close does anything.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;

/**
 * Lists the management servers the client registry knows (the logon dialog's choices) and adds
 * or removes them; each change is saved in the registry at once.
 */
public class ManageDomainsDialog extends BufferedDialog implements ActionListener
{
  private ObjectRegistry m_registry;
  private LWList m_list = new LWList(8);
  private LWTextField m_host = new LWTextField(24);
  private LWTextField m_port = new LWTextField(6);
  private PushButton m_add = new PushButton("Add");
  private PushButton m_remove = new PushButton("Remove");
  private PushButton m_close = new PushButton("Close");

  public ManageDomainsDialog(BufferedFrame frame, ObjectRegistry registry)
  {
    super(frame, "Management Servers", true);
    m_registry = registry;
    LWContainer fields = new LWContainer(new GridLayout(2, 2));
    fields.add(new LWLabel("Host"));
    fields.add(m_host);
    fields.add(new LWLabel("Port"));
    fields.add(m_port);
    LWContainer buttons = new LWContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_add);
    buttons.add(m_remove);
    buttons.add(m_close);
    m_add.addActionListener(this);
    m_remove.addActionListener(this);
    m_close.addActionListener(this);
    setLayout(new BorderLayout());
    add(m_list, BorderLayout.CENTER);
    LWContainer south = new LWContainer(new BorderLayout());
    south.add(fields, BorderLayout.CENTER);
    south.add(buttons, BorderLayout.SOUTH);
    add(south, BorderLayout.SOUTH);
    // The list is filled before pack, so the packed size takes its items into account.
    load();
    pack();
  }

  private void load()
  {
    // Cleared first so that each reload replaces the items instead of adding to them.
    m_list.removeAll();
    if (m_registry == null)
      return;
    try
    {
      Domain[] d = Domain.getDomains(m_registry);
      for (int i = 0; i < d.length; i++)
        m_list.addItem(d[i].getServerName());
    }
    catch (Exception e)
    {
      new ExceptionAlert(this, e).runAlert();
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_close)
    {
      // Close only disposes the dialog; each Add and Remove has already saved its change.
      dispose();
      return;
    }
    if (m_registry == null)
      return;
    try
    {
      if (e.getSource() == m_add)
      {
        String host = m_host.getText().trim();
        String port = m_port.getText().trim();
        // An empty host does nothing at all: there is no save and no reload.
        if (host.length() == 0)
          return;
        // The name is the host alone, or host:port when a port is given. For example, host "srv"
        // with port "8080" gives "srv:8080". An empty port is stored as null.
        String name = (port.length() == 0) ? host : host + ":" + port;
        m_registry.putObject(new Domain(name, host, port.length() == 0 ? null : port, name));
      }
      else if (e.getSource() == m_remove && m_list.getSelectedItem() != null)
      {
        // The selected text is a server name, which is used to look the domain up again in the
        // registry.
        Domain d = Domain.getDomainInfo(m_registry, m_list.getSelectedItem());
        if (d != null)
          m_registry.removeObject(d);
      }
      // Saved after either branch, even when Remove had no selection and nothing changed.
      m_registry.saveRegistry();
    }
    catch (Exception ex)
    {
      new ExceptionAlert(this, ex).runAlert();
    }
    // Reloaded even after a failure, so the list shows what the registry actually holds.
    load();
  }
}
