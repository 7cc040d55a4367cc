/*
 * Builds an outgoing e-mail through chained calls and turns it into a Spring
 * MimeMessagePreparator. Sender, subject, body and receipt address live in fields here.
 * Recipients, reply-to addresses and attachments are kept in an EmailMessageHelper. When the
 * preparator runs, prepare copies both onto the MimeMessage. getLog renders the same data as one
 * line for LogPersistable.
 */
package br.com.pelnotia.arq.email.appender;

import br.com.pelnotia.arq.email.helper.EmailMessageHelper;
import br.com.pelnotia.arq.log.core.LogPersistable;

import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Map;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.InputStreamSource;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.mail.javamail.MimeMessagePreparator;

public class EmailMessage implements LogPersistable {

    /**
     * Both factories set this explicitly; prepare passes it to setText to choose an HTML or a
     * plain-text body.
     */
    private boolean html = true;
    private String fromAddress = null;
    private String fromName = null;
    private String subject = null;
    private String content = null;
    private String confirmationAddress = null;
    /**
     * Filled by addModelParam and exposed through getModel only; prepare never reads it.
     */
    private Map<String, Object> model = Maps.newHashMap();
    private EmailMessageHelper emailMessageHelper = new EmailMessageHelper();

    /**
     * Private, so instances come only from asPlainText or asHtml.
     */
    private EmailMessage() {
    }

    public static EmailMessage asPlainText() {
        EmailMessage mm = new EmailMessage();
        mm.html = false;
        return mm;
    }

    public static EmailMessage asHtml() {
        EmailMessage mm = new EmailMessage();
        mm.html = true;
        return mm;
    }

    public EmailMessage from(String fromName, String fromAddress) {
        this.fromName = fromName;
        this.fromAddress = fromAddress;
        return this;
    }

    public EmailMessage addTo(String toName, String toAddress) {
        emailMessageHelper.addRecipient(new EmailMessageRecipient(toName, toAddress, Message.RecipientType.TO));
        return this;
    }

    public EmailMessage addCc(String toName, String toAddress) {
        emailMessageHelper.addRecipient(new EmailMessageRecipient(toName, toAddress, Message.RecipientType.CC));
        return this;
    }

    public EmailMessage addBcc(String toName, String toAddress) {
        emailMessageHelper.addRecipient(new EmailMessageRecipient(toName, toAddress, Message.RecipientType.BCC));
        return this;
    }

    public EmailMessage addReplyTo(String replyToName, String replyToAddress) {
        emailMessageHelper.addReplyTo(new EmailMessageReplyTo(replyToName, replyToAddress));
        return this;
    }

    public EmailMessage withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public EmailMessage withContent(String content) {
        this.content = content;
        return this;
    }

    public EmailMessage withConfirmationTo(String confirmationAddress) {
        this.confirmationAddress = confirmationAddress;
        return this;
    }

    public EmailMessage addAttachment(String fileName, InputStreamSource source) {
        emailMessageHelper.addAttachment(new EmailMessageAttachment(fileName, source));
        return this;
    }

    public EmailMessage addModelParam(String key, Object value) {
        this.model.put(key, value);
        return this;
    }

    /**
     * Swaps the whole helper, so recipients, reply-tos and attachments added before this call are
     * dropped with the old one; call it first in the chain.
     */
    public EmailMessage withMessageHelper(EmailMessageHelper helper) {
        emailMessageHelper = helper;
        return this;
    }

    public Map<String, Object> getModel() {
        return model;
    }

    public boolean isHtml() {
        return html;
    }

    /**
     * Nothing is written here; prepare runs later, each time the sender invokes the preparator,
     * and stamps the sent date at that moment.
     */
    public MimeMessagePreparator toMimeMessage() {
        return this::prepare;
    }

    @Override
    public String getLog() {
        if (StringUtils.isEmpty(fromAddress)) {
            fromAddress = "";
        }
        if (StringUtils.isEmpty(fromName)) {
            fromName = "";
        }
        if (StringUtils.isEmpty(subject)) {
            subject = "";
        }
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        if (StringUtils.isEmpty(confirmationAddress)) {
            confirmationAddress = "";
        }
        // Eight space-separated values; the two lists print through each element's reflective
        // toString, and attachments are left out.
        return String.format("%s %s %s %s %s %s %s %s", html, fromAddress, fromName, subject, content, confirmationAddress,
                Iterables.toString(emailMessageHelper.getRecipients()), Iterables.toString(emailMessageHelper.getReplyToList()));
    }

    void prepare(MimeMessage m) {
        try {
            // Multipart mode is what lets the helper add attachments later; the helper must exist
            // before setText and addAttachment use it.
            MimeMessageHelper helper = new MimeMessageHelper(m, true);
            m.setFrom(new InternetAddress(fromAddress, fromName));
            m.setSubject(subject);
            m.setSentDate(new Date());
            // The receipt header is set only when an address was given, so a null or empty value
            // adds no header.
            if (StringUtils.isNotEmpty(confirmationAddress)) {
                m.setHeader("Return-Receipt-To", confirmationAddress);
            }
            helper.setText(content, html);
            // Stored recipients are appended to m, while reply-tos replace any Reply-To already on
            // it.
            emailMessageHelper.addRecipient(m);
            emailMessageHelper.addReplyTo(m);
            emailMessageHelper.addAttachment(helper);
        } catch (MessagingException | UnsupportedEncodingException e) {
            throw new IllegalArgumentException("Fail to prepare MimeMessage.", e);
        }
    }

}
