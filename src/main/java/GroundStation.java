/*
 * Polls two telemetry folders once a second, parsing the newest file in each with
 * InputStatus.readFile and copying position, altitude, battery voltage, state, packet counts and
 * signal into static text fields of Interface. Both InputStatus objects live across passes, so a
 * field that fails to parse keeps its last value. The map is redrawn only when a coordinate
 * changes.
 */
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class GroundStation {
	
	public static void main(String[] args) {
		
		@SuppressWarnings("unused")
		Interface userInterface = new Interface();
		
		InputStatus kircStats = new InputStatus();
		InputStatus spokStats = new InputStatus();
		double lastKirkLat, lastKirkLong, lastSpokLat, lastSpokLong;
		
		// Coordinates round half-up to at most six decimals, so 85.3325551 shows as 85.332555;
		// battery volts get two.
		DecimalFormat ldf = new DecimalFormat("###.######");
		ldf.setRoundingMode(RoundingMode.HALF_UP);
		DecimalFormat sdf = new DecimalFormat("##.##");
		sdf.setRoundingMode(RoundingMode.HALF_UP);
		
		// Starting at zero makes the first pass redraw the map unless both positions read exactly
		// 0,0.
		lastKirkLat = 0;
		lastKirkLong = 0;
		lastSpokLat = 0;
		lastSpokLong = 0;
		
		 while(true)
		 {
	 
		 	kircStats.readFile(Interface.kircFileLoc);
			Interface.kirc_lat.setText(ldf.format(kircStats.latitude));
			Interface.kirc_long.setText(ldf.format(kircStats.longitude));
			Interface.kirc_alt.setText(String.valueOf(kircStats.altitude));
			Interface.kirc_batt.setText(sdf.format(kircStats.batteryLevel)+" V");
			Interface.kirc_state.setText(kircStats.state);
			Interface.kirc_packetsRx.setText(String.valueOf(kircStats.numFiles));
			Interface.kirc_packet.setText(String.valueOf(kircStats.packet));
			Interface.kirc_signal.setText(kircStats.signal);
			
			
			
			
			spokStats.readFile(Interface.spocFileLoc);
			Interface.spok_lat.setText(ldf.format(spokStats.latitude));
			Interface.spok_long.setText(ldf.format(spokStats.longitude));
			Interface.spok_alt.setText(String.valueOf(spokStats.altitude));
			Interface.spok_batt.setText(sdf.format(spokStats.batteryLevel)+" V");
			Interface.spok_state.setText(spokStats.state);
			Interface.spok_packetsRx.setText(String.valueOf(spokStats.numFiles));
			Interface.spok_packet.setText(String.valueOf(spokStats.packet));
			Interface.spok_signal.setText(spokStats.signal);
			
			
			// Exact double comparison, so any change in any coordinate triggers a redraw.
			if(lastKirkLat != kircStats.latitude || lastKirkLong != kircStats.longitude || lastSpokLat != spokStats.latitude || lastSpokLong != spokStats.longitude){
				Interface.updateMap();
			}
			lastKirkLat = kircStats.latitude;
			lastKirkLong = kircStats.longitude;
			lastSpokLat = spokStats.latitude;
			lastSpokLong = spokStats.longitude;
			
			try { 
				// Sets the one-second polling period.
				Thread.sleep(1000); 
			}
			catch ( java.lang.InterruptedException ex ) {
				// restore the interrupt flag and keep polling
				Thread.currentThread().interrupt();
			}
		 }// end of while
			
	}// end of main
	
}// end of GroundStation
