/*
 * Holds one audited request and writes it as a line of date, system, URL, parameters and duration
 * in milliseconds.
 */
package br.com.pelnotia.arq.audit.appender;

import br.com.pelnotia.arq.log.core.LogPersistable;
import br.com.pelnotia.arq.utils.Dates;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Setter
public class Operation implements LogPersistable {

    @Getter
    private LocalDateTime dateTime;
    private String system;
    private String url;
    private String params;
    private long duration;
    private Error error;

    @Override
    public String getLog() {
        // A nested Error's own line is appended after one space only when an error is set, so an
        // error-free line ends at ms.
        return String.format("%s %s %s %s %sms%s",
                Dates.formatLocalDateTime(dateTime, Method.DATE_PATTERN),
                system, url, params, duration, error == null ? "" : " " + error.getLog());
    }
}
