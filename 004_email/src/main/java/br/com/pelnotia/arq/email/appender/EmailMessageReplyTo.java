/*
 * Holds one reply-to display name and address; getLog prints it through the reflective toString.
 */
package br.com.pelnotia.arq.email.appender;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@NoArgsConstructor
@AllArgsConstructor
public class EmailMessageReplyTo {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    @Getter
    @Setter
    private String replyToName = null;
    @Getter
    @Setter
    private String replyToAddress = null;

}
