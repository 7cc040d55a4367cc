/*
 * Captures one method call's name, arguments, result and duration as strings at construction,
 * stamped with its creation time, and renders them as one space-separated log line through getLog.
 */
package br.com.pelnotia.arq.audit.appender;

import br.com.pelnotia.arq.log.core.LogPersistable;
import br.com.pelnotia.arq.utils.Dates;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Optional;

public class Method implements LogPersistable {

    static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'";

    /**
     * Set when the object is built, so the log shows the creation time, not when getLog runs.
     */
    private LocalDateTime dateTime = LocalDateTime.now();
    private String name;
    private String arguments;
    private String result;
    private long duration;

    public Method(String name, Object[] arguments, Object result, long duration) {
        this.name = Optional.ofNullable(name).orElse("");
        // Null arguments still print as "[]", since the single empty-string element adds no text;
        // {1, "a"} gives "[1, a]".
        this.arguments = Arrays.toString(Optional.ofNullable(arguments).orElse(new Object[]{""}));
        this.result = Optional.ofNullable(result).map(Object::toString).orElse("");
        this.duration = duration;
    }

    @Override
    public String getLog() {
        return String.format("%s %s %s %s %sms",
                Dates.formatLocalDateTime(dateTime, DATE_PATTERN),
                name, arguments, result, duration);
    }
}
