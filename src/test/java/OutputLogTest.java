/*
 * Checks that OutputLog.saveLog gathers the first line of each numbered data file into Log.txt and
 * deletes those files, leaving other files alone.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OutputLogTest {

	@Test
	void firstLinesInNumberOrderAndDataFilesGone(@TempDir Path folder) throws Exception {
		// Written out of order; the log must follow numeric order, 10 after 3 rather than text
		// order, and leave out each second line.
		for (int n : new int[] { 20, 3, 10, 2, 1 })
			Files.writeString(folder.resolve("data" + n + ".txt"), n + "\nsecond line\n");
		Files.writeString(folder.resolve("notes.txt"), "kept\n");
		OutputLog.saveLog(folder.toString());
		assertEquals(List.of("1", "2", "3", "10", "20"), Files.readAllLines(folder.resolve("Log.txt")));
		// Only notes.txt and Log.txt remain.
		assertEquals(2, folder.toFile().list().length);
		assertEquals("kept\n", Files.readString(folder.resolve("notes.txt")));
	}

	@Test
	void missingFolderWritesNothing(@TempDir Path folder) {
		// A missing folder must not be created by writing the log.
		OutputLog.saveLog(folder.resolve("missing").toString());
		assertFalse(Files.exists(folder.resolve("missing")));
	}
}
