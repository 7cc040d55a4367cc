/*
 * Holds one recipient's display name, address and TO, CC or BCC type; its reflective toString is
 * what getLog prints for each recipient.
 */
package br.com.pelnotia.arq.email.appender;

import javax.mail.Message;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@NoArgsConstructor
@AllArgsConstructor
public class EmailMessageRecipient {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    @Getter
    @Setter
    private String toName = null;
    @Getter
    @Setter
    private String toAddress = null;

    @Getter
    @Setter
    private Message.RecipientType type = null;

}
