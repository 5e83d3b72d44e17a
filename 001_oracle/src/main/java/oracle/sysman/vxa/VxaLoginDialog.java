package oracle.sysman.vxa;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Modal dialog asking for the repository user and password when neither the command line nor
 * the configuration gives them. Enter in a field or the OK button closes it.
 */
class VxaLoginDialog extends Dialog implements ActionListener
{
    private VxaTextField m_user;
    private VxaTextField m_password;

    VxaLoginDialog(String repositoryDB)
    {
        // A new Frame that is never shown serves as the owner; the repository name becomes the
        // title.
        super(new Frame(), repositoryDB, true);
        Panel fields = new Panel(new GridLayout(2, 2));
        m_user = new VxaTextField(20, this);
        m_password = new VxaTextField(20, this);
        m_password.VxaSetEchoChar();
        fields.add(new Label("User"));
        fields.add(m_user);
        fields.add(new Label("Password"));
        fields.add(m_password);
        add(fields, BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(this);
        add(ok, BorderLayout.SOUTH);
        pack();
        // Shown from the constructor and modal, so the constructor returns only after close; the
        // fields are read afterwards.
        setVisible(true);
    }

    public void actionPerformed(ActionEvent e)
    {
        close();
    }

    void close()
    {
        setVisible(false);
        dispose();
    }

    String getUsername()
    {
        // Trimmed, so spaces around the text are dropped; an empty field gives an empty string.
        return m_user.getText().trim();
    }

    String getPassword()
    {
        return m_password.getText().trim();
    }
}
