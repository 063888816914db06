/*
 * Gathers a station folder's numbered dataN.txt files into one Log.txt in the same folder. saveLog
 * lists the folder, takes the number from each data file name and sorts the numbers, then follows
 * that order to copy each file's first line into the log and delete the file. The Log Time stamp,
 * when one is set, heads the log.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;

public class OutputLog {
	public static void saveLog(String fileLocation) {
		try {
			// PrintStream replaces any existing Log.txt. If the folder is missing, this throws
			// FileNotFoundException and the call returns without writing anything.
			File outputFile = new File(fileLocation + "/" + "Log.txt");
			PrintStream fout = new PrintStream(outputFile);
			String fileName;
			 
			File folder = new File(fileLocation);
			File[] listOfFiles = folder.listFiles(); 
			String[] tokens; 
			 
			ArrayList<Integer> fileNumbers = new ArrayList<Integer>();
			 
	        // collect the numbers of all dataN.txt files in the folder
	        for (int i = 0; i < listOfFiles.length; i++) 
	        {
	        	if (listOfFiles[i].isFile() && listOfFiles[i].getName().contains(".txt")) 
	        	{
	        		fileName = listOfFiles[i].getName();
	        		tokens = fileName.split("[.]");
	        		if (tokens[0].contains("data")){
	        			tokens = tokens[0].split("[a]");
	        			// Splitting on the letter a turns data12 into d, t and 12, so the third
	        			// token is the number.
	        			int fileNumber = Integer.parseInt(tokens[2]);
	        			fileNumbers.add(fileNumber);
	        		}
	        	}
	        }
	        // The numeric sort puts data2 before data10, which name order would not.
	        Collections.sort(fileNumbers);
	        // append the first line of each file in order, then delete it
	        for (int i = 0; i < fileNumbers.size(); i++){
	        	try{
	        		BufferedReader reader = null;
		        	if(fileNumbers.get(i) != null) {
		        		reader = new BufferedReader(new FileReader(fileLocation + "/data" + fileNumbers.get(i) + ".txt"));
		        		if (i == 0 && Interface.dateTime != null){
		        			fout.println(Interface.dateTime);
		        		}
		        		// An empty file adds nothing to the log but is still deleted, and lines
		        		// after the first are lost with the file.
		        		if (reader.ready()) {
		        			try {
		        				fout.println(reader.readLine());
		        			} catch (ArrayIndexOutOfBoundsException e) {
		        			}
		        		}
		        		reader.close();
		        		File file = new File(fileLocation + "/data" + fileNumbers.get(i) + ".txt");
		        		file.delete();
		        	}
	        	} catch (IOException e) {
	        	} catch (NullPointerException e) {
		       } 
	        }
	        fout.close();
		} catch (FileNotFoundException e) {   			
		}
	}
}
