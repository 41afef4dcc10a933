/*
 * Runs each Controller's Crawler on the test thread over small local file: sites, then checks the
 * lines its Observer receives and, for Grabber, the saved copies.
 */
package Webcrawler.Controller;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControllerTest
{
		@Rule
		public TemporaryFolder tmp = new TemporaryFolder();

		private List<Object> crawl(Controller ctrl)
		{
			List<Object> lines = new ArrayList<>();
			ctrl.getCrawler().addObserver((o, line) -> lines.add(line));
			ctrl.getCrawler().run();
			return lines;
		}

		@Test
		public void grabberCopiesTheSitePastAMissingPage() throws Exception
		{
			File a = tmp.newFile("a.html"), b = tmp.newFile("b.html"), out = tmp.newFolder();
			Files.writeString(a.toPath(), "<a href=gone.html><a href=\"b.html\">");
			Files.write(b.toPath(), "<a href=a.html>\u00ff".getBytes("ISO-8859-1"));
			// Pages crawl as a, gone.html (reported as an error), then b; b's link back to a is a
			// duplicate, so the fourth line counts two pages.
			assertEquals("Done: 2 pages", crawl(new Grabber(a.toURI().toString(), out.getPath())).get(3));
			for (File f : new File[] {a, b})
			{
				// A file: URL has an empty host, so each copy lies under out at the original's
				// full path; the 0xff byte checks that bytes are stored unchanged.
				assertArrayEquals(Files.readAllBytes(f.toPath()), Files.readAllBytes(new File(out, f.getPath()).toPath()));
			}
		}

		@Test
		public void stringFinderReportsEachPageOfTheSiteOnce() throws Exception
		{
			File a = tmp.newFile("a.html"), b = tmp.newFile("b.html");
			Files.writeString(a.toPath(), "<a href='javascript:go()'>find</a><a href=\"b.html\">");
			Files.writeString(b.toPath(), "<A HREF=a.html#top> <img src=http://x.org/>");
			assertEquals(List.of("found on " + a.toURI(), "not on " + b.toURI(), "Done: 2 pages"), crawl(new StringFinder(a.toURI().toString(), "find")));
			// An empty address has no protocol, so the only page fails and none count.
			assertEquals(List.of(": java.net.MalformedURLException: no protocol: ", "Done: 0 pages"), crawl(new StringFinder("", "x")));
		}
}
