/*
 * Runs a Swing ground-station window that shows telemetry labels for two payloads, KIRC and SPOK,
 * draws a satellite map from the Google Static Maps service, and sends commands by starting
 * external dtncp processes. The constructor calls initialize, which creates the shared static
 * frame, lets MenuExp add the menus, places every widget on a MigLayout grid and downloads the
 * first map before the window is shown on the event thread. Every button and radio menu item
 * reports to actionPerformed, which picks a branch by comparing the event source. Map changes all
 * go through updateMap, which reads the static text fields and telemetry labels. OutputLog reads
 * dateTime and the folder fields when saving logs.
 */
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

import net.miginfocom.swing.MigLayout;

/**
 * Although this class extends JFrame, the window that appears is the separate static frame; this
 * instance only serves as the shared ActionListener and holds the per-instance buttons.
 */
public class Interface extends JFrame implements ActionListener {

	private static final long serialVersionUID = -3915958868011356131L;

	// the frame is static so the static helpers can reach it
	static JFrame frame;
	/**
	 * Boundary fields: each latN/longN pair becomes numbered marker N on the map, and their text
	 * goes into the request exactly as typed.
	 */
	private static JTextField long1;
	private static JTextField lat1;
	private static JTextField long2;
	private static JTextField lat2;
	private static JTextField long3;
	private static JTextField lat3;
	private static JTextField long4;
	private static JTextField lat4;
	/**
	 * Map center, which the arrow buttons also shift in steps of .02/zoom degrees.
	 */
	private static JTextField centerLat;
	private static JTextField centerLong;

	// kirc widgets
	public static JLabel kirc_long;
	public static JLabel kirc_lat;
	public static JLabel kirc_alt;
	public static JLabel kirc_batt;
	public static JLabel kirc_signal;
	public static JLabel kirc_state;
	public static JLabel kirc_packetsRx;
	public static JLabel kirc_packet;
	// spok widgets
	public static JLabel spok_long;
	public static JLabel spok_lat;
	public static JLabel spok_alt;
	public static JLabel spok_batt;
	public static JLabel spok_signal;
	public static JLabel spok_state;
	public static JLabel spok_packetsRx;
	public static JLabel spok_packet;

	/**
	 * Folders handed to OutputLog.saveLog by Save Log; the Edit menu radio items reassign both of
	 * them.
	 */
	public static String kircFileLoc = "/home/alpha/Main_DTN/raspi2.dtn/";
	public static String spocFileLoc = "/home/alpha/Main_DTN/raspi.dtn/";

	private JButton mapButton;
	/**
	 * Last downloaded map image; it is null before the first download and after a failed one.
	 */
	private static Image map;
	private static URL url;
	/**
	 * Stays null if the first map could not be turned into a label, and from then on updateMap has
	 * no label to refresh.
	 */
	private static JLabel mapIcon;
	/**
	 * Static Maps zoom level, set to 17 in initialize; the zoom buttons move it by one per press,
	 * and the pan step shrinks as it grows.
	 */
	private static int zoom;
	private JButton zoomOutButton;
	private JButton zoomInButton;
	private JButton btnLogTime;
	private JButton btnSaveLog;
	private JButton btnKircTakePicture;
	private JButton btnSpocTakePicture;
	private JButton btnSpokTakePicture;
	private JButton btnUp;
	private JButton btnDown;
	private JButton btnL;
	private JButton btnR;
	private JButton btnSendImages;
	private JButton btnClearPi;

	// radio buttons
	private JRadioButtonMenuItem radioAlpha;
	private JRadioButtonMenuItem radioBravo;
	private JRadioButtonMenuItem radioWindows;

	/**
	 * Set by Log Time in yyyy/MM/dd HH:mm:ss form and null until then; OutputLog prints it above
	 * the first saved line.
	 */
	public static String dateTime;

	// The picture commands of the chosen station; the Edit radio items replace them.
	private String kirkPicCommand = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi2.dtn";
	private String spokPicCommand = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi.dtn";

	/**
	 * Builds the window and shows it.
	 */
	public Interface() {
		// initialize has to run first, because it assigns the static frame that the queued task
		// makes visible.
		initialize();

		// this makes the frame visible; required for swing
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	private void initialize() {
		// The frame must exist before MenuExp runs, since MenuExp adds its menu bar to this
		// frame's content pane.
		frame = new JFrame();
		MenuExp();
		JMenuBar menuBar = new JMenuBar();
		frame.getContentPane().add(menuBar);
		frame.setTitle("Ground Station");
		frame.getContentPane().setForeground(Color.BLACK);
		frame.setBounds(100, 100, 1000, 525);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The grid has seven columns (0–6) and seventeen rows (0–16). Rows 1–9 hold telemetry, row
		// 10 is a 65px gap, and rows 11–16 hold the map inputs. Column 1 receives no components,
		// column 5 holds the map and the action buttons, and column 6 holds the zoom and pan
		// buttons.
		frame.getContentPane().setLayout(
				new MigLayout(
						"",
						"[120px:120px:120px][115px][115px:115px][115px:n][314.00px][][]",
						"[30px:30px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][65px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px][22px:22px:22px]"));

		// label for data column
		JLabel label_data = new JLabel();
		label_data.setFont(new Font("Tahoma", Font.BOLD, 14));
		label_data.setText("Data");
		frame.getContentPane().add(label_data,
				"cell 0 1,alignx left,aligny bottom");

		//widget for KIRC data column
		JLabel label_kirc = new JLabel();
		label_kirc.setFont(new Font("Tahoma", Font.BOLD, 14));
		label_kirc.setText("KIRC");
		frame.getContentPane().add(label_kirc,
				"cell 2 1,alignx left,aligny bottom");

		//widget for SPOK data column
		JLabel label_spok = new JLabel();
		label_spok.setFont(new Font("Tahoma", Font.BOLD, 14));
		label_spok.setText("SPOK");
		frame.getContentPane().add(label_spok,
				"cell 3 1,alignx left,aligny bottom");

		// latitude row
		JLabel label_lat = new JLabel();
		label_lat.setText("Latitude");
		frame.getContentPane().add(label_lat,
				"cell 0 2,alignx left,aligny center");
		// Telemetry labels start with placeholder text such as kirc_lat, and updateMap uses
		// whatever text they hold as marker coordinates.
		kirc_lat = new JLabel("kirc_lat");
		frame.getContentPane().add(kirc_lat,
				"cell 2 2,alignx left,aligny center");
		spok_lat = new JLabel("spok_lat");
		frame.getContentPane().add(spok_lat,
				"cell 3 2,alignx left,aligny center");

		// longitude row
		JLabel label_long = new JLabel();
		label_long.setText("Longitude");
		frame.getContentPane().add(label_long,
				"cell 0 3,alignx left,aligny center");
		kirc_long = new JLabel("kirc_long");
		frame.getContentPane().add(kirc_long,
				"cell 2 3,alignx left,aligny center");
		spok_long = new JLabel("spok_long");
		frame.getContentPane().add(spok_long,
				"cell 3 3,alignx left,aligny center");

		JLabel label_altit = new JLabel();
		label_altit.setText("Altitude");
		frame.getContentPane().add(label_altit,
				"cell 0 4,alignx left,aligny center");
		
		//altitude widget(s)
		kirc_alt = new JLabel("kirc_alt");
		frame.getContentPane().add(kirc_alt,
				"cell 2 4,alignx left,aligny center");
		spok_alt = new JLabel("spok_alt");
		frame.getContentPane().add(spok_alt,
				"cell 3 4,alignx left,aligny center");

		JLabel label_batt = new JLabel();
		label_batt.setText("Battery");
		frame.getContentPane().add(label_batt,
				"cell 0 5,alignx left,aligny center");
		
		//battery widget(s)
		kirc_batt = new JLabel("kirc_batt");
		frame.getContentPane().add(kirc_batt,
				"cell 2 5,alignx left,aligny center");
		spok_batt = new JLabel("spok_batt");
		frame.getContentPane().add(spok_batt,
				"cell 3 5,alignx left,aligny center");
		// zoom in button
		zoomInButton = new JButton("Zoom In");
		zoomInButton.addActionListener(this);
		frame.getContentPane().add(zoomInButton, "cell 6 5,alignx center");

		JLabel label_sig = new JLabel();
		label_sig.setText("Signal");
		frame.getContentPane().add(label_sig,
				"cell 0 6,alignx left,aligny center");
		
		//signal widget(s)
		kirc_signal = new JLabel("kirc_signal");
		frame.getContentPane().add(kirc_signal,
				"cell 2 6,alignx left,aligny center");
		spok_signal = new JLabel("spok_signal");
		frame.getContentPane().add(spok_signal,
				"cell 3 6,alignx left,aligny center");
		// zoom out button
		zoomOutButton = new JButton("Zoom Out");
		zoomOutButton.addActionListener(this);
		frame.getContentPane().add(zoomOutButton, "cell 6 6,alignx center");

		JLabel label_state = new JLabel();
		label_state.setText("State");
		frame.getContentPane().add(label_state,
				"cell 0 7,alignx left,aligny center");
		
		//state widget(s)
		kirc_state = new JLabel("kirc_state");
		frame.getContentPane().add(kirc_state,
				"cell 2 7,alignx left,aligny center");
		spok_state = new JLabel("spok_state");
		frame.getContentPane().add(spok_state,
				"cell 3 7,alignx left,aligny center");

		JLabel packetsReceived = new JLabel("Packets Received");
		frame.getContentPane().add(packetsReceived,
				"cell 0 8,alignx left,aligny center");
		
		//packetsRx widget(s)
		kirc_packetsRx = new JLabel("kirc_packet");
		frame.getContentPane().add(kirc_packetsRx,
				"cell 2 8,alignx left,aligny center");
		spok_packetsRx = new JLabel("spok_packetsRx");
		frame.getContentPane().add(spok_packetsRx,
				"cell 3 8,alignx left,aligny center");
		
		
		JLabel packetNum = new JLabel("Packet #");
		frame.getContentPane().add(packetNum,
				"cell 0 9,alignx left,aligny center");
		
		//packet number widget(s)
		kirc_packet = new JLabel("kirc_packet");
		frame.getContentPane().add(kirc_packet,
				"cell 2 9,alignx left,aligny center");
		spok_packet = new JLabel("spok_packet");
		frame.getContentPane().add(spok_packet,
				"cell 3 9,alignx left,aligny center");

		JLabel lblEnterAreaTo = new JLabel();
		lblEnterAreaTo.setText("Enter Area to Map");
		frame.getContentPane().add(lblEnterAreaTo,
				"cell 0 11,alignx left,aligny center");

		JLabel lat_label = new JLabel("Latitude");
		frame.getContentPane().add(lat_label,
				"cell 2 11,alignx left,aligny center");

		JLabel long_label = new JLabel("Longitude");
		frame.getContentPane().add(long_label,
				"cell 3 11,alignx left,aligny center");

		JLabel mapCenter_label = new JLabel("Map Center:");
		frame.getContentPane().add(mapCenter_label,
				"cell 0 12,alignx left,aligny center");

		// pressing Enter in any coordinate field refreshes the map
		KeyListener EnterKey = new KeyListener() {
			public void keyReleased(KeyEvent e) {
				// Only the release of Enter, which arrives as the '\n' key char, refreshes the
				// map, so typing digits does not trigger a download.
				if (e.getKeyChar() == '\n')
					updateMap();
			}

			@Override
			public void keyTyped(KeyEvent arg0) {

			}

			@Override
			public void keyPressed(KeyEvent e) {

			}
		};

		// These defaults are already in the fields when the first updateMap call below builds its
		// request.
		centerLat = new JTextField("28.606452");
		frame.getContentPane().add(centerLat, "cell 2 12,growx");
		centerLat.setColumns(10);
		centerLat.addKeyListener(EnterKey);

		centerLong = new JTextField("-81.192981");
		frame.getContentPane().add(centerLong, "cell 3 12,growx");
		centerLong.setColumns(10);
		centerLong.addKeyListener(EnterKey);

		JLabel label_boundary1 = new JLabel();
		label_boundary1.setText("Boundary 1:");
		frame.getContentPane().add(label_boundary1,
				"cell 0 13,alignx left,aligny center");

		lat1 = new JTextField("28.606984");
		frame.getContentPane().add(lat1, "cell 2 13,growx");
		lat1.setColumns(10);
		lat1.addKeyListener(EnterKey);

		long1 = new JTextField("-81.193579");
		frame.getContentPane().add(long1, "cell 3 13,growx");
		long1.setColumns(10);
		long1.addKeyListener(EnterKey);

		JLabel label_boundary2 = new JLabel();
		label_boundary2.setText("Boundary 2:");
		frame.getContentPane().add(label_boundary2,
				"cell 0 14,alignx left,aligny center");

		lat2 = new JTextField("28.606993");
		frame.getContentPane().add(lat2, "cell 2 14,growx");
		lat2.setColumns(10);
		lat2.addKeyListener(EnterKey);

		long2 = new JTextField("-81.192281");
		frame.getContentPane().add(long2, "cell 3 14,growx");
		long2.setColumns(10);
		long2.addKeyListener(EnterKey);

		JLabel label_boundary3 = new JLabel();
		label_boundary3.setText("Boundary 3:");
		frame.getContentPane().add(label_boundary3,
				"cell 0 15,alignx left,aligny center");

		lat3 = new JTextField("28.605858");
		frame.getContentPane().add(lat3, "cell 2 15,growx");
		lat3.setColumns(10);
		lat3.addKeyListener(EnterKey);

		long3 = new JTextField("-81.193606");
		frame.getContentPane().add(long3, "cell 3 15,growx");
		long3.setColumns(10);
		long3.addKeyListener(EnterKey);

		JLabel label_boundary4 = new JLabel();
		label_boundary4.setText("Boundary 4:");
		frame.getContentPane().add(label_boundary4,
				"cell 0 16,alignx left,aligny center");

		lat4 = new JTextField("28.605858");
		frame.getContentPane().add(lat4, "cell 2 16,growx");
		lat4.setColumns(10);
		lat4.addKeyListener(EnterKey);

		long4 = new JTextField("-81.192276");
		frame.getContentPane().add(long4, "cell 3 16,growx");
		long4.setColumns(10);
		long4.addKeyListener(EnterKey);

		// zoom has to be set before updateMap, because the request URL includes it.
		zoom = 17;

		// mapIcon is still null at this point, so this call only downloads the image into map; the
		// label is built from it next.
		updateMap();

		try {
			// A null map makes this constructor fail with a NullPointerException; the catch then
			// skips adding the label and mapIcon stays null.
			mapIcon = new JLabel(new ImageIcon(map));
			frame.getContentPane().add(mapIcon,
					"cell 5 0,alignx center,aligny center");
		} catch (NullPointerException e) {
		}
		
		
		mapButton = new JButton("Update Map");
		mapButton.addActionListener(this);
		// flowx turns cell 5 15 into a horizontal flow, so the buttons added to the same cell next
		// line up beside Update Map.
		frame.getContentPane().add(mapButton, "flowx,cell 5 15");
		btnLogTime = new JButton("Log Time");
		btnLogTime.addActionListener(this);
		frame.getContentPane().add(btnLogTime, "cell 5 15");

		btnSaveLog = new JButton("Save Log");
		btnSaveLog.addActionListener(this);
		frame.getContentPane().add(btnSaveLog, "cell 5 15");
		
		btnSendImages = new JButton("Send Images");
		btnSendImages.addActionListener(this);
		frame.getContentPane().add(btnSendImages, "cell 5 15");
		
		btnClearPi = new JButton("Clear Pi's");
		btnClearPi.addActionListener(this);
		frame.getContentPane().add(btnClearPi, "cell 5 16");
		
		btnKircTakePicture = new JButton("KIRC Take Picture");
		btnKircTakePicture.addActionListener(this);
		frame.getContentPane().add(btnKircTakePicture, "flowx,cell 5 16");
		
		btnSpokTakePicture = new JButton("SPOK Take Picture");
		btnSpokTakePicture.addActionListener(this);
		frame.getContentPane().add(btnSpokTakePicture, "cell 5 16");

		btnUp = new JButton("▲");
		btnUp.addActionListener(this);
		frame.getContentPane().add(btnUp, "cell 6 1,alignx center");

		btnL = new JButton("◄");
		btnL.addActionListener(this);
		// flowx lets the left and right arrows share cell 6 2 side by side.
		frame.getContentPane().add(btnL, "flowx,cell 6 2,alignx center");

		btnR = new JButton("►");
		btnR.addActionListener(this);
		frame.getContentPane().add(btnR, "cell 6 2,alignx center");

		btnDown = new JButton("▼");
		btnDown.addActionListener(this);
		frame.getContentPane().add(btnDown, "cell 6 3,alignx center");
	}

	/**
	 * Builds the request from the current field and label texts and downloads it synchronously on
	 * the calling thread. For button and Enter presses that is the event thread, so the window
	 * waits until the network call finishes.
	 */
	static void updateMap() {
		// fetches a static satellite map around the entered center with
		// markers for both payloads and the four boundary points
		map = null;
		try {
			// Each value is inserted unencoded, so placeholder or non-numeric text goes into the
			// request as it is; %7C is the encoded pipe that separates a marker's style from its
			// location.
			url = new URL(
					"http://maps.googleapis.com/maps/api/staticmap?center="
							+ centerLat.getText() + "," + centerLong.getText()
							+ "&zoom=" + zoom
							+ "&size=400x400&maptype=satellite"
							+ "&markers=color:red%7Clabel:K%7C"
							+ kirc_lat.getText() + "," + kirc_long.getText()
							+ "&markers=color:blue%7Clabel:S%7C"
							+ spok_lat.getText() + "," + spok_long.getText()
							+ "&markers=color:orange%7Clabel:1%7C"
							+ lat1.getText() + "," + long1.getText()
							+ "&markers=color:purple%7Clabel:2%7C"
							+ lat2.getText() + "," + long2.getText()
							+ "&markers=color:green%7Clabel:3%7C"
							+ lat3.getText() + "," + long3.getText()
							+ "&markers=color:yellow%7Clabel:4%7C"
							+ lat4.getText() + "," + long4.getText()
							+ "&sensor=true");
			// download the map image
			map = ImageIO.read(url);

		} catch (IOException e) {
			// Any IOException, including a malformed URL, leaves map null and shows this dialog.
			String errorMessage = "no internetz!    :-(\nno foood for you";
			JOptionPane.showMessageDialog(frame, errorMessage, "Error",
					JOptionPane.INFORMATION_MESSAGE);
		}
		// The check skips the first call made from initialize. On later calls, a null map makes
		// the icon constructor throw and the catch leaves the previous picture in place.
		if (mapIcon != null) {
			try {
				mapIcon.setIcon(new ImageIcon(map));
			} catch (NullPointerException e) {
			}
		}
	}

	/**
	 * Dispatches on the identity of the event source, and the first matching branch wins. The
	 * command strings are rebuilt on every call and are used only by the Send Images and Clear
	 * Pi's branches.
	 */
	public void actionPerformed(ActionEvent e) {
		String sendImagesCommand0 = "echo 2 > /home/alpha/Main_DTN/cmd.txt";
		String sendImagesCommand1 = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi2.dtn";
		
		String sendClearPi0 = "echo 3 > /home/alpha/Main_DTN/cmd.txt";
		String sendClearPi1 = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi2.dtn";
		// check which button got clicked
		if (e.getSource() == zoomInButton) {
			// For example, 17 becomes 18, and the next pan step drops from .02/17 ≈ 0.001176 to
			// .02/18 ≈ 0.001111 degrees.
			zoom++;
			updateMap();
		} else if (e.getSource() == zoomOutButton) {
			zoom--;
			updateMap();
		} else if (e.getSource() == mapButton){
			updateMap();
		} else if (e.getSource() == btnUp){
			// At zoom 17, Up moves 28.606452 to about 28.607628; rounding to float can show extra
			// digits in the field. Non-numeric text makes parseFloat throw NumberFormatException
			// out of the handler, and the map is then not refreshed.
			float temp = Float.parseFloat(centerLat.getText());
			temp = (float)(temp + .02/zoom);
			centerLat.setText(String.valueOf(temp));
			updateMap();
		}else if (e.getSource() == btnDown){
			float temp = Float.parseFloat(centerLat.getText());
			temp = (float)(temp - .02/zoom);
			centerLat.setText(String.valueOf(temp));
			updateMap();
		}else if (e.getSource() == btnL){
			float temp = Float.parseFloat(centerLong.getText());
			temp = (float)(temp - .02/zoom);
			centerLong.setText(String.valueOf(temp));
			updateMap();
		}else if (e.getSource() == btnR){
			float temp = Float.parseFloat(centerLong.getText());
			temp = (float)(temp + .02/zoom);
			centerLong.setText(String.valueOf(temp));
			updateMap();
		}else if (e.getSource() == btnKircTakePicture) {
			try {
				// exec splits the command on spaces and runs dtncp without a shell. The file is
				// sent with whatever it currently holds, because this branch does not write
				// cmd.txt.
				Runtime.getRuntime().exec(kirkPicCommand);
			} catch (IOException f) {
				f.printStackTrace();
			}
		}else if (e.getSource() == btnSpokTakePicture) {
			try {
				Runtime.getRuntime().exec(spokPicCommand);
			} catch (IOException f) {
				f.printStackTrace();
			}
		} else if (e.getSource() == btnSendImages) {
			try {
				// The echo runs through a shell and has written cmd.txt before dtncp sends it.
				Runtime.getRuntime().exec(new String[] { "sh", "-c", sendImagesCommand0 }).waitFor();
				Runtime.getRuntime().exec(sendImagesCommand1);
			} catch (IOException | InterruptedException f) {
				f.printStackTrace();
			}
		}else if (e.getSource() == btnClearPi) {
			try {
				// The same order as Send Images: the shell writes the code and waitFor returns
				// before dtncp sends the file.
				Runtime.getRuntime().exec(new String[] { "sh", "-c", sendClearPi0 }).waitFor();
				Runtime.getRuntime().exec(sendClearPi1);
			} catch (IOException | InterruptedException f) {
				f.printStackTrace();
			}
		}else if (e.getSource() == btnSaveLog) {
			// Saves the KIRC folder first, then the SPOK folder; each call rewrites that folder's
			// Log.txt.
			OutputLog.saveLog(kircFileLoc);
			OutputLog.saveLog(spocFileLoc);
		}else if (e.getSource() == btnLogTime) {
			DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			Calendar cal = Calendar.getInstance();
			// The stamp is only stored here; OutputLog prints it at the next save that finds at
			// least one data file.
			dateTime = dateFormat.format(cal.getTime());
		} else if (e.getSource() == radioAlpha) {
			kirkPicCommand = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi2.dtn";
			spokPicCommand = "/home/alpha/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/alpha/Main_DTN/cmd.txt dtn://raspi.dtn";
			kircFileLoc = "/home/alpha/Main_DTN/raspi2.dtn/";
			spocFileLoc = "/home/alpha/Main_DTN/raspi.dtn/";
		} else if (e.getSource() == radioBravo) {
			kirkPicCommand = "/home/bravo/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/bravo/Main_DTN/cmd.txt dtn://raspi2.dtn";
			spokPicCommand = "/home/bravo/Desktop/dtn-2.9.0/apps/dtncp/dtncp /home/bravo/Main_DTN/cmd.txt dtn://raspi.dtn";
			kircFileLoc = "/home/bravo/Main_DTN/raspi2.dtn/";
			spocFileLoc = "/home/bravo/Main_DTN/raspi.dtn/";
		} else if (e.getSource() == radioWindows) {
			// Windows changes only the two folders; the picture commands keep whatever values they
			// held before.
			kircFileLoc = "C:/Users/operator/Documents/documents/KIRC_GroundStation/kirc";
			spocFileLoc = "C:/Users/operator/Documents/documents/KIRC_GroundStation/spok";
		}
	}
	
	/**
	 * Called from initialize once frame exists. Adds a File menu with Exit and an Edit menu whose
	 * three radio items share one ButtonGroup, with Alpha selected to match the start-up field
	 * values.
	 */
	public void MenuExp() 
    { 
        // create a menubar 
        JMenuBar menuBar = new JMenuBar(); 
  
        // add it to the frame and create the menus 
        frame.getContentPane().add(menuBar);
        JMenu fileMenu = new JMenu("File"); 
        JMenu editMenu = new JMenu("Edit"); 
  
        // add the menus and create the menu items 
        menuBar.add(fileMenu); 
        menuBar.add(editMenu); 
        JMenuItem exitAction = new JMenuItem("Exit");
        // actionPerformed has no branch for Exit, so it ignores this event; the listener added at
        // the end of this method is the one that ends the program.
        exitAction.addActionListener(this);
        
        radioAlpha = new JRadioButtonMenuItem("Alpha-Linux");
        radioBravo = new JRadioButtonMenuItem("Bravo-Linux");
        radioWindows = new JRadioButtonMenuItem("Windows");
        radioAlpha.setSelected(true);
        final ButtonGroup bg = new ButtonGroup();
        bg.add(radioAlpha);
        bg.add(radioBravo);
        bg.add(radioWindows);
        
        radioAlpha.addActionListener(this);
        radioBravo.addActionListener(this);
        radioWindows.addActionListener(this);
        
        fileMenu.add(exitAction);
        editMenu.add(radioAlpha);
        editMenu.add(radioBravo);
        editMenu.add(radioWindows);
        
        exitAction.addActionListener(new ActionListener()
        {
         public void actionPerformed(ActionEvent e) {System.exit(0);}
        });
    }
}
