/*
 * Sends email over SMTP with Apache Commons Email, using the host, sender address and password
 * given at construction for every message. The short overload passes no attachments to the full
 * one, which connects by implicit SSL on port 465, adds each recipient and each file as an
 * attachment, then sends. Library failures are rethrown as MailException.
 */
package io.bravavex.tools;

import io.bravavex.tools.exception.MailException;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;

public class MailUtils {

    /**
     * The sender address serves both as the SMTP login user name and as the From address.
     */
    private String host, mail, password;

    public MailUtils(String host, String mail, String password) {
        this.host = host;
        this.mail = mail;
        this.password = password;
    }

    public void sendMail(String subject, String message, List<String> to) throws MailException {
        // A null attachment list makes the full overload skip the attachment loop.
        sendMail(subject, message, null, to);
    }

    public void sendMail(String subject, String message, List<File> attachments, List<String> to) throws MailException {
        try {
            // Create the email message
            MultiPartEmail email = new MultiPartEmail();

            email.setHostName(this.host);
            // Port 465 is the port for the implicit SSL connection set on the next line.
            email.setSmtpPort(465);
            email.setSSLOnConnect(true);
            email.setAuthenticator(new DefaultAuthenticator(this.mail, this.password));

            email.setFrom(this.mail);
            email.setSubject(subject);
            email.setMsg(message);

            // Each address is added as a To recipient.
            for (String t : to) {
                email.addTo(t);
            }

            // add the attachments, if any
            if (attachments != null) {
                for (File file : attachments) {
                    EmailAttachment attachment = new EmailAttachment();
                    // The file is given by URL; a failed conversion throws MalformedURLException,
                    // wrapped below in MailException.
                    attachment.setURL(file.toURI().toURL());
                    attachment.setName(file.getName());
                    attachment.setDisposition(EmailAttachment.ATTACHMENT);
                    // add the attachment
                    email.attach(attachment);
                }
            }

            email.send();
        } catch (MalformedURLException | EmailException ex) {
            throw new MailException(ex);
        }
    }
    public static void main(String[] args) throws MailException {
        List<String> to = new ArrayList<>();
        to.add("recipient@mail.example");
        new MailUtils("smtp.gmail.com", "sender@mail.example", "PASSWORD").sendMail("Teste", "Teste2", new ArrayList<File>(), to);
    }
}
