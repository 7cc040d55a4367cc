/*
 * Holds the file name and stream source of one attachment, stored by EmailMessageHelper and later
 * handed to MimeMessageHelper.addAttachment.
 */
package br.com.pelnotia.arq.email.appender;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.springframework.core.io.InputStreamSource;

@NoArgsConstructor
@AllArgsConstructor
public class EmailMessageAttachment {

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    @Getter
    @Setter
    private String fileName = null;

    @Getter
    @Setter
    private InputStreamSource source = null;

}
