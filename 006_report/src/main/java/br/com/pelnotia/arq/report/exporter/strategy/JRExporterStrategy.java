/*
 * Lets each output format supply its own way to write a filled report into an in-memory byte
 * stream.
 */
package br.com.pelnotia.arq.report.exporter.strategy;

import java.io.ByteArrayOutputStream;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;

public interface JRExporterStrategy {
	void exportReport(JasperPrint print, ByteArrayOutputStream outputStream) throws JRException;
}
