/*
 * Checks how InputStatus.readFile picks one data file from a folder and splits its comma-separated
 * line into fields, and that unparsable or absent input leaves earlier values in place.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class InputStatusTest {

	@TempDir
	Path folder;

	/**
	 * Writes the line as the named file in the shared temporary folder and reads the whole folder
	 * with a new InputStatus, so files written earlier in the same test also compete.
	 */
	InputStatus read(String name, String line) throws Exception {
		Files.writeString(folder.resolve(name), line + "\n");
		InputStatus status = new InputStatus();
		status.readFile(folder.toString());
		return status;
	}

	@Test
	void largestDataNumberWinsAndOnlyDataFilesCount() throws Exception {
		Files.writeString(folder.resolve("data10.txt"), "1,2836.3871,S,08111.5789,W,45,2048,2,17,-71dBm\n");
		// data.txt has no number and Log.txt lacks the data prefix, so neither is counted nor
		// chosen, though their packet fields 99 and 98 are larger; numFiles stays 2.
		Files.writeString(folder.resolve("data.txt"), "1,1000.0000,N,01000.0000,E,1,1,1,99,x\n");
		Files.writeString(folder.resolve("Log.txt"), "1,1000.0000,N,01000.0000,E,1,1,1,98,x\n");
		InputStatus status = read("data2.txt", "1,1000.0000,N,01000.0000,E,1,1,1,2,x");
		assertEquals(17, status.packet);
		assertEquals(2, status.numFiles);
		// S on data10 makes the latitude negative: -(28 + 36.3871/60) = -28.606452.
		assertEquals(-28.606452, status.latitude, 1e-6);
		assertEquals(-81.192982, status.longitude, 1e-6);
		assertEquals(45, status.altitude);
		assertEquals(8.25, status.batteryLevel, 0.005);
		assertEquals("Enabled", status.state);
		assertEquals("-71dBm", status.signal);
	}

	@Test
	void badFieldsKeepThePreviousReadingAndMissingFolderKeepsAll() throws Exception {
		InputStatus status = read("data1.txt", "1,2836.3871,N,08111.5789,W,45,2048,2,17,-71dBm");
		// Each numeric field here fails to parse and keeps the old reading, yet state 7 becomes No
		// connection and packet 18 and the signal text still replace theirs.
		Files.writeString(folder.resolve("data2.txt"), "1,north,N,west,W,high,full,7,18,-60dBm\n");
		status.readFile(folder.toString());
		assertEquals(28.606452, status.latitude, 1e-6);
		assertEquals(-81.192982, status.longitude, 1e-6);
		assertEquals(45, status.altitude);
		assertEquals(8.25, status.batteryLevel, 0.005);
		assertEquals("No connection", status.state);
		assertEquals(18, status.packet);
		assertEquals("-60dBm", status.signal);
		// A folder that does not exist must throw nothing and change no field.
		status.readFile(folder.resolve("missing").toString());
		assertEquals(18, status.packet);
		assertEquals(28.606452, status.latitude, 1e-6);
	}
}
