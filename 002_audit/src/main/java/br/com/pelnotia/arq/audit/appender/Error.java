/*
 * Holds the details of one failure and writes them as one space-separated line with the date
 * first, then message, root cause, throwing class and method, and the root cause's class and
 * method.
 */
package br.com.pelnotia.arq.audit.appender;

import br.com.pelnotia.arq.log.core.LogPersistable;
import br.com.pelnotia.arq.utils.Dates;

import java.time.LocalDateTime;

import lombok.Setter;

@Setter
public class Error implements LogPersistable {

    private String message;
    private String rootCause;
    private String className;
    private String methodName;
    private String rootClassName;
    private String rootMethodName;
    private LocalDateTime dateTime;

    @Override
    public String getLog() {
        return String.format("%s %s %s %s %s %s %s",
                Dates.formatLocalDateTime(dateTime, Method.DATE_PATTERN),
                message, rootCause, className, methodName, rootClassName, rootMethodName);
    }
}
