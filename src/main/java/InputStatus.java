import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Holds the fields of the last good line read; a field that fails to parse keeps its previous
 * value.
 */
public class InputStatus {
	public double latitude, longitude;
	public int altitude;
	public float batteryLevel;
	public String state;
	public int packet;
	public String signal;
	public int numFiles;

	/**
	 * Picks the file "dataN.txt" with the largest N and parses its first comma-separated line.
	 */
	public void readFile(String fileLocation)
{
		String line = "";
		
		try{
			
			File folder = new File(fileLocation);
			File[] listOfFiles = folder.listFiles(); 
			String fileName = "";
			String latestFile = "";
			int latestFileNum = 0;
			int fileNumber = 0;
			
			// Counts only files whose base name contains "data", so it reflects packets received
			// so far.
			numFiles = 0; //resets counter for number of files
			
			for(int i = 0; i < listOfFiles.length; i++) 
			{
				// Skips "data.txt" itself, which has no number after "data" to parse.
				if(listOfFiles[i].isFile() && listOfFiles[i].getName().contains(".txt") && !listOfFiles[i].getName().contains("data.txt")) {
					fileName = listOfFiles[i].getName();
					
					String tokens[] = fileName.split("[.]");
					if(tokens[0].contains("data")){
						numFiles++; //increment counter of files
						// "dataN" splits on 'a' into "d", "t", "N"
						tokens = tokens[0].split("[a]");
						// A name with another 'a' or a non-numeric suffix throws
						// NumberFormatException, which nothing here catches.
						fileNumber = Integer.parseInt(tokens[2]);
					}
					// fileNumber keeps its last value for files without "data", so such files can
					// tie but never win.
					if( fileNumber > latestFileNum ){
						latestFileNum = fileNumber;
						latestFile = fileName;
					}
				}
			}//end of for loop
			
			BufferedReader reader = null;
			
			
			try 
			{
				// With no matching file latestFile is empty and the open fails, caught as an
				// IOException below.
				reader = new BufferedReader(new FileReader(fileLocation+"/"+latestFile));
			    
		    	if(reader.ready()){
		            
		        	try{
			        	line = reader.readLine();
			        	String[] tokens = line.split("[,]");
			        	
			        	try{
			        		//latitude
			        		latitude = Double.parseDouble(tokens[1]);
			        		char ns = tokens[2].charAt(0);
				        	latitude = convertGPSdecimal(latitude, ns);
			        	}	
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	try{
			        		// longitude 
			        		longitude = Double.parseDouble(tokens[3]);
			        		char ew = tokens[4].charAt(0);
				        	longitude = convertGPSdecimal(longitude, ew);
			        	} 
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	//alt
			        	try{
				        	altitude = Integer.parseInt(tokens[5]);
			        	}
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	//batt
			        	try{
				        	// Raw ADC count scaled to volts: count/1240.91 gives 0 to 3.3 for a
				        	// 12-bit reading, times 5 for the divider; 2048 gives 8.25 V.
				        	batteryLevel = (float) (((Integer.parseInt(tokens[6])/1240.91))*5.0);
			        	}
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	//state
			        	try{
				        	state = getState(Integer.parseInt(tokens[7]));
			        	}
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	//packet
			        	try{
				        	packet = Integer.parseInt(tokens[8]);
			        	}
			        	catch(NumberFormatException e){
			        		//do nothing
			        	}
			        	
			        	//signal
				        signal = tokens[9];
		        	}
		        	
		        	catch(ArrayIndexOutOfBoundsException e){
		        		//do nothing
		        	}
		    	}
		        // Not reached if an unexpected exception escapes, leaving the reader open.
		        reader.close();
		    	
		    } 
			catch (IOException e) 
			{ 
		    	//do nothing
			}
		} 
		catch(NullPointerException f)
		{
			//do nothing
		}
			
  	}

	double convertGPSdecimal(double gpsHMS, char nsew){
	  //Convert latitude and longitude from GPS format (degrees and minutes, DDDMM.MMMM) to decimal degrees.
	  //Example: 08519.9533E -> 85 + (19.9533/60) = 85.332555
	  
	  double minutes = gpsHMS % 100; //the last two integer digits and the fraction are the minutes
	  double degrees = ((gpsHMS-minutes)/100) + (minutes/60);// minutes become the decimal part of the degrees
	  
	  if ('S' == nsew || 'W' == nsew) {
	    degrees *= -1.0;
	  }
	  
	  return degrees;
	}
	
	String getState(int s){
		
		switch(s){
		case 0:
			return "Disabled";
		case 1: 
			return "Initializing";
		case 2: 
			return "Enabled";
		case 3: 
			return "Safety";
		default: 
			// Any code outside 0 to 3 reads as a lost link.
			return "No connection";
		}
	}
	
}
