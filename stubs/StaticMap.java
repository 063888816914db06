// Stand-in for the static-map service (maps.googleapis.com/maps/api/staticmap), which can't be had
// here. Run as "java stubs/StaticMap.java PORT"; the program reaches it as its HTTP proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the URL in Interface stays as written.
// It answers a PNG of the size asked for: a plain background with each marker drawn as a labelled
// dot where it lies from center at zoom (Web Mercator). No imagery.
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpServer;

public class StaticMap {

	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/maps/api/staticmap", exchange -> {
			String center = "0,0", size = "400x400";
			int zoom = 0;
			String query = exchange.getRequestURI().getQuery();
			for (String part : query.split("&")) {
				String[] pair = part.split("=", 2);
				if (pair[0].equals("center")) center = pair[1];
				if (pair[0].equals("zoom")) zoom = Integer.parseInt(pair[1]);
				if (pair[0].equals("size")) size = pair[1];
			}
			String[] wh = size.split("x");
			// Any width and height are drawn here, unlike the real service, which caps size at
			// 640x640 without scale.
			int width = Integer.parseInt(wh[0]), height = Integer.parseInt(wh[1]);
			double[] middle = pixel(center, zoom);
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = image.createGraphics();
			g.setColor(new Color(60, 90, 60));
			g.fillRect(0, 0, width, height);
			for (String part : query.split("&")) {
				if (!part.startsWith("markers=")) continue;
				Color color = Color.RED;
				String label = "";
				double[] at = null;
				for (String style : part.substring(8).split("\\|")) {
					if (style.startsWith("color:")) color = color(style.substring(6));
					else if (style.startsWith("label:")) label = style.substring(6);
					else {
						try {
							at = pixel(style, zoom);
						} catch (NumberFormatException e) {
							// a payload with no reading yet ("kirc_lat,kirc_long") has no place
						}
					}
				}
				if (at == null) continue;
				int x = (int) Math.round(width / 2 + at[0] - middle[0]);
				int y = (int) Math.round(height / 2 + at[1] - middle[1]);
				g.setColor(color);
				g.fillOval(x - 8, y - 8, 16, 16);
				g.setColor(Color.BLACK);
				g.drawString(label, x - 4, y + 5);
			}
			g.dispose();
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(image, "png", png);
			exchange.getResponseHeaders().set("Content-Type", "image/png");
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
	}

	// "lat,long" in degrees to world pixels: 256 * 2^zoom pixels round the world.
	static double[] pixel(String latLong, int zoom) {
		String[] ll = latLong.split(",");
		double lat = Math.toRadians(Double.parseDouble(ll[0]));
		double world = 256 * Math.pow(2, zoom);
		double x = (Double.parseDouble(ll[1]) + 180) / 360 * world;
		double y = (0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI)) * world;
		return new double[] { x, y };
	}

	// The colour names that java.awt.Color knows; others (purple) are drawn magenta.
	static Color color(String name) {
		try {
			return (Color) Color.class.getField(name.toUpperCase()).get(null);
		} catch (ReflectiveOperationException e) {
			return Color.MAGENTA;
		}
	}
}
