/*
 * Saves each crawled page under the chosen folder, at the page's host followed by its URL path,
 * and reports the file it wrote.
 */
package Webcrawler.Controller;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import javax.swing.JOptionPane;

/**
 * Grabs a whole site from the web and stores it on the local disk.
 */
public class Grabber extends Controller
{
		private String folder;

		public Grabber()
		{
			this(JOptionPane.showInputDialog("Site address:"), JOptionPane.showInputDialog("Folder:"));
		}

		public Grabber(String site, String folder)
		{
			super(site);
			this.folder = folder;
		}

		public String handle(URL url, byte[] page) throws IOException
		{
			String path = "/" + url.getPath();
			if (path.endsWith("/"))
			{
				// An address ending in / has no file name, so index.html is used.
				path += "index.html";
			}
			File file = new File(folder, url.getHost() + path);
			// Creates missing parent folders first; Files.write then replaces any existing file.
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), page);
			return "saved " + file;
		}
}
