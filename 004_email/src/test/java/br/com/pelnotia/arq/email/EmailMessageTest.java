/*
 * Checks that an EmailMessage built with chained calls fills a JavaMail message correctly through
 * the preparer from toMimeMessage, and that its log line lists its values. Headers are read back
 * from the message object, while content types and attachment names are found by writing the whole
 * MIME text out.
 */
package br.com.pelnotia.arq.email;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.pelnotia.arq.email.appender.EmailMessage;

import java.io.ByteArrayOutputStream;
import java.util.Properties;

import javax.mail.Message.RecipientType;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;

class EmailMessageTest {

	/**
	 * A session with empty properties suffices since nothing is sent; saveChanges updates the
	 * headers, such as the content type, before the message is read or written.
	 */
	private static MimeMessage prepare(EmailMessage message) throws Exception {
		MimeMessage mime = new MimeMessage(Session.getInstance(new Properties()));
		message.toMimeMessage().prepare(mime);
		mime.saveChanges();
		return mime;
	}

	/**
	 * Serializes the complete message, body parts included, so tests can search it as UTF-8 text.
	 */
	private static String written(MimeMessage mime) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		mime.writeTo(out);
		return out.toString("UTF-8");
	}

	@Test
	void htmlMessageIsPreparedWithEveryPart() throws Exception {
		MimeMessage mime = prepare(EmailMessage.asHtml().from("Ana", "ana@example.com").withSubject("Hello")
				.withContent("<b>hi</b>").addTo("Bia", "bia@example.com").addCc("Caio", "caio@example.com")
				.addBcc("Duda", "duda@example.com").addReplyTo("Eva", "eva@example.com")
				.withConfirmationTo("receipt@example.com")
				.addAttachment("a.txt", new ByteArrayResource("attached".getBytes())));

		assertEquals(new InternetAddress("ana@example.com", "Ana"), mime.getFrom()[0]);
		assertEquals("Hello", mime.getSubject());
		assertArrayEquals(new InternetAddress[] {new InternetAddress("bia@example.com", "Bia")}, mime.getRecipients(RecipientType.TO));
		assertArrayEquals(new InternetAddress[] {new InternetAddress("caio@example.com", "Caio")}, mime.getRecipients(RecipientType.CC));
		assertArrayEquals(new InternetAddress[] {new InternetAddress("duda@example.com", "Duda")}, mime.getRecipients(RecipientType.BCC));
		assertArrayEquals(new InternetAddress[] {new InternetAddress("eva@example.com", "Eva")}, mime.getReplyTo());
		// withConfirmationTo becomes a Return-Receipt-To header holding just the address.
		assertEquals("receipt@example.com", mime.getHeader("Return-Receipt-To")[0]);
		String text = written(mime);
		assertTrue(text.contains("text/html"), text);
		assertTrue(text.contains("filename=a.txt"), text);
	}

	@Test
	void plainMessageHasNoReceiptHeader() throws Exception {
		MimeMessage mime = prepare(EmailMessage.asPlainText().from("Ana", "ana@example.com").withContent("hi"));

		// Without withConfirmationTo the header is absent, and the plain-text body must carry no
		// HTML part.
		assertNull(mime.getHeader("Return-Receipt-To"));
		String text = written(mime);
		assertTrue(text.contains("text/plain"), text);
		assertFalse(text.contains("text/html"), text);
	}

	@Test
	void logLineHoldsTheMessageValues() {
		String log = EmailMessage.asPlainText().from("Ana", "ana@example.com").withSubject("Hello").withContent("hi")
				.addTo("Bia", "bia@example.com").addReplyTo("Eva", "eva@example.com").getLog();

		// Values appear in a fixed order, beginning with a boolean that is false here; the double
		// space marks a value left unset, and recipients and reply-to addresses print as lists.
		assertEquals("false ana@example.com Ana Hello hi  [EmailMessageRecipient[toAddress=bia@example.com,toName=Bia,type=To]]"
				+ " [EmailMessageReplyTo[replyToAddress=eva@example.com,replyToName=Eva]]", log);
	}
}
