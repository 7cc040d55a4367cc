/*
 * Collects attachments, recipients and reply-to entries for one e-mail and later writes them onto
 * a message. Each kind has a pair of overloads. One stores an entry in a list. The other, given
 * the MimeMessage or its MimeMessageHelper, copies every stored entry out, so the storing calls
 * must come first. The lists keep insertion order and accept duplicates.
 */
package br.com.pelnotia.arq.email.helper;

import br.com.pelnotia.arq.email.appender.EmailMessageAttachment;
import br.com.pelnotia.arq.email.appender.EmailMessageRecipient;
import br.com.pelnotia.arq.email.appender.EmailMessageReplyTo;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;

import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.springframework.mail.javamail.MimeMessageHelper;

public class EmailMessageHelper {

    private List<EmailMessageAttachment> attachments = Lists.newArrayList();
    private List<EmailMessageRecipient> recipients = Lists.newArrayList();
    private List<EmailMessageReplyTo> replyToList = Lists.newArrayList();

    public void addAttachment(MimeMessageHelper helper) throws MessagingException {
        for (EmailMessageAttachment a : attachments) {
            helper.addAttachment(a.getFileName(), a.getSource());
        }
    }

    public void addAttachment(EmailMessageAttachment attachment) {
        attachments.add(attachment);
    }

    public void addRecipient(MimeMessage m) throws MessagingException, UnsupportedEncodingException {
        for (EmailMessageRecipient r : recipients) {
            // Each entry goes under its own type, so TO, CC and BCC share one list; a display name
            // that cannot be encoded throws UnsupportedEncodingException.
            m.addRecipient(r.getType(), new InternetAddress(r.getToAddress(), r.getToName()));
        }
    }

    public void addRecipient(EmailMessageRecipient recipient) {
        recipients.add(recipient);
    }

    public void addReplyTo(MimeMessage m) throws UnsupportedEncodingException, MessagingException {
        // Unlike recipients, setReplyTo replaces the message's whole Reply-To set with one array
        // built from every stored entry.
        List<InternetAddress> replyTos = Lists.newArrayListWithExpectedSize(replyToList.size());
        for (EmailMessageReplyTo r : replyToList) {
            replyTos.add(new InternetAddress(r.getReplyToAddress(), r.getReplyToName()));
        }
        m.setReplyTo(Iterables.toArray(replyTos, InternetAddress.class));
    }

    public void addReplyTo(EmailMessageReplyTo replyTo) {
        replyToList.add(replyTo);
    }

    /**
     * Read-only views over the live lists, used by getLog; entries added later still show through.
     */
    public List<EmailMessageRecipient> getRecipients() {
        return Collections.unmodifiableList(recipients);
    }

    public List<EmailMessageReplyTo> getReplyToList() {
        return Collections.unmodifiableList(replyToList);
    }

}
