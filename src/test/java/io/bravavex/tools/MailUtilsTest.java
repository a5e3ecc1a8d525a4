/*
 * Sends mail through MailUtils to an in-process GreenMail SMTPS server on localhost port 465 that
 * has one configured account, then reads back what arrived. One test sends a file attachment to
 * two recipients and checks every copy and each inbox. The other sends text only. MailUtils is
 * built with the host, sender and password of the GreenMail user.
 */
package io.bravavex.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.junit.jupiter.api.io.TempDir;

class MailUtilsTest {

    static {
        // trusts GreenMail's own certificate on the client side
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
    }

    /**
     * The second test expects exactly one received message, so the server must hold no messages at
     * the start of each test.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup(465, "localhost", ServerSetup.PROTOCOL_SMTPS))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("sender@mail.example", "secret"));

    private final MailUtils mail = new MailUtils("localhost", "sender@mail.example", "secret");

    @Test
    void sendsMailWithAttachmentToEachRecipient(@TempDir Path dir) throws Exception {
        File report = Files.writeString(dir.resolve("report.txt"), "report body").toFile();
        // The two recipients are in different domains, and each must get its own copy.
        mail.sendMail("Subject", "Message", List.of(report), List.of("a@one.example", "b@two.example"));

        MimeMessage[] received = greenMail.getReceivedMessages();
        // Two messages arrive, one for each recipient.
        assertEquals(2, received.length);
        for (MimeMessage message : received) {
            assertEquals("Subject", message.getSubject());
            String body = GreenMailUtil.getBody(message);
            assertTrue(body.contains("Message"));
            // getBody returns the raw multipart body, so the attachment's MIME headers and its
            // text can be matched as plain strings.
            assertTrue(body.contains("Content-Disposition: attachment"));
            assertTrue(body.contains("report body"));
            assertTrue(body.contains("filename=report.txt"));
        }
        for (String recipient : List.of("a@one.example", "b@two.example")) {
            GreenMailUser user = greenMail.getUserManager().getUserByEmail(recipient);
            // Each inbox holds exactly one message, so neither recipient received both copies.
            assertEquals(1, greenMail.getManagers().getImapHostManager().getInbox(user).getMessageCount());
        }
    }

    @Test
    void sendsMailWithoutAttachments() throws Exception {
        mail.sendMail("Plain", "Only text", List.of("a@mail.example"));
        MimeMessage[] received = greenMail.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("Plain", received[0].getSubject());
        assertTrue(GreenMailUtil.getBody(received[0]).contains("Only text"));
    }
}
