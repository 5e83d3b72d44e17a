/*
 * Wraps a non-modal text-area alert that is built hidden with its extra content area hidden, and
 * shown when run executes. setMessage appends lines to the tabbable text and setLargeText reveals
 * and fills the extra area; both repack the alert when it is visible. dismissDialog hides and
 * disposes it.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

public class ConsoleDialogThread implements Runnable{


        public void run() {
            alert.setVisible(true);
        }

        public AppAlert getAlert(){ return this.alert; }

        public ConsoleDialogThread(WebApplication app, String title){
         alert = new TextAreaAlert(app.getFrame(), 2, 12);
         alert.setModal(false);
         alert.getExtraContent().setVisible(false);
         alert.setTitle(title);
        }

        public void dismissDialog() {
            alert.setVisible(false);
            alert.dispose();
        }

        public void setButton() { }

        public void setButtonLabel(String str) {
                 alert.setButtonLabel(4, str);
        }

        public void setHelp(String helpBook, String helpTopic) {
                alert.setHelpBook(helpBook);
                alert.setHelpTopic(helpTopic);
        }

        public void setIcon() { }

        public void setLargeText(String text){
                alert.getExtraContent().setVisible(true);
            alert.setText(text);
            // Repacking only while the alert is visible lets a shown alert resize to the new text.
            if (alert.isVisible()) alert.pack(); //notify that has been resized
        }

        public void setLargeText(String message, String largeText) {
            setMessage(message);
            setLargeText(largeText);
        }

        public void setMessage(String text) {
                // Each call appends: if the text starts empty, "a" then "b" gives "a\n", then
                // "a\n\nb\n", since the stored text keeps its trailing newline and a further
                // newline joins the new text.
                String alertText = alert.getTabbableText();
            if(alertText.length() > 0)
                    text = alertText +"\n"+ text;

            alert.setTabbableText(text +"\n");
                // wrap the text and let the JAWS screen reader read it
                ((LWTextArea) alert.getTabbableTextLabel()).setTextWrapper(WordWrapper.getTextWrapper());
                alert.sizeToFitTabbableTextWWrapper();
                alert.getTabbableTextLabel().forceJAWSRead();
            if (alert.isVisible()) alert.pack(); //notify that has been resized

        }
        /**
         * Created in the constructor and shared by every method until dismissDialog disposes it.
         */
        TextAreaAlert alert = null;
}
