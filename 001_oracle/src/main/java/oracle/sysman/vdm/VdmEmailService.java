/*
 * Converts the caller's locale into a java.util.Locale and builds one SMTP session addressed to
 * the recipient. The body goes in as a one-element array, and the attachment stream and maxLength
 * are passed through unchanged. The session is then sent, and an I/O failure is traced and
 * rethrown as a delivery exception.
 */
package oracle.sysman.vdm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Sends one notification e-mail through the SMTP server the notification service names.
 */
class VdmEmailService
{
    void doTask(VdvLocale locale, String recipient, String sender, String user, String smtpServer,
                String subject, String body, InputStream attachment, int maxLength)
        throws VdmDeliveryException
    {
        Locale loc = new Locale(locale.language, locale.country, locale.variant);
        VdmSMTPSession session = new VdmSMTPSession(loc, smtpServer, recipient, sender, user, subject,
                                                    new String[] { body }, attachment, maxLength);
        try
        {
            session.sendMessage();
        }
        catch (IOException e)
        {
            VxxtTRACE.out(e);
            // The reason is the IOException's toString, its class name and message, so callers see
            // only VdmDeliveryException.
            throw new VdmDeliveryException(e.toString());
        }
    }
}
