/*
 * Checks that a logger from LoggerBuilder prints a record's getLog text at INFO under the given
 * logger name.
 */
package br.com.pelnotia.arq.log.core;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class LoggerTest {

	@Test
	void builtLoggerWritesTheRecordLineAtInfo(CapturedOutput output) {
		// A lambda works as the record because only getLog needs implementing.
		new LoggerBuilder().forLogger("audit").create().info(() -> "the record line");
		assertTrue(output.getOut().contains("INFO audit - the record line"), output.getOut());
	}
}
