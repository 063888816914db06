/*
 * Starts the station's endless polling loop on a daemon thread over two temporary folders of
 * telemetry lines, then checks that the labels of both payload columns show values parsed from
 * each folder's chosen data file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs in a JVM of its own (see pom.xml): the polling loop of GroundStation.main never ends.
public class GroundStationTest {

	@Test
	void telemetryFillsBothColumns(@TempDir Path kirc, @TempDir Path spok) throws Exception {
		Files.writeString(kirc.resolve("data2.txt"), "1,0000.0000,N,00000.0000,E,1,0,0,1,-90dBm\n");
		// data10 must win over data2 by number even though "data10" sorts first as text; its
		// fields give latitude 28 + 36.3871/60 = 28.606452, W turns the longitude negative, and
		// 2048 shows as 8.25 V.
		Files.writeString(kirc.resolve("data10.txt"), "123519,2836.3871,N,08111.5789,W,45,2048,2,17,-71dBm\n");
		// The SPOK folder holds one file, so 1 packet is received; its state field 3 should read
		// Safety, and 1024, half of 2048, shows as 4.125 rounded to 4.13 V.
		Files.writeString(spok.resolve("data3.txt"), "123520,2836.3000,N,08111.5000,W,50,1024,3,3,-80dBm\n");
		// Set before main starts, so the station reads these folders rather than its default
		// paths.
		Interface.kircFileLoc = kirc.toString();
		Interface.spocFileLoc = spok.toString();
		Thread station = new Thread(() -> GroundStation.main(new String[0]));
		// Daemon, so the endless loop does not keep the JVM alive after the test.
		station.setDaemon(true);
		station.start();
		// Polls for at most 10 s (100 tries of 100 ms) until the SPOK packet label shows 3. The
		// null check covers the label not yet existing; on time-out the asserts below fail instead
		// of hanging.
		for (int i = 0; i < 100 && (Interface.spok_packet == null || !"3".equals(Interface.spok_packet.getText())); i++)
			Thread.sleep(100);
		assertEquals("28.606452", Interface.kirc_lat.getText());
		assertEquals("-81.192982", Interface.kirc_long.getText());
		assertEquals("45", Interface.kirc_alt.getText());
		assertEquals("8.25 V", Interface.kirc_batt.getText());
		assertEquals("-71dBm", Interface.kirc_signal.getText());
		assertEquals("Enabled", Interface.kirc_state.getText());
		// packetsRx counts the data files in the folder (2 here), while packet is the packet field
		// of the winning line.
		assertEquals("2", Interface.kirc_packetsRx.getText());
		assertEquals("17", Interface.kirc_packet.getText());
		assertEquals("28.605", Interface.spok_lat.getText());
		assertEquals("4.13 V", Interface.spok_batt.getText());
		assertEquals("Safety", Interface.spok_state.getText());
		assertEquals("1", Interface.spok_packetsRx.getText());
	}
}
