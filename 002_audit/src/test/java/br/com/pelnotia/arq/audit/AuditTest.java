/*
 * Checks the exact log lines of the audit records and that the configured servlet filter logs each
 * request and passes errors through. Lines are matched with regular expressions because keys,
 * hashes and timestamps vary per run; output capture reads what the filter's logger printed.
 */
package br.com.pelnotia.arq.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.pelnotia.arq.audit.builder.AccessBuilder;
import br.com.pelnotia.arq.audit.builder.MethodBuilder;
import br.com.pelnotia.arq.audit.builder.OperationBuilder;
import br.com.pelnotia.arq.audit.config.AuditFilterConfig;
import br.com.pelnotia.arq.audit.utils.Errors;
import br.com.pelnotia.arq.utils.Networks;

import java.util.Collections;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.ServletException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.env.MockEnvironment;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

@ExtendWith(OutputCaptureExtension.class)
class AuditTest {

	/**
	 * Timestamp as the tests expect Method.DATE_PATTERN to render it: date, T, time with four
	 * fractional digits, then Z.
	 */
	private static final String DATE = "\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{4}Z";

	@Test
	void accessHoldsKeyGivenValuesAndLocalHost() throws Exception {
		// The key is the system name, a dash and a random suffix; NAT IP and server come from the
		// local host.
		String log = new AccessBuilder("ana", "shop", "127.0.0.1", "curl").build().getLog();

		assertTrue(log.matches("shop-\\S+ " + DATE + " \\S+ shop ana 127\\.0\\.0\\.1 "
				+ Networks.getLocalAddress() + " " + Networks.getLocalName() + " curl"), log);
	}

	@Test
	void operationWithoutAndWithError() {
		Map<String, String[]> params = Collections.singletonMap("q", new String[] {"a", "b"});
		assertTrue(new OperationBuilder("shop", "/orders", params, 7, null).build().getLog()
				.matches(DATE + " shop /orders q=\\[a, b\\] 7ms"));

		String log = new OperationBuilder("shop", "/orders", Collections.emptyMap(), 7, wrapped()).build().getLog();
		// The backreference requires the error's date to equal the operation's; empty parameters
		// leave two spaces before 7ms, and class and method come from where each exception was
		// created.
		assertTrue(log.matches("(" + DATE + ") shop /orders  7ms \\1 IllegalStateException: outer"
				+ " IllegalArgumentException: inner " + AuditTest.class.getName() + " wrapped "
				+ AuditTest.class.getName() + " cause"), log);
	}

	private static Exception cause() {
		return new IllegalArgumentException("inner");
	}

	/**
	 * Each exception is created in its own method so the outer and root stack traces start in
	 * distinct frames, wrapped and cause.
	 */
	private static Exception wrapped() {
		return new IllegalStateException("outer", cause());
	}

	@Test
	void errorFromNullIsEmptyAndWithoutTraceKeepsMessage() {
		assertEquals("null null null null null null null", Errors.fromException(null).getLog());

		Exception traceless = new IllegalStateException("hot");
		// With no stack frames the date and location fields stay null, while message and root
		// cause both fall back to the exception itself.
		traceless.setStackTrace(new StackTraceElement[0]);
		assertEquals("null IllegalStateException: hot IllegalStateException: hot null null null null",
				Errors.fromException(traceless).getLog());
	}

	@Test
	void methodLineWithNullArgumentsAndResult() {
		// Null arguments print as [] and a null result as nothing, leaving two spaces before 5ms.
		assertTrue(new MethodBuilder("find", null, null, 5).build().getLog().matches(DATE + " find \\[\\]  5ms"));
		assertTrue(new MethodBuilder("find", new Object[] {1, "x"}, 2, 5).build().getLog().matches(DATE + " find \\[1, x\\] 2 5ms"));
	}

	@Test
	void registeredFilterLogsEachRequestAndRethrows(CapturedOutput output) throws Exception {
		AuditFilterConfig config = new AuditFilterConfig();
		config.setEnvironment(new MockEnvironment().withProperty("pelnotia.audit.system", "shop"));
		Filter filter = config.operationFilter().getFilter();
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/orders");
		request.addParameter("q", "1");

		filter.doFilter(request, new MockHttpServletResponse(), new MockFilterChain());
		assertTrue(output.getOut().contains(" shop http://localhost/orders q=[1] "), output.getOut());

		ServletException boom = new ServletException("boom");
		// The filter must rethrow the very instance the chain threw, and still log it.
		assertSame(boom, assertThrows(ServletException.class, () -> filter.doFilter(request, new MockHttpServletResponse(),
				(req, res) -> { throw boom; })));
		assertTrue(output.getOut().contains("ServletException: boom"), output.getOut());
	}
}
