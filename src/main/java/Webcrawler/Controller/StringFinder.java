/*
 * Reports for each crawled page whether its text, decoded as UTF-8, contains the given text, as
 * "found on" or "not on" followed by the page address.
 */
package Webcrawler.Controller;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import javax.swing.JOptionPane;

/**
 * Searches each page of a site for a text.
 */
public class StringFinder extends Controller
{
		private String text;

		public StringFinder()
		{
			this(JOptionPane.showInputDialog("Site address:"), JOptionPane.showInputDialog("Text:"));
		}

		public StringFinder(String site, String text)
		{
			super(site);
			this.text = text;
		}

		public String handle(URL url, byte[] page)
		{
			return (new String(page, StandardCharsets.UTF_8).contains(text) ? "found on " : "not on ") + url;
		}
}
