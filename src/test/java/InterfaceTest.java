/*
 * Opens the main window once for the whole class and drives it through its buttons and menu items,
 * finding components by walking the container tree. It checks that map buttons and Enter replace
 * the map icon and move the center fields, that Log Time and Save Log write dated logs, and that
 * command buttons append a line to a station's sent.log. All tests share this window and the
 * static Interface fields, so a test that changes the station or folders sets them back to Alpha.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Needs a display and the stand-ins of stubs/station (the map service, dtncp and /home/alpha, /home/bravo).
public class InterfaceTest {

	@BeforeAll
	static void openWindow() {
		// Built once; tests reach it only through Interface.frame and the static fields.
		new Interface();
	}

	/**
	 * Collects every component of the given type beneath the container, depth first. A JMenu keeps
	 * its items in its popup rather than among its children, so getMenuComponents is used for it;
	 * without that, menu items such as the station choices would not be found.
	 */
	static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : container instanceof JMenu ? ((JMenu) container).getMenuComponents() : container.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(all((Container) c, type));
		}
		return found;
	}

	static void click(String text) {
		// Clicks the first button or menu item whose text matches exactly; get() throws when none
		// matches, which fails the test. doClick runs the listeners on the calling thread.
		all(Interface.frame.getContentPane(), AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get().doClick();
	}

	// Presses the button and checks that the map label got a new picture.
	static void clickRedraws(String text) {
		Icon before = map().getIcon();
		click(text);
		assertNotSame(before, map().getIcon());
	}

	/**
	 * Fields come in tree order: index 0 is the center latitude and 1 the longitude, as the pan
	 * test reads them.
	 */
	static JTextField field(int index) {
		return all(Interface.frame.getContentPane(), JTextField.class).get(index);
	}

	static JLabel map() {
		// The map is taken as the first label that carries an icon.
		return all(Interface.frame.getContentPane(), JLabel.class).stream().filter(l -> l.getIcon() != null).findFirst().get();
	}

	// Presses the button and returns the line that dtncp then adds to the station's sent.log.
	static String sent(String station, String button) throws Exception {
		Path log = Path.of("/home/" + station + "/Main_DTN/sent.log");
		// Only text past the old length counts, so earlier lines in the log never match.
		int before = Files.exists(log) ? Files.readString(log).length() : 0;
		click(button);
		for (int i = 0; i < 100; i++) {
			String now = Files.exists(log) ? Files.readString(log) : "";
			// Waits for the trailing newline so a half-written line is not returned; after 10 s
			// with nothing new, the empty string makes the caller's check fail.
			if (now.length() > before && now.endsWith("\n"))
				return now.substring(before).trim();
			Thread.sleep(100);
		}
		return "";
	}

	@Test
	void updateMapAndEnterFetchTheMap() {
		clickRedraws("Update Map");
		assertEquals(400, map().getIcon().getIconWidth());
		Icon before = map().getIcon();
		JTextField center = field(0);
		// A key release of Enter in the latitude field must fetch the map as well.
		center.dispatchEvent(new KeyEvent(center, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		assertNotSame(before, map().getIcon());
		assertEquals(400, map().getIcon().getIconHeight());
	}

	@Test
	void zoomAndPanMoveMapCenter() {
		float lat = Float.parseFloat(field(0).getText()), lon = Float.parseFloat(field(1).getText());
		// At the starting zoom one pan step is 0.02/17 degrees, so up adds 0.02/17 to the
		// latitude.
		clickRedraws("▲");
		assertEquals(lat + .02 / 17, Float.parseFloat(field(0).getText()), 2e-5);
		clickRedraws("►");
		assertEquals(lon + .02 / 17, Float.parseFloat(field(1).getText()), 2e-5);
		clickRedraws("Zoom In");
		// After Zoom In the step is 0.02/18, so down leaves lat + 0.02/17 - 0.02/18.
		clickRedraws("▼");
		assertEquals(lat + .02 / 17 - .02 / 18, Float.parseFloat(field(0).getText()), 2e-5);
		clickRedraws("Zoom Out");
		// Zoom Out restores the 0.02/17 step, so left exactly undoes the earlier right; 2e-5
		// absorbs float rounding.
		clickRedraws("◄");
		assertEquals(lon, Float.parseFloat(field(1).getText()), 2e-5);
	}

	@Test
	void logTimeHeadsTheSavedLogs(@TempDir Path kirc, @TempDir Path spok) throws Exception {
		Files.writeString(kirc.resolve("data1.txt"), "kirc\n");
		Files.writeString(spok.resolve("data1.txt"), "spok\n");
		Interface.kircFileLoc = kirc.toString();
		Interface.spocFileLoc = spok.toString();
		click("Log Time");
		// Save Log writes the Log Time stamp as the first line of each folder's Log.txt, then that
		// folder's data line.
		click("Save Log");
		// Put back to the Alpha paths at once, so later tests send commands through the alpha
		// station.
		Interface.kircFileLoc = "/home/alpha/Main_DTN/raspi2.dtn/";
		Interface.spocFileLoc = "/home/alpha/Main_DTN/raspi.dtn/";
		assertTrue(Interface.dateTime.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(List.of(Interface.dateTime, "kirc"), Files.readAllLines(kirc.resolve("Log.txt")));
		assertEquals(List.of(Interface.dateTime, "spok"), Files.readAllLines(spok.resolve("Log.txt")));
	}

	@Test
	void takePictureSendsToEachPayload() throws Exception {
		// KIRC commands go to raspi2.dtn and SPOK commands to raspi.dtn, both sending the
		// station's cmd.txt; only the start of the line is compared.
		assertTrue(sent("alpha", "KIRC Take Picture").startsWith("dtn://raspi2.dtn /home/alpha/Main_DTN/cmd.txt"));
		assertTrue(sent("alpha", "SPOK Take Picture").startsWith("dtn://raspi.dtn /home/alpha/Main_DTN/cmd.txt"));
	}

	@Test
	void sendImagesAndClearPisWriteThenSendCmd() throws Exception {
		Path cmd = Path.of("/home/alpha/Main_DTN/cmd.txt");
		// Each button writes its code (2 or 3) into cmd.txt before sending it, so the file matches
		// the number ending the logged line.
		assertEquals("dtn://raspi2.dtn /home/alpha/Main_DTN/cmd.txt 2", sent("alpha", "Send Images"));
		assertEquals("2\n", Files.readString(cmd));
		assertEquals("dtn://raspi2.dtn /home/alpha/Main_DTN/cmd.txt 3", sent("alpha", "Clear Pi's"));
		assertEquals("3\n", Files.readString(cmd));
	}

	@Test
	void editMenuPicksTheStation() throws Exception {
		// Each station item sets both folder paths and the home folder used for commands; the test
		// ends on Alpha-Linux so other tests keep the alpha paths.
		click("Bravo-Linux");
		assertEquals("/home/bravo/Main_DTN/raspi2.dtn/", Interface.kircFileLoc);
		assertEquals("/home/bravo/Main_DTN/raspi.dtn/", Interface.spocFileLoc);
		assertTrue(sent("bravo", "KIRC Take Picture").startsWith("dtn://raspi2.dtn /home/bravo/Main_DTN/cmd.txt"));
		assertTrue(sent("bravo", "SPOK Take Picture").startsWith("dtn://raspi.dtn /home/bravo/Main_DTN/cmd.txt"));
		click("Windows");
		assertEquals("C:/Users/operator/Documents/documents/KIRC_GroundStation/kirc", Interface.kircFileLoc);
		assertEquals("C:/Users/operator/Documents/documents/KIRC_GroundStation/spok", Interface.spocFileLoc);
		click("Alpha-Linux");
		assertEquals("/home/alpha/Main_DTN/raspi2.dtn/", Interface.kircFileLoc);
		assertEquals("/home/alpha/Main_DTN/raspi.dtn/", Interface.spocFileLoc);
		assertTrue(sent("alpha", "KIRC Take Picture").startsWith("dtn://raspi2.dtn /home/alpha/Main_DTN/cmd.txt"));
	}
}
