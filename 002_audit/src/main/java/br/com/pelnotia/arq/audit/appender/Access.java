/*
 * Holds one access record, filled through Lombok setters, and writes it as one space-separated
 * line: key, date-time in the shared Method pattern, hash, system, user, IP, NAT IP, server and
 * user agent.
 */
package br.com.pelnotia.arq.audit.appender;

import br.com.pelnotia.arq.log.core.LogPersistable;
import br.com.pelnotia.arq.utils.Dates;

import java.time.LocalDateTime;

import lombok.Setter;

@Setter
public class Access implements LogPersistable {

    private String idAccess;
    private LocalDateTime dateTime;
    private String hash;
    private String system;
    private String username;
    private String ip;
    private String ipNat;
    private String server;
    private String userAgent;

    @Override
    public String getLog() {
        return String.format("%s %s %s %s %s %s %s %s %s", idAccess,
                Dates.formatLocalDateTime(dateTime, Method.DATE_PATTERN),
                hash, system, username, ip, ipNat, server, userAgent);
    }
}
