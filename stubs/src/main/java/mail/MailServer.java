// Stand-in for the mail server (an SMTP relay host, not on this machine) that the notification
// service sends administrators' e-mail through: SubEtha SMTP on this machine, which takes every
// message and appends it, with its envelope sender and recipient, to a mailbox file. Settings:
// mail.port (default 25, the port the notification service connects to), mail.box (the mailbox
// file, default mailbox in the working directory). It serves until the process is stopped.
package mail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import org.subethamail.smtp.server.SMTPServer;

public class MailServer {
  /** Starts a server on port (0: any free one) that appends each message it receives to box. */
  public static SMTPServer start(int port, File box) {
    SMTPServer server = SMTPServer.port(port).hostName("localhost").simpleMessageListener(
        new org.subethamail.smtp.helper.SimpleMessageListener() {
          public boolean accept(String from, String recipient) {
            return true;
          }

          public void deliver(String from, String recipient, InputStream data) throws IOException {
            synchronized (MailServer.class) {
              try (OutputStream out = new FileOutputStream(box, true)) {
                out.write(("From " + from + " " + new Date() + "\nX-Recipient: " + recipient + "\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
                data.transferTo(out);
                out.write('\n');
              }
            }
          }
        }).build();
    server.start();
    return server;
  }

  public static void main(String[] args) {
    File box = new File(System.getProperty("mail.box", "mailbox"));
    SMTPServer server = start(Integer.getInteger("mail.port", 25), box);
    System.out.println("Mail server listening on localhost:" + server.getPortAllocated() + ", mailbox " + box.getAbsolutePath());
  }
}
