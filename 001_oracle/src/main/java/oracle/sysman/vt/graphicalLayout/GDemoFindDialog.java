/*
 * Shows a modal dialog that lists the label of each item the given layout yields, and records the
 * entry that is selected when OK is pressed. The constructor walks the layout with a fresh
 * GEnumeration cursor, calling getNextItem until it returns null and adding each label to an AWT
 * List. Either button hides the dialog. Because the dialog is modal, a caller that showed it
 * resumes only after that and can then read getSelectedItem.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedFrame;

class GDemoFindDialog extends Dialog implements ActionListener  {

        // Key window objects
        Label  findLabel;
        List   findList;
        Button cancelButton;
        Button okButton;

        /**
         * Null until OK is pressed, then set from the List's selection, which AWT gives as null
         * when nothing is selected. Cancel leaves it unchanged, so a value from an earlier OK
         * survives a later Cancel.
         */
        String selectedItem = null;
        private String findChoice = null;

        // To collect items from 
        GraphicalLayout _layout;

       /**
        * Constructor
        */
	public GDemoFindDialog(BufferedFrame parent, GraphicalLayout layout, String title) {
           super(parent,title, true);
           _layout = layout;
           int width = 300;
           int height = 200;
           setSize(width, height);
           setResizable(false);

           // Startup the layout box
           Container eastPanel = new Panel();
           eastPanel.setLayout(new BorderLayout());

	   // Put in the label
           findLabel       = new Label("Find:");
           eastPanel.add(findLabel,BorderLayout.NORTH);

           // Create a list 
           findList = new List();
           eastPanel.add(findList,BorderLayout.CENTER);
           add(eastPanel, BorderLayout.CENTER);

           // Put in the strings
           GEnumeration gElements = new GEnumeration();
           GItem nextItem;
           String nodeText;

           // Collect the labels of the layout's items
           while ((nextItem = _layout.getNextItem(gElements)) != null) {
               // Each item's label becomes one list row, in the order getNextItem returns them;
               // equal labels give duplicate rows.
               nodeText = nextItem.getLabel();
               findList.add(nodeText); 
           }

           Container southPanel = new Panel();

           okButton       = new Button("OK");
           okButton.addActionListener(this);
           southPanel.add(okButton,BorderLayout.EAST);

           cancelButton  = new Button("Cancel");
           cancelButton.addActionListener(this);
           southPanel.add(cancelButton,BorderLayout.WEST);

           add(southPanel, BorderLayout.SOUTH);
        }


	/* Responsible for handling button clicks
        */
        public void actionPerformed(ActionEvent evt) {

            // The Button casts hold because only the two buttons register this listener.
            if (cancelButton == (Button)evt.getSource()) {
                // Nothing to do here!
            }
            else if (okButton == (Button)evt.getSource()) {

                // Remember the selected item
               selectedItem = findList.getSelectedItem();
               
            } 

            // Get outa here
            setVisible(false);
        }

        public String getChoice() {
            return(findChoice);
        }

        String getSelectedItem() {
            return(selectedItem);
        }


  }
