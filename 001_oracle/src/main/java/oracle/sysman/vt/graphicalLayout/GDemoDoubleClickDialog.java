package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;

/*
 * Dialog showing the node that was double clicked
 */
 class GDemoDoubleClickDialog extends Dialog implements ActionListener {

    // The dialog components
    Label _label;
    Button _okButton;

    /*============================================================
     * Constructor
     *============================================================*/
    public GDemoDoubleClickDialog(BufferedFrame parent, String title, String lText) {
        // The dialog is modal, so it blocks its parent frame until OK hides it.
        super(parent,title, true);
        int width = 440;
        int height = 160;
        setSize(width, height);
        setResizable(false);

        // Put in a default label
        lText = " Double Click: " + lText;
        _label = new Label(lText);
        add(_label, BorderLayout.NORTH);

        _okButton       = new Button("OK");
        add(_okButton, BorderLayout.SOUTH);

        // Add the listeners
        _okButton.addActionListener(this); // Close
    }

    /* 
    * Handle button clicks for this dialog
    */
    public void actionPerformed(ActionEvent evt) {
        // Only the OK button closes the dialog; events from any other source are ignored.
        if (_okButton != (Button)evt.getSource()) return;
        setVisible(false);
    }

    /**
     * Sets the node title
     */
    void setText(String lText) {
        // The same prefix as the constructor adds, so a reused dialog shows text in the same form.
        lText = " Double Click: " + lText;
        _label.setText(lText);
    }
  }
